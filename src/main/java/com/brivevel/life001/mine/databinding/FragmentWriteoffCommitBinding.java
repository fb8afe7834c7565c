/*
 * Binds the fragment_writeoff_commit layout, a RelativeLayout root, to ten required child views:
 * two RecyclerViews, a header ConstraintLayout, two plain dividers, a LinearLayout, a StateLayout
 * and three TextViews. inflate creates the view tree and passes its root to bind, which finds
 * every child by id before building the binding, so a returned binding holds no null view. Any
 * child missing from the layout makes bind throw instead of returning a partial binding.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.mine.R;

public final class FragmentWriteoffCommitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed only as View, so bind accepts any widget at this id; callers get no subtype methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvGiftsHeader;

  private FragmentWriteoffCommitBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardsList, @NonNull ConstraintLayout clHeader, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull RecyclerView giftsList, @NonNull LinearLayout llExchange,
      @NonNull StateLayout stateLayout, @NonNull TextView tvAccount, @NonNull TextView tvCoupons,
      @NonNull TextView tvGiftsHeader) {
    this.rootView = rootView;
    this.cardsList = cardsList;
    this.clHeader = clHeader;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.giftsList = giftsList;
    this.llExchange = llExchange;
    this.stateLayout = stateLayout;
    this.tvAccount = tvAccount;
    this.tvCoupons = tvCoupons;
    this.tvGiftsHeader = tvGiftsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteoffCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteoffCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the addView below does it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_writeoff_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteoffCommitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order, and the first null ends the block with id left on that view.
    // Example: with cards_list and cl_header present but divider and gifts_list missing, id is
    // R.id.divider and the exception names divider only.
    missingId: {
      id = R.id.cards_list;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.gifts_list;
      RecyclerView giftsList = ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // bind only checks that a view exists at state_layout and that it has the StateLayout type.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_gifts_header;
      TextView tvGiftsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentWriteoffCommitBinding((RelativeLayout) rootView, cardsList, clHeader,
          divider, dividerBottom, giftsList, llExchange, stateLayout, tvAccount, tvCoupons,
          tvGiftsHeader);
    }
    // getResourceName returns the full package:id/name form of the missing id, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
