/*
 * Wraps the read-meter record item layout, giving typed access to its container, divider, type and
 * failure icons, meters row, and the title and value text pairs for type, status, upload time,
 * result and note. inflate builds the view tree and hands its root to bind. bind checks the
 * fourteen child ids in a fixed order; the first missing one aborts with an exception naming it,
 * and the private constructor is called only when all are present. The root view doubles as
 * clContainer, so both fields point to the same ConstraintLayout.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * A view binding class for the <code>R.layout.item_read_meter_record</code> layout file.
 * <p>
 * Provides access to the views defined in the layout XML file.
 */
public final class ItemReadMeterRecordBinding implements ViewBinding {

  /**
   * Same object as clContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view for the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Divider view
   */
  @NonNull
  public final View divider;

  /**
   * Failure tag icon
   */
  @NonNull
  public final AppCompatImageView ivFailTag;

  /**
   * application type
   */
  @NonNull
  public final AppCompatImageView ivType;

  /**
   * LinearLayout for meters
   */
  @NonNull
  public final LinearLayout llMeters;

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
   * Private, so instances come only from bind, which has already ensured that each argument is a
   * found, non-null view.
   */
  private ItemReadMeterRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider,
      @NonNull AppCompatImageView ivFailTag, @NonNull AppCompatImageView ivType,
      @NonNull LinearLayout llMeters, @NonNull TextView tvApplyNote,
      @NonNull TextView tvApplyNoteTitle, @NonNull TextView tvApplyResult,
      @NonNull TextView tvApplyResultTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTypeName,
      @NonNull TextView tvTypeTitle, @NonNull TextView tvUpTime,
      @NonNull TextView tvUpTimeTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.ivFailTag = ivFailTag;
    this.ivType = ivType;
    this.llMeters = llMeters;
    this.tvApplyNote = tvApplyNote;
    this.tvApplyNoteTitle = tvApplyNoteTitle;
    this.tvApplyResult = tvApplyResult;
    this.tvApplyResultTitle = tvApplyResultTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTypeName = tvTypeName;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUpTime = tvUpTime;
    this.tvUpTimeTitle = tvUpTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadMeterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout parameters set on the XML root have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadMeterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root rather than parent. When
    // attachToParent is true the root is added below, which calls addView on parent and so needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.item_read_meter_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadMeterRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even if every child is present.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_fail_tag;
      // The generic lookup result is cast to AppCompatImageView on assignment. A view of another
      // class under iv_fail_tag throws ClassCastException instead of reaching the null check.
      AppCompatImageView ivFailTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFailTag == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_meters;
      // The view under ll_meters must be a LinearLayout or a subclass of it for the assignment
      // cast to pass.
      LinearLayout llMeters = ViewBindings.findChildViewById(rootView, id);
      if (llMeters == null) {
        break missingId;
      }

      id = R.id.tv_apply_note;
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

      // Reached only when all fourteen lookups have returned views.
      return new ItemReadMeterRecordBinding((ConstraintLayout) rootView, clContainer, divider,
          ivFailTag, ivType, llMeters, tvApplyNote, tvApplyNoteTitle, tvApplyResult,
          tvApplyResultTitle, tvStatus, tvStatusTitle, tvTypeName, tvTypeTitle, tvUpTime,
          tvUpTimeTitle);
    }
    // id still holds the lookup that failed, so a layout missing both tv_status and tv_up_time
    // yields a message naming tv_status, since it is checked first. getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
