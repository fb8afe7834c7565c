/*
 * Binds the home_activity_image_layout2 layout: a Guideline guidelineW and two ImageViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires all three children, so the Guideline must carry its id in the layout just as the images
 * do, or binding fails.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Constructed only by bind once all three lookups succeed, so every public field is non-null.
 */
public final class HomeActivityImageLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineW;

  @NonNull
  public final ImageView recommendImage1;

  @NonNull
  public final ImageView recommendImage2;

  private HomeActivityImageLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineW, @NonNull ImageView recommendImage1,
      @NonNull ImageView recommendImage2) {
    this.rootView = rootView;
    this.guidelineW = guidelineW;
    this.recommendImage1 = recommendImage1;
    this.recommendImage2 = recommendImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityImageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityImageLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; a non-null parent only
    // contributes layout parameters until the addView below. That addView throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.home_activity_image_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityImageLayout2Binding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // guideline_w is checked before the images. If it and recommend_image2 are both missing,
      // only guideline_w is reported, because the block exits at the first failure.
      id = R.id.guideline_w;
      Guideline guidelineW = ViewBindings.findChildViewById(rootView, id);
      if (guidelineW == null) {
        break missingId;
      }

      id = R.id.recommend_image1;
      ImageView recommendImage1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage1 == null) {
        break missingId;
      }

      id = R.id.recommend_image2;
      ImageView recommendImage2 = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new HomeActivityImageLayout2Binding((ConstraintLayout) rootView, guidelineW,
          recommendImage1, recommendImage2);
    }
    // Example: if guideline_w and recommend_image1 are found but recommend_image2 is not, id still
    // holds recommend_image2's id and the message ends with ":id/recommend_image2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
