/*
 * Binds the views of the topic_detial_item_comment layout, a RelativeLayout holding an avatar and
 * four text views, to typed final fields. Both inflate methods end in bind, and a view that was
 * already inflated can also be passed to bind directly. bind looks up every child by ID and throws
 * if any is absent, so a returned binding has all five child references plus the root set.
 */
package com.brivevel.life001.home.databinding;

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
import com.brivevel.life001.home.R;

public final class TopicDetialItemCommentBinding implements ViewBinding {
  /**
   * Set once by the private constructor and exposed only through getRoot; it is the same view
   * object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private TopicDetialItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView comment, @NonNull TextView likeNum,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.likeNum = likeNum;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetialItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's layout attributes from XML are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetialItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // inflated root itself is returned for bind. A true attachToParent with a null parent reaches
    // addView on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.topic_detial_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetialItemCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and it throws ClassCastException if
      // the passed root is not a RelativeLayout.
      return new TopicDetialItemCommentBinding((RelativeLayout) rootView, avatar, comment, likeNum,
          name, time);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed.
    // getResourceName turns that integer into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
