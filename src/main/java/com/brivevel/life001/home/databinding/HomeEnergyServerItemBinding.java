/*
 * Wraps the home_energy_server_item layout, a ConstraintLayout root holding one TabItem with id
 * item_server. Both inflate overloads end in bind, which looks up that single view and throws with
 * its resource name if it is absent.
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

public final class HomeEnergyServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabItem itemServer;

  private HomeEnergyServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabItem itemServer) {
    this.rootView = rootView;
    this.itemServer = itemServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEnergyServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEnergyServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_energy_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEnergyServerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so a missing view is always reported as item_server.
      id = R.id.item_server;
      TabItem itemServer = ViewBindings.findChildViewById(rootView, id);
      if (itemServer == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new HomeEnergyServerItemBinding((ConstraintLayout) rootView, itemServer);
    }
    // Reached only through the break above, with id still equal to R.id.item_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
