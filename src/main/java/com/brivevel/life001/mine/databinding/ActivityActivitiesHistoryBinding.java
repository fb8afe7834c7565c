/*
 * Binds the activities-history layout, whose top element is itself a refresh container that holds
 * a coupon list. inflate builds the tree from R.layout.activity_activities_history and passes its
 * root to bind. bind needs only one id lookup: the refresh container is the root view.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mine.R;

public final class ActivityActivitiesHistoryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvCoupons;

  /**
   * The same object as rootView, exposed under the srl_data name so callers can reach it like a
   * child.
   */
  @NonNull
  public final SmartRefreshLayout srlData;

  private ActivityActivitiesHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvCoupons, @NonNull SmartRefreshLayout srlData) {
    this.rootView = rootView;
    this.rvCoupons = rvCoupons;
    this.srlData = srlData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it receives the view through
    // addView.
    View root = inflater.inflate(R.layout.activity_activities_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Only rvCoupons is searched for, so the throw below can only report rv_coupons.
    missingId: {
      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      // No lookup is made, since the root carries this role; a root of another class throws
      // ClassCastException here and on the next statement.
      SmartRefreshLayout srlData = (SmartRefreshLayout) rootView;

      return new ActivityActivitiesHistoryBinding((SmartRefreshLayout) rootView, rvCoupons,
          srlData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
