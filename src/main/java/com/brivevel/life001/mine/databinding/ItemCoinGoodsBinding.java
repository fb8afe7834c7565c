/*
 * Binds the item_coin_goods layout, whose root is a ConstraintLayout, to typed fields. inflate
 * creates the view tree, and bind collects a RatioImageView, a LinearLayout and two TextViews by
 * id, then builds the binding through the private constructor. The root is stored twice, as
 * rootView for getRoot and as the public clContainer, so both refer to one object.
 */
package com.brivevel.life001.mine.databinding;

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
import com.brivevel.life001.mine.R;

public final class ItemCoinGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; callers may use either.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvGoodsName;

  private ItemCoinGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivGoodsPic,
      @NonNull LinearLayout llTags, @NonNull TextView price, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGoodsPic = ivGoodsPic;
    this.llTags = llTags;
    this.price = price;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // clContainer is not looked up: it is the root itself, cast directly, because
      // findChildViewById only searches below the root. This cast runs first, so a root of another
      // type fails with ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemCoinGoodsBinding((ConstraintLayout) rootView, clContainer, ivGoodsPic, llTags,
          price, tvGoodsName);
    }
    // Reached only through a break; id is the first of iv_goods_pic, ll_tags, price and
    // tv_goods_name that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
