/*
 * Binds the activity_coupon_order_records layout, whose root is a SmartRefreshLayout, to typed
 * fields. inflate builds the tree and hands it to bind, which must find the rv_coupon_orders list
 * before it builds the binding. The root object is exposed both as the root and as srlRefresh. If
 * the list is missing, bind throws a NullPointerException that names the missing id.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mall.R;

public final class ActivityCouponOrderRecordsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCouponOrders;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityCouponOrderRecordsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvCouponOrders, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvCouponOrders = rvCouponOrders;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponOrderRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_coupon_order_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponOrderRecordsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_coupon_orders;
      RecyclerView rvCouponOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponOrders == null) {
        break missingId;
      }

      // srlRefresh is not a child lookup but the root itself, so a root of any other type fails
      // this cast.
      final SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;
      return new ActivityCouponOrderRecordsBinding((SmartRefreshLayout) rootView, rvCouponOrders,
          srlRefresh);
    }
    // The message uses the id of the list just searched, in readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
