/*
 * Wraps one inflated row layout that holds two text views, so callers reach them as fields instead
 * of repeated id lookups. Both inflate overloads end in bind, and bind can also take a view that
 * is already inflated. bind checks that every required child exists and throws at once if one is
 * missing.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class FeesListsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView totalPrice;

  private FeesListsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView serviceName,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.serviceName = serviceName;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the row's layout params from
    // the parent while this method decides on attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fees_lists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesListsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id, which
    // becomes a resource name in the exception message.
    missingId: {
      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new FeesListsItemBinding((RelativeLayout) rootView, serviceName, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
