/*
 * Binds the home_item_dynamic layout to one final field per view. Its LinearLayout root holds text
 * views, a circle image, a like row with an icon, a bottom line and a ViewStub. inflate creates
 * the tree, optionally adds it to a parent and passes it to bind. bind looks up twelve children by
 * id in field order and reuses the root itself for dynamicParentLayout. It then either builds the
 * binding or throws an exception naming the first id not found.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.CircleImageView;

public final class HomeItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView channelAdd;

  @NonNull
  public final TextView createDate;

  /**
   * This is the same object getRoot returns: bind assigns the root view here instead of looking up
   * a child, so this field can never be the missing one.
   */
  @NonNull
  public final LinearLayout dynamicParentLayout;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView topicCommentNumber;

  @NonNull
  public final ImageView topicLikeIv;

  @NonNull
  public final LinearLayout topicLikeLayout;

  @NonNull
  public final TextView topicLikeTv;

  @NonNull
  public final TextView topicScanNumber;

  /**
   * The reference points at the stub as found in the inflated tree. Once the stub is inflated it
   * removes itself from the hierarchy, so this field keeps pointing at the stub, not at the
   * content that replaces it.
   */
  @NonNull
  public final ViewStub viewStub;

  private HomeItemDynamicBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView channelAdd, @NonNull TextView createDate,
      @NonNull LinearLayout dynamicParentLayout, @NonNull CircleImageView headIv,
      @NonNull TextView nameTv, @NonNull TextView praiseTv, @NonNull TextView topicCommentNumber,
      @NonNull ImageView topicLikeIv, @NonNull LinearLayout topicLikeLayout,
      @NonNull TextView topicLikeTv, @NonNull TextView topicScanNumber,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.channelAdd = channelAdd;
    this.createDate = createDate;
    this.dynamicParentLayout = dynamicParentLayout;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.praiseTv = praiseTv;
    this.topicCommentNumber = topicCommentNumber;
    this.topicLikeIv = topicLikeIv;
    this.topicLikeLayout = topicLikeLayout;
    this.topicLikeTv = topicLikeTv;
    this.topicScanNumber = topicScanNumber;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only shapes layout params during inflation. Attaching is done by
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static HomeItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDynamicBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // If the view carrying an id has a different type from the field, the implicit cast on
      // assignment throws ClassCastException instead of breaking out.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.channel_add;
      TextView channelAdd = ViewBindings.findChildViewById(rootView, id);
      if (channelAdd == null) {
        break missingId;
      }

      id = R.id.create_date;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      // There is no id lookup here: the root is cast to LinearLayout and used as
      // dynamicParentLayout, so this step cannot break out. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout dynamicParentLayout = (LinearLayout) rootView;

      id = R.id.headIv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.praiseTv;
      TextView praiseTv = ViewBindings.findChildViewById(rootView, id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.topic_comment_number;
      TextView topicCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicCommentNumber == null) {
        break missingId;
      }

      id = R.id.topic_like_iv;
      ImageView topicLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (topicLikeIv == null) {
        break missingId;
      }

      id = R.id.topic_like_layout;
      LinearLayout topicLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLikeLayout == null) {
        break missingId;
      }

      id = R.id.topic_like_tv;
      TextView topicLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (topicLikeTv == null) {
        break missingId;
      }

      id = R.id.topic_scan_number;
      TextView topicScanNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicScanNumber == null) {
        break missingId;
      }

      // As the last lookup, a missing viewStub is only reported once all eleven earlier children
      // have been found.
      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new HomeItemDynamicBinding((LinearLayout) rootView, bottomLine, channelAdd, createDate,
          dynamicParentLayout, headIv, nameTv, praiseTv, topicCommentNumber, topicLikeIv,
          topicLikeLayout, topicLikeTv, topicScanNumber, viewStub);
    }
    // Example: a layout without topic_like_tv breaks out with id set to that id, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
