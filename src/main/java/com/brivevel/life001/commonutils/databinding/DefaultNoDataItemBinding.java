/*
 * Binds the default_no_data_item layout, whose ScrollView root wraps a LinearLayout and a hint
 * TextView, to final fields. Callers inflate it through either overload or pass an existing root
 * to bind. bind checks for default_no_data_item_hint first and then vs_nd_root, so a layout
 * lacking both reports only the hint.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class DefaultNoDataItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView defaultNoDataItemHint;

  @NonNull
  public final LinearLayout vsNdRoot;

  private DefaultNoDataItemBinding(@NonNull ScrollView rootView,
      @NonNull TextView defaultNoDataItemHint, @NonNull LinearLayout vsNdRoot) {
    this.rootView = rootView;
    this.defaultNoDataItemHint = defaultNoDataItemHint;
    this.vsNdRoot = vsNdRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultNoDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultNoDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment false lets the inflater apply the root's layout
    // attributes using the parent's params. The returned view is still the ScrollView root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.default_no_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultNoDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_no_data_item_hint;
      TextView defaultNoDataItemHint = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoDataItemHint == null) {
        break missingId;
      }

      id = R.id.vs_nd_root;
      LinearLayout vsNdRoot = ViewBindings.findChildViewById(rootView, id);
      if (vsNdRoot == null) {
        break missingId;
      }

      return new DefaultNoDataItemBinding((ScrollView) rootView, defaultNoDataItemHint, vsNdRoot);
    }
    // At this point id names the view whose lookup returned null. If only vs_nd_root is absent,
    // the message ends with a name of the form package:id/vs_nd_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
