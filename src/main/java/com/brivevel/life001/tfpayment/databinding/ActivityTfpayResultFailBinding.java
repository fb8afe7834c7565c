/*
 * Binds the activity_tfpay_result_fail layout. inflate builds it, and bind looks up two TextViews
 * by id, button_retry and then button_server, under a LinearLayout root. Both are stored in final
 * fields next to the root that getRoot returns.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityTfpayResultFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonRetry;

  @NonNull
  public final TextView buttonServer;

  /**
   * Private, and bind is its only caller; bind passes views it has already found, so no field is
   * ever null.
   */
  private ActivityTfpayResultFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonRetry, @NonNull TextView buttonServer) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.buttonServer = buttonServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfpayResultFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfpayResultFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent but is not attached here; the addView below does
    // that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tfpay_result_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfpayResultFailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button_retry;
      TextView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.button_server;
      TextView buttonServer = ViewBindings.findChildViewById(rootView, id);
      if (buttonServer == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException, but only after both
      // buttons were found.
      return new ActivityTfpayResultFailBinding((LinearLayout) rootView, buttonRetry,
          buttonServer);
    }
    // id still holds whichever of the two ids failed, so a tree without button_retry reports
    // button_retry even if button_server is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
