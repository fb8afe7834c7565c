/*
 * Wraps the activity_eservice_index layout, whose root is a FrameLayout, and exposes that root
 * through getRoot and as repairContainer. Both inflate overloads end in bind, which only checks
 * for null and casts, so the layout's root must be a FrameLayout.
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

public final class ActivityEserviceIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout repairContainer;

  private ActivityEserviceIndexBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout repairContainer) {
    this.rootView = rootView;
    this.repairContainer = repairContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEserviceIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEserviceIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, and false stops inflate from attaching; the
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eservice_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEserviceIndexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout repairContainer = (FrameLayout) rootView;

    return new ActivityEserviceIndexBinding((FrameLayout) rootView, repairContainer);
  }
}
