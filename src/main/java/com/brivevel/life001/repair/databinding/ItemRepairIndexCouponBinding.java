/*
 * Gives typed access to a coupon card: an action text named btn, amount, description and title
 * texts, and an image, all inside a ConstraintLayout root. Both inflate overloads inflate
 * item_repair_index_coupon and route it through bind. bind resolves the five children in order:
 * btn, coupon_amount, coupon_dec, coupon_img, coupon_title. It returns the binding only when all
 * five are present, and otherwise throws naming the first one absent.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ItemRepairIndexCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final AppCompatTextView couponAmount;

  @NonNull
  public final AppCompatTextView couponDec;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final AppCompatTextView couponTitle;

  private ItemRepairIndexCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn, @NonNull AppCompatTextView couponAmount,
      @NonNull AppCompatTextView couponDec, @NonNull ImageView couponImg,
      @NonNull AppCompatTextView couponTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.couponAmount = couponAmount;
    this.couponDec = couponDec;
    this.couponImg = couponImg;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairIndexCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairIndexCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching produces layout params for that container.
    // The addView step below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_index_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairIndexCouponBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so the exception below reports the exact view that
    // broke out. For example, if btn and coupon_amount are found but coupon_dec is not, the
    // message names coupon_dec and the last two lookups are skipped.
    missingId: {
      id = R.id.btn;
      // The lookups are typed as AppCompatTextView, so a view under this id that is a plain
      // TextView throws a ClassCastException here instead of returning null.
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.coupon_amount;
      AppCompatTextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.coupon_dec;
      AppCompatTextView couponDec = ViewBindings.findChildViewById(rootView, id);
      if (couponDec == null) {
        break missingId;
      }

      id = R.id.coupon_img;
      // coupon_img is typed as a plain ImageView, so any ImageView subclass in the layout is
      // accepted.
      ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      AppCompatTextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // The root cast is last. A layout whose five children are all present but whose root is not
      // a ConstraintLayout fails here with a ClassCastException.
      return new ItemRepairIndexCouponBinding((ConstraintLayout) rootView, btn, couponAmount,
          couponDec, couponImg, couponTitle);
    }
    // getResourceName maps id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
