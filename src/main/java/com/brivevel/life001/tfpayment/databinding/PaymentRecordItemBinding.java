/*
 * Binds the payment_record_item layout's six TextViews to public fields, with a LinearLayout root
 * returned by getRoot. inflate builds the tree from the layout resource and hands the root to
 * bind, and bind can also be called on a root inflated elsewhere. Every field is required: bind
 * returns an instance only when all six lookups succeed, and otherwise throws a
 * NullPointerException naming the first id not found.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class PaymentRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView useNum;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PaymentRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView channel,
      @NonNull TextView money, @NonNull TextView name, @NonNull TextView time,
      @NonNull TextView typeName, @NonNull TextView useNum) {
    this.rootView = rootView;
    this.channel = channel;
    this.money = money;
    this.name = name;
    this.time = time;
    this.typeName = typeName;
    this.useNum = useNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_record_item, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order channel, money, name, time, type_name, use_num, and each assigns id
    // first; so if time and use_num are both missing, the message names time.
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.use_num;
      TextView useNum = ViewBindings.findChildViewById(rootView, id);
      if (useNum == null) {
        break missingId;
      }

      // The cast needs the supplied root to be a LinearLayout.
      return new PaymentRecordItemBinding((LinearLayout) rootView, channel, money, name, time,
          typeName, useNum);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
