/*
 * Holds typed references to the root and seventeen descendant views of the activity_handle_success
 * layout, so callers avoid repeated findViewById calls. Both inflate overloads lead to bind. The
 * layout is inflated detached, optionally added to a parent, and then handed to bind. bind
 * resolves every descendant by ID and calls the private constructor only when all are found, so an
 * instance never holds a missing view. A missing descendant ends in a NullPointerException that
 * names its resource.
 */
package com.brivevel.life001.tfpayment.databinding;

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

import com.brivevel.life001.tfpayment.R;

public final class ActivityHandleSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView tvLeftAction;

  /**
   * Each of the five tvOrderX fields has a matching tvOrderXNo field; bind looks up the two views
   * of a pair separately, so losing either one fails the whole bind.
   */
  @NonNull
  public final TextView tvOrderA;

  @NonNull
  public final TextView tvOrderANo;

  @NonNull
  public final TextView tvOrderE;

  @NonNull
  public final TextView tvOrderENo;

  @NonNull
  public final TextView tvOrderG;

  @NonNull
  public final TextView tvOrderGNo;

  @NonNull
  public final TextView tvOrderH;

  @NonNull
  public final TextView tvOrderHNo;

  @NonNull
  public final TextView tvOrderW;

  @NonNull
  public final TextView tvOrderWNo;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewArch;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * resolved first.
   */
  private ActivityHandleSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView image, @NonNull TextView orderSn,
      @NonNull TextView tvLeftAction, @NonNull TextView tvOrderA, @NonNull TextView tvOrderANo,
      @NonNull TextView tvOrderE, @NonNull TextView tvOrderENo, @NonNull TextView tvOrderG,
      @NonNull TextView tvOrderGNo, @NonNull TextView tvOrderH, @NonNull TextView tvOrderHNo,
      @NonNull TextView tvOrderW, @NonNull TextView tvOrderWNo, @NonNull TextView tvRightAction,
      @NonNull TextView tvTitle, @NonNull View viewArch) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.image = image;
    this.orderSn = orderSn;
    this.tvLeftAction = tvLeftAction;
    this.tvOrderA = tvOrderA;
    this.tvOrderANo = tvOrderANo;
    this.tvOrderE = tvOrderE;
    this.tvOrderENo = tvOrderENo;
    this.tvOrderG = tvOrderG;
    this.tvOrderGNo = tvOrderGNo;
    this.tvOrderH = tvOrderH;
    this.tvOrderHNo = tvOrderHNo;
    this.tvOrderW = tvOrderW;
    this.tvOrderWNo = tvOrderWNo;
    this.tvRightAction = tvRightAction;
    this.tvTitle = tvTitle;
    this.viewArch = viewArch;
  }

  /**
   * Returns the root under its concrete ConstraintLayout type, narrowing the interface's View
   * return so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not resolved against any
    // parent, which suits passing the root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, because inflating with attach
    // true would return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_handle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // The return sits inside the labeled block, so the lines after it run only after a break, with
    // id still holding the ID that failed.
    missingId: {
      // Lookup order decides which ID is reported: if both tv_order_e and tv_title are absent, the
      // check for tv_order_e runs first and its name appears in the error.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.order_sn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.tv_left_action;
      TextView tvLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAction == null) {
        break missingId;
      }

      id = R.id.tv_order_a;
      TextView tvOrderA = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderA == null) {
        break missingId;
      }

      id = R.id.tv_order_a_no;
      TextView tvOrderANo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderANo == null) {
        break missingId;
      }

      id = R.id.tv_order_e;
      TextView tvOrderE = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderE == null) {
        break missingId;
      }

      id = R.id.tv_order_e_no;
      TextView tvOrderENo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderENo == null) {
        break missingId;
      }

      id = R.id.tv_order_g;
      TextView tvOrderG = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderG == null) {
        break missingId;
      }

      id = R.id.tv_order_g_no;
      TextView tvOrderGNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGNo == null) {
        break missingId;
      }

      id = R.id.tv_order_h;
      TextView tvOrderH = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderH == null) {
        break missingId;
      }

      id = R.id.tv_order_h_no;
      TextView tvOrderHNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHNo == null) {
        break missingId;
      }

      id = R.id.tv_order_w;
      TextView tvOrderW = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderW == null) {
        break missingId;
      }

      id = R.id.tv_order_w_no;
      TextView tvOrderWNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWNo == null) {
        break missingId;
      }

      id = R.id.tv_right_action;
      TextView tvRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose top view is not a ConstraintLayout
      // would fail here with a ClassCastException.
      return new ActivityHandleSuccessBinding((ConstraintLayout) rootView, clContent, image,
          orderSn, tvLeftAction, tvOrderA, tvOrderANo, tvOrderE, tvOrderENo, tvOrderG, tvOrderGNo,
          tvOrderH, tvOrderHNo, tvOrderW, tvOrderWNo, tvRightAction, tvTitle, viewArch);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends with something like :id/tv_title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
