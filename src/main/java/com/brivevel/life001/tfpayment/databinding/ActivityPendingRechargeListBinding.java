/*
 * Binds the pending-recharge list layout, whose root is a SmartRefreshLayout that contains a
 * RecyclerView. inflate inflates R.layout.activity_pending_recharge_list and passes the root to
 * bind. Only rv_data is looked up; srlData is the root itself, so it and getRoot() refer to one
 * view.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.tfpayment.R;

public final class ActivityPendingRechargeListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srlData;

  private ActivityPendingRechargeListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout srlData) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.srlData = srlData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the SmartRefreshLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_pending_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingRechargeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // rv_data is the only lookup, so it is the only id the exception below can report.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root fills srlData directly; a root of another class throws ClassCastException here
      // rather than the missing-view exception.
      SmartRefreshLayout srlData = (SmartRefreshLayout) rootView;

      return new ActivityPendingRechargeListBinding((SmartRefreshLayout) rootView, rvData, srlData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
