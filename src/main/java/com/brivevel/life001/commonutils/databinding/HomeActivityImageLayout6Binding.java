/*
 * Wraps the home_activity_image_layout6 layout, a ConstraintLayout root with three ImageViews, in
 * a binding whose fields point at those views. inflate builds the tree, optionally adds it to a
 * parent and passes it to bind. bind finds each ImageView by id before creating the instance.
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

public final class HomeActivityImageLayout6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendImage1;

  @NonNull
  public final ImageView recommendImage2;

  @NonNull
  public final ImageView recommendImage3;

  private HomeActivityImageLayout6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendImage1, @NonNull ImageView recommendImage2,
      @NonNull ImageView recommendImage3) {
    this.rootView = rootView;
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
  public static HomeActivityImageLayout6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout params while attachToRoot stays false. When attachToParent is
   * true the parent must not be null, since addView is called on it.
   */
  @NonNull
  public static HomeActivityImageLayout6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_image_layout6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityImageLayout6Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id and ends in the exception below.
    int id;
    // Example: if only recommend_image3 is absent, the first two lookups pass and id is set to
    // recommend_image3. The break then skips the return, and the message names that id.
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

      // The cast throws ClassCastException here if the root is not a ConstraintLayout; by this
      // point all three images have been found.
      return new HomeActivityImageLayout6Binding((ConstraintLayout) rootView, recommendImage1,
          recommendImage2, recommendImage3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
