/*
 * Binds the dynamic_viewstub_img layout, a LinearLayout root with a TextView and a MultiImageView,
 * to typed fields. Both inflate overloads inflate the layout detached and end in bind, which looks
 * up the two children in order and builds the binding only when both exist.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.common.MultiImageView;

public final class DynamicViewstubImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final MultiImageView multiImagView;

  private DynamicViewstubImgBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull MultiImageView multiImagView) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.multiImagView = multiImagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicViewstubImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicViewstubImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; it is added to parent below only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dynamic_viewstub_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicViewstubImgBinding bind(@NonNull View rootView) {
    int id;
    // If contentTv is missing, the block is left with id still holding R.id.contentTv and
    // multiImagView is never searched, so the error reports only that first missing name.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.multiImagView;
      MultiImageView multiImagView = ViewBindings.findChildViewById(rootView, id);
      if (multiImagView == null) {
        break missingId;
      }

      return new DynamicViewstubImgBinding((LinearLayout) rootView, contentTv, multiImagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
