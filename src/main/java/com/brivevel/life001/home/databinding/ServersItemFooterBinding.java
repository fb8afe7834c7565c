/*
 * Wraps the servers_item_footer layout and exposes only its root view. Both inflate overloads
 * build the layout and pass the root to bind, which wraps it after a null check. No child views
 * are looked up, so any root view type is accepted.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.home.R;

public final class ServersItemFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ServersItemFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServersItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServersItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is done by hand below, so a true attachToRoot needs a non-null parent.
    View root = inflater.inflate(R.layout.servers_item_footer, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServersItemFooterBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the @NonNull annotation, failing early with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ServersItemFooterBinding(rootView);
  }
}
