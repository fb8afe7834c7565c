/*
 * Binds a layout that consists of a single RecyclerView. inflate builds it from
 * R.layout.activity_business_classify, and bind stores that same view as both the root and
 * classifyRv, so the two accessors never differ.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class ActivityBusinessClassifyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView classifyRv;

  private ActivityBusinessClassifyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView classifyRv) {
    this.rootView = rootView;
    this.classifyRv = classifyRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the RecyclerView is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_classify, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessClassifyBinding bind(@NonNull View rootView) {
    // A null root is rejected by name here, since there are no child views whose absence could be
    // reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the root is cast directly. A layout whose top element is not a
    // RecyclerView throws ClassCastException here.
    RecyclerView classifyRv = (RecyclerView) rootView;

    return new ActivityBusinessClassifyBinding((RecyclerView) rootView, classifyRv);
  }
}
