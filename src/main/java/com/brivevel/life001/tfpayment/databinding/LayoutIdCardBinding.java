/*
 * Holds typed references to eleven views found under a ConstraintLayout root: two ConstraintLayout
 * containers, two Guidelines, four ImageViews and three TextViews. The inflate overloads inflate
 * the layout without attaching, optionally add it to a parent, and hand the root to bind. bind
 * resolves each id in a fixed order and builds the holder only when every one is found; otherwise
 * it throws, naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clFront;

  /**
   * The two Guidelines are required by bind like every other view, so removing either from the
   * layout makes bind throw even if no caller reads them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivAddBackground;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontAdd;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgFront;

  /**
   * Only bind calls this, and only with views it has already found, so every public field is
   * non-null for the holder's lifetime.
   */
  private LayoutIdCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attention,
      @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clFront,
      @NonNull Guideline guideline, @NonNull Guideline guideline3,
      @NonNull ImageView ivAddBackground, @NonNull ImageView ivBackground,
      @NonNull ImageView ivFront, @NonNull ImageView ivFrontAdd, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgFront) {
    this.rootView = rootView;
    this.attention = attention;
    this.clBackground = clBackground;
    this.clFront = clFront;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.ivAddBackground = ivAddBackground;
    this.ivBackground = ivBackground;
    this.ivFront = ivFront;
    this.ivFrontAdd = ivFrontAdd;
    this.tvMsg = tvMsg;
    this.tvMsgFront = tvMsgFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against
   * until it is added to one.
   */
  @NonNull
  public static LayoutIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so inflate returns the layout root itself; attaching
    // happens below, and a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The break carries control past the constructor call; since id is assigned before each
    // lookup, it still holds the id that failed, for example R.id.guideline when attention,
    // cl_background and cl_front are found but guideline is not.
    missingId: {
      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.cl_front;
      ConstraintLayout clFront = ViewBindings.findChildViewById(rootView, id);
      if (clFront == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_add_background;
      ImageView ivAddBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBackground == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_front_add;
      ImageView ivFrontAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontAdd == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_front;
      TextView tvMsgFront = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFront == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutIdCardBinding((ConstraintLayout) rootView, attention, clBackground, clFront,
          guideline, guideline3, ivAddBackground, ivBackground, ivFront, ivFrontAdd, tvMsg,
          tvMsgFront);
    }
    // getResourceName gives the full name of the failed id, and the exception message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
