/*
 * Binds a layout that is a single FrameLayout used as a container. bind does no id lookups, and
 * both the root and the container field are the given view itself.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.repair.R;

public final class ActivityAllEservicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityAllEservicesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllEservicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllEservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_all_eservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllEservicesBinding bind(@NonNull View rootView) {
    // Explicit guard on the root, since no child lookup exists that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast fails with ClassCastException if the layout root is not a
    // FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityAllEservicesBinding((FrameLayout) rootView, container);
  }
}
