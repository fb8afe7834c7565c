/*
 * Ties the account-security layout to typed view fields. Either inflate overload builds the view
 * tree from R.layout.activity_account_security and hands its root to bind. bind looks up three row
 * containers and their three labels by id, and calls the private constructor only after every
 * lookup has succeeded. As a result a binding never holds a null field, and a missing view stops
 * bind with a NullPointerException that names the id.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final RelativeLayout updateBindPhone;

  @NonNull
  public final TextView updateBindPhoneText;

  @NonNull
  public final RelativeLayout updateLoginPwd;

  @NonNull
  public final TextView updateLoginPwdText;

  private ActivityAccountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout logout, @NonNull TextView logoutText,
      @NonNull RelativeLayout updateBindPhone, @NonNull TextView updateBindPhoneText,
      @NonNull RelativeLayout updateLoginPwd, @NonNull TextView updateLoginPwdText) {
    this.rootView = rootView;
    this.logout = logout;
    this.logoutText = logoutText;
    this.updateBindPhone = updateBindPhone;
    this.updateBindPhoneText = updateBindPhoneText;
    this.updateLoginPwd = updateLoginPwd;
    this.updateLoginPwdText = updateLoginPwdText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters only; the root
    // is added by hand below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in field order inside this labeled block, and the first null breaks out of
    // it. Only the earliest missing view is reported, and the return at the end is reached only
    // when all six were found.
    missingId: {
      id = R.id.logout;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // fails with ClassCastException instead of the missing-view error.
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.update_bind_phone;
      RelativeLayout updateBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateBindPhone == null) {
        break missingId;
      }

      id = R.id.update_bind_phone_text;
      TextView updateBindPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (updateBindPhoneText == null) {
        break missingId;
      }

      id = R.id.update_login_pwd;
      RelativeLayout updateLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginPwd == null) {
        break missingId;
      }

      id = R.id.update_login_pwd_text;
      TextView updateLoginPwdText = ViewBindings.findChildViewById(rootView, id);
      if (updateLoginPwdText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a root of any other type throws ClassCastException
      // here.
      return new ActivityAccountSecurityBinding((LinearLayoutCompat) rootView, logout, logoutText,
          updateBindPhone, updateBindPhoneText, updateLoginPwd, updateLoginPwdText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
