/*
 * Gives typed access to a second-level service cell: the root container, exposed as clServiceItem,
 * an icon image and a title text. Both inflate overloads inflate item_second_service and pass the
 * result to bind. bind aliases the root, then looks up item_service_icon and item_service_title in
 * that order. It throws with the name of the first one it cannot find.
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

public final class ItemSecondServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceItem;

  @NonNull
  public final ImageView itemServiceIcon;

  @NonNull
  public final TextView itemServiceTitle;

  private ItemSecondServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clServiceItem, @NonNull ImageView itemServiceIcon,
      @NonNull TextView itemServiceTitle) {
    this.rootView = rootView;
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
  public static ItemSecondServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. A true attachToParent then adds the root to
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondServiceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // clServiceItem refers to the root view itself. The cast runs before any lookup and throws
      // if the root is not a ConstraintLayout.
      ConstraintLayout clServiceItem = (ConstraintLayout) rootView;

      id = R.id.item_service_icon;
      // These ids are looked up as plain ImageView and TextView, so AppCompat subclasses in the
      // layout also match.
      ImageView itemServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceIcon == null) {
        break missingId;
      }

      id = R.id.item_service_title;
      // Reached only once the icon is found. If both views are missing, the icon id is the one
      // reported.
      TextView itemServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceTitle == null) {
        break missingId;
      }

      return new ItemSecondServiceBinding((ConstraintLayout) rootView, clServiceItem, itemServiceIcon,
          itemServiceTitle);
    }
    // id names whichever lookup broke out of the block, and getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
