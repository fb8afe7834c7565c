/*
 * Binds the views of the activity_pay_value_add layout to typed fields, so callers reach the pay
 * button, the checkbox, two ConstraintLayout sections and sixteen TextViews without doing their
 * own lookups. Callers either inflate the layout through one of the inflate methods, both of which
 * end in bind, or pass an already inflated root straight to bind. bind looks up every view by id
 * and builds the object only when all of them are present. Otherwise it throws with the first
 * missing id, so a built binding never holds a null field.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ActivityPayValueAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final AppCompatCheckBox cbWechat;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clPayInfo;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllMoneyTitle;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvOrderInfo;

  /**
   * This is a separate field from tvPayfee further down. The two names differ only in case and are
   * bound to different ids, tv_pay_fee and tv_payfee.
   */
  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeWechat;

  @NonNull
  public final TextView tvPayfee;

  @NonNull
  public final TextView tvPayfeeTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every view
   * has been found.
   */
  private ActivityPayValueAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull AppCompatCheckBox cbWechat, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ConstraintLayout clPayInfo, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllMoneyTitle, @NonNull TextView tvCoupon, @NonNull TextView tvCouponNum,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvOrderInfo, @NonNull TextView tvPayFee,
      @NonNull TextView tvPayInfo, @NonNull TextView tvPayTitle, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeWechat, @NonNull TextView tvPayfee, @NonNull TextView tvPayfeeTitle,
      @NonNull TextView tvService, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbWechat = cbWechat;
    this.clOrderInfo = clOrderInfo;
    this.clPayInfo = clPayInfo;
    this.tvAllMoney = tvAllMoney;
    this.tvAllMoneyTitle = tvAllMoneyTitle;
    this.tvCoupon = tvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPayFee = tvPayFee;
    this.tvPayInfo = tvPayInfo;
    this.tvPayTitle = tvPayTitle;
    this.tvPayType = tvPayType;
    this.tvPayTypeWechat = tvPayTypeWechat;
    this.tvPayfee = tvPayfee;
    this.tvPayfeeTitle = tvPayfeeTitle;
    this.tvService = tvService;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayValueAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayValueAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. That way this
    // call returns the layout's own root rather than the parent, while a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_pay_value_add, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; passing null here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayValueAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, with both tv_coupon and tv_service missing, the block stops at tv_coupon and the
    // message names it.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of giving null.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      AppCompatCheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_pay_info;
      ConstraintLayout clPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_money_title;
      TextView tvAllMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee;
      TextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_wechat;
      TextView tvPayTypeWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeWechat == null) {
        break missingId;
      }

      id = R.id.tv_payfee;
      TextView tvPayfee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayfee == null) {
        break missingId;
      }

      id = R.id.tv_payfee_title;
      TextView tvPayfeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayfeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. rootView is cast here, after the
      // lookups, so a root of the wrong class fails only once every child was found.
      return new ActivityPayValueAddBinding((ConstraintLayout) rootView, btnPay, cbWechat,
          clOrderInfo, clPayInfo, tvAllMoney, tvAllMoneyTitle, tvCoupon, tvCouponNum, tvCouponTitle,
          tvOrderInfo, tvPayFee, tvPayInfo, tvPayTitle, tvPayType, tvPayTypeWechat, tvPayfee,
          tvPayfeeTitle, tvService, tvServiceTitle);
    }
    // id still holds the value whose lookup failed. getResourceName turns it into the readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
