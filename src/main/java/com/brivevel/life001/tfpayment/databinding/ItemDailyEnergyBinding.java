/*
 * Gives typed access to the two text views of the item_daily_energy layout under its LinearLayout
 * root. Inflation through either inflate overload ends in bind. bind finds tv_daily_date and then
 * tv_daily_value, and builds the instance only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemDailyEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDailyDate;

  @NonNull
  public final AppCompatTextView tvDailyValue;

  private ItemDailyEnergyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDailyDate, @NonNull AppCompatTextView tvDailyValue) {
    this.rootView = rootView;
    this.tvDailyDate = tvDailyDate;
    this.tvDailyValue = tvDailyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated tree, the LinearLayout passed to bind, not one of its
    // children.
    return rootView;
  }

  @NonNull
  public static ItemDailyEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater. When it is true, the root is added by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyEnergyBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id naming that view.
    int id;
    missingId: {
      id = R.id.tv_daily_date;
      // A view with this id whose class is not AppCompatTextView fails with ClassCastException at
      // this assignment.
      AppCompatTextView tvDailyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDate == null) {
        break missingId;
      }

      id = R.id.tv_daily_value;
      AppCompatTextView tvDailyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyValue == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDailyEnergyBinding((LinearLayout) rootView, tvDailyDate, tvDailyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
