/*
 * Inflates activity_service_search and collects fourteen of its child views, together with its
 * ConstraintLayout root, into final public fields. Creation always ends in bind: the inflate
 * overloads build the tree and optionally add it to a parent, then bind resolves each id in a
 * fixed sequence. Only when every lookup returns a view does the private constructor run. A
 * binding therefore either has all references set or is never produced.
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

public final class ActivityServiceSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind obtains it by casting its argument,
   * which must therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read these views directly; each is assigned exactly once in the constructor, and bind
   * never passes null for any of them.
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

  /**
   * Declared as ConstraintLayout, so the view under ll_history must be that class or bind fails
   * with ClassCastException.
   */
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

  /**
   * Reachable only from bind, which supplies the cast root and the fourteen looked-up children in
   * field order.
   */
  private ActivityServiceSearchBinding(@NonNull ConstraintLayout rootView,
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
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so inflate returns the layout's own root; when attachToParent is
    // true the next lines add it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree; the checks run top to bottom and stop at the first absent id,
   * so only the earliest missing view in this sequence is reported.
   */
  @NonNull
  public static ActivityServiceSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_text_layout;
      TextView bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      SecureEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      // Example: if bottom_text_layout and et_keyword exist but label_common does not, id holds
      // R.id.label_common when the block exits and the remaining eleven lookups are skipped.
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

      // Reached only when every lookup above returned a view; the constructor receives them in
      // field order.
      return new ActivityServiceSearchBinding((ConstraintLayout) rootView, bottomTextLayout,
          etKeyword, labelCommon, labelHistory, llContent, llHistory, llResult, llSearch, rvResult,
          stateLayout, tvCancel, tvClearHistory, tvTitle, tvTitleHistory);
    }
    // getResourceName expands the integer id to package:type/entry form for the message, and
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
