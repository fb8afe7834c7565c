/*
 * Holds typed references to one fee_main_item row: its RelativeLayout root, the fee amount, time,
 * use amount and its layout, the liquidated-damages text and a checkbox. inflate creates the row,
 * optionally adding it to a parent, and passes the root to bind. bind resolves the children by id
 * in a fixed order and throws with the first missing id. The container field is the root itself,
 * not a separate child.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class FeeMainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountFee;

  /**
   * Same object as the one getRoot returns, and no separate id lookup backs it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final TextView liquidatedDamages;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView useAmount;

  @NonNull
  public final LinearLayout useAmountLayout;

  private FeeMainItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountFee,
      @NonNull RelativeLayout container, @NonNull CheckBox itemCheck,
      @NonNull TextView liquidatedDamages, @NonNull TextView time, @NonNull TextView useAmount,
      @NonNull LinearLayout useAmountLayout) {
    this.rootView = rootView;
    this.amountFee = amountFee;
    this.container = container;
    this.itemCheck = itemCheck;
    this.liquidatedDamages = liquidatedDamages;
    this.time = time;
    this.useAmount = useAmount;
    this.useAmountLayout = useAmountLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container until the caller attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind gets the row root. attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fee_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeMainItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The labelled block lets each failed lookup jump to the shared throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.amount_fee;
      TextView amountFee = ViewBindings.findChildViewById(rootView, id);
      if (amountFee == null) {
        break missingId;
      }

      // The cast sits between lookups. If amount_fee is missing, bind reports that id. If
      // amount_fee is found but the root is not a RelativeLayout, ClassCastException is thrown
      // here before item_check is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.item_check;
      // The generic lookup means a view with this id that is not a CheckBox fails with
      // ClassCastException on this assignment.
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.liquidated_damages;
      TextView liquidatedDamages = ViewBindings.findChildViewById(rootView, id);
      if (liquidatedDamages == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.use_amount;
      TextView useAmount = ViewBindings.findChildViewById(rootView, id);
      if (useAmount == null) {
        break missingId;
      }

      id = R.id.use_amount_layout;
      LinearLayout useAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (useAmountLayout == null) {
        break missingId;
      }

      return new FeeMainItemBinding((RelativeLayout) rootView, amountFee, container, itemCheck,
          liquidatedDamages, time, useAmount, useAmountLayout);
    }
    // getResourceName gives the full package:type/name form. For example, a row with amount_fee
    // and item_check but no liquidated_damages reports liquidated_damages, and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
