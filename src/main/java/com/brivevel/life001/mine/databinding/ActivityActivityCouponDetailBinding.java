/*
 * Binds the coupon-detail layout, a scrolling root holding three divider views, one limit
 * container and eleven labels, to typed fields. inflate builds the tree from
 * R.layout.activity_activity_coupon_detail and passes its root to bind. bind resolves fifteen
 * children by id in field order, and stops at the first one absent. The private constructor runs
 * only when all fifteen are present, so callers can use any field without a null check. A missing
 * id surfaces as a NullPointerException that carries its resource name.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ActivityActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The dividers are declared as plain View, so their lookups accept a view of any class with
   * these ids and never fail on type.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Typed as LinearLayout, so the view with ll_use_limit must be that class or a subclass, or the
   * lookup's cast throws.
   */
  @NonNull
  public final LinearLayout llUseLimit;

  @NonNull
  public final TextView tvAddUse;

  @NonNull
  public final TextView tvAddUseTitle;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvGroupUse;

  @NonNull
  public final TextView tvGroupUseTitle;

  @NonNull
  public final TextView tvNormalTitle;

  @NonNull
  public final TextView tvNormalValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUseAreaTitle;

  /**
   * Private, so a binding can only come from bind, which checks every argument for null first. The
   * argument order must match the call at the end of bind.
   */
  private ActivityActivityCouponDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull LinearLayout llUseLimit, @NonNull TextView tvAddUse,
      @NonNull TextView tvAddUseTitle, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvGroupUse,
      @NonNull TextView tvGroupUseTitle, @NonNull TextView tvNormalTitle,
      @NonNull TextView tvNormalValue, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvUseAreaTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.llUseLimit = llUseLimit;
    this.tvAddUse = tvAddUse;
    this.tvAddUseTitle = tvAddUseTitle;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvGroupUse = tvGroupUse;
    this.tvGroupUseTitle = tvGroupUseTitle;
    this.tvNormalTitle = tvNormalTitle;
    this.tvNormalValue = tvNormalValue;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUseAreaTitle = tvUseAreaTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate; the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent only shapes layout parameters; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityCouponDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Fifteen lookups follow, each storing its id before searching. If, say, both tv_time and
    // tv_time_title were absent, the loop breaks at tv_time, because it comes first, and only that
    // id is reported.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ll_use_limit;
      // The generic lookup result is cast at this assignment, so a matching id on another widget
      // class throws ClassCastException instead of breaking out.
      LinearLayout llUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (llUseLimit == null) {
        break missingId;
      }

      id = R.id.tv_add_use;
      TextView tvAddUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUse == null) {
        break missingId;
      }

      id = R.id.tv_add_use_title;
      TextView tvAddUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUseTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_use;
      TextView tvGroupUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupUse == null) {
        break missingId;
      }

      id = R.id.tv_group_use_title;
      TextView tvGroupUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupUseTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_title;
      TextView tvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_value;
      TextView tvNormalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_area_title;
      TextView tvUseAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAreaTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast requires the layout root to
      // be a NestedScrollView.
      return new ActivityActivityCouponDetailBinding((NestedScrollView) rootView, divider1, divider2,
          divider3, llUseLimit, tvAddUse, tvAddUseTitle, tvCouponTime, tvCouponTitle, tvGroupUse,
          tvGroupUseTitle, tvNormalTitle, tvNormalValue, tvTime, tvTimeTitle, tvUseAreaTitle);
    }
    // Converts the id saved by the last step taken into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
