/*
 * Holds typed references to a countdown row under a LinearLayout root. The row has an image view
 * plus text views for days, hours, minutes, a seconds unit and seconds. inflate loads the layout
 * and passes its root to bind. bind checks the six children in a fixed order and either builds the
 * instance or throws, naming the first missing id. The class only stores views and sets no text or
 * images itself.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class LayoutCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvSeconds;

  private LayoutCountDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftText,
      @NonNull TextView tvDay, @NonNull TextView tvHours, @NonNull TextView tvMinute,
      @NonNull TextView tvSecondUnit, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.ivLeftText = ivLeftText;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvSecondUnit = tvSecondUnit;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of the parent, which bind
    // needs; the parent, if present, is used only for layout params.
    View root = inflater.inflate(R.layout.layout_count_down, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_left_text, tv_day, tv_hours, tv_minute, tv_second_unit,
    // tv_seconds, and the block exits at the first miss. So if both tv_day and tv_seconds were
    // absent, the exception would name tv_day, because id still holds it.
    missingId: {
      id = R.id.iv_left_text;
      ImageView ivLeftText = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      TextView tvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutCountDownBinding((LinearLayout) rootView, ivLeftText, tvDay, tvHours,
          tvMinute, tvSecondUnit, tvSeconds);
    }
    // The id of the failed lookup is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
