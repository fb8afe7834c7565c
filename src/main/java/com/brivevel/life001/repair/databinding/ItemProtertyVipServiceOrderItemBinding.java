/*
 * Gives typed access to the views of one order row, so callers can set the status, reference, name
 * and two price texts without looking up ids. Both inflate overloads build the view tree from
 * item_proterty_vip_service_order_item and pass it to bind. Callers that already hold an inflated
 * root can call bind directly. bind finds the five required children in a fixed order. It then
 * either builds the binding around them or throws, naming the first id it could not find.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ItemProtertyVipServiceOrderItemBinding implements ViewBinding {
  /**
   * Root of the inflated row. getRoot returns it to whatever must add, measure or recycle the
   * whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView referId;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView servicePrice1;

  private ItemProtertyVipServiceOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderStatus, @NonNull TextView referId, @NonNull TextView serviceName,
      @NonNull TextView servicePrice, @NonNull TextView servicePrice1) {
    this.rootView = rootView;
    this.orderStatus = orderStatus;
    this.referId = referId;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.servicePrice1 = servicePrice1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtertyVipServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's XML
    // layout width and height are not applied against one. Use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtertyVipServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to the
    // parent's type, while the add itself is left to the next step. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_proterty_vip_service_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtertyVipServiceOrderItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the view that was
    // missing. For example, if order_status and refer_id are found but service_name is not, the
    // message names service_name and the two later lookups never run.
    missingId: {
      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.refer_id;
      TextView referId = ViewBindings.findChildViewById(rootView, id);
      if (referId == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_price1;
      TextView servicePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice1 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, not with the missing-view message.
      return new ItemProtertyVipServiceOrderItemBinding((ConstraintLayout) rootView, orderStatus,
          referId, serviceName, servicePrice, servicePrice1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
