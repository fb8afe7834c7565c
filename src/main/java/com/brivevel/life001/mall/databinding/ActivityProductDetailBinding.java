/*
 * Maps the views of the activity_product_detail layout, including a WebView, a NestedScrollView, a
 * RecyclerView and the app's AmountView widget, to typed fields. Callers obtain an instance
 * through inflate, which builds the tree from the layout and passes its root to bind, or by
 * calling bind on an existing tree. bind checks each required child in turn and either constructs
 * the object with all of them or throws naming the first missing id. Once built, every field is
 * non-null and the root is reachable through getRoot.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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
import com.brivevel.life001.mall.widget.AmountView;

/**
 * Instances exist only after bind has found each view listed below, since the constructor is
 * private.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's AmountView, so the element with id amountView must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final AppCompatTextView buyDec;

  @NonNull
  public final AppCompatTextView buyTv;

  @NonNull
  public final AppCompatTextView canBuyNum;

  /**
   * Held as plain View, so no cast can fail for this id whatever widget class the layout uses.
   */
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
  public final ConstraintLayout nowBuyButton;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productStock;

  @NonNull
  public final AppCompatTextView soldOutButton;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatImageView topIv;

  /**
   * Stores the views exactly as bind found them; no lookup or validation happens here.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountView amountView, @NonNull ConstraintLayout buttonLayout,
      @NonNull AppCompatTextView buyDec, @NonNull AppCompatTextView buyTv,
      @NonNull AppCompatTextView canBuyNum, @NonNull View containBg,
      @NonNull AppCompatTextView containTv, @NonNull RecyclerView couponRv, @NonNull View decBg,
      @NonNull AppCompatTextView decTv, @NonNull WebView decWeb,
      @NonNull NestedScrollView detailSv, @NonNull ConstraintLayout nowBuyButton,
      @NonNull AppCompatTextView productName, @NonNull AppCompatTextView productPrice,
      @NonNull AppCompatTextView productStock, @NonNull AppCompatTextView soldOutButton,
      @NonNull View space, @NonNull AppCompatImageView topIv) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.buttonLayout = buttonLayout;
    this.buyDec = buyDec;
    this.buyTv = buyTv;
    this.canBuyNum = canBuyNum;
    this.containBg = containBg;
    this.containTv = containTv;
    this.couponRv = couponRv;
    this.decBg = decBg;
    this.decTv = decTv;
    this.decWeb = decWeb;
    this.detailSv = detailSv;
    this.nowBuyButton = nowBuyButton;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStock = productStock;
    this.soldOutButton = soldOutButton;
    this.space = space;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while attachToRoot false makes the
    // inflater return the root, which bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Attaching is done by hand here; parent must then be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written to the shared variable before its lookup, so whichever lookup returns
    // null leaves its own id behind for the message. Example: if the first nine views resolve
    // through dec_bg but dec_tv is absent, id equals R.id.dec_tv at the break, and dec_web and
    // every view after it are never looked up.
    missingId: {
      id = R.id.amountView;
      // The id here is amountView in camel case, unlike the snake_case ids of the other lookups,
      // so a change to the id in the layout must match it exactly.
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buy_dec;
      AppCompatTextView buyDec = ViewBindings.findChildViewById(rootView, id);
      if (buyDec == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      AppCompatTextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.can_buy_num;
      AppCompatTextView canBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (canBuyNum == null) {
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
      // The result is cast to WebView at this assignment; a different widget under dec_web throws
      // ClassCastException here rather than being treated as missing.
      WebView decWeb = ViewBindings.findChildViewById(rootView, id);
      if (decWeb == null) {
        break missingId;
      }

      id = R.id.detail_sv;
      NestedScrollView detailSv = ViewBindings.findChildViewById(rootView, id);
      if (detailSv == null) {
        break missingId;
      }

      id = R.id.now_buy_button;
      ConstraintLayout nowBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (nowBuyButton == null) {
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

      id = R.id.product_stock;
      AppCompatTextView productStock = ViewBindings.findChildViewById(rootView, id);
      if (productStock == null) {
        break missingId;
      }

      id = R.id.sold_out_button;
      AppCompatTextView soldOutButton = ViewBindings.findChildViewById(rootView, id);
      if (soldOutButton == null) {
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

      // Runs only after all lookups succeed; the root is cast, never searched, and must be a
      // ConstraintLayout or this line throws ClassCastException.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, amountView, buttonLayout,
          buyDec, buyTv, canBuyNum, containBg, containTv, couponRv, decBg, decTv, decWeb, detailSv,
          nowBuyButton, productName, productPrice, productStock, soldOutButton, space, topIv);
    }
    // The absent id is reported as its resource name, which is clearer in a stack trace than the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
