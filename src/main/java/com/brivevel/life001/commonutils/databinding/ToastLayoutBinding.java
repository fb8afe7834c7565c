/*
 * Inflates toast_layout and exposes its LinearLayout root, an inner base_layout, a PathView and
 * the toastMessage TextView. inflate hands the new tree to bind, which checks the ids in order and
 * throws on the first absent one, so every public field is non-null once an instance exists.
 * rootLayout is never looked up: it is the root itself, so it and getRoot() return the same
 * object.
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

import com.eftimoff.androipathview.PathView;
import com.brivevel.life001.commonutils.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final PathView pathview;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView toastMessage;

  /**
   * Private, and reached only from bind after every lookup has returned a view.
   */
  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull PathView pathview, @NonNull LinearLayout rootLayout,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.pathview = pathview;
    this.rootLayout = rootLayout;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent, but the view is only added when attachToParent
    // is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups run in the order base_layout, pathview, toastMessage. If the first two are present
    // but toastMessage is absent, id is R.id.toastMessage when control reaches the error path.
    missingId: {
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.pathview;
      PathView pathview = ViewBindings.findChildViewById(rootView, id);
      if (pathview == null) {
        break missingId;
      }

      // The root doubles as rootLayout. A root that is not a LinearLayout throws
      // ClassCastException here, before toastMessage is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, baseLayout, pathview, rootLayout,
          toastMessage);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
