/*
 * Inflates view_common_tab_layout: a FrameLayout root holding a CommonTabLayout and an
 * image_show_more ImageView. inflate builds the tree and passes it to bind, which resolves the two
 * ids in order. bind throws a NullPointerException naming the first missing id, so the private
 * constructor only ever receives non-null views.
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
import com.brivevel.life001.commonutils.tablayout.CommonTabLayout;

public final class ViewCommonTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ImageView imageShowMore;

  /**
   * Private, so bind is the single path that creates instances.
   */
  private ViewCommonTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull ImageView imageShowMore) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.imageShowMore = imageShowMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and added only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // common_tab_layout is searched first. If it is missing, id stays R.id.common_tab_layout and
    // image_show_more is never looked up.
    missingId: {
      id = R.id.common_tab_layout;
      // The assignment casts the generic result, so a non-CommonTabLayout view under this id
      // throws ClassCastException.
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.image_show_more;
      ImageView imageShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imageShowMore == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewCommonTabLayoutBinding((FrameLayout) rootView, commonTabLayout, imageShowMore);
    }
    // The failing id's resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
