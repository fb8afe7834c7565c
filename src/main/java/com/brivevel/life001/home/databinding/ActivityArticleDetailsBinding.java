/*
 * Inflates activity_article_details, a NestedScrollView root holding an Html5WebView, a WebView
 * and three TextViews, and exposes them as final fields. bind looks up each child by id in
 * declaration order and throws a NullPointerException naming the first id it cannot find.
 * scrollView needs no lookup because it is the root itself. Both inflate overloads end in bind.
 */
package com.brivevel.life001.home.databinding;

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

import com.brivevel.life001.commonutils.view.webview.Html5WebView;
import com.brivevel.life001.home.R;

public final class ActivityArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Html5WebView h5WebView;

  @NonNull
  public final TextView readCount;

  /**
   * The same object as getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  @NonNull
  public final WebView topicMessage;

  @NonNull
  public final TextView topicTitle;

  private ActivityArticleDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Html5WebView h5WebView, @NonNull TextView readCount,
      @NonNull NestedScrollView scrollView, @NonNull TextView time,
      @NonNull WebView topicMessage, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.h5WebView = h5WebView;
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
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root, which is what bind
    // requires.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps past the constructor call with id set to the failing id, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.h5WebView;
      Html5WebView h5WebView = ViewBindings.findChildViewById(rootView, id);
      if (h5WebView == null) {
        break missingId;
      }

      id = R.id.read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      // A plain cast rather than a lookup, so it can fail only with ClassCastException; id still
      // holds R.id.read_count at this point.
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

      // rootView in effect appears twice, once as the root and once as scrollView.
      return new ActivityArticleDetailsBinding((NestedScrollView) rootView, h5WebView, readCount,
          scrollView, time, topicMessage, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
