package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * The root of this layout is a NestedScrollView, so getRoot returns that type and bind casts to
 * it.
 */
public final class ActivityRemoteRechargeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final AppCompatCheckBox snowChargeCb;

  @NonNull
  public final LinearLayout snowChargeCbRemark;

  @NonNull
  public final TextView snowChargeProtocol;

  private ActivityRemoteRechargeBinding(@NonNull NestedScrollView rootView, @NonNull TextView commit,
      @NonNull LinearLayout linear, @NonNull AppCompatCheckBox snowChargeCb,
      @NonNull LinearLayout snowChargeCbRemark, @NonNull TextView snowChargeProtocol) {
    this.rootView = rootView;
    this.commit = commit;
    this.linear = linear;
    this.snowChargeCb = snowChargeCb;
    this.snowChargeCbRemark = snowChargeCbRemark;
    this.snowChargeProtocol = snowChargeProtocol;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent once, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, and the cast runs only after the five lookups succeed.
   */
  @NonNull
  public static ActivityRemoteRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // After a break, id names the first view in lookup order that was not found.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.snow_charge_cb;
      AppCompatCheckBox snowChargeCb = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeCb == null) {
        break missingId;
      }

      id = R.id.snow_charge_cb_remark;
      LinearLayout snowChargeCbRemark = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeCbRemark == null) {
        break missingId;
      }

      id = R.id.snow_charge_protocol;
      TextView snowChargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeProtocol == null) {
        break missingId;
      }

      return new ActivityRemoteRechargeBinding((NestedScrollView) rootView, commit, linear,
          snowChargeCb, snowChargeCbRemark, snowChargeProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
