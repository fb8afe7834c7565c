/*
 * Holds typed references to the views of the activity_business_order_detail layout, so callers
 * look each one up only once. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up forty child views by id in a fixed order and, only if all are found, passes
 * them with the root to the private constructor. The result is immutable: every field is final and
 * set once, and getRoot returns the root the views were found under. A layout missing any of the
 * ids makes bind throw instead of returning a partly filled binding.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * Instances come only from bind, because the constructor is private; that is what lets every field
 * carry its non-null guarantee.
 */
public final class ActivityBusinessOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * view it is given to that class, so a layout whose root is some other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so callers read it directly;
   * the binding keeps these views reachable for as long as it is held.
   */
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPayInfo;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutBalanceInfo;

  @NonNull
  public final ConstraintLayout layoutDepositInfo;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llServiceItems;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the caller has to supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvBalanceCoupon;

  @NonNull
  public final TextView tvBalanceCouponNum;

  @NonNull
  public final TextView tvBalanceCouponTitle;

  @NonNull
  public final TextView tvBalanceInfoTitle;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final TextView tvBalanceMoneyTitle;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCheckVoucher;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvDepositCoupon;

  @NonNull
  public final TextView tvDepositCouponNum;

  @NonNull
  public final TextView tvDepositCouponTitle;

  @NonNull
  public final TextView tvDepositInfoTitle;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvDepositMoneyTitle;

  @NonNull
  public final TextView tvFrontMoney;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayInfoTitle;

  @NonNull
  public final TextView tvRealBalance;

  @NonNull
  public final TextView tvRealBalanceTitle;

  @NonNull
  public final TextView tvRealDeposit;

  @NonNull
  public final TextView tvRealDepositTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTitle;

  /**
   * Takes the root first and then the forty children in the same order bind finds them; arguments
   * are stored as given with no checks, since bind has already rejected nulls.
   */
  private ActivityBusinessOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContact, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clPayInfo, @NonNull View divider,
      @NonNull ConstraintLayout layoutBalanceInfo, @NonNull ConstraintLayout layoutDepositInfo,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llServiceItems, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvBalanceCoupon, @NonNull TextView tvBalanceCouponNum,
      @NonNull TextView tvBalanceCouponTitle, @NonNull TextView tvBalanceInfoTitle,
      @NonNull TextView tvBalanceMoney, @NonNull TextView tvBalanceMoneyTitle,
      @NonNull TextView tvCall, @NonNull TextView tvCheckVoucher, @NonNull TextView tvContact,
      @NonNull TextView tvContactTitle, @NonNull TextView tvDepositCoupon,
      @NonNull TextView tvDepositCouponNum, @NonNull TextView tvDepositCouponTitle,
      @NonNull TextView tvDepositInfoTitle, @NonNull TextView tvDepositMoney,
      @NonNull TextView tvDepositMoneyTitle, @NonNull TextView tvFrontMoney,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvLeftMoney, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileTitle, @NonNull TextView tvOrderNo, @NonNull TextView tvPay,
      @NonNull TextView tvPayInfoTitle, @NonNull TextView tvRealBalance,
      @NonNull TextView tvRealBalanceTitle, @NonNull TextView tvRealDeposit,
      @NonNull TextView tvRealDepositTitle, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyTitle) {
    // Plain field stores; their order has no effect because none reads another.
    this.rootView = rootView;
    this.clContact = clContact;
    this.clInfo = clInfo;
    this.clPayInfo = clPayInfo;
    this.divider = divider;
    this.layoutBalanceInfo = layoutBalanceInfo;
    this.layoutDepositInfo = layoutDepositInfo;
    this.llBottomMenu = llBottomMenu;
    this.llCall = llCall;
    this.llServiceItems = llServiceItems;
    this.rvProgress = rvProgress;
    this.tvBalanceCoupon = tvBalanceCoupon;
    this.tvBalanceCouponNum = tvBalanceCouponNum;
    this.tvBalanceCouponTitle = tvBalanceCouponTitle;
    this.tvBalanceInfoTitle = tvBalanceInfoTitle;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBalanceMoneyTitle = tvBalanceMoneyTitle;
    this.tvCall = tvCall;
    this.tvCheckVoucher = tvCheckVoucher;
    this.tvContact = tvContact;
    this.tvContactTitle = tvContactTitle;
    this.tvDepositCoupon = tvDepositCoupon;
    this.tvDepositCouponNum = tvDepositCouponNum;
    this.tvDepositCouponTitle = tvDepositCouponTitle;
    this.tvDepositInfoTitle = tvDepositInfoTitle;
    this.tvDepositMoney = tvDepositMoney;
    this.tvDepositMoneyTitle = tvDepositMoneyTitle;
    this.tvFrontMoney = tvFrontMoney;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLeftMoney = tvLeftMoney;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPayInfoTitle = tvPayInfoTitle;
    this.tvRealBalance = tvRealBalance;
    this.tvRealBalanceTitle = tvRealBalanceTitle;
    this.tvRealDeposit = tvRealDeposit;
    this.tvRealDepositTitle = tvRealDepositTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTitle = tvTotalMoneyTitle;
  }

  /**
   * Returns the same root view bind received, under which every field's view was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, which keeps the three-argument method from calling
    // addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters that fit
    // parent, and attaching is then done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_business_order_detail, parent, false);
    // A caller that sets attachToParent must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, never the parent, so its cast and lookups apply to this layout
    // even when it was attached.
    return bind(root);
  }

  /**
   * Works with any root whose subtree holds the forty ids, whether inflated by this class or by
   * other code, as long as the root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityBusinessOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A labeled block lets each failed lookup jump past the constructor call to the error code
    // with a single break, instead of nesting forty checks.
    missingId: {
      // Each step writes the id before looking it up, so a break leaves the failing id behind; for
      // example, if cl_contact is found but cl_info is not, the block exits at the second check
      // with id equal to R.id.cl_info, and the message names that id.
      id = R.id.cl_contact;
      // findChildViewById searches beneath rootView and returns null when no view has this id. The
      // result is assigned to the declared field type without a check, so a view of another class
      // with the same id would fail with a ClassCastException.
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_pay_info;
      ConstraintLayout clPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPayInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_balance_info;
      ConstraintLayout layoutBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceInfo == null) {
        break missingId;
      }

      id = R.id.layout_deposit_info;
      ConstraintLayout layoutDepositInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_service_items;
      LinearLayout llServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (llServiceItems == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_balance_coupon;
      TextView tvBalanceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoupon == null) {
        break missingId;
      }

      id = R.id.tv_balance_coupon_num;
      TextView tvBalanceCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_balance_coupon_title;
      TextView tvBalanceCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_info_title;
      TextView tvBalanceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_money_title;
      TextView tvBalanceMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_check_voucher;
      TextView tvCheckVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVoucher == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit_coupon;
      TextView tvDepositCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCoupon == null) {
        break missingId;
      }

      id = R.id.tv_deposit_coupon_num;
      TextView tvDepositCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_deposit_coupon_title;
      TextView tvDepositCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit_info_title;
      TextView tvDepositInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit_money;
      TextView tvDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositMoney == null) {
        break missingId;
      }

      id = R.id.tv_deposit_money_title;
      TextView tvDepositMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_front_money;
      TextView tvFrontMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontMoney == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_money;
      TextView tvLeftMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMoney == null) {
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

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_info_title;
      TextView tvPayInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_balance;
      TextView tvRealBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRealBalance == null) {
        break missingId;
      }

      id = R.id.tv_real_balance_title;
      TextView tvRealBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_deposit;
      TextView tvRealDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDeposit == null) {
        break missingId;
      }

      id = R.id.tv_real_deposit_title;
      TextView tvRealDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Last of the forty lookups; a new view field needs its own lookup here, a constructor
      // parameter and an argument in the call below, in matching order.
      id = R.id.tv_total_money_title;
      TextView tvTotalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyTitle == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded; the cast of rootView to ConstraintLayout
      // throws ClassCastException when the root is of any other class.
      return new ActivityBusinessOrderDetailBinding((ConstraintLayout) rootView, clContact, clInfo,
          clPayInfo, divider, layoutBalanceInfo, layoutDepositInfo, llBottomMenu, llCall,
          llServiceItems, rvProgress, tvBalanceCoupon, tvBalanceCouponNum, tvBalanceCouponTitle,
          tvBalanceInfoTitle, tvBalanceMoney, tvBalanceMoneyTitle, tvCall, tvCheckVoucher,
          tvContact, tvContactTitle, tvDepositCoupon, tvDepositCouponNum, tvDepositCouponTitle,
          tvDepositInfoTitle, tvDepositMoney, tvDepositMoneyTitle, tvFrontMoney, tvInfoTitle,
          tvLeftMoney, tvMobile, tvMobileTitle, tvOrderNo, tvPay, tvPayInfoTitle, tvRealBalance,
          tvRealBalanceTitle, tvRealDeposit, tvRealDepositTitle, tvTotalMoney, tvTotalMoneyTitle);
    }
    // getResourceName turns the saved id into its full resource name, in package:type/entry form,
    // so the message says which view is absent rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a mismatched layout fails here at bind time and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
