/*
 * Inflates activity_mine_setting and binds its RelativeLayout root to twenty child views: eight
 * RelativeLayouts, nine TextViews, a ShapedImageView, a CircleImageView and one plain View.
 * inflate always inflates without attaching, adds the root to parent only on request, then hands
 * it to bind. bind resolves the twenty IDs one by one and constructs the binding only when none is
 * null. Because the constructor is private and every field is final, each instance is fully
 * populated once and never changes.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CircleImageView;
import com.brivevel.life001.commonutils.view.ShapedImageView;
import com.brivevel.life001.mine.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountAndSecurity;

  @NonNull
  public final TextView accountAndSecurityText;

  @NonNull
  public final RelativeLayout contactCustomerService;

  @NonNull
  public final RelativeLayout mineSettingClearCache;

  @NonNull
  public final TextView mineSettingClearCacheTxt;

  @NonNull
  public final RelativeLayout mineSettingEmployee;

  @NonNull
  public final TextView mineSettingExitAccount;

  @NonNull
  public final RelativeLayout mineSettingHelp;

  @NonNull
  public final ShapedImageView mineSettingIcon;

  @NonNull
  public final RelativeLayout mineSettingRemarkOn;

  @NonNull
  public final RelativeLayout mineSettingUpdate;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View mineSettingUpdateRedDot;

  @NonNull
  public final TextView mineSettingUpdateTxt;

  @NonNull
  public final RelativeLayout mineSettingUser;

  @NonNull
  public final CircleImageView mineSettingUserHead;

  @NonNull
  public final TextView mineSettingUserName;

  @NonNull
  public final TextView mineSettingVersion;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView serverProtocol;

  @NonNull
  public final TextView tvMineCopyright;

  /**
   * Parameter order matches the lookup order in bind. Adding a view means adding a field, a
   * parameter, an assignment and a lookup together, and a final field left unassigned does not
   * compile.
   */
  private ActivityMineSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountAndSecurity, @NonNull TextView accountAndSecurityText,
      @NonNull RelativeLayout contactCustomerService, @NonNull RelativeLayout mineSettingClearCache,
      @NonNull TextView mineSettingClearCacheTxt, @NonNull RelativeLayout mineSettingEmployee,
      @NonNull TextView mineSettingExitAccount, @NonNull RelativeLayout mineSettingHelp,
      @NonNull ShapedImageView mineSettingIcon, @NonNull RelativeLayout mineSettingRemarkOn,
      @NonNull RelativeLayout mineSettingUpdate, @NonNull View mineSettingUpdateRedDot,
      @NonNull TextView mineSettingUpdateTxt, @NonNull RelativeLayout mineSettingUser,
      @NonNull CircleImageView mineSettingUserHead, @NonNull TextView mineSettingUserName,
      @NonNull TextView mineSettingVersion, @NonNull TextView privacyPolicy,
      @NonNull TextView serverProtocol, @NonNull TextView tvMineCopyright) {
    this.rootView = rootView;
    this.accountAndSecurity = accountAndSecurity;
    this.accountAndSecurityText = accountAndSecurityText;
    this.contactCustomerService = contactCustomerService;
    this.mineSettingClearCache = mineSettingClearCache;
    this.mineSettingClearCacheTxt = mineSettingClearCacheTxt;
    this.mineSettingEmployee = mineSettingEmployee;
    this.mineSettingExitAccount = mineSettingExitAccount;
    this.mineSettingHelp = mineSettingHelp;
    this.mineSettingIcon = mineSettingIcon;
    this.mineSettingRemarkOn = mineSettingRemarkOn;
    this.mineSettingUpdate = mineSettingUpdate;
    this.mineSettingUpdateRedDot = mineSettingUpdateRedDot;
    this.mineSettingUpdateTxt = mineSettingUpdateTxt;
    this.mineSettingUser = mineSettingUser;
    this.mineSettingUserHead = mineSettingUserHead;
    this.mineSettingUserName = mineSettingUserName;
    this.mineSettingVersion = mineSettingVersion;
    this.privacyPolicy = privacyPolicy;
    this.serverProtocol = serverProtocol;
    this.tvMineCopyright = tvMineCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent means no layout params for the root and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null; the root is
      // already attached by the time bind can throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID name, not layout order, so with several views
      // missing the reported ID is the alphabetically first. For example, if privacy_policy and
      // mine_setting_help are both absent, the message names mine_setting_help.
      id = R.id.account_and_security;
      RelativeLayout accountAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSecurity == null) {
        break missingId;
      }

      id = R.id.account_and_security_text;
      TextView accountAndSecurityText = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSecurityText == null) {
        break missingId;
      }

      id = R.id.contact_customer_service;
      RelativeLayout contactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerService == null) {
        break missingId;
      }

      id = R.id.mine_setting_clear_cache;
      RelativeLayout mineSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingClearCache == null) {
        break missingId;
      }

      id = R.id.mine_setting_clear_cache_txt;
      TextView mineSettingClearCacheTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingClearCacheTxt == null) {
        break missingId;
      }

      id = R.id.mine_setting_employee;
      RelativeLayout mineSettingEmployee = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingEmployee == null) {
        break missingId;
      }

      id = R.id.mine_setting_exit_account;
      TextView mineSettingExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingExitAccount == null) {
        break missingId;
      }

      id = R.id.mine_setting_help;
      RelativeLayout mineSettingHelp = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingHelp == null) {
        break missingId;
      }

      id = R.id.mine_setting_icon;
      // A view found under mine_setting_icon that is not a ShapedImageView throws
      // ClassCastException at this assignment rather than producing null.
      ShapedImageView mineSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingIcon == null) {
        break missingId;
      }

      id = R.id.mine_setting_remark_on;
      RelativeLayout mineSettingRemarkOn = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingRemarkOn == null) {
        break missingId;
      }

      id = R.id.mine_setting_update;
      RelativeLayout mineSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingUpdate == null) {
        break missingId;
      }

      id = R.id.mine_setting_update_red_dot;
      // The red-dot lookup asks only for a View, so any widget type under
      // mine_setting_update_red_dot is accepted.
      View mineSettingUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.mine_setting_update_txt;
      TextView mineSettingUpdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingUpdateTxt == null) {
        break missingId;
      }

      id = R.id.mine_setting_user;
      RelativeLayout mineSettingUser = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingUser == null) {
        break missingId;
      }

      id = R.id.mine_setting_user_head;
      // mine_setting_user_head must hold a CircleImageView or this assignment throws
      // ClassCastException.
      CircleImageView mineSettingUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingUserHead == null) {
        break missingId;
      }

      id = R.id.mine_setting_user_name;
      TextView mineSettingUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingUserName == null) {
        break missingId;
      }

      id = R.id.mine_setting_version;
      TextView mineSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingVersion == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.server_protocol;
      TextView serverProtocol = ViewBindings.findChildViewById(rootView, id);
      if (serverProtocol == null) {
        break missingId;
      }

      // The last lookup; the return below is reached only when all twenty have succeeded.
      id = R.id.tv_mine_copyright;
      TextView tvMineCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCopyright == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; passing a child or a view of
      // another type throws ClassCastException.
      return new ActivityMineSettingBinding((RelativeLayout) rootView, accountAndSecurity,
          accountAndSecurityText, contactCustomerService, mineSettingClearCache,
          mineSettingClearCacheTxt, mineSettingEmployee, mineSettingExitAccount, mineSettingHelp,
          mineSettingIcon, mineSettingRemarkOn, mineSettingUpdate, mineSettingUpdateRedDot,
          mineSettingUpdateTxt, mineSettingUser, mineSettingUserHead, mineSettingUserName,
          mineSettingVersion, privacyPolicy, serverProtocol, tvMineCopyright);
    }
    // getResourceName yields a package:type/entry string for the message and throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than null, so a half-bound ActivityMineSettingBinding never
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
