/*
 * Holds direct references to the child views of the layout_readmeter_records_header layout, whose
 * root is a ConstraintLayout. Both inflate methods build the view tree and end in bind. bind looks
 * up each required child by id and constructs the object only once all of them are found, so no
 * view field is ever null. A missing child stops construction with a NullPointerException naming
 * its resource entry.
 */
package com.brivevel.life001.tfpayment.databinding;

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

import com.brivevel.life001.tfpayment.R;

public final class LayoutReadmeterRecordsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userItemDz;

  @NonNull
  public final ImageView userItemDzIv;

  @NonNull
  public final TextView userItemHh;

  @NonNull
  public final TextView userItemMc;

  /**
   * Unlike the other view fields, this one is not searched for: bind assigns the root itself here,
   * so this field and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout userSwitchLayout;

  private LayoutReadmeterRecordsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userItemDz, @NonNull ImageView userItemDzIv, @NonNull TextView userItemHh,
      @NonNull TextView userItemMc, @NonNull ConstraintLayout userSwitchLayout) {
    this.rootView = rootView;
    this.userItemDz = userItemDz;
    this.userItemDzIv = userItemDzIv;
    this.userItemHh = userItemHh;
    this.userItemMc = userItemMc;
    this.userSwitchLayout = userSwitchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadmeterRecordsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadmeterRecordsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that root stays the inflated view handed to bind. With attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_readmeter_records_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadmeterRecordsHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break leaves id at the first view not found, and every later lookup is skipped.
    missingId: {
      id = R.id.user_item_dz;
      TextView userItemDz = ViewBindings.findChildViewById(rootView, id);
      if (userItemDz == null) {
        break missingId;
      }

      id = R.id.user_item_dz_iv;
      ImageView userItemDzIv = ViewBindings.findChildViewById(rootView, id);
      if (userItemDzIv == null) {
        break missingId;
      }

      id = R.id.user_item_hh;
      TextView userItemHh = ViewBindings.findChildViewById(rootView, id);
      if (userItemHh == null) {
        break missingId;
      }

      id = R.id.user_item_mc;
      TextView userItemMc = ViewBindings.findChildViewById(rootView, id);
      if (userItemMc == null) {
        break missingId;
      }

      ConstraintLayout userSwitchLayout = (ConstraintLayout) rootView;

      // Requires rootView to be a ConstraintLayout; any other root type throws ClassCastException
      // here instead of the missing-view exception.
      return new LayoutReadmeterRecordsHeaderBinding((ConstraintLayout) rootView, userItemDz,
          userItemDzIv, userItemHh, userItemMc, userSwitchLayout);
    }
    // For example, if only user_item_hh is absent, the first two lookups succeed, id ends as
    // R.id.user_item_hh and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
