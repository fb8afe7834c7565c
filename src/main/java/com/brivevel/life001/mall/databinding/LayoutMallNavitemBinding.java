/*
 * Binds the layout_mall_navitem layout, a ConstraintLayout wrapping one RecyclerView. inflate
 * creates the layout and bind finds the list by ID, so callers can set an adapter through rvNav.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

public final class LayoutMallNavitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNav;

  private LayoutMallNavitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNav) {
    this.rootView = rootView;
    this.rvNav = rvNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallNavitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallNavitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, with attach false, so the inflater returns
    // this layout's root. addView below attaches the root when asked and requires a non-null
    // parent then.
    View root = inflater.inflate(R.layout.layout_mall_navitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallNavitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If rv_nav is absent, findChildViewById returns null. The break then sends control to the
      // error path with id still set to rv_nav.
      id = R.id.rv_nav;
      RecyclerView rvNav = ViewBindings.findChildViewById(rootView, id);
      if (rvNav == null) {
        break missingId;
      }

      return new LayoutMallNavitemBinding((ConstraintLayout) rootView, rvNav);
    }
    // getResourceName gives the package:type/entry form of the ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
