/*
 * Wraps the base_state_layout layout, whose only bound view is its StateLayout root, so bind needs
 * no child lookups and cannot fail on a missing id.
 */
package com.brivevel.life001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.R;
import com.brivevel.life001.commonutils.view.StateLayout;

public final class BaseStateLayoutBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  /**
   * Same object as rootView.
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
    // The parent, if any, only lends layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseStateLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because the cast below would let null through, which would leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a StateLayout.
    StateLayout rootStateLayout = (StateLayout) rootView;

    return new BaseStateLayoutBinding((StateLayout) rootView, rootStateLayout);
  }
}
