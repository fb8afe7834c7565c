/*
 * Holds typed references to the views of the activity_tf_zd_list layout, whose root must be a
 * ConstraintLayout. Callers get an instance from an inflate method, which inflates the layout and
 * hands its root to bind, or they call bind on a root they already have. bind looks up each
 * required child by ID in a fixed order and throws on the first one it cannot find, so a returned
 * binding never holds a null field. The root is stored twice, as rootView and as rootLayout.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.tablayout.CommonTabLayout;
import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.DataLineChartView;
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so a binding
 * stays tied to the one view tree it was built from; inflating the layout again needs a new
 * binding.
 */
public final class ActivityTfZdListBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is what getRoot returns; it is the same object as
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in bind from the lookup under its matching ID (dailyArea from
   * daily_area, and so on).
   */
  @NonNull
  public final ConstraintLayout dailyArea;

  @NonNull
  public final LinearLayout dailyCalendarPart;

  @NonNull
  public final LinearLayout dailyLegend;

  @NonNull
  public final HorizontalScrollView hsDailyTrend;

  @NonNull
  public final DataLineChartView lineChartDaily;

  @NonNull
  public final DataLineChartView lineChartView;

  @NonNull
  public final ConstraintLayout monthLayout;

  @NonNull
  public final ConstraintLayout monthlyArea;

  @NonNull
  public final PayInfoUserCard payInfoUserCard;

  @NonNull
  public final CommonTabLayout payTypeTab;

  @NonNull
  public final RecyclerView recordRv;

  /**
   * This field is not looked up by ID: bind casts the root itself into it, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvDailyCalendar;

  @NonNull
  public final LinearLayout segmentContainer;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvDailyTitle;

  @NonNull
  public final AppCompatTextView tvDailyUnit;

  @NonNull
  public final AppCompatTextView tvLegendMax;

  @NonNull
  public final AppCompatTextView tvLegendMin;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvSegmentDaily;

  @NonNull
  public final AppCompatTextView tvSegmentMonthly;

  @NonNull
  public final AppCompatTextView tvTableHeaderTime;

  @NonNull
  public final AppCompatTextView tvTableHeaderValue;

  @NonNull
  public final AppCompatTextView tvViewToggle;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayout weekdayHeader;

  @NonNull
  public final ConstraintLayout yearLayout;

  @NonNull
  public final AppCompatTextView yearUnit;

  /**
   * Several parameters share a type, so a swapped argument would still compile; the argument order
   * in bind's final call must follow this list exactly.
   */
  private ActivityTfZdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dailyArea, @NonNull LinearLayout dailyCalendarPart,
      @NonNull LinearLayout dailyLegend, @NonNull HorizontalScrollView hsDailyTrend,
      @NonNull DataLineChartView lineChartDaily, @NonNull DataLineChartView lineChartView,
      @NonNull ConstraintLayout monthLayout, @NonNull ConstraintLayout monthlyArea,
      @NonNull PayInfoUserCard payInfoUserCard, @NonNull CommonTabLayout payTypeTab,
      @NonNull RecyclerView recordRv, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvDaily, @NonNull RecyclerView rvDailyCalendar,
      @NonNull LinearLayout segmentContainer, @NonNull StateLayout stateLayout,
      @NonNull AppCompatTextView tvDailyTitle, @NonNull AppCompatTextView tvDailyUnit,
      @NonNull AppCompatTextView tvLegendMax, @NonNull AppCompatTextView tvLegendMin,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvSegmentDaily,
      @NonNull AppCompatTextView tvSegmentMonthly, @NonNull AppCompatTextView tvTableHeaderTime,
      @NonNull AppCompatTextView tvTableHeaderValue, @NonNull AppCompatTextView tvViewToggle,
      @NonNull AppCompatTextView tvYear, @NonNull LinearLayout weekdayHeader,
      @NonNull ConstraintLayout yearLayout, @NonNull AppCompatTextView yearUnit) {
    this.rootView = rootView;
    this.dailyArea = dailyArea;
    this.dailyCalendarPart = dailyCalendarPart;
    this.dailyLegend = dailyLegend;
    this.hsDailyTrend = hsDailyTrend;
    this.lineChartDaily = lineChartDaily;
    this.lineChartView = lineChartView;
    this.monthLayout = monthLayout;
    this.monthlyArea = monthlyArea;
    this.payInfoUserCard = payInfoUserCard;
    this.payTypeTab = payTypeTab;
    this.recordRv = recordRv;
    this.rootLayout = rootLayout;
    this.rvDaily = rvDaily;
    this.rvDailyCalendar = rvDailyCalendar;
    this.segmentContainer = segmentContainer;
    this.stateLayout = stateLayout;
    this.tvDailyTitle = tvDailyTitle;
    this.tvDailyUnit = tvDailyUnit;
    this.tvLegendMax = tvLegendMax;
    this.tvLegendMin = tvLegendMin;
    this.tvMonth = tvMonth;
    this.tvSegmentDaily = tvSegmentDaily;
    this.tvSegmentMonthly = tvSegmentMonthly;
    this.tvTableHeaderTime = tvTableHeaderTime;
    this.tvTableHeaderValue = tvTableHeaderValue;
    this.tvViewToggle = tvViewToggle;
    this.tvYear = tvYear;
    this.weekdayHeader = weekdayHeader;
    this.yearLayout = yearLayout;
    this.yearUnit = yearUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfZdListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no layout params, and the caller must
    // add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfZdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. Passing parent still lets the
    // inflater build layout params for the root, and attaching by hand below means bind gets the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tf_zd_list, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException;
    // the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfZdListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the shared error code after this block. id always holds the ID
    // of the lookup tried last, so after a break it names the missing view.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, if
      // daily_area exists but daily_calendar_part does not, the second check breaks with id set to
      // daily_calendar_part.
      id = R.id.daily_area;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its result type is inferred from the local variable, so a view of the wrong class throws
      // ClassCastException here instead of the missing-ID error.
      ConstraintLayout dailyArea = ViewBindings.findChildViewById(rootView, id);
      if (dailyArea == null) {
        break missingId;
      }

      id = R.id.daily_calendar_part;
      LinearLayout dailyCalendarPart = ViewBindings.findChildViewById(rootView, id);
      if (dailyCalendarPart == null) {
        break missingId;
      }

      id = R.id.daily_legend;
      LinearLayout dailyLegend = ViewBindings.findChildViewById(rootView, id);
      if (dailyLegend == null) {
        break missingId;
      }

      id = R.id.hs_daily_trend;
      HorizontalScrollView hsDailyTrend = ViewBindings.findChildViewById(rootView, id);
      if (hsDailyTrend == null) {
        break missingId;
      }

      id = R.id.line_chart_daily;
      DataLineChartView lineChartDaily = ViewBindings.findChildViewById(rootView, id);
      if (lineChartDaily == null) {
        break missingId;
      }

      id = R.id.line_chart_view;
      DataLineChartView lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.month_layout;
      ConstraintLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.monthly_area;
      ConstraintLayout monthlyArea = ViewBindings.findChildViewById(rootView, id);
      if (monthlyArea == null) {
        break missingId;
      }

      id = R.id.pay_info_user_card;
      PayInfoUserCard payInfoUserCard = ViewBindings.findChildViewById(rootView, id);
      if (payInfoUserCard == null) {
        break missingId;
      }

      id = R.id.pay_type_tab;
      CommonTabLayout payTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTab == null) {
        break missingId;
      }

      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is left unchanged. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, not the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_daily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      id = R.id.rv_daily_calendar;
      RecyclerView rvDailyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyCalendar == null) {
        break missingId;
      }

      id = R.id.segment_container;
      LinearLayout segmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentContainer == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_daily_title;
      AppCompatTextView tvDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_unit;
      AppCompatTextView tvDailyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyUnit == null) {
        break missingId;
      }

      id = R.id.tv_legend_max;
      AppCompatTextView tvLegendMax = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendMax == null) {
        break missingId;
      }

      id = R.id.tv_legend_min;
      AppCompatTextView tvLegendMin = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendMin == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_segment_daily;
      AppCompatTextView tvSegmentDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentDaily == null) {
        break missingId;
      }

      id = R.id.tv_segment_monthly;
      AppCompatTextView tvSegmentMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentMonthly == null) {
        break missingId;
      }

      id = R.id.tv_table_header_time;
      AppCompatTextView tvTableHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTableHeaderTime == null) {
        break missingId;
      }

      id = R.id.tv_table_header_value;
      AppCompatTextView tvTableHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTableHeaderValue == null) {
        break missingId;
      }

      id = R.id.tv_view_toggle;
      AppCompatTextView tvViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewToggle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.weekday_header;
      LinearLayout weekdayHeader = ViewBindings.findChildViewById(rootView, id);
      if (weekdayHeader == null) {
        break missingId;
      }

      id = R.id.year_layout;
      ConstraintLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_unit;
      AppCompatTextView yearUnit = ViewBindings.findChildViewById(rootView, id);
      if (yearUnit == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the same root object fills both the first
      // parameter and rootLayout.
      return new ActivityTfZdListBinding((ConstraintLayout) rootView, dailyArea, dailyCalendarPart,
          dailyLegend, hsDailyTrend, lineChartDaily, lineChartView, monthLayout, monthlyArea,
          payInfoUserCard, payTypeTab, recordRv, rootLayout, rvDaily, rvDailyCalendar,
          segmentContainer, stateLayout, tvDailyTitle, tvDailyUnit, tvLegendMax, tvLegendMin,
          tvMonth, tvSegmentDaily, tvSegmentMonthly, tvTableHeaderTime, tvTableHeaderValue,
          tvViewToggle, tvYear, weekdayHeader, yearLayout, yearUnit);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing rv_daily gives a message ending in id/rv_daily.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without one of these IDs fails as soon as bind runs, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
