/*
 * Binds the layout_pre_sale section: a RecyclerView of presale goods with a title, a message line
 * and a "more" text. inflate creates the ConstraintLayout root and bind fetches the four children
 * by ID, building the binding only when each one exists. Callers then fill the texts and the list
 * through the public fields.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

/**
 * 预售功能
 ***/
public final class LayoutPreSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPresaleGoods;

  /**
   * Other layouts in this module use the same ID name tv_more. Here it resolves only within this
   * root, because the lookup searches under rootView.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsgPresale;

  @NonNull
  public final TextView tvTitlePresale;

  private LayoutPreSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPresaleGoods, @NonNull TextView tvMore,
      @NonNull TextView tvMsgPresale, @NonNull TextView tvTitlePresale) {
    this.rootView = rootView;
    this.rvPresaleGoods = rvPresaleGoods;
    this.tvMore = tvMore;
    this.tvMsgPresale = tvMsgPresale;
    this.tvTitlePresale = tvTitlePresale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the section root, not the parent, is returned. addView attaches
    // the root only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pre_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_presale_goods;
      RecyclerView rvPresaleGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvPresaleGoods == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_msg_presale;
      TextView tvMsgPresale = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPresale == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all four IDs were found and
      // every field is non-null.
      id = R.id.tv_title_presale;
      TextView tvTitlePresale = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePresale == null) {
        break missingId;
      }

      return new LayoutPreSaleBinding((ConstraintLayout) rootView, rvPresaleGoods, tvMore,
          tvMsgPresale, tvTitlePresale);
    }
    // id holds the first ID that was not found, and getResourceName converts it to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
