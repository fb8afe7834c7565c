/*
 * Binds the vertical foldable layout: a ConstraintLayout root with a flag image, a flag text, a
 * flag container and a content container. The field set and the lookup order match the horizontal
 * variant exactly, and only the layout resource loaded by inflate differs. bind either returns a
 * binding whose four references are all non-null or throws for the first id it cannot resolve.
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

public final class LayoutFoldablelayoutVerticalBinding implements ViewBinding {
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

  private LayoutFoldablelayoutVerticalBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutFoldablelayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoldablelayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_foldablelayout_vertical, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, when addView is called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoldablelayoutVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order iv_flag, ll_content, ll_flag, tv_flag. id is updated
    // before each lookup, so after a break it identifies exactly the view that was not found.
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

      // Every lookup succeeded at this point. A root of a type other than ConstraintLayout makes
      // this cast throw ClassCastException.
      return new LayoutFoldablelayoutVerticalBinding((ConstraintLayout) rootView, ivFlag, llContent,
          llFlag, tvFlag);
    }
    // The resource name of the unresolved id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
