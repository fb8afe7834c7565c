/*
 * Holds typed references for the server item layout: a ConstraintLayout root with a single
 * required TabItem child. Each inflate overload inflates the layout and hands the view to bind.
 * bind looks up the child, throws with the missing id's name if it is absent, and otherwise
 * returns a holder whose getRoot returns the view that was bound.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.TabItem;
import com.brivevel.life001.home.R;

public final class HomeServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabItem itemServer;

  private HomeServerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TabItem itemServer) {
    this.rootView = rootView;
    this.itemServer = itemServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. The view is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_server;
      TabItem itemServer = ViewBindings.findChildViewById(rootView, id);
      if (itemServer == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type throws
      // ClassCastException only when item_server is present.
      return new HomeServerItemBinding((ConstraintLayout) rootView, itemServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
