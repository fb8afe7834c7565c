/*
 * Binds the CardView-rooted R.layout.pay_info_user_card to eleven required children: five
 * ImageViews, four TextViews, one LinearLayout and one ShadowLayout. Both inflate overloads
 * inflate the layout and delegate to bind. bind resolves each child by ID in one pass and either
 * returns a binding with all fields set or throws, naming the first absent ID. The binding keeps
 * no other state; getRoot returns the CardView captured at construction, which is the view to add
 * to a container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.ShadowLayout;
import com.brivevel.life001.tfpayment.R;

public final class PayInfoUserCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconGongdian;

  @NonNull
  public final ImageView iconGongnuan;

  @NonNull
  public final ImageView iconRanqi;

  @NonNull
  public final ImageView iconWater;

  /**
   * llIcons is bound as a field of its own; the four icon views are looked up from rootView
   * directly, not through llIcons.
   */
  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView userItemDz;

  @NonNull
  public final ImageView userItemDzIv;

  @NonNull
  public final TextView userItemHh;

  @NonNull
  public final TextView userItemMc;

  /**
   * ShadowLayout is this program's own view class; bind requires the view under user_switch_button
   * to be an instance of it.
   */
  @NonNull
  public final ShadowLayout userSwitchButton;

  private PayInfoUserCardBinding(@NonNull CardView rootView, @NonNull ImageView iconGongdian,
      @NonNull ImageView iconGongnuan, @NonNull ImageView iconRanqi, @NonNull ImageView iconWater,
      @NonNull LinearLayout llIcons, @NonNull TextView tvSwitchAccount,
      @NonNull TextView userItemDz, @NonNull ImageView userItemDzIv, @NonNull TextView userItemHh,
      @NonNull TextView userItemMc, @NonNull ShadowLayout userSwitchButton) {
    this.rootView = rootView;
    this.iconGongdian = iconGongdian;
    this.iconGongnuan = iconGongnuan;
    this.iconRanqi = iconRanqi;
    this.iconWater = iconWater;
    this.llIcons = llIcons;
    this.tvSwitchAccount = tvSwitchAccount;
    this.userItemDz = userItemDz;
    this.userItemDzIv = userItemDzIv;
    this.userItemHh = userItemHh;
    this.userItemMc = userItemMc;
    this.userSwitchButton = userSwitchButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayInfoUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayInfoUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching is done separately below so that
    // root is always the CardView itself and not the parent.
    View root = inflater.inflate(R.layout.pay_info_user_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayInfoUserCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon_gongdian;
      // Every lookup assigns id first. If the lookup returns null, the break leaves id at that
      // child's ID for the error message below.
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

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.user_item_dz;
      TextView userItemDz = ViewBindings.findChildViewById(rootView, id);
      if (userItemDz == null) {
        break missingId;
      }

      id = R.id.user_item_dz_iv;
      ImageView userItemDzIv = ViewBindings.findChildViewById(rootView, id);
      if (userItemDzIv == null) {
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
      // A view found under this ID that is not a ShadowLayout fails at this assignment with
      // ClassCastException, not through the missing-ID path.
      ShadowLayout userSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (userSwitchButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast also requires the root to be a
      // CardView.
      return new PayInfoUserCardBinding((CardView) rootView, iconGongdian, iconGongnuan, iconRanqi,
          iconWater, llIcons, tvSwitchAccount, userItemDz, userItemDzIv, userItemHh, userItemMc,
          userSwitchButton);
    }
    // Example: if every child up to user_item_hh is found but user_item_mc is missing, id equals
    // R.id.user_item_mc here and user_switch_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
