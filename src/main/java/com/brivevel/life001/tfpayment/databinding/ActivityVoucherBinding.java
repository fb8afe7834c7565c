/*
 * Binds the activity_voucher layout, whose ConstraintLayout root holds a LinearLayout with id
 * ll_page_number, two TextViews and a ViewPager. inflate produces the tree, and bind fetches
 * ll_page_number, tv_current, tv_total and vp_image in that order. The binding is constructed only
 * when all four exist. The fields are plain references; nothing here sets text or pager content.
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
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.tfpayment.R;

public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPageNumber;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  /**
   * A ViewPager from androidx.viewpager; bind stores it without attaching an adapter.
   */
  @NonNull
  public final ViewPager vpImage;

  private ActivityVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPageNumber, @NonNull TextView tvCurrent, @NonNull TextView tvTotal,
      @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.llPageNumber = llPageNumber;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order matters for the error message: with tv_current and vp_image both absent, the
      // break happens at tv_current and the exception names it.
      id = R.id.ll_page_number;
      LinearLayout llPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only when no child is missing.
      return new ActivityVoucherBinding((ConstraintLayout) rootView, llPageNumber, tvCurrent,
          tvTotal, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
