/*
 * Binds the payment_item layout's views to typed fields through the same inflate-then-bind path:
 * inflate creates the view tree, and bind looks up the required children, throwing a
 * NullPointerException that names the first missing id. The root must be a LinearLayout, and it is
 * held twice: as rootView for getRoot and as the public rootLayout field.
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

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liquidatedDamages;

  @NonNull
  public final LinearLayout liquidatedDamagesLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  /**
   * Same object as the root view, not a separate child; bind assigns it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView time;

  private PaymentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView liquidatedDamages,
      @NonNull LinearLayout liquidatedDamagesLayout, @NonNull TextView money, @NonNull TextView name,
      @NonNull LinearLayout rootLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.liquidatedDamages = liquidatedDamages;
    this.liquidatedDamagesLayout = liquidatedDamagesLayout;
    this.money = money;
    this.name = name;
    this.rootLayout = rootLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the view that was absent; checks
    // run in the order listed.
    missingId: {
      id = R.id.liquidated_damages;
      TextView liquidatedDamages = ViewBindings.findChildViewById(rootView, id);
      if (liquidatedDamages == null) {
        break missingId;
      }

      id = R.id.liquidated_damages_layout;
      LinearLayout liquidatedDamagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (liquidatedDamagesLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is bound to rootLayout; id is
      // left unchanged and this step cannot trigger the missing-view error. If the root is not a
      // LinearLayout, the cast throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same cast object.
      return new PaymentItemBinding((LinearLayout) rootView, liquidatedDamages,
          liquidatedDamagesLayout, money, name, rootLayout, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
