/*
 * Binds the item_user_lab layout, whose root is itself an AppCompatTextView. No child lookup is
 * needed, and tagTv is the root view under another name.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.mall.R;

public final class ItemUserLabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tagTv;

  private ItemUserLabBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_user_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLabBinding bind(@NonNull View rootView) {
    // The null check is explicit because there is no child lookup that could fail first. A null
    // view reports the parameter name rather than a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast has no type check, so a root of any other type throws ClassCastException.
    AppCompatTextView tagTv = (AppCompatTextView) rootView;

    return new ItemUserLabBinding((AppCompatTextView) rootView, tagTv);
  }
}
