/*
 * Wraps the root of R.layout.activity_query_account_byhh in a binding that exposes no child views,
 * only the ConstraintLayout root through getRoot. The inflate overloads build the tree and pass it
 * to bind, which needs no id lookups.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class ActivityQueryAccountByhhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQueryAccountByhhBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryAccountByhhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryAccountByhhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_query_account_byhh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryAccountByhhBinding bind(@NonNull View rootView) {
    // No lookup would surface a null root here, so it is checked explicitly, and the exception
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a ConstraintLayout throws a ClassCastException.
    return new ActivityQueryAccountByhhBinding((ConstraintLayout) rootView);
  }
}
