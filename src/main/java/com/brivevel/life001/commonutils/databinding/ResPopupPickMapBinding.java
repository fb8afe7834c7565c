/*
 * Binds the res_popup_pick_map layout, a LinearLayout root with three text views, tv_amp, tv_bdmp
 * and tv_cancel. Both inflate overloads end in bind, which finds each in turn and stops at the
 * first one missing. A binding is returned only when all three exist; otherwise a
 * NullPointerException names the id that failed.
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

/**
 * Use the static factory methods to create instances:
 * {@link ResPopupPickMapBinding#inflate(LayoutInflater)}
 * or
 * {@link ResPopupPickMapBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class ResPopupPickMapBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmp;

  @NonNull
  public final TextView tvBdmp;

  @NonNull
  public final TextView tvCancel;

  private ResPopupPickMapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmp,
      @NonNull TextView tvBdmp, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAmp = tvAmp;
    this.tvBdmp = tvBdmp;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupPickMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView attaches afterwards and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.res_popup_pick_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupPickMapBinding bind(@NonNull View rootView) {
    int id;
    // Searches tv_amp, then tv_bdmp, then tv_cancel, setting id before each. If tv_amp is found
    // but tv_bdmp is not, the error names tv_bdmp and tv_cancel is never looked up.
    missingId: {
      id = R.id.tv_amp;
      TextView tvAmp = ViewBindings.findChildViewById(rootView, id);
      if (tvAmp == null) {
        break missingId;
      }

      id = R.id.tv_bdmp;
      TextView tvBdmp = ViewBindings.findChildViewById(rootView, id);
      if (tvBdmp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reaching this line means all three were found; a non-LinearLayout root throws
      // ClassCastException.
      return new ResPopupPickMapBinding((LinearLayout) rootView, tvAmp, tvBdmp, tvCancel);
    }
    // Resolves the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
