/*
 * Gives typed access to the views of the item_server_step_layout layout: a ConstraintLayout root,
 * two plain Views (tagStep and viewDash) and three TextViews (tvStepTitle, tvDes, tvDate). inflate
 * creates the tree and passes its root to bind, which looks up the five children by id in order
 * and builds the holder only when all are present. Callers set text and visibility through the
 * public final fields and show the tree through getRoot.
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

public final class ItemServerStepLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as View, so any widget type under tag_step binds without a ClassCastException.
   */
  @NonNull
  public final View tagStep;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final View viewDash;

  private ItemServerStepLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View tagStep,
      @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvStepTitle,
      @NonNull View viewDash) {
    this.rootView = rootView;
    this.tagStep = tagStep;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvStepTitle = tvStepTitle;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; addView then attaches it once, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_server_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerStepLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If tag_step is absent, the break happens here with id set to R.id.tag_step, so the
      // exception names tag_step even when later views are missing too.
      id = R.id.tag_step;
      View tagStep = ViewBindings.findChildViewById(rootView, id);
      if (tagStep == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // The root cast is the last step; a root that is not a ConstraintLayout fails here with
      // ClassCastException after all five lookups succeed.
      return new ItemServerStepLayoutBinding((ConstraintLayout) rootView, tagStep, tvDate, tvDes,
          tvStepTitle, viewDash);
    }
    // The message carries the full resource name, for example one ending in "id/view_dash" when
    // only view_dash is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
