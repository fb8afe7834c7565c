package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * Binding for activity_remote_recharge_v2, rooted in a NestedScrollView. snow_charge_cb_remark
 * binds as LinearLayoutCompat here but as LinearLayout in ActivityRemoteRechargeBinding. Each
 * binding reads only its own layout, so the field types follow each layout separately.
 */
public final class ActivityRemoteRechargeV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox chargeCb;

  @NonNull
  public final AppCompatTextView chargeProtocol;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final FrameLayout flTypedInput;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final RecyclerView recyclerRechargeInfo;

  @NonNull
  public final LinearLayoutCompat snowChargeCbRemark;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvType;

  private ActivityRemoteRechargeV2Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox chargeCb, @NonNull AppCompatTextView chargeProtocol,
      @NonNull TextView divider1, @NonNull TextView divider2, @NonNull FrameLayout flTypedInput,
      @NonNull AppCompatImageView ivType, @NonNull RecyclerView recyclerRechargeInfo,
      @NonNull LinearLayoutCompat snowChargeCbRemark, @NonNull AppCompatTextView tvCommit,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.chargeCb = chargeCb;
    this.chargeProtocol = chargeProtocol;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.flTypedInput = flTypedInput;
    this.ivType = ivType;
    this.recyclerRechargeInfo = recyclerRechargeInfo;
    this.snowChargeCbRemark = snowChargeCbRemark;
    this.tvCommit = tvCommit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteRechargeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteRechargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params, and attachment happens only below when attachToParent is
    // true. In that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_remote_recharge_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView. The cast comes only after all ten lookups succeed, so a
   * wrong root type with every view present throws ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public static ActivityRemoteRechargeV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup and the block is left at the first null. With divider_1 and
    // tv_type both missing, only divider_1 is named.
    missingId: {
      id = R.id.charge_cb;
      AppCompatCheckBox chargeCb = ViewBindings.findChildViewById(rootView, id);
      if (chargeCb == null) {
        break missingId;
      }

      id = R.id.charge_protocol;
      AppCompatTextView chargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (chargeProtocol == null) {
        break missingId;
      }

      id = R.id.divider_1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fl_typed_input;
      FrameLayout flTypedInput = ViewBindings.findChildViewById(rootView, id);
      if (flTypedInput == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.recycler_recharge_info;
      RecyclerView recyclerRechargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRechargeInfo == null) {
        break missingId;
      }

      id = R.id.snow_charge_cb_remark;
      LinearLayoutCompat snowChargeCbRemark = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeCbRemark == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so no field of the binding is ever null.
      return new ActivityRemoteRechargeV2Binding((NestedScrollView) rootView, chargeCb,
          chargeProtocol, divider1, divider2, flTypedInput, ivType, recyclerRechargeInfo,
          snowChargeCbRemark, tvCommit, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
