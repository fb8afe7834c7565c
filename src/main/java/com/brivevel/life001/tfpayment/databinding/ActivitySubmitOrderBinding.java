/*
 * Gives the submit-order screen a typed, non-null reference to each of its views, so callers use a
 * field instead of repeated lookups. Both inflate overloads build the view tree from
 * activity_submit_order and pass its root to bind. bind resolves 31 child IDs in a fixed order and
 * then passes all of them to the private constructor in one call. A binding either holds every
 * view or is never created, because the first ID that cannot be found stops bind with an
 * exception. The fields are final once built, and getRoot returns the RelativeLayout at the top of
 * the tree.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

/**
 * The class is final and its only constructor is private, so every instance comes from bind and
 * has passed the full set of lookups.
 */
public final class ActivitySubmitOrderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from the
   * interface's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPayLayout;

  @NonNull
  public final TextView commitPay;

  @NonNull
  public final TextView earnestPrice;

  @NonNull
  public final TextView earnestPriceTv;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final TextView lastPriceTv;

  /**
   * Held as a plain View, so any view class declared under this ID is accepted without a cast
   * failure; the same holds for line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout payCouponLayout;

  @NonNull
  public final ConstraintLayout payInfoLayout;

  @NonNull
  public final TextView payInfoTv;

  @NonNull
  public final ConstraintLayout serviceInfoLayout;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final RecyclerView serviceRv;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTv;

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
  public final TextView tvPayCouponTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTitle;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  /**
   * Typed as SecureEditText, so the view under user_mobile must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException, and user_name follows the same
   * rule.
   */
  @NonNull
  public final SecureEditText userMobile;

  @NonNull
  public final TextView userMobileTv;

  @NonNull
  public final TextView userMobileX;

  @NonNull
  public final SecureEditText userName;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNameX;

  private ActivitySubmitOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomPayLayout, @NonNull TextView commitPay,
      @NonNull TextView earnestPrice, @NonNull TextView earnestPriceTv,
      @NonNull TextView lastPrice, @NonNull TextView lastPriceTv, @NonNull View line,
      @NonNull View line2, @NonNull ConstraintLayout payCouponLayout,
      @NonNull ConstraintLayout payInfoLayout, @NonNull TextView payInfoTv,
      @NonNull ConstraintLayout serviceInfoLayout, @NonNull TextView serviceName,
      @NonNull RecyclerView serviceRv, @NonNull TextView totalPrice, @NonNull TextView totalPriceTv,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllMoneyTitle, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponNum, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvPayCouponTitle, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyTitle, @NonNull ConstraintLayout userInfoLayout,
      @NonNull SecureEditText userMobile, @NonNull TextView userMobileTv,
      @NonNull TextView userMobileX, @NonNull SecureEditText userName, @NonNull TextView userNameTv,
      @NonNull TextView userNameX) {
    this.rootView = rootView;
    this.bottomPayLayout = bottomPayLayout;
    this.commitPay = commitPay;
    this.earnestPrice = earnestPrice;
    this.earnestPriceTv = earnestPriceTv;
    this.lastPrice = lastPrice;
    this.lastPriceTv = lastPriceTv;
    this.line = line;
    this.line2 = line2;
    this.payCouponLayout = payCouponLayout;
    this.payInfoLayout = payInfoLayout;
    this.payInfoTv = payInfoTv;
    this.serviceInfoLayout = serviceInfoLayout;
    this.serviceName = serviceName;
    this.serviceRv = serviceRv;
    this.totalPrice = totalPrice;
    this.totalPriceTv = totalPriceTv;
    this.tvAllMoney = tvAllMoney;
    this.tvAllMoneyTitle = tvAllMoneyTitle;
    this.tvCoupon = tvCoupon;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvPayCouponTitle = tvPayCouponTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTitle = tvTotalMoneyTitle;
    this.userInfoLayout = userInfoLayout;
    this.userMobile = userMobile;
    this.userMobileTv = userMobileTv;
    this.userMobileX = userMobileX;
    this.userName = userName;
    this.userNameTv = userNameTv;
    this.userNameX = userNameX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into
   * LayoutParams, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams of the parent's type. Attaching is always
    // false here, so the call returns the layout's own root rather than parent, which is what bind
    // needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, as long as all 31 IDs sit below a RelativeLayout
   * root. It does not inflate anything itself.
   */
  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the earliest absent view is reported. For
      // example, if both commit_pay and user_name are absent, id ends as R.id.commit_pay and the
      // exception names that one.
      id = R.id.bottom_pay_layout;
      // findChildViewById searches below rootView and returns the result with an unchecked cast to
      // the declared type. A wrong view class therefore surfaces as ClassCastException at this
      // assignment, not as null.
      ConstraintLayout bottomPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayLayout == null) {
        break missingId;
      }

      id = R.id.commit_pay;
      TextView commitPay = ViewBindings.findChildViewById(rootView, id);
      if (commitPay == null) {
        break missingId;
      }

      id = R.id.earnest_price;
      TextView earnestPrice = ViewBindings.findChildViewById(rootView, id);
      if (earnestPrice == null) {
        break missingId;
      }

      id = R.id.earnest_price_tv;
      TextView earnestPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (earnestPriceTv == null) {
        break missingId;
      }

      id = R.id.last_price;
      TextView lastPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.last_price_tv;
      TextView lastPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.pay_coupon_layout;
      ConstraintLayout payCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (payCouponLayout == null) {
        break missingId;
      }

      id = R.id.pay_info_layout;
      ConstraintLayout payInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (payInfoLayout == null) {
        break missingId;
      }

      id = R.id.pay_info_tv;
      TextView payInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (payInfoTv == null) {
        break missingId;
      }

      id = R.id.service_info_layout;
      ConstraintLayout serviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_rv;
      RecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRv == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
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

      id = R.id.tv_pay_coupon_title;
      TextView tvPayCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_title;
      TextView tvTotalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyTitle == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      SecureEditText userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_mobile_tv;
      TextView userMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (userMobileTv == null) {
        break missingId;
      }

      id = R.id.user_mobile_x;
      TextView userMobileX = ViewBindings.findChildViewById(rootView, id);
      if (userMobileX == null) {
        break missingId;
      }

      id = R.id.user_name;
      SecureEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_x;
      TextView userNameX = ViewBindings.findChildViewById(rootView, id);
      if (userNameX == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView is not checked by the
      // search, so it throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySubmitOrderBinding((RelativeLayout) rootView, bottomPayLayout, commitPay,
          earnestPrice, earnestPriceTv, lastPrice, lastPriceTv, line, line2, payCouponLayout,
          payInfoLayout, payInfoTv, serviceInfoLayout, serviceName, serviceRv, totalPrice,
          totalPriceTv, tvAllMoney, tvAllMoneyTitle, tvCoupon, tvCouponNum, tvCouponTitle,
          tvPayCouponTitle, tvTotalMoney, tvTotalMoneyTitle, userInfoLayout, userMobile, userMobileTv,
          userMobileX, userName, userNameTv, userNameX);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
