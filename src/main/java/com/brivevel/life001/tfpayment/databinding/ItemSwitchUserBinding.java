/*
 * Binds the item_switch_user layout, a ConstraintLayout root with imgSelected (an
 * AppCompatTextView) and the TextViews userItemDz and userItemMc. inflate builds the tree and
 * passes its root to bind, which finds the three children by id and then builds the holder.
 * rootLayout is not found by id: it is the root itself, so rootLayout and getRoot return the same
 * object.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemSwitchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as AppCompatTextView, so text methods apply; a view of another kind under img_selected
   * throws ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView imgSelected;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView userItemDz;

  @NonNull
  public final TextView userItemMc;

  private ItemSwitchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imgSelected, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView userItemDz, @NonNull TextView userItemMc) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.rootLayout = rootLayout;
    this.userItemDz = userItemDz;
    this.userItemMc = userItemMc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView attaches the root, so a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_switch_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_selected;
      AppCompatTextView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The root's own id is not searched for; the root is cast directly. Since this comes after
      // the first lookup, a root that is not a ConstraintLayout fails with ClassCastException only
      // once img_selected is found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.user_item_dz;
      TextView userItemDz = ViewBindings.findChildViewById(rootView, id);
      if (userItemDz == null) {
        break missingId;
      }

      id = R.id.user_item_mc;
      TextView userItemMc = ViewBindings.findChildViewById(rootView, id);
      if (userItemMc == null) {
        break missingId;
      }

      return new ItemSwitchUserBinding((ConstraintLayout) rootView, imgSelected, rootLayout,
          userItemDz, userItemMc);
    }
    // id still names the lookup that failed, so a missing user_item_mc produces a message ending
    // in "id/user_item_mc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
