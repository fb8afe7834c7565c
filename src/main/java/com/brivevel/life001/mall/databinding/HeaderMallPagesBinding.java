/*
 * Binds the header_mall_pages layout: a LinearLayout root holding two BannerView children,
 * mall_top_banner and mall_top_nav. inflate builds the tree and passes it to bind, which finds
 * both children by ID and builds the binding only when both exist; otherwise it throws a
 * NullPointerException that names the missing one.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.mall.R;

public final class HeaderMallPagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView mallTopBanner;

  @NonNull
  public final BannerView mallTopNav;

  private HeaderMallPagesBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView mallTopBanner, @NonNull BannerView mallTopNav) {
    this.rootView = rootView;
    this.mallTopBanner = mallTopBanner;
    this.mallTopNav = mallTopNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMallPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets LayoutParams only when a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMallPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that bind receives this layout's root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.header_mall_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMallPagesBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // If mall_top_banner is found but mall_top_nav is not, id is R.id.mall_top_nav when the block
    // is left, so the message names that view.
    missingId: {
      id = R.id.mall_top_banner;
      BannerView mallTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (mallTopBanner == null) {
        break missingId;
      }

      id = R.id.mall_top_nav;
      BannerView mallTopNav = ViewBindings.findChildViewById(rootView, id);
      if (mallTopNav == null) {
        break missingId;
      }

      // Both children are typed BannerView and the root must be a LinearLayout; a view of another
      // class makes a cast throw.
      return new HeaderMallPagesBinding((LinearLayout) rootView, mallTopBanner, mallTopNav);
    }
    // Looks up the resource name of the ID whose search failed, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
