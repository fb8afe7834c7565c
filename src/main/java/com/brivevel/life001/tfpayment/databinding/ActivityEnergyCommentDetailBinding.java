/*
 * Turns the activity_energy_comment_detail layout into one object that holds a direct, non-null
 * reference to each of its named views, so code using the screen needs no repeated id lookups.
 * Both inflate overloads lead to bind, which finds each child view by id and only then calls the
 * private constructor. bind can also be called on a view tree that was inflated elsewhere. Every
 * view looked up in bind is required: if any one is absent, no binding is built and a
 * NullPointerException names the id that failed. Once built, the object only hands out references
 * and keeps no other state.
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

import com.brivevel.life001.commonutils.view.StarRatingBar;
import com.brivevel.life001.tfpayment.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. The public fields below are final,
 * so they are set once in the constructor and never reassigned.
 */
public final class ActivityEnergyCommentDetailBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, the other two ConstraintLayout fields and every TextView field are non-null by
   * construction, because bind throws before reaching the constructor if any id is not found under
   * the root.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final TextView orderBusinessType;

  @NonNull
  public final TextView orderBusinessTypeTitle;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTitle;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderTypeTitle;

  /**
   * Declared as StarRatingBar, so the view with id rb_job must be that class or a subclass.
   * Otherwise the implicit cast in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final StarRatingBar rbJob;

  @NonNull
  public final StarRatingBar rbService;

  @NonNull
  public final StarRatingBar rbSpeed;

  @NonNull
  public final StarRatingBar rbTotal;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvJobScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvSpeedScore;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userAddressTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument
   * against null. The parameter order must match the single call in bind.
   */
  private ActivityEnergyCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ConstraintLayout clRating, @NonNull TextView orderBusinessType,
      @NonNull TextView orderBusinessTypeTitle, @NonNull TextView orderNo,
      @NonNull TextView orderNoTitle, @NonNull TextView orderType,
      @NonNull TextView orderTypeTitle, @NonNull StarRatingBar rbJob,
      @NonNull StarRatingBar rbService, @NonNull StarRatingBar rbSpeed,
      @NonNull StarRatingBar rbTotal, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTime, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvJobScore,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvServiceScore,
      @NonNull TextView tvSpeedScore, @NonNull TextView tvTotalScore,
      @NonNull TextView userAddress, @NonNull TextView userAddressTitle) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clOrderInfo = clOrderInfo;
    this.clRating = clRating;
    this.orderBusinessType = orderBusinessType;
    this.orderBusinessTypeTitle = orderBusinessTypeTitle;
    this.orderNo = orderNo;
    this.orderNoTitle = orderNoTitle;
    this.orderType = orderType;
    this.orderTypeTitle = orderTypeTitle;
    this.rbJob = rbJob;
    this.rbService = rbService;
    this.rbSpeed = rbSpeed;
    this.rbTotal = rbTotal;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTitle = tvCommentTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvJobScore = tvJobScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvServiceScore = tvServiceScore;
    this.tvSpeedScore = tvSpeedScore;
    this.tvTotalScore = tvTotalScore;
    this.userAddress = userAddress;
    this.userAddressTitle = userAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityEnergyCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEnergyCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be resolved against it. attachToRoot is
    // false so that inflate returns the layout's own root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_energy_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of this layout, because it is cast to
   * that type when the binding is built.
   */
  @NonNull
  public static ActivityEnergyCommentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return, and falls through to
    // the error code below with id still holding the id that was not found.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, if both cl_rating and tv_comment are absent, the
      // message names cl_rating.
      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.cl_rating;
      ConstraintLayout clRating = ViewBindings.findChildViewById(rootView, id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.order_business_type;
      TextView orderBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessType == null) {
        break missingId;
      }

      id = R.id.order_businessType_title;
      TextView orderBusinessTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessTypeTitle == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_title;
      TextView orderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTitle == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_title;
      TextView orderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTitle == null) {
        break missingId;
      }

      id = R.id.rb_job;
      StarRatingBar rbJob = ViewBindings.findChildViewById(rootView, id);
      if (rbJob == null) {
        break missingId;
      }

      id = R.id.rb_service;
      StarRatingBar rbService = ViewBindings.findChildViewById(rootView, id);
      if (rbService == null) {
        break missingId;
      }

      id = R.id.rb_speed;
      StarRatingBar rbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeed == null) {
        break missingId;
      }

      id = R.id.rb_total;
      StarRatingBar rbTotal = ViewBindings.findChildViewById(rootView, id);
      if (rbTotal == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_score;
      TextView tvJobScore = ViewBindings.findChildViewById(rootView, id);
      if (tvJobScore == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_score;
      TextView tvServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = R.id.tv_speed_score;
      TextView tvSpeedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedScore == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_address_title;
      TextView userAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAddressTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView can still throw
      // ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new ActivityEnergyCommentDetailBinding((ConstraintLayout) rootView, clComment,
          clOrderInfo, clRating, orderBusinessType, orderBusinessTypeTitle, orderNo, orderNoTitle,
          orderType, orderTypeTitle, rbJob, rbService, rbSpeed, rbTotal, tvComment, tvCommentTime,
          tvCommentTitle, tvInfoTitle, tvJobScore, tvScoreTitle, tvServiceScore, tvSpeedScore,
          tvTotalScore, userAddress, userAddressTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tv_comment
    // gives a message ending in id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because the return type and every field are declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
