/*
 * Binds the tfpayment_banner_item layout, whose whole tree is a single ImageView. inflate creates
 * that view and bind wraps it; there are no child lookups, so bannerImg and getRoot return the
 * same object.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class TfpaymentBannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same reference as rootView, since the layout root is the banner image itself.
   */
  @NonNull
  public final ImageView bannerImg;

  private TfpaymentBannerItemBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TfpaymentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfpaymentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ImageView, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tfpayment_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfpaymentBannerItemBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the missing-child path, as no lookups can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ImageView bannerImg = (ImageView) rootView;

    return new TfpaymentBannerItemBinding((ImageView) rootView, bannerImg);
  }
}
