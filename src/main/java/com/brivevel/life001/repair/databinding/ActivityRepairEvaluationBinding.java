/*
 * Binds the repair evaluation layout, whose root is a LinearLayout, to typed fields: commit,
 * satisfaction and notSatisfaction texts with their two images, project and reason texts, and two
 * RecyclerViews. inflate builds the layout and passes its root to bind. bind checks each id in
 * turn and constructs the binding only when all are present; otherwise it throws, naming the first
 * absent id.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ActivityRepairEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * evaluationRecycler and recyclerView come from the distinct ids evaluation_recycler and
   * recycler_view, so they are separate views.
   */
  @NonNull
  public final RecyclerView evaluationRecycler;

  @NonNull
  public final TextView notSatisfaction;

  @NonNull
  public final ImageView notSatisfactionImage;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView satisfaction;

  @NonNull
  public final ImageView satisfactionImage;

  private ActivityRepairEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commit, @NonNull RecyclerView evaluationRecycler,
      @NonNull TextView notSatisfaction, @NonNull ImageView notSatisfactionImage,
      @NonNull TextView project, @NonNull TextView reason, @NonNull RecyclerView recyclerView,
      @NonNull TextView satisfaction, @NonNull ImageView satisfactionImage) {
    this.rootView = rootView;
    this.commit = commit;
    this.evaluationRecycler = evaluationRecycler;
    this.notSatisfaction = notSatisfaction;
    this.notSatisfactionImage = notSatisfactionImage;
    this.project = project;
    this.reason = reason;
    this.recyclerView = recyclerView;
    this.satisfaction = satisfaction;
    this.satisfactionImage = satisfactionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the LinearLayout root that bind casts, while parent still
    // supplies layout params; attaching, if requested, happens next and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_repair_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairEvaluationBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw after the block can name it; for example, with
    // not_satisfaction_image absent the first three checks pass and the message ends in
    // id/not_satisfaction_image.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.evaluation_recycler;
      RecyclerView evaluationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRecycler == null) {
        break missingId;
      }

      id = R.id.not_satisfaction;
      TextView notSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfaction == null) {
        break missingId;
      }

      id = R.id.not_satisfaction_image;
      // The ImageView target type means a different view class under this id fails with
      // ClassCastException rather than with the missing-id error.
      ImageView notSatisfactionImage = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfactionImage == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.satisfaction;
      TextView satisfaction = ViewBindings.findChildViewById(rootView, id);
      if (satisfaction == null) {
        break missingId;
      }

      id = R.id.satisfaction_image;
      ImageView satisfactionImage = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new ActivityRepairEvaluationBinding((LinearLayout) rootView, commit,
          evaluationRecycler, notSatisfaction, notSatisfactionImage, project, reason, recyclerView,
          satisfaction, satisfactionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
