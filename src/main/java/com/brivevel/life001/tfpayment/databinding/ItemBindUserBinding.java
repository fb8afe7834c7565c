/*
 * Wraps the item_bind_user layout, whose root is a ConstraintLayout, and exposes five child views
 * found by ID: a line view, two TextViews and two DrawableCenterTextViews. Both inflate overloads
 * end in bind. bind resolves the children in a fixed order and builds the binding only when all
 * five are present; otherwise it reports the first missing ID.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.DrawableCenterTextView;
import com.brivevel.life001.tfpayment.R;

public final class ItemBindUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final DrawableCenterTextView unbindUser;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final DrawableCenterTextView userFileInfo;

  private ItemBindUserBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLine,
      @NonNull TextView nickName, @NonNull DrawableCenterTextView unbindUser,
      @NonNull TextView userAddress, @NonNull DrawableCenterTextView userFileInfo) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.nickName = nickName;
    this.unbindUser = unbindUser;
    this.userAddress = userAddress;
    this.userFileInfo = userFileInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container; use the
    // three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_user, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_line, nick_name, unbind_user, user_address, user_file_info; if
    // several views are missing, only the first in this order is named in the exception.
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.unbind_user;
      DrawableCenterTextView unbindUser = ViewBindings.findChildViewById(rootView, id);
      if (unbindUser == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_file_info;
      DrawableCenterTextView userFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (userFileInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemBindUserBinding((ConstraintLayout) rootView, itemLine, nickName, unbindUser,
          userAddress, userFileInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
