/*
 * Connects the home_o2o_recommemd_layout4 layout, a LinearLayout root with four ImageViews, to
 * typed fields. inflate produces the tree and hands it to bind. bind resolves the ImageViews by id
 * and throws for the first one that is absent; otherwise it constructs the binding with the root
 * and the four views.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class HomeO2oRecommemdLayout4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendImage1;

  @NonNull
  public final ImageView recommendImage2;

  @NonNull
  public final ImageView recommendImage3;

  @NonNull
  public final ImageView recommendImage4;

  /**
   * The constructor is private, so every instance comes from bind with all four images already
   * found.
   */
  private HomeO2oRecommemdLayout4Binding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeO2oRecommemdLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout params only. A true attachToParent calls addView on the
   * parent, which must then be non-null.
   */
  @NonNull
  public static HomeO2oRecommemdLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_o2o_recommemd_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeO2oRecommemdLayout4Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id and ends in the exception below.
    int id;
    // Lookup order decides the message: if recommend_image1 and recommend_image3 are both missing,
    // the break happens at recommend_image1 and only that id is reported.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeO2oRecommemdLayout4Binding((LinearLayout) rootView, recommendImage1,
          recommendImage2, recommendImage3, recommendImage4);
    }
    // getResourceName converts the id left by the failed lookup into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
