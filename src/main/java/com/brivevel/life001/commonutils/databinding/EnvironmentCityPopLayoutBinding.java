/*
 * Binds the environment_city_pop_layout layout, whose root is itself a RecyclerView. The binding
 * therefore needs no child lookups, and rootView and popRecycler both refer to that one view.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;

public final class EnvironmentCityPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView popRecycler;

  private EnvironmentCityPopLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView popRecycler) {
    this.rootView = rootView;
    this.popRecycler = popRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentCityPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentCityPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is attached below by hand only when that is requested.
    View root = inflater.inflate(R.layout.environment_city_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentCityPopLayoutBinding bind(@NonNull View rootView) {
    // This null test stands in for the id lookups other bindings do, since @NonNull is not
    // enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here instead of the missing-view
    // error.
    RecyclerView popRecycler = (RecyclerView) rootView;

    return new EnvironmentCityPopLayoutBinding((RecyclerView) rootView, popRecycler);
  }
}
