/*
 * Wraps the fragment_coupon layout, whose root view is itself a RecyclerView, in a typed binding.
 * inflate builds the tree and passes it to bind, which needs no child lookups.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.mall.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSalePackages;

  private FragmentCouponBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSalePackages) {
    this.rootView = rootView;
    this.rvSalePackages = rvSalePackages;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that bind receives the list and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so a null view is rejected explicitly; the annotation alone
    // does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so a cast replaces a search; a root of any other type throws
    // ClassCastException.
    RecyclerView rvSalePackages = (RecyclerView) rootView;

    return new FragmentCouponBinding((RecyclerView) rootView, rvSalePackages);
  }
}
