/*
 * Binds the activity_select_city layout: eight child views plus a ConstraintLayout root, among
 * them two RecyclerViews, an edit field and two AppCompatTextViews. The inflate overloads create
 * the tree and pass it to bind. bind resolves each child by id in the listed order and calls the
 * private constructor only once all eight are found. Every field is final and non-null after
 * construction, tied to the single tree bind received.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.home.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it was given, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecureEditText etKeyword;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The view found under tv_current must be an AppCompatTextView or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvLocate;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText etKeyword, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvSearch,
      @NonNull StateLayout stateLayout, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvLocate, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.llSearch = llSearch;
    this.rvCity = rvCity;
    this.rvSearch = rvSearch;
    this.stateLayout = stateLayout;
    this.tvCurrent = tvCurrent;
    this.tvLocate = tvLocate;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against, and
   * the root is returned unattached.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent; any attachment
    // happens in the next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Example: with et_keyword and ll_search present but rv_city absent, the block exits holding
    // R.id.rv_city and the five later lookups are skipped.
    missingId: {
      id = R.id.et_keyword;
      SecureEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_current;
      AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      AppCompatTextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySelectCityBinding((ConstraintLayout) rootView, etKeyword, llSearch, rvCity,
          rvSearch, stateLayout, tvCurrent, tvLocate, tvSearch);
    }
    // The message carries the resource name in package:type/entry form rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
