/*
 * Binds the dialog_select_charge_method layout, a ConstraintLayout with a close button, a title,
 * and two LinearLayoutCompat containers for device and NFC charging. inflate creates the tree and
 * calls bind, which finds the four children in order and builds an immutable holder. The first
 * missing child stops binding with a NullPointerException that names its resource.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class DialogSelectChargeMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * The two containers are bound as whole layouts, so a click listener on either one covers
   * everything inside it.
   */
  @NonNull
  public final LinearLayoutCompat layoutChargeDevice;

  @NonNull
  public final LinearLayoutCompat layoutChargeNfc;

  @NonNull
  public final AppCompatTextView tvSelectChargeTitle;

  private DialogSelectChargeMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose,
      @NonNull LinearLayoutCompat layoutChargeDevice,
      @NonNull LinearLayoutCompat layoutChargeNfc,
      @NonNull AppCompatTextView tvSelectChargeTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutChargeDevice = layoutChargeDevice;
    this.layoutChargeNfc = layoutChargeNfc;
    this.tvSelectChargeTitle = tvSelectChargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is what a dialog would use as its content
    // view.
    return rootView;
  }

  @NonNull
  public static DialogSelectChargeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so root layout parameters from the XML are not applied until
    // it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChargeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog root; adding to parent is a
    // separate step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_charge_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChargeMethodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Field names are camel-cased from the IDs, so R.id.layout_charge_device becomes
      // layoutChargeDevice while R.id.btnClose keeps its spelling.
      id = R.id.btnClose;
      // The lookup is generic, so if the view under this ID is not an AppCompatImageButton,
      // assigning it throws ClassCastException rather than breaking out.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_charge_device;
      LinearLayoutCompat layoutChargeDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeDevice == null) {
        break missingId;
      }

      id = R.id.layout_charge_nfc;
      LinearLayoutCompat layoutChargeNfc = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeNfc == null) {
        break missingId;
      }

      id = R.id.tvSelectChargeTitle;
      AppCompatTextView tvSelectChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChargeTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the root must be a ConstraintLayout for
      // the cast.
      return new DialogSelectChargeMethodBinding((ConstraintLayout) rootView, btnClose,
          layoutChargeDevice, layoutChargeNfc, tvSelectChargeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
