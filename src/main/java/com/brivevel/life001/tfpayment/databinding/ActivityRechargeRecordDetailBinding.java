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

/**
 * Holds the root and every id'd view of activity_recharge_record_detail, each found once in bind.
 * All fields are final and non-null, because an instance exists only after every listed view was
 * found.
 */
public final class ActivityRechargeRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTagFail;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvFailReasonTitle;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHandleTimeTitle;

  @NonNull
  public final TextView tvHandler;

  @NonNull
  public final TextView tvHandlerTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPayNoTitle;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayTitle;

  /**
   * Private so instances come only from bind, which has already rejected every null view before
   * calling this.
   */
  private ActivityRechargeRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivTagFail, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeTitle, @NonNull TextView tvFailReason,
      @NonNull TextView tvFailReasonTitle, @NonNull TextView tvHandleTime,
      @NonNull TextView tvHandleTimeTitle, @NonNull TextView tvHandler,
      @NonNull TextView tvHandlerTitle, @NonNull TextView tvMobile, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSnTitle, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayMoneyTitle, @NonNull TextView tvPayNo, @NonNull TextView tvPayNoTitle,
      @NonNull TextView tvPayWay, @NonNull TextView tvPayWayTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivTagFail = ivTagFail;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvFailReason = tvFailReason;
    this.tvFailReasonTitle = tvFailReasonTitle;
    this.tvHandleTime = tvHandleTime;
    this.tvHandleTimeTitle = tvHandleTimeTitle;
    this.tvHandler = tvHandler;
    this.tvHandlerTitle = tvHandlerTitle;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnTitle = tvOrderSnTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPayNo = tvPayNo;
    this.tvPayNoTitle = tvPayNoTitle;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTitle = tvPayWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRechargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws.
   */
  @NonNull
  public static ActivityRechargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root.
    // Passing false keeps it from attaching here, so attachment happens at most once, below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_recharge_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Each view is looked up below rootView, not on rootView itself. rootView must be a
   * ConstraintLayout. The cast happens only after all 24 lookups succeed, so a wrong root type
   * that still has every view throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static ActivityRechargeRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. Lookups
    // run in field order and stop at the first gap, so only one missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_tag_fail;
      ImageView ivTagFail = ViewBindings.findChildViewById(rootView, id);
      if (ivTagFail == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_title;
      TextView tvCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason_title;
      TextView tvFailReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_handle_time_title;
      TextView tvHandleTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_handler;
      TextView tvHandler = ViewBindings.findChildViewById(rootView, id);
      if (tvHandler == null) {
        break missingId;
      }

      id = R.id.tv_handler_title;
      TextView tvHandlerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlerTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_sn_title;
      TextView tvOrderSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_title;
      TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_title;
      TextView tvPayMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_no;
      TextView tvPayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_no_title;
      TextView tvPayNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_title;
      TextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null.
      return new ActivityRechargeRecordDetailBinding((ConstraintLayout) rootView, divider,
          ivTagFail, tvCreateTime, tvCreateTimeTitle, tvFailReason, tvFailReasonTitle, tvHandleTime,
          tvHandleTimeTitle, tvHandler, tvHandlerTitle, tvMobile, tvMobileTitle, tvMoney,
          tvMoneyTitle, tvOrderSn, tvOrderSnTitle, tvOrderStatus, tvOrderStatusTitle, tvPayMoney,
          tvPayMoneyTitle, tvPayNo, tvPayNoTitle, tvPayWay, tvPayWayTitle);
    }
    // Turns the numeric id into its "package:type/entry" resource name for the message. A missing
    // view always ends here in an exception and never yields a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
