/*
 * Wraps the phone recharge record item layout, exposing its icon and its mobile, amount, operator,
 * status and time text views as typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each child in a fixed order and either returns a fully populated binding or
 * throws, so no field is ever null. Compared with the pending item binding, the only extra view is
 * tv_status, which is checked between tv_operator and tv_time.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * A view binding class for the <code>R.layout.item_phone_recharge_records</code> layout file.
 * <p>
 * Provides access to the views defined in the layout XML file.
 */
public final class ItemPhoneRechargeRecordsBinding implements ViewBinding {

  /**
   * Holds the same root view that bind also stores in clContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view for the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Icon of the item.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * TextView for the mobile number.
   */
  @NonNull
  public final TextView tvMobile;

  /**
   * TextView for the amount.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * TextView for the operator.
   */
  @NonNull
  public final TextView tvOperator;

  /**
   * TextView for the status.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * TextView for the time.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after it has confirmed that each view exists.
   */
  private ItemPhoneRechargeRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivIcon, @NonNull TextView tvMobile,
      @NonNull TextView tvMoney, @NonNull TextView tvOperator, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvMobile = tvMobile;
    this.tvMoney = tvMoney;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's XML layout parameters are not applied
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root itself. When
    // attachToParent is true the view is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_phone_recharge_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneRechargeRecordsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root of another class fails here with ClassCastException, before any child lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // Assigning the generic result to ImageView casts it, so a non-ImageView under iv_icon
      // throws ClassCastException instead of being reported as missing.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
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

      // Reached only after all six lookups have found their views.
      return new ItemPhoneRechargeRecordsBinding((ConstraintLayout) rootView, clContainer, ivIcon,
          tvMobile, tvMoney, tvOperator, tvStatus, tvTime);
    }
    // Resolves the id of the first failed lookup to its resource name. For example, a layout that
    // lacks both tv_status and tv_time produces a message naming tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
