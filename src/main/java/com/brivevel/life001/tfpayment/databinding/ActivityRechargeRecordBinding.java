/*
 * Inflates or wraps the recharge record layout and exposes its root ConstraintLayout, an
 * ImageView, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind. bind
 * requires all three views to exist under the root and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.tfpayment.R;

public final class ActivityRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordHeader;

  @NonNull
  public final SmartRefreshLayout recordRefresh;

  @NonNull
  public final RecyclerView recordRv;

  private ActivityRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecordHeader, @NonNull SmartRefreshLayout recordRefresh,
      @NonNull RecyclerView recordRv) {
    this.rootView = rootView;
    this.ivRecordHeader = ivRecordHeader;
    this.recordRefresh = recordRefresh;
    this.recordRv = recordRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_record_header;
      ImageView ivRecordHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordHeader == null) {
        break missingId;
      }

      id = R.id.record_refresh;
      // The lookup result is cast to SmartRefreshLayout on assignment, so a view of another type
      // under this id throws ClassCastException instead of the missing-view exception.
      SmartRefreshLayout recordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (recordRefresh == null) {
        break missingId;
      }

      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      return new ActivityRechargeRecordBinding((ConstraintLayout) rootView, ivRecordHeader,
          recordRefresh, recordRv);
    }
    // Only reached through a break, so id still holds the absent view's resource id; for example,
    // a missing record_rv produces a message ending in ":id/record_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
