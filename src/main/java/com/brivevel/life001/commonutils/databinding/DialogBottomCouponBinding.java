/*
 * Holds typed references to the views of the dialog_bottom_coupon layout, so callers do not have
 * to look them up again. Either inflate overload builds the layout and passes its root to bind.
 * bind finds nine required child views in a fixed order and hands them to the private constructor.
 * An existing view tree can also be given to bind directly. If a child is missing, binding stops
 * with a NullPointerException that names its resource.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * All fields are final and set once in the constructor, so an instance always reflects the one
 * view tree it was bound to; a fresh inflate needs a new binding.
 */
public final class DialogBottomCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView moreWelfare;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView rvRecommendUse;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivClose, @NonNull TextView moreWelfare,
      @NonNull RecyclerView rvCoupons, @NonNull TextView rvRecommendUse,
      @NonNull TextView tvConfirm, @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.moreWelfare = moreWelfare;
    this.rvCoupons = rvCoupons;
    this.rvRecommendUse = rvRecommendUse;
    this.tvConfirm = tvConfirm;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponNum = tvCouponNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the root's LayoutParams
    // and the add happens explicitly below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the absent view; if
      // tv_coupon_money is missing, id equals R.id.tv_coupon_money when control reaches the throw.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.more_welfare;
      TextView moreWelfare = ViewBindings.findChildViewById(rootView, id);
      if (moreWelfare == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.rv_recommend_use;
      TextView rvRecommendUse = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendUse == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogBottomCouponBinding((LinearLayout) rootView, clHeader, ivClose, moreWelfare,
          rvCoupons, rvRecommendUse, tvConfirm, tvCouponMoney, tvCouponNum, tvTitle);
    }
    // Converts the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
