/*
 * Wraps a layout whose root view is itself a single AppCompatTextView, and exposes that one view
 * both through getRoot and as tvOption. Both inflate overloads load the layout and pass the result
 * to bind, and bind can also be called on a view inflated elsewhere.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;

public final class ItemPopContactOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvOption;

  private ItemPopContactOptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopContactOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopContactOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned view is the
    // layout's own root rather than the parent, while the parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_pop_contact_option, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopContactOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is the text view, so rootView and tvOption end up as the
    // same object, and passing a view that is not an AppCompatTextView fails this cast with
    // ClassCastException.
    AppCompatTextView tvOption = (AppCompatTextView) rootView;

    return new ItemPopContactOptionBinding((AppCompatTextView) rootView, tvOption);
  }
}
