/*
 * Binds the res_item_list_select_popup layout, a LinearLayout root used directly as the item
 * container with one text view inside. bind takes llItem from the root itself and looks up only
 * tv_item. Both inflate overloads go through bind, so the same checks apply however the binding is
 * created.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Use the static factory methods to create instances:
 * {@link ResItemListSelectPopupBinding#inflate(LayoutInflater)}
 * or
 * {@link ResItemListSelectPopupBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class ResItemListSelectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since it is taken from the root rather than searched for.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItem;

  private ResItemListSelectPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemListSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemListSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches when requested and throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.res_item_list_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemListSelectPopupBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException before
    // the missing-view check is reached.
    LinearLayout llItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item;
      // The search covers the views below the root; if tv_item is absent, id still names it for
      // the message.
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ResItemListSelectPopupBinding((LinearLayout) rootView, llItem, tvItem);
    }
    // Produces the resource name of tv_item for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
