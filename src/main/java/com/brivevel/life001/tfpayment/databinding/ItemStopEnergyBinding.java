/*
 * Wraps the item_stop_energy layout, a LinearLayout root holding five TextViews: currentLink,
 * currentState, stopRange, submitDate and workOrderNo. Each inflate overload creates the tree from
 * that layout and passes its root to bind; bind finds the five children by id in a fixed order and
 * builds the holder only once every one is found. Callers fill in the texts through the public
 * final fields and add getRoot to the screen. A missing child ends with a NullPointerException,
 * never a holder with a null field.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemStopEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields are typed TextView, so a view of another kind under one of these ids fails
   * during bind with ClassCastException.
   */
  @NonNull
  public final TextView currentLink;

  @NonNull
  public final TextView currentState;

  @NonNull
  public final TextView stopRange;

  @NonNull
  public final TextView submitDate;

  @NonNull
  public final TextView workOrderNo;

  private ItemStopEnergyBinding(@NonNull LinearLayout rootView, @NonNull TextView currentLink,
      @NonNull TextView currentState, @NonNull TextView stopRange, @NonNull TextView submitDate,
      @NonNull TextView workOrderNo) {
    this.rootView = rootView;
    this.currentLink = currentLink;
    this.currentState = currentState;
    this.stopRange = stopRange;
    this.submitDate = submitDate;
    this.workOrderNo = workOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching waits for addView, so a true
    // attachToParent needs a non-null parent or that call throws.
    View root = inflater.inflate(R.layout.item_stop_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopEnergyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order: with current_state and work_order_no both missing, the
      // break at current_state leaves id set to it, and only that name appears in the message.
      id = R.id.current_link;
      TextView currentLink = ViewBindings.findChildViewById(rootView, id);
      if (currentLink == null) {
        break missingId;
      }

      id = R.id.current_state;
      TextView currentState = ViewBindings.findChildViewById(rootView, id);
      if (currentState == null) {
        break missingId;
      }

      id = R.id.stop_range;
      TextView stopRange = ViewBindings.findChildViewById(rootView, id);
      if (stopRange == null) {
        break missingId;
      }

      id = R.id.submit_date;
      TextView submitDate = ViewBindings.findChildViewById(rootView, id);
      if (submitDate == null) {
        break missingId;
      }

      id = R.id.work_order_no;
      TextView workOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNo == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a root of another type passes every
      // check and then throws ClassCastException here.
      return new ItemStopEnergyBinding((LinearLayout) rootView, currentLink, currentState,
          stopRange, submitDate, workOrderNo);
    }
    // getResourceName turns the saved id back into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
