/*
 * Gives typed access to the ad_cover_layout views: the ConstraintLayout root, exposed both through
 * getRoot and as clGuideCover, plus two required image views. inflate builds the tree and
 * delegates to bind, which looks up the two images by id and throws on the first absent one.
 */
package com.brivevel.life001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.R;

public final class AdCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from the cast root.
   */
  @NonNull
  public final ConstraintLayout clGuideCover;

  @NonNull
  public final ImageView ivBtnHide;

  @NonNull
  public final AppCompatImageView ivImage;

  private AdCoverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideCover, @NonNull ImageView ivBtnHide,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.clGuideCover = clGuideCover;
    this.ivBtnHide = ivBtnHide;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCoverLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException even when both images exist.
    ConstraintLayout clGuideCover = (ConstraintLayout) rootView;

    int id;
    // With iv_btn_hide absent, id stays R.id.iv_btn_hide at the break and iv_image is not
    // searched.
    missingId: {
      id = R.id.iv_btn_hide;
      ImageView ivBtnHide = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnHide == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new AdCoverLayoutBinding((ConstraintLayout) rootView, clGuideCover, ivBtnHide, ivImage);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
