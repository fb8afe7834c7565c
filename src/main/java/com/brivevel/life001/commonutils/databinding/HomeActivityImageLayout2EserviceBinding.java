/*
 * Binds the home_activity_image_layout2_eservice layout: Guideline guidelineW plus ImageViews
 * recommendImage1 and recommendImage2 under a ConstraintLayout root. Both inflate overloads create
 * the layout and then call bind, which looks the three children up in order and returns an
 * instance only when every one is present. Otherwise it throws, naming the first one it could not
 * find.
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
 * The private constructor runs only after bind's three lookups succeed, so no public field is ever
 * null.
 */
public final class HomeActivityImageLayout2EserviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineW;

  @NonNull
  public final ImageView recommendImage1;

  @NonNull
  public final ImageView recommendImage2;

  private HomeActivityImageLayout2EserviceBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeActivityImageLayout2EserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityImageLayout2EserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. The root is
    // attached by hand below, where a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_image_layout2_eservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityImageLayout2EserviceBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // The lookup order decides what the error names: when guideline_w is absent, it is reported
      // even if the images are also missing.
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

      // This throws a ClassCastException if the root view is not a ConstraintLayout.
      return new HomeActivityImageLayout2EserviceBinding((ConstraintLayout) rootView, guidelineW,
          recommendImage1, recommendImage2);
    }
    // For example, with recommend_image1 absent, id was last set to recommend_image1's id, so the
    // message reads "Missing required view with ID: <package>:id/recommend_image1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
