/*
 * Wraps one inflated coupon-goods item rooted in a ConstraintLayout. It holds the buy text view,
 * the top section, a toggle image, a FlowLayout of tags, and price and title views. inflate leads
 * into bind, which resolves the children by id in a fixed order and builds the holder. If any
 * child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.FlowLayout;
import com.brivevel.life001.mall.R;

public final class ItemCouponGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Unlike clContainer, this is a real descendant found by the cl_top id.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final FlowLayout llTags;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivToggle, @NonNull FlowLayout llTags, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clContainer = clContainer;
    this.clTop = clTop;
    this.ivToggle = ivToggle;
    this.llTags = llTags;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so the item root, not parent,
    // goes to bind. A null parent together with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // btn_buy is looked up before the root cast below. A missing btn_buy is therefore reported
      // even when the root is not a ConstraintLayout.
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The root cast comes after btn_buy. With a wrong root type and btn_buy present, this throws
      // ClassCastException before the remaining children are checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      FlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three constructor arguments rootView, clContainer and the cast here all refer to the
      // same view.
      return new ItemCouponGoodsBinding((ConstraintLayout) rootView, btnBuy, clContainer, clTop,
          ivToggle, llTags, tvPrice, tvTitle);
    }
    // Only a break reaches this point, and id still holds the child that failed, e.g. iv_toggle if
    // it was the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
