/*
 * Binds the item_energy_bill_detail layout: a ConstraintLayout root with the TextView dividerZcbh,
 * a RecyclerView and the TextView tvZcbh. bind looks these up in that order and builds the
 * instance only when all three exist. Callers can therefore use the RecyclerView and both texts
 * without null checks. Either inflate overload ends by handing the new root to bind.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemEnergyBillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dividerZcbh;

  /**
   * This class sets no adapter or layout manager on it. Anything the layout itself does not set is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvZcbh;

  private ItemEnergyBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dividerZcbh, @NonNull RecyclerView recyclerView, @NonNull TextView tvZcbh) {
    this.rootView = rootView;
    this.dividerZcbh = dividerZcbh;
    this.recyclerView = recyclerView;
    this.tvZcbh = tvZcbh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached and its layout_* attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_energy_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyBillDetailBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id naming that view.
    int id;
    missingId: {
      id = R.id.divider_zcbh;
      // dividerZcbh is declared a TextView, so the view with this id must be a TextView or a
      // subclass, or this assignment throws ClassCastException.
      TextView dividerZcbh = ViewBindings.findChildViewById(rootView, id);
      if (dividerZcbh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_zcbh;
      TextView tvZcbh = ViewBindings.findChildViewById(rootView, id);
      if (tvZcbh == null) {
        break missingId;
      }

      return new ItemEnergyBillDetailBinding((ConstraintLayout) rootView, dividerZcbh, recyclerView,
          tvZcbh);
    }
    // Example: if only tv_zcbh is absent, the first two lookups succeed, id ends as R.id.tv_zcbh,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
