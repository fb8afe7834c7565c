/*
 * Wraps the divider_common layout, whose root is a plain View with no child views to look up, so
 * the binding holds only that root.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;

public final class DividerCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerCommonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerCommonBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at runtime, so this explicit test makes a
    // null root fail here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerCommonBinding(rootView);
  }
}
