/*
 * Gives typed access to the views of the fragment_service_hall layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads end in bind, which can also be called directly on an
 * inflated root. bind looks up ten child views by id in a fixed order and throws at the first
 * missing one. Otherwise it passes them, with the root, to the private constructor, and the
 * resulting object only holds those references.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.home.R;

public final class FragmentServiceHallBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayoutCompat llTitleTab;

  @NonNull
  public final LinearLayoutCompat llUsualService;

  @NonNull
  public final RecyclerView recyclerUsualService;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Same object as rootView, because bind takes it by casting the root instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView titleTab;

  @NonNull
  public final AppCompatTextView tvCommonLabel;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewHolder;

  /**
   * Private, so every instance comes from bind, after each view has been found.
   */
  private FragmentServiceHallBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayoutCompat llTitleTab,
      @NonNull LinearLayoutCompat llUsualService, @NonNull RecyclerView recyclerUsualService,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull RecyclerView titleTab, @NonNull AppCompatTextView tvCommonLabel,
      @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llTitleTab = llTitleTab;
    this.llUsualService = llUsualService;
    this.recyclerUsualService = recyclerUsualService;
    this.rvData = rvData;
    this.srlRefresh = srlRefresh;
    this.titleTab = titleTab;
    this.tvCommonLabel = tvCommonLabel;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_service_hall, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceHallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the rest of the block and leaves id set to the view that was not found.
    missingId: {
      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_title_tab;
      LinearLayoutCompat llTitleTab = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTab == null) {
        break missingId;
      }

      id = R.id.ll_usual_service;
      LinearLayoutCompat llUsualService = ViewBindings.findChildViewById(rootView, id);
      if (llUsualService == null) {
        break missingId;
      }

      id = R.id.recycler_usual_service;
      RecyclerView recyclerUsualService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUsualService == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so a cast replaces the lookup. A root of another
      // type throws ClassCastException before title_tab is searched.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.title_tab;
      RecyclerView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      id = R.id.tv_common_label;
      AppCompatTextView tvCommonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLabel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new FragmentServiceHallBinding((SmartRefreshLayout) rootView, ivTop, llTitleTab,
          llUsualService, recyclerUsualService, rvData, srlRefresh, titleTab, tvCommonLabel,
          tvSearch, tvTitle, viewHolder);
    }
    // Example: with view_holder absent, id stays R.id.view_holder and the message ends with its
    // resource name, of the form package:id/view_holder. Earlier views in the order are reported
    // first if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
