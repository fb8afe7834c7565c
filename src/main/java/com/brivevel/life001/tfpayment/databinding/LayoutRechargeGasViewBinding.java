/*
 * Binds the layout_recharge_gas_view layout, rooted in a ConstraintLayout, to five typed fields: a
 * SecureEditText, its LinearLayoutCompat and three AppCompatTextView views. The constructor is
 * private, so every instance comes from bind, called either directly on an existing view or
 * through the inflate methods. bind returns only after every child is found, so all fields are
 * non-null. The first missing id aborts with a NullPointerException.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class LayoutRechargeGasViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecureEditText editAmount;

  @NonNull
  public final LinearLayoutCompat layoutInput;

  @NonNull
  public final AppCompatTextView tvMessageTip;

  @NonNull
  public final AppCompatTextView tvRechargeLimit;

  @NonNull
  public final AppCompatTextView tvUnit;

  private LayoutRechargeGasViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText editAmount, @NonNull LinearLayoutCompat layoutInput,
      @NonNull AppCompatTextView tvMessageTip, @NonNull AppCompatTextView tvRechargeLimit,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.editAmount = editAmount;
    this.layoutInput = layoutInput;
    this.tvMessageTip = tvMessageTip;
    this.tvRechargeLimit = tvRechargeLimit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeGasViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeGasViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent while root remains the inflated
    // view. parent.addView then attaches it when requested, which fails with NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_recharge_gas_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeGasViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.edit_amount;
      // Assigning the search result to a typed local casts it, so a view with this id but another
      // class throws ClassCastException here rather than breaking out.
      SecureEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayoutCompat layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_message_tip;
      AppCompatTextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.tv_recharge_limit;
      AppCompatTextView tvRechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLimit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutRechargeGasViewBinding((ConstraintLayout) rootView, editAmount, layoutInput,
          tvMessageTip, tvRechargeLimit, tvUnit);
    }
    // If only tv_unit is absent, the four earlier lookups succeed, id is left at R.id.tv_unit and
    // the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
