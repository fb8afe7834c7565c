/*
 * Binds the inquiry_bill_item layout, a ConstraintLayout root containing a RelativeLayout, a plain
 * View and five TextViews. bind resolves the seven children by id in field order and builds an
 * unchanging holder, or throws naming the first id it cannot find. inflate creates the tree and
 * routes its root through bind, so every entry point gets the same checks.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class InquiryBillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView fyStatus;

  /**
   * itemLayout is a child found by id, separate from the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Plain View type, so whatever widget has this id is accepted.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView useNum;

  private InquiryBillItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorInfo,
      @NonNull TextView fyStatus, @NonNull RelativeLayout itemLayout, @NonNull View itemLine,
      @NonNull TextView money, @NonNull TextView time, @NonNull TextView useNum) {
    this.rootView = rootView;
    this.errorInfo = errorInfo;
    this.fyStatus = fyStatus;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.money = money;
    this.time = time;
    this.useNum = useNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the item root, not the parent. When a parent
    // is given, it still supplies layout params.
    View root = inflater.inflate(R.layout.inquiry_bill_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryBillItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Because id is set before each search, the first failure leaves the right id for the message,
    // and later views are not looked up.
    missingId: {
      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      // This id is camel case, unlike the other ids here, so the message for it ends in fyStatus.
      id = R.id.fyStatus;
      TextView fyStatus = ViewBindings.findChildViewById(rootView, id);
      if (fyStatus == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.use_num;
      TextView useNum = ViewBindings.findChildViewById(rootView, id);
      if (useNum == null) {
        break missingId;
      }

      // Requires the top view to be a ConstraintLayout, and other root types fail with
      // ClassCastException.
      return new InquiryBillItemBinding((ConstraintLayout) rootView, errorInfo, fyStatus,
          itemLayout, itemLine, money, time, useNum);
    }
    // getResourceName turns the id number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
