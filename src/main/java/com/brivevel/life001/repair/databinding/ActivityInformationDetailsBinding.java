/*
 * Binds the activity_information_details layout, a NestedScrollView root holding a WebView and
 * three TextViews, to final fields. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and call bind. bind finds each child by ID, reuses the root
 * itself for scrollView, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ActivityInformationDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView readCount;

  /**
   * Refers to the same NestedScrollView as rootView and getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  @NonNull
  public final WebView topicMessage;

  @NonNull
  public final TextView topicTitle;

  private ActivityInformationDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView readCount, @NonNull NestedScrollView scrollView, @NonNull TextView time,
      @NonNull WebView topicMessage, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.readCount = readCount;
    this.scrollView = scrollView;
    this.time = time;
    this.topicMessage = topicMessage;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards gives the same tree whether or not it is
    // attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_information_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      // No lookup and no null check here: the root serves as scrollView, and a root of another
      // type makes this cast throw ClassCastException instead of the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topic_message;
      WebView topicMessage = ViewBindings.findChildViewById(rootView, id);
      if (topicMessage == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new ActivityInformationDetailsBinding((NestedScrollView) rootView, readCount,
          scrollView, time, topicMessage, topicTitle);
    }
    // For a layout lacking topic_message, the break leaves id at R.id.topic_message, and
    // getResourceName turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
