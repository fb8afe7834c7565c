/*
 * Holds typed references for the energy care item layout: a LinearLayout root with a
 * clickable-style AppCompatTextView, a divider View, an icon and two more text views. The inflate
 * overloads inflate the layout and call bind. bind looks up the five children one after another
 * and throws with the id of the first one absent. When all are present, it returns the holder,
 * whose getRoot returns the LinearLayout.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class ItemEnergyCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, not a Button, so only TextView and View methods apply without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView btnEnergyPay;

  @NonNull
  public final View careEnergyDivider;

  @NonNull
  public final AppCompatImageView ivEnergyIcon;

  @NonNull
  public final AppCompatTextView tvEnergyInfo;

  @NonNull
  public final AppCompatTextView tvEnergyName;

  private ItemEnergyCareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnEnergyPay, @NonNull View careEnergyDivider,
      @NonNull AppCompatImageView ivEnergyIcon, @NonNull AppCompatTextView tvEnergyInfo,
      @NonNull AppCompatTextView tvEnergyName) {
    this.rootView = rootView;
    this.btnEnergyPay = btnEnergyPay;
    this.careEnergyDivider = careEnergyDivider;
    this.ivEnergyIcon = ivEnergyIcon;
    this.tvEnergyInfo = tvEnergyInfo;
    this.tvEnergyName = tvEnergyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout_ attributes are not applied as layout params until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that attachToParent decides; when true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_energy_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyCareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order is btn_energy_pay, care_energy_divider, iv_energy_icon, tv_energy_info,
      // tv_energy_name. With the icon and both text views missing, id stops at iv_energy_icon
      // after three lookups, and that id alone is reported.
      id = R.id.btn_energy_pay;
      AppCompatTextView btnEnergyPay = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergyPay == null) {
        break missingId;
      }

      id = R.id.care_energy_divider;
      View careEnergyDivider = ViewBindings.findChildViewById(rootView, id);
      if (careEnergyDivider == null) {
        break missingId;
      }

      id = R.id.iv_energy_icon;
      AppCompatImageView ivEnergyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyIcon == null) {
        break missingId;
      }

      id = R.id.tv_energy_info;
      AppCompatTextView tvEnergyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyInfo == null) {
        break missingId;
      }

      id = R.id.tv_energy_name;
      AppCompatTextView tvEnergyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyName == null) {
        break missingId;
      }

      // This cast fails with ClassCastException only after all five lookups have succeeded, if the
      // root is not a LinearLayout.
      return new ItemEnergyCareBinding((LinearLayout) rootView, btnEnergyPay, careEnergyDivider,
          ivEnergyIcon, tvEnergyInfo, tvEnergyName);
    }
    // id holds the last assigned value, which is the first child in the order above that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
