/*
 * Builds a dialog layout, or binds one that is already inflated, whose root is a LinearLayout, and
 * holds references to its notice image and confirm text view. Both inflate overloads end in bind,
 * which looks up each view once so callers read fields instead of searching the hierarchy again. A
 * missing view stops construction with an exception that names its resource id.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class DialogStopWriteOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeImg;

  @NonNull
  public final TextView tvConfirm;

  private DialogStopWriteOffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeImg,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivNoticeImg = ivNoticeImg;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false lets it build layout params from parent
    // without adding the view. The caller's flag is applied next, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stop_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopWriteOffBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_notice_img;
      ImageView ivNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeImg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogStopWriteOffBinding((LinearLayout) rootView, ivNoticeImg, tvConfirm);
    }
    // If iv_notice_img is found but tv_confirm is not, id still holds R.id.tv_confirm at the
    // break, so the message carries that entry's full "package:type/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
