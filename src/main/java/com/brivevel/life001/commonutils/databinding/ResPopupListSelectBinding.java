/*
 * Binds the res_popup_list_select layout, a LinearLayout root containing a RecyclerView of items.
 * The inflate overloads pass the root to bind. bind requires the lv_item view and builds the
 * binding from it and the root, or throws a NullPointerException with its resource name.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Use the static factory methods to create instances:
 * {@link ResPopupListSelectBinding#inflate(LayoutInflater)}
 * or
 * {@link ResPopupListSelectBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class ResPopupListSelectBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvItem;

  private ResPopupListSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvItem) {
    this.rootView = rootView;
    this.lvItem = lvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by inflation, which throws NullPointerException if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.res_popup_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupListSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; a break here always means lv_item is missing.
      id = R.id.lv_item;
      RecyclerView lvItem = ViewBindings.findChildViewById(rootView, id);
      if (lvItem == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new ResPopupListSelectBinding((LinearLayout) rootView, lvItem);
    }
    // Converts the id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
