/*
 * Holds typed references to a RecyclerView and a TextView found under a LinearLayoutCompat root.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up both children
 * and either returns a holder or throws.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutHouseProprietaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView otherZpRecycler;

  @NonNull
  public final TextView tvDesc;

  /**
   * Reached only from bind, after both lookups have succeeded, so neither field is ever null.
   */
  private LayoutHouseProprietaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView otherZpRecycler, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.otherZpRecycler = otherZpRecycler;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseProprietaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseProprietaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout root that
    // bind expects; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_house_proprietary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseProprietaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // otherZpRecycler is checked before tvDesc, so if both are absent the message names
    // other_zp_recycler.
    missingId: {
      id = R.id.other_zp_recycler;
      RecyclerView otherZpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (otherZpRecycler == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new LayoutHouseProprietaryBinding((LinearLayoutCompat) rootView, otherZpRecycler,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
