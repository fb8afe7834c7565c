/*
 * Wraps the inflated recommendation header layout. It keeps direct references to its LinearLayout
 * root and seven required child views, so callers avoid repeated lookups. Both inflate overloads
 * lead into bind. bind looks up each child by id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. The holder has no other state: its fields are
 * final and set once in the private constructor, so bind is the only way to get an instance.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.RoundImageView;
import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.mall.R;
import com.brivevel.life001.mall.widget.GroupKillView;
import com.brivevel.life001.mall.widget.MiddleRecommendView;
import com.brivevel.life001.mall.widget.PreSaleView;

public final class HeaderMallRecommendContentBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupKillView gkvGroup;

  @NonNull
  public final RoundImageView ivMallCenterAd;

  @NonNull
  public final LinearLayout llBannerRecommend;

  @NonNull
  public final BannerView mallTopBanner;

  @NonNull
  public final BannerView mallTopNav;

  @NonNull
  public final MiddleRecommendView mrvBanner1;

  @NonNull
  public final PreSaleView preSale;

  /**
   * The constructor is private so every instance comes through bind, which has already checked
   * that each argument is non-null.
   */
  private HeaderMallRecommendContentBinding(@NonNull LinearLayout rootView,
      @NonNull GroupKillView gkvGroup, @NonNull RoundImageView ivMallCenterAd,
      @NonNull LinearLayout llBannerRecommend, @NonNull BannerView mallTopBanner,
      @NonNull BannerView mallTopNav, @NonNull MiddleRecommendView mrvBanner1,
      @NonNull PreSaleView preSale) {
    this.rootView = rootView;
    this.gkvGroup = gkvGroup;
    this.ivMallCenterAd = ivMallCenterAd;
    this.llBannerRecommend = llBannerRecommend;
    this.mallTopBanner = mallTopBanner;
    this.mallTopNav = mallTopNav;
    this.mrvBanner1 = mrvBanner1;
    this.preSale = preSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMallRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMallRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. That way the
    // returned view is the layout's own root rather than the parent, which bind needs. Passing
    // parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.header_mall_recommend_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMallRecommendContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in the order below, so when several children are missing the message names the
    // first one. For example, if both gkv_group and pre_sale are absent, the error cites
    // gkv_group.
    missingId: {
      id = R.id.gkv_group;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      GroupKillView gkvGroup = ViewBindings.findChildViewById(rootView, id);
      if (gkvGroup == null) {
        break missingId;
      }

      id = R.id.iv_mall_center_ad;
      RoundImageView ivMallCenterAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMallCenterAd == null) {
        break missingId;
      }

      id = R.id.ll_banner_recommend;
      LinearLayout llBannerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llBannerRecommend == null) {
        break missingId;
      }

      id = R.id.mall_top_banner;
      BannerView mallTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (mallTopBanner == null) {
        break missingId;
      }

      id = R.id.mall_top_nav;
      BannerView mallTopNav = ViewBindings.findChildViewById(rootView, id);
      if (mallTopNav == null) {
        break missingId;
      }

      id = R.id.mrv_banner1;
      MiddleRecommendView mrvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (mrvBanner1 == null) {
        break missingId;
      }

      id = R.id.pre_sale;
      PreSaleView preSale = ViewBindings.findChildViewById(rootView, id);
      if (preSale == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child was found.
      return new HeaderMallRecommendContentBinding((LinearLayout) rootView, gkvGroup,
          ivMallCenterAd, llBannerRecommend, mallTopBanner, mallTopNav, mrvBanner1, preSale);
    }
    // Reached only through a break. It turns the numeric id into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
