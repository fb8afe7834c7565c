/*
 * Holds typed references to the views of the item_zd layout: a ConstraintLayout root, the
 * AppCompatTextViews billAmount, billMonthTv, itemMore and tvYnJl, and the AppCompatImageView
 * iconYnlx. Both inflate overloads build the tree and hand its root to bind, which resolves the
 * five children by id in a fixed order and then calls the private constructor. A missing child
 * ends binding with a NullPointerException naming the first id not found. The fields are final and
 * public, and callers read and update the views through them.
 */
package com.brivevel.life001.tfpayment.databinding;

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

import com.brivevel.life001.tfpayment.R;

public final class ItemZdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView billAmount;

  @NonNull
  public final AppCompatTextView billMonthTv;

  @NonNull
  public final AppCompatImageView iconYnlx;

  /**
   * item_more is also bound by ItemTypedPayRecordBinding; lookups are confined to this holder's
   * own root, so the shared id does not mix up views across layouts.
   */
  @NonNull
  public final AppCompatTextView itemMore;

  @NonNull
  public final AppCompatTextView tvYnJl;

  private ItemZdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView billAmount, @NonNull AppCompatTextView billMonthTv,
      @NonNull AppCompatImageView iconYnlx, @NonNull AppCompatTextView itemMore,
      @NonNull AppCompatTextView tvYnJl) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billMonthTv = billMonthTv;
    this.iconYnlx = iconYnlx;
    this.itemMore = itemMore;
    this.tvYnJl = tvYnJl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order sets the reported id: with bill_amount present and both icon_ynlx and
      // tv_yn_jl missing, the break comes at icon_ynlx and only that name is reported.
      id = R.id.bill_amount;
      AppCompatTextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.bill_month_tv;
      AppCompatTextView billMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (billMonthTv == null) {
        break missingId;
      }

      id = R.id.icon_ynlx;
      AppCompatImageView iconYnlx = ViewBindings.findChildViewById(rootView, id);
      if (iconYnlx == null) {
        break missingId;
      }

      id = R.id.item_more;
      AppCompatTextView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.tv_yn_jl;
      AppCompatTextView tvYnJl = ViewBindings.findChildViewById(rootView, id);
      if (tvYnJl == null) {
        break missingId;
      }

      // The root cast follows every lookup, so a non-ConstraintLayout root fails here with
      // ClassCastException, not with the missing-view message.
      return new ItemZdBinding((ConstraintLayout) rootView, billAmount, billMonthTv, iconYnlx,
          itemMore, tvYnJl);
    }
    // getResourceName maps the saved id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
