/*
 * Wraps the view tree of R.layout.layout_step_layout, whose root is a ConstraintLayout, and
 * exposes its eight required children as final fields: two plain Views, three ImageViews and three
 * TextViews. Callers either inflate the layout through one of the inflate methods, which always
 * end in bind, or pass an already inflated root to bind directly. bind resolves every child once,
 * so the fields stay fixed for the life of the binding, and getRoot returns the same
 * ConstraintLayout each time.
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

/**
 * Instances exist only through bind, since the constructor is private; that is what lets every
 * public field below be relied on as non-null.
 */
public final class LayoutStepLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dashline1;

  @NonNull
  public final View dashline2;

  @NonNull
  public final ImageView ivFirstStep;

  @NonNull
  public final ImageView ivSecondStep;

  @NonNull
  public final ImageView ivThirdStep;

  @NonNull
  public final TextView tvFirstStep;

  @NonNull
  public final TextView tvSecondStep;

  @NonNull
  public final TextView tvThirdStep;

  private LayoutStepLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dashline1,
      @NonNull View dashline2, @NonNull ImageView ivFirstStep, @NonNull ImageView ivSecondStep,
      @NonNull ImageView ivThirdStep, @NonNull TextView tvFirstStep,
      @NonNull TextView tvSecondStep, @NonNull TextView tvThirdStep) {
    this.rootView = rootView;
    this.dashline1 = dashline1;
    this.dashline2 = dashline2;
    this.ivFirstStep = ivFirstStep;
    this.ivSecondStep = ivSecondStep;
    this.ivThirdStep = ivThirdStep;
    this.tvFirstStep = tvFirstStep;
    this.tvSecondStep = tvSecondStep;
    this.tvThirdStep = tvThirdStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params derived from a parent and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit the
    // parent's type. attachToRoot stays false so inflate returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_step_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dashline_1;
      // findChildViewById searches rootView's descendants. The result is cast to the declared type
      // at the assignment, so a child with this ID but a different class fails with
      // ClassCastException rather than returning null.
      View dashline1 = ViewBindings.findChildViewById(rootView, id);
      if (dashline1 == null) {
        break missingId;
      }

      id = R.id.dashline_2;
      View dashline2 = ViewBindings.findChildViewById(rootView, id);
      if (dashline2 == null) {
        break missingId;
      }

      id = R.id.iv_first_step;
      ImageView ivFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstStep == null) {
        break missingId;
      }

      id = R.id.iv_second_step;
      ImageView ivSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondStep == null) {
        break missingId;
      }

      id = R.id.iv_third_step;
      ImageView ivThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdStep == null) {
        break missingId;
      }

      id = R.id.tv_first_step;
      TextView tvFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStep == null) {
        break missingId;
      }

      id = R.id.tv_second_step;
      TextView tvSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep == null) {
        break missingId;
      }

      id = R.id.tv_third_step;
      TextView tvThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStep == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root View fails
      // here with ClassCastException even when all children were found.
      return new LayoutStepLayoutBinding((ConstraintLayout) rootView, dashline1, dashline2,
          ivFirstStep, ivSecondStep, ivThirdStep, tvFirstStep, tvSecondStep, tvThirdStep);
    }
    // id still holds the ID that failed, because each step assigns id before its lookup. For
    // example, if dashline_1 is found but dashline_2 is not, the message names dashline_2 and the
    // remaining children are never looked up. getResourceName yields the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
