/*
 * Binds the activity_main layout, whose root is a ConstraintLayout, to its single required child,
 * the FrameLayout fl_index. inflate creates the view tree and hands it to bind. bind returns a
 * binding when fl_index is found, and otherwise throws a NullPointerException naming that id.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIndex;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flIndex) {
    this.rootView = rootView;
    this.flIndex = flIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only provides layout params; attaching is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_index;
      FrameLayout flIndex = ViewBindings.findChildViewById(rootView, id);
      if (flIndex == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with ClassCastException on any other
      // root type.
      return new ActivityMainBinding((ConstraintLayout) rootView, flIndex);
    }
    // Only fl_index can be missing here, so the message always names that id in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
