/*
 * Binds R.layout.activity_progress_image to typed fields for its page-number row, its two counters
 * and its ViewPager. The inflate overloads build the tree and hand the root to bind, which
 * requires all four ids to be present and throws a NullPointerException naming the first one that
 * is missing.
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

public final class ActivityProgressImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPageNumber;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager vpImage;

  private ActivityProgressImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityProgressImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, but the inflater does not attach the view; attaching
    // happens below only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_progress_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast unchecked once all the lookups have
   * passed.
   */
  @NonNull
  public static ActivityProgressImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups go in the order written, so if both tv_current and vp_image are missing, only
    // tv_current is reported.
    missingId: {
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

      // Every lookup succeeded, so each field of the new binding is non-null. The ViewPager is
      // only found here; no adapter is set on it.
      return new ActivityProgressImageBinding((ConstraintLayout) rootView, llPageNumber, tvCurrent,
          tvTotal, vpImage);
    }
    // This turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
