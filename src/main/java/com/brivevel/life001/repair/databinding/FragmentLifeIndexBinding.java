/*
 * Binds the life index screen: eight children inside a constraint-layout root. They are an image
 * view, a banner view, a text view, a recycler view, two titled recycler cards, a nested scroll
 * view and a refresh layout. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up the children by id in a fixed order, and only a complete set yields a binding. The
 * first missing child ends the search and throws with its resource name. Here the refresh layout
 * is a child found by id, not the root.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.titledrecyclerviewcard.TitleRecycleViewCard;
import com.brivevel.life001.repair.R;

public final class FragmentLifeIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLifeTopBg;

  /**
   * recommendCard1 and recommendCard2 share one type, and each is tied to its own id,
   * recommend_card1 or recommend_card2.
   */
  @NonNull
  public final TitleRecycleViewCard recommendCard1;

  @NonNull
  public final TitleRecycleViewCard recommendCard2;

  @NonNull
  public final RecyclerView rvLifeServer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final BannerView topBanner;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentLifeIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLifeTopBg, @NonNull TitleRecycleViewCard recommendCard1,
      @NonNull TitleRecycleViewCard recommendCard2, @NonNull RecyclerView rvLifeServer,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull BannerView topBanner, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLifeTopBg = ivLifeTopBg;
    this.recommendCard1 = recommendCard1;
    this.recommendCard2 = recommendCard2;
    this.rvLifeServer = rvLifeServer;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.topBanner = topBanner;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with its concrete type, so callers can use it as a ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_life_index, parent, false);
    // Attaching is done here, after inflation; a true flag needs a parent, and with false, adding
    // the root is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeIndexBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported when several are missing: iv_life_top_bg is
    // checked first and tv_title last.
    missingId: {
      id = R.id.iv_life_top_bg;
      AppCompatImageView ivLifeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeTopBg == null) {
        break missingId;
      }

      id = R.id.recommend_card1;
      TitleRecycleViewCard recommendCard1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendCard1 == null) {
        break missingId;
      }

      id = R.id.recommend_card2;
      TitleRecycleViewCard recommendCard2 = ViewBindings.findChildViewById(rootView, id);
      if (recommendCard2 == null) {
        break missingId;
      }

      id = R.id.rv_life_server;
      RecyclerView rvLifeServer = ViewBindings.findChildViewById(rootView, id);
      if (rvLifeServer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_banner;
      BannerView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Declared as AppCompatTextView, so the view with tv_title must be of that type or this
      // assignment throws ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLifeIndexBinding((ConstraintLayout) rootView, ivLifeTopBg, recommendCard1,
          recommendCard2, rvLifeServer, scrollView, srlRefresh, topBanner, tvTitle);
    }
    // Runs only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
