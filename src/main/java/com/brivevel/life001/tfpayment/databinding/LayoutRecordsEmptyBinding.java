/*
 * Binds the layout_records_empty layout, rooted in a ConstraintLayout, to its TextView tvMsg and
 * an ImageView named vsNdRoot. Both inflate paths end in bind. bind constructs the object only
 * after both children are found by id; otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutRecordsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView vsNdRoot;

  private LayoutRecordsEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg,
      @NonNull ImageView vsNdRoot) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.vsNdRoot = vsNdRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root stays the layout's own view; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_records_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordsEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vs_nd_root;
      // The typed assignment casts the result, so a view with this id that is not an ImageView
      // throws ClassCastException.
      ImageView vsNdRoot = ViewBindings.findChildViewById(rootView, id);
      if (vsNdRoot == null) {
        break missingId;
      }

      return new LayoutRecordsEmptyBinding((ConstraintLayout) rootView, tvMsg, vsNdRoot);
    }
    // If tv_msg is missing, vs_nd_root is never searched and the message names tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
