/*
 * Binds the horizontal foldable layout: a ConstraintLayout root holding a flag image, a flag text,
 * a flag container and a content container. It exposes the same four fields, with the same types,
 * as LayoutFoldablelayoutVerticalBinding, and only the inflated layout resource differs. inflate
 * loads the layout and passes its root to bind. bind resolves the four children or throws, naming
 * the first one it could not find.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class LayoutFoldablelayoutHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvFlag;

  private LayoutFoldablelayoutHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull LinearLayout llContent, @NonNull LinearLayout llFlag,
      @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.llContent = llContent;
    this.llFlag = llFlag;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoldablelayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoldablelayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the call returns the ConstraintLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.layout_foldablelayout_horizontal, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoldablelayoutHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_flag, ll_content, ll_flag, tv_flag, and each miss exits the block at once. If
    // ll_content and tv_flag were both missing, the exception would name ll_content because it is
    // checked first.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      // Only reached after all four children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutFoldablelayoutHorizontalBinding((ConstraintLayout) rootView, ivFlag,
          llContent, llFlag, tvFlag);
    }
    // The missing view's numeric id is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
