/*
 * Binds the activity_snow_charge_failed layout, whose root is a LinearLayout, to references for
 * two TextViews, chargeFailedSure and errorMsg. Either inflate overload builds the tree and ends
 * in bind, which finds both views by ID or throws naming the first one missing.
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

import com.brivevel.life001.tfpayment.R;

public final class ActivitySnowChargeFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargeFailedSure;

  @NonNull
  public final TextView errorMsg;

  private ActivitySnowChargeFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargeFailedSure, @NonNull TextView errorMsg) {
    this.rootView = rootView;
    this.chargeFailedSure = chargeFailedSure;
    this.errorMsg = errorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnowChargeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnowChargeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root stays the layout's top view; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_snow_charge_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnowChargeFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups run in order; id always holds the ID being searched, so after a break it names
    // the missing view, e.g. R.id.charge_failed_sure when that one is absent.
    missingId: {
      id = R.id.charge_failed_sure;
      TextView chargeFailedSure = ViewBindings.findChildViewById(rootView, id);
      if (chargeFailedSure == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySnowChargeFailedBinding((LinearLayout) rootView, chargeFailedSure,
          errorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
