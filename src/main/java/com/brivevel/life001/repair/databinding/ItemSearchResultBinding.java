/*
 * Gives typed access to a search result row: the root container, exposed as clService, an icon
 * image and a title text. Both inflate overloads inflate item_search_result and send the result
 * through bind. bind aliases the root and resolves icon and then tv_title. It either returns the
 * binding or throws naming the first missing id.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clService, @NonNull ImageView icon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clService = clService;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build matching layout params without adding the view. The add below
    // runs only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // clService is not a child but the root itself, so clService and getRoot() are one view. The
      // cast fails first if the root is not a ConstraintLayout.
      ConstraintLayout clService = (ConstraintLayout) rootView;

      id = R.id.icon;
      // The icon is searched before the title. With both missing, the error names icon.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((ConstraintLayout) rootView, clService, icon, tvTitle);
    }
    // Only a break reaches this line, with id set to the failed lookup. getResourceName turns it
    // into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
