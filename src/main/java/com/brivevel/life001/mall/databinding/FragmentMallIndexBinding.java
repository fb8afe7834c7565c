/*
 * Binds the fragment_mall_index layout: a ConstraintLayout root with header and search containers,
 * texts, images, a SlidingTabLayout and a ViewPager. inflate builds the tree and passes it to
 * bind. bind looks up the children in a fixed order, takes clRoot from the root itself, and calls
 * the constructor only once every child is found. The first child that is not found ends binding
 * with a NullPointerException that names its resource, so a built instance has no null field.
 */
package com.brivevel.life001.mall.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout;
import com.brivevel.life001.mall.R;

public final class FragmentMallIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Refers to the root view itself, not to a child found by search.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * A TextView despite its prefix, because bind assigns the view with ID iv_popup as a TextView
   * and a view of another class would throw there.
   */
  @NonNull
  public final TextView ivPopup;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpContent;

  private FragmentMallIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clSearch, @NonNull TextView ivPopup, @NonNull ImageView ivShopCar,
      @NonNull ImageView shadow, @NonNull SlidingTabLayout stlTab, @NonNull TextView tvCartNum,
      @NonNull TextView tvSearch, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clRoot = clRoot;
    this.clSearch = clSearch;
    this.ivPopup = ivPopup;
    this.ivShopCar = ivShopCar;
    this.shadow = shadow;
    this.stlTab = stlTab;
    this.tvCartNum = tvCartNum;
    this.tvSearch = tvSearch;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's LayoutParams come from whichever container adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the layout's root; inflate with attach set to
    // true would return the parent.
    View root = inflater.inflate(R.layout.fragment_mall_index, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallIndexBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Every lookup stores its ID in id first, so after a break id names the missing view; if
    // cl_header is found and cl_search is not, the message names cl_search.
    missingId: {
      id = R.id.cl_header;
      // findChildViewById searches only the views below rootView, which is why the root cannot be
      // found this way.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root is the clRoot view, so a cast replaces a search; it cannot be missing, but a root
      // of another type throws ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      TextView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      SlidingTabLayout stlTab = ViewBindings.findChildViewById(rootView, id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed; rootView is passed twice, as the root
      // and as clRoot.
      return new FragmentMallIndexBinding((ConstraintLayout) rootView, clHeader, clRoot, clSearch,
          ivPopup, ivShopCar, shadow, stlTab, tvCartNum, tvSearch, vpContent);
    }
    // Resolves the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
