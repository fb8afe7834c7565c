package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.mine.R;

/**
 * Class provides access to predefined views in the
 * {@code mine_orderrefund_dialog_item.xml} layout file.
 * It provides access to all the views that either have
 * IDs or are merged.
 *
 * <p>The following layout resources use this class:
 * <ul>
 *  <li>{@code mine_orderrefund_dialog_item.xml}</li>
 * </ul>
 *
 * <p>To get an instance of this class, use one of the following:
 * <ul>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineOrderrefundDialogItemBinding.inflate(LayoutInflater)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineOrderrefundDialogItemBinding.inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineOrderrefundDialogItemBinding.bind(View)}</li>
 * </ul>
 */
public final class MineOrderrefundDialogItemBinding implements ViewBinding {
  /**
   * The layout's root is the RadioButton itself, so this binding exposes no child fields.
   */
  @NonNull
  private final RadioButton rootView;

  private MineOrderrefundDialogItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderrefundDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderrefundDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the RadioButton itself rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.mine_orderrefund_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderrefundDialogItemBinding bind(@NonNull View rootView) {
    // No ids are looked up here, so a null view is the only failure checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RadioButton.
    return new MineOrderrefundDialogItemBinding((RadioButton) rootView);
  }
}
