/*
 * Binds the fragment_query_result layout, where a StateLayout root wraps a RecyclerView. bind
 * looks up only the RecyclerView by id. The state layout is the root itself, so it is never
 * searched for and cannot be reported missing.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.tfpayment.R;

public final class FragmentQueryResultBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * rootView and stateLayout are passed the same object, so getRoot and the stateLayout field
   * refer to one view.
   */
  private FragmentQueryResultBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView rvData, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_query_result, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Only one lookup can fail here, so the exception always names rv_data.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a layout whose top view is not a StateLayout
      // fails with ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentQueryResultBinding((StateLayout) rootView, rvData, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
