/*
 * Binds the item_payrecord_all_month layout to three text views for count, money and month, and to
 * its ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind
 * resolves the three views by id in order, then builds the holder. If any view is missing, it
 * instead throws a NullPointerException carrying the first missing id's resource name.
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

public final class ItemPayrecordAllMonthBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts it to ConstraintLayout after all three
   * lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  private ItemPayrecordAllMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvMoney, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayrecordAllMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayrecordAllMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but not attached by the inflater, so the root is
    // returned. A true attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_payrecord_all_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayrecordAllMonthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // tv_count is searched first and tv_month last, so with several views missing the message
    // names the earliest in this order.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // All three text views exist here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemPayrecordAllMonthBinding((ConstraintLayout) rootView, tvCount, tvMoney,
          tvMonth);
    }
    // Example: if only tv_month is absent, id is R.id.tv_month after the break, and
    // getResourceName puts its full name into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
