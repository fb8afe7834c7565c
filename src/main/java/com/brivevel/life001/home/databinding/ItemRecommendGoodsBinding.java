/*
 * Binds the recommended goods item layout: a RatioImageView and four text views under a
 * ConstraintLayout root. bind takes clContainer from the root itself, then resolves the other five
 * views by id in a fixed order and throws naming the first missing one, so clContainer and getRoot
 * refer to the same object.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.RatioImageView;
import com.brivevel.life001.home.R;

public final class ItemRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root in bind rather than found by id, so it is never a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivGoodsPic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sellCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView unit;

  private ItemRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivGoodsPic,
      @NonNull TextView price, @NonNull TextView sellCount, @NonNull TextView tvGoodsName,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGoodsPic = ivGoodsPic;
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
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied until the caller places
    // it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Needs no check because it is the root; a root of another type throws ClassCastException
      // here, before iv_goods_pic is searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_goods_pic;
      // The generic lookup casts to RatioImageView at this assignment; a view with this id but of
      // another class throws instead of breaking to the missing-id path.
      RatioImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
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

      return new ItemRecommendGoodsBinding((ConstraintLayout) rootView, clContainer, ivGoodsPic,
          price, sellCount, tvGoodsName, unit);
    }
    // Example: if iv_goods_pic, price and sell_count are found but tv_goods_name is not, id is
    // R.id.tv_goods_name and unit is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
