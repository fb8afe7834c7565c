/*
 * Binds a layout with a ConstraintLayout root holding a RecyclerView, a StateLayout, a
 * SmartRefreshLayout from the shared view package, and three TextViews. inflate builds the view
 * tree and hands the root to bind. bind looks up all six children by ID in declaration order and
 * either returns one holder with every field set or throws a NullPointerException naming the first
 * absent ID. The fields are final, so a binding's references never change after bind returns.
 */
package com.brivevel.life001.mine.databinding;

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
import com.brivevel.life001.mine.R;

public final class ActivityWriteOffYouzanRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecords;

  /**
   * Typed as the shared StateLayout; if the view at sl_records is another class, the assignment in
   * bind fails with ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final StateLayout slRecords;

  @NonNull
  public final SmartRefreshLayout srlRecords;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvWriteoffTime;

  private ActivityWriteOffYouzanRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecords, @NonNull StateLayout slRecords,
      @NonNull SmartRefreshLayout srlRecords, @NonNull TextView tvCouponName,
      @NonNull TextView tvManager, @NonNull TextView tvWriteoffTime) {
    this.rootView = rootView;
    this.rvRecords = rvRecords;
    this.slRecords = slRecords;
    this.srlRecords = srlRecords;
    this.tvCouponName = tvCouponName;
    this.tvManager = tvManager;
    this.tvWriteoffTime = tvWriteoffTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffYouzanRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffYouzanRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_off_youzan_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffYouzanRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each so the throw below reports the
      // first child found missing. For example, if both sl_records and tv_manager are absent, only
      // sl_records is named.
      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.sl_records;
      StateLayout slRecords = ViewBindings.findChildViewById(rootView, id);
      if (slRecords == null) {
        break missingId;
      }

      id = R.id.srl_records;
      SmartRefreshLayout srlRecords = ViewBindings.findChildViewById(rootView, id);
      if (srlRecords == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_writeoff_time;
      TextView tvWriteoffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteoffTime == null) {
        break missingId;
      }

      return new ActivityWriteOffYouzanRecordsBinding((ConstraintLayout) rootView, rvRecords,
          slRecords, srlRecords, tvCouponName, tvManager, tvWriteoffTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
