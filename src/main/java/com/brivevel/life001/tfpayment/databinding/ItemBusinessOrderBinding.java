/*
 * Gives typed access to the views of item_business_order: a ConstraintLayout root plus eleven
 * looked-up children, among them a logo ImageView, a LinearLayout of service items and several
 * TextViews. inflate passes the new root to bind, which checks the eleven child IDs one after
 * another and constructs the binding only when every lookup succeeds. clContainer is not a child
 * but the root itself, so it and getRoot() return the same object.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemBusinessOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned in bind without a lookup; changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llServiceItems;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView processInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View viewDot;

  private ItemBusinessOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llServiceItems, @NonNull TextView pay,
      @NonNull TextView processInfo, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney, @NonNull View viewDot) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivLogo = ivLogo;
    this.llServiceItems = llServiceItems;
    this.pay = pay;
    this.processInfo = processInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs in order to
    // find its children and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_business_order, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clContainer, so no ID lookup is needed and this step cannot reach the
      // missing-view branch.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each lookup first stores its ID in id, so a break leaves id naming the absent view. For
      // example, a layout lacking only view_dot passes the ten earlier checks, and the exception
      // names view_dot.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_service_items;
      LinearLayout llServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (llServiceItems == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.process_info;
      TextView processInfo = ViewBindings.findChildViewById(rootView, id);
      if (processInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // In effect rootView is passed twice, once as rootView and once as clContainer.
      return new ItemBusinessOrderBinding((ConstraintLayout) rootView, clContainer, divider,
          divider1, ivLogo, llServiceItems, pay, processInfo, tvOrderNo, tvStatus, tvTitle,
          tvTotalMoney, viewDot);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
