/*
 * Provides typed fields for home_o2o_recommemd_layout4_eservice, which has a ConstraintLayout root
 * and four ImageViews. Both inflate forms create the views and call bind. bind queries the four
 * ids in turn and throws an exception naming the first that returns null; when all are present it
 * builds the binding.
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

public final class HomeO2oRecommemdLayout4EserviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendImage1;

  @NonNull
  public final ImageView recommendImage2;

  @NonNull
  public final ImageView recommendImage3;

  @NonNull
  public final ImageView recommendImage4;

  private HomeO2oRecommemdLayout4EserviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendImage1, @NonNull ImageView recommendImage2,
      @NonNull ImageView recommendImage3, @NonNull ImageView recommendImage4) {
    this.rootView = rootView;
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
   * Without a parent, the root is inflated detached and without parent-derived layout params;
   * callers attach getRoot() themselves.
   */
  @NonNull
  public static HomeO2oRecommemdLayout4EserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call always passes attachToRoot as false, so adding happens here and only when
   * attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static HomeO2oRecommemdLayout4EserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_o2o_recommemd_layout4_eservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeO2oRecommemdLayout4EserviceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id and ends in the exception below.
    int id;
    // A lookup that returns null leaves its id in id and breaks out. For example, a missing
    // recommend_image4 is reached only after the first three were found.
    missingId: {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new HomeO2oRecommemdLayout4EserviceBinding((ConstraintLayout) rootView,
          recommendImage1, recommendImage2, recommendImage3, recommendImage4);
    }
    // The message gives the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
