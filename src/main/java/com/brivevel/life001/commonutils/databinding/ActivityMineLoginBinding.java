/*
 * Holds typed references to the sixteen named views of the activity_mine_login layout. These
 * include two SecureEditText inputs, a protocol checkbox with its text, and the login_commit view
 * with its shadow RelativeLayout. The inflate overloads create the RelativeLayout-rooted tree and
 * pass it to bind. bind resolves every child by ID in declaration order and returns a binding only
 * when all sixteen exist and have the declared types. All fields are final and set once in the
 * private constructor.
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

public final class ActivityMineLoginBinding implements ViewBinding {
  /**
   * This field is private, so the root is read through getRoot, which meets the ViewBinding
   * contract with the concrete RelativeLayout type.
   */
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

  @NonNull
  public final RelativeLayout loginCommitShadow;

  @NonNull
  public final LinearLayout loginLl;

  /**
   * This field is typed as the project's SecureEditText rather than a plain EditText. The layout
   * must therefore declare that widget class for this ID, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SecureEditText loginPhone;

  @NonNull
  public final ImageView mineLoginClose;

  /**
   * This field is declared as AppCompatCheckBox, so the view inflated for protocol_cb must be an
   * instance of that class for bind to succeed.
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
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null before calling here.
   */
  private ActivityMineLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changeLoginImage, @NonNull TextView changeLoginWay,
      @NonNull LinearLayout checkLayout, @NonNull TextView loginCommit,
      @NonNull RelativeLayout loginCommitShadow, @NonNull LinearLayout loginLl,
      @NonNull SecureEditText loginPhone, @NonNull ImageView mineLoginClose,
      @NonNull AppCompatCheckBox protocolCb, @NonNull TextView protocolTv,
      @NonNull TextView quickLogin, @NonNull LinearLayout quickLoginLinear,
      @NonNull TextView titleName, @NonNull SecureEditText verificationCode,
      @NonNull TextView verificationText, @NonNull TextView welcomeContent) {
    this.rootView = rootView;
    this.changeLoginImage = changeLoginImage;
    this.changeLoginWay = changeLoginWay;
    this.checkLayout = checkLayout;
    this.loginCommit = loginCommit;
    this.loginCommitShadow = loginCommitShadow;
    this.loginLl = loginLl;
    this.loginPhone = loginPhone;
    this.mineLoginClose = mineLoginClose;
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
  public static ActivityMineLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false but with a parent still applies the parent's
    // layout params. The explicit addView below is the only attachment, and it dereferences
    // parent, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run in sequence and share one id variable, and each step overwrites it
    // before searching. The break therefore carries the first absent ID out of the block. For
    // example, if login_phone is missing, the six lookups before it succeed, id equals
    // R.id.login_phone at the break, and the remaining nine are skipped.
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

      id = R.id.login_phone;
      SecureEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.mine_login_close;
      ImageView mineLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (mineLoginClose == null) {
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

      // The argument order must match the constructor's parameter list. Several neighbouring
      // parameters share a type, such as TextView or LinearLayout, so swapping two of them would
      // still compile but point fields at the wrong views.
      return new ActivityMineLoginBinding((RelativeLayout) rootView, changeLoginImage,
          changeLoginWay, checkLayout, loginCommit, loginCommitShadow, loginLl, loginPhone,
          mineLoginClose, protocolCb, protocolTv, quickLogin, quickLoginLinear, titleName,
          verificationCode, verificationText, welcomeContent);
    }
    // This line is reached only through a break. The message carries the full package:type/entry
    // resource name, which identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
