/*
 * Holds typed references for the default_no_data_filled layout, a ScrollView containing a hint
 * TextView and a LinearLayout. The inflate overloads build the layout and then call bind, which
 * also works on a root inflated elsewhere. bind looks up default_no_data_item_hint and then
 * vs_nd_root, and returns an instance only when both exist.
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

public final class DefaultNoDataFilledBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView defaultNoDataItemHint;

  @NonNull
  public final LinearLayout vsNdRoot;

  private DefaultNoDataFilledBinding(@NonNull ScrollView rootView,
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
  public static DefaultNoDataFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultNoDataFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_no_data_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultNoDataFilledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_no_data_item_hint;
      TextView defaultNoDataItemHint = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoDataItemHint == null) {
        break missingId;
      }

      // vs_nd_root is searched for among the root's descendants, so it must be a view inside the
      // ScrollView rather than the ScrollView itself.
      id = R.id.vs_nd_root;
      LinearLayout vsNdRoot = ViewBindings.findChildViewById(rootView, id);
      if (vsNdRoot == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; an inflated layout with a
      // different root type fails here with a ClassCastException.
      return new DefaultNoDataFilledBinding((ScrollView) rootView, defaultNoDataItemHint, vsNdRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
