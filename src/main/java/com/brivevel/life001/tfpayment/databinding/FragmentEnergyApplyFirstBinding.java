/*
 * Holds typed references to every view in the fragment_energy_apply_first layout, so callers skip
 * repeated lookups. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or from bind on a view that is already inflated. bind looks up each required id in
 * turn and throws before any instance exists if one is absent. Each view field is set once in the
 * private constructor, so an instance holds no other state.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * Implementing ViewBinding lets shared fragment code reach the layout root through getRoot without
 * knowing this class.
 */
public final class FragmentEnergyApplyFirstBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox cbE;

  @NonNull
  public final CheckBox cbG;

  @NonNull
  public final CheckBox cbH;

  @NonNull
  public final CheckBox cbW;

  @NonNull
  public final ConstraintLayout clE;

  @NonNull
  public final ConstraintLayout clG;

  @NonNull
  public final ConstraintLayout clH;

  /**
   * Typed LinearLayout, unlike the cl-prefixed ConstraintLayout fields, so a type change for this
   * id in the layout must also be made here, in the constructor and in bind.
   */
  @NonNull
  public final LinearLayout clTypeChoose;

  @NonNull
  public final ConstraintLayout clW;

  /**
   * The three divider fields are plain View, so whatever view class the layout uses for these ids
   * fits them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView sameAddressTitle;

  @NonNull
  public final TextView sameUserTitle;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleE;

  @NonNull
  public final TextView tvTitleG;

  @NonNull
  public final TextView tvTitleH;

  @NonNull
  public final TextView tvTitleMultiple;

  @NonNull
  public final TextView tvTitleW;

  @NonNull
  public final TextView user;

  /**
   * Private, so bind is the only way to build an instance; its argument order must match the order
   * bind passes the looked-up views.
   */
  private FragmentEnergyApplyFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull CheckBox cbE, @NonNull CheckBox cbG,
      @NonNull CheckBox cbH, @NonNull CheckBox cbW, @NonNull ConstraintLayout clE,
      @NonNull ConstraintLayout clG, @NonNull ConstraintLayout clH,
      @NonNull LinearLayout clTypeChoose, @NonNull ConstraintLayout clW, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView sameAddressTitle,
      @NonNull TextView sameUserTitle, @NonNull TextView tvAttention, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleE, @NonNull TextView tvTitleG, @NonNull TextView tvTitleH,
      @NonNull TextView tvTitleMultiple, @NonNull TextView tvTitleW, @NonNull TextView user) {
    this.rootView = rootView;
    this.address = address;
    this.cbE = cbE;
    this.cbG = cbG;
    this.cbH = cbH;
    this.cbW = cbW;
    this.clE = clE;
    this.clG = clG;
    this.clH = clH;
    this.clTypeChoose = clTypeChoose;
    this.clW = clW;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.sameAddressTitle = sameAddressTitle;
    this.sameUserTitle = sameUserTitle;
    this.tvAttention = tvAttention;
    this.tvTitle = tvTitle;
    this.tvTitleE = tvTitleE;
    this.tvTitleG = tvTitleG;
    this.tvTitleH = tvTitleH;
    this.tvTitleMultiple = tvTitleMultiple;
    this.tvTitleW = tvTitleW;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, the view bind received.
    return rootView;
  }

  @NonNull
  public static FragmentEnergyApplyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, so the caller must
    // attach it and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyApplyFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would return the parent instead of
    // the new root if it attached, and bind needs the root itself. The parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_energy_apply_first, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails on this call, so attaching requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyApplyFirstBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Views are checked in the same order as the constructor arguments, and the first absent one
      // stops the search, so the later ids are never looked up.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // For example, if address is found but cb_e is absent, the break leaves id set to R.id.cb_e,
      // and the message names cb_e, not any id after it.
      id = R.id.cb_e;
      CheckBox cbE = ViewBindings.findChildViewById(rootView, id);
      if (cbE == null) {
        break missingId;
      }

      id = R.id.cb_g;
      CheckBox cbG = ViewBindings.findChildViewById(rootView, id);
      if (cbG == null) {
        break missingId;
      }

      id = R.id.cb_h;
      CheckBox cbH = ViewBindings.findChildViewById(rootView, id);
      if (cbH == null) {
        break missingId;
      }

      id = R.id.cb_w;
      CheckBox cbW = ViewBindings.findChildViewById(rootView, id);
      if (cbW == null) {
        break missingId;
      }

      id = R.id.cl_e;
      ConstraintLayout clE = ViewBindings.findChildViewById(rootView, id);
      if (clE == null) {
        break missingId;
      }

      id = R.id.cl_g;
      ConstraintLayout clG = ViewBindings.findChildViewById(rootView, id);
      if (clG == null) {
        break missingId;
      }

      id = R.id.cl_h;
      ConstraintLayout clH = ViewBindings.findChildViewById(rootView, id);
      if (clH == null) {
        break missingId;
      }

      id = R.id.cl_type_choose;
      LinearLayout clTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (clTypeChoose == null) {
        break missingId;
      }

      id = R.id.cl_w;
      ConstraintLayout clW = ViewBindings.findChildViewById(rootView, id);
      if (clW == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.same_address_title;
      TextView sameAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (sameAddressTitle == null) {
        break missingId;
      }

      id = R.id.same_user_title;
      TextView sameUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (sameUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_e;
      TextView tvTitleE = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleE == null) {
        break missingId;
      }

      id = R.id.tv_title_g;
      TextView tvTitleG = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleG == null) {
        break missingId;
      }

      id = R.id.tv_title_h;
      TextView tvTitleH = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleH == null) {
        break missingId;
      }

      id = R.id.tv_title_multiple;
      TextView tvTitleMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMultiple == null) {
        break missingId;
      }

      id = R.id.tv_title_w;
      TextView tvTitleW = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleW == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here instead of the missing-view error.
      return new FragmentEnergyApplyFirstBinding((ConstraintLayout) rootView, address, cbE, cbG,
          cbH, cbW, clE, clG, clH, clTypeChoose, clW, divider, divider1, divider2, sameAddressTitle,
          sameUserTitle, tvAttention, tvTitle, tvTitleE, tvTitleG, tvTitleH, tvTitleMultiple,
          tvTitleW, user);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that recovers from a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
