/*
 * Binds the fragment_energy_bill layout to sixteen typed fields covering a container, dividers,
 * icons and text views. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each child by id in a fixed order and stops at the first absent one, throwing with
 * that id's resource name. Only a complete lookup produces an instance, whose final fields and
 * root are then read by callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class FragmentEnergyBillBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level element must be that class
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clElectric;

  /**
   * The dividers are typed as plain View, so any view class placed at divider_e, divider_g or
   * divider_h binds without a cast failure.
   */
  @NonNull
  public final View dividerE;

  @NonNull
  public final View dividerG;

  @NonNull
  public final View dividerH;

  @NonNull
  public final ImageView ivEIcon;

  @NonNull
  public final ImageView ivGIcon;

  @NonNull
  public final ImageView ivHIcon;

  @NonNull
  public final ImageView ivWIcon;

  @NonNull
  public final TextView tvEText;

  @NonNull
  public final TextView tvGText;

  @NonNull
  public final TextView tvHText;

  @NonNull
  public final TextView tvRecordDataE;

  @NonNull
  public final TextView tvRecordDataG;

  @NonNull
  public final TextView tvRecordDataH;

  @NonNull
  public final TextView tvRecordDataW;

  @NonNull
  public final TextView tvWText;

  /**
   * Private constructor; bind is the only path to an instance and supplies only non-null views.
   */
  private FragmentEnergyBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clElectric, @NonNull View dividerE, @NonNull View dividerG,
      @NonNull View dividerH, @NonNull ImageView ivEIcon, @NonNull ImageView ivGIcon,
      @NonNull ImageView ivHIcon, @NonNull ImageView ivWIcon, @NonNull TextView tvEText,
      @NonNull TextView tvGText, @NonNull TextView tvHText, @NonNull TextView tvRecordDataE,
      @NonNull TextView tvRecordDataG, @NonNull TextView tvRecordDataH,
      @NonNull TextView tvRecordDataW, @NonNull TextView tvWText) {
    this.rootView = rootView;
    this.clElectric = clElectric;
    this.dividerE = dividerE;
    this.dividerG = dividerG;
    this.dividerH = dividerH;
    this.ivEIcon = ivEIcon;
    this.ivGIcon = ivGIcon;
    this.ivHIcon = ivHIcon;
    this.ivWIcon = ivWIcon;
    this.tvEText = tvEText;
    this.tvGText = tvGText;
    this.tvHText = tvHText;
    this.tvRecordDataE = tvRecordDataE;
    this.tvRecordDataG = tvRecordDataG;
    this.tvRecordDataH = tvRecordDataH;
    this.tvRecordDataW = tvRecordDataW;
    this.tvWText = tvWText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params, and any attaching happens in
    // the following step.
    View root = inflater.inflate(R.layout.fragment_energy_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order, and the first failure wins. If cl_electric and divider_e are
      // present but divider_g is absent, id is R.id.divider_g at the break, and the remaining ids
      // are never searched.
      id = R.id.cl_electric;
      ConstraintLayout clElectric = ViewBindings.findChildViewById(rootView, id);
      if (clElectric == null) {
        break missingId;
      }

      id = R.id.divider_e;
      View dividerE = ViewBindings.findChildViewById(rootView, id);
      if (dividerE == null) {
        break missingId;
      }

      id = R.id.divider_g;
      View dividerG = ViewBindings.findChildViewById(rootView, id);
      if (dividerG == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = ViewBindings.findChildViewById(rootView, id);
      if (dividerH == null) {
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

      id = R.id.tv_e_text;
      TextView tvEText = ViewBindings.findChildViewById(rootView, id);
      if (tvEText == null) {
        break missingId;
      }

      id = R.id.tv_g_text;
      TextView tvGText = ViewBindings.findChildViewById(rootView, id);
      if (tvGText == null) {
        break missingId;
      }

      id = R.id.tv_h_text;
      TextView tvHText = ViewBindings.findChildViewById(rootView, id);
      if (tvHText == null) {
        break missingId;
      }

      id = R.id.tv_record_data_e;
      TextView tvRecordDataE = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDataE == null) {
        break missingId;
      }

      id = R.id.tv_record_data_g;
      TextView tvRecordDataG = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDataG == null) {
        break missingId;
      }

      id = R.id.tv_record_data_h;
      TextView tvRecordDataH = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDataH == null) {
        break missingId;
      }

      id = R.id.tv_record_data_w;
      TextView tvRecordDataW = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDataW == null) {
        break missingId;
      }

      id = R.id.tv_w_text;
      TextView tvWText = ViewBindings.findChildViewById(rootView, id);
      if (tvWText == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups have succeeded, so every field of the new binding is
      // non-null.
      return new FragmentEnergyBillBinding((ConstraintLayout) rootView, clElectric, dividerE,
          dividerG, dividerH, ivEIcon, ivGIcon, ivHIcon, ivWIcon, tvEText, tvGText, tvHText,
          tvRecordDataE, tvRecordDataG, tvRecordDataH, tvRecordDataW, tvWText);
    }
    // The numeric id is turned into its package:type/entry resource name before building the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
