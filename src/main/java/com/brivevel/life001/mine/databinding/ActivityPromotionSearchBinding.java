/*
 * Gives typed access to the promotion search layout, whose ConstraintLayout root holds a top bar
 * with a back image and a search row, a SecureEditText for the keyword, a search TextView, a
 * divider, a StateLayout and a results RecyclerView. Both inflate overloads pass the inflated root
 * to bind, which finds the eight children by ID in a fixed order. It throws a NullPointerException
 * naming the first missing child, so a built instance has every field non-null and fixed.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mine.R;

public final class ActivityPromotionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  /**
   * SecureEditText and StateLayout come from the common utilities module; bind matches them only
   * by ID and type, like the platform widgets.
   */
  @NonNull
  public final SecureEditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only from bind once all eight lookups succeeded.
   */
  private ActivityPromotionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTop, @NonNull SecureEditText etKeyword, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull ConstraintLayout llTopBar,
      @NonNull RecyclerView rvSearchResult, @NonNull StateLayout stateLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.llTopBar = llTopBar;
    this.rvSearchResult = rvSearchResult;
    this.stateLayout = stateLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching, and the inflated root is what
    // gets bound; attaching with addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_promotion_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a null result can leave this block with id naming the view
    // that was missing; views after it are not looked up.
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      SecureEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      ConstraintLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPromotionSearchBinding((ConstraintLayout) rootView, dividerTop, etKeyword,
          ivBack, llSearch, llTopBar, rvSearchResult, stateLayout, tvSearch);
    }
    // Example: if state_layout is missing, the six views before it are found, id stays at
    // R.id.state_layout, and the message reads "Missing required view with ID: " plus a name of
    // the form package:id/state_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
