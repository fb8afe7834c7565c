/*
 * Holds typed references for the top fixed item layout, whose ConstraintLayout root holds one
 * required TabItem under item_server, the same id the server item layout uses. Callers either
 * inflate the layout through an inflate overload or pass an existing view to bind. bind checks
 * that the child exists and wraps the root and child in a holder.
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

public final class HomeTopFixedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by searching below the root, so a view with this id on the root itself would not match.
   */
  @NonNull
  public final TabItem itemServer;

  private HomeTopFixedItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeTopFixedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopFixedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent size the root through its layout params.
    // Attaching is left to attachToParent, and a true value with a null parent cannot be added.
    View root = inflater.inflate(R.layout.home_top_fixed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopFixedItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_server;
      TabItem itemServer = ViewBindings.findChildViewById(rootView, id);
      if (itemServer == null) {
        break missingId;
      }

      // If the bound view is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view error below.
      return new HomeTopFixedItemBinding((ConstraintLayout) rootView, itemServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
