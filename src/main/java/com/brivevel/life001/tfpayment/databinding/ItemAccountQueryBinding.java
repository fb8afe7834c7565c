/*
 * Binds the item_account_query layout, whose ConstraintLayout root holds another ConstraintLayout,
 * a LinearLayout, six ImageViews, three TextViews and a ShadowLayout. bind finds the children by
 * id in field order and throws a NullPointerException naming the first absent one. The rootLayout
 * field is not searched for, because it is the root itself. inflate builds the tree and passes its
 * root to bind, so both paths share these checks, and the resulting holder never changes.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.ShadowLayout;
import com.brivevel.life001.tfpayment.R;

public final class ItemAccountQueryBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since both are the ConstraintLayout at the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is a nested ConstraintLayout found by id, so it is not the root even though it has the
   * same type.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconGongdian;

  @NonNull
  public final ImageView iconGongnuan;

  @NonNull
  public final ImageView iconRanqi;

  @NonNull
  public final ImageView iconWater;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * Assigned from the root cast rather than a lookup, so it can never trigger the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView userAlreadyBindIv;

  @NonNull
  public final TextView userItemDz;

  @NonNull
  public final ImageView userItemDzIcon;

  @NonNull
  public final TextView userItemHh;

  @NonNull
  public final TextView userItemMc;

  /**
   * Held as a ShadowLayout, not a Button. A view of another type under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShadowLayout userSwitchButton;

  private ItemAccountQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView iconGongdian,
      @NonNull ImageView iconGongnuan, @NonNull ImageView iconRanqi, @NonNull ImageView iconWater,
      @NonNull LinearLayout llIcons, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView userAlreadyBindIv, @NonNull TextView userItemDz,
      @NonNull ImageView userItemDzIcon, @NonNull TextView userItemHh, @NonNull TextView userItemMc,
      @NonNull ShadowLayout userSwitchButton) {
    this.rootView = rootView;
    this.content = content;
    this.iconGongdian = iconGongdian;
    this.iconGongnuan = iconGongnuan;
    this.iconRanqi = iconRanqi;
    this.iconWater = iconWater;
    this.llIcons = llIcons;
    this.rootLayout = rootLayout;
    this.userAlreadyBindIv = userAlreadyBindIv;
    this.userItemDz = userItemDz;
    this.userItemDzIcon = userItemDzIcon;
    this.userItemHh = userItemHh;
    this.userItemMc = userItemMc;
    this.userSwitchButton = userSwitchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds the tree, and attaching is done below so bind still receives the
    // item root.
    View root = inflater.inflate(R.layout.item_account_query, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountQueryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each of the twelve lookups sets id first, so a break carries the id of the first missing
    // view. A layout lacking both icon_ranqi and user_item_mc reports only icon_ranqi.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_gongdian;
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

      // The root is cast here rather than looked up. A root that is not a ConstraintLayout fails
      // with ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.user_already_bind_iv;
      ImageView userAlreadyBindIv = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyBindIv == null) {
        break missingId;
      }

      id = R.id.user_item_dz;
      TextView userItemDz = ViewBindings.findChildViewById(rootView, id);
      if (userItemDz == null) {
        break missingId;
      }

      id = R.id.user_item_dz_icon;
      ImageView userItemDzIcon = ViewBindings.findChildViewById(rootView, id);
      if (userItemDzIcon == null) {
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

      id = R.id.user_switch_button;
      ShadowLayout userSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (userSwitchButton == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same cast object, so getRoot and rootLayout are one
      // view.
      return new ItemAccountQueryBinding((ConstraintLayout) rootView, content, iconGongdian,
          iconGongnuan, iconRanqi, iconWater, llIcons, rootLayout, userAlreadyBindIv, userItemDz,
          userItemDzIcon, userItemHh, userItemMc, userSwitchButton);
    }
    // The numeric id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
