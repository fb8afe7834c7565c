/*
 * Gives the switch-user screen typed references to two views: the add-user text view and the user
 * list. inflate builds the tree from activity_switch_user and passes its root to bind. bind looks
 * up both IDs in order and either constructs the binding or throws an exception naming the first
 * missing ID. getRoot returns the CoordinatorLayout at the top.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivitySwitchUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddUser;

  @NonNull
  public final RecyclerView userRv;

  private ActivitySwitchUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView tvAddUser, @NonNull RecyclerView userRv) {
    this.rootView = rootView;
    this.tvAddUser = tvAddUser;
    this.userRv = userRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams. Attaching stays a separate
    // step, so bind receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_switch_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchUserBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // tv_add_user is checked before user_rv, so if both are absent the message names
      // tv_add_user.
      id = R.id.tv_add_user;
      AppCompatTextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUser == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root is not a CoordinatorLayout.
      return new ActivitySwitchUserBinding((CoordinatorLayout) rootView, tvAddUser, userRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
