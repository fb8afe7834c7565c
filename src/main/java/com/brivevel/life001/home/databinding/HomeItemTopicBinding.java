/*
 * Gives typed access to the views of the home_item_topic layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up seven child views by id in a fixed order: a
 * Button, a RoundedImageView and five TextViews. It throws with the resource name of the first one
 * missing, and otherwise passes them all to the private constructor.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.shapeimageview.RoundedImageView;
import com.brivevel.life001.home.R;

public final class HomeItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button collect;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView topicComment;

  @NonNull
  public final TextView topicMessage;

  @NonNull
  public final TextView topicRead;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView typeTag;

  /**
   * Private, so each instance comes from bind after every view was found; the constructor only
   * stores references.
   */
  private HomeItemTopicBinding(@NonNull LinearLayout rootView, @NonNull Button collect,
      @NonNull RoundedImageView icon, @NonNull TextView topicComment,
      @NonNull TextView topicMessage, @NonNull TextView topicRead, @NonNull TextView topicTitle,
      @NonNull TextView typeTag) {
    this.rootView = rootView;
    this.collect = collect;
    this.icon = icon;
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
  public static HomeItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching is done by addView below, and with
    // a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.home_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor call with id left at the view that was not found.
    missingId: {
      id = R.id.collect;
      Button collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.topic_comment;
      TextView topicComment = ViewBindings.findChildViewById(rootView, id);
      if (topicComment == null) {
        break missingId;
      }

      id = R.id.topic_message;
      TextView topicMessage = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all seven lookups. A root that is not a LinearLayout throws
      // ClassCastException even when every child view exists.
      return new HomeItemTopicBinding((LinearLayout) rootView, collect, icon, topicComment,
          topicMessage, topicRead, topicTitle, typeTag);
    }
    // Example: if topic_read is absent but collect through topic_message exist, id stays
    // R.id.topic_read, and the message ends with its name, of the form package:id/topic_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
