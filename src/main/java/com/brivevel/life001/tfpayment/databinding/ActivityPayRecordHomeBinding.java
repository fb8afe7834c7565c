/*
 * Wraps the activity_pay_record_home layout, whose ConstraintLayout root has no children bound by
 * id, so only the root is kept. Both inflate methods end in bind, which rejects null and casts.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class ActivityPayRecordHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPayRecordHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_pay_record_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordHomeBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and casting null would succeed. This check fails at
    // once, by name, instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPayRecordHomeBinding((ConstraintLayout) rootView);
  }
}
