/*
 * Binds the approve-read-meter screen layout to typed fields, so callers reach its views without
 * repeated ID lookups. Both inflate overloads build the tree from
 * R.layout.activity_approve_read_meter and pass it to bind. bind looks up seven required child
 * views by ID and stores them with the LinearLayout root. A tree that exists already can go
 * straight to bind, so either path fails the same way when the layout lacks one of the seven IDs.
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * single tree it was built from.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class ActivityApproveReadMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecureEditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final ConstraintLayout searchToolbar;

  @NonNull
  public final SlidingTabLayout slTabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityApproveReadMeterBinding(@NonNull LinearLayout rootView,
      @NonNull SecureEditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchLayout, @NonNull ConstraintLayout searchToolbar,
      @NonNull SlidingTabLayout slTabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSearchLayout = llSearchLayout;
    this.searchToolbar = searchToolbar;
    this.slTabs = slTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveReadMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root receives no container layout params and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveReadMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false. The parent is passed only so the root gets
    // layout params suited to it, and the root rather than the parent is returned to hand to bind.
    View root = inflater.inflate(R.layout.activity_approve_read_meter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveReadMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup, so a break leaves it holding the ID of the first
      // absent view. Checks run in field order and stop at that first failure.
      id = R.id.et_input;
      SecureEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      ConstraintLayout searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.sl_tabs;
      SlidingTabLayout slTabs = ViewBindings.findChildViewById(rootView, id);
      if (slTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type throws
      // ClassCastException here, even if all seven children exist.
      return new ActivityApproveReadMeterBinding((LinearLayout) rootView, etInput, ivBack, ivSearch,
          llSearchLayout, searchToolbar, slTabs, viewPager);
    }
    // Turns the failing ID into its full resource name, such as package:id/iv_search when
    // iv_search is absent, so the exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
