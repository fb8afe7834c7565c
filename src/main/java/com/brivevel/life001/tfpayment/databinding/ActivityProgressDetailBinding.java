/*
 * Binds the views of R.layout.activity_progress_detail to typed final fields so that callers can
 * reach them without looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind searches for each required child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The private constructor runs only after
 * every lookup has succeeded, so any instance a caller holds has every field non-null. The fields
 * are set once, and the class keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StarRatingBar;
import com.brivevel.life001.tfpayment.R;

/**
 * Holds one final reference for each bound view, plus the root. Because the constructor is
 * private, the static bind method is the only way to get an instance.
 */
public final class ActivityProgressDetailBinding implements ViewBinding {
  /**
   * This is the inflated tree's root, which getRoot returns. bind casts the incoming view to
   * NestedScrollView without checking it first, so a layout whose root has another type fails with
   * a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCloseHeader;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clOperatorInfo;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView operatorInfoTitle;

  @NonNull
  public final StarRatingBar rbTotal;

  /**
   * This is only found by id. Nothing here sets an adapter or a layout manager, so the caller must
   * set both before any items appear.
   */
  @NonNull
  public final RecyclerView rvProgress;

  /**
   * This is not looked up by id: bind assigns the root view itself. It is therefore the same
   * object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvApplyHh;

  @NonNull
  public final TextView tvApplyHhTitle;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvBusinessTypeTitle;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardTypeTitle;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvOperatorNameTitle;

  @NonNull
  public final TextView tvOperatorPhone;

  @NonNull
  public final TextView tvOperatorPhoneTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeTitle;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserAddressTitle;

  /**
   * It is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTag;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, and it just stores
   * each reference. Many neighbouring parameters share the TextView type, so swapping two
   * arguments would still compile but would wire the wrong view to a field; the argument order in
   * bind must match this parameter list exactly.
   */
  private ActivityProgressDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCloseHeader, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clOperatorInfo,
      @NonNull ConstraintLayout clProgress, @NonNull ImageView icon,
      @NonNull TextView operatorInfoTitle, @NonNull StarRatingBar rbTotal,
      @NonNull RecyclerView rvProgress, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAction, @NonNull TextView tvApplyHh, @NonNull TextView tvApplyHhTitle,
      @NonNull TextView tvBusinessType, @NonNull TextView tvBusinessTypeTitle,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardNumberTitle,
      @NonNull TextView tvCardType, @NonNull TextView tvCardTypeTitle,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvExpectTime,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvMsg, @NonNull TextView tvMsgTitle,
      @NonNull TextView tvOperatorName, @NonNull TextView tvOperatorNameTitle,
      @NonNull TextView tvOperatorPhone, @NonNull TextView tvOperatorPhoneTitle,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderTypeTitle,
      @NonNull TextView tvProgressTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalScore, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserAddressTitle, @NonNull View viewTag) {
    this.rootView = rootView;
    this.clCloseHeader = clCloseHeader;
    this.clComment = clComment;
    this.clInfo = clInfo;
    this.clOperatorInfo = clOperatorInfo;
    this.clProgress = clProgress;
    this.icon = icon;
    this.operatorInfoTitle = operatorInfoTitle;
    this.rbTotal = rbTotal;
    this.rvProgress = rvProgress;
    this.scrollView = scrollView;
    this.tvAction = tvAction;
    this.tvApplyHh = tvApplyHh;
    this.tvApplyHhTitle = tvApplyHhTitle;
    this.tvBusinessType = tvBusinessType;
    this.tvBusinessTypeTitle = tvBusinessTypeTitle;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvCardType = tvCardType;
    this.tvCardTypeTitle = tvCardTypeTitle;
    this.tvCommentTitle = tvCommentTitle;
    this.tvExpectTime = tvExpectTime;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMsg = tvMsg;
    this.tvMsgTitle = tvMsgTitle;
    this.tvOperatorName = tvOperatorName;
    this.tvOperatorNameTitle = tvOperatorNameTitle;
    this.tvOperatorPhone = tvOperatorPhone;
    this.tvOperatorPhoneTitle = tvOperatorPhoneTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeTitle = tvOrderTypeTitle;
    this.tvProgressTitle = tvProgressTitle;
    this.tvStatus = tvStatus;
    this.tvTotalScore = tvTotalScore;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAddressTitle = tvUserAddressTitle;
    this.viewTag = viewTag;
  }

  /**
   * Narrows the ViewBinding return type so that callers get the NestedScrollView directly, without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no layout params from a
   * container, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding the view. Attaching is then done separately below, and only when
    // it is asked for.
    View root = inflater.inflate(R.layout.activity_progress_detail, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView before it builds anything. rootView
   * must be the NestedScrollView root of this layout, because it is cast unchecked both partway
   * through the lookups and at the constructor call.
   */
  @NonNull
  public static ActivityProgressDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block works as a forward jump. A full pass returns from inside the block, so the
    // throw after it is skipped. A failed lookup leaves id holding the id that was not found.
    // Lookups run in the order written, so if both tv_msg and tv_status are absent, id stays at
    // R.id.tv_msg and only that name is reported.
    missingId: {
      id = R.id.cl_close_header;
      ConstraintLayout clCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (clCloseHeader == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_operator_info;
      ConstraintLayout clOperatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOperatorInfo == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.operator_info_title;
      TextView operatorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (operatorInfoTitle == null) {
        break missingId;
      }

      id = R.id.rb_total;
      StarRatingBar rbTotal = ViewBindings.findChildViewById(rootView, id);
      if (rbTotal == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      // No lookup is needed here because this view is the root itself. The cast throws a
      // ClassCastException if the layout's root is not a NestedScrollView, and it is reached only
      // after the nine lookups before it have passed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_apply_hh;
      TextView tvApplyHh = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHh == null) {
        break missingId;
      }

      id = R.id.tv_apply_hh_title;
      TextView tvApplyHhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHhTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_business_type_title;
      TextView tvBusinessTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_number_title;
      TextView tvCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type_title;
      TextView tvCardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_expect_time;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_operator_name_title;
      TextView tvOperatorNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_operator_phone;
      TextView tvOperatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorPhone == null) {
        break missingId;
      }

      id = R.id.tv_operator_phone_title;
      TextView tvOperatorPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_type_title;
      TextView tvOrderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_address_title;
      TextView tvUserAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressTitle == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null, so every constructor argument is
      // non-null. The root is cast again and passed alongside scrollView, which gives two fields
      // for the same view.
      return new ActivityProgressDetailBinding((NestedScrollView) rootView, clCloseHeader, clComment,
          clInfo, clOperatorInfo, clProgress, icon, operatorInfoTitle, rbTotal, rvProgress,
          scrollView, tvAction, tvApplyHh, tvApplyHhTitle, tvBusinessType, tvBusinessTypeTitle,
          tvCardNumber, tvCardNumberTitle, tvCardType, tvCardTypeTitle, tvCommentTitle,
          tvExpectTime, tvInfoTitle, tvMsg, tvMsgTitle, tvOperatorName, tvOperatorNameTitle,
          tvOperatorPhone, tvOperatorPhoneTitle, tvOrderNo, tvOrderNoTitle, tvOrderType,
          tvOrderTypeTitle, tvProgressTitle, tvStatus, tvTotalScore, tvUserAddress,
          tvUserAddressTitle, viewTag);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. For example,
    // a missing tv_status produces a message that ends with :id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever receives a partly filled
    // binding. The exception propagates out through whichever inflate or bind call started the
    // process.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
