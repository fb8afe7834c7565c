/*
 * Gives typed access to the views of the fragment_index_care layout, whose root must be a
 * SmartRefreshLayout. Either inflate method inflates the layout without attaching it, adds the
 * root to the parent only when asked, and then calls bind. bind walks a fixed list of ids below
 * the root, checks each lookup for null, and passes the results to the private constructor. The
 * first id that is not found stops the walk, and bind throws a NullPointerException carrying that
 * id's resource name. Callers therefore get either a binding with every field non-null or an
 * exception.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.brivevel.life001.home.ui.widget.CareNewsTabScrollView;
import com.brivevel.life001.home.ui.widget.UserEnergyInfoCard;

/**
 * An instance can only come from bind, because the constructor is private. All public fields are
 * final and keep the views found at bind time for the life of the object.
 */
public final class FragmentIndexCareBinding implements ViewBinding {
  /**
   * This is the same object as srlRefresh. bind casts the inflated root to SmartRefreshLayout once
   * and stores that one reference in both fields.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BannerView bannerCoupon;

  @NonNull
  public final LinearLayoutCompat careAccountRow;

  @NonNull
  public final LinearLayoutCompat careCustomerServiceRow;

  @NonNull
  public final TextView careCustomerServiceText;

  @NonNull
  public final ConstraintLayout careEnergyCard;

  @NonNull
  public final LinearLayout careNewsCard;

  @NonNull
  public final AppCompatTextView careSwitchModeBtn;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final UserEnergyInfoCard energyCard;

  /**
   * Declared as a plain View, so the lookup accepts any view class the layout places under
   * R.id.guideline. Only View methods are available without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ConstraintLayout homeAnnouncementLayout;

  @NonNull
  public final CareNewsTabScrollView hsvCareNewsTabs;

  @NonNull
  public final ImageView ivAnnouncementIcon;

  @NonNull
  public final AppCompatImageView ivHomeTopBg;

  @NonNull
  public final LinearLayout llCareNewsTabs;

  @NonNull
  public final LinearLayoutCompat llCity;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final AssembleNoticeView noticeView;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The three recommend cards have the same type but separate ids. bind looks them up in order:
   * recommend_card1, recommend_card2, then recommend_card3. A missing card2 is therefore reported
   * even when card3 is also missing.
   */
  @NonNull
  public final TitleRecycleViewCard recommendCard1;

  @NonNull
  public final TitleRecycleViewCard recommendCard2;

  @NonNull
  public final TitleRecycleViewCard recommendCard3;

  @NonNull
  public final RecyclerView recyclerIndexMenus;

  @NonNull
  public final RecyclerView rvCareEnergyList;

  @NonNull
  public final RecyclerView rvCareNews;

  @NonNull
  public final RecyclerView rvIndexService;

  /**
   * This is not found by id. bind assigns the cast root view here, so this field holds the same
   * instance that getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ImageView topicMore;

  @NonNull
  public final ImageView tvArrowDown;

  @NonNull
  public final AppCompatTextView tvCareAccountInfo;

  @NonNull
  public final AppCompatTextView tvCareNewsEmpty;

  @NonNull
  public final LinearLayoutCompat tvCareSwitchAccount;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatImageView tvCustomerService;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field
   * receives a real view. The arguments map one-to-one onto the fields in declaration order.
   */
  private FragmentIndexCareBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BannerView bannerCoupon, @NonNull LinearLayoutCompat careAccountRow,
      @NonNull LinearLayoutCompat careCustomerServiceRow,
      @NonNull TextView careCustomerServiceText, @NonNull ConstraintLayout careEnergyCard,
      @NonNull LinearLayout careNewsCard, @NonNull AppCompatTextView careSwitchModeBtn,
      @NonNull ConstraintLayout contentContainer, @NonNull UserEnergyInfoCard energyCard,
      @NonNull View guideline, @NonNull ConstraintLayout homeAnnouncementLayout,
      @NonNull CareNewsTabScrollView hsvCareNewsTabs, @NonNull ImageView ivAnnouncementIcon,
      @NonNull AppCompatImageView ivHomeTopBg, @NonNull LinearLayout llCareNewsTabs,
      @NonNull LinearLayoutCompat llCity, @NonNull LinearLayout llRecommend,
      @NonNull AssembleNoticeView noticeView, @NonNull NestedScrollView nsvContent,
      @NonNull TitleRecycleViewCard recommendCard1, @NonNull TitleRecycleViewCard recommendCard2,
      @NonNull TitleRecycleViewCard recommendCard3, @NonNull RecyclerView recyclerIndexMenus,
      @NonNull RecyclerView rvCareEnergyList, @NonNull RecyclerView rvCareNews,
      @NonNull RecyclerView rvIndexService, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull ImageView topicMore, @NonNull ImageView tvArrowDown,
      @NonNull AppCompatTextView tvCareAccountInfo, @NonNull AppCompatTextView tvCareNewsEmpty,
      @NonNull LinearLayoutCompat tvCareSwitchAccount, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatImageView tvCustomerService, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.bannerCoupon = bannerCoupon;
    this.careAccountRow = careAccountRow;
    this.careCustomerServiceRow = careCustomerServiceRow;
    this.careCustomerServiceText = careCustomerServiceText;
    this.careEnergyCard = careEnergyCard;
    this.careNewsCard = careNewsCard;
    this.careSwitchModeBtn = careSwitchModeBtn;
    this.contentContainer = contentContainer;
    this.energyCard = energyCard;
    this.guideline = guideline;
    this.homeAnnouncementLayout = homeAnnouncementLayout;
    this.hsvCareNewsTabs = hsvCareNewsTabs;
    this.ivAnnouncementIcon = ivAnnouncementIcon;
    this.ivHomeTopBg = ivHomeTopBg;
    this.llCareNewsTabs = llCareNewsTabs;
    this.llCity = llCity;
    this.llRecommend = llRecommend;
    this.noticeView = noticeView;
    this.nsvContent = nsvContent;
    this.recommendCard1 = recommendCard1;
    this.recommendCard2 = recommendCard2;
    this.recommendCard3 = recommendCard3;
    this.recyclerIndexMenus = recyclerIndexMenus;
    this.rvCareEnergyList = rvCareEnergyList;
    this.rvCareNews = rvCareNews;
    this.rvIndexService = rvIndexService;
    this.srlRefresh = srlRefresh;
    this.topicMore = topicMore;
    this.tvArrowDown = tvArrowDown;
    this.tvCareAccountInfo = tvCareAccountInfo;
    this.tvCareNewsEmpty = tvCareNewsEmpty;
    this.tvCareSwitchAccount = tvCareSwitchAccount;
    this.tvCity = tvCity;
    this.tvCustomerService = tvCustomerService;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false. The XML root's layout_ attributes
   * then produce no LayoutParams, and the returned root has no parent until the caller adds it.
   */
  @NonNull
  public static FragmentIndexCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. A non-null parent only supplies
    // LayoutParams, and the addView below attaches the view when attachToParent is true. In that
    // case parent must not be null, because it is dereferenced without a check.
    View root = inflater.inflate(R.layout.fragment_index_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexCareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: before each lookup, id is set to the id being searched. A break leaves id
    // pointing at the first view not found, and the code after the block turns it into the error
    // message. Reordering the steps changes which id is reported when more than one view is
    // absent.
    missingId: {
      id = R.id.banner_coupon;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // return value is cast to BannerView on assignment. A different class under banner_coupon
      // throws ClassCastException instead of reaching the missing-view path.
      BannerView bannerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bannerCoupon == null) {
        break missingId;
      }

      id = R.id.care_account_row;
      LinearLayoutCompat careAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (careAccountRow == null) {
        break missingId;
      }

      id = R.id.care_customer_service_row;
      LinearLayoutCompat careCustomerServiceRow = ViewBindings.findChildViewById(rootView, id);
      if (careCustomerServiceRow == null) {
        break missingId;
      }

      id = R.id.care_customer_service_text;
      TextView careCustomerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (careCustomerServiceText == null) {
        break missingId;
      }

      id = R.id.care_energy_card;
      ConstraintLayout careEnergyCard = ViewBindings.findChildViewById(rootView, id);
      if (careEnergyCard == null) {
        break missingId;
      }

      id = R.id.care_news_card;
      LinearLayout careNewsCard = ViewBindings.findChildViewById(rootView, id);
      if (careNewsCard == null) {
        break missingId;
      }

      id = R.id.care_switch_mode_btn;
      AppCompatTextView careSwitchModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (careSwitchModeBtn == null) {
        break missingId;
      }

      // This id name also appears in the healthy report layout, but here the view is typed as
      // ConstraintLayout. Each binding resolves the id inside its own inflated root, so the types
      // do not have to agree across layouts.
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

      id = R.id.hsv_care_news_tabs;
      CareNewsTabScrollView hsvCareNewsTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvCareNewsTabs == null) {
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

      id = R.id.ll_care_news_tabs;
      LinearLayout llCareNewsTabs = ViewBindings.findChildViewById(rootView, id);
      if (llCareNewsTabs == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayoutCompat llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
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

      id = R.id.rv_care_energy_list;
      RecyclerView rvCareEnergyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCareEnergyList == null) {
        break missingId;
      }

      id = R.id.rv_care_news;
      RecyclerView rvCareNews = ViewBindings.findChildViewById(rootView, id);
      if (rvCareNews == null) {
        break missingId;
      }

      id = R.id.rv_index_service;
      RecyclerView rvIndexService = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexService == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If the root is another class, a ClassCastException
      // is thrown here, but only once every lookup from banner_coupon through rv_index_service has
      // succeeded. It is thrown before topic_more and the later ids are checked.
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

      id = R.id.tv_care_account_info;
      AppCompatTextView tvCareAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCareAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_care_news_empty;
      AppCompatTextView tvCareNewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCareNewsEmpty == null) {
        break missingId;
      }

      id = R.id.tv_care_switch_account;
      LinearLayoutCompat tvCareSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCareSwitchAccount == null) {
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

      // The same cast root is passed twice, once as the private rootView and once as the public
      // srlRefresh. The two fields therefore cannot refer to different objects.
      return new FragmentIndexCareBinding((SmartRefreshLayout) rootView, bannerCoupon,
          careAccountRow, careCustomerServiceRow, careCustomerServiceText, careEnergyCard,
          careNewsCard, careSwitchModeBtn, contentContainer, energyCard, guideline,
          homeAnnouncementLayout, hsvCareNewsTabs, ivAnnouncementIcon, ivHomeTopBg, llCareNewsTabs,
          llCity, llRecommend, noticeView, nsvContent, recommendCard1, recommendCard2,
          recommendCard3, recyclerIndexMenus, rvCareEnergyList, rvCareNews, rvIndexService,
          srlRefresh, topicMore, tvArrowDown, tvCareAccountInfo, tvCareNewsEmpty,
          tvCareSwitchAccount, tvCity, tvCustomerService, tvSearch);
    }
    // Example: if every lookup up to tv_customer_service succeeds and tv_search is missing, id
    // holds R.id.tv_search. getResourceName returns a name of the form package:id/tv_search, and
    // the message becomes the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
