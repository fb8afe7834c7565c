/*
 * Gives typed access to the views of the item_typed_pay_record layout: a ConstraintLayout root,
 * itemMore (an AppCompatTextView), ivIcon (an ImageView), and the TextViews tvMonth and
 * tvSingleMoney. inflate creates the tree and passes its root to bind, which takes the root as
 * clContainer and then resolves the four children by id in order. The holder is built only when
 * every lookup succeeds, so clContainer and getRoot return the same object and no field is null.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ItemTypedPayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets this to the root itself, so changes made through it apply to the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView itemMore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSingleMoney;

  private ItemTypedPayRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatTextView itemMore,
      @NonNull ImageView ivIcon, @NonNull TextView tvMonth, @NonNull TextView tvSingleMoney) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.itemMore = itemMore;
    this.ivIcon = ivIcon;
    this.tvMonth = tvMonth;
    this.tvSingleMoney = tvSingleMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypedPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypedPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView does the attach, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_typed_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypedPayRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup and before id is set, so a root of another type throws
      // ClassCastException at once, never the missing-view exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here the first missing child ends the block: with iv_icon and tv_month both absent,
      // id holds R.id.iv_icon at the break.
      id = R.id.item_more;
      AppCompatTextView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_single_money;
      TextView tvSingleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleMoney == null) {
        break missingId;
      }

      return new ItemTypedPayRecordBinding((ConstraintLayout) rootView, clContainer, itemMore,
          ivIcon, tvMonth, tvSingleMoney);
    }
    // Reached only through a break, and each break follows an assignment to id, so id is set here
    // even though the first step left it untouched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
