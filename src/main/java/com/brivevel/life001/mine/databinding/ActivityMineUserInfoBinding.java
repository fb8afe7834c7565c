/*
 * Gives typed access to the user-info layout, whose root is a LinearLayout holding rows for
 * birthday, nickname, sex, sign and head update, their text views and a circular head image.
 * Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every required child by ID and
 * only then runs the private constructor. Because bind throws on the first missing child, a built
 * instance always holds eleven non-null child views, fixed for its lifetime.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CircleImageView;
import com.brivevel.life001.mine.R;

public final class ActivityMineUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout before storing it here, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mineUserInfoBirthday;

  @NonNull
  public final TextView mineUserInfoBirthdayTxt;

  /**
   * CircleImageView comes from the project's common utilities module; bind matches it by the
   * mine_user_info_head ID and type only, just like the plain widgets.
   */
  @NonNull
  public final CircleImageView mineUserInfoHead;

  @NonNull
  public final RelativeLayout mineUserInfoNickName;

  @NonNull
  public final TextView mineUserInfoNickNameTxt;

  @NonNull
  public final RelativeLayout mineUserInfoSex;

  @NonNull
  public final TextView mineUserInfoSexTxt;

  @NonNull
  public final RelativeLayout mineUserInfoSign;

  @NonNull
  public final TextView mineUserInfoSignLabel;

  @NonNull
  public final TextView mineUserInfoSignTxt;

  @NonNull
  public final RelativeLayout mineUserInfoUpdateHead;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check by the
   * time it is stored.
   */
  private ActivityMineUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mineUserInfoBirthday, @NonNull TextView mineUserInfoBirthdayTxt,
      @NonNull CircleImageView mineUserInfoHead, @NonNull RelativeLayout mineUserInfoNickName,
      @NonNull TextView mineUserInfoNickNameTxt, @NonNull RelativeLayout mineUserInfoSex,
      @NonNull TextView mineUserInfoSexTxt, @NonNull RelativeLayout mineUserInfoSign,
      @NonNull TextView mineUserInfoSignLabel, @NonNull TextView mineUserInfoSignTxt,
      @NonNull RelativeLayout mineUserInfoUpdateHead) {
    this.rootView = rootView;
    this.mineUserInfoBirthday = mineUserInfoBirthday;
    this.mineUserInfoBirthdayTxt = mineUserInfoBirthdayTxt;
    this.mineUserInfoHead = mineUserInfoHead;
    this.mineUserInfoNickName = mineUserInfoNickName;
    this.mineUserInfoNickNameTxt = mineUserInfoNickNameTxt;
    this.mineUserInfoSex = mineUserInfoSex;
    this.mineUserInfoSexTxt = mineUserInfoSexTxt;
    this.mineUserInfoSign = mineUserInfoSign;
    this.mineUserInfoSignLabel = mineUserInfoSignLabel;
    this.mineUserInfoSignTxt = mineUserInfoSignTxt;
    this.mineUserInfoUpdateHead = mineUserInfoUpdateHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build the root's layout params,
    // and the returned view is the inflated layout rather than parent, which is what bind needs;
    // attaching happens separately below, so passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mine_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the break leaves this
    // block, id still names the missing view; later lookups are skipped, so only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.mine_user_info_birthday;
      RelativeLayout mineUserInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoBirthday == null) {
        break missingId;
      }

      id = R.id.mine_user_info_birthday_txt;
      TextView mineUserInfoBirthdayTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoBirthdayTxt == null) {
        break missingId;
      }

      id = R.id.mine_user_info_head;
      CircleImageView mineUserInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoHead == null) {
        break missingId;
      }

      id = R.id.mine_user_info_nick_name;
      RelativeLayout mineUserInfoNickName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoNickName == null) {
        break missingId;
      }

      id = R.id.mine_user_info_nick_name_txt;
      TextView mineUserInfoNickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoNickNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_user_info_sex;
      RelativeLayout mineUserInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoSex == null) {
        break missingId;
      }

      id = R.id.mine_user_info_sex_txt;
      TextView mineUserInfoSexTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoSexTxt == null) {
        break missingId;
      }

      id = R.id.mine_user_info_sign;
      RelativeLayout mineUserInfoSign = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoSign == null) {
        break missingId;
      }

      id = R.id.mine_user_info_sign_label;
      TextView mineUserInfoSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoSignLabel == null) {
        break missingId;
      }

      id = R.id.mine_user_info_sign_txt;
      TextView mineUserInfoSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoSignTxt == null) {
        break missingId;
      }

      id = R.id.mine_user_info_update_head;
      RelativeLayout mineUserInfoUpdateHead = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoUpdateHead == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityMineUserInfoBinding((LinearLayout) rootView, mineUserInfoBirthday,
          mineUserInfoBirthdayTxt, mineUserInfoHead, mineUserInfoNickName, mineUserInfoNickNameTxt,
          mineUserInfoSex, mineUserInfoSexTxt, mineUserInfoSign, mineUserInfoSignLabel,
          mineUserInfoSignTxt, mineUserInfoUpdateHead);
    }
    // Example: if the layout lacks mine_user_info_head, the birthday and birthday text lookups
    // pass, id stays at R.id.mine_user_info_head, getResourceName turns it into a full name of the
    // form package:id/mine_user_info_head, and the exception message is "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
