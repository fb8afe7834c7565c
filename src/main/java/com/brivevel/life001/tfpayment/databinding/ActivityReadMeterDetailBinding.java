/*
 * Holds typed references to the views of the activity_read_meter_detail layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind, which checks all 23
 * child IDs in a fixed order and then builds the binding through the private constructor. Unlike
 * the root of the read-meter screen, this root is not one of the bound fields, so it is reached
 * only through getRoot. Each binding points into a single inflated tree.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityReadMeterDetailBinding implements ViewBinding {
  /**
   * Set only by the cast in bind and never looked up by ID, so the root's own ID plays no part in
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final ConstraintLayout clApprovalMenu;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as plain View, so bind accepts any widget under divider0 without a cast failure, which
   * is not true of the more specific fields.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout llMeters;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyStatusTitle;

  @NonNull
  public final TextView tvHh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleHh;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private so that instances come only from bind, once every lookup has returned a non-null view.
   */
  private ActivityReadMeterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnRefuse,
      @NonNull ConstraintLayout clApprovalMenu, @NonNull ConstraintLayout clContent,
      @NonNull View divider0, @NonNull View divider1, @NonNull AppCompatImageView ivType,
      @NonNull LinearLayout llMeters, @NonNull TextView tvAddress, @NonNull TextView tvApplyStatus,
      @NonNull TextView tvApplyStatusTitle, @NonNull TextView tvHh, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvReason, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleHh, @NonNull TextView tvTitleName,
      @NonNull TextView tvTypeName, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRefuse = btnRefuse;
    this.clApprovalMenu = clApprovalMenu;
    this.clContent = clContent;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.ivType = ivType;
    this.llMeters = llMeters;
    this.tvAddress = tvAddress;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyStatusTitle = tvApplyStatusTitle;
    this.tvHh = tvHh;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleHh = tvTitleHh;
    this.tvTitleName = tvTitleName;
    this.tvTypeName = tvTypeName;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadMeterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadMeterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so a given parent only supplies layout parameters. Attaching happens below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read_meter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadMeterDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, which is the one reported when the labeled
    // block is left early.
    int id;
    // The lookups run in field order. The first ID that is not found leaves the block, so only
    // that ID is reported, even if several are absent.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns its result with an unchecked generic cast, so the real type
      // check happens at this assignment. If btn_confirm were an ImageView, this line would throw
      // ClassCastException rather than the missing-ID error.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.cl_approval_menu;
      ConstraintLayout clApprovalMenu = ViewBindings.findChildViewById(rootView, id);
      if (clApprovalMenu == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_meters;
      LinearLayout llMeters = ViewBindings.findChildViewById(rootView, id);
      if (llMeters == null) {
        break missingId;
      }

      // R.id.tv_address is the same constant that the read-meter binding uses. This is allowed
      // because the search is limited to this rootView's descendants.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_status_title;
      TextView tvApplyStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatusTitle == null) {
        break missingId;
      }

      // Shares its ID with the other read-meter binding's tv_hh, and the lookup is scoped the same
      // way.
      id = R.id.tv_hh;
      TextView tvHh = ViewBindings.findChildViewById(rootView, id);
      if (tvHh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_hh;
      TextView tvTitleHh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHh == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root cast runs only after all 23 lookups succeed. A root that is not a
      // ConstraintLayout but has every child present throws ClassCastException here.
      return new ActivityReadMeterDetailBinding((ConstraintLayout) rootView, btnConfirm, btnRefuse,
          clApprovalMenu, clContent, divider0, divider1, ivType, llMeters, tvAddress, tvApplyStatus,
          tvApplyStatusTitle, tvHh, tvName, tvNotice, tvReason, tvReasonTitle, tvStatus,
          tvStatusTitle, tvTitleAddress, tvTitleHh, tvTitleName, tvTypeName, tvTypeTitle);
    }
    // Builds the message from the resource name of the ID that failed, such as
    // package:id/tv_notice when tv_notice is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
