/*
 * Binds the tfpay_activity_file_infomation_new layout, whose root is a NestedScrollView, to typed
 * final fields for every child view with an id. The layout repeats one pattern across four
 * ConstraintLayout groups suffixed E, G, H and W, each with an icon and label and value text
 * views, plus dividers, guidelines and a PayInfoUserCard. The inflate overloads build the tree and
 * pass its root to bind, which resolves every child by id in field order and throws on the first
 * one missing. The instance returned holds references only, so all text and visibility changes are
 * made by callers on these fields.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard;

public final class TfpayActivityFileInfomationNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Four parallel containers; callers can show or hide a whole group through these without
   * touching its children one by one.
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
   * Plain View references, since dividers need no type beyond View; the ids run divider_1,
   * divider_2, divider_4, divider_5 and divider_h exactly as declared.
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
   * Guidelines are ConstraintLayout helper views, bound like the others so callers can adjust
   * their position at runtime.
   */
  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final Guideline horizontalCenter1;

  @NonNull
  public final Guideline horizontalCenter2;

  @NonNull
  public final Guideline horizontalCenter3;

  /**
   * One icon per container group, matched by the same E, G, H and W suffix.
   */
  @NonNull
  public final ImageView ivEIcon;

  @NonNull
  public final ImageView ivGIcon;

  @NonNull
  public final ImageView ivHIcon;

  @NonNull
  public final ImageView ivWIcon;

  /**
   * A PayInfoUserCard view from this module's widgets package, exposed as its own type so its
   * members can be called without a cast.
   */
  @NonNull
  public final PayInfoUserCard payInfoUserCard;

  /**
   * Value text views sit beside label text views (the tvLabel fields) sharing the same suffix,
   * such as tvCapacity with tvLabelCapacity and tvPowertypeGas with tvLabelPowertypeGas.
   */
  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCapacityHeat;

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
   * The label username fields end in G, H and W, while the value fields below spell out Gas, Heat
   * and Water; the code pairs them only by name.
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
   * Private so every instance comes from bind, which guarantees all arguments are non-null views
   * taken from one tree.
   */
  private TfpayActivityFileInfomationNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clEPower, @NonNull ConstraintLayout clGPower,
      @NonNull ConstraintLayout clHPower, @NonNull ConstraintLayout clWPower,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider4,
      @NonNull View divider5, @NonNull View dividerH, @NonNull Guideline horizontalCenter,
      @NonNull Guideline horizontalCenter1, @NonNull Guideline horizontalCenter2,
      @NonNull Guideline horizontalCenter3, @NonNull ImageView ivEIcon, @NonNull ImageView ivGIcon,
      @NonNull ImageView ivHIcon, @NonNull ImageView ivWIcon,
      @NonNull PayInfoUserCard payInfoUserCard, @NonNull TextView tvCapacity,
      @NonNull TextView tvCapacityHeat, @NonNull TextView tvEClass,
      @NonNull TextView tvLabelCapacity, @NonNull TextView tvLabelCapacityHeat,
      @NonNull TextView tvLabelEClass, @NonNull TextView tvLabelPowertype,
      @NonNull TextView tvLabelPowertypeGas, @NonNull TextView tvLabelPowertypeWater,
      @NonNull TextView tvLabelUsername, @NonNull TextView tvLabelUsernameG,
      @NonNull TextView tvLabelUsernameH, @NonNull TextView tvLabelUsernameW,
      @NonNull TextView tvPowertype, @NonNull TextView tvPowertypeGas,
      @NonNull TextView tvPowertypeWater, @NonNull TextView tvUsername,
      @NonNull TextView tvUsernameGas, @NonNull TextView tvUsernameHeat,
      @NonNull TextView tvUsernameWater) {
    this.rootView = rootView;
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
    this.horizontalCenter3 = horizontalCenter3;
    this.ivEIcon = ivEIcon;
    this.ivGIcon = ivGIcon;
    this.ivHIcon = ivHIcon;
    this.ivWIcon = ivWIcon;
    this.payInfoUserCard = payInfoUserCard;
    this.tvCapacity = tvCapacity;
    this.tvCapacityHeat = tvCapacityHeat;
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
  }

  /**
   * Narrowed to NestedScrollView so callers can scroll without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TfpayActivityFileInfomationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's XML layout params stay unapplied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfpayActivityFileInfomationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, since true would return the parent and bind must
    // receive the inflated root; parent still provides layout params.
    View root = inflater.inflate(R.layout.tfpay_activity_file_infomation_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfpayActivityFileInfomationNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so a root lacking any id here
      // fails even if some other view in the window carries that id.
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

      // Dividers are typed as View, so any view class with these ids satisfies the lookup.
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

      // Guideline ids are checked like any other required child; dropping one from the layout
      // makes bind throw.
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

      id = R.id.horizontal_center_3;
      Guideline horizontalCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter3 == null) {
        break missingId;
      }

      // The assignment infers ImageView from the declared local type, so a view of another class
      // under one of these ids throws ClassCastException instead of the missing-view error.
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

      // A single lookup; this binding gives no typed access to the card's own children.
      id = R.id.pay_info_user_card;
      PayInfoUserCard payInfoUserCard = ViewBindings.findChildViewById(rootView, id);
      if (payInfoUserCard == null) {
        break missingId;
      }

      // Text lookups follow field declaration order, which is also the order the first missing id
      // is found in.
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

      id = R.id.tv_e_class;
      TextView tvEClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEClass == null) {
        break missingId;
      }

      // Each label lookup is independent of its value partner; a layout with the value but not the
      // label still fails here.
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

      // Username labels use the short suffixes _g, _h and _w, unlike the value ids further down.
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

      // Powertype values exist for the base, gas and water variants only, matching the three label
      // ids above.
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

      // The last four lookups; reaching the return means every field has a non-null view.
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

      // The root is cast only here, so a root other than NestedScrollView passes every lookup and
      // then throws ClassCastException.
      return new TfpayActivityFileInfomationNewBinding((NestedScrollView) rootView, clEPower,
          clGPower, clHPower, clWPower, divider1, divider2, divider4, divider5, dividerH,
          horizontalCenter, horizontalCenter1, horizontalCenter2, horizontalCenter3, ivEIcon,
          ivGIcon, ivHIcon, ivWIcon, payInfoUserCard, tvCapacity, tvCapacityHeat, tvEClass,
          tvLabelCapacity, tvLabelCapacityHeat, tvLabelEClass, tvLabelPowertype,
          tvLabelPowertypeGas, tvLabelPowertypeWater, tvLabelUsername, tvLabelUsernameG,
          tvLabelUsernameH, tvLabelUsernameW, tvPowertype, tvPowertypeGas, tvPowertypeWater,
          tvUsername, tvUsernameGas, tvUsernameHeat, tvUsernameWater);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break, i.e. the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
