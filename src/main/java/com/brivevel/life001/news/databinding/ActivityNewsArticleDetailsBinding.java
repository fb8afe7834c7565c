/*
 * Holds typed references to the views of the article-details layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and hand the result to bind. bind
 * looks up each required child by ID and stops at the first missing one, throwing a
 * NullPointerException that names its resource; otherwise it builds a binding whose fields never
 * change.
 */
package com.brivevel.life001.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.webview.Html5WebView;
import com.brivevel.life001.news.R;

public final class ActivityNewsArticleDetailsBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns it to satisfy the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Html5WebView h5WebView;

  @NonNull
  public final LinearLayout llTopTime;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  @NonNull
  public final WebView topicMessage;

  @NonNull
  public final TextView topicTitle;

  private ActivityNewsArticleDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Html5WebView h5WebView, @NonNull LinearLayout llTopTime,
      @NonNull TextView readCount, @NonNull NestedScrollView scrollView, @NonNull TextView time,
      @NonNull WebView topicMessage, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.h5WebView = h5WebView;
    this.llTopTime = llTopTime;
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
  public static ActivityNewsArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // attaching; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_news_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsArticleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID looked up, so when a lookup breaks out of the block the message
    // below names exactly the view that was absent.
    missingId: {
      id = R.id.h5WebView;
      Html5WebView h5WebView = ViewBindings.findChildViewById(rootView, id);
      if (h5WebView == null) {
        break missingId;
      }

      id = R.id.ll_top_time;
      LinearLayout llTopTime = ViewBindings.findChildViewById(rootView, id);
      if (llTopTime == null) {
        break missingId;
      }

      id = R.id.read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      // The scroll view is the root itself, not a child, so no lookup is done; a root of another
      // type throws ClassCastException here, before the remaining children are checked.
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

      return new ActivityNewsArticleDetailsBinding((NestedScrollView) rootView, h5WebView,
          llTopTime, readCount, scrollView, time, topicMessage, topicTitle);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
