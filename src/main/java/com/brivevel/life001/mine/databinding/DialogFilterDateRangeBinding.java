/*
 * Binds the date-range filter dialog from dialog_filter_date_range: bind resolves fifteen child
 * views in a fixed order, the confirm and reset texts, start and end tab layouts with their label
 * and value texts and indicator views, the ll_date_tab row, the wheel_center_bg view and year,
 * month and day WheelView instances, and returns them in one holder with a LinearLayout root. The
 * first absent id aborts with a NullPointerException naming it, so a holder never has a null
 * field.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brivevel.life001.mine.R;

public final class DialogFilterDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  /**
   * Typed as plain View, so any widget with this id is accepted; code needing a subclass must cast
   * it.
   */
  @NonNull
  public final View indicatorEnd;

  @NonNull
  public final View indicatorStart;

  @NonNull
  public final LinearLayout llDateTab;

  @NonNull
  public final LinearLayout tabEndDate;

  @NonNull
  public final LinearLayout tabStartDate;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvStartLabel;

  /**
   * Also a plain View, unlike the three wheels below it, which must be WheelView instances.
   */
  @NonNull
  public final View wheelCenterBg;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * Private, so a holder only exists once bind has found all fifteen views; arguments follow the
   * field order.
   */
  private DialogFilterDateRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull View indicatorEnd,
      @NonNull View indicatorStart, @NonNull LinearLayout llDateTab,
      @NonNull LinearLayout tabEndDate, @NonNull LinearLayout tabStartDate,
      @NonNull TextView tvEndDateValue, @NonNull TextView tvEndLabel,
      @NonNull TextView tvStartDateValue, @NonNull TextView tvStartLabel,
      @NonNull View wheelCenterBg, @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.indicatorEnd = indicatorEnd;
    this.indicatorStart = indicatorStart;
    this.llDateTab = llDateTab;
    this.tabEndDate = tabEndDate;
    this.tabStartDate = tabStartDate;
    this.tvEndDateValue = tvEndDateValue;
    this.tvEndLabel = tvEndLabel;
    this.tvStartDateValue = tvStartDateValue;
    this.tvStartLabel = tvStartLabel;
    this.wheelCenterBg = wheelCenterBg;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container and attaches nothing.
   */
  @NonNull
  public static DialogFilterDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the addView below does the attaching, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogFilterDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterDateRangeBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Order decides which id the exception reports: with btn_reset and wheel_year both missing,
      // btn_reset is checked second and named, and the later lookups never run.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // End views are looked up before start views here and for the tabs below; this affects only
      // which id a failure reports.
      id = R.id.indicator_end;
      View indicatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEnd == null) {
        break missingId;
      }

      id = R.id.indicator_start;
      View indicatorStart = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStart == null) {
        break missingId;
      }

      id = R.id.ll_date_tab;
      LinearLayout llDateTab = ViewBindings.findChildViewById(rootView, id);
      if (llDateTab == null) {
        break missingId;
      }

      id = R.id.tab_end_date;
      LinearLayout tabEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tabEndDate == null) {
        break missingId;
      }

      id = R.id.tab_start_date;
      LinearLayout tabStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tabStartDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_value;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tv_end_label;
      TextView tvEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_date_value;
      TextView tvStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateValue == null) {
        break missingId;
      }

      id = R.id.tv_start_label;
      TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the declared local type is what gets checked:
      // View accepts anything, while wheel_day below fails with ClassCastException if that id is
      // not a WheelView.
      id = R.id.wheel_center_bg;
      View wheelCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (wheelCenterBg == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Reached only with all fifteen views non-null; the root must be a LinearLayout for this
      // cast.
      return new DialogFilterDateRangeBinding((LinearLayout) rootView, btnConfirm, btnReset,
          indicatorEnd, indicatorStart, llDateTab, tabEndDate, tabStartDate, tvEndDateValue,
          tvEndLabel, tvStartDateValue, tvStartLabel, wheelCenterBg, wheelDay, wheelMonth,
          wheelYear);
    }
    // Turns the numeric id into its full resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
