/*
 * Holds typed references to every required view of the layout_energy_info_card layout, including
 * the custom EnergyLastRechargeView and BallPulseView types. The two inflate overloads build the
 * layout and delegate to bind. Bind looks each child up by id in a fixed order and constructs the
 * holder only when all are present. A missing child stops binding with a NullPointerException
 * naming that id, while a root that is not a ConstraintLayout is rejected only after every child
 * has been found. The fields are final and set once, so the holder keeps pointing at the views
 * found at bind time.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.footer.ballpulse.BallPulseView;
import com.brivevel.life001.home.R;
import com.brivevel.life001.home.ui.widget.EnergyLastRechargeView;

/**
 * Instances come only from bind or inflate; the private constructor takes the root plus one
 * argument per public field.
 */
public final class LayoutEnergyInfoCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These ConstraintLayout children are found by id anywhere below the root, so bind does not
   * require them to be direct children of it.
   */
  @NonNull
  public final ConstraintLayout clBindOrLogin;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clEnergyInfo;

  @NonNull
  public final ConstraintLayout clError;

  /**
   * The dividers are typed as plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * expandLayout and expandState are separate lookups; bind does not check that one sits inside
   * the other.
   */
  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final AppCompatTextView expandState;

  @NonNull
  public final ImageView iconChangeUser;

  @NonNull
  public final ImageView iconGoRecharege;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivUserType;

  /**
   * Typed as the app's own EnergyLastRechargeView, so a view with this id of another class makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EnergyLastRechargeView lastRechargeView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBindOrLogin;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llSwitchUser;

  @NonNull
  public final LinearLayout llTab;

  /**
   * tab0 to tab3 are four independent lookups of tab_0 to tab_3; bind does not check that they sit
   * inside llTab.
   */
  @NonNull
  public final AppCompatTextView tab0;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  @NonNull
  public final ImageView tipNameIcon;

  @NonNull
  public final AppCompatTextView titleQf;

  @NonNull
  public final AppCompatTextView tvBindOrLogin;

  @NonNull
  public final AppCompatTextView tvBindOrLoginNotice;

  @NonNull
  public final AppCompatTextView tvChangeUser;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvQf;

  @NonNull
  public final AppCompatTextView tvQfDot;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvUserIskb;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvYnlx;

  @NonNull
  public final View viewBg;

  /**
   * The BallPulseView type comes from the commonutils module, so renaming or moving that class
   * changes what this lookup accepts.
   */
  @NonNull
  public final BallPulseView viewLoading;

  @NonNull
  public final View viewTabBg;

  /**
   * Every argument must be non-null, which bind guarantees by leaving its lookup block as soon as
   * any view is missing.
   */
  private LayoutEnergyInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBindOrLogin, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clEnergyInfo, @NonNull ConstraintLayout clError,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider2,
      @NonNull LinearLayout expandLayout, @NonNull AppCompatTextView expandState,
      @NonNull ImageView iconChangeUser, @NonNull ImageView iconGoRecharege,
      @NonNull ImageView iconHome, @NonNull ImageView ivArrow, @NonNull ImageView ivUserType,
      @NonNull EnergyLastRechargeView lastRechargeView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBindOrLogin, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llSwitchUser,
      @NonNull LinearLayout llTab, @NonNull AppCompatTextView tab0,
      @NonNull AppCompatTextView tab1, @NonNull AppCompatTextView tab2,
      @NonNull AppCompatTextView tab3, @NonNull ImageView tipNameIcon,
      @NonNull AppCompatTextView titleQf, @NonNull AppCompatTextView tvBindOrLogin,
      @NonNull AppCompatTextView tvBindOrLoginNotice, @NonNull AppCompatTextView tvChangeUser,
      @NonNull AppCompatTextView tvNotice, @NonNull AppCompatTextView tvQf,
      @NonNull AppCompatTextView tvQfDot, @NonNull AppCompatTextView tvRecharge,
      @NonNull AppCompatTextView tvUserIskb, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvYnlx, @NonNull View viewBg,
      @NonNull BallPulseView viewLoading, @NonNull View viewTabBg) {
    // The fields are final, so these assignments are the only place they are set and they follow
    // the parameter order exactly.
    this.rootView = rootView;
    this.clBindOrLogin = clBindOrLogin;
    this.clCard = clCard;
    this.clEnergyInfo = clEnergyInfo;
    this.clError = clError;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.expandLayout = expandLayout;
    this.expandState = expandState;
    this.iconChangeUser = iconChangeUser;
    this.iconGoRecharege = iconGoRecharege;
    this.iconHome = iconHome;
    this.ivArrow = ivArrow;
    this.ivUserType = ivUserType;
    this.lastRechargeView = lastRechargeView;
    this.ll = ll;
    this.llBindOrLogin = llBindOrLogin;
    this.llExpand = llExpand;
    this.llRecharge = llRecharge;
    this.llSwitchUser = llSwitchUser;
    this.llTab = llTab;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tipNameIcon = tipNameIcon;
    this.titleQf = titleQf;
    this.tvBindOrLogin = tvBindOrLogin;
    this.tvBindOrLoginNotice = tvBindOrLoginNotice;
    this.tvChangeUser = tvChangeUser;
    this.tvNotice = tvNotice;
    this.tvQf = tvQf;
    this.tvQfDot = tvQfDot;
    this.tvRecharge = tvRecharge;
    this.tvUserIskb = tvUserIskb;
    this.tvUserName = tvUserName;
    this.tvYnlx = tvYnlx;
    this.viewBg = viewBg;
    this.viewLoading = viewLoading;
    this.viewTabBg = viewTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnergyInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card: with no parent the root gets no container layout params and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnergyInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is never passed to the inflater; the parent only shapes the root's layout
    // params and the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_energy_info_card, parent, false);
    // A true attachToRoot requires a non-null parent, since addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // Bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the final constructor call, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  public static LayoutEnergyInfoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives one exit for all failures: each check breaks out with id naming the
    // view just tried, and only a complete pass reaches the return inside.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing the
      // message names whichever comes first here, e.g. cl_bind_or_login before tv_notice.
      id = R.id.cl_bind_or_login;
      // findChildViewById searches the views below rootView, not rootView itself, and this
      // assignment casts its generic result, so a view of the wrong class throws
      // ClassCastException here.
      ConstraintLayout clBindOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (clBindOrLogin == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_energy_info;
      ConstraintLayout clEnergyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEnergyInfo == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      // Typed as View, so any view class with this id passes the check.
      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_state;
      AppCompatTextView expandState = ViewBindings.findChildViewById(rootView, id);
      if (expandState == null) {
        break missingId;
      }

      id = R.id.icon_change_user;
      ImageView iconChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (iconChangeUser == null) {
        break missingId;
      }

      id = R.id.icon_go_recharege;
      ImageView iconGoRecharege = ViewBindings.findChildViewById(rootView, id);
      if (iconGoRecharege == null) {
        break missingId;
      }

      id = R.id.icon_home;
      ImageView iconHome = ViewBindings.findChildViewById(rootView, id);
      if (iconHome == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      ImageView ivUserType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserType == null) {
        break missingId;
      }

      // Besides being present, this view must be an EnergyLastRechargeView, or the assignment cast
      // throws.
      id = R.id.last_recharge_view;
      EnergyLastRechargeView lastRechargeView = ViewBindings.findChildViewById(rootView, id);
      if (lastRechargeView == null) {
        break missingId;
      }

      // ll is matched purely by id; if several descendants carried that id, only the one found
      // first would be bound.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bind_or_login;
      LinearLayout llBindOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (llBindOrLogin == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_switch_user;
      LinearLayout llSwitchUser = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchUser == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // The four tab lookups run in index order, so with all tabs missing the message names tab_0.
      id = R.id.tab_0;
      AppCompatTextView tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab_1;
      AppCompatTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      AppCompatTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      AppCompatTextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tip_name_icon;
      ImageView tipNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipNameIcon == null) {
        break missingId;
      }

      id = R.id.title_qf;
      AppCompatTextView titleQf = ViewBindings.findChildViewById(rootView, id);
      if (titleQf == null) {
        break missingId;
      }

      id = R.id.tv_bind_or_login;
      AppCompatTextView tvBindOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindOrLogin == null) {
        break missingId;
      }

      id = R.id.tv_bind_or_login_notice;
      AppCompatTextView tvBindOrLoginNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBindOrLoginNotice == null) {
        break missingId;
      }

      id = R.id.tv_change_user;
      AppCompatTextView tvChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUser == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_qf;
      AppCompatTextView tvQf = ViewBindings.findChildViewById(rootView, id);
      if (tvQf == null) {
        break missingId;
      }

      id = R.id.tv_qf_dot;
      AppCompatTextView tvQfDot = ViewBindings.findChildViewById(rootView, id);
      if (tvQfDot == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      AppCompatTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_user_iskb;
      AppCompatTextView tvUserIskb = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIskb == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_ynlx;
      AppCompatTextView tvYnlx = ViewBindings.findChildViewById(rootView, id);
      if (tvYnlx == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Must be a BallPulseView from the commonutils module, not just any view with this id.
      id = R.id.view_loading;
      BallPulseView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_tab_bg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; this cast throws ClassCastException if the root
      // is not a ConstraintLayout, since no earlier step checks the root type.
      return new LayoutEnergyInfoCardBinding((ConstraintLayout) rootView, clBindOrLogin, clCard,
          clEnergyInfo, clError, divider0, divider1, divider2, expandLayout, expandState,
          iconChangeUser, iconGoRecharege, iconHome, ivArrow, ivUserType, lastRechargeView, ll,
          llBindOrLogin, llExpand, llRecharge, llSwitchUser, llTab, tab0, tab1, tab2, tab3,
          tipNameIcon, titleQf, tvBindOrLogin, tvBindOrLoginNotice, tvChangeUser, tvNotice, tvQf,
          tvQfDot, tvRecharge, tvUserIskb, tvUserName, tvYnlx, viewBg, viewLoading, viewTabBg);
    }
    // id still holds the failed lookup, e.g. R.id.tv_notice when only that view is absent, so the
    // message ends with its package:id/tv_notice name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so a caller handling a missing view must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
