/*
 * Holds typed references for the service item layout: a ConstraintLayout root that also serves as
 * clServiceItem, plus an icon ImageView and a title TextView. The inflate overloads inflate the
 * layout and pass the view to bind. bind checks the two children in a fixed order and stops at the
 * first one missing, reporting its id; otherwise it returns the holder.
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

public final class ItemAllServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clServiceItem;

  @NonNull
  public final ImageView itemServiceIcon;

  @NonNull
  public final TextView itemServiceTitle;

  private ItemAllServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only provides layout params; the view is added
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout clServiceItem = (ConstraintLayout) rootView;

      id = R.id.item_service_icon;
      ImageView itemServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceIcon == null) {
        break missingId;
      }

      // id is reset before each lookup so that after a break it still holds the id that failed. If
      // the icon is missing, the title is never searched, and only item_service_icon is named.
      id = R.id.item_service_title;
      TextView itemServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceTitle == null) {
        break missingId;
      }

      return new ItemAllServiceBinding((ConstraintLayout) rootView, clServiceItem, itemServiceIcon,
          itemServiceTitle);
    }
    // The message carries the resource name of whichever id was last assigned, which is the first
    // child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
