/*
 * Binds the dialog_received_coupon_info layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a plain View and ten text views, eight of them AppCompatTextView and two
 * TextView. inflate creates the tree from the layout and gives the root to bind. bind resolves all
 * twelve ids in order and builds the binding only if none is missing. Every id is searched from
 * the root rather than from cl_info, so the lookups still succeed whether the text views sit
 * inside the nested layout or beside it.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class DialogReceivedCouponInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested layout is exposed directly, so callers can act on it as a whole, for example its
   * visibility, without touching each text view.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Typed only as View, so any view class under title_drawable binds without a cast error.
   */
  @NonNull
  public final View titleDrawable;

  /**
   * AppCompatTextView fields need that class or a subclass at the id; a view of another class
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponNo;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNo;

  /**
   * Twelve view parameters, many of the same type, are matched by position, so their order must
   * stay in step with the call in bind.
   */
  private DialogReceivedCouponInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull View titleDrawable,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull TextView tvConfirm, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvCouponNo, @NonNull AppCompatTextView tvCouponTitle,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvUserNo) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.titleDrawable = titleDrawable;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvConfirm = tvConfirm;
    this.tvCouponName = tvCouponName;
    this.tvCouponNo = tvCouponNo;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceivedCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceivedCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from the parent; when attachToParent is true the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_received_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceivedCouponInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path with id on the missing view. Lookups follow field
    // order, so if tv_address_title and tv_user_no are both absent, only tv_address_title is
    // reported.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.title_drawable;
      View titleDrawable = ViewBindings.findChildViewById(rootView, id);
      if (titleDrawable == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_no;
      AppCompatTextView tvCouponNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      AppCompatTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_no;
      AppCompatTextView tvUserNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new DialogReceivedCouponInfoBinding((ConstraintLayout) rootView, clInfo, titleDrawable,
          tvAddress, tvAddressTitle, tvConfirm, tvCouponName, tvCouponNo, tvCouponTitle, tvDate,
          tvTitle, tvUserName, tvUserNo);
    }
    // Converts the id of the first missing view to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
