/*
 * Binds the coupon QR code layout to typed fields: a header container, an image for the coupon
 * code, and labels for the coupon's due date and title. inflate builds the tree from
 * R.layout.activity_coupon_qrcode and passes its root to bind. bind looks up the four children in
 * field order and builds the binding only after each lookup returns a view. A missing view ends
 * bind with a NullPointerException that names its id.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ActivityCouponQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as AppCompatImageView, so the view with iv_coupon_code must be that class or a subclass,
   * or the lookup's cast throws.
   */
  @NonNull
  public final AppCompatImageView ivCouponCode;

  @NonNull
  public final TextView tvCouponDue;

  @NonNull
  public final TextView tvCouponTitle;

  private ActivityCouponQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull AppCompatImageView ivCouponCode,
      @NonNull TextView tvCouponDue, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivCouponCode = ivCouponCode;
    this.tvCouponDue = tvCouponDue;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the returned root stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.activity_coupon_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponQrcodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, if only tv_coupon_title is absent, the other three succeed and the message
    // names it.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_coupon_code;
      AppCompatImageView ivCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_due;
      TextView tvCouponDue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the root and clHeader must be
      // different views, because clHeader was found among the children.
      return new ActivityCouponQrcodeBinding((ConstraintLayout) rootView, clHeader, ivCouponCode,
          tvCouponDue, tvCouponTitle);
    }
    // Runs only after a break, resolving the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
