/*
 * Holds typed references to the payment-record list layout: a ConstraintLayout root plus twelve
 * fields, among them a tab bar, a refresh container, a record list, a StateLayout and a year
 * header. inflate inflates R.layout.activity_payrecord_list and passes the root to bind. bind
 * looks up eleven children by id and throws on the first one missing. rootLayout is not looked up;
 * it is the root itself, so it and getRoot() return the same object.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.tablayout.CommonTabLayout;
import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard;

public final class ActivityPayrecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flHeader;

  @NonNull
  public final ImageView ivBillHeader;

  @NonNull
  public final PayInfoUserCard payInfoUserCard;

  @NonNull
  public final CommonTabLayout payTypeTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPayRecords;

  @NonNull
  public final StateLayout slPayRecords;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final ConstraintLayout yearLayout;

  @NonNull
  public final AppCompatTextView yearUnit;

  /**
   * Called only from bind once every lookup succeeded; rootLayout and rootView arrive as the same
   * view.
   */
  private ActivityPayrecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flHeader, @NonNull ImageView ivBillHeader,
      @NonNull PayInfoUserCard payInfoUserCard, @NonNull CommonTabLayout payTypeTab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvPayRecords, @NonNull StateLayout slPayRecords,
      @NonNull View topDivider, @NonNull AppCompatTextView tvYear,
      @NonNull ConstraintLayout yearLayout, @NonNull AppCompatTextView yearUnit) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivBillHeader = ivBillHeader;
    this.payInfoUserCard = payInfoUserCard;
    this.payTypeTab = payTypeTab;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvPayRecords = rvPayRecords;
    this.slPayRecords = slPayRecords;
    this.topDivider = topDivider;
    this.tvYear = tvYear;
    this.yearLayout = yearLayout;
    this.yearUnit = yearUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not the parent, is returned and bound;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_payrecord_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayrecordListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is set before each search, so after a break it names the first view in field order that
    // was not found. If pay_type_tab is missing, for instance, the exception names pay_type_tab
    // even when later views are absent as well.
    missingId: {
      id = R.id.fl_header;
      ConstraintLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_bill_header;
      ImageView ivBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBillHeader == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills this field, so it can never cause
      // a break; a root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_pay_records;
      RecyclerView rvPayRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvPayRecords == null) {
        break missingId;
      }

      id = R.id.sl_pay_records;
      StateLayout slPayRecords = ViewBindings.findChildViewById(rootView, id);
      if (slPayRecords == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Declared as plain View, so any view class under top_divider is accepted without a cast
      // failure.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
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

      return new ActivityPayrecordListBinding((ConstraintLayout) rootView, flHeader, ivBillHeader,
          payInfoUserCard, payTypeTab, refreshLayout, rootLayout, rvPayRecords, slPayRecords,
          topDivider, tvYear, yearLayout, yearUnit);
    }
    // Only reached after a break; getResourceName converts the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
