/*
 * Binds the fragment_mall_conent_page layout: a RelativeLayout root holding an image, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes it to bind, which
 * finds the three children by ID and builds the binding only when every one exists; otherwise it
 * throws a NullPointerException that names the first missing view.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mall.R;

public final class FragmentMallConentPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentMallConentPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackTop, @NonNull RecyclerView rvGoods,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.rvGoods = rvGoods;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallConentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes become LayoutParams only once a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallConentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams type but never receives the view here; with
    // attach set to true, inflate would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_mall_conent_page, parent, false);
    // addView is called on parent directly, so passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallConentPageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // The lookup order decides which view is named when several are absent; with iv_back_top
    // missing, the block is left before rv_goods is tried.
    missingId: {
      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Only reached when the three lookups succeeded; a root that is not a RelativeLayout makes
      // this cast throw.
      return new FragmentMallConentPageBinding((RelativeLayout) rootView, ivBackTop, rvGoods,
          srlRefresh);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
