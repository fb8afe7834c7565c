/*
 * Holds the ConstraintLayout root of dialog_replace_card_sure and five child views, two typed as
 * plain View and three TextViews. inflate produces the tree and hands it to bind. bind resolves
 * divider, divider_vertical, tv_cancel, tv_confirm and tv_content in that order and constructs the
 * binding only when all are present. Its fields, ids and types match
 * DialogNfcReplaceCardSureBinding; only the layout resource differs.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class DialogReplaceCardSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters of the same type are matched by position, so bind must pass tvCancel, tvConfirm and
   * tvContent in this order.
   */
  private DialogReplaceCardSureBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerVertical, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplaceCardSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater creates no layout params for the root, so its layout_
    // attributes from the layout are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceCardSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the root's layout params from the layout
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.dialog_replace_card_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceCardSureBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out with id set to it. With tv_confirm absent, for example, the
    // message names tv_confirm and tv_content is never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new DialogReplaceCardSureBinding((ConstraintLayout) rootView, divider, dividerVertical,
          tvCancel, tvConfirm, tvContent);
    }
    // getResourceName gives the id in package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
