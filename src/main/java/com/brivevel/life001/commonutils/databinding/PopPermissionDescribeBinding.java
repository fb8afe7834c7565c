/*
 * Binds the pop_permission_describe layout, a ConstraintLayout root with a single RecyclerView of
 * permissions. Both inflate overloads hand the inflated root to bind. bind looks up
 * recycler_permission once and either builds the binding or throws a NullPointerException with
 * that id's resource name.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Use the static factory methods to create instances:
 * {@link PopPermissionDescribeBinding#inflate(LayoutInflater)}
 * or
 * {@link PopPermissionDescribeBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class PopPermissionDescribeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerPermission;

  private PopPermissionDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerPermission) {
    this.rootView = rootView;
    this.recyclerPermission = recyclerPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens via addView, which throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.pop_permission_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionDescribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so a break here always means recycler_permission was not found
      // below the root.
      id = R.id.recycler_permission;
      RecyclerView recyclerPermission = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPermission == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopPermissionDescribeBinding((ConstraintLayout) rootView, recyclerPermission);
    }
    // Converts the id into a resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
