/*
 * Gives typed, non-null access to the twenty-four views of the layout_record_detail layout, rooted
 * in a ConstraintLayout: a nested ConstraintLayout, three divider views, two guidelines and
 * eighteen text views. The inflate methods create the tree and pass its root to bind. bind
 * searches for each child by id in a fixed order and calls the private constructor only when all
 * are found. If any is absent, bind stops at the first one and throws a NullPointerException
 * naming it, so no partially filled object is ever returned.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class LayoutRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clElectricInfo;

  /**
   * The three divider fields are typed as plain View, so only View members are reachable through
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Guideline is a ConstraintLayout helper view used as a positioning line. bind requires both
   * guidelines to be present, like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvBqfy;

  @NonNull
  public final TextView tvBtnl;

  @NonNull
  public final TextView tvBybm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFygcjnl;

  @NonNull
  public final TextView tvGygcjnl;

  @NonNull
  public final TextView tvJfnl;

  @NonNull
  public final TextView tvJfyf;

  @NonNull
  public final TextView tvJgmc;

  @NonNull
  public final TextView tvLsqf;

  @NonNull
  public final TextView tvNldj;

  @NonNull
  public final TextView tvPygcjnl;

  @NonNull
  public final TextView tvSybm;

  @NonNull
  public final TextView tvTitleBtnl;

  @NonNull
  public final TextView tvTitleBybm;

  @NonNull
  public final TextView tvTitleGygcjnl;

  @NonNull
  public final TextView tvZcbh;

  @NonNull
  public final TextView tvZnl;

  /**
   * Private, so bind is the only way to obtain an instance. Every parameter has already been
   * checked for null before this runs.
   */
  private LayoutRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clElectricInfo, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull TextView tvBqfy, @NonNull TextView tvBtnl, @NonNull TextView tvBybm,
      @NonNull TextView tvDate, @NonNull TextView tvFygcjnl, @NonNull TextView tvGygcjnl,
      @NonNull TextView tvJfnl, @NonNull TextView tvJfyf, @NonNull TextView tvJgmc,
      @NonNull TextView tvLsqf, @NonNull TextView tvNldj, @NonNull TextView tvPygcjnl,
      @NonNull TextView tvSybm, @NonNull TextView tvTitleBtnl, @NonNull TextView tvTitleBybm,
      @NonNull TextView tvTitleGygcjnl, @NonNull TextView tvZcbh, @NonNull TextView tvZnl) {
    this.rootView = rootView;
    this.clElectricInfo = clElectricInfo;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.tvBqfy = tvBqfy;
    this.tvBtnl = tvBtnl;
    this.tvBybm = tvBybm;
    this.tvDate = tvDate;
    this.tvFygcjnl = tvFygcjnl;
    this.tvGygcjnl = tvGygcjnl;
    this.tvJfnl = tvJfnl;
    this.tvJfyf = tvJfyf;
    this.tvJgmc = tvJgmc;
    this.tvLsqf = tvLsqf;
    this.tvNldj = tvNldj;
    this.tvPygcjnl = tvPygcjnl;
    this.tvSybm = tvSybm;
    this.tvTitleBtnl = tvTitleBtnl;
    this.tvTitleBybm = tvTitleBybm;
    this.tvTitleGygcjnl = tvTitleGygcjnl;
    this.tvZcbh = tvZcbh;
    this.tvZnl = tvZnl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. attachToParent is applied
    // afterwards through addView, so root is always the layout's own root, and parent must be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.layout_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the same order as the fields, each setting id first. A break skips every
    // later search, so only the first missing view is ever reported.
    missingId: {
      id = R.id.cl_electric_info;
      // findChildViewById searches the descendants of rootView at any depth but never rootView
      // itself. Assigning its result to a typed local casts it, so a view with this id but another
      // class throws ClassCastException instead of breaking.
      ConstraintLayout clElectricInfo = ViewBindings.findChildViewById(rootView, id);
      if (clElectricInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.tv_bqfy;
      TextView tvBqfy = ViewBindings.findChildViewById(rootView, id);
      if (tvBqfy == null) {
        break missingId;
      }

      id = R.id.tv_btnl;
      TextView tvBtnl = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnl == null) {
        break missingId;
      }

      id = R.id.tv_bybm;
      TextView tvBybm = ViewBindings.findChildViewById(rootView, id);
      if (tvBybm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fygcjnl;
      TextView tvFygcjnl = ViewBindings.findChildViewById(rootView, id);
      if (tvFygcjnl == null) {
        break missingId;
      }

      id = R.id.tv_gygcjnl;
      TextView tvGygcjnl = ViewBindings.findChildViewById(rootView, id);
      if (tvGygcjnl == null) {
        break missingId;
      }

      id = R.id.tv_jfnl;
      TextView tvJfnl = ViewBindings.findChildViewById(rootView, id);
      if (tvJfnl == null) {
        break missingId;
      }

      id = R.id.tv_jfyf;
      TextView tvJfyf = ViewBindings.findChildViewById(rootView, id);
      if (tvJfyf == null) {
        break missingId;
      }

      id = R.id.tv_jgmc;
      TextView tvJgmc = ViewBindings.findChildViewById(rootView, id);
      if (tvJgmc == null) {
        break missingId;
      }

      id = R.id.tv_lsqf;
      TextView tvLsqf = ViewBindings.findChildViewById(rootView, id);
      if (tvLsqf == null) {
        break missingId;
      }

      id = R.id.tv_nldj;
      TextView tvNldj = ViewBindings.findChildViewById(rootView, id);
      if (tvNldj == null) {
        break missingId;
      }

      id = R.id.tv_pygcjnl;
      TextView tvPygcjnl = ViewBindings.findChildViewById(rootView, id);
      if (tvPygcjnl == null) {
        break missingId;
      }

      id = R.id.tv_sybm;
      TextView tvSybm = ViewBindings.findChildViewById(rootView, id);
      if (tvSybm == null) {
        break missingId;
      }

      id = R.id.tv_title_btnl;
      TextView tvTitleBtnl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBtnl == null) {
        break missingId;
      }

      id = R.id.tv_title_bybm;
      TextView tvTitleBybm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBybm == null) {
        break missingId;
      }

      id = R.id.tv_title_gygcjnl;
      TextView tvTitleGygcjnl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGygcjnl == null) {
        break missingId;
      }

      id = R.id.tv_zcbh;
      TextView tvZcbh = ViewBindings.findChildViewById(rootView, id);
      if (tvZcbh == null) {
        break missingId;
      }

      id = R.id.tv_znl;
      TextView tvZnl = ViewBindings.findChildViewById(rootView, id);
      if (tvZnl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because eighteen of them are
      // TextView, swapping two still compiles but binds those fields to the wrong views.
      return new LayoutRecordDetailBinding((ConstraintLayout) rootView, clElectricInfo, divider,
          divider1, divider2, guideline, guideline1, tvBqfy, tvBtnl, tvBybm, tvDate, tvFygcjnl,
          tvGygcjnl, tvJfnl, tvJfyf, tvJgmc, tvLsqf, tvNldj, tvPygcjnl, tvSybm, tvTitleBtnl,
          tvTitleBybm, tvTitleGygcjnl, tvZcbh, tvZnl);
    }
    // Example: if tv_date is missing, the nine lookups before it succeed and id is left at
    // R.id.tv_date. The fourteen lookups after it never run, and the message names tv_date's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
