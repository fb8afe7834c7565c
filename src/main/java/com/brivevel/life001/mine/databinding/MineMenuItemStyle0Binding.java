package com.brivevel.life001.mine.databinding;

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

import com.brivevel.life001.mine.R;

/**
 * Class provides access to predefined views in the
 * {@code mine_menu_item_style0.xml} layout file.
 * It provides access to all the views that either have
 * IDs or are merged.
 *
 * <p>The following layout resources use this class:
 * <ul>
 *  <li>{@code mine_menu_item_style0.xml}</li>
 * </ul>
 *
 * <p>To get an instance of this class, use one of the following:
 * <ul>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMenuItemStyle0Binding.inflate(LayoutInflater)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMenuItemStyle0Binding.inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineMenuItemStyle0Binding.bind(View)}</li>
 * </ul>
 */
public final class MineMenuItemStyle0Binding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a TextView. A view_dot of another type in the layout makes the typed lookup fail
   * with ClassCastException.
   */
  @NonNull
  public final TextView viewDot;

  private MineMenuItemStyle0Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull TextView viewDot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMenuItemStyle0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMenuItemStyle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, not the parent, because attachToRoot is false. Adding it
    // to the parent is done separately below.
    View root = inflater.inflate(R.layout.mine_menu_item_style0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMenuItemStyle0Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, title, dot. When several views are missing, only the first is
    // reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
      TextView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Only reached with all three views found, so the @NonNull fields hold.
      return new MineMenuItemStyle0Binding((ConstraintLayout) rootView, ivIcon, tvTitle, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
