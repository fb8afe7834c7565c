/*
 * Holds typed references to the seven required child views of the activity_eservices_search layout
 * under a ConstraintLayout root. inflate builds the view tree without attaching it, adds it to a
 * parent only when asked, then hands it to bind. bind looks up each child by ID and either builds
 * the binding or throws, naming the first view it could not find.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.repair.R;

public final class ActivityEservicesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SecureEditText etInput;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final TextView tvSearch;

  private ActivityEservicesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull SecureEditText etInput,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etInput = etInput;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSearchLayout = llSearchLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEservicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEservicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout params without attaching; addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eservices_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEservicesSearchBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup returned null.
    int id;
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches below rootView, so the root view itself never satisfies one of
      // these lookups.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      SecureEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here instead of the missing-view error.
      return new ActivityEservicesSearchBinding((ConstraintLayout) rootView, clTitle, etInput,
          flContent, ivBack, ivSearch, llSearchLayout, tvSearch);
    }
    // Lookups run in a fixed order and stop at the first null, so only one ID is reported: with
    // et_input absent, id is R.id.et_input and the message ends in a name of the form
    // package:id/et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
