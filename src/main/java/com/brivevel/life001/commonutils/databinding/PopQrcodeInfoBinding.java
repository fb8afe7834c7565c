/*
 * Binds the pop_qrcode_info layout, a ConstraintLayout root holding a save button, a close image
 * and the QR code image. Inflation goes through either factory into bind. bind finds the three
 * children in order and builds the binding only when all exist; the first missing id becomes a
 * NullPointerException message.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

/**
 * Use the static factory methods to create instances:
 * {@link PopQrcodeInfoBinding#inflate(LayoutInflater)}
 * or
 * {@link PopQrcodeInfoBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class PopQrcodeInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveQr;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQrCode;

  private PopQrcodeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveQr,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivQrCode) {
    this.rootView = rootView;
    this.btnSaveQr = btnSaveQr;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent is used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the parent only provides layout params; addView attaches
    // afterwards and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.pop_qrcode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQrcodeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_save_qr, iv_close, iv_qr_code, with id set before each search. If btn_save_qr
    // and iv_close are found but iv_qr_code is not, the error names iv_qr_code.
    missingId: {
      id = R.id.btn_save_qr;
      Button btnSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new PopQrcodeInfoBinding((ConstraintLayout) rootView, btnSaveQr, ivClose, ivQrCode);
    }
    // Looks up the resource name of the id left by the break for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
