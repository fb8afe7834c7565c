/*
 * Binds the item_gifts layout: inflate creates the view tree, and bind gathers a RadioButton and
 * three TextViews by id beneath the ConstraintLayout root. The root also fills the public
 * clContainer field, so getRoot and clContainer return the same object. An absent id ends bind
 * with an exception naming that id instead of returning a binding.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ItemGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Only a reference to the RadioButton; its checked state is neither read nor set here.
   */
  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvGiftsName;

  private ItemGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RadioButton rbCheck,
      @NonNull TextView tvCardCount, @NonNull TextView tvCardName, @NonNull TextView tvGiftsName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rbCheck = rbCheck;
    this.tvCardCount = tvCardCount;
    this.tvCardName = tvCardName;
    this.tvGiftsName = tvGiftsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is applied afterwards, so a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, because the container is the root itself, which findChildViewById
      // cannot return since it searches only descendants.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_card_count;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_gifts_name;
      TextView tvGiftsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsName == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; both casts yield the same object.
      return new ItemGiftsBinding((ConstraintLayout) rootView, clContainer, rbCheck, tvCardCount,
          tvCardName, tvGiftsName);
    }
    // id holds whichever of rb_check, tv_card_count, tv_card_name or tv_gifts_name was first not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
