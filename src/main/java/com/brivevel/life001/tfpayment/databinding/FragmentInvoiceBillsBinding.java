/*
 * Wraps the inflated fragment_invoice_bills layout in a typed holder whose public fields point at
 * its views, so callers reach them without repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or hand an already inflated view
 * straight to bind. bind checks the required views in a fixed order and stops at the first one
 * absent, throwing with its resource name, so a binding is only constructed once every lookup has
 * found its view. The layout root itself doubles as the clContent field, so both refer to the same
 * ConstraintLayout.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.tfpayment.R;

public final class FragmentInvoiceBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final ConstraintLayout yearLayout;

  @NonNull
  public final AppCompatTextView yearUnit;

  /**
   * Only bind calls this private constructor, after every view has been found, so the fields are
   * assigned as given without further checks.
   */
  private FragmentInvoiceBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout srlContent, @NonNull StateLayout stateLayout,
      @NonNull TextView tvType, @NonNull AppCompatTextView tvYear,
      @NonNull ConstraintLayout yearLayout, @NonNull AppCompatTextView yearUnit) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvData = rvData;
    this.srlContent = srlContent;
    this.stateLayout = stateLayout;
    this.tvType = tvType;
    this.tvYear = tvYear;
    this.yearLayout = yearLayout;
    this.yearUnit = yearUnit;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View type that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the returned root is detached and the caller
   * decides where it goes.
   */
  @NonNull
  public static FragmentInvoiceBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and, when requested, added afterwards
   * with addView. Passing parent still lets the inflater build layout params for the root from it.
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentInvoiceBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast both for clContent and for the
   * constructor, and any other type throws ClassCastException before any lookup runs. Views are
   * then found among the root's children with ViewBindings.findChildViewById, one id at a time in
   * the order below. Example: if both srl_content and tv_year are missing, the block exits at
   * srl_content and only that name is reported.
   */
  @NonNull
  public static FragmentInvoiceBillsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.year_layout;
      ConstraintLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_unit;
      AppCompatTextView yearUnit = ViewBindings.findChildViewById(rootView, id);
      if (yearUnit == null) {
        break missingId;
      }

      return new FragmentInvoiceBillsBinding((ConstraintLayout) rootView, clContent, rvData,
          srlContent, stateLayout, tvType, tvYear, yearLayout, yearUnit);
    }
    // Reached only through a break. id still holds the last id tried, which getResourceName turns
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
