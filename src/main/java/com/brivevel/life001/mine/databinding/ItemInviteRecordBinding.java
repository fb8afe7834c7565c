/*
 * Binds the item_invite_record layout, whose root is a LinearLayout, to typed fields for six
 * descendants, among them a CircleImageView and a plain View. inflate builds the tree and hands
 * its root to bind, which finds the descendants by id in field order and only then calls the
 * private constructor. An absent id stops bind with a NullPointerException naming that id, so
 * callers either get every view or no binding at all.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CircleImageView;
import com.brivevel.life001.mine.R;

public final class ItemInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemInvite;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; bind is the only caller, and it calls this only after all six lookups succeed.
   */
  private ItemInviteRecordBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout itemInvite, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvDateHeader, @NonNull TextView tvInviteTime, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemInvite = itemInvite;
    this.ivAvatar = ivAvatar;
    this.tvDateHeader = tvDateHeader;
    this.tvInviteTime = tvInviteTime;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is applied afterwards with addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Example: if divider and item_invite exist but iv_avatar does not, the break leaves id at
    // R.id.iv_avatar and the later ids are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_invite;
      ConstraintLayout itemInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemInvite == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date_header;
      TextView tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded; a root of another type
      // throws ClassCastException here.
      return new ItemInviteRecordBinding((LinearLayout) rootView, divider, itemInvite, ivAvatar,
          tvDateHeader, tvInviteTime, tvPhone);
    }
    // Converts the integer id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
