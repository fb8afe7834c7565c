/*
 * Binds the activity_webview layout: a LinearLayout root with a cl_title ConstraintLayout, back,
 * close and share icons, a title TextView and an Html5WebView. The inflate overloads create the
 * view tree and pass its root to bind. bind finds the six children in a fixed order and either
 * returns a populated binding or throws with the first missing ID. The toolbar fields use the same
 * names and IDs as in ActivityLuckyWebBinding, so code written against one toolbar reads the same
 * against the other.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.webview.Html5WebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * This field is declared as the project's Html5WebView, so the view at html5_web_view must be
   * that class or a subclass. A plain WebView at that ID makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Html5WebView html5WebView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull Html5WebView html5WebView,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.html5WebView = html5WebView;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params means bind always receives the layout's own root,
    // whether or not that root gets attached.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cl_title is missing, the break happens at the first lookup, so the error names cl_title
    // even when other views are also absent. Each call reports at most one missing ID.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.html5_web_view;
      Html5WebView html5WebView = ViewBindings.findChildViewById(rootView, id);
      if (html5WebView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, clTitle, html5WebView, toolbarBack,
          toolbarClose, toolbarShare, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
