/*
 * Holds the two AppCompatTextView children of the item_energy_bill_text layout, whose root is a
 * LinearLayoutCompat. Either inflate overload feeds the new tree to bind. bind resolves
 * tv_item_name and then tv_item_value, and returns a binding only if both are present. Otherwise
 * it throws a NullPointerException carrying the absent view's resource name.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemEnergyBillTextBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind throws ClassCastException for a root of any other type,
   * including a plain LinearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemValue;

  private ItemEnergyBillTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyBillTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so no layout params based on a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyBillTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_energy_bill_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyBillTextBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id naming that view.
    int id;
    missingId: {
      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Searched only after tv_item_name is found. If both are missing, the exception names
      // tv_item_name alone.
      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // Every view found is passed on, and the fields are final, so getRoot and both fields stay
      // non-null for the instance's whole life.
      return new ItemEnergyBillTextBinding((LinearLayoutCompat) rootView, tvItemName, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
