/*
 * Binds the feedback records layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. Both inflate overloads funnel into bind, which checks for the list and returns a
 * binding whose root and srlRecords field are the same object.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mine.R;

public final class ActivityFeedbackRecordsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRecords;

  /**
   * This is the same instance as rootView, exposed under its own name so callers can reach the
   * refresh container directly.
   */
  @NonNull
  public final SmartRefreshLayout srlRecords;

  private ActivityFeedbackRecordsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvRecords, @NonNull SmartRefreshLayout srlRecords) {
    this.rootView = rootView;
    this.rvRecords = rvRecords;
    this.srlRecords = srlRecords;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is added here rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, and ViewBindings.findChildViewById searches
      // only descendants of rootView, so the root is cast instead. A root of any other type throws
      // ClassCastException.
      SmartRefreshLayout srlRecords = (SmartRefreshLayout) rootView;

      return new ActivityFeedbackRecordsBinding((SmartRefreshLayout) rootView, rvRecords,
          srlRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
