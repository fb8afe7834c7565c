/*
 * Inflates the activity_home_search layout and holds typed references to fourteen of its child
 * views plus its ConstraintLayout root. Both inflate methods create the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding through
 * the private constructor or throws on the first id it cannot find. Every reference is final and
 * set once, so a binding describes exactly one inflated tree, and getRoot hands back that tree's
 * top view.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.widget.LabelsView;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.home.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts its argument to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public child views directly; none can be null once bind returns, because bind
   * constructs the binding only after every lookup has succeeded.
   */
  @NonNull
  public final TextView bottomTextLayout;

  @NonNull
  public final SecureEditText etKeyword;

  @NonNull
  public final LabelsView labelCommon;

  @NonNull
  public final LabelsView labelHistory;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llHistory;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHistory;

  private ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTextLayout, @NonNull SecureEditText etKeyword,
      @NonNull LabelsView labelCommon, @NonNull LabelsView labelHistory,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llHistory,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvResult, @NonNull StateLayout stateLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvClearHistory, @NonNull TextView tvTitle, @NonNull TextView tvTitleHistory) {
    this.rootView = rootView;
    this.bottomTextLayout = bottomTextLayout;
    this.etKeyword = etKeyword;
    this.labelCommon = labelCommon;
    this.labelHistory = labelHistory;
    this.llContent = llContent;
    this.llHistory = llHistory;
    this.llResult = llResult;
    this.llSearch = llSearch;
    this.rvResult = rvResult;
    this.stateLayout = stateLayout;
    this.tvCancel = tvCancel;
    this.tvClearHistory = tvClearHistory;
    this.tvTitle = tvTitle;
    this.tvTitleHistory = tvTitleHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout_ attributes have no container to be
   * resolved against, and the root comes back detached.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, while attachment
   * stays false inside inflate so the call returns the new root rather than the parent.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    // Attachment is done by hand after inflating; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout; the fourteen lookups run
   * in the order below, so when several ids are absent the error names the earliest one in this
   * sequence.
   */
  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_text_layout;
      // findChildViewById searches the views below rootView and its result is assigned to the
      // declared type, so a view with the right id but a different class fails with
      // ClassCastException.
      TextView bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      // Example: if bottom_text_layout is present but et_keyword is not, id still holds
      // R.id.et_keyword when the block is left, so the message names et_keyword and the remaining
      // twelve lookups never run.
      id = R.id.et_keyword;
      SecureEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.label_common;
      LabelsView labelCommon = ViewBindings.findChildViewById(rootView, id);
      if (labelCommon == null) {
        break missingId;
      }

      id = R.id.label_history;
      LabelsView labelHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelHistory == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_history;
      ConstraintLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, bottomTextLayout, etKeyword,
          labelCommon, labelHistory, llContent, llHistory, llResult, llSearch, rvResult,
          stateLayout, tvCancel, tvClearHistory, tvTitle, tvTitleHistory);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
