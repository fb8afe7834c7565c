/*
 * Binds one news list item: a FrameLayout root containing a ConstraintLayout, an image and two
 * text views. bind looks up the four children in order and exposes the root a second time as
 * flRoot. It throws a NullPointerException naming the first missing child. Both inflate paths go
 * through bind.
 */
package com.brivevel.life001.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.news.R;

public final class ItemNewsListBinding implements ViewBinding {
  /**
   * Same instance as flRoot; both come from casting the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView topicRead;

  private ItemNewsListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flRoot,
      @NonNull ImageView image, @NonNull TextView titleName, @NonNull TextView topicRead) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flRoot = flRoot;
    this.image = image;
    this.titleName = titleName;
    this.topicRead = topicRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the view joins it afterward and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID of the view being sought, so a break reports that view.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException after cl_container is found but before image is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      return new ItemNewsListBinding((FrameLayout) rootView, clContainer, flRoot, image, titleName,
          topicRead);
    }
    // Example: a layout without topic_read passes three lookups, breaks with id set to
    // R.id.topic_read, and the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
