/*
 * Wraps the activity_welcome layout, whose root is itself the FrameLayout exposed as stateLayout;
 * bind looks up no children and only checks and casts the root.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout stateLayout;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail here with the message rootView; apart from the
    // casts below, it is the only failure path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stateLayout is the root cast again, not a child, so stateLayout and getRoot() return the
    // same object; a root of any other type throws ClassCastException here.
    FrameLayout stateLayout = (FrameLayout) rootView;

    return new ActivityWelcomeBinding((FrameLayout) rootView, stateLayout);
  }
}
