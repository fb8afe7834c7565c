/*
 * Holds typed references to an AppCompatImageView and an AppCompatTextView found under a
 * ConstraintLayout root; the inflate overloads inflate the layout and pass the root to bind, which
 * throws if either child is absent.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutNfcRechargeWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNfcWarning;

  @NonNull
  public final AppCompatTextView tvNfcWarning;

  /**
   * Private, so instances come only from bind, with both views already found.
   */
  private LayoutNfcRechargeWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNfcWarning, @NonNull AppCompatTextView tvNfcWarning) {
    this.rootView = rootView;
    this.ivNfcWarning = ivNfcWarning;
    this.tvNfcWarning = tvNfcWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNfcRechargeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNfcRechargeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_nfc_recharge_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNfcRechargeWarningBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The image view is looked up first, so when both ids are missing the message names
    // iv_nfc_warning.
    missingId: {
      id = R.id.iv_nfc_warning;
      AppCompatImageView ivNfcWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcWarning == null) {
        break missingId;
      }

      id = R.id.tv_nfc_warning;
      AppCompatTextView tvNfcWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcWarning == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutNfcRechargeWarningBinding((ConstraintLayout) rootView, ivNfcWarning,
          tvNfcWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
