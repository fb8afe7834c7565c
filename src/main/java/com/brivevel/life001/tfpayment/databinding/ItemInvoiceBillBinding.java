/*
 * Binds the item_invoice_bill layout to seven typed child views plus its ConstraintLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all seven are present. Any missing
 * view ends the lookup at once with a NullPointerException naming that view's resource. The fields
 * are final, so a binding keeps the views it was built with.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemInvoiceBillBinding implements ViewBinding {
  /**
   * This is the inflated root, returned by getRoot; bind casts it to ConstraintLayout just before
   * constructing the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnergyType;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvRechargeUnit;

  @NonNull
  public final TextView tvRechargeValue;

  @NonNull
  public final TextView tvTimeMonth;

  @NonNull
  public final TextView tvTypeName;

  private ItemInvoiceBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEnergyType, @NonNull AppCompatTextView tvAction,
      @NonNull TextView tvDateTime, @NonNull TextView tvRechargeUnit,
      @NonNull TextView tvRechargeValue, @NonNull TextView tvTimeMonth,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivEnergyType = ivEnergyType;
    this.tvAction = tvAction;
    this.tvDateTime = tvDateTime;
    this.tvRechargeUnit = tvRechargeUnit;
    this.tvRechargeValue = tvRechargeValue;
    this.tvTimeMonth = tvTimeMonth;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching, so it returns the root
    // itself; the manual addView below then requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_invoice_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookups go from iv_energy_type to tv_type_name, and only the first absent view is
    // reported even if several are missing.
    missingId: {
      id = R.id.iv_energy_type;
      // findChildViewById is generic, so the assignment fixes the expected type; a view with this
      // id but of another class throws ClassCastException here instead of yielding null.
      AppCompatImageView ivEnergyType = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyType == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_unit;
      TextView tvRechargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeUnit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_value;
      TextView tvRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeValue == null) {
        break missingId;
      }

      id = R.id.tv_time_month;
      TextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of the wrong type
      // fails here with ClassCastException rather than during a lookup.
      return new ItemInvoiceBillBinding((ConstraintLayout) rootView, ivEnergyType, tvAction,
          tvDateTime, tvRechargeUnit, tvRechargeValue, tvTimeMonth, tvTypeName);
    }
    // Example: if tv_date_time is absent, the break leaves id at R.id.tv_date_time, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
