/*
 * Binds the item_feedback_record layout to typed fields for its ConstraintLayout root and eleven
 * descendants. inflate creates the tree, and bind looks the descendants up by id one after
 * another. bind stops at the first absent view and throws with its resource name; only when all
 * are present does it call the private constructor. The views are a mix of TextViews, a
 * LinearLayout, a RelativeLayout and a plain View, and the binding only holds them; filling them
 * with content is left to callers.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; every field below is a descendant found by id, never the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView feedbackState;

  @NonNull
  public final TextView feedbackTime;

  @NonNull
  public final TextView questionDec;

  @NonNull
  public final TextView questionType;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topCircle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only bind calls this, after each of the eleven views has been found, so no field is left null.
   */
  private ItemFeedbackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerContent, @NonNull LinearLayout answerLayout,
      @NonNull TextView answerTime, @NonNull RelativeLayout contentLayout,
      @NonNull TextView feedbackState, @NonNull TextView feedbackTime,
      @NonNull TextView questionDec, @NonNull TextView questionType, @NonNull View topCircle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.answerLayout = answerLayout;
    this.answerTime = answerTime;
    this.contentLayout = contentLayout;
    this.feedbackState = feedbackState;
    this.feedbackTime = feedbackTime;
    this.questionDec = questionDec;
    this.questionType = questionType;
    this.topCircle = topCircle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view as the layout root in
    // both cases; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported: if both answer_time and top_circle are absent,
    // the break happens at answer_time and the message names it.
    missingId: {
      id = R.id.answer_content;
      TextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answer_time;
      TextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_state;
      TextView feedbackState = ViewBindings.findChildViewById(rootView, id);
      if (feedbackState == null) {
        break missingId;
      }

      id = R.id.feedback_time;
      TextView feedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTime == null) {
        break missingId;
      }

      id = R.id.question_dec;
      TextView questionDec = ViewBindings.findChildViewById(rootView, id);
      if (questionDec == null) {
        break missingId;
      }

      id = R.id.question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.top_circle;
      // findChildViewById returns null both when the id is absent and when the root is not a
      // ViewGroup with children to search.
      View topCircle = ViewBindings.findChildViewById(rootView, id);
      if (topCircle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a root of another type is only detected
      // after all lookups have succeeded.
      return new ItemFeedbackRecordBinding((ConstraintLayout) rootView, answerContent, answerLayout,
          answerTime, contentLayout, feedbackState, feedbackTime, questionDec, questionType,
          topCircle, tvTitle1, tvTitle2);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
