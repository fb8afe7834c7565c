/*
 * Binds the address-manager layout: an add text, a RecyclerView and a StateLayout, all inside a
 * RelativeLayout root. inflate builds the view tree and passes it to bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.repair.R;

public final class ActivityAddressManagerBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the three public fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineBuildingAdd;

  @NonNull
  public final RecyclerView mineBuildingRecycler;

  @NonNull
  public final StateLayout stateLayout;

  private ActivityAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineBuildingAdd, @NonNull RecyclerView mineBuildingRecycler,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.mineBuildingAdd = mineBuildingAdd;
    this.mineBuildingRecycler = mineBuildingRecycler;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches and the flag is honoured afterwards, so a null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.mine_building_add;
      TextView mineBuildingAdd = ViewBindings.findChildViewById(rootView, id);
      if (mineBuildingAdd == null) {
        break missingId;
      }

      id = R.id.mine_building_Recycler;
      RecyclerView mineBuildingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mineBuildingRecycler == null) {
        break missingId;
      }

      // Last child checked; reaching the constructor below means all three lookups returned
      // non-null views.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout must keep a RelativeLayout at its top.
      return new ActivityAddressManagerBinding((RelativeLayout) rootView, mineBuildingAdd,
          mineBuildingRecycler, stateLayout);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
