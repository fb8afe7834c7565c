/*
 * Binds the activity_coupon_order_detail layout, whose root is a ConstraintLayout, to seventeen
 * typed child view fields. inflate creates the tree from the layout resource and hands it to bind.
 * bind searches the tree for each child id in a fixed order and constructs the binding only when
 * every lookup succeeds. The first id that cannot be found is turned into its resource name and
 * thrown as a NullPointerException. A layout edit that drops or renames one of these views
 * therefore fails when the screen is bound, not later when the field is used.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

/**
 * Every field is final and set once by the private constructor, so instances can only be obtained
 * through inflate or bind and never point to a different view afterwards.
 */
public final class ActivityCouponOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View containBg;

  @NonNull
  public final AppCompatTextView containTv;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final View decBg;

  @NonNull
  public final AppCompatTextView decTv;

  @NonNull
  public final WebView decWeb;

  @NonNull
  public final NestedScrollView detailSv;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateTitle;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderSnTitle;

  @NonNull
  public final AppCompatTextView productCount;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatImageView topIv;

  private ActivityCouponOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull View containBg,
      @NonNull AppCompatTextView containTv, @NonNull RecyclerView couponRv, @NonNull View decBg,
      @NonNull AppCompatTextView decTv, @NonNull WebView decWeb,
      @NonNull NestedScrollView detailSv, @NonNull TextView orderDate,
      @NonNull TextView orderDateTitle, @NonNull TextView orderSn, @NonNull TextView orderSnTitle,
      @NonNull AppCompatTextView productCount, @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView productPrice, @NonNull View space,
      @NonNull AppCompatImageView topIv) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.containBg = containBg;
    this.containTv = containTv;
    this.couponRv = couponRv;
    this.decBg = decBg;
    this.decTv = decTv;
    this.decWeb = decWeb;
    this.detailSv = detailSv;
    this.orderDate = orderDate;
    this.orderDateTitle = orderDateTitle;
    this.orderSn = orderSn;
    this.orderSnTitle = orderSnTitle;
    this.productCount = productCount;
    this.productName = productName;
    this.productPrice = productPrice;
    this.space = space;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root view,
    // since there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately by addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_coupon_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched. The code after the block uses that id for the error, so the order of the lookups
    // decides which missing view gets reported.
    missingId: {
      id = R.id.cl_header;
      // findChildViewById searches below rootView and returns null if the id is absent. Its
      // generic result is cast to the declared type on assignment, so a view of a different class
      // under this id throws ClassCastException here rather than returning null.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.contain_bg;
      View containBg = ViewBindings.findChildViewById(rootView, id);
      if (containBg == null) {
        break missingId;
      }

      id = R.id.contain_tv;
      AppCompatTextView containTv = ViewBindings.findChildViewById(rootView, id);
      if (containTv == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.dec_bg;
      View decBg = ViewBindings.findChildViewById(rootView, id);
      if (decBg == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      AppCompatTextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.dec_web;
      WebView decWeb = ViewBindings.findChildViewById(rootView, id);
      if (decWeb == null) {
        break missingId;
      }

      id = R.id.detail_sv;
      NestedScrollView detailSv = ViewBindings.findChildViewById(rootView, id);
      if (detailSv == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_title;
      TextView orderDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTitle == null) {
        break missingId;
      }

      id = R.id.order_sn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.order_sn_title;
      TextView orderSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTitle == null) {
        break missingId;
      }

      id = R.id.product_count;
      AppCompatTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_iv;
      AppCompatImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      // This return is reached only when all seventeen lookups found a view. rootView must itself
      // be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityCouponOrderDetailBinding((ConstraintLayout) rootView, clHeader, containBg,
          containTv, couponRv, decBg, decTv, decWeb, detailSv, orderDate, orderDateTitle, orderSn,
          orderSnTitle, productCount, productName, productPrice, space, topIv);
    }
    // For example, a layout that has the first six views but lacks dec_web leaves id set to
    // R.id.dec_web, so the message ends with package:id/dec_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
