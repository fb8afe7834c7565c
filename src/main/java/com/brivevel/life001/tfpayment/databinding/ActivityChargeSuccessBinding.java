/*
 * Binds the activity_charge_success layout, a ScrollView holding text views, an image and two
 * linear layouts, to final fields. inflate creates the view tree, handling attachment by hand, and
 * passes the root to bind. bind checks fourteen IDs in order and either builds the binding or
 * throws an exception naming the first absent view. Callers reach the views through the public
 * fields and the root through getRoot.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityChargeSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is typed TextView, matching the type bind looks it up as, so callers get only
   * TextView methods through it.
   */
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView failedInfo;

  @NonNull
  public final TextView failedTv;

  @NonNull
  public final LinearLayout gasLayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView successInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargeAmount;

  @NonNull
  public final TextView tvGasAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final LinearLayout unitPriceLayout;

  /**
   * The constructor is private; bind calls it only once all fourteen lookups have returned
   * non-null.
   */
  private ActivityChargeSuccessBinding(@NonNull ScrollView rootView, @NonNull TextView btnComplete,
      @NonNull TextView failedInfo, @NonNull TextView failedTv, @NonNull LinearLayout gasLayout,
      @NonNull ImageView ivType, @NonNull TextView successInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvChargeAmount, @NonNull TextView tvGasAmount, @NonNull TextView tvPrice,
      @NonNull TextView tvType, @NonNull TextView tvUserName, @NonNull TextView tvUserNumber,
      @NonNull LinearLayout unitPriceLayout) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.failedInfo = failedInfo;
    this.failedTv = failedTv;
    this.gasLayout = gasLayout;
    this.ivType = ivType;
    this.successInfo = successInfo;
    this.tvAddress = tvAddress;
    this.tvChargeAmount = tvChargeAmount;
    this.tvGasAmount = tvGasAmount;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.unitPriceLayout = unitPriceLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and when attachToParent is
    // true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_charge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * bind resolves the children in a fixed order and stops at the first one that is absent, so at
   * most one missing ID is ever reported per call.
   */
  @NonNull
  public static ActivityChargeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup; for example, if btn_complete resolves but failed_info
      // does not, the break leaves id equal to R.id.failed_info for the message below.
      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.failed_info;
      TextView failedInfo = ViewBindings.findChildViewById(rootView, id);
      if (failedInfo == null) {
        break missingId;
      }

      id = R.id.failed_tv;
      TextView failedTv = ViewBindings.findChildViewById(rootView, id);
      if (failedTv == null) {
        break missingId;
      }

      id = R.id.gas_layout;
      LinearLayout gasLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasLayout == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.success_info;
      TextView successInfo = ViewBindings.findChildViewById(rootView, id);
      if (successInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge_amount;
      TextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_gas_amount;
      TextView tvGasAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGasAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.unit_price_layout;
      LinearLayout unitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLayout == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded; the root must also be a ScrollView
      // or the cast throws ClassCastException.
      return new ActivityChargeSuccessBinding((ScrollView) rootView, btnComplete, failedInfo,
          failedTv, gasLayout, ivType, successInfo, tvAddress, tvChargeAmount, tvGasAmount, tvPrice,
          tvType, tvUserName, tvUserNumber, unitPriceLayout);
    }
    // The numeric ID is converted to its package:type/entry resource name so that the error
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
