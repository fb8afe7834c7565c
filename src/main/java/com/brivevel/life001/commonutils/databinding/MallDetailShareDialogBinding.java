/*
 * Gives typed access to a share dialog layout: a TextView field mallShareColse and five
 * LinearLayout entries named Pyq, QQ, SMS, Webo and Wechat. Callers either inflate the layout or
 * bind an existing tree. bind looks up the six children in declaration order and throws on the
 * first absent one, so every field of a returned binding is set. The class only holds references
 * and sets no listeners.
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

public final class MallDetailShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed as TextView; the five entries below are LinearLayout containers.
   */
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

  /**
   * Called only by bind, once all six lookups have returned non-null views.
   */
  private MallDetailShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mallShareColse, @NonNull LinearLayout mallSharePyq,
      @NonNull LinearLayout mallShareQQ, @NonNull LinearLayout mallShareSMS,
      @NonNull LinearLayout mallShareWebo, @NonNull LinearLayout mallShareWechat) {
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
  public static MallDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the layout params derived from parent without
    // attaching. addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_detail_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDetailShareDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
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

      // Ids use mixed case (mall_share_QQ, mall_share_SMS) and must match the layout exactly.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MallDetailShareDialogBinding((LinearLayout) rootView, mallShareColse,
          mallSharePyq, mallShareQQ, mallShareSMS, mallShareWebo, mallShareWechat);
    }
    // Because the checks run in declaration order, a layout lacking both the pyq and the wechat
    // entries reports mall_share_pyq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
