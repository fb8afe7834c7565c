/*
 * Binds the views of the account detail layout to typed final fields so callers can reach them
 * without repeated lookups. inflate creates the layout from R.layout.activity_account_detail,
 * attaches it to a parent if asked, and passes the root to bind. bind finds each child by id in a
 * fixed order and, only if every one is present, calls the private constructor with all of them.
 * The root must be a NestedScrollView, because bind casts it and getRoot returns it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.ShadowLayout;
import com.brivevel.life001.tfpayment.R;

/**
 * Implements ViewBinding so the root view is available through getRoot. bind refuses to build an
 * instance when any view is missing, so every public field here is non-null.
 */
public final class ActivityAccountDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnBind;

  /**
   * One of four containers found by the cl_*_power ids. bind requires all four, so a layout that
   * drops one fails at binding time rather than at first use.
   */
  @NonNull
  public final ConstraintLayout clEPower;

  @NonNull
  public final ConstraintLayout clGPower;

  @NonNull
  public final ConstraintLayout clHPower;

  @NonNull
  public final ConstraintLayout clWPower;

  /**
   * Dividers are bound even though nothing here reads them; each is still a required id, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerH;

  /**
   * Guidelines draw nothing, yet bind requires each of them as well.
   */
  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final Guideline horizontalCenter1;

  @NonNull
  public final Guideline horizontalCenter2;

  @NonNull
  public final Guideline horizontalCenterW;

  /**
   * The icon_* image views are a separate set of ids from the iv_*_icon views below, and each set
   * is looked up on its own.
   */
  @NonNull
  public final ImageView iconGongdian;

  @NonNull
  public final ImageView iconGongnuan;

  @NonNull
  public final ImageView iconRanqi;

  @NonNull
  public final ImageView iconWater;

  @NonNull
  public final ImageView ivEIcon;

  @NonNull
  public final ImageView ivGIcon;

  @NonNull
  public final ImageView ivHIcon;

  @NonNull
  public final ImageView ivWIcon;

  /**
   * Declared as LinearLayout; the lookup result is cast to this type, so a layout element of
   * another type causes a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCapacityHeat;

  /**
   * Typed as ShadowLayout rather than TextView despite its tv prefix. The generic lookup casts to
   * ShadowLayout, so the layout element with id tv_copy must be that class or a subclass.
   */
  @NonNull
  public final ShadowLayout tvCopy;

  @NonNull
  public final TextView tvEClass;

  @NonNull
  public final TextView tvLabelCapacity;

  @NonNull
  public final TextView tvLabelCapacityHeat;

  @NonNull
  public final TextView tvLabelEClass;

  @NonNull
  public final TextView tvLabelPowertype;

  @NonNull
  public final TextView tvLabelPowertypeGas;

  @NonNull
  public final TextView tvLabelPowertypeWater;

  /**
   * Label text views paired with the value views further down; both labels and values are
   * required.
   */
  @NonNull
  public final TextView tvLabelUsername;

  @NonNull
  public final TextView tvLabelUsernameG;

  @NonNull
  public final TextView tvLabelUsernameH;

  @NonNull
  public final TextView tvLabelUsernameW;

  @NonNull
  public final TextView tvPowertype;

  @NonNull
  public final TextView tvPowertypeGas;

  @NonNull
  public final TextView tvPowertypeWater;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameGas;

  @NonNull
  public final TextView tvUsernameHeat;

  @NonNull
  public final TextView tvUsernameWater;

  /**
   * The user_item_* views end the lookup order, so if several ids are missing, these are reported
   * last.
   */
  @NonNull
  public final TextView userItemDz;

  @NonNull
  public final ImageView userItemDzIcon;

  @NonNull
  public final TextView userItemHh;

  @NonNull
  public final TextView userItemMc;

  /**
   * Only bind calls this, after confirming each view exists. Parameters map one to one onto the
   * fields, in the same order as the field declarations.
   */
  private ActivityAccountDetailBinding(NestedScrollView rootView, TextView btnBind,
      ConstraintLayout clEPower, ConstraintLayout clGPower, ConstraintLayout clHPower,
      ConstraintLayout clWPower, View divider1, View divider2, View divider4, View divider5,
      View dividerH, Guideline horizontalCenter, Guideline horizontalCenter1,
      Guideline horizontalCenter2, Guideline horizontalCenterW, ImageView iconGongdian,
      ImageView iconGongnuan, ImageView iconRanqi, ImageView iconWater, ImageView ivEIcon,
      ImageView ivGIcon, ImageView ivHIcon, ImageView ivWIcon, LinearLayout llIcons,
      TextView tvCapacity, TextView tvCapacityHeat, ShadowLayout tvCopy, TextView tvEClass,
      TextView tvLabelCapacity, TextView tvLabelCapacityHeat, TextView tvLabelEClass,
      TextView tvLabelPowertype, TextView tvLabelPowertypeGas, TextView tvLabelPowertypeWater,
      TextView tvLabelUsername, TextView tvLabelUsernameG, TextView tvLabelUsernameH,
      TextView tvLabelUsernameW, TextView tvPowertype, TextView tvPowertypeGas,
      TextView tvPowertypeWater, TextView tvUsername, TextView tvUsernameGas,
      TextView tvUsernameHeat, TextView tvUsernameWater, TextView userItemDz,
      ImageView userItemDzIcon, TextView userItemHh, TextView userItemMc) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.clEPower = clEPower;
    this.clGPower = clGPower;
    this.clHPower = clHPower;
    this.clWPower = clWPower;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dividerH = dividerH;
    this.horizontalCenter = horizontalCenter;
    this.horizontalCenter1 = horizontalCenter1;
    this.horizontalCenter2 = horizontalCenter2;
    this.horizontalCenterW = horizontalCenterW;
    this.iconGongdian = iconGongdian;
    this.iconGongnuan = iconGongnuan;
    this.iconRanqi = iconRanqi;
    this.iconWater = iconWater;
    this.ivEIcon = ivEIcon;
    this.ivGIcon = ivGIcon;
    this.ivHIcon = ivHIcon;
    this.ivWIcon = ivWIcon;
    this.llIcons = llIcons;
    this.tvCapacity = tvCapacity;
    this.tvCapacityHeat = tvCapacityHeat;
    this.tvCopy = tvCopy;
    this.tvEClass = tvEClass;
    this.tvLabelCapacity = tvLabelCapacity;
    this.tvLabelCapacityHeat = tvLabelCapacityHeat;
    this.tvLabelEClass = tvLabelEClass;
    this.tvLabelPowertype = tvLabelPowertype;
    this.tvLabelPowertypeGas = tvLabelPowertypeGas;
    this.tvLabelPowertypeWater = tvLabelPowertypeWater;
    this.tvLabelUsername = tvLabelUsername;
    this.tvLabelUsernameG = tvLabelUsernameG;
    this.tvLabelUsernameH = tvLabelUsernameH;
    this.tvLabelUsernameW = tvLabelUsernameW;
    this.tvPowertype = tvPowertype;
    this.tvPowertypeGas = tvPowertypeGas;
    this.tvPowertypeWater = tvPowertypeWater;
    this.tvUsername = tvUsername;
    this.tvUsernameGas = tvUsernameGas;
    this.tvUsernameHeat = tvUsernameHeat;
    this.tvUsernameWater = tvUsernameWater;
    this.userItemDz = userItemDz;
    this.userItemDzIcon = userItemDzIcon;
    this.userItemHh = userItemHh;
    this.userItemMc = userItemMc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, which is the top of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the layout params declared on the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies layout params, and the returned value is the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups whether or not the view was attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, not only one produced by inflate. The
   * root itself must be a NestedScrollView, or the final cast throws.
   */
  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The check order decides which id is reported. If both btn_bind and tv_copy are absent, the
      // message names btn_bind because it is tested first.
      id = R.id.btn_bind;
      // The generic return type is inferred from the local variable, so each lookup also casts to
      // that declared view type.
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      // id is reassigned before every lookup; this keeps the value after the block equal to the id
      // that failed.
      id = R.id.cl_e_power;
      ConstraintLayout clEPower = ViewBindings.findChildViewById(rootView, id);
      if (clEPower == null) {
        break missingId;
      }

      id = R.id.cl_g_power;
      ConstraintLayout clGPower = ViewBindings.findChildViewById(rootView, id);
      if (clGPower == null) {
        break missingId;
      }

      id = R.id.cl_h_power;
      ConstraintLayout clHPower = ViewBindings.findChildViewById(rootView, id);
      if (clHPower == null) {
        break missingId;
      }

      id = R.id.cl_w_power;
      ConstraintLayout clWPower = ViewBindings.findChildViewById(rootView, id);
      if (clWPower == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = ViewBindings.findChildViewById(rootView, id);
      if (dividerH == null) {
        break missingId;
      }

      // Guidelines are checked exactly like visible views; a layout without horizontal_center
      // stops here.
      id = R.id.horizontal_center;
      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.horizontal_center_1;
      Guideline horizontalCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter1 == null) {
        break missingId;
      }

      id = R.id.horizontal_center_2;
      Guideline horizontalCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter2 == null) {
        break missingId;
      }

      id = R.id.horizontal_center_w;
      Guideline horizontalCenterW = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterW == null) {
        break missingId;
      }

      // The four icon_* lookups run consecutively; if the first one is missing, the later ones are
      // never attempted.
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

      // The iv_*_icon lookups follow the same pattern and are independent of the icon_* views
      // above.
      id = R.id.iv_e_icon;
      ImageView ivEIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEIcon == null) {
        break missingId;
      }

      id = R.id.iv_g_icon;
      ImageView ivGIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGIcon == null) {
        break missingId;
      }

      id = R.id.iv_h_icon;
      ImageView ivHIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHIcon == null) {
        break missingId;
      }

      id = R.id.iv_w_icon;
      ImageView ivWIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWIcon == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_capacity_heat;
      TextView tvCapacityHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityHeat == null) {
        break missingId;
      }

      // tv_copy is fetched as a ShadowLayout; a present view of an unrelated type throws
      // ClassCastException here instead of breaking out with the id.
      id = R.id.tv_copy;
      ShadowLayout tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_e_class;
      TextView tvEClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEClass == null) {
        break missingId;
      }

      id = R.id.tv_label_capacity;
      TextView tvLabelCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCapacity == null) {
        break missingId;
      }

      id = R.id.tv_label_capacity_heat;
      TextView tvLabelCapacityHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCapacityHeat == null) {
        break missingId;
      }

      id = R.id.tv_label_e_class;
      TextView tvLabelEClass = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEClass == null) {
        break missingId;
      }

      // The label and value lookups for the power type, username and capacity text interleave only
      // in the order written, not by any grouping of sections.
      id = R.id.tv_label_powertype;
      TextView tvLabelPowertype = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPowertype == null) {
        break missingId;
      }

      id = R.id.tv_label_powertype_gas;
      TextView tvLabelPowertypeGas = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPowertypeGas == null) {
        break missingId;
      }

      id = R.id.tv_label_powertype_water;
      TextView tvLabelPowertypeWater = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPowertypeWater == null) {
        break missingId;
      }

      id = R.id.tv_label_username;
      TextView tvLabelUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUsername == null) {
        break missingId;
      }

      id = R.id.tv_label_username_g;
      TextView tvLabelUsernameG = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUsernameG == null) {
        break missingId;
      }

      id = R.id.tv_label_username_h;
      TextView tvLabelUsernameH = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUsernameH == null) {
        break missingId;
      }

      id = R.id.tv_label_username_w;
      TextView tvLabelUsernameW = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUsernameW == null) {
        break missingId;
      }

      id = R.id.tv_powertype;
      TextView tvPowertype = ViewBindings.findChildViewById(rootView, id);
      if (tvPowertype == null) {
        break missingId;
      }

      id = R.id.tv_powertype_gas;
      TextView tvPowertypeGas = ViewBindings.findChildViewById(rootView, id);
      if (tvPowertypeGas == null) {
        break missingId;
      }

      id = R.id.tv_powertype_water;
      TextView tvPowertypeWater = ViewBindings.findChildViewById(rootView, id);
      if (tvPowertypeWater == null) {
        break missingId;
      }

      // The username value views follow their labels, so a layout missing both a label and its
      // value reports the label.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_gas;
      TextView tvUsernameGas = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameGas == null) {
        break missingId;
      }

      id = R.id.tv_username_heat;
      TextView tvUsernameHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameHeat == null) {
        break missingId;
      }

      id = R.id.tv_username_water;
      TextView tvUsernameWater = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameWater == null) {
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

      // This is the last lookup, so getting past this check means every one of the required ids
      // was found.
      id = R.id.user_item_mc;
      TextView userItemMc = ViewBindings.findChildViewById(rootView, id);
      if (userItemMc == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAccountDetailBinding((NestedScrollView) rootView, btnBind, clEPower,
          clGPower, clHPower, clWPower, divider1, divider2, divider4, divider5, dividerH,
          horizontalCenter, horizontalCenter1, horizontalCenter2, horizontalCenterW, iconGongdian,
          iconGongnuan, iconRanqi, iconWater, ivEIcon, ivGIcon, ivHIcon, ivWIcon, llIcons,
          tvCapacity, tvCapacityHeat, tvCopy, tvEClass, tvLabelCapacity, tvLabelCapacityHeat,
          tvLabelEClass, tvLabelPowertype, tvLabelPowertypeGas, tvLabelPowertypeWater,
          tvLabelUsername, tvLabelUsernameG, tvLabelUsernameH, tvLabelUsernameW, tvPowertype,
          tvPowertypeGas, tvPowertypeWater, tvUsername, tvUsernameGas, tvUsernameHeat,
          tvUsernameWater, userItemDz, userItemDzIcon, userItemHh, userItemMc);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns it
    // into a full name of the form package:id/entry, for example ending in id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so no binding with a
    // null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
