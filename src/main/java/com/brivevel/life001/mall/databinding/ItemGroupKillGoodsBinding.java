/*
 * Wraps one inflated group-kill goods item rooted in a ConstraintLayout, exposing the picture and
 * price, old price and unit text views. inflate leads into bind, which looks up each child by id
 * in order. bind then builds the holder, or throws naming the first id it could not resolve.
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

public final class ItemGroupKillGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root view itself in bind, so it equals getRoot() and needs no lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView groupGoodsPic;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  private ItemGroupKillGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView groupGoodsPic,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView unit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.groupGoodsPic = groupGoodsPic;
    this.oldPrice = oldPrice;
    this.price = price;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupKillGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupKillGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, then adds it by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_kill_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupKillGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The root is cast first, so a non-ConstraintLayout root fails with ClassCastException
      // before any child lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Children are checked in this order; if old_price and unit are both missing, the error
      // names old_price.
      id = R.id.group_goods_pic;
      RatioImageView groupGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsPic == null) {
        break missingId;
      }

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

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ItemGroupKillGoodsBinding((ConstraintLayout) rootView, clContainer, groupGoodsPic,
          oldPrice, price, unit);
    }
    // Reached only by break; id holds the first missing child, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
