/*
 * Binds a catalog title row: a ConstraintLayout root holding an indicator view and a title
 * TextView. The inflate methods create the row and then delegate to bind. bind resolves the
 * indicator, aliases the root as titleItem, then resolves tv_title. titleItem and getRoot() return
 * the same object.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ItemCatalogTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final ConstraintLayout titleItem;

  @NonNull
  public final TextView tvTitle;

  private ItemCatalogTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull ConstraintLayout titleItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.titleItem = titleItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A null parent is fine unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_catalog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up first, so if it and tv_title are both absent, only indicator is
      // named.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is taken as titleItem between the two lookups. A root of the wrong type therefore
      // throws ClassCastException before tv_title is checked.
      ConstraintLayout titleItem = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCatalogTitleBinding((ConstraintLayout) rootView, indicator, titleItem,
          tvTitle);
    }
    // Reached only through a break, when id holds the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
