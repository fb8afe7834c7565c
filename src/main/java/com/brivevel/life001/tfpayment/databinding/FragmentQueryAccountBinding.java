/*
 * Holds typed references to the views of the fragment_query_account layout, a LinearLayout root
 * with four TextViews and a CircleImageView. Both inflate overloads build that layout and hand its
 * root to bind. bind looks up each child by id and either builds the object or throws naming the
 * first id not found. Once built the holder never changes, so callers read the public fields
 * directly and use getRoot as the view to show.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CircleImageView;
import com.brivevel.life001.tfpayment.R;

public final class FragmentQueryAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQueryByUser;

  @NonNull
  public final TextView currentInfo;

  @NonNull
  public final TextView currentUserPhone;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView otherUserQuery;

  private FragmentQueryAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnQueryByUser, @NonNull TextView currentInfo,
      @NonNull TextView currentUserPhone, @NonNull CircleImageView ivAvatar,
      @NonNull TextView otherUserQuery) {
    this.rootView = rootView;
    this.btnQueryByUser = btnQueryByUser;
    this.currentInfo = currentInfo;
    this.currentUserPhone = currentUserPhone;
    this.ivAvatar = ivAvatar;
    this.otherUserQuery = otherUserQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The inflater then returns the layout root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_query_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the first
    // view that was not found, and later ids are never checked.
    missingId: {
      id = R.id.btn_query_by_user;
      TextView btnQueryByUser = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryByUser == null) {
        break missingId;
      }

      id = R.id.current_info;
      TextView currentInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentInfo == null) {
        break missingId;
      }

      id = R.id.current_user_phone;
      TextView currentUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (currentUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.other_user_query;
      TextView otherUserQuery = ViewBindings.findChildViewById(rootView, id);
      if (otherUserQuery == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, and any other root type
      // fails here with ClassCastException rather than the missing-view exception.
      return new FragmentQueryAccountBinding((LinearLayout) rootView, btnQueryByUser, currentInfo,
          currentUserPhone, ivAvatar, otherUserQuery);
    }
    // getResourceName turns the int id into its full package:type/entry name, such as one ending
    // in id/current_info, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
