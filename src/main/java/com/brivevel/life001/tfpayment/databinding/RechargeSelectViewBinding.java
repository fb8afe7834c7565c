/*
 * Binds the recharge_select_view layout to typed fields: a SecureEditText, a RecyclerView and four
 * further views under a LinearLayout root. inflate inflates the resource, attaches it to parent
 * only on request, then passes the root to bind. bind looks up all six children by id, and a
 * missing one stops it with a NullPointerException naming that id, so no instance is created with
 * a null field.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class RechargeSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SecureEditText, so the view with id edit in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SecureEditText edit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWarning;

  /**
   * A FrameLayout, despite the tv prefix in its name; it is bound under id tv_warning_fl.
   */
  @NonNull
  public final FrameLayout tvWarningFl;

  private RechargeSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull SecureEditText edit, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvWarning,
      @NonNull FrameLayout tvWarningFl) {
    this.rootView = rootView;
    this.edit = edit;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWarning = tvWarning;
    this.tvWarningFl = tvWarningFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_select_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeSelectViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each of the six lookups, in the order edit, recycler_view, tv_title,
    // tv_unit, tv_warning, tv_warning_fl, so a break reports the first missing one.
    missingId: {
      id = R.id.edit;
      SecureEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_fl;
      FrameLayout tvWarningFl = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RechargeSelectViewBinding((LinearLayout) rootView, edit, recyclerView, tvTitle,
          tvUnit, tvWarning, tvWarningFl);
    }
    // Gives the error message a readable resource name instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
