/*
 * Binds the fragment_lucky_web layout: a ConstraintLayout root that holds a ConstraintLayout for
 * the title, back, close and share images, a title text, a status view and an X5WebView. inflate
 * builds the tree and passes it to bind. bind finds the seven children by ID in order and calls
 * the constructor only when all of them exist, so every field is non-null once an instance is
 * made. The first child not found ends the lookup with a NullPointerException that names its
 * resource.
 */
package com.brivevel.life001.mall.databinding;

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

import com.brivevel.life001.commonutils.view.webview.X5WebView;
import com.brivevel.life001.mall.R;

public final class FragmentLuckyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Declared as X5WebView, so the view with ID html5_web_view must be of that class; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final X5WebView html5WebView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewStatus;

  private FragmentLuckyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull X5WebView html5WebView,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.html5WebView = html5WebView;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets LayoutParams only when a container adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that bind always receives the layout's own root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lucky_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyWebBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id keeps the last ID tried, so leaving the block early reports the view that was missing; if
    // toolbar_back exists but toolbar_close does not, the message names toolbar_close.
    missingId: {
      id = R.id.cl_title;
      // The search covers only the views below rootView and yields null when no view has the ID.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.html5_web_view;
      X5WebView html5WebView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the root must really be a ConstraintLayout or
      // this cast throws.
      return new FragmentLuckyWebBinding((ConstraintLayout) rootView, clTitle, html5WebView,
          toolbarBack, toolbarClose, toolbarShare, toolbarTitle, viewStatus);
    }
    // Resolves the numeric ID into its resource name, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
