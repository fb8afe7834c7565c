/*
 * Binds the item_update_other layout, a ConstraintLayout root holding clAdd (a nested
 * ConstraintLayout), image (a RoundedImageView from the commonutils module), imageDelete (an
 * AppCompatImageView) and ivFrontAdd (an ImageView). inflate creates the tree and passes its root
 * to bind, which finds the four children by id in order and then builds the holder. All fields are
 * final and set once in the private constructor. A missing child ends binding with a
 * NullPointerException that names it.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.shapeimageview.RoundedImageView;
import com.brivevel.life001.tfpayment.R;

public final class ItemUpdateOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  /**
   * Typed as RoundedImageView, so the view under the image id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final ImageView ivFrontAdd;

  private ItemUpdateOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull RoundedImageView image,
      @NonNull AppCompatImageView imageDelete, @NonNull ImageView ivFrontAdd) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.image = image;
    this.imageDelete = imageDelete;
    this.ivFrontAdd = ivFrontAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateOtherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // clAdd is found by id like the other children; unlike the root, it must be a descendant of
      // the root.
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      // If cl_add was found but image is missing, the break leaves id at R.id.image, so the
      // message ends in "id/image".
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_delete;
      AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.iv_front_add;
      ImageView ivFrontAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontAdd == null) {
        break missingId;
      }

      // The root cast follows all four lookups; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemUpdateOtherBinding((ConstraintLayout) rootView, clAdd, image, imageDelete,
          ivFrontAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
