/*
 * Binds the two TextViews of layout_business_server_item_layout, server_item_money and
 * server_item_title, under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves each id below the root and either returns a fully populated binding or throws a
 * NullPointerException with the resource name of the first missing view.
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

import com.brivevel.life001.tfpayment.R;

public final class LayoutBusinessServerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serverItemMoney;

  @NonNull
  public final TextView serverItemTitle;

  private LayoutBusinessServerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serverItemMoney, @NonNull TextView serverItemTitle) {
    this.rootView = rootView;
    this.serverItemMoney = serverItemMoney;
    this.serverItemTitle = serverItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessServerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessServerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params come from parent while the
    // root returned here is the new view. addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_business_server_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessServerItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.server_item_money;
      TextView serverItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (serverItemMoney == null) {
        break missingId;
      }

      id = R.id.server_item_title;
      TextView serverItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type passed to
      // bind throws ClassCastException here, after every child lookup has passed.
      return new LayoutBusinessServerItemLayoutBinding((ConstraintLayout) rootView, serverItemMoney,
          serverItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
