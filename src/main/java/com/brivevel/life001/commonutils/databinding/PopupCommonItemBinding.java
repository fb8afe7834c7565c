/*
 * Binds the popup_common_item layout, a LinearLayout root with two text views. The inflate
 * overloads reach bind, which requires pop_commonTv and then pop_thumbsUpTv. It returns the
 * binding only when both are found and otherwise throws a NullPointerException naming the first
 * missing id.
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
 * {@link PopupCommonItemBinding#inflate(LayoutInflater)}
 * or
 * {@link PopupCommonItemBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class PopupCommonItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, the view passed to bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCommonTv;

  @NonNull
  public final TextView popThumbsUpTv;

  private PopupCommonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView popCommonTv,
      @NonNull TextView popThumbsUpTv) {
    this.rootView = rootView;
    this.popCommonTv = popCommonTv;
    this.popThumbsUpTv = popThumbsUpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.popup_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Mixed-case ids are used exactly as declared in the layout; the field names are their
      // camel-case forms.
      id = R.id.pop_commonTv;
      TextView popCommonTv = ViewBindings.findChildViewById(rootView, id);
      if (popCommonTv == null) {
        break missingId;
      }

      // Reached only after pop_commonTv was found, so a break here reports pop_thumbsUpTv.
      id = R.id.pop_thumbsUpTv;
      TextView popThumbsUpTv = ViewBindings.findChildViewById(rootView, id);
      if (popThumbsUpTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupCommonItemBinding((LinearLayout) rootView, popCommonTv, popThumbsUpTv);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
