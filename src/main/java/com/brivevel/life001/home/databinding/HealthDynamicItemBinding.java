/*
 * Gives typed access to the views of the health_dynamic_item layout, whose root is a
 * ConstraintLayout. The inflate overloads end in bind, which finds three child views by id (image,
 * title_name, topic_read) and throws with the resource name of the first one missing. The root
 * also serves as the rlDynamicContainer field.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class HealthDynamicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the root: bind fills it by casting rootView, so getRoot and this field return
   * one layout.
   */
  @NonNull
  public final ConstraintLayout rlDynamicContainer;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView topicRead;

  private HealthDynamicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout rlDynamicContainer, @NonNull TextView titleName,
      @NonNull TextView topicRead) {
    this.rootView = rootView;
    this.image = image;
    this.rlDynamicContainer = rlDynamicContainer;
    this.titleName = titleName;
    this.topicRead = topicRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthDynamicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast instead of a lookup because the container is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before title_name is searched.
      ConstraintLayout rlDynamicContainer = (ConstraintLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topic_read;
      TextView topicRead = ViewBindings.findChildViewById(rootView, id);
      if (topicRead == null) {
        break missingId;
      }

      return new HealthDynamicItemBinding((ConstraintLayout) rootView, image, rlDynamicContainer,
          titleName, topicRead);
    }
    // Reached only through a break, so id names the first absent view, such as title_name, whose
    // resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
