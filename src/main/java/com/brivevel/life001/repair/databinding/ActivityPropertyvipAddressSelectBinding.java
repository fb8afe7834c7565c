/*
 * Binds the activity_propertyvip_address_select layout, whose top element is itself the
 * LinearLayout exposed as llContent. getRoot and llContent therefore return the same view. inflate
 * creates the layout and passes it to bind, or bind wraps a root the caller already has.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.repair.R;

public final class ActivityPropertyvipAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private ActivityPropertyvipAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyvipAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyvipAddressSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards, so the return value is the
    // layout root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_propertyvip_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyvipAddressSelectBinding bind(@NonNull View rootView) {
    // bind makes no child lookups, so this is its only check, and a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is looked up: llContent is the root itself. A root that is not a LinearLayout throws
    // ClassCastException on this cast.
    LinearLayout llContent = (LinearLayout) rootView;

    return new ActivityPropertyvipAddressSelectBinding((LinearLayout) rootView, llContent);
  }
}
