/*
 * Binds a layout whose root is itself a StateLayout and has no required children, so bind only
 * checks for null and casts the root.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.mine.R;

public final class BaseStateLayoutBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  /**
   * Same object as rootView, exposed as a public field alongside getRoot.
   */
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
    // There is no child lookup that could fail, so null is checked explicitly: a null root throws
    // NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    StateLayout rootStateLayout = (StateLayout) rootView;

    return new BaseStateLayoutBinding((StateLayout) rootView, rootStateLayout);
  }
}
