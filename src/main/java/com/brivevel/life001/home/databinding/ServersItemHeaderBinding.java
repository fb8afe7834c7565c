/*
 * Wraps the servers_item_header layout, whose root is itself a TextView. Both inflate overloads
 * build the layout and pass its root to bind. Bind checks for null and casts the root, so a layout
 * whose root is not a TextView fails there with ClassCastException.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.home.R;

public final class ServersItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTitle;

  private ServersItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    // itemTitle and rootView are the same TextView, since bind passes the root for both.
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServersItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServersItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes layout params here; a true attachToRoot with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.servers_item_header, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServersItemHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemTitle = (TextView) rootView;

    return new ServersItemHeaderBinding((TextView) rootView, itemTitle);
  }
}
