/*
 * Ties the bottom date-picker layout to typed view references: inflate builds the view tree and
 * hands its root to bind, which finds each required child by id and wraps them in an immutable
 * holder, or throws naming the first id not found. Callers then reach the start and end radio
 * buttons, the two delete icons, the cancel and confirm texts and the year, month and day
 * WheelView instances through public final fields, and the LinearLayout root through getRoot.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brivevel.life001.mine.R;

public final class DialogBottomDatePickerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it gets to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDeleteEnd;

  @NonNull
  public final ImageView btnDeleteStart;

  @NonNull
  public final RadioButton rbEndTime;

  @NonNull
  public final RadioButton rbStartTime;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  private DialogBottomDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDeleteEnd, @NonNull ImageView btnDeleteStart,
      @NonNull RadioButton rbEndTime, @NonNull RadioButton rbStartTime,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.btnDeleteEnd = btnDeleteEnd;
    this.btnDeleteStart = btnDeleteStart;
    this.rbEndTime = rbEndTime;
    this.rbStartTime = rbStartTime;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is attached
   * nowhere.
   */
  @NonNull
  public static DialogBottomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout params; attaching happens through addView
   * afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogBottomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDatePickerBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break it still holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null: with btn_delete_end and
      // wheel_year both absent, the message names btn_delete_end.
      id = R.id.btn_delete_end;
      ImageView btnDeleteEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteEnd == null) {
        break missingId;
      }

      id = R.id.btn_delete_start;
      ImageView btnDeleteStart = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteStart == null) {
        break missingId;
      }

      id = R.id.rb_end_time;
      RadioButton rbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rbEndTime == null) {
        break missingId;
      }

      id = R.id.rb_start_time;
      RadioButton rbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbStartTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Reached only when all nine lookups found views.
      return new DialogBottomDatePickerBinding((LinearLayout) rootView, btnDeleteEnd,
          btnDeleteStart, rbEndTime, rbStartTime, tvDialogCancel, tvDialogConfirm, wheelDay,
          wheelMonth, wheelYear);
    }
    // The label and this local share a name without clash, as Java keeps labels and variables
    // apart; getResourceName turns the numeric id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
