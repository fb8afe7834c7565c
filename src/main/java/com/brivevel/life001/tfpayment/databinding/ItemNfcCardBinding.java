/*
 * Binds the item_nfc_card layout to three AppCompatImageView children and its ConstraintLayout
 * root. inflate creates the view tree and passes the root to bind. bind looks up imageForeground,
 * imageShadow and imageView in that order and builds the holder only when all three are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemNfcCardBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout as the last step
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageForeground;

  @NonNull
  public final AppCompatImageView imageShadow;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemNfcCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageForeground, @NonNull AppCompatImageView imageShadow,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageForeground = imageForeground;
    this.imageShadow = imageShadow;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNfcCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout params until
    // someone attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params, while false
    // keeps the root as the return value. The manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_nfc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNfcCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The ids here are camelCase, matching the field names directly. A missing one leaves id set
    // to it when the block is exited.
    missingId: {
      id = R.id.imageForeground;
      AppCompatImageView imageForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.id.imageShadow;
      AppCompatImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reaching this line means all three images were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemNfcCardBinding((ConstraintLayout) rootView, imageForeground, imageShadow,
          imageView);
    }
    // Example: if imageForeground and imageShadow exist but imageView does not, id is
    // R.id.imageView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
