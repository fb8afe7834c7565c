/*
 * Wraps the dialog_reolenishment_card_success layout, whose LinearLayout root is the only view it
 * keeps. Both inflate overloads build the tree and pass it to bind, which does no child lookups
 * and simply wraps the root.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.tfpayment.R;

public final class DialogReolenishmentCardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogReolenishmentCardSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReolenishmentCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReolenishmentCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reolenishment_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReolenishmentCardSuccessBinding bind(@NonNull View rootView) {
    // With no ids to resolve, the only check left is on the root itself; a null root gets an
    // explicit NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new DialogReolenishmentCardSuccessBinding((LinearLayout) rootView);
  }
}
