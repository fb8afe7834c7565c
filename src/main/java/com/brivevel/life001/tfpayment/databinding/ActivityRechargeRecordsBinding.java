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

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

/**
 * Binding for activity_recharge_records. A non-null instance guarantees that all five views were
 * found under the root.
 */
public final class ActivityRechargeRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecureEditText llSearch;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srlData;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvSearch;

  private ActivityRechargeRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText llSearch, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout srlData, @NonNull StateLayout stateLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rvData = rvData;
    this.srlData = srlData;
    this.stateLayout = stateLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attachment waits for the flag, so the root is added at
    // most once. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast runs only after the five lookups succeed, so a
   * wrong root type with every view present fails with ClassCastException instead.
   */
  @NonNull
  public static ActivityRechargeRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the last id tried, so the message names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.ll_search;
      SecureEditText llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.srl_data;
      SmartRefreshLayout srlData = ViewBindings.findChildViewById(rootView, id);
      if (srlData == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityRechargeRecordsBinding((ConstraintLayout) rootView, llSearch, rvData,
          srlData, stateLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
