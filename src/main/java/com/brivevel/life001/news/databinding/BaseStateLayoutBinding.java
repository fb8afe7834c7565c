/*
 * Wraps the base state layout, whose root is itself the only bound view, so bind needs no child
 * lookups and just casts the root.
 */
package com.brivevel.life001.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.news.R;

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
    // Casting null would succeed, so without this check a binding with null fields could be built;
    // instead the argument is named in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootStateLayout and rootView are the same object; a root that is not a StateLayout throws
    // ClassCastException here.
    StateLayout rootStateLayout = (StateLayout) rootView;

    return new BaseStateLayoutBinding((StateLayout) rootView, rootStateLayout);
  }
}
