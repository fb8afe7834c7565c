/*
 * Binds the home_activity_image_layout5_eservice layout to final fields of matching types; its
 * root is a ConstraintLayout holding a LinearLayout and four ImageViews. inflate creates the tree
 * and calls bind. bind resolves the five children by id in a fixed order and throws an exception
 * naming the first one it cannot find; otherwise it constructs the binding. Callers then read the
 * views from the fields and from getRoot.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class HomeActivityImageLayout5EserviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView recommendImage1;

  @NonNull
  public final ImageView recommendImage2;

  @NonNull
  public final ImageView recommendImage3;

  @NonNull
  public final ImageView recommendImage4;

  private HomeActivityImageLayout5EserviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ll1, @NonNull ImageView recommendImage1,
      @NonNull ImageView recommendImage2, @NonNull ImageView recommendImage3,
      @NonNull ImageView recommendImage4) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.recommendImage1 = recommendImage1;
    this.recommendImage2 = recommendImage2;
    this.recommendImage3 = recommendImage3;
    this.recommendImage4 = recommendImage4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached to nothing and gets no parent-derived layout
   * params; the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static HomeActivityImageLayout5EserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told not to attach, and the parent is given only for layout params; addView then
   * attaches the root when asked, which requires a non-null parent.
   */
  @NonNull
  public static HomeActivityImageLayout5EserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_image_layout5_eservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityImageLayout5EserviceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.recommend_image3;
      ImageView recommendImage3 = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage3 == null) {
        break missingId;
      }

      id = R.id.recommend_image4;
      ImageView recommendImage4 = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage4 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, even
      // though every child lookup succeeded.
      return new HomeActivityImageLayout5EserviceBinding((ConstraintLayout) rootView, ll1,
          recommendImage1, recommendImage2, recommendImage3, recommendImage4);
    }
    // The exception text is the resource name of whichever id the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
