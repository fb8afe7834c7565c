/*
 * Binds the activity_lucky_web layout, whose root is a ConstraintLayout, to six typed child views.
 * These are a title bar with back, close and share icons and a title text, plus a FrameLayout that
 * holds the web content. inflate creates the tree and passes it to bind. bind looks up each id in
 * order and builds the binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.brivevel.life001.mall.databinding;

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

import com.brivevel.life001.mall.R;

/**
 * All fields are final and filled only by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class ActivityLuckyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout containerWeb;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityLuckyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout containerWeb,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.containerWeb = containerWeb;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, and it throws
    // on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lucky_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWebBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id set to the view that was not
    // found. That value drives the error thrown after the block.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.container_web;
      // containerWeb is only looked up and typed as a FrameLayout here; no web view is created by
      // this binding.
      FrameLayout containerWeb = ViewBindings.findChildViewById(rootView, id);
      if (containerWeb == null) {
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

      // This return is reached only after all six lookups return non-null. The root cast throws
      // ClassCastException if bind is given a view that is not a ConstraintLayout.
      return new ActivityLuckyWebBinding((ConstraintLayout) rootView, clTitle, containerWeb,
          toolbarBack, toolbarClose, toolbarShare, toolbarTitle);
    }
    // For example, if toolbar_back and toolbar_close exist but toolbar_share does not, id is
    // R.id.toolbar_share and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
