/*
 * Binds the views of the dialog_wechat_share layout to typed final fields so callers can reach
 * them without repeated lookups; the root is a LinearLayout holding one TextView and five
 * LinearLayout rows. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind resolves all
 * six child ids in a fixed order. It builds the object only when every one is found, so a returned
 * instance never holds a null view.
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

public final class DialogWechatShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mallShareColse;

  @NonNull
  public final LinearLayout mallSharePyq;

  @NonNull
  public final LinearLayout mallShareQQ;

  @NonNull
  public final LinearLayout mallShareSMS;

  @NonNull
  public final LinearLayout mallShareWebo;

  @NonNull
  public final LinearLayout mallShareWechat;

  private DialogWechatShareBinding(@NonNull LinearLayout rootView, @NonNull TextView mallShareColse,
      @NonNull LinearLayout mallSharePyq, @NonNull LinearLayout mallShareQQ,
      @NonNull LinearLayout mallShareSMS, @NonNull LinearLayout mallShareWebo,
      @NonNull LinearLayout mallShareWechat) {
    this.rootView = rootView;
    this.mallShareColse = mallShareColse;
    this.mallSharePyq = mallSharePyq;
    this.mallShareQQ = mallShareQQ;
    this.mallShareSMS = mallShareSMS;
    this.mallShareWebo = mallShareWebo;
    this.mallShareWechat = mallShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params, and attaching
    // happens on the next line. An attachToParent of true with a null parent therefore fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wechat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When any lookup returns null, the break
    // leaves id naming the first missing view, and the code after the block turns it into a
    // resource name for the error message.
    missingId: {
      id = R.id.mall_share_colse;
      TextView mallShareColse = ViewBindings.findChildViewById(rootView, id);
      if (mallShareColse == null) {
        break missingId;
      }

      id = R.id.mall_share_pyq;
      LinearLayout mallSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (mallSharePyq == null) {
        break missingId;
      }

      id = R.id.mall_share_QQ;
      LinearLayout mallShareQQ = ViewBindings.findChildViewById(rootView, id);
      if (mallShareQQ == null) {
        break missingId;
      }

      id = R.id.mall_share_SMS;
      LinearLayout mallShareSMS = ViewBindings.findChildViewById(rootView, id);
      if (mallShareSMS == null) {
        break missingId;
      }

      id = R.id.mall_share_webo;
      LinearLayout mallShareWebo = ViewBindings.findChildViewById(rootView, id);
      if (mallShareWebo == null) {
        break missingId;
      }

      id = R.id.mall_share_wechat;
      LinearLayout mallShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (mallShareWechat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogWechatShareBinding((LinearLayout) rootView, mallShareColse, mallSharePyq,
          mallShareQQ, mallShareSMS, mallShareWebo, mallShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
