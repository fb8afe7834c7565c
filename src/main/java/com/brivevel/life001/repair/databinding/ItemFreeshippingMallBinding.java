/*
 * Binds a product image row whose whole layout is one AppCompatImageView. With no children to look
 * up, bind only checks for null and casts the root. The root and productImg are the same view.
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

public final class ItemFreeshippingMallBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView productImg;

  private ItemFreeshippingMallBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView productImg) {
    this.rootView = rootView;
    this.productImg = productImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeshippingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeshippingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters. Attaching a row to a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.item_freeshipping_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeshippingMallBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only error path before the cast. It throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // productImg is the root cast, so a root of another class throws ClassCastException.
    AppCompatImageView productImg = (AppCompatImageView) rootView;

    return new ItemFreeshippingMallBinding((AppCompatImageView) rootView, productImg);
  }
}
