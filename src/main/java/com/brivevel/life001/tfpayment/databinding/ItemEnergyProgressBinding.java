/*
 * Collects the fifteen required child views of the item_energy_progress layout, under a
 * ConstraintLayout root, into final public fields. The inflate overloads build the tree and call
 * bind. bind looks the children up one at a time in a fixed order, from btn_comment to view_tag,
 * and constructs the binding only when every one is found. The text views are typed TextView,
 * while divider, divider1 and viewTag are plain View, so any view class is accepted for those
 * three ids.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemEnergyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnComment and btnDetail are typed TextView, so their ids may name TextView subclasses such as
   * Button, but not other widgets.
   */
  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnDetail;

  /**
   * Declared as View, so bind accepts any view class for divider and checks only that it is
   * present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView tvBusinessType;

  /**
   * Each value field has a matching title field (business type, order number, order type, user
   * address), and both views of each pair are required.
   */
  @NonNull
  public final TextView tvBusinessTypeTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserAddressTitle;

  @NonNull
  public final View viewTag;

  /**
   * Parameters come in the same order that bind finds them. Many share the TextView type, so
   * swapping two would still compile but bind the wrong views to the fields.
   */
  private ItemEnergyProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnComment, @NonNull TextView btnDetail, @NonNull View divider,
      @NonNull View divider1, @NonNull TextView tvBusinessType,
      @NonNull TextView tvBusinessTypeTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderTypeTitle, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUserAddress, @NonNull TextView tvUserAddressTitle,
      @NonNull View viewTag) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnDetail = btnDetail;
    this.divider = divider;
    this.divider1 = divider1;
    this.tvBusinessType = tvBusinessType;
    this.tvBusinessTypeTitle = tvBusinessTypeTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeTitle = tvOrderTypeTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAddressTitle = tvUserAddressTitle;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so the root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_energy_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyProgressBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id naming that view.
    int id;
    missingId: {
      id = R.id.btn_comment;
      // Lookups run in this fixed order and stop at the first absent id. When several ids are
      // missing, only the earliest in this list is reported.
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched with the View type, so no cast can fail for this id and only null is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_business_type_title;
      TextView tvBusinessTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_type_title;
      TextView tvOrderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_address_title;
      TextView tvUserAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressTitle == null) {
        break missingId;
      }

      id = R.id.view_tag;
      // This is the last lookup: getting past it means all fifteen children were found.
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a missing child is reported before a root that
      // is not a ConstraintLayout.
      return new ItemEnergyProgressBinding((ConstraintLayout) rootView, btnComment, btnDetail,
          divider, divider1, tvBusinessType, tvBusinessTypeTitle, tvOrderNo, tvOrderNoTitle,
          tvOrderType, tvOrderTypeTitle, tvStatus, tvTime, tvUserAddress, tvUserAddressTitle,
          viewTag);
    }
    // Example: if tv_time is absent, the eleven lookups before it succeed, id stays R.id.tv_time,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
