/*
 * Wraps the base_state_layout layout, whose root element is itself a StateLayout, so rootView and
 * rootStateLayout refer to the same object. inflate builds the tree and calls bind, which does no
 * child lookups and only checks and casts the root.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.mall.R;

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
    // attachToRoot false makes the inflater return the StateLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.base_state_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseStateLayoutBinding bind(@NonNull View rootView) {
    // The only failure paths are this explicit null check and the cast below, which throws
    // ClassCastException if the view is not a StateLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StateLayout rootStateLayout = (StateLayout) rootView;

    // Both constructor arguments are the same cast view.
    return new BaseStateLayoutBinding((StateLayout) rootView, rootStateLayout);
  }
}
