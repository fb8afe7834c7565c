/*
 * Gives typed access to a service cell: the root container, exposed as clServiceItem, an icon
 * image and a title text. Both inflate overloads inflate item_service and pass the root to bind.
 * bind aliases the root, then resolves item_service_icon and item_service_title in that order. It
 * throws naming the first of the two that is absent.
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

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceItem;

  @NonNull
  public final ImageView itemServiceIcon;

  @NonNull
  public final TextView itemServiceTitle;

  private ItemServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the root's layout params for that container.
    // The add below is optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // clServiceItem and getRoot() return the same view. The cast fails before any lookup if the
      // root is not a ConstraintLayout.
      ConstraintLayout clServiceItem = (ConstraintLayout) rootView;

      id = R.id.item_service_icon;
      // Plain ImageView and TextView types are used here, so any subclass with the matching id is
      // accepted.
      ImageView itemServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceIcon == null) {
        break missingId;
      }

      id = R.id.item_service_title;
      // The title is looked up only after the icon is found. With both missing, the error names
      // item_service_icon.
      TextView itemServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceTitle == null) {
        break missingId;
      }

      return new ItemServiceBinding((ConstraintLayout) rootView, clServiceItem, itemServiceIcon,
          itemServiceTitle);
    }
    // id still holds the failed lookup. getResourceName turns it into the package:type/entry name
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
