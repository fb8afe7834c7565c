/*
 * Keeps typed references to the views of the home_activity_image_layout5 layout: a
 * ConstraintLayout root, one LinearLayout and four ImageViews. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id and calls the private
 * constructor only once all of them are found. Callers then use the public final fields and
 * getRoot.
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

public final class HomeActivityImageLayout5Binding implements ViewBinding {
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

  private HomeActivityImageLayout5Binding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static HomeActivityImageLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, the parent only supplies layout params here, and the adding
   * happens below instead. Passing attachToParent true with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static HomeActivityImageLayout5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_image_layout5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, so the first absent one is the one reported: with
   * recommend_image2 and recommend_image4 both missing, id holds recommend_image2 at the break.
   */
  @NonNull
  public static HomeActivityImageLayout5Binding bind(@NonNull View rootView) {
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

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, and it
      // runs only after all five children were found.
      return new HomeActivityImageLayout5Binding((ConstraintLayout) rootView, ll1, recommendImage1,
          recommendImage2, recommendImage3, recommendImage4);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
