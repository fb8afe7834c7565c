/*
 * Holds typed references to the close icon, the two charge-option rows, the no-device text and the
 * title of the dialog_select_charge_type layout, all under a ConstraintLayout root. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and creates the holder only when all five are present. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class DialogSelectChargeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat layoutChargeNyb;

  @NonNull
  public final LinearLayoutCompat layoutChargeXlb;

  @NonNull
  public final AppCompatTextView tvNoDevice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectChargeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat layoutChargeNyb,
      @NonNull LinearLayoutCompat layoutChargeXlb, @NonNull AppCompatTextView tvNoDevice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutChargeNyb = layoutChargeNyb;
    this.layoutChargeXlb = layoutChargeXlb;
    this.tvNoDevice = tvNoDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the XML root are not resolved against any
   * container, and the caller must attach the view itself.
   */
  @NonNull
  public static DialogSelectChargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the inflater returns the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_charge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChargeTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById is generic, so a view with this id but of another class passes the null
      // check and then fails with ClassCastException on this assignment.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_charge_nyb;
      LinearLayoutCompat layoutChargeNyb = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeNyb == null) {
        break missingId;
      }

      id = R.id.layout_charge_xlb;
      LinearLayoutCompat layoutChargeXlb = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeXlb == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      AppCompatTextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout shows up as ClassCastException, not as a missing id.
      return new DialogSelectChargeTypeBinding((ConstraintLayout) rootView, ivClose, layoutChargeNyb,
          layoutChargeXlb, tvNoDevice, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the first absent id in lookup
    // order. For example, if iv_close exists but layout_charge_nyb does not, the message names
    // layout_charge_nyb and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
