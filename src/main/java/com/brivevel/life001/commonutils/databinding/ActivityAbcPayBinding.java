package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;

/**
 * activity_abc_pay exposes no child views. Only its LinearLayout root is bound.
 */
public final class ActivityAbcPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAbcPayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbcPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_abc_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbcPayBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check gives a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no lookups, so a root that is not a LinearLayout is the only way this fails.
    return new ActivityAbcPayBinding((LinearLayout) rootView);
  }
}
