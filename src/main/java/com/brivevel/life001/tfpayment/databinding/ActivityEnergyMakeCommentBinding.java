/*
 * Turns the activity_energy_make_comment layout into one object that holds typed, non-null
 * references to its views: the title bar, the order details, four rating rows, a comment input and
 * a submit text. Both inflate overloads lead to bind, which finds each child view by id in a fixed
 * order and only then calls the private constructor. bind can also be called on a view tree
 * inflated elsewhere. Every view looked up in bind is required: the first one not found stops the
 * process, and a NullPointerException names its resource id. Once built, the object holds only
 * these final references and keeps no other state.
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

import com.brivevel.life001.commonutils.view.StarRatingBar;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

/**
 * getRoot is the only ViewBinding method. Everything else is public final fields, filled once by
 * the private constructor.
 */
public final class ActivityEnergyMakeCommentBinding implements ViewBinding {
  /**
   * Private, so outside code gets the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and clOrderInfo, clRating and clTitle are ConstraintLayout containers below the
   * root. Each is non-null because bind refuses to construct the object when its id is missing.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as SecureEditText, so the view with id et_comment must be that class or a subclass. A
   * view of another class makes the implicit cast in bind throw ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final SecureEditText etComment;

  /**
   * ivBack and ivEdit are declared as ImageView, so a subclass of ImageView in the layout is also
   * accepted by the cast in bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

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
   * The four StarRatingBar fields rbJob, rbService, rbSpeed and rbTotal are looked up one after
   * another in bind, and are subject to the same class check as etComment.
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
  public final TextView title;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDes;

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

  /**
   * tvSubmit is a TextView like the labels around it. The binding gives it no click handling; only
   * a reference is stored here.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userAddressTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * argument order in bind's single call must match this parameter list exactly.
   */
  private ActivityEnergyMakeCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ConstraintLayout clRating, @NonNull ConstraintLayout clTitle,
      @NonNull SecureEditText etComment, @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull TextView orderBusinessType, @NonNull TextView orderBusinessTypeTitle,
      @NonNull TextView orderNo, @NonNull TextView orderNoTitle, @NonNull TextView orderType,
      @NonNull TextView orderTypeTitle, @NonNull StarRatingBar rbJob,
      @NonNull StarRatingBar rbService, @NonNull StarRatingBar rbSpeed,
      @NonNull StarRatingBar rbTotal, @NonNull TextView title, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvDes, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvJobScore, @NonNull TextView tvScoreTitle,
      @NonNull TextView tvServiceScore, @NonNull TextView tvSpeedScore, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotalScore, @NonNull TextView userAddress,
      @NonNull TextView userAddressTitle) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clOrderInfo = clOrderInfo;
    this.clRating = clRating;
    this.clTitle = clTitle;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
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
    this.title = title;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDes = tvDes;
    this.tvInfoTitle = tvInfoTitle;
    this.tvJobScore = tvJobScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvServiceScore = tvServiceScore;
    this.tvSpeedScore = tvSpeedScore;
    this.tvSubmit = tvSubmit;
    this.tvTotalScore = tvTotalScore;
    this.userAddress = userAddress;
    this.userAddressTitle = userAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityEnergyMakeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params come only from the
    // layout file itself.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityEnergyMakeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent. Passing
    // parent still lets its layout_ attributes be resolved.
    View root = inflater.inflate(R.layout.activity_energy_make_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the view is already in parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's ConstraintLayout root, because bind casts it when
   * building the result.
   */
  @NonNull
  public static ActivityEnergyMakeCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, with id
    // holding the id that failed.
    missingId: {
      // Only the first missing view in this order is reported. For example, if both cl_title and
      // tv_submit are absent, the exception names cl_title, and tv_submit is never looked up.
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

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_comment;
      SecureEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      // findChildViewById searches below rootView, so a view with id title elsewhere in the
      // window, outside this tree, is not picked up here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // Reached only after all lookups succeed. The cast of rootView can still throw
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityEnergyMakeCommentBinding((ConstraintLayout) rootView, clComment,
          clOrderInfo, clRating, clTitle, etComment, ivBack, ivEdit, orderBusinessType,
          orderBusinessTypeTitle, orderNo, orderNoTitle, orderType, orderTypeTitle, rbJob, rbService,
          rbSpeed, rbTotal, title, tvCommentCount, tvCommentTitle, tvDes, tvInfoTitle, tvJobScore,
          tvScoreTitle, tvServiceScore, tvSpeedScore, tvSubmit, tvTotalScore, userAddress,
          userAddressTitle);
    }
    // getResourceName gives the package:type/entry name of the failed id, so a missing et_comment
    // produces a message ending in id/et_comment.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null being returned, because bind and every field are
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
