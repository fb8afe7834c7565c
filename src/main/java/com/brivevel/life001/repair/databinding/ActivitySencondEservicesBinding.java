/*
 * Wraps activity_sencond_eservices, exposing its data RecyclerView and search TextView as final
 * fields. Either inflate path ends in bind, which checks rv_data and then tv_search and throws on
 * the first one missing, so a caller either gets both views or no binding.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

/**
 * Binding for activity_sencond_eservices: the search bar and the grid of second-level services.
 */
public final class ActivitySencondEservicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvSearch;

  private ActivitySencondEservicesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySencondEservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so there are no parent layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySencondEservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added below only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_sencond_eservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySencondEservicesBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being checked, so the failure message names exactly that view.
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        // For example, a layout with rv_data but no tv_search gets through the first check and
        // breaks here, so the exception names tv_search.
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new ActivitySencondEservicesBinding((LinearLayout) rootView, rvData, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
