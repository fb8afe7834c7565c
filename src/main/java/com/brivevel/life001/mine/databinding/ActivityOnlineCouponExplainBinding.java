/*
 * Gives typed access to the online coupon explanation layout: a NestedScrollView root holding
 * three divider views, a LinearLayout and eleven text views in title and value pairs. The inflate
 * overloads build the view tree and hand its root to bind; callers may also call bind on a tree
 * they inflated themselves. bind looks up all fifteen children by ID, throws a
 * NullPointerException naming the first missing one, and otherwise passes them to the private
 * constructor. Every field is final and non-null once an instance exists.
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

public final class ActivityOnlineCouponExplainBinding implements ViewBinding {
  /**
   * Because getRoot returns this as a NestedScrollView rather than a plain View, callers can use
   * its scrolling methods without a cast; bind enforces the type with its own cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three dividers are typed as plain View, so bind accepts any kind of view for these IDs;
   * only their presence is checked.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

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
   * Only bind calls this constructor, after each of the fifteen lookups returned a view.
   */
  private ActivityOnlineCouponExplainBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull LinearLayout llUseLimit, @NonNull TextView tvAddUse, @NonNull TextView tvAddUseTitle,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTitle, @NonNull TextView tvGroupUse,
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
  public static ActivityOnlineCouponExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCouponExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params at this point; the returned root
    // is the inflated layout, and attaching is a separate addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_coupon_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCouponExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field order, which here is also the alphabetical order of the ID
    // names; id is assigned before each one, so on a break it still holds the ID of the first view
    // that was not found.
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

      // The cast throws a ClassCastException if the root is not a NestedScrollView.
      return new ActivityOnlineCouponExplainBinding((NestedScrollView) rootView, divider1, divider2,
          divider3, llUseLimit, tvAddUse, tvAddUseTitle, tvCouponTime, tvCouponTitle, tvGroupUse,
          tvGroupUseTitle, tvNormalTitle, tvNormalValue, tvTime, tvTimeTitle, tvUseAreaTitle);
    }
    // Example: if divider3 is missing, divider1 and divider2 are found, id is left at
    // R.id.divider3, and the message is "Missing required view with ID: " followed by a name of
    // the form package:id/divider3; no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
