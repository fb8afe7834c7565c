/*
 * Binds the home_activity_image_layout1 layout, whose only looked-up child is the ImageView
 * recommendImage1 under a ConstraintLayout root. The inflate overloads inflate the layout and hand
 * its root to bind, which either returns a filled instance or throws when that child is absent.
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
 * Only bind creates instances, and only after its lookup succeeds, so recommendImage1 is never
 * null.
 */
public final class HomeActivityImageLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendImage1;

  private HomeActivityImageLayout1Binding(@NonNull ConstraintLayout rootView,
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
  public static HomeActivityImageLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityImageLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root itself comes back. A given parent still
    // supplies layout parameters, and the next line attaches the root by hand, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.home_activity_image_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityImageLayout1Binding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recommend_image1;
      ImageView recommendImage1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage1 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new HomeActivityImageLayout1Binding((ConstraintLayout) rootView, recommendImage1);
    }
    // With only one lookup, the message always names recommend_image1, ending in
    // ":id/recommend_image1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
