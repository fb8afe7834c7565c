/*
 * Binds the views of the activity_charge_detail layout to typed fields so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree, attaching it
 * to a parent only when asked, and then passes the root to bind. bind looks up twenty-one required
 * children by ID in a fixed order and stops at the first one that is absent. On success the
 * private constructor stores every found view in a final field, and getRoot returns the ScrollView
 * that bind received.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

/**
 * Holds a reference to each view that bind resolved; the root is kept private and is reachable
 * only through getRoot.
 */
public final class ActivityChargeDetailBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, cast to ScrollView in bind, so bind throws
   * ClassCastException if it is handed a root of another type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRechargeFail;

  @NonNull
  public final Button btnRechargeSuccess;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final TextView failedInfo;

  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final LinearLayout gasLayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutBottomPatchCard;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvChargeAmount;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvGasAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final LinearLayout unitPriceLayout;

  /**
   * The constructor is private so that instances come only from bind, which has checked every
   * argument for null before calling it.
   */
  private ActivityChargeDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnRechargeFail,
      @NonNull Button btnRechargeSuccess, @NonNull LinearLayout deviceLayout,
      @NonNull TextView failedInfo, @NonNull ImageView failedIv, @NonNull LinearLayout gasLayout,
      @NonNull ImageView ivType, @NonNull LinearLayout layoutBottomPatchCard,
      @NonNull TextView tvAddress, @NonNull TextView tvCard, @NonNull TextView tvChargeAmount,
      @NonNull TextView tvChargeTime, @NonNull TextView tvChargeType, @NonNull TextView tvDevice,
      @NonNull TextView tvGasAmount, @NonNull TextView tvPayAmount, @NonNull TextView tvPrice,
      @NonNull TextView tvType, @NonNull TextView tvUserName, @NonNull TextView tvUserNumber,
      @NonNull LinearLayout unitPriceLayout) {
    this.rootView = rootView;
    this.btnRechargeFail = btnRechargeFail;
    this.btnRechargeSuccess = btnRechargeSuccess;
    this.deviceLayout = deviceLayout;
    this.failedInfo = failedInfo;
    this.failedIv = failedIv;
    this.gasLayout = gasLayout;
    this.ivType = ivType;
    this.layoutBottomPatchCard = layoutBottomPatchCard;
    this.tvAddress = tvAddress;
    this.tvCard = tvCard;
    this.tvChargeAmount = tvChargeAmount;
    this.tvChargeTime = tvChargeTime;
    this.tvChargeType = tvChargeType;
    this.tvDevice = tvDevice;
    this.tvGasAmount = tvGasAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.unitPriceLayout = unitPriceLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, and the root is added by hand below;
    // parent still supplies the layout params for the root. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_charge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Every child is required. The first lookup that returns null leaves the labeled block with id
   * still holding that view's resource ID, and the code after the block turns that ID into an
   * error.
   */
  @NonNull
  public static ActivityChargeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and falls through to the throw, carrying
    // whichever ID was assigned last.
    missingId: {
      // id is set before each lookup so that, on failure, it names exactly the view that was not
      // found. For example, if btn_recharge_fail resolves but btn_recharge_success does not, id
      // holds R.id.btn_recharge_success when the block is left.
      id = R.id.btn_recharge_fail;
      Button btnRechargeFail = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeFail == null) {
        break missingId;
      }

      id = R.id.btn_recharge_success;
      Button btnRechargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeSuccess == null) {
        break missingId;
      }

      id = R.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.failed_info;
      TextView failedInfo = ViewBindings.findChildViewById(rootView, id);
      if (failedInfo == null) {
        break missingId;
      }

      id = R.id.failed_iv;
      ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
      if (failedIv == null) {
        break missingId;
      }

      id = R.id.gas_layout;
      LinearLayout gasLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasLayout == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_bottom_patch_card;
      LinearLayout layoutBottomPatchCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPatchCard == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_charge_amount;
      TextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_gas_amount;
      TextView tvGasAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGasAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.unit_price_layout;
      LinearLayout unitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLayout == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups succeeded; the cast still requires
      // the root to be a ScrollView.
      return new ActivityChargeDetailBinding((ScrollView) rootView, btnRechargeFail,
          btnRechargeSuccess, deviceLayout, failedInfo, failedIv, gasLayout, ivType,
          layoutBottomPatchCard, tvAddress, tvCard, tvChargeAmount, tvChargeTime, tvChargeType,
          tvDevice, tvGasAmount, tvPayAmount, tvPrice, tvType, tvUserName, tvUserNumber,
          unitPriceLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning a partly bound object, so every public field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
