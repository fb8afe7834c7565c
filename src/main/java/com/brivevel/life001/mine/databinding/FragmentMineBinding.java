/*
 * Binds the main profile screen: the root refresh layout plus twenty-three child views, including
 * images, labels, three RecyclerViews and several containers. The inflate overloads call bind,
 * which resolves every required child in a fixed order and hands them all to a private
 * constructor. The root is both the binding's root and the ptrLayout field, so callers can reach
 * it either way. Bind only finds views. It sets no text, adapters or listeners, so callers
 * configure every field after construction. If a child is missing, no binding is created and the
 * error names the first id that was not found.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CircleImageView;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mine.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final ImageView ivCareModeIcon;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivMineTopBg;

  @NonNull
  public final LinearLayoutCompat layoutMallCoupon;

  @NonNull
  public final ConstraintLayout layoutMineTop;

  @NonNull
  public final LinearLayoutCompat layoutSystem;

  @NonNull
  public final LinearLayoutCompat layoutTopMenus;

  @NonNull
  public final LinearLayout mineCareModeLayout;

  @NonNull
  public final LinearLayout mineCouponLayout;

  @NonNull
  public final CircleImageView mineMainTbUserHead;

  @NonNull
  public final TextView mineMainTbUserName;

  /**
   * Not a looked-up child. It is the root view cast to SmartRefreshLayout, so any refresh
   * listeners or state set here apply to getRoot() as well.
   */
  @NonNull
  public final SmartRefreshLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerCouponMenus;

  @NonNull
  public final RecyclerView recyclerRepairMenus;

  @NonNull
  public final RecyclerView recyclerSettingMenus;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView topSlogan;

  @NonNull
  public final TextView tvCareModeLabel;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final AppCompatTextView tvMallCardTitle;

  @NonNull
  public final TextView tvMyCouponNum;

  @NonNull
  public final AppCompatTextView tvOtherCardTitle;

  @NonNull
  public final AppCompatTextView tvRepairCardTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks and only stores references.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView insurance,
      @NonNull ImageView ivCareModeIcon, @NonNull ImageView ivCouponIcon,
      @NonNull ImageView ivMineTopBg, @NonNull LinearLayoutCompat layoutMallCoupon,
      @NonNull ConstraintLayout layoutMineTop, @NonNull LinearLayoutCompat layoutSystem,
      @NonNull LinearLayoutCompat layoutTopMenus, @NonNull LinearLayout mineCareModeLayout,
      @NonNull LinearLayout mineCouponLayout, @NonNull CircleImageView mineMainTbUserHead,
      @NonNull TextView mineMainTbUserName, @NonNull SmartRefreshLayout ptrLayout,
      @NonNull RecyclerView recyclerCouponMenus, @NonNull RecyclerView recyclerRepairMenus,
      @NonNull RecyclerView recyclerSettingMenus, @NonNull ImageView rightArrow,
      @NonNull ImageView topSlogan, @NonNull TextView tvCareModeLabel,
      @NonNull TextView tvCouponLabel, @NonNull AppCompatTextView tvMallCardTitle,
      @NonNull TextView tvMyCouponNum, @NonNull AppCompatTextView tvOtherCardTitle,
      @NonNull AppCompatTextView tvRepairCardTitle) {
    this.rootView = rootView;
    this.insurance = insurance;
    this.ivCareModeIcon = ivCareModeIcon;
    this.ivCouponIcon = ivCouponIcon;
    this.ivMineTopBg = ivMineTopBg;
    this.layoutMallCoupon = layoutMallCoupon;
    this.layoutMineTop = layoutMineTop;
    this.layoutSystem = layoutSystem;
    this.layoutTopMenus = layoutTopMenus;
    this.mineCareModeLayout = mineCareModeLayout;
    this.mineCouponLayout = mineCouponLayout;
    this.mineMainTbUserHead = mineMainTbUserHead;
    this.mineMainTbUserName = mineMainTbUserName;
    this.ptrLayout = ptrLayout;
    this.recyclerCouponMenus = recyclerCouponMenus;
    this.recyclerRepairMenus = recyclerRepairMenus;
    this.recyclerSettingMenus = recyclerSettingMenus;
    this.rightArrow = rightArrow;
    this.topSlogan = topSlogan;
    this.tvCareModeLabel = tvCareModeLabel;
    this.tvCouponLabel = tvCouponLabel;
    this.tvMallCardTitle = tvMallCardTitle;
    this.tvMyCouponNum = tvMyCouponNum;
    this.tvOtherCardTitle = tvOtherCardTitle;
    this.tvRepairCardTitle = tvRepairCardTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params. The root is added to it just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup runs only if every earlier one succeeded. If insurance is missing, no later id
      // is looked at, and the error names insurance even if other views are absent too.
      id = R.id.insurance;
      // findChildViewById is generic over the target type, so a view with this id but of an
      // unrelated class fails with ClassCastException at this assignment rather than being
      // reported as missing.
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.iv_care_mode_icon;
      ImageView ivCareModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCareModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.iv_mine_top_bg;
      ImageView ivMineTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTopBg == null) {
        break missingId;
      }

      id = R.id.layout_mall_coupon;
      LinearLayoutCompat layoutMallCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMallCoupon == null) {
        break missingId;
      }

      id = R.id.layout_mine_top;
      ConstraintLayout layoutMineTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineTop == null) {
        break missingId;
      }

      id = R.id.layout_system;
      LinearLayoutCompat layoutSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystem == null) {
        break missingId;
      }

      id = R.id.layout_top_menus;
      LinearLayoutCompat layoutTopMenus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenus == null) {
        break missingId;
      }

      id = R.id.mine_care_mode_layout;
      LinearLayout mineCareModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCareModeLayout == null) {
        break missingId;
      }

      id = R.id.mine_coupon_layout;
      LinearLayout mineCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponLayout == null) {
        break missingId;
      }

      id = R.id.mine_main_tb_user_head;
      CircleImageView mineMainTbUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mineMainTbUserHead == null) {
        break missingId;
      }

      id = R.id.mine_main_tb_user_name;
      TextView mineMainTbUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineMainTbUserName == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the
      // refresh layout cannot be looked up like the others. It is taken by casting the root. A
      // root of any other type throws ClassCastException here, before the remaining lookups.
      SmartRefreshLayout ptrLayout = (SmartRefreshLayout) rootView;

      // The three RecyclerViews are only located. Adapters and layout managers are not set
      // anywhere in this binding.
      id = R.id.recycler_coupon_menus;
      RecyclerView recyclerCouponMenus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCouponMenus == null) {
        break missingId;
      }

      // Example: if recycler_repair_menus is absent, every lookup from insurance through
      // recycler_coupon_menus succeeds, id becomes R.id.recycler_repair_menus, and the break skips
      // all the remaining lookups.
      id = R.id.recycler_repair_menus;
      RecyclerView recyclerRepairMenus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRepairMenus == null) {
        break missingId;
      }

      id = R.id.recycler_setting_menus;
      RecyclerView recyclerSettingMenus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettingMenus == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_slogan;
      ImageView topSlogan = ViewBindings.findChildViewById(rootView, id);
      if (topSlogan == null) {
        break missingId;
      }

      id = R.id.tv_care_mode_label;
      TextView tvCareModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCareModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_label;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      // The three card titles are typed AppCompatTextView, so the layout must declare that class
      // or a subclass for these ids. A plain TextView would fail at assignment.
      id = R.id.tv_mall_card_title;
      AppCompatTextView tvMallCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon_num;
      TextView tvMyCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_other_card_title;
      AppCompatTextView tvOtherCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_repair_card_title;
      AppCompatTextView tvRepairCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairCardTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name
      // after the root. The root is passed twice, once cast as rootView and once as ptrLayout.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, insurance, ivCareModeIcon,
          ivCouponIcon, ivMineTopBg, layoutMallCoupon, layoutMineTop, layoutSystem, layoutTopMenus,
          mineCareModeLayout, mineCouponLayout, mineMainTbUserHead, mineMainTbUserName, ptrLayout,
          recyclerCouponMenus, recyclerRepairMenus, recyclerSettingMenus, rightArrow, topSlogan,
          tvCareModeLabel, tvCouponLabel, tvMallCardTitle, tvMyCouponNum, tvOtherCardTitle,
          tvRepairCardTitle);
    }
    // Only reached by a break, so id is the first required id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
