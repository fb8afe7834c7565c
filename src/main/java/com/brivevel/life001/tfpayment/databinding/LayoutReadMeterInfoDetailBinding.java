/*
 * Holds typed references to thirteen views under a ConstraintLayout root: a plain View, an
 * AppCompatImageView and eleven TextViews. It looks up the same seven id names as
 * LayoutReadMeterInfoBinding plus six more, but inflates its own layout resource. The inflate
 * overloads inflate that layout without attaching, optionally add it to a parent, and hand the
 * root to bind. bind resolves every id in a fixed order and either builds the holder or throws for
 * the first one it cannot find, so a returned holder has all thirteen views.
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

public final class LayoutReadMeterInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeTitle;

  @NonNull
  public final TextView tvLastValue;

  @NonNull
  public final TextView tvLastValueTitle;

  @NonNull
  public final TextView tvMeterLocation;

  @NonNull
  public final TextView tvMeterNo;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * Private, so the only caller is bind, which passes views it has already found; every public
   * field is therefore non-null.
   */
  private LayoutReadMeterInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivPic, @NonNull TextView tvLastTime,
      @NonNull TextView tvLastTimeTitle, @NonNull TextView tvLastValue,
      @NonNull TextView tvLastValueTitle, @NonNull TextView tvMeterLocation,
      @NonNull TextView tvMeterNo, @NonNull TextView tvPicTitle, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTimeValue, @NonNull TextView tvValue, @NonNull TextView tvValueTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPic = ivPic;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvLastValue = tvLastValue;
    this.tvLastValueTitle = tvLastValueTitle;
    this.tvMeterLocation = tvMeterLocation;
    this.tvMeterNo = tvMeterNo;
    this.tvPicTitle = tvPicTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent; the root's layout attributes then have no container to resolve
   * against until it is added to one.
   */
  @NonNull
  public static LayoutReadMeterInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadMeterInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root that bind
    // needs rather than the parent; the parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_read_meter_info_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadMeterInfoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookups run in the order of the fields, and id is set before each one, so a break leaves it
    // on the first failure; for example if the first five ids are found but tv_last_value_title is
    // not, the message names tv_last_value_title and later ids are never tried.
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

      id = R.id.tv_last_value;
      TextView tvLastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastValue == null) {
        break missingId;
      }

      id = R.id.tv_last_value_title;
      TextView tvLastValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastValueTitle == null) {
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

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutReadMeterInfoDetailBinding((ConstraintLayout) rootView, divider, ivPic,
          tvLastTime, tvLastTimeTitle, tvLastValue, tvLastValueTitle, tvMeterLocation, tvMeterNo,
          tvPicTitle, tvTimeTitle, tvTimeValue, tvValue, tvValueTitle);
    }
    // Reached only through a break; getResourceName converts the failed int id into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
