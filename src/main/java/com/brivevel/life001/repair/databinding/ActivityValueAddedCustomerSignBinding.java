/*
 * Wraps activity_value_added_customer_sign, exposing the pay result text, the signature view and
 * the commit text as final fields. Inflation always ends in bind, which checks pay_result, sv_sign
 * and tv_commit in that order and throws for the first one absent. The root must be a
 * LinearLayout.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.SignView;
import com.brivevel.life001.repair.R;

/**
 * Binding for activity_value_added_customer_sign: the signature pad, the total price and the
 * commit button.
 */
public final class ActivityValueAddedCustomerSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payResult;

  @NonNull
  public final SignView svSign;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only bind calls this, once all three views are known to be non-null.
   */
  private ActivityValueAddedCustomerSignBinding(@NonNull LinearLayout rootView, @NonNull TextView payResult, @NonNull SignView svSign, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.payResult = payResult;
    this.svSign = svSign;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValueAddedCustomerSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValueAddedCustomerSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the layout's root comes back to bind; when attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_value_added_customer_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValueAddedCustomerSignBinding bind(@NonNull View rootView) {
    // Tracks the id under check, so after a break it names the view that is missing.
    int id;
    missingId: {
      id = R.id.pay_result;
      TextView payResult = ViewBindings.findChildViewById(rootView, id);
      if (payResult == null) {
        break missingId;
      }

      id = R.id.sv_sign;
      // The lookup is generic, so a view with this id that is not a SignView throws
      // ClassCastException on this assignment rather than returning null.
      SignView svSign = ViewBindings.findChildViewById(rootView, id);
      if (svSign == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated tree is not a LinearLayout.
      return new ActivityValueAddedCustomerSignBinding((LinearLayout) rootView, payResult, svSign, tvCommit);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
