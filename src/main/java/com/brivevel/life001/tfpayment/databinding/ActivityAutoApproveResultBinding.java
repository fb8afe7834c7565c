/*
 * Binds the auto-approve result layout, a LinearLayout root with a pay button, a status image and
 * two text views, to final typed fields. The inflate overloads build the tree from
 * R.layout.activity_auto_approve_result and funnel it into bind. bind resolves the four required
 * children by ID, in field order, and throws as soon as one is absent, so a half-bound instance
 * never exists.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityAutoApproveResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResult;

  private ActivityAutoApproveResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPay, @NonNull AppCompatImageView ivStatus, @NonNull TextView tvMessage,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivStatus = ivStatus;
    this.tvMessage = tvMessage;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoApproveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoApproveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the root view, not the parent, is what inflate returns and bind
    // receives. Passing parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_auto_approve_result, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so attaching needs
    // a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoApproveResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view
      // failed: after a break, id still names the view that was not found.
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // btnPay is typed as a TextView, so a button in the layout only has to be a TextView
      // subclass to bind. The root must be a LinearLayout or the cast throws.
      return new ActivityAutoApproveResultBinding((LinearLayout) rootView, btnPay, ivStatus,
          tvMessage, tvResult);
    }
    // For example, if tv_message is absent, id is still R.id.tv_message at this point, and the
    // message ends with its resource name in package:id/tv_message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
