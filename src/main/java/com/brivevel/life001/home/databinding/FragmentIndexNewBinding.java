/*
 * Gives typed access to the views of the fragment_index_new layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads end in bind, and bind can also be called directly on
 * an already inflated root. bind looks up twenty child views by id in a fixed order. If one is
 * absent it stops at that view and throws with its resource name; otherwise it hands the root and
 * every found view to the private constructor. The resulting object only holds references and
 * creates or changes no views itself.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.titledrecyclerviewcard.TitleRecycleViewCard;
import com.brivevel.life001.commonutils.widget.notice.AssembleNoticeView;
import com.brivevel.life001.home.R;
import com.brivevel.life001.home.ui.widget.UserEnergyInfoCard;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final, set once by the constructor, and never null, because bind refuses to build an instance
 * with a missing view.
 */
public final class FragmentIndexNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
   * return type to SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BannerView bannerCoupon;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final UserEnergyInfoCard energyCard;

  @NonNull
  public final View guideline;

  @NonNull
  public final ConstraintLayout homeAnnouncementLayout;

  @NonNull
  public final ImageView ivAnnouncementIcon;

  @NonNull
  public final AppCompatImageView ivHomeTopBg;

  @NonNull
  public final LinearLayoutCompat llCity;

  @NonNull
  public final AssembleNoticeView noticeView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TitleRecycleViewCard recommendCard1;

  @NonNull
  public final TitleRecycleViewCard recommendCard2;

  @NonNull
  public final TitleRecycleViewCard recommendCard3;

  @NonNull
  public final RecyclerView recyclerIndexMenus;

  @NonNull
  public final RecyclerView rvIndexService;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a lookup, so
   * calls through either field reach one layout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ImageView topicMore;

  @NonNull
  public final ImageView tvArrowDown;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatImageView tvCustomerService;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Private, so instances come only from bind, which has already checked that each argument
   * exists; the constructor only stores references.
   */
  private FragmentIndexNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BannerView bannerCoupon, @NonNull ConstraintLayout contentContainer,
      @NonNull UserEnergyInfoCard energyCard, @NonNull View guideline,
      @NonNull ConstraintLayout homeAnnouncementLayout, @NonNull ImageView ivAnnouncementIcon,
      @NonNull AppCompatImageView ivHomeTopBg, @NonNull LinearLayoutCompat llCity,
      @NonNull AssembleNoticeView noticeView, @NonNull NestedScrollView nsvContent,
      @NonNull TitleRecycleViewCard recommendCard1, @NonNull TitleRecycleViewCard recommendCard2,
      @NonNull TitleRecycleViewCard recommendCard3, @NonNull RecyclerView recyclerIndexMenus,
      @NonNull RecyclerView rvIndexService, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull ImageView topicMore, @NonNull ImageView tvArrowDown, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatImageView tvCustomerService, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.bannerCoupon = bannerCoupon;
    this.contentContainer = contentContainer;
    this.energyCard = energyCard;
    this.guideline = guideline;
    this.homeAnnouncementLayout = homeAnnouncementLayout;
    this.ivAnnouncementIcon = ivAnnouncementIcon;
    this.ivHomeTopBg = ivHomeTopBg;
    this.llCity = llCity;
    this.noticeView = noticeView;
    this.nsvContent = nsvContent;
    this.recommendCard1 = recommendCard1;
    this.recommendCard2 = recommendCard2;
    this.recommendCard3 = recommendCard3;
    this.recyclerIndexMenus = recyclerIndexMenus;
    this.rvIndexService = rvIndexService;
    this.srlRefresh = srlRefresh;
    this.topicMore = topicMore;
    this.tvArrowDown = tvArrowDown;
    this.tvCity = tvCity;
    this.tvCustomerService = tvCustomerService;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Passing parent still lets the inflater build layout params
    // for the root from the parent's type. The manual addView below does the attaching, so bind
    // runs on the layout root and not on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_index_new, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: any break lands just after it, where id still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.banner_coupon;
      BannerView bannerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bannerCoupon == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.energy_card;
      UserEnergyInfoCard energyCard = ViewBindings.findChildViewById(rootView, id);
      if (energyCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_announcement_layout;
      ConstraintLayout homeAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAnnouncementLayout == null) {
        break missingId;
      }

      id = R.id.iv_announcement_icon;
      ImageView ivAnnouncementIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_top_bg;
      AppCompatImageView ivHomeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopBg == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayoutCompat llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.notice_view;
      AssembleNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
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

      id = R.id.recommend_card3;
      TitleRecycleViewCard recommendCard3 = ViewBindings.findChildViewById(rootView, id);
      if (recommendCard3 == null) {
        break missingId;
      }

      id = R.id.recycler_index_menus;
      RecyclerView recyclerIndexMenus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndexMenus == null) {
        break missingId;
      }

      id = R.id.rv_index_service;
      RecyclerView rvIndexService = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexService == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is taken by a cast. A root of another type
      // throws ClassCastException here, before the lookups that follow run.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.topic_more;
      ImageView topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.tv_arrow_down;
      ImageView tvArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      AppCompatImageView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as srlRefresh.
      return new FragmentIndexNewBinding((SmartRefreshLayout) rootView, bannerCoupon,
          contentContainer, energyCard, guideline, homeAnnouncementLayout, ivAnnouncementIcon,
          ivHomeTopBg, llCity, noticeView, nsvContent, recommendCard1, recommendCard2,
          recommendCard3, recyclerIndexMenus, rvIndexService, srlRefresh, topicMore, tvArrowDown,
          tvCity, tvCustomerService, tvSearch);
    }
    // Example: if energy_card is absent, the break leaves id at R.id.energy_card, and
    // getResourceName turns it into a name of the form package:id/energy_card. That name ends the
    // exception message. Only the first absent view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
