/*
 * Gives typed access to a recommended-service tile: the root container, exposed as clService, an
 * icon image and a title text. Inflation from item_recommend_service feeds bind. bind aliases the
 * root and then resolves the icon and then the title. The first of these two ids that is missing
 * is named in a NullPointerException, and no binding is created.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ItemRecommendServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemRecommendServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clService, @NonNull ImageView ivServiceIcon,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.clService = clService;
    this.ivServiceIcon = ivServiceIcon;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container.
    // The addView step below runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recommend_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServiceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // clService is the root view under a second name, not a separate child. The cast runs first,
      // so a root that is not a ConstraintLayout fails before any lookup.
      ConstraintLayout clService = (ConstraintLayout) rootView;

      id = R.id.iv_service_icon;
      // The icon is checked before the title. If both are missing, the error names
      // iv_service_icon.
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ItemRecommendServiceBinding((ConstraintLayout) rootView, clService, ivServiceIcon,
          tvServiceTitle);
    }
    // id still holds whichever lookup broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
