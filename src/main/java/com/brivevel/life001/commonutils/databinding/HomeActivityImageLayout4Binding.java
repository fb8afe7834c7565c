/*
 * Binds the home_activity_image_layout4 layout: Guidelines guidelineH and guidelineW and three
 * ImageViews under a ConstraintLayout root. The inflate overloads inflate the layout and then call
 * bind, which checks each child in a fixed order. bind returns an instance holding all five
 * children, or throws with the resource name of the first one it could not find, so callers never
 * see a partly filled object.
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
 * bind calls the private constructor only once every lookup has returned a view, so every public
 * field is non-null.
 */
public final class HomeActivityImageLayout4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineW;

  @NonNull
  public final ImageView recommendImage1;

  @NonNull
  public final ImageView recommendImage2;

  @NonNull
  public final ImageView recommendImage3;

  private HomeActivityImageLayout4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineH, @NonNull Guideline guidelineW,
      @NonNull ImageView recommendImage1, @NonNull ImageView recommendImage2,
      @NonNull ImageView recommendImage3) {
    this.rootView = rootView;
    this.guidelineH = guidelineH;
    this.guidelineW = guidelineW;
    this.recommendImage1 = recommendImage1;
    this.recommendImage2 = recommendImage2;
    this.recommendImage3 = recommendImage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityImageLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityImageLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent. A non-null
    // parent still provides layout parameters, and the manual addView below throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_activity_image_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityImageLayout4Binding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // The guidelines are checked before the images, and the first failed check decides which id
      // the exception names.
      id = R.id.guideline_h;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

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

      // recommend_image3 is looked up last, so it is reported only when guideline_h, guideline_w,
      // recommend_image1 and recommend_image2 were all found.
      id = R.id.recommend_image3;
      ImageView recommendImage3 = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage3 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a ConstraintLayout.
      return new HomeActivityImageLayout4Binding((ConstraintLayout) rootView, guidelineH, guidelineW,
          recommendImage1, recommendImage2, recommendImage3);
    }
    // Example: if recommend_image2 is missing, the three earlier lookups succeed, id is left at
    // recommend_image2's id, and the message ends with ":id/recommend_image2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
