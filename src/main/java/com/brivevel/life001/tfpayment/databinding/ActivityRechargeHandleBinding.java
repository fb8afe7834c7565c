/*
 * Wraps the activity_recharge_handle layout in one object. That object holds a typed reference to
 * each of its 32 id-bearing child views, so callers use fields instead of repeated id lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up every
 * required view in a fixed order and calls the private constructor only when all of them are
 * present. If any lookup fails, bind throws a NullPointerException naming the first missing id,
 * and no instance is created. Every field is final and set once, so an instance stays tied to the
 * single tree it was bound to.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityRechargeHandleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is stored as ConstraintLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four divider fields are typed as plain View, so callers get only generic View methods on
   * them unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerBottom;

  /**
   * Found through the fl_commit id and typed FrameLayout. If the layout uses another class for
   * that id, bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final LinearLayout llReason;

  /**
   * rbFail and rbSuccess are looked up under the root independently of rgResult. bind does not
   * check that they sit inside that RadioGroup.
   */
  @NonNull
  public final RadioButton rbFail;

  @NonNull
  public final RadioButton rbSuccess;

  @NonNull
  public final RadioGroup rgResult;

  /**
   * Only located here. No adapter or layout manager is set by this class, so the owner must attach
   * them before items can show.
   */
  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Each TextView field maps one-to-one to a tv_* id in bind, for example tvCreateTimeTitle to
   * tv_create_time_title.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorTitle;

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
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private, so bind is the only way to get an instance, and every field is already non-null when
   * a caller sees it.
   */
  private ActivityRechargeHandleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull View dividerBottom,
      @NonNull FrameLayout flCommit, @NonNull LinearLayout llReason, @NonNull RadioButton rbFail,
      @NonNull RadioButton rbSuccess, @NonNull RadioGroup rgResult, @NonNull RecyclerView rvReason,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvCommit,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeTitle,
      @NonNull TextView tvFail, @NonNull TextView tvMobile, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTitle, @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorTitle, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderSnTitle, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayMoneyTitle, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayTitle, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvResultTitle, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerBottom = dividerBottom;
    this.flCommit = flCommit;
    this.llReason = llReason;
    this.rbFail = rbFail;
    this.rbSuccess = rbSuccess;
    this.rgResult = rgResult;
    this.rvReason = rvReason;
    this.scrollContent = scrollContent;
    this.tvCommit = tvCommit;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvFail = tvFail;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOperator = tvOperator;
    this.tvOperatorTitle = tvOperatorTitle;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnTitle = tvOrderSnTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvResultTitle = tvResultTitle;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that was passed to bind, which is the
   * view to place on screen.
   */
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
  public static ActivityRechargeHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRechargeHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach even when a parent is given. The parent is still used to
    // build the root's layout params, and the explicit addView below does the attaching, so the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recharge_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Checks the 32 ids in the order written below. Each lookup searches only the descendants of
   * rootView, so rootView's own id never satisfies a lookup.
   */
  @NonNull
  public static ActivityRechargeHandleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block where every failed lookup breaks out with id still holding the id just tried.
    // Only a full pass reaches the return inside it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      // Lookup order decides which id the error names. If both rb_fail and tv_success were absent,
      // the block exits here with id set to rb_fail, and tv_success is never checked.
      id = R.id.rb_fail;
      RadioButton rbFail = ViewBindings.findChildViewById(rootView, id);
      if (rbFail == null) {
        break missingId;
      }

      id = R.id.rb_success;
      RadioButton rbSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rbSuccess == null) {
        break missingId;
      }

      id = R.id.rg_result;
      RadioGroup rgResult = ViewBindings.findChildViewById(rootView, id);
      if (rgResult == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      // Typed NestedScrollView, so a plain ScrollView under this id would fail the assignment with
      // a ClassCastException.
      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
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

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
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

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_title;
      TextView tvOperatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorTitle == null) {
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

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The cast throws a ClassCastException if the
      // root view passed in is not a ConstraintLayout.
      return new ActivityRechargeHandleBinding((ConstraintLayout) rootView, divider, divider1,
          divider2, dividerBottom, flCommit, llReason, rbFail, rbSuccess, rgResult, rvReason,
          scrollContent, tvCommit, tvCreateTime, tvCreateTimeTitle, tvFail, tvMobile, tvMobileTitle,
          tvMoney, tvMoneyTitle, tvOperator, tvOperatorTitle, tvOrderSn, tvOrderSnTitle,
          tvOrderStatus, tvOrderStatusTitle, tvPayMoney, tvPayMoneyTitle, tvPayWay, tvPayWayTitle,
          tvReasonTitle, tvResultTitle, tvSuccess);
    }
    // Turns the numeric id into its full resource name (package:type/entry) for the message.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
