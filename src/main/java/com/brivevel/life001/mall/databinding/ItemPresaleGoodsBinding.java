/*
 * Binds the item_presale_goods layout: one presale goods entry with a picture, name, price, unit,
 * sold count and a seek bar for progress. The inflate methods create the root view and pass it to
 * bind. bind collects each child by ID in a fixed order and returns the binding only when all six
 * are present. clContainer is the root itself, not a child. Callers then read and update the views
 * through the public final fields.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.RatioImageView;
import com.brivevel.life001.mall.R;

public final class ItemPresaleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same ConstraintLayout as rootView, so getRoot and this field return one
   * object.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivGoodsPic;

  @NonNull
  public final TextView preSalePrice;

  @NonNull
  public final AppCompatSeekBar preSaleProgress;

  @NonNull
  public final TextView preSellCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView unit;

  private ItemPresaleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivGoodsPic,
      @NonNull TextView preSalePrice, @NonNull AppCompatSeekBar preSaleProgress,
      @NonNull TextView preSellCount, @NonNull TextView tvGoodsName, @NonNull TextView unit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGoodsPic = ivGoodsPic;
    this.preSalePrice = preSalePrice;
    this.preSaleProgress = preSaleProgress;
    this.preSellCount = preSellCount;
    this.tvGoodsName = tvGoodsName;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns this item's root with layout parameters
    // taken from parent. The root is attached by addView below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_presale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresaleGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast comes before any lookup and has no null or type check. A rootView that is not a
      // ConstraintLayout throws ClassCastException here, before any missing-ID check runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_goods_pic;
      RatioImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.pre_sale_price;
      TextView preSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (preSalePrice == null) {
        break missingId;
      }

      id = R.id.pre_sale_progress;
      AppCompatSeekBar preSaleProgress = ViewBindings.findChildViewById(rootView, id);
      if (preSaleProgress == null) {
        break missingId;
      }

      id = R.id.pre_sell_count;
      TextView preSellCount = ViewBindings.findChildViewById(rootView, id);
      if (preSellCount == null) {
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

      return new ItemPresaleGoodsBinding((ConstraintLayout) rootView, clContainer, ivGoodsPic,
          preSalePrice, preSaleProgress, preSellCount, tvGoodsName, unit);
    }
    // If pre_sale_progress is absent and the others are present, the chain breaks at that lookup.
    // id still holds pre_sale_progress, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
