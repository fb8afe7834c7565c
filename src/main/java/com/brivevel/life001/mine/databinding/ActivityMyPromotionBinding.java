/*
 * Gives typed access to the promotion layout: a LinearLayout root with two ImageView buttons, an
 * invite TextView button, an invite-code row, an invite RecyclerView and eight more text views.
 * The two inflate overloads create the view hierarchy and pass its root to bind, and callers
 * holding an inflated view can call bind directly. bind checks all thirteen children in a fixed
 * order and throws on the first one it cannot find, so every public field of a built instance is
 * non-null. The fields are final, so one instance always refers to the same views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ActivityMyPromotionBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout llInviteCode;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; whatever fills the list
   * must set them after binding.
   */
  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteDesc;

  @NonNull
  public final TextView tvInviteListTitle;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvTodayNew;

  @NonNull
  public final TextView tvTotalInvite;

  @NonNull
  public final TextView tvWeekNew;

  @NonNull
  public final TextView tvYesterdayNew;

  /**
   * Only bind calls this constructor, once every lookup has returned a non-null view.
   */
  private ActivityMyPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFilter,
      @NonNull TextView btnInvite, @NonNull ImageView btnSearch,
      @NonNull LinearLayout llInviteCode, @NonNull RecyclerView rvInviteList,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteDesc,
      @NonNull TextView tvInviteListTitle, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvTodayNew, @NonNull TextView tvTotalInvite, @NonNull TextView tvWeekNew,
      @NonNull TextView tvYesterdayNew) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnInvite = btnInvite;
    this.btnSearch = btnSearch;
    this.llInviteCode = llInviteCode;
    this.rvInviteList = rvInviteList;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteListTitle = tvInviteListTitle;
    this.tvInviteTitle = tvInviteTitle;
    this.tvTodayNew = tvTodayNew;
    this.tvTotalInvite = tvTotalInvite;
    this.tvWeekNew = tvWeekNew;
    this.tvYesterdayNew = tvYesterdayNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params without
    // attaching, and the result is the inflated root rather than parent; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields; id is overwritten before each one, so a break
    // leaves it holding the ID of the first view not found, and later views are not checked.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.rv_invite_list;
      RecyclerView rvInviteList = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      TextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_list_title;
      TextView tvInviteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteListTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_new;
      TextView tvTodayNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNew == null) {
        break missingId;
      }

      id = R.id.tv_total_invite;
      TextView tvTotalInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvite == null) {
        break missingId;
      }

      id = R.id.tv_week_new;
      TextView tvWeekNew = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNew == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_new;
      TextView tvYesterdayNew = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayNew == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMyPromotionBinding((LinearLayout) rootView, btnFilter, btnInvite, btnSearch,
          llInviteCode, rvInviteList, tvInviteCode, tvInviteDesc, tvInviteListTitle, tvInviteTitle,
          tvTodayNew, tvTotalInvite, tvWeekNew, tvYesterdayNew);
    }
    // Example: if tv_today_new is missing, the nine lookups before it pass, id is left at
    // R.id.tv_today_new, and the message becomes "Missing required view with ID: " plus its full
    // resource name, of the form package:id/tv_today_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
