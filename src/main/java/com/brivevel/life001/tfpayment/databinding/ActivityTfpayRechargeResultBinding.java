/*
 * Ties the activity_tfpay_recharge_result layout to typed references. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up twenty-seven child views by id and
 * stores them, with the root, in final fields. Callers reach the views through the public fields
 * and the root through getRoot. Nothing is looked up again after construction, so the fields point
 * at the views of the one tree that was bound, and every field is non-null once an instance
 * exists.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityTfpayRechargeResultBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as NestedScrollView because bind casts the root to that type; it
   * is private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All child fields are final and non-null, because bind calls the constructor only after every
   * lookup has returned a view, so callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout integralLayout;

  @NonNull
  public final ConstraintLayout integralTitle;

  @NonNull
  public final TextView integralTitleTv;

  @NonNull
  public final TextView integralTitleTv2;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View leftView;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderValue;

  @NonNull
  public final TextView payCommit;

  @NonNull
  public final TextView payNum;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payValue;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with id show_more must be of
   * that type; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final TextView thirdPayTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralDec1;

  @NonNull
  public final TextView tvIntegralDec2;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvThirdpayValue;

  /**
   * bind only finds and stores this WebView; nothing here configures it or loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivityTfpayRechargeResultBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull ConstraintLayout integralLayout, @NonNull ConstraintLayout integralTitle,
      @NonNull TextView integralTitleTv, @NonNull TextView integralTitleTv2,
      @NonNull ImageView ivStatus, @NonNull View leftView, @NonNull TextView orderNum,
      @NonNull TextView orderValue, @NonNull TextView payCommit, @NonNull TextView payNum,
      @NonNull TextView payTime, @NonNull TextView payValue, @NonNull AppCompatTextView showMore,
      @NonNull TextView thirdPayTitle, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralDec1, @NonNull TextView tvIntegralDec2, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderValue, @NonNull TextView tvPayOrder, @NonNull TextView tvPayResult,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayValue, @NonNull TextView tvThirdpayValue,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.integralLayout = integralLayout;
    this.integralTitle = integralTitle;
    this.integralTitleTv = integralTitleTv;
    this.integralTitleTv2 = integralTitleTv2;
    this.ivStatus = ivStatus;
    this.leftView = leftView;
    this.orderNum = orderNum;
    this.orderValue = orderValue;
    this.payCommit = payCommit;
    this.payNum = payNum;
    this.payTime = payTime;
    this.payValue = payValue;
    this.showMore = showMore;
    this.thirdPayTitle = thirdPayTitle;
    this.tvIntegral = tvIntegral;
    this.tvIntegralDec1 = tvIntegralDec1;
    this.tvIntegralDec2 = tvIntegralDec2;
    this.tvOrder = tvOrder;
    this.tvOrderValue = tvOrderValue;
    this.tvPayOrder = tvPayOrder;
    this.tvPayResult = tvPayResult;
    this.tvPayTime = tvPayTime;
    this.tvPayValue = tvPayValue;
    this.tvThirdpayValue = tvThirdpayValue;
    this.webView = webView;
  }

  /**
   * Returns the same NestedScrollView that bind received, which is the outermost view of the
   * layout tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityTfpayRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfpayRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_tfpay_recharge_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout; the caller owns rootView, and the binding only
   * keeps references to it and its children.
   */
  @NonNull
  public static ActivityTfpayRechargeResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Leaving the block is the only way to reach the throw below, because a full success returns
    // from inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if divider and webView are both absent, the break
      // happens at divider and the message names divider.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      ConstraintLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.integral_title;
      ConstraintLayout integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.integral_title_tv;
      TextView integralTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTitleTv == null) {
        break missingId;
      }

      id = R.id.integral_title_tv2;
      TextView integralTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (integralTitleTv2 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_value;
      TextView orderValue = ViewBindings.findChildViewById(rootView, id);
      if (orderValue == null) {
        break missingId;
      }

      id = R.id.pay_commit;
      TextView payCommit = ViewBindings.findChildViewById(rootView, id);
      if (payCommit == null) {
        break missingId;
      }

      id = R.id.pay_num;
      TextView payNum = ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_value;
      TextView payValue = ViewBindings.findChildViewById(rootView, id);
      if (payValue == null) {
        break missingId;
      }

      id = R.id.show_more;
      AppCompatTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.third_pay_title;
      TextView thirdPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_dec1;
      TextView tvIntegralDec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDec1 == null) {
        break missingId;
      }

      id = R.id.tv_integral_dec2;
      TextView tvIntegralDec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDec2 == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_value;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_thirdpay_value;
      TextView tvThirdpayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdpayValue == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so missing children are reported first. A
      // root that is not a NestedScrollView fails with ClassCastException only when every child
      // was found.
      return new ActivityTfpayRechargeResultBinding((NestedScrollView) rootView, constraintLayout,
          divider, integralLayout, integralTitle, integralTitleTv, integralTitleTv2, ivStatus,
          leftView, orderNum, orderValue, payCommit, payNum, payTime, payValue, showMore,
          thirdPayTitle, tvIntegral, tvIntegralDec1, tvIntegralDec2, tvOrder, tvOrderValue,
          tvPayOrder, tvPayResult, tvPayTime, tvPayValue, tvThirdpayValue, webView);
    }
    // getResourceName turns the numeric id into its resource name, in the package:type/entry form,
    // so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
