/*
 * Wraps one inflated goods item rooted in a ConstraintLayout. It holds a ratio image, a
 * LinearLayout of tags, and price, sales count, name and unit text views. inflate leads into bind,
 * which resolves each child by id in a fixed order. bind then builds the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.brivevel.life001.mall.databinding;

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

import com.brivevel.life001.commonutils.view.RatioImageView;
import com.brivevel.life001.mall.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, set in bind without a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivGoodsPic;

  /**
   * Here the tag container is a plain LinearLayout, found by the ll_tags id.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sellCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView unit;

  private ItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivGoodsPic,
      @NonNull LinearLayout llTags, @NonNull TextView price, @NonNull TextView sellCount,
      @NonNull TextView tvGoodsName, @NonNull TextView unit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGoodsPic = ivGoodsPic;
    this.llTags = llTags;
    this.price = price;
    this.sellCount = sellCount;
    this.tvGoodsName = tvGoodsName;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view manually if requested, so bind receives the item root.
    // A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before missing
      // children are checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Order decides the error. For example, if iv_goods_pic is present but both sell_count and
      // unit are missing, the message names sell_count.
      id = R.id.iv_goods_pic;
      RatioImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sell_count;
      TextView sellCount = ViewBindings.findChildViewById(rootView, id);
      if (sellCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The same root is passed as both rootView and clContainer.
      return new ItemGoodsBinding((ConstraintLayout) rootView, clContainer, ivGoodsPic, llTags,
          price, sellCount, tvGoodsName, unit);
    }
    // Reached only via break, with id set to the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
