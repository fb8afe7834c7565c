/*
 * Exposes the price_info TextView and service_check CheckBox of item_business_service_dialog,
 * along with its ConstraintLayout root. inflate turns the layout into views and hands the root to
 * bind. bind must find both children before building the binding, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemBusinessServiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceInfo;

  /**
   * A CheckBox, so its checked state lives in the view itself; this binding stores no separate
   * copy.
   */
  @NonNull
  public final CheckBox serviceCheck;

  private ItemBusinessServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceInfo, @NonNull CheckBox serviceCheck) {
    this.rootView = rootView;
    this.priceInfo = priceInfo;
    this.serviceCheck = serviceCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because it only affects layout parameters; when attachToParent is
    // true, it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_business_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price_info;
      TextView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.service_check;
      // findChildViewById returns the view already typed as CheckBox; a view with this ID but of
      // another type fails with a ClassCastException.
      CheckBox serviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheck == null) {
        break missingId;
      }

      return new ItemBusinessServiceDialogBinding((ConstraintLayout) rootView, priceInfo,
          serviceCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
