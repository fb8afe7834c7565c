/*
 * Binds the activity_coupon layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes it to bind, which checks the one required child and wraps it. The
 * root of this layout is itself a SmartRefreshLayout, so the same object is exposed both as the
 * root and as srlRefresh.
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

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvSalePackages;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityCouponBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvSalePackages, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvSalePackages = rvSalePackages;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only supplies layout params;
    // attachment happens in the next step, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_sale_packages;
      RecyclerView rvSalePackages = ViewBindings.findChildViewById(rootView, id);
      if (rvSalePackages == null) {
        break missingId;
      }

      // The root doubles as srlRefresh, so bind needs a SmartRefreshLayout; any other view type
      // fails this cast with ClassCastException.
      final SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;
      return new ActivityCouponBinding((SmartRefreshLayout) rootView, rvSalePackages, srlRefresh);
    }
    // getResourceName turns the numeric id into a readable package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
