/*
 * Inflates activity_mine_integral and binds its RelativeLayout root to a RecyclerView and a
 * SmartRefreshLayout found by ID. inflate passes the parent only for layout params and attaches
 * separately when asked, then calls bind. bind checks mine_integral_rv before ptr_layout and
 * throws on the first one absent, so a returned binding always holds both views.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mine.R;

public final class ActivityMineIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mineIntegralRv;

  @NonNull
  public final SmartRefreshLayout ptrLayout;

  private ActivityMineIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mineIntegralRv, @NonNull SmartRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.mineIntegralRv = mineIntegralRv;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_integral, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.mine_integral_rv;
      RecyclerView mineIntegralRv = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralRv == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the message names mine_integral_rv.
      id = R.id.ptr_layout;
      SmartRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type throws ClassCastException.
      return new ActivityMineIntegralBinding((RelativeLayout) rootView, mineIntegralRv, ptrLayout);
    }
    // getResourceName throws Resources.NotFoundException for an ID that rootView's resources do
    // not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
