/*
 * Binds the business-info layout to typed fields for its parts, which include a banner, a nested
 * recycler, a scroll view, a WebView, text views and a bottom bar, under a RelativeLayout root.
 * Both inflate overloads build the tree from R.layout.activity_business_info and pass it to bind.
 * bind resolves ten required children by ID in a fixed order and throws on the first one it cannot
 * find. The result is either a fully populated binding or an exception naming the view that was
 * not found. Every field is final, so replacing a view in the tree later does not update the
 * binding.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.NestedRecyclerView;

public final class ActivityBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView chooseServiceButton;

  @NonNull
  public final TextView serviceDecTv;

  @NonNull
  public final BannerView serviceImgBv;

  @NonNull
  public final FrameLayout serviceImgFl;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final NestedRecyclerView serviceRv;

  @NonNull
  public final NestedScrollView serviceScroll;

  @NonNull
  public final WebView serviceWeb;

  @NonNull
  public final TextView supportServiceTv;

  private ActivityBusinessInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull TextView chooseServiceButton,
      @NonNull TextView serviceDecTv, @NonNull BannerView serviceImgBv,
      @NonNull FrameLayout serviceImgFl, @NonNull ConstraintLayout serviceLayout,
      @NonNull NestedRecyclerView serviceRv, @NonNull NestedScrollView serviceScroll,
      @NonNull WebView serviceWeb, @NonNull TextView supportServiceTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chooseServiceButton = chooseServiceButton;
    this.serviceDecTv = serviceDecTv;
    this.serviceImgBv = serviceImgBv;
    this.serviceImgFl = serviceImgFl;
    this.serviceLayout = serviceLayout;
    this.serviceRv = serviceRv;
    this.serviceScroll = serviceScroll;
    this.serviceWeb = serviceWeb;
    this.supportServiceTv = supportServiceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() in the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of the flag so that the returned view is the layout's own root,
    // which bind expects. The parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_business_info, parent, false);
    if (attachToParent) {
      // This branch assumes parent is non-null, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes the ID into id before searching, so a break at any of the ten checks
      // leaves id pointing at the view that was not found.
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.choose_service_button;
      TextView chooseServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseServiceButton == null) {
        break missingId;
      }

      id = R.id.service_dec_tv;
      TextView serviceDecTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceDecTv == null) {
        break missingId;
      }

      // serviceImgBv and serviceRv are custom view types, so the layout must declare these exact
      // classes, or subclasses of them, at those IDs for the assignment to hold.
      id = R.id.service_img_bv;
      BannerView serviceImgBv = ViewBindings.findChildViewById(rootView, id);
      if (serviceImgBv == null) {
        break missingId;
      }

      id = R.id.service_img_fl;
      FrameLayout serviceImgFl = ViewBindings.findChildViewById(rootView, id);
      if (serviceImgFl == null) {
        break missingId;
      }

      id = R.id.service_layout;
      ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_rv;
      NestedRecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRv == null) {
        break missingId;
      }

      id = R.id.service_scroll;
      NestedScrollView serviceScroll = ViewBindings.findChildViewById(rootView, id);
      if (serviceScroll == null) {
        break missingId;
      }

      // An ordinary android.webkit.WebView is required here, so the layout must contain a WebView
      // under service_web for binding to succeed.
      id = R.id.service_web;
      WebView serviceWeb = ViewBindings.findChildViewById(rootView, id);
      if (serviceWeb == null) {
        break missingId;
      }

      id = R.id.support_service_tv;
      TextView supportServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (supportServiceTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Reordering same-typed ones, such as
      // the three TextViews or the two FrameLayouts, would silently wire views to the wrong
      // fields.
      return new ActivityBusinessInfoBinding((RelativeLayout) rootView, bottomLayout,
          chooseServiceButton, serviceDecTv, serviceImgBv, serviceImgFl, serviceLayout, serviceRv,
          serviceScroll, serviceWeb, supportServiceTv);
    }
    // Looks up the full name for id, for example package:id/service_web when the WebView is
    // absent, so the exception message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
