/*
 * Inflates or wraps the recharge detail layout and exposes its root ConstraintLayout, one
 * ImageView, one plain View and twenty-two TextViews as final fields. Both inflate overloads lead
 * into bind. bind looks up each view by id beneath the root and builds the object only after every
 * lookup succeeds. If any view is missing, binding stops with a NullPointerException naming that
 * view's resource, so a caller gets either a fully populated binding or none. The field references
 * are final and are fixed once the constructor returns, so they stay valid for as long as the
 * inflated tree is kept.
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

public final class ActivityRechargePhoneDetailBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind. bind casts that view to ConstraintLayout only after all child
   * lookups pass, so a layout whose root is another type fails with a ClassCastException rather
   * than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView failIv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final TextView orderCreateTv;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView rechargeArriveTime;

  @NonNull
  public final TextView rechargeArriveTimeTv;

  @NonNull
  public final TextView rechargeConductor;

  @NonNull
  public final TextView rechargeConductorTv;

  @NonNull
  public final TextView rechargeFailReason;

  @NonNull
  public final TextView rechargeFailReasonTv;

  @NonNull
  public final TextView rechargeLshNo;

  @NonNull
  public final TextView rechargeLshNoTv;

  @NonNull
  public final TextView rechargeOrderState;

  @NonNull
  public final TextView rechargeOrderStateTv;

  @NonNull
  public final TextView rechargeOriginalPrice;

  @NonNull
  public final TextView rechargeOriginalPriceTv;

  @NonNull
  public final TextView rechargePayType;

  @NonNull
  public final TextView rechargePayTypeTv;

  @NonNull
  public final TextView rechargePhone;

  @NonNull
  public final TextView rechargePhoneTv;

  @NonNull
  public final TextView rechargeRealPrice;

  @NonNull
  public final TextView rechargeRealPriceTv;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under rootView
   * for every argument.
   */
  private ActivityRechargePhoneDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView failIv, @NonNull View line, @NonNull TextView orderCreateTime,
      @NonNull TextView orderCreateTv, @NonNull TextView orderNum, @NonNull TextView orderNumTv,
      @NonNull TextView rechargeArriveTime, @NonNull TextView rechargeArriveTimeTv,
      @NonNull TextView rechargeConductor, @NonNull TextView rechargeConductorTv,
      @NonNull TextView rechargeFailReason, @NonNull TextView rechargeFailReasonTv,
      @NonNull TextView rechargeLshNo, @NonNull TextView rechargeLshNoTv,
      @NonNull TextView rechargeOrderState, @NonNull TextView rechargeOrderStateTv,
      @NonNull TextView rechargeOriginalPrice, @NonNull TextView rechargeOriginalPriceTv,
      @NonNull TextView rechargePayType, @NonNull TextView rechargePayTypeTv,
      @NonNull TextView rechargePhone, @NonNull TextView rechargePhoneTv,
      @NonNull TextView rechargeRealPrice, @NonNull TextView rechargeRealPriceTv) {
    this.rootView = rootView;
    this.failIv = failIv;
    this.line = line;
    this.orderCreateTime = orderCreateTime;
    this.orderCreateTv = orderCreateTv;
    this.orderNum = orderNum;
    this.orderNumTv = orderNumTv;
    this.rechargeArriveTime = rechargeArriveTime;
    this.rechargeArriveTimeTv = rechargeArriveTimeTv;
    this.rechargeConductor = rechargeConductor;
    this.rechargeConductorTv = rechargeConductorTv;
    this.rechargeFailReason = rechargeFailReason;
    this.rechargeFailReasonTv = rechargeFailReasonTv;
    this.rechargeLshNo = rechargeLshNo;
    this.rechargeLshNoTv = rechargeLshNoTv;
    this.rechargeOrderState = rechargeOrderState;
    this.rechargeOrderStateTv = rechargeOrderStateTv;
    this.rechargeOriginalPrice = rechargeOriginalPrice;
    this.rechargeOriginalPriceTv = rechargeOriginalPriceTv;
    this.rechargePayType = rechargePayType;
    this.rechargePayTypeTv = rechargePayTypeTv;
    this.rechargePhone = rechargePhone;
    this.rechargePhoneTv = rechargePhoneTv;
    this.rechargeRealPrice = rechargeRealPrice;
    this.rechargeRealPriceTv = rechargeRealPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargePhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true makes LayoutInflater return
    // the parent instead of the layout root, and bind needs the root. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_recharge_phone_detail, parent, false);
    // Attaching after inflation keeps the binding rooted at the inflated layout. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargePhoneDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that it still names the failed view when a break leaves
      // the block. The order of these steps decides which id is reported when several are absent.
      // For example, if both fail_iv and line are missing, only fail_iv is named.
      id = R.id.fail_iv;
      ImageView failIv = ViewBindings.findChildViewById(rootView, id);
      if (failIv == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget carrying this id is accepted without a cast failure.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_create_time;
      // Assigning to TextView casts the found view. An id that exists but belongs to a
      // non-TextView widget therefore throws ClassCastException here, not the missing-view
      // exception.
      TextView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_create_tv;
      TextView orderCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTv == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.recharge_arrive_time;
      TextView rechargeArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeArriveTime == null) {
        break missingId;
      }

      id = R.id.recharge_arrive_time_tv;
      TextView rechargeArriveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeArriveTimeTv == null) {
        break missingId;
      }

      id = R.id.recharge_conductor;
      TextView rechargeConductor = ViewBindings.findChildViewById(rootView, id);
      if (rechargeConductor == null) {
        break missingId;
      }

      id = R.id.recharge_conductor_tv;
      TextView rechargeConductorTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeConductorTv == null) {
        break missingId;
      }

      id = R.id.recharge_fail_reason;
      TextView rechargeFailReason = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFailReason == null) {
        break missingId;
      }

      id = R.id.recharge_fail_reason_tv;
      TextView rechargeFailReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFailReasonTv == null) {
        break missingId;
      }

      id = R.id.recharge_lsh_no;
      TextView rechargeLshNo = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLshNo == null) {
        break missingId;
      }

      id = R.id.recharge_lsh_no_tv;
      TextView rechargeLshNoTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLshNoTv == null) {
        break missingId;
      }

      id = R.id.recharge_order_state;
      TextView rechargeOrderState = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderState == null) {
        break missingId;
      }

      id = R.id.recharge_order_state_tv;
      TextView rechargeOrderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderStateTv == null) {
        break missingId;
      }

      id = R.id.recharge_original_price;
      TextView rechargeOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOriginalPrice == null) {
        break missingId;
      }

      id = R.id.recharge_original_price_tv;
      TextView rechargeOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type;
      TextView rechargePayType = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayType == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_tv;
      TextView rechargePayTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeTv == null) {
        break missingId;
      }

      id = R.id.recharge_phone;
      TextView rechargePhone = ViewBindings.findChildViewById(rootView, id);
      if (rechargePhone == null) {
        break missingId;
      }

      id = R.id.recharge_phone_tv;
      TextView rechargePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargePhoneTv == null) {
        break missingId;
      }

      id = R.id.recharge_real_price;
      TextView rechargeRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRealPrice == null) {
        break missingId;
      }

      id = R.id.recharge_real_price_tv;
      TextView rechargeRealPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRealPriceTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views. The argument order must
      // match the constructor's parameter order exactly, since most parameters share the TextView
      // type and a swap would still compile.
      return new ActivityRechargePhoneDetailBinding((ConstraintLayout) rootView, failIv, line,
          orderCreateTime, orderCreateTv, orderNum, orderNumTv, rechargeArriveTime,
          rechargeArriveTimeTv, rechargeConductor, rechargeConductorTv, rechargeFailReason,
          rechargeFailReasonTv, rechargeLshNo, rechargeLshNoTv, rechargeOrderState,
          rechargeOrderStateTv, rechargeOriginalPrice, rechargeOriginalPriceTv, rechargePayType,
          rechargePayTypeTv, rechargePhone, rechargePhoneTv, rechargeRealPrice,
          rechargeRealPriceTv);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // yields the package:type/entry form, so an absent recharge_phone gives a message ending in
    // ":id/recharge_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
