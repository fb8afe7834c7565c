/*
 * Binds a header layout holding one BannerView under a ConstraintLayout root. inflate creates the
 * view unattached and optionally adds it to the parent. bind then checks for the banner and either
 * builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.brivevel.life001.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.news.R;

public final class HeaderClassifiedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView topBanner;

  private HeaderClassifiedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView topBanner) {
    this.rootView = rootView;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderClassifiedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderClassifiedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView on it follows only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.header_classified_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderClassifiedNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.top_banner;
      // The single required child; if absent, id stays at R.id.top_banner for the message below.
      BannerView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new HeaderClassifiedNewsBinding((ConstraintLayout) rootView, topBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
