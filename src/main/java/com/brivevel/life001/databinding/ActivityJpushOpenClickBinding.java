/*
 * Binds the layout whose root is a ConstraintLayout and exposes that root. Both inflate methods
 * end in bind, and an already inflated view can be passed to bind directly.
 */
package com.brivevel.life001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.R;

public final class ActivityJpushOpenClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityJpushOpenClickBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJpushOpenClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJpushOpenClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params while the view is added only on
    // request. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_jpush_open_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJpushOpenClickBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityJpushOpenClickBinding((ConstraintLayout) rootView);
  }
}
