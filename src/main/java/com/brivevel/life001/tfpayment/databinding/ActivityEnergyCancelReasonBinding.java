/*
 * Binds the activity_energy_cancel_reason layout, a FrameLayout root with four text views and a
 * divider, to typed fields. inflate builds the tree, attaching it to a parent only on request, and
 * hands the root to bind. bind resolves close_reason, close_reason_title, close_time,
 * close_time_title and divider in that order. The first absent ID ends the lookup and is reported
 * by name in a NullPointerException; otherwise the private constructor stores all five views with
 * the root.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityEnergyCancelReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeReason;

  @NonNull
  public final TextView closeReasonTitle;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView closeTimeTitle;

  /**
   * The divider is typed as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * The constructor is private so that every instance has passed bind's five non-null checks.
   */
  private ActivityEnergyCancelReasonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView closeReason, @NonNull TextView closeReasonTitle,
      @NonNull TextView closeTime, @NonNull TextView closeTimeTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.closeReason = closeReason;
    this.closeReasonTitle = closeReasonTitle;
    this.closeTime = closeTime;
    this.closeTimeTitle = closeTimeTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_energy_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyCancelReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_reason;
      TextView closeReason = ViewBindings.findChildViewById(rootView, id);
      if (closeReason == null) {
        break missingId;
      }

      id = R.id.close_reason_title;
      TextView closeReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeReasonTitle == null) {
        break missingId;
      }

      id = R.id.close_time;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.close_time_title;
      TextView closeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTimeTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because this lookup is typed as plain View, it accepts any class, so only absence makes it
      // fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new ActivityEnergyCancelReasonBinding((FrameLayout) rootView, closeReason,
          closeReasonTitle, closeTime, closeTimeTitle, divider);
    }
    // The ID left in id is turned into its package:type/entry name; an unknown ID would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
