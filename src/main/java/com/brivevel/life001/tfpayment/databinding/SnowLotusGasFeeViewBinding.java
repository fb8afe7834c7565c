/*
 * Binds the views of the snow_lotus_gas_fee_view layout to typed final fields, so callers reach
 * the edit field and text views without repeated lookups. Both inflate overloads build the tree
 * and hand its root to bind, which looks up each child by id and returns a fully populated
 * instance or throws on the first missing one. bind also works on a tree inflated elsewhere. The
 * layout root must be a LinearLayout, and linear and getRoot return that same view.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.snowlotus.widgets.LastInputEditText;
import com.brivevel.life001.tfpayment.R;

public final class SnowLotusGasFeeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastInputEditText buyGasNumberEdit;

  @NonNull
  public final TextView buyGasNumberText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView tvLimitedInfo;

  private SnowLotusGasFeeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText buyGasNumberEdit, @NonNull TextView buyGasNumberText,
      @NonNull LinearLayout linear, @NonNull TextView totalMoneyText,
      @NonNull TextView tvLimitedInfo) {
    this.rootView = rootView;
    this.buyGasNumberEdit = buyGasNumberEdit;
    this.buyGasNumberText = buyGasNumberText;
    this.linear = linear;
    this.totalMoneyText = totalMoneyText;
    this.tvLimitedInfo = tvLimitedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnowLotusGasFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so its XML width and height
    // settings take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnowLotusGasFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent, not the new
    // root that bind needs; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.snow_lotus_gas_fee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnowLotusGasFeeViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buy_gas_number_edit;
      LastInputEditText buyGasNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (buyGasNumberEdit == null) {
        break missingId;
      }

      id = R.id.buy_gas_number_text;
      TextView buyGasNumberText = ViewBindings.findChildViewById(rootView, id);
      if (buyGasNumberText == null) {
        break missingId;
      }

      // The root itself, not a lookup: any other root type throws ClassCastException here instead
      // of the missing-view error.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.total_money_text;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_limited_info;
      TextView tvLimitedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedInfo == null) {
        break missingId;
      }

      return new SnowLotusGasFeeViewBinding((LinearLayout) rootView, buyGasNumberEdit,
          buyGasNumberText, linear, totalMoneyText, tvLimitedInfo);
    }
    // Reports the full resource name (package, type and entry) instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
