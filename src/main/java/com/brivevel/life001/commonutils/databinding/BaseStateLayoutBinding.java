/*
 * Wraps the base_state_layout layout, whose root is itself a StateLayout. The binding therefore
 * needs no child lookups, and rootView and rootStateLayout refer to the same object.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.StateLayout;

public final class BaseStateLayoutBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final StateLayout rootStateLayout;

  private BaseStateLayoutBinding(@NonNull StateLayout rootView,
      @NonNull StateLayout rootStateLayout) {
    this.rootView = rootView;
    this.rootStateLayout = rootStateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseStateLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, there is no missing-ID path. The only failures are a null
    // argument, reported with the parameter name, or a root that is not a StateLayout, which
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StateLayout rootStateLayout = (StateLayout) rootView;

    return new BaseStateLayoutBinding((StateLayout) rootView, rootStateLayout);
  }
}
