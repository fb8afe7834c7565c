/*
 * Holds typed references to the nineteen views of the fee_main_header layout under a
 * ConstraintLayout root. These are meter and title views, the amount texts, a header checkbox, the
 * title and value rows, four use texts, and both the has_data group and the has_not_data
 * placeholder. inflate creates the layout and passes its root to bind. bind resolves every id in a
 * fixed order and builds the holder only once all of them are found, so the layout must contain
 * both the data and the no-data views.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class FeeMainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrearsMoney;

  /**
   * Typed as plain View, so a widget of any class with the bottom_line id satisfies bind, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Both hasData and hasNotData are required, and each is found even while hidden, because
   * visibility does not affect lookup by id.
   */
  @NonNull
  public final ConstraintLayout hasData;

  @NonNull
  public final LinearLayout hasNotData;

  @NonNull
  public final ImageView hasNotDataIv;

  @NonNull
  public final TextView hasNotDataTv;

  /**
   * Must stay a CheckBox in the layout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox headCheck;

  @NonNull
  public final ImageView ivYnlx;

  @NonNull
  public final TextView liquidatedDamages;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final ImageView meter;

  @NonNull
  public final TextView meterTitle;

  @NonNull
  public final TextView paymentDetailTitle;

  @NonNull
  public final TextView tvYjfy;

  @NonNull
  public final TextView useText1;

  @NonNull
  public final TextView useText2;

  @NonNull
  public final TextView useText3;

  @NonNull
  public final TextView useText4;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every one of
   * the nineteen views.
   */
  private FeeMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrearsMoney, @NonNull View bottomLine,
      @NonNull ConstraintLayout hasData, @NonNull LinearLayout hasNotData,
      @NonNull ImageView hasNotDataIv, @NonNull TextView hasNotDataTv,
      @NonNull CheckBox headCheck, @NonNull ImageView ivYnlx,
      @NonNull TextView liquidatedDamages, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llValue, @NonNull ImageView meter, @NonNull TextView meterTitle,
      @NonNull TextView paymentDetailTitle, @NonNull TextView tvYjfy, @NonNull TextView useText1,
      @NonNull TextView useText2, @NonNull TextView useText3, @NonNull TextView useText4) {
    this.rootView = rootView;
    this.arrearsMoney = arrearsMoney;
    this.bottomLine = bottomLine;
    this.hasData = hasData;
    this.hasNotData = hasNotData;
    this.hasNotDataIv = hasNotDataIv;
    this.hasNotDataTv = hasNotDataTv;
    this.headCheck = headCheck;
    this.ivYnlx = ivYnlx;
    this.liquidatedDamages = liquidatedDamages;
    this.llTitle = llTitle;
    this.llValue = llValue;
    this.meter = meter;
    this.meterTitle = meterTitle;
    this.paymentDetailTitle = paymentDetailTitle;
    this.tvYjfy = tvYjfy;
    this.useText1 = useText1;
    this.useText2 = useText2;
    this.useText3 = useText3;
    this.useText4 = useText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the XML root are not resolved against any
   * container, and the caller attaches the view.
   */
  @NonNull
  public static FeeMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind always receives the layout root. When
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fee_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeMainHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared throw below, with id
    // holding the lookup that failed. All nineteen checks share this single exit.
    missingId: {
      id = R.id.arrears_money;
      // findChildViewById is generic, so a view with this id but another class passes the null
      // check and fails with ClassCastException here.
      TextView arrearsMoney = ViewBindings.findChildViewById(rootView, id);
      if (arrearsMoney == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.has_data;
      ConstraintLayout hasData = ViewBindings.findChildViewById(rootView, id);
      if (hasData == null) {
        break missingId;
      }

      id = R.id.has_not_data;
      LinearLayout hasNotData = ViewBindings.findChildViewById(rootView, id);
      if (hasNotData == null) {
        break missingId;
      }

      id = R.id.has_not_data_iv;
      ImageView hasNotDataIv = ViewBindings.findChildViewById(rootView, id);
      if (hasNotDataIv == null) {
        break missingId;
      }

      id = R.id.has_not_data_tv;
      TextView hasNotDataTv = ViewBindings.findChildViewById(rootView, id);
      if (hasNotDataTv == null) {
        break missingId;
      }

      id = R.id.head_check;
      CheckBox headCheck = ViewBindings.findChildViewById(rootView, id);
      if (headCheck == null) {
        break missingId;
      }

      // Required like the rest: removing this image from the layout makes bind throw even though
      // nothing else depends on it here.
      id = R.id.iv_ynlx;
      ImageView ivYnlx = ViewBindings.findChildViewById(rootView, id);
      if (ivYnlx == null) {
        break missingId;
      }

      id = R.id.liquidated_damages;
      TextView liquidatedDamages = ViewBindings.findChildViewById(rootView, id);
      if (liquidatedDamages == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.meter;
      ImageView meter = ViewBindings.findChildViewById(rootView, id);
      if (meter == null) {
        break missingId;
      }

      id = R.id.meter_title;
      TextView meterTitle = ViewBindings.findChildViewById(rootView, id);
      if (meterTitle == null) {
        break missingId;
      }

      id = R.id.payment_detail_title;
      TextView paymentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_yjfy;
      TextView tvYjfy = ViewBindings.findChildViewById(rootView, id);
      if (tvYjfy == null) {
        break missingId;
      }

      // The four use texts are looked up one by one in numeric order, so if several are missing
      // only the lowest-numbered one is reported.
      id = R.id.use_text1;
      TextView useText1 = ViewBindings.findChildViewById(rootView, id);
      if (useText1 == null) {
        break missingId;
      }

      id = R.id.use_text2;
      TextView useText2 = ViewBindings.findChildViewById(rootView, id);
      if (useText2 == null) {
        break missingId;
      }

      id = R.id.use_text3;
      TextView useText3 = ViewBindings.findChildViewById(rootView, id);
      if (useText3 == null) {
        break missingId;
      }

      id = R.id.use_text4;
      TextView useText4 = ViewBindings.findChildViewById(rootView, id);
      if (useText4 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with a missing-id message.
      return new FeeMainHeaderBinding((ConstraintLayout) rootView, arrearsMoney, bottomLine,
          hasData, hasNotData, hasNotDataIv, hasNotDataTv, headCheck, ivYnlx, liquidatedDamages,
          llTitle, llValue, meter, meterTitle, paymentDetailTitle, tvYjfy, useText1, useText2,
          useText3, useText4);
    }
    // Stops at the first gap. If arrears_money is present but bottom_line is not, the message
    // names bottom_line and the seventeen later ids stay unchecked, so fixing one missing view can
    // reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
