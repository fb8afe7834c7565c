/*
 * Holds typed references to the root LinearLayout and the two TextViews, originalPrice and
 * realPrice, of the item_recharge_money layout, so callers reach them without their own id
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which finds each
 * child by id and only then calls the private constructor. bind also works on a tree inflated
 * elsewhere, provided its root is a LinearLayout. A missing child ends binding with a
 * NullPointerException, so a returned holder has no null fields.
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

public final class ItemRechargeMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView realPrice;

  private ItemRechargeMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView originalPrice, @NonNull TextView realPrice) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.realPrice = realPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // done by the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMoneyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.realPrice;
      TextView realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ItemRechargeMoneyBinding((LinearLayout) rootView, originalPrice, realPrice);
    }
    // getResourceName gives the full name, so a missing realPrice yields a message ending in
    // "id/realPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
