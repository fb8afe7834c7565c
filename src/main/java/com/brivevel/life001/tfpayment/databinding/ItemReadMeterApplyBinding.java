package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * A view binding class for the <code>R.layout.item_read_meter_apply</code> layout file.
 * <p>
 * Provides access to the views defined in the layout XML file.
 */
public final class ItemReadMeterApplyBinding implements ViewBinding {

  /**
   * Set from the same view as clContainer when built by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view for the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * application type
   */
  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Text view to display the application values
   */
  @NonNull
  public final TextView llValues;

  /**
   * Text view to display the application note
   */
  @NonNull
  public final TextView tvApplyNote;

  /**
   * Text view for the application note title
   */
  @NonNull
  public final TextView tvApplyNoteTitle;

  /**
   * Text view to display the application result
   */
  @NonNull
  public final TextView tvApplyResult;

  /**
   * Text view for the application result title
   */
  @NonNull
  public final TextView tvApplyResultTitle;

  /**
   * Text view to display the household ID
   */
  @NonNull
  public final TextView tvHh;

  /**
   * Text view for the household ID title
   */
  @NonNull
  public final TextView tvHhTitle;

  /**
   * Text view to display the application status
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Text view for the application status title
   */
  @NonNull
  public final TextView tvStatusTitle;

  /**
   * application type name
   */
  @NonNull
  public final TextView tvTypeName;

  /**
   * Text view for the application type title
   */
  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Text view to display the upload time
   */
  @NonNull
  public final TextView tvUpTime;

  /**
   * Text view for the upload time title
   */
  @NonNull
  public final TextView tvUpTimeTitle;

  /**
   * Text view to display the user name
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Text view for the user name title
   */
  @NonNull
  public final TextView tvUserTitle;

  /**
   * Text view for the application values title
   */
  @NonNull
  public final TextView tvValuesTitle;

  /**
   * Parameter order must match the argument order in bind. Many arguments share the type TextView,
   * so a swap would still compile.
   */
  private ItemReadMeterApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivType,
      @NonNull TextView llValues, @NonNull TextView tvApplyNote,
      @NonNull TextView tvApplyNoteTitle, @NonNull TextView tvApplyResult,
      @NonNull TextView tvApplyResultTitle, @NonNull TextView tvHh,
      @NonNull TextView tvHhTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTypeName,
      @NonNull TextView tvTypeTitle, @NonNull TextView tvUpTime,
      @NonNull TextView tvUpTimeTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTitle, @NonNull TextView tvValuesTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivType = ivType;
    this.llValues = llValues;
    this.tvApplyNote = tvApplyNote;
    this.tvApplyNoteTitle = tvApplyNoteTitle;
    this.tvApplyResult = tvApplyResult;
    this.tvApplyResultTitle = tvApplyResultTitle;
    this.tvHh = tvHh;
    this.tvHhTitle = tvHhTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTypeName = tvTypeName;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUpTime = tvUpTime;
    this.tvUpTimeTitle = tvUpTimeTitle;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
    this.tvValuesTitle = tvValuesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadMeterApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the XML root are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadMeterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the item root and the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_read_meter_apply, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadMeterApplyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // clContainer is the root itself, so the root must be a ConstraintLayout, or
      // ClassCastException is thrown before any lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_type;
      // Each lookup is cast to its field's type, so a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_values;
      // The view under ll_values must be a TextView here; any other class in the layout fails the
      // cast.
      TextView llValues = ViewBindings.findChildViewById(rootView, id);
      if (llValues == null) {
        break missingId;
      }

      id = R.id.tv_apply_note;
      // Lookups follow the field order. The first one that finds nothing jumps past the return to
      // the error below, so only that id is reported.
      TextView tvApplyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNote == null) {
        break missingId;
      }

      id = R.id.tv_apply_note_title;
      TextView tvApplyNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_result;
      TextView tvApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyResult == null) {
        break missingId;
      }

      id = R.id.tv_apply_result_title;
      TextView tvApplyResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_hh;
      TextView tvHh = ViewBindings.findChildViewById(rootView, id);
      if (tvHh == null) {
        break missingId;
      }

      id = R.id.tv_hh_title;
      TextView tvHhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHhTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTime == null) {
        break missingId;
      }

      id = R.id.tv_up_time_title;
      TextView tvUpTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_values_title;
      TextView tvValuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValuesTitle == null) {
        break missingId;
      }

      // Argument order must line up with the constructor's parameters, since most are TextView and
      // a swap would not fail to compile.
      return new ItemReadMeterApplyBinding((ConstraintLayout) rootView, clContainer, ivType, llValues,
          tvApplyNote, tvApplyNoteTitle, tvApplyResult, tvApplyResultTitle, tvHh, tvHhTitle,
          tvStatus, tvStatusTitle, tvTypeName, tvTypeTitle, tvUpTime, tvUpTimeTitle, tvUserName,
          tvUserTitle, tvValuesTitle);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
