/*
 * Binds the item_daily_calendar_cell layout, whose LinearLayout root holds two AppCompatTextView
 * children, into one object with a field for each. The inflate overloads create the tree and
 * delegate to bind. bind resolves both children by id and throws if either is absent, so a
 * returned instance never holds a null view.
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

public final class ItemDailyCalendarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCalendarDay;

  @NonNull
  public final AppCompatTextView tvCalendarValue;

  private ItemDailyCalendarCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCalendarDay, @NonNull AppCompatTextView tvCalendarValue) {
    this.rootView = rootView;
    this.tvCalendarDay = tvCalendarDay;
    this.tvCalendarValue = tvCalendarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root is created detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCalendarCellBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id naming that view.
    int id;
    missingId: {
      // tv_calendar_day is checked before tv_calendar_value, so when both are absent only
      // tv_calendar_day appears in the exception.
      id = R.id.tv_calendar_day;
      AppCompatTextView tvCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDay == null) {
        break missingId;
      }

      id = R.id.tv_calendar_value;
      AppCompatTextView tvCalendarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarValue == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemDailyCalendarCellBinding((LinearLayout) rootView, tvCalendarDay,
          tvCalendarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
