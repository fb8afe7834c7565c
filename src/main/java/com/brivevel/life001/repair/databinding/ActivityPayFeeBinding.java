/*
 * Gives typed access to the twenty-one required views of the activity_pay_fee layout under a
 * ConstraintLayout root: eighteen TextViews (btnPay among them), one AppCompatCheckBox and two
 * nested ConstraintLayouts. The inflate overloads build the tree unattached, attach it to a parent
 * only when asked, and pass it to bind. bind resolves every view by ID in a fixed order. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first ID it
 * could not find, so it never returns a partly filled binding.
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

public final class ActivityPayFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final AppCompatCheckBox cbWechat;

  /**
   * A nested ConstraintLayout found by ID inside the root, distinct from rootView.
   */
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
   * Not the same view as tvPayfee below: the two names differ only in case and map to the separate
   * IDs tv_pay_fee and tv_payfee.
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
  public final TextView tvServiceSub;

  @NonNull
  public final TextView tvServiceSubTitle;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Private, so instances come only from bind, which supplies each argument after its lookup
   * succeeded. The parameter order must match the call in bind, because most arguments share the
   * TextView type and a swap would still compile.
   */
  private ActivityPayFeeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull AppCompatCheckBox cbWechat, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ConstraintLayout clPayInfo, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllMoneyTitle, @NonNull TextView tvCoupon, @NonNull TextView tvCouponNum,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvOrderInfo, @NonNull TextView tvPayFee,
      @NonNull TextView tvPayInfo, @NonNull TextView tvPayTitle, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeWechat, @NonNull TextView tvPayfee,
      @NonNull TextView tvPayfeeTitle, @NonNull TextView tvService, @NonNull TextView tvServiceSub,
      @NonNull TextView tvServiceSubTitle, @NonNull TextView tvServiceTitle) {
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
    this.tvServiceSub = tvServiceSub;
    this.tvServiceSubTitle = tvServiceSubTitle;
    this.tvServiceTitle = tvServiceTitle;
  }

  /**
   * Returns the root as ConstraintLayout rather than View, so callers can use ConstraintLayout
   * methods on it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout params without attaching; addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFeeBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the labelled block, so on any break it names the
    // view that was not found.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null; with both btn_pay and tv_coupon
      // missing, only btn_pay is reported.
      id = R.id.btn_pay;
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

      id = R.id.tv_service_sub;
      TextView tvServiceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSub == null) {
        break missingId;
      }

      id = R.id.tv_service_sub_title;
      TextView tvServiceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // All twenty-one views were found; the root is cast to ConstraintLayout without a check, so
      // a root of another type throws ClassCastException here instead of the missing-view message.
      return new ActivityPayFeeBinding((ConstraintLayout) rootView, btnPay, cbWechat, clOrderInfo,
          clPayInfo, tvAllMoney, tvAllMoneyTitle, tvCoupon, tvCouponNum, tvCouponTitle, tvOrderInfo,
          tvPayFee, tvPayInfo, tvPayTitle, tvPayType, tvPayTypeWechat, tvPayfee, tvPayfeeTitle,
          tvService, tvServiceSub, tvServiceSubTitle, tvServiceTitle);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so a missing
    // tv_coupon_num yields a message ending in id/tv_coupon_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
