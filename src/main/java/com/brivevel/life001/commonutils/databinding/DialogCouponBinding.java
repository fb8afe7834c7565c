/*
 * Binds the dialog_coupon layout: a LinearLayout root holding a close image, a RecyclerView for
 * coupons and a text view. inflate creates the views and calls bind, which finds the three
 * children in order and builds the binding through the private constructor. The first missing
 * child stops binding with a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Only the view is bound here; its adapter and layout manager have to be set by the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final TextView showCoupon;

  private DialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDialog,
      @NonNull RecyclerView couponRv, @NonNull TextView showCoupon) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.couponRv = couponRv;
    this.showCoupon = showCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than the
    // parent, which bind depends on.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup sets id first, so a failed check leaves id pointing at that view; for example,
      // a missing coupon_rv yields a message naming coupon_rv.
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.show_coupon;
      TextView showCoupon = ViewBindings.findChildViewById(rootView, id);
      if (showCoupon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogCouponBinding((LinearLayout) rootView, closeDialog, couponRv, showCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
