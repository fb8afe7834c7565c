/*
 * Inflates view_tab_pop_layout and exposes its FrameLayout root, an image_show_more ImageView and
 * a RecyclerView. Both inflate overloads call bind, which resolves the two ids in order and throws
 * a NullPointerException naming the first one that is absent. Instances are built only after both
 * lookups have returned a view.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class ViewTabPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageShowMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances can be created only through bind.
   */
  private ViewTabPopLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageShowMore,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageShowMore = imageShowMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. A true attachToParent requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_tab_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabPopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // If image_show_more resolves but recycler_view does not, the block exits with id equal to
    // R.id.recycler_view, and that resource name goes into the message.
    missingId: {
      id = R.id.image_show_more;
      ImageView imageShowMore = ViewBindings.findChildViewById(rootView, id);
      if (imageShowMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts to RecyclerView, so a view of another class under recycler_view
      // throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewTabPopLayoutBinding((FrameLayout) rootView, imageShowMore, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
