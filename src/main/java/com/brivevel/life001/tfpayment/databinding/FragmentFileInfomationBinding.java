/*
 * Builds one object whose final fields point at every required child of the
 * fragment_file_infomation layout, so callers reach those views without searching by id again.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required id in a fixed order, stops at the first one it cannot find, and only after all are
 * found calls the private constructor. Four of the children are wrapped in DividerCommonBinding
 * objects instead of being stored as plain views. Apart from these references the object keeps no
 * state, and getRoot returns the top LinearLayoutCompat of the tree.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.databinding.DividerCommonBinding;
import com.brivevel.life001.tfpayment.R;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot; instances
 * come only from bind, because the constructor is private.
 */
public final class FragmentFileInfomationBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four cl*Power containers are groups inside the root, but the views in the e, g, h and w
   * groups are searched from rootView directly, not from inside these containers.
   */
  @NonNull
  public final ConstraintLayout clEPower;

  @NonNull
  public final ConstraintLayout clGPower;

  @NonNull
  public final ConstraintLayout clHPower;

  @NonNull
  public final ConstraintLayout clWPower;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * The four *Power divider fields hold a DividerCommonBinding made from the included view, not
   * the found view itself.
   */
  @NonNull
  public final DividerCommonBinding dividerEPower;

  @NonNull
  public final DividerCommonBinding dividerGPower;

  /**
   * Unlike the four *Power dividers, divider_h is stored as a plain View with no nested binding.
   */
  @NonNull
  public final View dividerH;

  @NonNull
  public final DividerCommonBinding dividerHPower;

  @NonNull
  public final DividerCommonBinding dividerWPower;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers that draw nothing, yet bind
   * still requires each of them and fails if one is absent.
   */
  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final Guideline horizontalCenter1;

  @NonNull
  public final Guideline horizontalCenter2;

  @NonNull
  public final Guideline horizontalCenter3;

  @NonNull
  public final ImageView ivEIcon;

  @NonNull
  public final ImageView ivGIcon;

  @NonNull
  public final ImageView ivHIcon;

  @NonNull
  public final ImageView ivWIcon;

  /**
   * A nested LinearLayoutCompat inside the tree, separate from rootView; it is found by id like
   * the other children.
   */
  @NonNull
  public final LinearLayoutCompat layoutDocumentInfo;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCapacityHeat;

  /**
   * Typed AppCompatTextView, unlike the plain TextView fields, so the view with this id must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDocumentInfo;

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
   * Stores each argument unchanged and performs no checks of its own, relying on bind to have
   * rejected every null child before calling.
   */
  private FragmentFileInfomationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clEPower, @NonNull ConstraintLayout clGPower,
      @NonNull ConstraintLayout clHPower, @NonNull ConstraintLayout clWPower,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider4,
      @NonNull View divider5, @NonNull DividerCommonBinding dividerEPower,
      @NonNull DividerCommonBinding dividerGPower, @NonNull View dividerH,
      @NonNull DividerCommonBinding dividerHPower, @NonNull DividerCommonBinding dividerWPower,
      @NonNull Guideline horizontalCenter, @NonNull Guideline horizontalCenter1,
      @NonNull Guideline horizontalCenter2, @NonNull Guideline horizontalCenter3,
      @NonNull ImageView ivEIcon, @NonNull ImageView ivGIcon, @NonNull ImageView ivHIcon,
      @NonNull ImageView ivWIcon, @NonNull LinearLayoutCompat layoutDocumentInfo,
      @NonNull TextView tvCapacity, @NonNull TextView tvCapacityHeat,
      @NonNull AppCompatTextView tvDocumentInfo, @NonNull TextView tvEClass,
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
    this.dividerEPower = dividerEPower;
    this.dividerGPower = dividerGPower;
    this.dividerH = dividerH;
    this.dividerHPower = dividerHPower;
    this.dividerWPower = dividerWPower;
    this.horizontalCenter = horizontalCenter;
    this.horizontalCenter1 = horizontalCenter1;
    this.horizontalCenter2 = horizontalCenter2;
    this.horizontalCenter3 = horizontalCenter3;
    this.ivEIcon = ivEIcon;
    this.ivGIcon = ivGIcon;
    this.ivHIcon = ivHIcon;
    this.ivWIcon = ivWIcon;
    this.layoutDocumentInfo = layoutDocumentInfo;
    this.tvCapacity = tvCapacity;
    this.tvCapacityHeat = tvCapacityHeat;
    this.tvDocumentInfo = tvDocumentInfo;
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
   * Returns the exact view bind was given, already cast, so repeated calls return the same
   * instance.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own top-level layout params are ignored and the root
   * is left unattached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentFileInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false skips the attach branch of the three-argument overload, so no parent
    // is touched.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentFileInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; passing true would
    // make inflate return the parent itself, and bind would then search and cast the parent
    // instead of the inflated layout.
    View root = inflater.inflate(R.layout.fragment_file_infomation, parent, false);
    // When this branch runs, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the top of this layout's tree, a LinearLayoutCompat whose descendants
   * include every listed id; on success each field refers to a live view in that tree.
   */
  @NonNull
  public static FragmentFileInfomationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set in "id".
    int id;
    // The labelled block gives a single exit: every failed lookup breaks out of it, so the code
    // after the block runs only when some lookup returned null.
    missingId: {
      id = R.id.cl_e_power;
      // findChildViewById searches rootView's descendants, and each result is null-checked before
      // the next lookup starts, so the lookups run in the order written and stop at the first
      // absent id.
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

      id = R.id.divider_e_power;
      View dividerEPower = ViewBindings.findChildViewById(rootView, id);
      if (dividerEPower == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so DividerCommonBinding.bind never
      // receives null; the g, h and w power dividers follow the same pattern.
      DividerCommonBinding bindingDividerEPower = DividerCommonBinding.bind(dividerEPower);

      id = R.id.divider_g_power;
      View dividerGPower = ViewBindings.findChildViewById(rootView, id);
      if (dividerGPower == null) {
        break missingId;
      }
      DividerCommonBinding bindingDividerGPower = DividerCommonBinding.bind(dividerGPower);

      id = R.id.divider_h;
      View dividerH = ViewBindings.findChildViewById(rootView, id);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_h_power;
      View dividerHPower = ViewBindings.findChildViewById(rootView, id);
      if (dividerHPower == null) {
        break missingId;
      }
      DividerCommonBinding bindingDividerHPower = DividerCommonBinding.bind(dividerHPower);

      id = R.id.divider_w_power;
      View dividerWPower = ViewBindings.findChildViewById(rootView, id);
      if (dividerWPower == null) {
        break missingId;
      }
      DividerCommonBinding bindingDividerWPower = DividerCommonBinding.bind(dividerWPower);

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

      id = R.id.layout_document_info;
      LinearLayoutCompat layoutDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentInfo == null) {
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

      id = R.id.tv_document_info;
      AppCompatTextView tvDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentInfo == null) {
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

      // The cast to LinearLayoutCompat happens only after every lookup has succeeded, so a root of
      // another ViewGroup type throws ClassCastException instead of the missing-view error.
      return new FragmentFileInfomationBinding((LinearLayoutCompat) rootView, clEPower, clGPower,
          clHPower, clWPower, divider1, divider2, divider4, divider5, bindingDividerEPower,
          bindingDividerGPower, dividerH, bindingDividerHPower, bindingDividerWPower,
          horizontalCenter, horizontalCenter1, horizontalCenter2, horizontalCenter3, ivEIcon,
          ivGIcon, ivHIcon, ivWIcon, layoutDocumentInfo, tvCapacity, tvCapacityHeat, tvDocumentInfo,
          tvEClass, tvLabelCapacity, tvLabelCapacityHeat, tvLabelEClass, tvLabelPowertype,
          tvLabelPowertypeGas, tvLabelPowertypeWater, tvLabelUsername, tvLabelUsernameG,
          tvLabelUsernameH, tvLabelUsernameW, tvPowertype, tvPowertypeGas, tvPowertypeWater,
          tvUsername, tvUsernameGas, tvUsernameHeat, tvUsernameWater);
    }
    // getResourceName turns the numeric id kept from the failed step into a name of the form
    // package:type/entry. For example, if tv_capacity and tv_username are both absent, tv_capacity
    // is checked first, so id still holds R.id.tv_capacity and the message ends in
    // :id/tv_capacity.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as an unchecked NullPointerException, so callers of inflate and bind
    // need no throws clause and get no compile-time warning of it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
