/*
 * Wraps a layout whose root is itself a single text view, exposing that view both as the root and
 * as title.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.repair.R;

public final class FeesListsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private FeesListsTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesListsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesListsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fees_lists_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesListsTitleBinding bind(@NonNull View rootView) {
    // This layout has no child lookup that would otherwise fail on a null root, so the null check
    // is explicit and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is needed because the root is the title, so rootView and title refer to the
    // same view; a root of another type throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new FeesListsTitleBinding((TextView) rootView, title);
  }
}
