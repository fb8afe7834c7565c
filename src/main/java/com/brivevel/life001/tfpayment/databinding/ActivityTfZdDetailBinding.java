/*
 * Gives the activity_tf_zd_detail layout typed references to thirteen views: a toolbar with its
 * left image and title, amount and use rows with their labels, ivEnergyType, tvYhbh, a StateLayout
 * and a RecyclerView. inflate builds the tree and passes its root to bind. bind looks up every ID
 * in a fixed order and hands all of them to the private constructor, or throws on the first one
 * that is absent. getRoot returns the ConstraintLayout that holds the tree.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.tfpayment.R;

/**
 * Instances exist only through bind, so every field has been checked non-null before a caller sees
 * it.
 */
public final class ActivityTfZdDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnergyType;

  @NonNull
  public final LinearLayoutCompat layoutTotalAmount;

  @NonNull
  public final LinearLayoutCompat layoutTotalUse;

  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * Typed as StateLayout, so the view under state_layout_zd must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StateLayout stateLayoutZd;

  /**
   * This is a RelativeLayout, not a platform toolbar widget, and nothing here installs it as an
   * action bar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Declared as AppCompatTextView, a stricter type than the TextView used for tvTitleName and
   * tvYhbh. A view under this ID that is not an AppCompatTextView fails the cast in bind, and the
   * same holds for the other three AppCompatTextView fields.
   */
  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountName;

  @NonNull
  public final AppCompatTextView tvTotalUse;

  @NonNull
  public final AppCompatTextView tvTotalUseName;

  @NonNull
  public final TextView tvYhbh;

  private ActivityTfZdDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnergyType, @NonNull LinearLayoutCompat layoutTotalAmount,
      @NonNull LinearLayoutCompat layoutTotalUse, @NonNull RecyclerView recyclerContent,
      @NonNull StateLayout stateLayoutZd, @NonNull RelativeLayout toolbar,
      @NonNull ImageView toolbarLeft, @NonNull TextView tvTitleName,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountName,
      @NonNull AppCompatTextView tvTotalUse, @NonNull AppCompatTextView tvTotalUseName,
      @NonNull TextView tvYhbh) {
    this.rootView = rootView;
    this.ivEnergyType = ivEnergyType;
    this.layoutTotalAmount = layoutTotalAmount;
    this.layoutTotalUse = layoutTotalUse;
    this.recyclerContent = recyclerContent;
    this.stateLayoutZd = stateLayoutZd;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.tvTitleName = tvTitleName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountName = tvTotalAmountName;
    this.tvTotalUse = tvTotalUse;
    this.tvTotalUseName = tvTotalUseName;
    this.tvYhbh = tvYhbh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfZdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfZdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is left to the step below, so bind gets the
    // layout's root instead of parent.
    View root = inflater.inflate(R.layout.activity_tf_zd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfZdDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // iv_energy_type is looked up first and tv_yhbh last. With both absent, id stays
      // R.id.iv_energy_type and the exception names that one.
      id = R.id.iv_energy_type;
      ImageView ivEnergyType = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyType == null) {
        break missingId;
      }

      id = R.id.layout_total_amount;
      LinearLayoutCompat layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.layout_total_use;
      LinearLayoutCompat layoutTotalUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalUse == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.state_layout_zd;
      StateLayout stateLayoutZd = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutZd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_name;
      AppCompatTextView tvTotalAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountName == null) {
        break missingId;
      }

      id = R.id.tv_total_use;
      AppCompatTextView tvTotalUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUse == null) {
        break missingId;
      }

      id = R.id.tv_total_use_name;
      AppCompatTextView tvTotalUseName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUseName == null) {
        break missingId;
      }

      id = R.id.tv_yhbh;
      TextView tvYhbh = ViewBindings.findChildViewById(rootView, id);
      if (tvYhbh == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast is unchecked by the search, so a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityTfZdDetailBinding((ConstraintLayout) rootView, ivEnergyType,
          layoutTotalAmount, layoutTotalUse, recyclerContent, stateLayoutZd, toolbar, toolbarLeft,
          tvTitleName, tvTotalAmount, tvTotalAmountName, tvTotalUse, tvTotalUseName, tvYhbh);
    }
    // Converts the last id tried into its resource name, so the exception identifies the missing
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
