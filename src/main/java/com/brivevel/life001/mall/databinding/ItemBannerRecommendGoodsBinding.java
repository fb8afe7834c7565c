/*
 * Wraps one inflated recommended-goods item whose root is a ConstraintLayout. It exposes the
 * picture, name, price, old price and unit views as final fields. inflate leads into bind, which
 * resolves each child by id and builds the holder, or throws naming the first id that is missing.
 */
package com.brivevel.life001.mall.databinding;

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
import com.brivevel.life001.mall.R;

public final class ItemBannerRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root view itself, so clContainer and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatioImageView recommendGoodsPic;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView unit;

  private ItemBannerRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull RatioImageView recommendGoodsPic, @NonNull TextView tvGoodsName,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.oldPrice = oldPrice;
    this.price = price;
    this.recommendGoodsPic = recommendGoodsPic;
    this.tvGoodsName = tvGoodsName;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so the returned view is the item
    // root and parent only supplies layout params. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.item_banner_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerRecommendGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The root doubles as clContainer and needs no lookup. A root of the wrong type therefore
      // fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Children are checked in this order. If both old_price and unit are absent, the message
      // names old_price.
      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recommend_goods_pic;
      RatioImageView recommendGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsPic == null) {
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

      // Casts the same root a second time, this time for the private rootView field.
      return new ItemBannerRecommendGoodsBinding((ConstraintLayout) rootView, clContainer, oldPrice,
          price, recommendGoodsPic, tvGoodsName, unit);
    }
    // Reached only via break, with id holding the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
