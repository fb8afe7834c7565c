/*
 * Binds the item_business_service layout: a ConstraintLayout root holding a plain View with ID
 * item_drawable and a tv_title TextView. inflate creates the layout and passes its root to bind.
 * bind finds both children and creates the binding only if neither is missing.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemBusinessServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers reach no subclass methods through this field without a cast.
   */
  @NonNull
  public final View itemDrawable;

  @NonNull
  public final TextView tvTitle;

  private ItemBusinessServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDrawable,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemDrawable = itemDrawable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root itself; attaching, when requested,
    // follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_drawable;
      View itemDrawable = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBusinessServiceBinding((ConstraintLayout) rootView, itemDrawable, tvTitle);
    }
    // Reached only through a break, when id holds the first child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
