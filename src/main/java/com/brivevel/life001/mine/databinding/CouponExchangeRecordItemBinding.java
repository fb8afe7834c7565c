/*
 * Binds one record row: a LinearLayout root with three required TextViews. inflate builds the row
 * and passes its root to bind, which finds the texts by ID and stops with a NullPointerException
 * naming the first one absent. Otherwise it wraps the root and the texts in one holder whose
 * fields are final.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class CouponExchangeRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeCount;

  @NonNull
  public final TextView exchangeName;

  @NonNull
  public final TextView exchangeTime;

  /**
   * The root view itself under a second name; it refers to the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private CouponExchangeRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeCount, @NonNull TextView exchangeName,
      @NonNull TextView exchangeTime, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.exchangeCount = exchangeCount;
    this.exchangeName = exchangeName;
    this.exchangeTime = exchangeTime;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_exchange_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponExchangeRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exchange_count;
      TextView exchangeCount = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCount == null) {
        break missingId;
      }

      id = R.id.exchange_name;
      TextView exchangeName = ViewBindings.findChildViewById(rootView, id);
      if (exchangeName == null) {
        break missingId;
      }

      id = R.id.exchange_time;
      TextView exchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTime == null) {
        break missingId;
      }

      // Reached only after all three texts were found, so a wrong root type surfaces as
      // ClassCastException only when no ID is missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new CouponExchangeRecordItemBinding((LinearLayout) rootView, exchangeCount,
          exchangeName, exchangeTime, rootLayout);
    }
    // id still holds the ID assigned just before the break. For example, it is exchange_name when
    // exchange_count exists but exchange_name does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
