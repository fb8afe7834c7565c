/*
 * Binds a ConstraintLayout-rooted layout with eighteen required children: a TextView used as the
 * confirm control, a CountChangeView, an ImageView, two nested ConstraintLayouts and thirteen more
 * TextViews. inflate turns the layout into a view tree and passes its root to bind. bind resolves
 * every child by ID one after another and builds a single holder whose fields are final. If any
 * child is missing, bind stops at the first one in lookup order and throws a NullPointerException
 * carrying that ID's resource name, so no partly filled binding exists.
 */
package com.brivevel.life001.mine.databinding;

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

import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.widget.CountChangeView;

public final class ActivityWriteoffYouzanCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so the layout may use any TextView subclass here; a widget of
   * another class would make bind fail with ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The module's own CountChangeView widget; the view at ccv_change must be that class for bind to
   * succeed.
   */
  @NonNull
  public final CountChangeView ccvChange;

  @NonNull
  public final ImageView ivCover;

  /**
   * Nested ConstraintLayouts looked up by ID under the root; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomerNote;

  @NonNull
  public final TextView tvCustomerNoteTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCountCanuse;

  @NonNull
  public final TextView tvUserCountTitle;

  /**
   * Private, so instances only come from bind, which ensures all nineteen references, root
   * included, are non-null when this runs.
   */
  private ActivityWriteoffYouzanCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CountChangeView ccvChange, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull TextView tvCount, @NonNull TextView tvCustomerNote,
      @NonNull TextView tvCustomerNoteTitle, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUserCountCanuse,
      @NonNull TextView tvUserCountTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ccvChange = ccvChange;
    this.ivCover = ivCover;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tvCount = tvCount;
    this.tvCustomerNote = tvCustomerNote;
    this.tvCustomerNoteTitle = tvCustomerNoteTitle;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvTitle = tvTitle;
    this.tvUserCountCanuse = tvUserCountCanuse;
    this.tvUserCountTitle = tvUserCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteoffYouzanCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteoffYouzanCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the inflater from attaching; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_writeoff_youzan_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteoffYouzanCouponBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a single failure exit: each lookup stores its ID in id first, and any
    // null result breaks out to the throw below with that ID still set.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ccv_change;
      CountChangeView ccvChange = ViewBindings.findChildViewById(rootView, id);
      if (ccvChange == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The two nested containers are checked after the cover image, so their absence is reported
      // before any of the TextViews.
      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_note;
      TextView tvCustomerNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNote == null) {
        break missingId;
      }

      id = R.id.tv_customer_note_title;
      TextView tvCustomerNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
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

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_count_canuse;
      TextView tvUserCountCanuse = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountCanuse == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eighteen children exist. For example, a layout
      // lacking only tv_user_count_title fails here after seventeen successful lookups.
      id = R.id.tv_user_count_title;
      TextView tvUserCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // ahead of a wrong root type, which would raise ClassCastException.
      return new ActivityWriteoffYouzanCouponBinding((ConstraintLayout) rootView, btnConfirm,
          ccvChange, ivCover, layout1, layout2, tvCount, tvCustomerNote, tvCustomerNoteTitle,
          tvDate, tvMoney, tvMoneyUnit, tvOrderNo, tvOrderNoTitle, tvOrderTime, tvOrderTimeTitle,
          tvTitle, tvUserCountCanuse, tvUserCountTitle);
    }
    // Turns the failing numeric ID into its full resource name, such as one ending in id/tv_money
    // when tv_money is the first absent view, so the message names the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
