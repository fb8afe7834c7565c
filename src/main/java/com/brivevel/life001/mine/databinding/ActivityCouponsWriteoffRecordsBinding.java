/*
 * Binds the coupon write-off records layout to typed fields under a RelativeLayout root: a title
 * bar, a count text, a refresh container and a record list. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * view to bind directly. Each view is looked up once, so a caller keeps the binding and reads the
 * fields instead of searching the view tree again.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mine.R;

public final class ActivityCouponsWriteoffRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final SmartRefreshLayout srlRecords;

  @NonNull
  public final TextView tvWriteoffCount;

  private ActivityCouponsWriteoffRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvRecords,
      @NonNull SmartRefreshLayout srlRecords, @NonNull TextView tvWriteoffCount) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvRecords = rvRecords;
    this.srlRecords = srlRecords;
    this.tvWriteoffCount = tvWriteoffCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsWriteoffRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container, and the returned view is detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsWriteoffRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupons_writeoff_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsWriteoffRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed. Lookups run in field order, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.srl_records;
      SmartRefreshLayout srlRecords = ViewBindings.findChildViewById(rootView, id);
      if (srlRecords == null) {
        break missingId;
      }

      id = R.id.tv_writeoff_count;
      TextView tvWriteoffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteoffCount == null) {
        break missingId;
      }

      return new ActivityCouponsWriteoffRecordsBinding((RelativeLayout) rootView, llTitle,
          rvRecords, srlRecords, tvWriteoffCount);
    }
    // Reached only when a lookup returned null. The resource name turns the numeric ID into a
    // readable one for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
