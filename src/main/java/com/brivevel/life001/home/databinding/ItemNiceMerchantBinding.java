/*
 * Binds the merchant list item layout: an avatar image, a star rating bar, a foldable discounts
 * layout and several text views, all under a ConstraintLayout root. Callers get a binding through
 * either inflate method or through bind on an existing root. bind first takes clContainer from the
 * root itself, then resolves ten children by id in a fixed order and throws on the first one
 * missing. A returned binding therefore has every field set, and clContainer is the same object as
 * getRoot.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.FoldAbleLayout;
import com.brivevel.life001.home.R;
import com.brivevel.life001.home.ui.widget.StarRatingBar;

public final class ItemNiceMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root here, so this and getRoot always return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView ivTag;

  @NonNull
  public final FoldAbleLayout layoutDiscounts;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final StarRatingBar rbStar;

  @NonNull
  public final TextView sellFilter;

  @NonNull
  public final TextView sendWay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvTime;

  private ItemNiceMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivAvatar,
      @NonNull TextView ivTag, @NonNull FoldAbleLayout layoutDiscounts,
      @NonNull TextView merchantName, @NonNull StarRatingBar rbStar, @NonNull TextView sellFilter,
      @NonNull TextView sendWay, @NonNull TextView tvDistance, @NonNull TextView tvSellCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.layoutDiscounts = layoutDiscounts;
    this.merchantName = merchantName;
    this.rbStar = rbStar;
    this.sellFilter = sellFilter;
    this.sendWay = sendWay;
    this.tvDistance = tvDistance;
    this.tvSellCount = tvSellCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached by addView below, so bind
    // always receives the item root and never the parent.
    View root = inflater.inflate(R.layout.item_nice_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it needs no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, before iv_avatar is searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layout_discounts;
      // findChildViewById is generic, so the cast to FoldAbleLayout happens at this assignment; a
      // view with this id but of another class throws ClassCastException instead of taking the
      // missing-id path.
      FoldAbleLayout layoutDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscounts == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.rb_star;
      // The same holds for StarRatingBar: only a null result reaches the break, and a view of the
      // wrong type throws here.
      StarRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.sell_filter;
      TextView sellFilter = ViewBindings.findChildViewById(rootView, id);
      if (sellFilter == null) {
        break missingId;
      }

      id = R.id.send_way;
      TextView sendWay = ViewBindings.findChildViewById(rootView, id);
      if (sendWay == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNiceMerchantBinding((ConstraintLayout) rootView, clContainer, ivAvatar, ivTag,
          layoutDiscounts, merchantName, rbStar, sellFilter, sendWay, tvDistance, tvSellCount,
          tvTime);
    }
    // Example: if all views through tv_sell_count are found but tv_time is not, id is R.id.tv_time
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
