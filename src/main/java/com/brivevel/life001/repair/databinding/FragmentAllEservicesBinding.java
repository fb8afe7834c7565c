/*
 * Binds a screen layout that holds two recycler views under a constraint-layout root. The inflate
 * overloads inflate that layout and hand its root to bind. bind looks up both lists by id and
 * builds the binding only when both are present; otherwise it throws and names the first missing
 * id.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class FragmentAllEservicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClassifyData;

  @NonNull
  public final RecyclerView rvClassifyTitle;

  private FragmentAllEservicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClassifyData, @NonNull RecyclerView rvClassifyTitle) {
    this.rootView = rootView;
    this.rvClassifyData = rvClassifyData;
    this.rvClassifyTitle = rvClassifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllEservicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllEservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_eservices, parent, false);
    // Attaching happens after inflation and only on request, so a true flag needs a non-null
    // parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllEservicesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look for, so a break leaves the failing id for the
    // message below; rv_classify_data is checked first, so if both are missing it is the one
    // reported.
    missingId: {
      id = R.id.rv_classify_data;
      RecyclerView rvClassifyData = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyData == null) {
        break missingId;
      }

      id = R.id.rv_classify_title;
      RecyclerView rvClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentAllEservicesBinding((ConstraintLayout) rootView, rvClassifyData,
          rvClassifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
