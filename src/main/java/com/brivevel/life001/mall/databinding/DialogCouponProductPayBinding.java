/*
 * Holds typed references to the ten child views of the dialog_coupon_product_pay layout and to its
 * ConstraintLayout root, so callers read fields instead of searching the tree. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID in a
 * fixed order and calls the private constructor only after all of them are found, so an instance
 * never holds a null field. A missing child stops the lookup with a NullPointerException that
 * names that view's resource.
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

public final class DialogCouponProductPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView payAmount;

  @NonNull
  public final AppCompatTextView payCommit;

  @NonNull
  public final AppCompatTextView payOrderInfo;

  @NonNull
  public final AppCompatTextView payOrderInfoTv;

  @NonNull
  public final AppCompatTextView payOrderType;

  @NonNull
  public final AppCompatTextView payOrderTypeTv;

  @NonNull
  public final AppCompatTextView rmb;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogCouponProductPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogClose, @NonNull AppCompatTextView dialogTitle,
      @NonNull View line, @NonNull AppCompatTextView payAmount,
      @NonNull AppCompatTextView payCommit, @NonNull AppCompatTextView payOrderInfo,
      @NonNull AppCompatTextView payOrderInfoTv, @NonNull AppCompatTextView payOrderType,
      @NonNull AppCompatTextView payOrderTypeTv, @NonNull AppCompatTextView rmb) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.payAmount = payAmount;
    this.payCommit = payCommit;
    this.payOrderInfo = payOrderInfo;
    this.payOrderInfoTv = payOrderInfoTv;
    this.payOrderType = payOrderType;
    this.payOrderTypeTv = payOrderTypeTv;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponProductPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams type applies to the root, but attaching stays false
    // here; with true, inflate would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_coupon_product_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponProductPayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the view that was not
    // found; for example, if dialog_close is found but dialog_title is not, id is
    // R.id.dialog_title when control leaves the block.
    missingId: {
      id = R.id.dialog_close;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the ID.
      AppCompatImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      AppCompatTextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_commit;
      AppCompatTextView payCommit = ViewBindings.findChildViewById(rootView, id);
      if (payCommit == null) {
        break missingId;
      }

      id = R.id.pay_order_info;
      AppCompatTextView payOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfo == null) {
        break missingId;
      }

      id = R.id.pay_order_info_tv;
      AppCompatTextView payOrderInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfoTv == null) {
        break missingId;
      }

      id = R.id.pay_order_type;
      AppCompatTextView payOrderType = ViewBindings.findChildViewById(rootView, id);
      if (payOrderType == null) {
        break missingId;
      }

      id = R.id.pay_order_type_tv;
      AppCompatTextView payOrderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTypeTv == null) {
        break missingId;
      }

      id = R.id.rmb;
      AppCompatTextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; if the root is not a ConstraintLayout, this
      // cast throws ClassCastException instead.
      return new DialogCouponProductPayBinding((ConstraintLayout) rootView, dialogClose,
          dialogTitle, line, payAmount, payCommit, payOrderInfo, payOrderInfoTv, payOrderType,
          payOrderTypeTv, rmb);
    }
    // Turns the numeric ID into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
