/*
 * Wraps one inflated layout and holds typed references to nine views found under its
 * LinearLayoutCompat root. Callers either use an inflate overload, which inflates the layout and
 * hands its root to bind, or pass an already inflated view straight to bind. bind looks every
 * child up once, in a fixed order, and either builds the holder or throws, so a returned instance
 * never lacks a view. The references are final and set only by the private constructor, so they
 * keep pointing at the same views for the life of the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutEnergyTypeSelectViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and returned through getRoot, which satisfies
   * ViewBinding while keeping the LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The image, container and text views come in threes with E, G and W suffixes; bind fills each
   * one from the id with the matching snake_case name.
   */
  @NonNull
  public final AppCompatImageView ivSelectE;

  @NonNull
  public final AppCompatImageView ivSelectG;

  @NonNull
  public final AppCompatImageView ivSelectW;

  @NonNull
  public final LinearLayoutCompat layoutSelectE;

  @NonNull
  public final LinearLayoutCompat layoutSelectG;

  @NonNull
  public final LinearLayoutCompat layoutSelectW;

  @NonNull
  public final AppCompatTextView tvSelectE;

  @NonNull
  public final AppCompatTextView tvSelectG;

  @NonNull
  public final AppCompatTextView tvSelectW;

  /**
   * Private so that bind is the only way to build an instance; it receives views already checked
   * as non-null and stores them unchanged.
   */
  private LayoutEnergyTypeSelectViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSelectE, @NonNull AppCompatImageView ivSelectG,
      @NonNull AppCompatImageView ivSelectW, @NonNull LinearLayoutCompat layoutSelectE,
      @NonNull LinearLayoutCompat layoutSelectG, @NonNull LinearLayoutCompat layoutSelectW,
      @NonNull AppCompatTextView tvSelectE, @NonNull AppCompatTextView tvSelectG,
      @NonNull AppCompatTextView tvSelectW) {
    this.rootView = rootView;
    this.ivSelectE = ivSelectE;
    this.ivSelectG = ivSelectG;
    this.ivSelectW = ivSelectW;
    this.layoutSelectE = layoutSelectE;
    this.layoutSelectG = layoutSelectG;
    this.layoutSelectW = layoutSelectW;
    this.tvSelectE = tvSelectE;
    this.tvSelectG = tvSelectG;
    this.tvSelectW = tvSelectW;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so layout attributes on the root have no container to resolve
   * against until it is added to one.
   */
  @NonNull
  public static LayoutEnergyTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnergyTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent;
    // the parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_energy_type_select_view, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnergyTypeSelectViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was not found;
    // for example if iv_select_e is found but iv_select_g is not, id is R.id.iv_select_g when
    // control reaches the message code and later ids are never tried.
    missingId: {
      id = R.id.iv_select_e;
      AppCompatImageView ivSelectE = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectE == null) {
        break missingId;
      }

      id = R.id.iv_select_g;
      AppCompatImageView ivSelectG = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectG == null) {
        break missingId;
      }

      id = R.id.iv_select_w;
      AppCompatImageView ivSelectW = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectW == null) {
        break missingId;
      }

      id = R.id.layout_select_e;
      LinearLayoutCompat layoutSelectE = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectE == null) {
        break missingId;
      }

      id = R.id.layout_select_g;
      LinearLayoutCompat layoutSelectG = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectG == null) {
        break missingId;
      }

      id = R.id.layout_select_w;
      LinearLayoutCompat layoutSelectW = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectW == null) {
        break missingId;
      }

      id = R.id.tv_select_e;
      AppCompatTextView tvSelectE = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectE == null) {
        break missingId;
      }

      id = R.id.tv_select_g;
      AppCompatTextView tvSelectG = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectG == null) {
        break missingId;
      }

      id = R.id.tv_select_w;
      AppCompatTextView tvSelectW = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectW == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type passed to
      // bind fails here with ClassCastException.
      return new LayoutEnergyTypeSelectViewBinding((LinearLayoutCompat) rootView, ivSelectE,
          ivSelectG, ivSelectW, layoutSelectE, layoutSelectG, layoutSelectW, tvSelectE, tvSelectG,
          tvSelectW);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
