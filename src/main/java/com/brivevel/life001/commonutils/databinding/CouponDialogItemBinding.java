/*
 * Binds the coupon_dialog_item layout, a ConstraintLayout with five required children: three
 * TextViews, an ImageView and a LinearLayout. Either inflate overload inflates the layout
 * unattached and hands its root to bind. bind looks the children up in the order coupon_name,
 * coupon_time, left_iv, title, title_layout, and returns an instance only once all five are found.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class CouponDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private CouponDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponName, @NonNull TextView couponTime, @NonNull ImageView leftIv,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.couponName = couponName;
    this.couponTime = couponTime;
    this.leftIv = leftIv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // layout_width and layout_height attributes are dropped at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_dialog_item, parent, false);
    // When attachToParent is true the root is appended as the parent's last child, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Because the lookups run in a fixed order, a layout missing both left_iv and title reports
    // left_iv, the earlier of the two, and never reaches the title check.
    missingId: {
      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CouponDialogItemBinding((ConstraintLayout) rootView, couponName, couponTime,
          leftIv, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
