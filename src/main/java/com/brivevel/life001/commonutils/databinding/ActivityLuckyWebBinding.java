/*
 * Gives typed access to the toolbar views and content container of the activity_lucky_web layout.
 * Callers inflate through either inflate overload, which builds the tree under a ConstraintLayout
 * root and passes it to bind. bind resolves six children by ID in a fixed order and constructs the
 * binding only when all of them are present. A missing child ends the search at that point and
 * surfaces as a NullPointerException naming its resource. The layout file and this class must
 * therefore keep the same IDs and view types.
 */
package com.brivevel.life001.commonutils.databinding;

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

import com.brivevel.life001.commonutils.R;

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
    // Callers attach this view, for example by passing it to setContentView. Every public field
    // was found under this view.
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lucky_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found. For example, with cl_title and container_web present but toolbar_back absent, the
    // error names toolbar_back and the last three views are never searched.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.container_web;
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLuckyWebBinding((ConstraintLayout) rootView, clTitle, containerWeb,
          toolbarBack, toolbarClose, toolbarShare, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
