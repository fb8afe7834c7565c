/*
 * Inflates the toolbar layout: a RelativeLayout root that holds a left ImageView, a center
 * TextView, a right DrawableCenterTextView and a bottom_line view. Both inflate paths pass the
 * tree to bind, which fetches each child by id and throws as soon as one is missing. Because of
 * this, the constructor only ever receives non-null views. The toolbar field is not a child lookup
 * but the root itself, so toolbar and getRoot() refer to the same RelativeLayout.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.DrawableCenterTextView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarCenter;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final DrawableCenterTextView toolbarRight;

  /**
   * Private, so instances come only from bind with views it has already null-checked.
   */
  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout toolbar, @NonNull TextView toolbarCenter,
      @NonNull ImageView toolbarLeft, @NonNull DrawableCenterTextView toolbarRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.toolbar = toolbar;
    this.toolbarCenter = toolbarCenter;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching is controlled by attachToParent
    // alone, and a true flag requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // The order is bottom_line, the root cast, toolbar_center, toolbar_left, then toolbar_right.
    // The first missing id is the one reported. For instance, if toolbar_center is absent, the
    // later two are never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after bottom_line has
      // already been found.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = R.id.toolbar_center;
      TextView toolbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenter == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      // The generic result is cast to DrawableCenterTextView on assignment, so a view with this id
      // but a different class throws ClassCastException.
      DrawableCenterTextView toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      return new ToolbarBinding((RelativeLayout) rootView, bottomLine, toolbar, toolbarCenter,
          toolbarLeft, toolbarRight);
    }
    // At this point id holds the lookup that returned null, and its resource name becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
