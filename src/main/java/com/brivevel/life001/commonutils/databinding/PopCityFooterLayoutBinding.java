/*
 * Wraps the pop_city_footer_layout layout, whose only exposed view is its LinearLayout root. No
 * child ids are looked up, so bind checks only that a root was given and casts it.
 */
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
 * Use the static factory methods to create instances:
 * {@link PopCityFooterLayoutBinding#inflate(LayoutInflater)}
 * or
 * {@link PopCityFooterLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class PopCityFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopCityFooterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCityFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCityFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by addView when requested, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.pop_city_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCityFooterLayoutBinding bind(@NonNull View rootView) {
    // Because there are no children to look up, this null check and the following cast are the
    // only validation. A null root throws NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new PopCityFooterLayoutBinding((LinearLayout) rootView);
  }
}
