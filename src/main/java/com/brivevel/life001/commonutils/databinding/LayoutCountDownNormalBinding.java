/*
 * Gives typed access to a countdown row under a LinearLayout root with five text views: day,
 * hours, minute, a seconds unit and seconds. Unlike LayoutCountDownBinding, this row has no
 * leading image. inflate loads the layout and calls bind, which resolves each child by id and
 * refuses to build a partial binding.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class LayoutCountDownNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvSeconds;

  private LayoutCountDownNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvHours, @NonNull TextView tvMinute, @NonNull TextView tvSecondUnit,
      @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvSecondUnit = tvSecondUnit;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the inflated root, which is what
    // bind must receive; attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.layout_count_down_normal, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownNormalBinding bind(@NonNull View rootView) {
    int id;
    // The five children are looked up in the order tv_day, tv_hours, tv_minute, tv_second_unit,
    // tv_seconds. A missing child breaks out of the block with id still set to the id just tried.
    // For example, a layout lacking only tv_minute fails on the third lookup, and the message
    // names tv_minute.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // All five views were found when control gets here. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new LayoutCountDownNormalBinding((LinearLayout) rootView, tvDay, tvHours, tvMinute,
          tvSecondUnit, tvSeconds);
    }
    // Converts the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
