/*
 * Gives typed access to the heading row of a repair category list: one AppCompat title text inside
 * a ConstraintLayout root. Both inflate overloads inflate item_repair_classify_title and hand the
 * result to bind. bind looks up the title and either wraps it with the root or throws, naming
 * tv_classify_title.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ItemRepairClassifyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClassifyTitle;

  private ItemRepairClassifyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClassifyTitle) {
    this.rootView = rootView;
    this.tvClassifyTitle = tvClassifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairClassifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The add happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_repair_classify_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairClassifyTitleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_classify_title;
      // There is one required child, so a failure here is the only way to reach the exception
      // below.
      AppCompatTextView tvClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookup. A root that is not a ConstraintLayout fails here
      // with a ClassCastException, not with the missing-view error.
      return new ItemRepairClassifyTitleBinding((ConstraintLayout) rootView, tvClassifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
