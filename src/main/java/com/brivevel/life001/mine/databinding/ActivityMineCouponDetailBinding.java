/*
 * Binds a layout holding a single X5WebView under a ConstraintLayout root. Callers inflate it
 * through either overload or bind an existing root. bind looks up html5_web_view and throws if it
 * is absent, so a returned binding always carries the web view.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.webview.X5WebView;
import com.brivevel.life001.mine.R;

public final class ActivityMineCouponDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final X5WebView html5WebView;

  private ActivityMineCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull X5WebView html5WebView) {
    this.rootView = rootView;
    this.html5WebView = html5WebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to resolve the root's layout params; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.activity_mine_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view is searched among the root's descendants only. If the root itself carried
      // this ID it would not be found and bind would throw.
      id = R.id.html5_web_view;
      X5WebView html5WebView = ViewBindings.findChildViewById(rootView, id);
      if (html5WebView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type passed to bind throws
      // ClassCastException.
      return new ActivityMineCouponDetailBinding((ConstraintLayout) rootView, html5WebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
