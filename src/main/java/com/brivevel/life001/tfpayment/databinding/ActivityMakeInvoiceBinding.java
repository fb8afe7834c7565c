/*
 * Binds the activity_make_invoice layout to its FrameLayout container, a PayInfoUserCard and a
 * CommonTabLayout, so an activity can reach them as typed fields. Both inflate methods build the
 * view tree and defer to bind. bind finds the three children by id in order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.tablayout.CommonTabLayout;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard;

public final class ActivityMakeInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout invoiceContainer;

  @NonNull
  public final PayInfoUserCard payInfoUserCard;

  @NonNull
  public final CommonTabLayout payTypeTab;

  /**
   * Private so a binding exists only after bind has found all three views.
   */
  private ActivityMakeInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout invoiceContainer, @NonNull PayInfoUserCard payInfoUserCard,
      @NonNull CommonTabLayout payTypeTab) {
    this.rootView = rootView;
    this.invoiceContainer = invoiceContainer;
    this.payInfoUserCard = payInfoUserCard;
    this.payTypeTab = payTypeTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root suitable layout params while
    // keeping the layout root as the returned view; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_make_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's id. For example, a
    // missing pay_type_tab is reported even though the first two lookups succeeded.
    missingId: {
      id = R.id.invoice_container;
      FrameLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.pay_info_user_card;
      PayInfoUserCard payInfoUserCard = ViewBindings.findChildViewById(rootView, id);
      if (payInfoUserCard == null) {
        break missingId;
      }

      id = R.id.pay_type_tab;
      CommonTabLayout payTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTab == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMakeInvoiceBinding((ConstraintLayout) rootView, invoiceContainer,
          payInfoUserCard, payTypeTab);
    }
    // The numeric id is converted to its package:type/entry name for the message; an id these
    // resources do not know raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
