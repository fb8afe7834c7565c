/*
 * Holds typed references to the views of the item_choose_user layout, so callers need no lookups
 * of their own. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order and passes them all to the private
 * constructor. bind can also be called directly on a view inflated elsewhere, as long as that root
 * is a RelativeLayout. The references are final, so an instance keeps the same views for its whole
 * life.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemChooseUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The same object is also exposed as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconGongdian;

  @NonNull
  public final ImageView iconGongnuan;

  @NonNull
  public final ImageView iconRanqi;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final ImageView iconWater;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * Not looked up by id: bind fills it by casting the root, so it and getRoot always refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView userItemDz;

  @NonNull
  public final TextView userItemHh;

  @NonNull
  public final TextView userItemMc;

  private ItemChooseUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconGongdian,
      @NonNull ImageView iconGongnuan, @NonNull ImageView iconRanqi, @NonNull ImageView iconUser,
      @NonNull ImageView iconWater, @NonNull LinearLayout llIcons,
      @NonNull RelativeLayout rootLayout, @NonNull TextView userItemDz, @NonNull TextView userItemHh,
      @NonNull TextView userItemMc) {
    this.rootView = rootView;
    this.iconGongdian = iconGongdian;
    this.iconGongnuan = iconGongnuan;
    this.iconRanqi = iconRanqi;
    this.iconUser = iconUser;
    this.iconWater = iconWater;
    this.llIcons = llIcons;
    this.rootLayout = rootLayout;
    this.userItemDz = userItemDz;
    this.userItemHh = userItemHh;
    this.userItemMc = userItemMc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_* attributes on the layout's root are not turned into
    // layout params. A caller that adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent is
    // used only to build layout params. The addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseUserBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id naming that view.
    int id;
    missingId: {
      id = R.id.icon_gongdian;
      // findChildViewById is generic, so a view with this id but of another class fails at this
      // assignment with ClassCastException instead of returning null.
      ImageView iconGongdian = ViewBindings.findChildViewById(rootView, id);
      if (iconGongdian == null) {
        break missingId;
      }

      id = R.id.icon_gongnuan;
      ImageView iconGongnuan = ViewBindings.findChildViewById(rootView, id);
      if (iconGongnuan == null) {
        break missingId;
      }

      id = R.id.icon_ranqi;
      ImageView iconRanqi = ViewBindings.findChildViewById(rootView, id);
      if (iconRanqi == null) {
        break missingId;
      }

      id = R.id.icon_user;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.icon_water;
      ImageView iconWater = ViewBindings.findChildViewById(rootView, id);
      if (iconWater == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      // The cast comes before the text views are looked up. A root that is not a RelativeLayout
      // therefore fails with ClassCastException before any later missing id is reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.user_item_dz;
      TextView userItemDz = ViewBindings.findChildViewById(rootView, id);
      if (userItemDz == null) {
        break missingId;
      }

      id = R.id.user_item_hh;
      TextView userItemHh = ViewBindings.findChildViewById(rootView, id);
      if (userItemHh == null) {
        break missingId;
      }

      id = R.id.user_item_mc;
      TextView userItemMc = ViewBindings.findChildViewById(rootView, id);
      if (userItemMc == null) {
        break missingId;
      }

      return new ItemChooseUserBinding((RelativeLayout) rootView, iconGongdian, iconGongnuan,
          iconRanqi, iconUser, iconWater, llIcons, rootLayout, userItemDz, userItemHh, userItemMc);
    }
    // Example: if icon_user is absent, the three icons before it were found and id still holds
    // R.id.icon_user, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
