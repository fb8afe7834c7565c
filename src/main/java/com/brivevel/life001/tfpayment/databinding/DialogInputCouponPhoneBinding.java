/*
 * Holds typed references to the views of the dialog_input_coupon_phone layout so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind, which looks up eight child views by id and hands them, with the root, to the
 * private constructor. bind also works on a tree inflated elsewhere. The resulting object never
 * changes, and getRoot returns the ConstraintLayout root.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class DialogInputCouponPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once construction succeeds, because bind refuses
   * to build the object if any lookup returns null.
   */
  @NonNull
  public final SecureEditText etContent;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChangePhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  private DialogInputCouponPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText etContent, @NonNull ContentLoadingProgressBar progressCircular,
      @NonNull TextView tvCancel, @NonNull AppCompatTextView tvChangePhone,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentPhone,
      @NonNull AppCompatTextView tvNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.progressCircular = progressCircular;
    this.tvCancel = tvCancel;
    this.tvChangePhone = tvChangePhone;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCouponPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCouponPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent, and the parent only supplies matching layout params; the
    // root is then added by hand. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_coupon_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCouponPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view, so
    // the code after the block can name it. Lookups run in field order and only the first missing
    // view is reported: if etContent is found but progress_circular is not, the message names
    // progress_circular and later ids are never checked.
    missingId: {
      id = R.id.etContent;
      // findChildViewById searches below rootView and returns null instead of throwing when no
      // view has the id; the typed assignment implies a cast, so a view of another class under
      // this id throws ClassCastException here.
      SecureEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      AppCompatTextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException.
      return new DialogInputCouponPhoneBinding((ConstraintLayout) rootView, etContent,
          progressCircular, tvCancel, tvChangePhone, tvConfirm, tvCurrentPhone, tvNotice, tvTitle);
    }
    // Reached only through a break; turns the numeric id into its package:type/entry resource name
    // so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
