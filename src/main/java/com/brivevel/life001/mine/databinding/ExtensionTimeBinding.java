/*
 * Binds a layout whose root is a LinearLayout to its cancel and commit text views, either by
 * inflating it first or by binding a view that already exists. Lookups run in a fixed order,
 * cancel then commit, and the first one that fails decides the error message.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ExtensionTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentsCancel;

  @NonNull
  public final TextView commentsCommit;

  private ExtensionTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentsCancel, @NonNull TextView commentsCommit) {
    this.rootView = rootView;
    this.commentsCancel = commentsCancel;
    this.commentsCommit = commentsCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtensionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the root parent-derived layout
    // params in both cases; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.extension_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comments_cancel;
      TextView commentsCancel = ViewBindings.findChildViewById(rootView, id);
      if (commentsCancel == null) {
        break missingId;
      }

      id = R.id.comments_commit;
      TextView commentsCommit = ViewBindings.findChildViewById(rootView, id);
      if (commentsCommit == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a LinearLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ExtensionTimeBinding((LinearLayout) rootView, commentsCancel, commentsCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
