/*
 * Binds the activity_inquiry_bill layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. inflate inflates the layout detached, optionally adds the root to a parent, and
 * hands it to bind. bind looks up the recycler by ID and throws a NullPointerException naming that
 * ID if it is absent.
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

public final class ActivityInquiryBillBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mineOrderListRecycler;

  /**
   * Refers to the same object as rootView; both fields are filled from the cast root.
   */
  @NonNull
  public final SmartRefreshLayout mineOrderListRefresh;

  private ActivityInquiryBillBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mineOrderListRecycler,
      @NonNull SmartRefreshLayout mineOrderListRefresh) {
    this.rootView = rootView;
    this.mineOrderListRecycler = mineOrderListRecycler;
    this.mineOrderListRefresh = mineOrderListRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_inquiry_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mine_orderList_Recycler;
      RecyclerView mineOrderListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderListRecycler == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by casting rather than by a child
      // lookup; a root of a different type throws ClassCastException here.
      SmartRefreshLayout mineOrderListRefresh = (SmartRefreshLayout) rootView;

      return new ActivityInquiryBillBinding((SmartRefreshLayout) rootView, mineOrderListRecycler,
          mineOrderListRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
