/*
 * Binds the item_energy_work_progress layout, a ConstraintLayout root with one ImageView, three
 * plain views and three TextViews, into typed fields. Either inflate overload passes its new tree
 * to bind. bind finds the seven children by id in order and throws a NullPointerException naming
 * the first missing one, so a returned binding has every field set. The binding only holds
 * references; setting text, visibility or images is left to its callers.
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

public final class ItemEnergyWorkProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView here. A view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView flagCurrentStep;

  /**
   * flagFinishStep, stepLine and stepLineTop are typed View, so any widget may carry these ids;
   * bind checks only that they exist.
   */
  @NonNull
  public final View flagFinishStep;

  @NonNull
  public final View stepLine;

  @NonNull
  public final View stepLineTop;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Arguments follow bind's lookup order. Neighbours of the same type can be swapped without a
   * compile error, so keep this order matched to the fields.
   */
  private ItemEnergyWorkProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagCurrentStep, @NonNull View flagFinishStep, @NonNull View stepLine,
      @NonNull View stepLineTop, @NonNull TextView tvDateDay, @NonNull TextView tvDateTime,
      @NonNull TextView tvStepTitle) {
    this.rootView = rootView;
    this.flagCurrentStep = flagCurrentStep;
    this.flagFinishStep = flagFinishStep;
    this.stepLine = stepLine;
    this.stepLineTop = stepLineTop;
    this.tvDateDay = tvDateDay;
    this.tvDateTime = tvDateTime;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyWorkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, giving a detached root without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyWorkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_energy_work_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyWorkProgressBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id naming that view.
    int id;
    missingId: {
      id = R.id.flag_current_step;
      // flag_current_step is searched first, so if it and later ids are missing, only it is
      // reported.
      ImageView flagCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (flagCurrentStep == null) {
        break missingId;
      }

      id = R.id.flag_finish_step;
      View flagFinishStep = ViewBindings.findChildViewById(rootView, id);
      if (flagFinishStep == null) {
        break missingId;
      }

      id = R.id.step_line;
      View stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_line_top;
      View stepLineTop = ViewBindings.findChildViewById(rootView, id);
      if (stepLineTop == null) {
        break missingId;
      }

      id = R.id.tv_date_day;
      TextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast last, so a wrong root type
      // surfaces only once every child has been found.
      return new ItemEnergyWorkProgressBinding((ConstraintLayout) rootView, flagCurrentStep,
          flagFinishStep, stepLine, stepLineTop, tvDateDay, tvDateTime, tvStepTitle);
    }
    // Example: with step_line absent, flag_current_step and flag_finish_step are found, id stays
    // R.id.step_line, and the exception message names step_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
