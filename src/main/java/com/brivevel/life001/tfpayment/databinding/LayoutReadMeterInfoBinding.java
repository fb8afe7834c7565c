/*
 * Holds typed references to seven views under a ConstraintLayout root: a plain View, an
 * AppCompatImageView and five TextViews. The inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and pass the root to bind. bind resolves all seven ids
 * in order and either builds the holder or throws for the first absent one.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutReadMeterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final TextView tvMeterLocation;

  @NonNull
  public final TextView tvMeterNo;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayoutReadMeterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivPic, @NonNull TextView tvMeterLocation,
      @NonNull TextView tvMeterNo, @NonNull TextView tvPicTitle, @NonNull TextView tvValue,
      @NonNull TextView tvValueTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPic = ivPic;
    this.tvMeterLocation = tvMeterLocation;
    this.tvMeterNo = tvMeterNo;
    this.tvPicTitle = tvPicTitle;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root have no container to resolve
   * against.
   */
  @NonNull
  public static LayoutReadMeterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadMeterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_read_meter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadMeterInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves it on the failed one; for example if
    // divider and iv_pic are found but tv_meter_location is not, the message names
    // tv_meter_location.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new LayoutReadMeterInfoBinding((ConstraintLayout) rootView, divider, ivPic,
          tvMeterLocation, tvMeterNo, tvPicTitle, tvValue, tvValueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
