/*
 * Binds the activity_business_pay_result layout: inflate loads it and hands the root to bind. bind
 * looks up a LinearLayout and three TextViews by id and constructs the binding only if all four
 * are found. Fields are final and set once by the private constructor, and getRoot returns the
 * ConstraintLayout root they were found under.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityBusinessPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView successTv;

  private ActivityBusinessPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull TextView leftButton,
      @NonNull TextView rightButton, @NonNull TextView successTv) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.successTv = successTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the addView below so that
    // bind always gets this layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessPayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field order; if left_button is absent the break leaves id as
    // R.id.left_button, and the message names it even when later ids are also missing.
    missingId: {
      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      // Reached only after all four lookups; casting the root throws ClassCastException if it is
      // not a ConstraintLayout.
      return new ActivityBusinessPayResultBinding((ConstraintLayout) rootView, bottomButton,
          leftButton, rightButton, successTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
