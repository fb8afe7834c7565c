/*
 * Inflates activity_mine_invite_code and binds its ConstraintLayout root to an ImageView and a
 * TextView looked up by ID. Both inflate overloads route through bind, which resolves qrCode_img
 * and then save_img. On the first ID not found it breaks out of the labeled block with id set to
 * that ID, then turns it into a resource name for the exception message.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class ActivityMineInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final TextView saveImg;

  private ActivityMineInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCodeImg, @NonNull TextView saveImg) {
    this.rootView = rootView;
    this.qrCodeImg = qrCodeImg;
    this.saveImg = saveImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_mine_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInviteCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.qrCode_img;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.save_img;
      // save_img is declared as a TextView, so a view of another class under that ID throws
      // ClassCastException here rather than yielding null.
      TextView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ActivityMineInviteCodeBinding((ConstraintLayout) rootView, qrCodeImg, saveImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
