/*
 * Binds the home_activity_image_layout1_eservice layout: one ImageView, recommendImage1, under a
 * ConstraintLayout root. Each inflate overload creates the layout and feeds its root to bind, and
 * bind returns an instance only if that ImageView is found among the root's children.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Instances exist only after bind has found recommendImage1, so that field is never null.
 */
public final class HomeActivityImageLayout1EserviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendImage1;

  private HomeActivityImageLayout1EserviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendImage1) {
    this.rootView = rootView;
    this.recommendImage1 = recommendImage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityImageLayout1EserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityImageLayout1EserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the returned view is the layout root. When attachToParent
    // is true, the following addView attaches it, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_image_layout1_eservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityImageLayout1EserviceBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recommend_image1;
      ImageView recommendImage1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage1 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new HomeActivityImageLayout1EserviceBinding((ConstraintLayout) rootView,
          recommendImage1);
    }
    // This point is reached only when recommend_image1 is missing; getResourceName turns its id
    // into "<package>:id/recommend_image1" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
