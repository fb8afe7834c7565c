/*
 * Binds the pop_contact_customer layout, a ConstraintLayout root holding a RecyclerView of options
 * and a cancel text view. The inflate overloads create the root and pass it to bind, which looks
 * up both children in turn. It returns a binding only when both are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Use the static factory methods to create instances:
 * {@link PopContactCustomerBinding#inflate(LayoutInflater)}
 * or
 * {@link PopContactCustomerBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class PopContactCustomerBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerOption;

  @NonNull
  public final AppCompatTextView tvCancel;

  private PopContactCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerOption, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.recyclerOption = recyclerOption;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContactCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent contributes layout params, and addView attaches
    // only when requested. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_contact_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContactCustomerBinding bind(@NonNull View rootView) {
    int id;
    // recycler_option is searched first, then tv_cancel. Whichever is missing first leaves its id
    // in id for the message, so if recycler_option is missing, tv_cancel is not checked.
    missingId: {
      id = R.id.recycler_option;
      RecyclerView recyclerOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOption == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new PopContactCustomerBinding((ConstraintLayout) rootView, recyclerOption, tvCancel);
    }
    // Resolves the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
