/*
 * Inflates view_tab_layout and holds its FrameLayout root, an image_show_more ImageView and a
 * SlidingTabLayout. inflate passes the new tree to bind, which looks up image_show_more and then
 * tab_view. bind throws on the first id it cannot resolve, so both public fields are non-null once
 * an instance exists.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout;

public final class ViewTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageShowMore;

  @NonNull
  public final SlidingTabLayout tabView;

  /**
   * Private, and reached only from bind after both lookups succeed.
   */
  private ViewTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageShowMore,
      @NonNull SlidingTabLayout tabView) {
    this.rootView = rootView;
    this.imageShowMore = imageShowMore;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and attaching depends only on attachToParent. A true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // If image_show_more is missing, id stays R.id.image_show_more and tab_view is never searched.
    // If only tab_view is missing, its id is the one reported.
    missingId: {
      id = R.id.image_show_more;
      ImageView imageShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imageShowMore == null) {
        break missingId;
      }

      id = R.id.tab_view;
      // The result is cast to SlidingTabLayout on assignment, so another view class under tab_view
      // throws ClassCastException.
      SlidingTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewTabLayoutBinding((FrameLayout) rootView, imageShowMore, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
