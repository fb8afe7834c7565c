/*
 * Binds the invite poster layout, whose root is a FrameLayout: bind finds the iv_avatar and
 * iv_close images, the ll_poster layout and the tv_invite_title and tv_invite_code texts and
 * returns them in one holder, or throws for the first absent id. Besides standalone use through
 * inflate, DialogInviteShareFullBinding calls bind on its include_poster view, so the included
 * layout must satisfy the same ids and root type.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class DialogInvitePosterBinding implements ViewBinding {
  /**
   * bind casts its view to FrameLayout, so both dialog_invite_poster and whatever sits at
   * include_poster need a FrameLayout top element.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Must be a LinearLayout in the layout; a different widget with id ll_poster makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteTitle;

  private DialogInvitePosterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPoster, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llPoster = llPoster;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteTitle = tvInviteTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root through addView, so it needs a non-null parent.
   */
  @NonNull
  public static DialogInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePosterBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id at the missing view; iv_avatar is checked first,
    // tv_invite_title last.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_poster;
      LinearLayout llPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      return new DialogInvitePosterBinding((FrameLayout) rootView, ivAvatar, ivClose, llPoster,
          tvInviteCode, tvInviteTitle);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
