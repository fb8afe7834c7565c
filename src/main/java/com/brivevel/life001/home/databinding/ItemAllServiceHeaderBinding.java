/*
 * Holds typed references for the service header layout: a ConstraintLayout root with a divider
 * typed as plain View and a title TextView. Each inflate overload inflates the layout and
 * delegates to bind. bind looks up both children in order, throws with the first missing id's
 * name, and otherwise returns the holder.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class ItemAllServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView serviceTvTitle;

  private ItemAllServiceHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView serviceTvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.serviceTvTitle = serviceTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for
    // attachToParent, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_all_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllServiceHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // line is checked before service_tv_title, so if both are missing the exception names only
      // line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.service_tv_title;
      TextView serviceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // once both children have been found.
      return new ItemAllServiceHeaderBinding((ConstraintLayout) rootView, line, serviceTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
