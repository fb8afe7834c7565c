/*
 * Wraps a nine_grid_img_item view: a FrameLayout root holding a delete ImageView and a
 * ShapedImageView for the picture. Creation always ends in bind, which requires both children by
 * id. It fails with a NullPointerException naming the first id it could not find.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.ShapedImageView;

public final class NineGridImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImageShowPickerDel;

  @NonNull
  public final ShapedImageView ivImageShowPickerPic;

  private NineGridImgItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImageShowPickerDel, @NonNull ShapedImageView ivImageShowPickerPic) {
    this.rootView = rootView;
    this.ivImageShowPickerDel = ivImageShowPickerDel;
    this.ivImageShowPickerPic = ivImageShowPickerPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NineGridImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineGridImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params here, and
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.nine_grid_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NineGridImgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both children reports
      // iv_image_show_picker_del, the first id tried.
      id = R.id.iv_image_show_picker_del;
      ImageView ivImageShowPickerDel = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShowPickerDel == null) {
        break missingId;
      }

      id = R.id.iv_image_show_picker_pic;
      ShapedImageView ivImageShowPickerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShowPickerPic == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the given root is another view type.
      return new NineGridImgItemBinding((FrameLayout) rootView, ivImageShowPickerDel,
          ivImageShowPickerPic);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
