/*
 * Binds the fragment_login_mine layout, a RelativeLayout root with fifteen child views, to public
 * final fields. Callers can then read the phone and code inputs, the protocol checkbox and the
 * buttons and labels directly. Each inflate overload inflates the layout detached, optionally adds
 * it to parent, and hands the root to bind. bind resolves the fifteen ids one after another in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it throws for the
 * first id not found.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.widget.SecureEditText;

public final class FragmentLoginMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView changeLoginImage;

  @NonNull
  public final TextView changeLoginWay;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView loginCommit;

  /**
   * loginCommitShadow is a RelativeLayout while loginCommit is a TextView; bind resolves each
   * under its own id, so they are separate views.
   */
  @NonNull
  public final RelativeLayout loginCommitShadow;

  @NonNull
  public final LinearLayout loginLl;

  /**
   * loginPhone and verificationCode are both SecureEditText. The views under those ids must be of
   * that class, or the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final SecureEditText loginPhone;

  /**
   * Held as an AppCompatCheckBox, so its checked state is read through the usual CompoundButton
   * methods.
   */
  @NonNull
  public final AppCompatCheckBox protocolCb;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView quickLogin;

  @NonNull
  public final LinearLayout quickLoginLinear;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final SecureEditText verificationCode;

  @NonNull
  public final TextView verificationText;

  @NonNull
  public final TextView welcomeContent;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private FragmentLoginMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changeLoginImage, @NonNull TextView changeLoginWay,
      @NonNull LinearLayout checkLayout, @NonNull TextView loginCommit,
      @NonNull RelativeLayout loginCommitShadow, @NonNull LinearLayout loginLl,
      @NonNull SecureEditText loginPhone, @NonNull AppCompatCheckBox protocolCb,
      @NonNull TextView protocolTv, @NonNull TextView quickLogin,
      @NonNull LinearLayout quickLoginLinear, @NonNull TextView titleName,
      @NonNull SecureEditText verificationCode, @NonNull TextView verificationText,
      @NonNull TextView welcomeContent) {
    this.rootView = rootView;
    this.changeLoginImage = changeLoginImage;
    this.changeLoginWay = changeLoginWay;
    this.checkLayout = checkLayout;
    this.loginCommit = loginCommit;
    this.loginCommitShadow = loginCommitShadow;
    this.loginLl = loginLl;
    this.loginPhone = loginPhone;
    this.protocolCb = protocolCb;
    this.protocolTv = protocolTv;
    this.quickLogin = quickLogin;
    this.quickLoginLinear = quickLoginLinear;
    this.titleName = titleName;
    this.verificationCode = verificationCode;
    this.verificationText = verificationText;
    this.welcomeContent = welcomeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the RelativeLayout root itself. With true it would
    // return parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.fragment_login_mine, parent, false);
    // A true flag with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below first writes its id into id, so at any break id names the view that was
    // not found. For example, with title_name absent, the eleven earlier lookups succeed, the
    // twelfth breaks, and the message carries the resource name for title_name.
    missingId: {
      id = R.id.change_login_image;
      ImageView changeLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginImage == null) {
        break missingId;
      }

      id = R.id.change_login_way;
      TextView changeLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginWay == null) {
        break missingId;
      }

      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.login_commit;
      TextView loginCommit = ViewBindings.findChildViewById(rootView, id);
      if (loginCommit == null) {
        break missingId;
      }

      id = R.id.login_commit_shadow;
      RelativeLayout loginCommitShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginCommitShadow == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so a missing login_phone is reported even when later
      // views such as verification_code are missing too.
      id = R.id.login_phone;
      SecureEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      AppCompatCheckBox protocolCb = ViewBindings.findChildViewById(rootView, id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.quick_login;
      TextView quickLogin = ViewBindings.findChildViewById(rootView, id);
      if (quickLogin == null) {
        break missingId;
      }

      id = R.id.quick_login_linear;
      LinearLayout quickLoginLinear = ViewBindings.findChildViewById(rootView, id);
      if (quickLoginLinear == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.verification_code;
      SecureEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_text;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      id = R.id.welcome_content;
      TextView welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      // Reaching here means all fifteen lookups returned non-null views. The argument order must
      // match the constructor's parameter order, because many parameters share the type TextView
      // and a swap would still compile.
      return new FragmentLoginMineBinding((RelativeLayout) rootView, changeLoginImage,
          changeLoginWay, checkLayout, loginCommit, loginCommitShadow, loginLl, loginPhone,
          protocolCb, protocolTv, quickLogin, quickLoginLinear, titleName, verificationCode,
          verificationText, welcomeContent);
    }
    // The failure surfaces as an unchecked NullPointerException, so callers of bind or inflate
    // need no throws clause; the message is the fixed prefix followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
