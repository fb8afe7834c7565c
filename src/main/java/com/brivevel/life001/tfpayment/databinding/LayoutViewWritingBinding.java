/*
 * Binds the LinearLayout-rooted R.layout.layout_view_writing to five required ImageViews, loading1
 * through loading5, held as final fields. inflate creates the tree and passes its root to bind,
 * while bind alone can wrap a tree inflated elsewhere. Either way all five children are resolved
 * once, and a missing one aborts with an exception instead of leaving a null field.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutViewWritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loading1;

  @NonNull
  public final ImageView loading2;

  @NonNull
  public final ImageView loading3;

  @NonNull
  public final ImageView loading4;

  @NonNull
  public final ImageView loading5;

  private LayoutViewWritingBinding(@NonNull LinearLayout rootView, @NonNull ImageView loading1,
      @NonNull ImageView loading2, @NonNull ImageView loading3, @NonNull ImageView loading4,
      @NonNull ImageView loading5) {
    this.rootView = rootView;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
    this.loading5 = loading5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params derived from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is deferred so the returned view is
    // the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.layout_view_writing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewWritingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the fixed order loading_1 to loading_5, so only the first absent one is
      // ever reported.
      id = R.id.loading_1;
      ImageView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.loading_2;
      ImageView loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading_3;
      ImageView loading3 = ViewBindings.findChildViewById(rootView, id);
      if (loading3 == null) {
        break missingId;
      }

      id = R.id.loading_4;
      ImageView loading4 = ViewBindings.findChildViewById(rootView, id);
      if (loading4 == null) {
        break missingId;
      }

      id = R.id.loading_5;
      ImageView loading5 = ViewBindings.findChildViewById(rootView, id);
      if (loading5 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutViewWritingBinding((LinearLayout) rootView, loading1, loading2, loading3,
          loading4, loading5);
    }
    // Runs only after a break, with id left at the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
