/*
 * Gives typed access to the wallet layout, whose RelativeLayout root holds a RecyclerView and a
 * SmartRefreshLayout from the common utilities module. Both inflate overloads funnel into bind,
 * which finds the two children by ID, throws a NullPointerException naming the first one absent,
 * and otherwise builds an instance whose two views are fixed and non-null.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.mine.R;

public final class ActivityMineWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mineWalletRv;

  @NonNull
  public final SmartRefreshLayout ptrLayout;

  /**
   * Called only from bind after both lookups succeeded.
   */
  private ActivityMineWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mineWalletRv, @NonNull SmartRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.mineWalletRv = mineWalletRv;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the failure path below can name it: if ptr_layout is
    // missing, mine_wallet_rv has already been found and the message carries the resource name of
    // ptr_layout.
    missingId: {
      id = R.id.mine_wallet_rv;
      RecyclerView mineWalletRv = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletRv == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      SmartRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a RelativeLayout.
      return new ActivityMineWalletBinding((RelativeLayout) rootView, mineWalletRv, ptrLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
