/*
 * Binds the activity_recharge_phone layout to an object holding typed references to its seven
 * id-bearing child views plus the ConstraintLayout root. The inflate overloads create the tree and
 * hand its root to bind. bind finds each view in a fixed order and calls the private constructor
 * only when all seven exist. Otherwise it throws a NullPointerException naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.mvp.rechargephone.user.AccountTxtView;

public final class ActivityRechargePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseAddressbookIv;

  @NonNull
  public final View line;

  /**
   * Typed as the app's AccountTxtView, so the view with id phone_input_et must be that class or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AccountTxtView phoneInputEt;

  @NonNull
  public final TextView phoneNumberAttributionTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView rechargeFeeTv;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rechargeRv;

  private ActivityRechargePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseAddressbookIv, @NonNull View line,
      @NonNull AccountTxtView phoneInputEt, @NonNull TextView phoneNumberAttributionTv,
      @NonNull TextView phoneNumberTv, @NonNull TextView rechargeFeeTv,
      @NonNull RecyclerView rechargeRv) {
    this.rootView = rootView;
    this.chooseAddressbookIv = chooseAddressbookIv;
    this.line = line;
    this.phoneInputEt = phoneInputEt;
    this.phoneNumberAttributionTv = phoneNumberAttributionTv;
    this.phoneNumberTv = phoneNumberTv;
    this.rechargeFeeTv = rechargeFeeTv;
    this.rechargeRv = rechargeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Same early-exit pattern: id holds the lookup that failed. For example, if line is absent,
    // the block exits with id set to R.id.line right after choose_addressbook_iv was found.
    missingId: {
      id = R.id.choose_addressbook_iv;
      ImageView chooseAddressbookIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressbookIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone_input_et;
      AccountTxtView phoneInputEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputEt == null) {
        break missingId;
      }

      id = R.id.phone_number_attribution_tv;
      TextView phoneNumberAttributionTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAttributionTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.recharge_fee_tv;
      TextView rechargeFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFeeTv == null) {
        break missingId;
      }

      id = R.id.recharge_rv;
      RecyclerView rechargeRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRv == null) {
        break missingId;
      }

      // Runs only when all seven views were found. The root must be a ConstraintLayout or this
      // cast throws.
      return new ActivityRechargePhoneBinding((ConstraintLayout) rootView, chooseAddressbookIv, line,
          phoneInputEt, phoneNumberAttributionTv, phoneNumberTv, rechargeFeeTv, rechargeRv);
    }
    // The id is converted to its resource name so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
