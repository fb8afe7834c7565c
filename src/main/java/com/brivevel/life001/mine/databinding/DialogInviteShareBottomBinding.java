/*
 * Binds the share panel from dialog_invite_share_bottom: bind resolves four LinearLayout entries,
 * ll_copy_text, ll_save_image and two share rows, under a LinearLayout root and returns them as
 * final fields, or throws a NullPointerException naming the first missing id.
 * DialogInviteShareFullBinding also runs bind on its include_share_bottom view, so a failure here
 * can surface from that class too.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class DialogInviteShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four entries are plain LinearLayouts; this holder attaches no click handling to them.
   */
  @NonNull
  public final LinearLayout llCopyText;

  @NonNull
  public final LinearLayout llSaveImage;

  @NonNull
  public final LinearLayout llSharePyq;

  @NonNull
  public final LinearLayout llShareWechat;

  private DialogInviteShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopyText, @NonNull LinearLayout llSaveImage,
      @NonNull LinearLayout llSharePyq, @NonNull LinearLayout llShareWechat) {
    this.rootView = rootView;
    this.llCopyText = llCopyText;
    this.llSaveImage = llSaveImage;
    this.llSharePyq = llSharePyq;
    this.llShareWechat = llShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent container; the result is not attached anywhere.
   */
  @NonNull
  public static DialogInviteShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent feeds layout params to the inflater only; attachToParent true adds the root through
   * addView and so needs a non-null parent.
   */
  @NonNull
  public static DialogInviteShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteShareBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go copy, save, then the two share rows; id keeps the one that failed when the block
    // is left early.
    missingId: {
      id = R.id.ll_copy_text;
      LinearLayout llCopyText = ViewBindings.findChildViewById(rootView, id);
      if (llCopyText == null) {
        break missingId;
      }

      id = R.id.ll_save_image;
      LinearLayout llSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (llSaveImage == null) {
        break missingId;
      }

      id = R.id.ll_share_pyq;
      LinearLayout llSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (llSharePyq == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, which in the included case means the view found at
      // include_share_bottom.
      return new DialogInviteShareBottomBinding((LinearLayout) rootView, llCopyText, llSaveImage,
          llSharePyq, llShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
