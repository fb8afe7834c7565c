/*
 * Holds typed references to one close image and three LinearLayout share entries inside the
 * mine_member_share layout, whose root is a LinearLayout. Callers either inflate the layout, which
 * then binds the new root, or bind an existing root. Both paths end in bind, which looks up each
 * child by ID and then either builds the holder or throws. Every reference is set once in the
 * private constructor and never changes, so a holder stays tied to the one view tree it was bound
 * from.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

/**
 * Class provides access to predefined views in the
 * {@code mine_member_share.xml} layout file.
 * It provides access to all the views that either have
 * IDs or are merged.
 *
 * <p>The following layout resources use this class:
 * <ul>
 *  <li>{@code mine_member_share.xml}</li>
 * </ul>
 *
 * <p>To get an instance of this class, use one of the following:
 * <ul>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMemberShareBinding.inflate(LayoutInflater)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMemberShareBinding.inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMemberShareBinding.bind(View)}</li>
 * </ul>
 */
public final class MineMemberShareBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView memberShareClose;

  @NonNull
  public final LinearLayout memberShareQq;

  @NonNull
  public final LinearLayout memberShareSms;

  @NonNull
  public final LinearLayout memberShareWechat;

  private MineMemberShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView memberShareClose, @NonNull LinearLayout memberShareQq,
      @NonNull LinearLayout memberShareSms, @NonNull LinearLayout memberShareWechat) {
    this.rootView = rootView;
    this.memberShareClose = memberShareClose;
    this.memberShareQq = memberShareQq;
    this.memberShareSms = memberShareSms;
    this.memberShareWechat = memberShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMemberShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMemberShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout
    // parameters. Attaching happens in the next step, which means a true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.mine_member_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMemberShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a view is absent, the break leaves id
    // naming that first missing view. Lookups run in a fixed order and stop at the first miss, so
    // later views are never checked.
    missingId: {
      id = R.id.member_share_close;
      ImageView memberShareClose = ViewBindings.findChildViewById(rootView, id);
      if (memberShareClose == null) {
        break missingId;
      }

      id = R.id.member_share_qq;
      LinearLayout memberShareQq = ViewBindings.findChildViewById(rootView, id);
      if (memberShareQq == null) {
        break missingId;
      }

      id = R.id.member_share_sms;
      LinearLayout memberShareSms = ViewBindings.findChildViewById(rootView, id);
      if (memberShareSms == null) {
        break missingId;
      }

      id = R.id.member_share_wechat;
      LinearLayout memberShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (memberShareWechat == null) {
        break missingId;
      }

      // This is reached only when all four lookups found a view. The cast requires the root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new MineMemberShareBinding((LinearLayout) rootView, memberShareClose, memberShareQq,
          memberShareSms, memberShareWechat);
    }
    // Example: if member_share_qq is absent, id still holds R.id.member_share_qq, so the resource
    // name ends in id/member_share_qq and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
