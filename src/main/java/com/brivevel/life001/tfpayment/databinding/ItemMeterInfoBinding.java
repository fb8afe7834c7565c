/*
 * Binds the item_meter_info layout to twelve typed child views, including a SecureEditText for the
 * entered value, together with the ConstraintLayout root. inflate inflates the layout and hands
 * the root to bind, which resolves each child by id in declaration order. Only when every lookup
 * succeeds does bind build the holder. The first absent id stops the process and is reported by
 * resource name in a NullPointerException. Callers read the views through the public final fields,
 * and getRoot returns the root.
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

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class ItemMeterInfoBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts it to ConstraintLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecureEditText etValue;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvLastNum;

  @NonNull
  public final TextView tvLastNumTitle;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeTitle;

  @NonNull
  public final TextView tvMeterLocation;

  @NonNull
  public final TextView tvMeterNo;

  @NonNull
  public final TextView tvMustInput1;

  @NonNull
  public final TextView tvMustInput2;

  @NonNull
  public final TextView tvTitlePhoto;

  @NonNull
  public final TextView tvTitleValue;

  private ItemMeterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText etValue, @NonNull ImageView ivPhoto, @NonNull TextView tvLastNum,
      @NonNull TextView tvLastNumTitle, @NonNull TextView tvLastTime,
      @NonNull TextView tvLastTimeTitle, @NonNull TextView tvMeterLocation,
      @NonNull TextView tvMeterNo, @NonNull TextView tvMustInput1, @NonNull TextView tvMustInput2,
      @NonNull TextView tvTitlePhoto, @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivPhoto = ivPhoto;
    this.tvLastNum = tvLastNum;
    this.tvLastNumTitle = tvLastNumTitle;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvMeterLocation = tvMeterLocation;
    this.tvMeterNo = tvMeterNo;
    this.tvMustInput1 = tvMustInput1;
    this.tvMustInput2 = tvMustInput2;
    this.tvTitlePhoto = tvTitlePhoto;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no container layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params and
    // returns the root rather than parent. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_meter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // There are twelve lookups here, running from et_value to tv_title_value. Each one either
    // binds a local variable or breaks out with id still naming the view that was just searched
    // for.
    missingId: {
      id = R.id.et_value;
      // The generic lookup is checked against SecureEditText at this assignment, so a view with id
      // et_value of another class throws ClassCastException rather than breaking out.
      SecureEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_last_num;
      TextView tvLastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNum == null) {
        break missingId;
      }

      id = R.id.tv_last_num_title;
      TextView tvLastNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_last_time_title;
      TextView tvLastTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_meter_location;
      TextView tvMeterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterLocation == null) {
        break missingId;
      }

      id = R.id.tv_meter_no;
      TextView tvMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNo == null) {
        break missingId;
      }

      // tv_must_input1 and tv_must_input2 are separate ids, so either one may be the one that gets
      // reported as missing.
      id = R.id.tv_must_input1;
      TextView tvMustInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMustInput1 == null) {
        break missingId;
      }

      id = R.id.tv_must_input2;
      TextView tvMustInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMustInput2 == null) {
        break missingId;
      }

      id = R.id.tv_title_photo;
      TextView tvTitlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title_value;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all twelve children are found, so a root of
      // another type fails with ClassCastException at this point.
      return new ItemMeterInfoBinding((ConstraintLayout) rootView, etValue, ivPhoto, tvLastNum,
          tvLastNumTitle, tvLastTime, tvLastTimeTitle, tvMeterLocation, tvMeterNo, tvMustInput1,
          tvMustInput2, tvTitlePhoto, tvTitleValue);
    }
    // Example: if the first nine views exist but tv_must_input2 does not, id is
    // R.id.tv_must_input2 when the block is left, and that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
