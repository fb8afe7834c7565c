/*
 * Binds the repair index screen: eleven children inside a constraint-layout root. They are a
 * constraint layout, three banner views, a titled recycler card, a recycler view, a nested scroll
 * view, a refresh layout, an image view and two text views. inflate builds that layout and passes
 * its root to bind. bind looks up the children by id in a fixed order and builds the binding only
 * when every one is present. Otherwise the first missing id ends the search and is reported by its
 * resource name.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.titledrecyclerviewcard.TitleRecycleViewCard;
import com.brivevel.life001.repair.R;

public final class FragmentRepairIndexNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Three fields share the BannerView type, each tied to its own id (mid_banner, top_banner,
   * top_mini_banner), so swapping those ids in the layout swaps which field gets which banner
   * without any error.
   */
  @NonNull
  public final BannerView midBanner;

  @NonNull
  public final TitleRecycleViewCard recommendCards;

  @NonNull
  public final RecyclerView rvServerMenus;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final BannerView topBanner;

  @NonNull
  public final BannerView topMiniBanner;

  @NonNull
  public final TextView tvContact;

  /**
   * Takes every view already resolved; it is private, so instances come only from bind, after bind
   * has checked that each child was found.
   */
  private FragmentRepairIndexNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull BannerView midBanner,
      @NonNull TitleRecycleViewCard recommendCards, @NonNull RecyclerView rvServerMenus,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle, @NonNull BannerView topBanner,
      @NonNull BannerView topMiniBanner, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.midBanner = midBanner;
    this.recommendCards = recommendCards;
    this.rvServerMenus = rvServerMenus;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.topBanner = topBanner;
    this.topMiniBanner = topMiniBanner;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repair_index_new, parent, false);
    // A true flag needs a non-null parent; with false, adding the root to a hierarchy is up to the
    // caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairIndexNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so after a break id names the first absent view;
    // cl_title is checked first and tv_contact last.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.mid_banner;
      BannerView midBanner = ViewBindings.findChildViewById(rootView, id);
      if (midBanner == null) {
        break missingId;
      }

      id = R.id.recommend_cards;
      TitleRecycleViewCard recommendCards = ViewBindings.findChildViewById(rootView, id);
      if (recommendCards == null) {
        break missingId;
      }

      id = R.id.rv_server_menus;
      RecyclerView rvServerMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvServerMenus == null) {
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

      id = R.id.toolbar_back;
      // A view with toolbar_back that is not an ImageView throws ClassCastException at this
      // assignment instead of causing a break.
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_banner;
      BannerView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_mini_banner;
      BannerView topMiniBanner = ViewBindings.findChildViewById(rootView, id);
      if (topMiniBanner == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentRepairIndexNewBinding((ConstraintLayout) rootView, clTitle, midBanner,
          recommendCards, rvServerMenus, scrollView, srlRefresh, toolbarBack, toolbarTitle,
          topBanner, topMiniBanner, tvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails as a NullPointerException that carries the resource name, so the
    // message shows which layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
