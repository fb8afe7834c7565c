/*
 * Binds the activity_pay_record_detail layout to typed final fields. The layout has a
 * NestedScrollView root and six children: an energy-type image, a RecyclerView for content rows,
 * and four text views for the money tag, money title, money value and name value. inflate creates
 * the tree and passes it to bind. bind resolves each id in order and throws, naming the first one
 * missing. Instances are fixed holders of the references bind found.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityPayRecordDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All six public fields are non-null in any instance, because bind throws before construction
   * when a lookup fails.
   */
  @NonNull
  public final ImageView ivEnergyType;

  /**
   * bind only locates this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvMoneyTitleBrief;

  @NonNull
  public final TextView tvMoneyValueBrief;

  @NonNull
  public final TextView tvNameValue;

  /**
   * Private; reached only from bind after every argument has been checked.
   */
  private ActivityPayRecordDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivEnergyType, @NonNull RecyclerView recyclerContent,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvMoneyTitleBrief,
      @NonNull TextView tvMoneyValueBrief, @NonNull TextView tvNameValue) {
    this.rootView = rootView;
    this.ivEnergyType = ivEnergyType;
    this.recyclerContent = recyclerContent;
    this.tvMoneyTag = tvMoneyTag;
    this.tvMoneyTitleBrief = tvMoneyTitleBrief;
    this.tvMoneyValueBrief = tvMoneyValueBrief;
    this.tvNameValue = tvNameValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params; attachment is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree rooted in a NestedScrollView. Another root type throws ClassCastException at
   * the final cast, after all lookups succeed.
   */
  @NonNull
  public static ActivityPayRecordDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id; success
    // returns from inside it.
    missingId: {
      id = R.id.iv_energy_type;
      // Children are searched in this order, so the first absent one, starting with
      // iv_energy_type, is the one reported.
      ImageView ivEnergyType = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyType == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_money_title_brief;
      TextView tvMoneyTitleBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitleBrief == null) {
        break missingId;
      }

      id = R.id.tv_money_value_brief;
      TextView tvMoneyValueBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValueBrief == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityPayRecordDetailBinding((NestedScrollView) rootView, ivEnergyType,
          recyclerContent, tvMoneyTag, tvMoneyTitleBrief, tvMoneyValueBrief, tvNameValue);
    }
    // getResourceName gives the full package:type/entry name for the error message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
