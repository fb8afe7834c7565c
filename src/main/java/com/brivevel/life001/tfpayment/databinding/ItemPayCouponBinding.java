/*
 * Binds the item_pay_coupon layout to its two text views, coupon money and coupon name, and to its
 * ConstraintLayout root. inflate inflates the layout and delegates to bind, which looks up the two
 * views by id in order. bind returns a holder with final fields, or throws a NullPointerException
 * naming the first missing view.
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

public final class ItemPayCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponName;

  private ItemPayCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView couponMoney,
      @NonNull TextView couponName) {
    this.rootView = rootView;
    this.couponMoney = couponMoney;
    this.couponName = couponName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false yields parent-suited layout params and returns the
    // root itself; a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_pay_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCouponBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // coupon_money is looked up first, so if both views are missing only coupon_money is reported.
    missingId: {
      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new ItemPayCouponBinding((ConstraintLayout) rootView, couponMoney, couponName);
    }
    // getResourceName maps the numeric id left by the break to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
