/*
 * Binds the activity_stop_energy layout, rooted at a LinearLayout, to eight child views, among
 * them a RecyclerView, a StateLayout, a ShadowLayout, a ConstraintLayout, and several TextViews
 * and an ImageView. Both inflate overloads build the tree and pass it to bind, which resolves
 * every view by ID before the private constructor stores them. A missing view stops construction
 * with an exception naming its ID, so a returned binding has every field non-null. Nothing in the
 * class changes after construction.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.ShadowLayout;
import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.tfpayment.R;

public final class ActivityStopEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView progressRv;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView userItemDz;

  @NonNull
  public final ImageView userItemDzIv;

  @NonNull
  public final TextView userItemHh;

  @NonNull
  public final TextView userItemMc;

  @NonNull
  public final ShadowLayout userSwitchButton;

  @NonNull
  public final ConstraintLayout userSwitchLayout;

  /**
   * Private; the only caller is bind, which has checked each argument for null.
   */
  private ActivityStopEnergyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView progressRv, @NonNull StateLayout stateLayout,
      @NonNull TextView userItemDz, @NonNull ImageView userItemDzIv, @NonNull TextView userItemHh,
      @NonNull TextView userItemMc, @NonNull ShadowLayout userSwitchButton,
      @NonNull ConstraintLayout userSwitchLayout) {
    this.rootView = rootView;
    this.progressRv = progressRv;
    this.stateLayout = stateLayout;
    this.userItemDz = userItemDz;
    this.userItemDzIv = userItemDzIv;
    this.userItemHh = userItemHh;
    this.userItemMc = userItemMc;
    this.userSwitchButton = userSwitchButton;
    this.userSwitchLayout = userSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's top view; attachToParent true
    // requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.activity_stop_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopEnergyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order and each sets id first, so a break leaves id naming the
    // first missing view. For example, if progress_rv, state_layout and user_item_dz are found but
    // user_item_dz_iv is not, id ends as R.id.user_item_dz_iv and the four remaining lookups are
    // skipped.
    missingId: {
      id = R.id.progress_rv;
      // findChildViewById looks only below rootView, so an ID set on the root view itself is not
      // found here.
      RecyclerView progressRv = ViewBindings.findChildViewById(rootView, id);
      if (progressRv == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.user_item_dz;
      TextView userItemDz = ViewBindings.findChildViewById(rootView, id);
      if (userItemDz == null) {
        break missingId;
      }

      id = R.id.user_item_dz_iv;
      ImageView userItemDzIv = ViewBindings.findChildViewById(rootView, id);
      if (userItemDzIv == null) {
        break missingId;
      }

      id = R.id.user_item_hh;
      TextView userItemHh = ViewBindings.findChildViewById(rootView, id);
      if (userItemHh == null) {
        break missingId;
      }

      id = R.id.user_item_mc;
      TextView userItemMc = ViewBindings.findChildViewById(rootView, id);
      if (userItemMc == null) {
        break missingId;
      }

      id = R.id.user_switch_button;
      ShadowLayout userSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (userSwitchButton == null) {
        break missingId;
      }

      id = R.id.user_switch_layout;
      ConstraintLayout userSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSwitchLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityStopEnergyBinding((LinearLayout) rootView, progressRv, stateLayout,
          userItemDz, userItemDzIv, userItemHh, userItemMc, userSwitchButton, userSwitchLayout);
    }
    // Converts the failing ID to its package:id/name form, one ending in id/user_item_dz_iv in the
    // example above, so the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
