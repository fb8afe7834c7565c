/*
 * Inflates the integral list item layout, or wraps one that is already inflated, and exposes its
 * change-name, datetime and money text views, its line view and its LinearLayout root. inflate
 * calls bind, which fetches each required child by id in a fixed order and passes them to the
 * private constructor. A missing child ends the lookups at once and surfaces as a
 * NullPointerException carrying the resource name, so callers never see a binding with a null
 * field.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.mine.R;

public final class MineLayoutIntegralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineIntegralItemChangeName;

  @NonNull
  public final TextView mineIntegralItemDatetime;

  @NonNull
  public final TextView mineIntegralItemMoneyNum;

  /**
   * Holds the root view again under its own name; it and rootView come from the same cast in bind.
   */
  @NonNull
  public final LinearLayout mineIntegralItemRoot;

  @NonNull
  public final View mineIntegralLine;

  private MineLayoutIntegralItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineIntegralItemChangeName, @NonNull TextView mineIntegralItemDatetime,
      @NonNull TextView mineIntegralItemMoneyNum, @NonNull LinearLayout mineIntegralItemRoot,
      @NonNull View mineIntegralLine) {
    this.rootView = rootView;
    this.mineIntegralItemChangeName = mineIntegralItemChangeName;
    this.mineIntegralItemDatetime = mineIntegralItemDatetime;
    this.mineIntegralItemMoneyNum = mineIntegralItemMoneyNum;
    this.mineIntegralItemRoot = mineIntegralItemRoot;
    this.mineIntegralLine = mineIntegralLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing attachToParent true requires a non-null parent, since
    // the root is then passed to parent.addView.
    View root = inflater.inflate(R.layout.mine_layout_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutIntegralItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_integral_item_change_name;
      TextView mineIntegralItemChangeName = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralItemChangeName == null) {
        break missingId;
      }

      id = R.id.mine_integral_item_datetime;
      TextView mineIntegralItemDatetime = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralItemDatetime == null) {
        break missingId;
      }

      id = R.id.mine_integral_item_money_num;
      TextView mineIntegralItemMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralItemMoneyNum == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search covers descendants only,
      // never the root itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mineIntegralItemRoot = (LinearLayout) rootView;

      id = R.id.mine_integral_line;
      View mineIntegralLine = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralLine == null) {
        break missingId;
      }

      return new MineLayoutIntegralItemBinding((LinearLayout) rootView,
          mineIntegralItemChangeName, mineIntegralItemDatetime, mineIntegralItemMoneyNum,
          mineIntegralItemRoot, mineIntegralLine);
    }
    // Reached only through a break, with id holding the id of the failed lookup. For example, if
    // change-name and datetime exist but money is missing, getResourceName gives the full name of
    // mine_integral_item_money_num for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
