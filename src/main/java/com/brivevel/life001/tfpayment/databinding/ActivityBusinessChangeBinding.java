/*
 * Binds a layout whose only view is a RelativeLayout root. inflate builds it from
 * R.layout.activity_business_change and bind wraps it without any child lookups, so the root and
 * the root field are the same object.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class ActivityBusinessChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  private ActivityBusinessChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_change, parent, false);
    // A null parent with attachToParent true makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessChangeBinding bind(@NonNull View rootView) {
    // This is the only failure besides a wrong cast, since there are no child IDs to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is exposed twice, via getRoot() and the public root field. Both refer to one view
    // and need a RelativeLayout at the top of the layout.
    RelativeLayout root = (RelativeLayout) rootView;

    return new ActivityBusinessChangeBinding((RelativeLayout) rootView, root);
  }
}
