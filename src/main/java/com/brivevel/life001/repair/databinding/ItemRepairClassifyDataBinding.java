/*
 * Gives typed access to a repair category cell: the root container, exposed as clRepairItem, an
 * AppCompat icon and an AppCompat title. Inflation from item_repair_classify_data is passed to
 * bind. bind aliases the root and looks up the icon and then the title. If either is missing, it
 * throws with that id's resource name.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ItemRepairClassifyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRepairItem;

  @NonNull
  public final AppCompatImageView itemServiceIcon;

  @NonNull
  public final AppCompatTextView itemServiceTitle;

  private ItemRepairClassifyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRepairItem, @NonNull AppCompatImageView itemServiceIcon,
      @NonNull AppCompatTextView itemServiceTitle) {
    this.rootView = rootView;
    this.clRepairItem = clRepairItem;
    this.itemServiceIcon = itemServiceIcon;
    this.itemServiceTitle = itemServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairClassifyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairClassifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params that fit that
    // container. Attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_classify_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairClassifyDataBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // clRepairItem and the root are one object. The cast fails at once if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout clRepairItem = (ConstraintLayout) rootView;

      id = R.id.item_service_icon;
      // The result is assigned to AppCompatImageView, so a view under this id of a different class
      // throws a ClassCastException instead of returning null.
      AppCompatImageView itemServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceIcon == null) {
        break missingId;
      }

      id = R.id.item_service_title;
      // The title is checked only after the icon is found. If both are missing, item_service_icon
      // is the id reported.
      AppCompatTextView itemServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceTitle == null) {
        break missingId;
      }

      return new ItemRepairClassifyDataBinding((ConstraintLayout) rootView, clRepairItem,
          itemServiceIcon, itemServiceTitle);
    }
    // id holds the lookup that broke out of the block. getResourceName turns it into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
