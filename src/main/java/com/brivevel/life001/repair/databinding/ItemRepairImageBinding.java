/*
 * Gives typed access to an image-only item whose layout root is the AppCompatImageView itself. The
 * binding holds no children, so bind needs no id lookups and has no missing-view path. Both
 * inflate overloads inflate item_repair_image and pass it to bind.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.repair.R;

public final class ItemRepairImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView itemImg;

  private ItemRepairImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.item_repair_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairImageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null does not throw. Without this check, a
    // null root would yield a binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemImg is the root under another name, so itemImg and getRoot() are the same view. The cast
    // throws if the layout root is not an AppCompatImageView.
    AppCompatImageView itemImg = (AppCompatImageView) rootView;

    return new ItemRepairImageBinding((AppCompatImageView) rootView, itemImg);
  }
}
