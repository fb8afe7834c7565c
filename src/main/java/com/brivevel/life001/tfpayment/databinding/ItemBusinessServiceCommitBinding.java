/*
 * Gives direct references to the price_info and service_name TextViews of
 * item_business_service_commit and to its ConstraintLayout root. bind performs the lookups and is
 * the only path to the private constructor. Both inflate overloads inflate the layout and then
 * call bind.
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

public final class ItemBusinessServiceCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final TextView serviceName;

  private ItemBusinessServiceCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceInfo, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.priceInfo = priceInfo;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessServiceCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessServiceCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_service_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessServiceCommitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // price_info is checked before service_name; when both are absent, the exception names
      // price_info.
      id = R.id.price_info;
      TextView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemBusinessServiceCommitBinding((ConstraintLayout) rootView, priceInfo,
          serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
