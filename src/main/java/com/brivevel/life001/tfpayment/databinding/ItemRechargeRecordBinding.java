/*
 * Binds the item_recharge_record layout: a ConstraintLayout root with eleven required child views,
 * among them failLayout and successLayout areas and TextViews for order number, state, phone, pay
 * money, pay time and unit. inflate builds the tree and hands its root to bind, and bind resolves
 * every child by id in a fixed order before calling the private constructor. The public fields are
 * final and set only in that constructor, so a holder keeps pointing at the views it was built
 * from. Any missing child stops binding with a NullPointerException that names the first missing
 * id.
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

public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout: the generic lookup is cast to this type when assigned, so a view of
   * another kind under fail_layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final TextView failTv;

  /**
   * line and successLayout are held as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderStateTv;

  @NonNull
  public final TextView rechargePayMoney;

  @NonNull
  public final TextView rechargePayTime;

  @NonNull
  public final TextView rechargePhone;

  @NonNull
  public final View successLayout;

  @NonNull
  public final TextView tvUnit;

  private ItemRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout failLayout, @NonNull TextView failReason,
      @NonNull TextView failTv, @NonNull View line, @NonNull TextView orderNumTv,
      @NonNull TextView orderStateTv, @NonNull TextView rechargePayMoney,
      @NonNull TextView rechargePayTime, @NonNull TextView rechargePhone,
      @NonNull View successLayout, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.failLayout = failLayout;
    this.failReason = failReason;
    this.failTv = failTv;
    this.line = line;
    this.orderNumTv = orderNumTv;
    this.orderStateTv = orderStateTv;
    this.rechargePayMoney = rechargePayMoney;
    this.rechargePayTime = rechargePayTime;
    this.rechargePhone = rechargePhone;
    this.successLayout = successLayout;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while leaving the attach
    // to addView below; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides the message: if both fail_tv and tv_unit are missing, id
      // still holds R.id.fail_tv when the break runs, so only fail_tv is reported.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.fail_reason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.fail_tv;
      TextView failTv = ViewBindings.findChildViewById(rootView, id);
      if (failTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_state_tv;
      TextView orderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTv == null) {
        break missingId;
      }

      id = R.id.recharge_pay_money;
      TextView rechargePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayMoney == null) {
        break missingId;
      }

      id = R.id.recharge_pay_time;
      TextView rechargePayTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTime == null) {
        break missingId;
      }

      id = R.id.recharge_phone;
      TextView rechargePhone = ViewBindings.findChildViewById(rootView, id);
      if (rechargePhone == null) {
        break missingId;
      }

      id = R.id.success_layout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast assumes the root of the tree is a ConstraintLayout; any other root passes
      // every lookup and then fails here with ClassCastException.
      return new ItemRechargeRecordBinding((ConstraintLayout) rootView, failLayout, failReason,
          failTv, line, orderNumTv, orderStateTv, rechargePayMoney, rechargePayTime, rechargePhone,
          successLayout, tvUnit);
    }
    // id always holds the lookup that failed, because each assignment comes before its lookup and
    // every break follows one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
