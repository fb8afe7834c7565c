/*
 * Wraps item_choose_class, a layout whose root view is itself a CheckedTextItem, so there are no
 * child lookups. bind casts the root and uses it twice, as root and as itemName, so both
 * references point to the same view.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.view.CheckedTextItem;
import com.brivevel.life001.tfpayment.R;

public final class ItemChooseClassBinding implements ViewBinding {
  @NonNull
  private final CheckedTextItem rootView;

  /**
   * Same instance as rootView; there is no separate child view.
   */
  @NonNull
  public final CheckedTextItem itemName;

  private ItemChooseClassBinding(@NonNull CheckedTextItem rootView,
      @NonNull CheckedTextItem itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CheckedTextItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseClassBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, this one checks for a null root explicitly and throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextItem fails here with a ClassCastException.
    CheckedTextItem itemName = (CheckedTextItem) rootView;

    return new ItemChooseClassBinding((CheckedTextItem) rootView, itemName);
  }
}
