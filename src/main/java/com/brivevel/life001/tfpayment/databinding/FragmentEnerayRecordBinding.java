/*
 * Gives typed access to the views of the fragment_eneray_record layout, whose root must be a
 * ConstraintLayout. The views form four parallel groups keyed by the suffixes E, G, H and W, and
 * each group has a container, a divider, an icon, a text and a record date. The inflate overloads
 * build the tree and pass it to bind. bind resolves each child by id, treats the root itself as
 * stateLayout, and builds the instance only when every lookup succeeds.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * Created only by bind, because the constructor is private. All fields are final and fixed to one
 * inflated tree.
 */
public final class FragmentEnerayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clElectric;

  @NonNull
  public final ConstraintLayout clGas;

  @NonNull
  public final ConstraintLayout clHeat;

  @NonNull
  public final ConstraintLayout clWater;

  @NonNull
  public final View dividerE;

  @NonNull
  public final View dividerG;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerW;

  /**
   * A ConstraintLayout guideline, looked up and null-checked like the other views so that a layout
   * without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivEIcon;

  @NonNull
  public final ImageView ivGIcon;

  @NonNull
  public final ImageView ivHIcon;

  @NonNull
  public final ImageView ivWIcon;

  /**
   * Not a child view. It is the same object as rootView, so the two references can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final TextView tvEText;

  @NonNull
  public final TextView tvGText;

  @NonNull
  public final TextView tvHText;

  @NonNull
  public final TextView tvRecordDateE;

  @NonNull
  public final TextView tvRecordDateG;

  @NonNull
  public final TextView tvRecordDateH;

  @NonNull
  public final TextView tvRecordDateW;

  @NonNull
  public final TextView tvWText;

  /**
   * rootView and stateLayout are passed separately, but bind supplies the same root object for
   * both.
   */
  private FragmentEnerayRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clElectric, @NonNull ConstraintLayout clGas,
      @NonNull ConstraintLayout clHeat, @NonNull ConstraintLayout clWater,
      @NonNull View dividerE, @NonNull View dividerG, @NonNull View dividerH,
      @NonNull View dividerW, @NonNull Guideline guideline, @NonNull ImageView ivEIcon,
      @NonNull ImageView ivGIcon, @NonNull ImageView ivHIcon, @NonNull ImageView ivWIcon,
      @NonNull ConstraintLayout stateLayout, @NonNull TextView tvEText, @NonNull TextView tvGText,
      @NonNull TextView tvHText, @NonNull TextView tvRecordDateE, @NonNull TextView tvRecordDateG,
      @NonNull TextView tvRecordDateH, @NonNull TextView tvRecordDateW, @NonNull TextView tvWText) {
    this.rootView = rootView;
    this.clElectric = clElectric;
    this.clGas = clGas;
    this.clHeat = clHeat;
    this.clWater = clWater;
    this.dividerE = dividerE;
    this.dividerG = dividerG;
    this.dividerH = dividerH;
    this.dividerW = dividerW;
    this.guideline = guideline;
    this.ivEIcon = ivEIcon;
    this.ivGIcon = ivGIcon;
    this.ivHIcon = ivHIcon;
    this.ivWIcon = ivWIcon;
    this.stateLayout = stateLayout;
    this.tvEText = tvEText;
    this.tvGText = tvGText;
    this.tvHText = tvHText;
    this.tvRecordDateE = tvRecordDateE;
    this.tvRecordDateG = tvRecordDateG;
    this.tvRecordDateH = tvRecordDateH;
    this.tvRecordDateW = tvRecordDateW;
    this.tvWText = tvWText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnerayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnerayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_eneray_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been added to parent, so a failed bind leaves the root
    // attached.
    return bind(root);
  }

  /**
   * Fails on the first missing id in declaration order. For example, if divider_g and tv_w_text
   * are both absent, the error names divider_g.
   */
  @NonNull
  public static FragmentEnerayRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup sets id first, so a break leaves the failing id in place for the message below.
    missingId: {
      id = R.id.cl_electric;
      ConstraintLayout clElectric = ViewBindings.findChildViewById(rootView, id);
      if (clElectric == null) {
        break missingId;
      }

      id = R.id.cl_gas;
      ConstraintLayout clGas = ViewBindings.findChildViewById(rootView, id);
      if (clGas == null) {
        break missingId;
      }

      id = R.id.cl_heat;
      ConstraintLayout clHeat = ViewBindings.findChildViewById(rootView, id);
      if (clHeat == null) {
        break missingId;
      }

      id = R.id.cl_water;
      ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      id = R.id.divider_e;
      View dividerE = ViewBindings.findChildViewById(rootView, id);
      if (dividerE == null) {
        break missingId;
      }

      id = R.id.divider_g;
      View dividerG = ViewBindings.findChildViewById(rootView, id);
      if (dividerG == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = ViewBindings.findChildViewById(rootView, id);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_w;
      View dividerW = ViewBindings.findChildViewById(rootView, id);
      if (dividerW == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_e_icon;
      ImageView ivEIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEIcon == null) {
        break missingId;
      }

      id = R.id.iv_g_icon;
      ImageView ivGIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGIcon == null) {
        break missingId;
      }

      id = R.id.iv_h_icon;
      ImageView ivHIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHIcon == null) {
        break missingId;
      }

      id = R.id.iv_w_icon;
      ImageView ivWIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWIcon == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check. The cast runs before the remaining
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here, even if
      // later views such as tv_e_text are also missing.
      ConstraintLayout stateLayout = (ConstraintLayout) rootView;

      id = R.id.tv_e_text;
      TextView tvEText = ViewBindings.findChildViewById(rootView, id);
      if (tvEText == null) {
        break missingId;
      }

      id = R.id.tv_g_text;
      TextView tvGText = ViewBindings.findChildViewById(rootView, id);
      if (tvGText == null) {
        break missingId;
      }

      id = R.id.tv_h_text;
      TextView tvHText = ViewBindings.findChildViewById(rootView, id);
      if (tvHText == null) {
        break missingId;
      }

      id = R.id.tv_record_date_e;
      TextView tvRecordDateE = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDateE == null) {
        break missingId;
      }

      id = R.id.tv_record_date_g;
      TextView tvRecordDateG = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDateG == null) {
        break missingId;
      }

      id = R.id.tv_record_date_h;
      TextView tvRecordDateH = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDateH == null) {
        break missingId;
      }

      id = R.id.tv_record_date_w;
      TextView tvRecordDateW = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDateW == null) {
        break missingId;
      }

      id = R.id.tv_w_text;
      TextView tvWText = ViewBindings.findChildViewById(rootView, id);
      if (tvWText == null) {
        break missingId;
      }

      // Casts the same root a second time, so the rootView and stateLayout fields end up referring
      // to one view.
      return new FragmentEnerayRecordBinding((ConstraintLayout) rootView, clElectric, clGas, clHeat,
          clWater, dividerE, dividerG, dividerH, dividerW, guideline, ivEIcon, ivGIcon, ivHIcon,
          ivWIcon, stateLayout, tvEText, tvGText, tvHText, tvRecordDateE, tvRecordDateG,
          tvRecordDateH, tvRecordDateW, tvWText);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
