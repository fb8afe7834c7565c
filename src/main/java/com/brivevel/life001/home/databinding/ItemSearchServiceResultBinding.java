/*
 * Holds typed references to the item_search_service_result layout's root, icon and title, so
 * callers reach them without repeated lookups. Both inflate overloads build the layout and hand
 * the root to bind. Bind checks that each required child exists before calling the private
 * constructor, which nothing else in this class calls. Each view is found once, so the fields
 * point at that one view tree for the holder's whole life.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class ItemSearchServiceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivServiceIcon;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  private ItemSearchServiceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivServiceIcon,
      @NonNull AppCompatTextView tvServiceTitle) {
    this.rootView = rootView;
    // clContainer is the same object as rootView, because bind passes the root for both arguments,
    // so getRoot() and clContainer reach one view.
    this.clContainer = clContainer;
    this.ivServiceIcon = ivServiceIcon;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchServiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add it
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchServiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach, so the parent only shapes the root's layout
    // params; a true attachToRoot with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_search_service_result, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchServiceResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still naming the view just tried; only a
    // full pass reaches the return inside.
    missingId: {
      id = R.id.iv_service_icon;
      AppCompatImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ItemSearchServiceResultBinding((ConstraintLayout) rootView, clContainer,
          ivServiceIcon, tvServiceTitle);
    }
    // If only the title is missing, id is R.id.tv_service_title and the message ends with its
    // package:id/tv_service_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
