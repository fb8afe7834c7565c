/*
 * Collects the views of dialog_picker_time_between: four WheelView widgets and three TextViews
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks
 * up all seven ids in a fixed order and constructs the binding only when every one is found. The
 * wheels are handed out as they are; filling them and reading their values is left to the code
 * that holds this binding.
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

import com.contrarywind.view.WheelView;
import com.brivevel.life001.tfpayment.R;

public final class DialogPickerTimeBetweenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are in alphabetical order, end wheels before start wheels, the same order as the
   * constructor parameters and the lookups in bind.
   */
  @NonNull
  public final WheelView endMonth;

  @NonNull
  public final WheelView endYear;

  @NonNull
  public final WheelView startMonth;

  @NonNull
  public final WheelView startYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  /**
   * All four wheels share one type and are matched only by position, so swapping arguments in bind
   * would wire the fields to the wrong wheels with no error.
   */
  private DialogPickerTimeBetweenBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView endMonth, @NonNull WheelView endYear, @NonNull WheelView startMonth,
      @NonNull WheelView startYear, @NonNull TextView tvCancel, @NonNull TextView tvCenter,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.endMonth = endMonth;
    this.endYear = endYear;
    this.startMonth = startMonth;
    this.startYear = startYear;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerTimeBetweenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerTimeBetweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached separately, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_picker_time_between, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerTimeBetweenBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves the block with id set to that view. A layout that has both end wheels
    // and start_month but lacks start_year reports start_year.
    missingId: {
      id = R.id.end_month;
      // A child found under this id that is not a WheelView fails with ClassCastException on
      // assignment, not with the missing-view error.
      WheelView endMonth = ViewBindings.findChildViewById(rootView, id);
      if (endMonth == null) {
        break missingId;
      }

      id = R.id.end_year;
      WheelView endYear = ViewBindings.findChildViewById(rootView, id);
      if (endYear == null) {
        break missingId;
      }

      id = R.id.start_month;
      WheelView startMonth = ViewBindings.findChildViewById(rootView, id);
      if (startMonth == null) {
        break missingId;
      }

      id = R.id.start_year;
      WheelView startYear = ViewBindings.findChildViewById(rootView, id);
      if (startYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new DialogPickerTimeBetweenBinding((ConstraintLayout) rootView, endMonth, endYear,
          startMonth, startYear, tvCancel, tvCenter, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
