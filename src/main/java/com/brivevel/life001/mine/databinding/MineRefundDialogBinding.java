/*
 * Binds the mine_refund_dialog layout, whose root is a LinearLayout, to typed fields. The fields
 * are a commit text, a dismiss text, a RadioGroup, a note text and a title text. Both inflate
 * overloads funnel into bind, so a missing child fails the same way whether the tree was just
 * inflated or handed in by the caller. The five child lookups share one id variable, which lets a
 * single exception site report whichever view was not found. After construction the fields are
 * final, and each points into the view tree passed to bind.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

/**
 * Class provides access to predefined views in the
 * {@code mine_refund_dialog.xml} layout file.
 * It provides access to all the views that either have
 * IDs or are merged.
 *
 * <p>The following layout resources use this class:
 * <ul>
 *  <li>{@code mine_refund_dialog.xml}</li>
 * </ul>
 *
 * <p>To get an instance of this class, use one of the following:
 * <ul>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineRefundDialogBinding.inflate(LayoutInflater)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineRefundDialogBinding.inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.MineRefundDialogBinding.bind(View)}</li>
 * </ul>
 */
public final class MineRefundDialogBinding implements ViewBinding {
  /**
   * Kept separate from the public fields because getRoot must return the root with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineOrderListRefundCommit;

  @NonNull
  public final TextView mineOrderListRefundDialogDimiss;

  @NonNull
  public final RadioGroup mineOrderListRefundGroup;

  @NonNull
  public final TextView noteMessage;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so instances come only from bind, which passes the constructor views it has already
   * checked to be non-null.
   */
  private MineRefundDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineOrderListRefundCommit,
      @NonNull TextView mineOrderListRefundDialogDimiss,
      @NonNull RadioGroup mineOrderListRefundGroup, @NonNull TextView noteMessage,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.mineOrderListRefundCommit = mineOrderListRefundCommit;
    this.mineOrderListRefundDialogDimiss = mineOrderListRefundDialogDimiss;
    this.mineOrderListRefundGroup = mineOrderListRefundGroup;
    this.noteMessage = noteMessage;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here. It is added to separately when attachToParent
    // is true, so that flag requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRefundDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and goes straight to the error path
    // below, carrying the ID of the view that was not found.
    missingId: {
      id = R.id.mine_orderList_refund_Commit;
      TextView mineOrderListRefundCommit = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderListRefundCommit == null) {
        break missingId;
      }

      id = R.id.mine_orderList_refund_dialogDimiss;
      TextView mineOrderListRefundDialogDimiss = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderListRefundDialogDimiss == null) {
        break missingId;
      }

      id = R.id.mine_orderList_refund_Group;
      // This lookup is typed as RadioGroup. If a child with this ID exists but is another view
      // type, the assignment fails with a ClassCastException instead of reaching the missing-view
      // path.
      RadioGroup mineOrderListRefundGroup = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderListRefundGroup == null) {
        break missingId;
      }

      id = R.id.note_message;
      TextView noteMessage = ViewBindings.findChildViewById(rootView, id);
      if (noteMessage == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all five children are present.
      return new MineRefundDialogBinding((LinearLayout) rootView, mineOrderListRefundCommit,
          mineOrderListRefundDialogDimiss, mineOrderListRefundGroup, noteMessage, titleName);
    }
    // Example: if note_message is the first view absent, the three lookups before it succeed and
    // id holds R.id.note_message. The message then ends with a resource name ending in
    // id/note_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
