package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.TabItem;
import com.brivevel.life001.mine.R;

/**
 * Class provides access to predefined views in the
 * {@code mine_menu_item_style1.xml} layout file.
 * It provides access to all the views that either have
 * IDs or are merged.
 *
 * <p>The following layout resources use this class:
 * <ul>
 *  <li>{@code mine_menu_item_style1.xml}</li>
 * </ul>
 *
 * <p>To get an instance of this class, use one of the following:
 * <ul>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMenuItemStyle1Binding.inflate(LayoutInflater)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMenuItemStyle1Binding.inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMenuItemStyle1Binding.bind(View)}</li>
 * </ul>
 */
public final class MineMenuItemStyle1Binding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TabItem found under item_menu. It is never null once bind returns.
   */
  @NonNull
  public final TabItem itemMenu;

  private MineMenuItemStyle1Binding(@NonNull ConstraintLayout rootView, @NonNull TabItem itemMenu) {
    this.rootView = rootView;
    this.itemMenu = itemMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMenuItemStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMenuItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root while still using the parent for
    // LayoutParams.
    View root = inflater.inflate(R.layout.mine_menu_item_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMenuItemStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, the exception names item_menu.
      id = R.id.item_menu;
      TabItem itemMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemMenu == null) {
        break missingId;
      }

      // The root cast happens only after item_menu was found, so a missing child is reported
      // before a wrong root type.
      return new MineMenuItemStyle1Binding((ConstraintLayout) rootView, itemMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
