/*
 * Inflates or wraps the recharge result layout and exposes its root ConstraintLayout, a plain View
 * and seventeen TextViews as final fields. Both inflate overloads end in bind. bind checks the
 * eighteen ids in a fixed order and constructs the object only if all are present. Otherwise it
 * throws a NullPointerException carrying the first absent id's resource name, so a returned
 * binding always has every field set.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityRechargePhoneResultBinding implements ViewBinding {
  /**
   * The view passed to bind. It is cast to ConstraintLayout only after every child lookup
   * succeeds, so a root of another type surfaces as a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView payArriveTime;

  @NonNull
  public final TextView paySuccessTitle;

  @NonNull
  public final TextView rechargeLshNo;

  @NonNull
  public final TextView rechargeLshNoTv;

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

  @NonNull
  public final TextView returnHome;

  /**
   * Private, so bind is the only path that creates instances, and bind supplies only views it has
   * already found.
   */
  private ActivityRechargePhoneResultBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView orderCreateTime, @NonNull TextView orderCreateTv, @NonNull TextView orderNum,
      @NonNull TextView orderNumTv, @NonNull TextView payArriveTime,
      @NonNull TextView paySuccessTitle, @NonNull TextView rechargeLshNo,
      @NonNull TextView rechargeLshNoTv, @NonNull TextView rechargeOriginalPrice,
      @NonNull TextView rechargeOriginalPriceTv, @NonNull TextView rechargePayType,
      @NonNull TextView rechargePayTypeTv, @NonNull TextView rechargePhone,
      @NonNull TextView rechargePhoneTv, @NonNull TextView rechargeRealPrice,
      @NonNull TextView rechargeRealPriceTv, @NonNull TextView returnHome) {
    this.rootView = rootView;
    this.line = line;
    this.orderCreateTime = orderCreateTime;
    this.orderCreateTv = orderCreateTv;
    this.orderNum = orderNum;
    this.orderNumTv = orderNumTv;
    this.payArriveTime = payArriveTime;
    this.paySuccessTitle = paySuccessTitle;
    this.rechargeLshNo = rechargeLshNo;
    this.rechargeLshNoTv = rechargeLshNoTv;
    this.rechargeOriginalPrice = rechargeOriginalPrice;
    this.rechargeOriginalPriceTv = rechargeOriginalPriceTv;
    this.rechargePayType = rechargePayType;
    this.rechargePayTypeTv = rechargePayTypeTv;
    this.rechargePhone = rechargePhone;
    this.rechargePhoneTv = rechargePhoneTv;
    this.rechargeRealPrice = rechargeRealPrice;
    this.rechargeRealPriceTv = rechargeRealPriceTv;
    this.returnHome = returnHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePhoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargePhoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, because true would make LayoutInflater
    // return the parent and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_recharge_phone_result, parent, false);
    // Attaching here keeps the returned binding rooted at the inflated layout; attachToParent true
    // requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargePhoneResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before looking it up, so a break leaves id naming the exact view
      // that was absent. The first absent id in this order is the one reported.
      id = R.id.line;
      // Plain View type, so any widget with this id passes; the TextView lookups below would
      // instead throw ClassCastException for a non-TextView match.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_create_time;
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

      id = R.id.pay_arrive_time;
      TextView payArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (payArriveTime == null) {
        break missingId;
      }

      id = R.id.pay_success_title;
      TextView paySuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTitle == null) {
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

      id = R.id.return_home;
      TextView returnHome = ViewBindings.findChildViewById(rootView, id);
      if (returnHome == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups returned views. The arguments follow the
      // constructor's parameter order, and because most share the TextView type, a misordering
      // would still compile.
      return new ActivityRechargePhoneResultBinding((ConstraintLayout) rootView, line,
          orderCreateTime, orderCreateTv, orderNum, orderNumTv, payArriveTime, paySuccessTitle,
          rechargeLshNo, rechargeLshNoTv, rechargeOriginalPrice, rechargeOriginalPriceTv,
          rechargePayType, rechargePayTypeTv, rechargePhone, rechargePhoneTv, rechargeRealPrice,
          rechargeRealPriceTv, returnHome);
    }
    // Only reached by break. For example, if return_home is the sole missing view, id holds its
    // resource id here and the message ends in ":id/return_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
