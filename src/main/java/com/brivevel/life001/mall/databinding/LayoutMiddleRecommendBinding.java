/*
 * Binds the layout_middle_recommend section: a rounded ad image, a RecyclerView of recommended
 * goods and a "more" link inside a ConstraintLayout. The inflate methods produce the root and pass
 * it to bind. bind finds the three children by ID and returns the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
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

import com.brivevel.life001.commonutils.view.RoundImageView;
import com.brivevel.life001.mall.R;

public final class LayoutMiddleRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAd;

  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final TextView tvMore;

  private LayoutMiddleRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAd, @NonNull RecyclerView rvRecommendGoods,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.rvRecommendGoods = rvRecommendGoods;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so root layout attributes that need a parent are not applied
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_middle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order ad, list, more decides which ID is reported. With rv_recommend_goods and
    // tv_more both absent, id holds rv_recommend_goods when the break runs, so that name appears
    // in the message.
    missingId: {
      id = R.id.iv_ad;
      RoundImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.rv_recommend_goods;
      RecyclerView rvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoods == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new LayoutMiddleRecommendBinding((ConstraintLayout) rootView, ivAd, rvRecommendGoods,
          tvMore);
    }
    // getResourceName turns the numeric id into a package:type/entry string, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
