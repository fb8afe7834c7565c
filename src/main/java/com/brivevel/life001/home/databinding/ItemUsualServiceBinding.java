/*
 * Holds typed references to the item_usual_service layout's root, icon and title, so an item's
 * views are found once and reused. Either inflate overload inflates the layout and passes its root
 * to bind. Bind casts the root, looks up the two children in a fixed order and constructs the
 * holder only if both exist. Otherwise it throws NullPointerException naming the first id it could
 * not find.
 */
package com.brivevel.life001.home.databinding;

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

import com.brivevel.life001.home.R;

public final class ItemUsualServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceItem;

  @NonNull
  public final ImageView itemServiceIcon;

  @NonNull
  public final TextView itemServiceTitle;

  private ItemUsualServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clServiceItem, @NonNull ImageView itemServiceIcon,
      @NonNull TextView itemServiceTitle) {
    this.rootView = rootView;
    // clServiceItem and rootView hold the same ConstraintLayout, since bind uses the root for
    // both.
    this.clServiceItem = clServiceItem;
    this.itemServiceIcon = itemServiceIcon;
    this.itemServiceTitle = itemServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsualServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsualServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching happens by hand below, so a true attachToRoot needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_usual_service, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsualServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    ConstraintLayout clServiceItem = (ConstraintLayout) rootView;

    int id;
    // A missing view breaks out with id set to that view's id; the constructor call inside runs
    // only when every lookup succeeded.
    missingId: {
      id = R.id.item_service_icon;
      // The generic lookup result is cast by this assignment, so a view with this id but not an
      // ImageView throws ClassCastException instead of the missing-view error.
      ImageView itemServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceIcon == null) {
        break missingId;
      }

      id = R.id.item_service_title;
      TextView itemServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceTitle == null) {
        break missingId;
      }

      return new ItemUsualServiceBinding((ConstraintLayout) rootView, clServiceItem,
          itemServiceIcon, itemServiceTitle);
    }
    // getResourceName turns the int id back into its package:id/entry form, for example ending in
    // item_service_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
