/*
 * Binds the activity_pay_result layout, whose root is a NestedScrollView, to nine typed child
 * views. These cover a status area (icon, result text, success and waiting descriptions) and a
 * list of suggested items with its title image. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up each child id in a fixed order and constructs the binding
 * only once every view is found. The first missing id is converted to its resource name and thrown
 * as a NullPointerException.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mall.R;

/**
 * Fields are final and set once by the private constructor. Both inflate overloads end in bind, so
 * every instance has passed the full set of lookups.
 */
public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView guessRv;

  @NonNull
  public final AppCompatImageView guessTitle;

  @NonNull
  public final AppCompatTextView returnEnergyPay;

  @NonNull
  public final AppCompatTextView showMoreDiscount;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final AppCompatTextView statusResult;

  @NonNull
  public final LinearLayout statusSuccessDec;

  @NonNull
  public final AppCompatTextView statusWaitingDec;

  private ActivityPayResultBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView guessRv, @NonNull AppCompatImageView guessTitle,
      @NonNull AppCompatTextView returnEnergyPay, @NonNull AppCompatTextView showMoreDiscount,
      @NonNull AppCompatImageView statusIv, @NonNull ConstraintLayout statusLayout,
      @NonNull AppCompatTextView statusResult, @NonNull LinearLayout statusSuccessDec,
      @NonNull AppCompatTextView statusWaitingDec) {
    this.rootView = rootView;
    this.guessRv = guessRv;
    this.guessTitle = guessTitle;
    this.returnEnergyPay = returnEnergyPay;
    this.showMoreDiscount = showMoreDiscount;
    this.statusIv = statusIv;
    this.statusLayout = statusLayout;
    this.statusResult = statusResult;
    this.statusSuccessDec = statusSuccessDec;
    this.statusWaitingDec = statusWaitingDec;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for layout params. Attaching is done separately
    // below, so a null parent works when attachToParent is false and throws at addView when it is
    // true.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // The labelled block is left at the first null lookup with id still set to the view just
    // searched. Views later in the order are not checked, so only one missing view is reported per
    // failure.
    missingId: {
      id = R.id.guess_rv;
      RecyclerView guessRv = ViewBindings.findChildViewById(rootView, id);
      if (guessRv == null) {
        break missingId;
      }

      id = R.id.guess_title;
      AppCompatImageView guessTitle = ViewBindings.findChildViewById(rootView, id);
      if (guessTitle == null) {
        break missingId;
      }

      id = R.id.return_energy_pay;
      AppCompatTextView returnEnergyPay = ViewBindings.findChildViewById(rootView, id);
      if (returnEnergyPay == null) {
        break missingId;
      }

      id = R.id.show_more_discount;
      AppCompatTextView showMoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (showMoreDiscount == null) {
        break missingId;
      }

      id = R.id.status_iv;
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_result;
      AppCompatTextView statusResult = ViewBindings.findChildViewById(rootView, id);
      if (statusResult == null) {
        break missingId;
      }

      id = R.id.status_success_dec;
      // statusSuccessDec is typed as a LinearLayout. If the layout gives this id a different view
      // class, the implicit cast on assignment throws ClassCastException rather than breaking out
      // of the block.
      LinearLayout statusSuccessDec = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccessDec == null) {
        break missingId;
      }

      id = R.id.status_waiting_dec;
      AppCompatTextView statusWaitingDec = ViewBindings.findChildViewById(rootView, id);
      if (statusWaitingDec == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The root must be a NestedScrollView, or the cast
      // throws ClassCastException.
      return new ActivityPayResultBinding((NestedScrollView) rootView, guessRv, guessTitle,
          returnEnergyPay, showMoreDiscount, statusIv, statusLayout, statusResult,
          statusSuccessDec, statusWaitingDec);
    }
    // For example, a layout that lacks only status_result leaves id set to R.id.status_result,
    // since the six views before it were found. The message then ends with
    // package:id/status_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
