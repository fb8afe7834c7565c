/*
 * Wraps one issue-reason row, a ConstraintLayout with a divider view and two text views, in typed
 * fields. A row comes either from inflate, which builds it and may attach it, or from bind on a
 * view that already exists. Either way bind checks line1, then reason, then reason_title, and
 * throws on the first that is absent.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class IssueReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reasonTitle;

  /**
   * Private, so holders exist only through bind, and every field is non-null.
   */
  private IssueReasonItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull TextView reason, @NonNull TextView reasonTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.reason = reason;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attachment, when requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.issue_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueReasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line1;
      // line1 is typed as a plain View, so any widget class carrying this ID is accepted without a
      // cast failure.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, even
      // after all three children were found.
      return new IssueReasonItemBinding((ConstraintLayout) rootView, line1, reason, reasonTitle);
    }
    // id still holds whichever of the three IDs failed, because each lookup sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
