/*
 * Wraps one inflated coupon detail item rooted in a ConstraintLayout, holding an image view and
 * two text views. Each inflate overload leads into bind. bind looks up the three children by id in
 * order, builds the holder, or throws naming the first id it could not find.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

public final class ItemCouponProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView couponIv;

  @NonNull
  public final AppCompatTextView couponNameNum;

  @NonNull
  public final AppCompatTextView couponTime;

  /**
   * Private; bind is the only caller and has checked every child for null first.
   */
  private ItemCouponProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView couponIv, @NonNull AppCompatTextView couponNameNum,
      @NonNull AppCompatTextView couponTime) {
    this.rootView = rootView;
    this.couponIv = couponIv;
    this.couponNameNum = couponNameNum;
    this.couponTime = couponTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, so the returned view is the item
    // root that bind expects. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_coupon_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponProductDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // coupon_iv is checked first, then coupon_name_num, then coupon_time. A failure names the
      // earliest one missing.
      id = R.id.coupon_iv;
      AppCompatImageView couponIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      id = R.id.coupon_name_num;
      AppCompatTextView couponNameNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNameNum == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      AppCompatTextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      // The root is only cast here, after all three lookups. A wrong root type with every child
      // present throws ClassCastException.
      return new ItemCouponProductDetailBinding((ConstraintLayout) rootView, couponIv, couponNameNum,
          couponTime);
    }
    // Reached only by break; converts id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
