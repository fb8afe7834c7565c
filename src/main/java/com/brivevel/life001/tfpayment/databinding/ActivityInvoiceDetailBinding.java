/*
 * Binds the activity_invoice_detail layout, a RelativeLayout root with a TextView and a ViewPager.
 * inflate yields the detached root, optionally adds it to a parent, and calls bind. bind resolves
 * tvTitle and then vpPreview, and throws a NullPointerException naming the first ID not found.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.tfpayment.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPreview;

  /**
   * Private; bind constructs it only after both lookups succeed.
   */
  private ActivityInvoiceDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull ViewPager vpPreview) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return is the layout root; attaching, when asked, is a separate
    // addView.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If only vpPreview is missing, id has already moved on to R.id.vpPreview, so that name is
      // the one reported.
      id = R.id.vpPreview;
      ViewPager vpPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other top view throws ClassCastException.
      return new ActivityInvoiceDetailBinding((RelativeLayout) rootView, tvTitle, vpPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
