/*
 * Ties the activities-center layout to seven typed child views: a background frame, a back-to-top
 * image, a coupon list, a refresh container, a state container and two labels. inflate creates the
 * tree from R.layout.activity_activities_center and passes its root to bind. bind resolves each
 * view by id before it builds the binding, so every public field is set once and is never null.
 * The refresh and state containers come from the app's common utilities module but are found the
 * same way as the platform widgets.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityActivitiesCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final SmartRefreshLayout srlData;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  private ActivityActivitiesCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBg, @NonNull ImageView ivBackTop, @NonNull RecyclerView rvCoupons,
      @NonNull SmartRefreshLayout srlData, @NonNull StateLayout stateLayout,
      @NonNull TextView tvHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBackTop = ivBackTop;
    this.rvCoupons = rvCoupons;
    this.srlData = srlData;
    this.stateLayout = stateLayout;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which suits a caller that passes the result straight to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens on the next
    // line, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activities_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesCenterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id before it searches, so a break leaves id pointing at the view that
    // failed. For example, a layout without tv_history stops at that step, and the message names
    // tv_history, not tv_title.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.srl_data;
      // This lookup also casts to the declared class, so a view with srl_data of another type
      // throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout srlData = ViewBindings.findChildViewById(rootView, id);
      if (srlData == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the cast of the root throws
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityActivitiesCenterBinding((ConstraintLayout) rootView, flBg, ivBackTop,
          rvCoupons, srlData, stateLayout, tvHistory, tvTitle);
    }
    // Runs only after a break out of the block, and turns the recorded id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
