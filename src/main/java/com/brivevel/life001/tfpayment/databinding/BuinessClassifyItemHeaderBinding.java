/*
 * Wraps the buiness_classify_item_header layout, whose root is a single TextView. That view is
 * both the root and titleName, so bind does no child lookup.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class BuinessClassifyItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleName;

  private BuinessClassifyItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuinessClassifyItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuinessClassifyItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buiness_classify_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuinessClassifyItemHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check on the root, which throws NullPointerException with the message
    // rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleName is the root cast to TextView, the same object getRoot returns, so setting its text
    // changes the root itself; a root that is not a TextView throws ClassCastException here.
    TextView titleName = (TextView) rootView;

    return new BuinessClassifyItemHeaderBinding((TextView) rootView, titleName);
  }
}
