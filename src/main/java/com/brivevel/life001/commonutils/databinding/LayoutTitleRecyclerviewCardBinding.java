/*
 * Gives typed access to a card layout whose root holds a title TextView, a view named
 * titleDrawable and a RecyclerView. inflate builds the tree from layout_title_recyclerview_card
 * and hands it to bind, which checks the three children in order and throws on the first absent
 * one. cardRoot and the private root refer to the same view.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class LayoutTitleRecyclerviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final RecyclerView rvRecommendHeader;

  @NonNull
  public final View titleDrawable;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleRecyclerviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull RecyclerView rvRecommendHeader,
      @NonNull View titleDrawable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.rvRecommendHeader = rvRecommendHeader;
    this.titleDrawable = titleDrawable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleRecyclerviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleRecyclerviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_recyclerview_card, parent, false);
    // The inflater is told not to attach, so attaching here stays optional; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleRecyclerviewCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root fills the card role itself, so no lookup is done for it. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      id = R.id.rv_recommend_header;
      RecyclerView rvRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendHeader == null) {
        break missingId;
      }

      id = R.id.title_drawable;
      View titleDrawable = ViewBindings.findChildViewById(rootView, id);
      if (titleDrawable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleRecyclerviewCardBinding((ConstraintLayout) rootView, cardRoot,
          rvRecommendHeader, titleDrawable, tvTitle);
    }
    // Resolves the failing id to its resource name for the message, for example one ending in
    // id/title_drawable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
