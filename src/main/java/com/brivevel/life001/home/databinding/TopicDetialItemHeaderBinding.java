/*
 * Binds the views of the topic_detial_item_header layout, a LinearLayout holding a collect image,
 * five text views and a NonTouchAbleWebView, to typed final fields. Callers get an instance from
 * inflate, which inflates the layout and then calls bind, or from bind on an existing view. bind
 * resolves the seven children in a fixed order and throws on the first one that is missing, so the
 * private constructor only ever receives non-null views.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.webview.NonTouchAbleWebView;
import com.brivevel.life001.home.R;

public final class TopicDetialItemHeaderBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topicComment;

  @NonNull
  public final NonTouchAbleWebView topicMessage;

  @NonNull
  public final TextView topicRead;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView typeTag;

  private TopicDetialItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView collect,
      @NonNull TextView time, @NonNull TextView topicComment,
      @NonNull NonTouchAbleWebView topicMessage, @NonNull TextView topicRead,
      @NonNull TextView topicTitle, @NonNull TextView typeTag) {
    this.rootView = rootView;
    this.collect = collect;
    this.time = time;
    this.topicComment = topicComment;
    this.topicMessage = topicMessage;
    this.topicRead = topicRead;
    this.topicTitle = topicTitle;
    this.typeTag = typeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetialItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetialItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header root rather than the parent.
    // Attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.topic_detial_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetialItemHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // The order of the lookups decides which ID is reported. If both collect and time are absent,
    // id is R.id.collect when the first break runs, and time is never searched for.
    missingId: {
      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topic_comment;
      TextView topicComment = ViewBindings.findChildViewById(rootView, id);
      if (topicComment == null) {
        break missingId;
      }

      id = R.id.topic_message;
      NonTouchAbleWebView topicMessage = ViewBindings.findChildViewById(rootView, id);
      if (topicMessage == null) {
        break missingId;
      }

      id = R.id.topic_read;
      TextView topicRead = ViewBindings.findChildViewById(rootView, id);
      if (topicRead == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.type_tag;
      TextView typeTag = ViewBindings.findChildViewById(rootView, id);
      if (typeTag == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type fails with
      // ClassCastException only when every child was found.
      return new TopicDetialItemHeaderBinding((LinearLayout) rootView, collect, time, topicComment,
          topicMessage, topicRead, topicTitle, typeTag);
    }
    // getResourceName resolves the integer ID left in id to its package:type/name form, so the
    // exception names the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
