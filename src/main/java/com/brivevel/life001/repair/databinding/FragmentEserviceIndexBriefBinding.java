/*
 * Binds a layout whose root is a refresh container holding a frame layout, a constraint layout and
 * three text views. inflate builds the layout and passes the root to bind. bind looks up each
 * child by id in a fixed order, stops at the first one that is absent and throws with its resource
 * name. The root is exposed twice, through getRoot and the smartRefreshLayout field, and both name
 * the same object.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.repair.R;

public final class FragmentEserviceIndexBriefBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout eserviceContainer;

  @NonNull
  public final ConstraintLayout flSearchLayout;

  /**
   * Holds the same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTop;

  private FragmentEserviceIndexBriefBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout eserviceContainer, @NonNull ConstraintLayout flSearchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvCustomer,
      @NonNull TextView tvSearch, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.eserviceContainer = eserviceContainer;
    this.flSearchLayout = flSearchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCustomer = tvCustomer;
    this.tvSearch = tvSearch;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEserviceIndexBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEserviceIndexBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eservice_index_brief, parent, false);
    // The inflation above never attaches, and this step attaches only when asked, so a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEserviceIndexBriefBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, control leaves this block with id still holding the id just searched
    // for, and that id becomes the name in the exception.
    missingId: {
      id = R.id.eservice_container;
      FrameLayout eserviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (eserviceContainer == null) {
        break missingId;
      }

      id = R.id.fl_search_layout;
      ConstraintLayout flSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (flSearchLayout == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup and id is not changed; the
      // cast throws ClassCastException if the root is of another type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_customer;
      // The lookup's generic return takes the declared type, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException here instead of causing a break.
      AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new FragmentEserviceIndexBriefBinding((SmartRefreshLayout) rootView, eserviceContainer,
          flSearchLayout, smartRefreshLayout, tvCustomer, tvSearch, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
