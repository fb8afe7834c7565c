/*
 * Binds the user basic information layout to typed view references. The inflate overloads parse
 * the layout without attaching it, add it to the parent only on request, and then pass the root to
 * bind. bind looks up each child by resource id in a fixed order and builds the binding only when
 * every lookup succeeds. The first id it cannot find stops the search, and the error reports that
 * id by resource name. The fields are final and set once, so a binding stays tied to the single
 * view tree it was built from.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.NFCRechargeWarningView;

/**
 * Holds the root LinearLayout plus fifteen child views, and each public field is non-null once
 * construction succeeds.
 */
public final class UserBasicInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout adviceCodeLayout;

  @NonNull
  public final TextView adviceCodeText;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imageType1;

  @NonNull
  public final NFCRechargeWarningView nfcRechargeWarningView;

  @NonNull
  public final RelativeLayout rechargeCardTypeLayout;

  @NonNull
  public final TextView rechargeCardTypeText;

  @NonNull
  public final TextView rechargeTypeText;

  @NonNull
  public final RelativeLayout unitPriceLayout;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final TextView userCodeText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found before any of them is stored.
   */
  private UserBasicInformationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView addressText, @NonNull RelativeLayout adviceCodeLayout,
      @NonNull TextView adviceCodeText, @NonNull ImageView imageType, @NonNull ImageView imageType1,
      @NonNull NFCRechargeWarningView nfcRechargeWarningView,
      @NonNull RelativeLayout rechargeCardTypeLayout, @NonNull TextView rechargeCardTypeText,
      @NonNull TextView rechargeTypeText, @NonNull RelativeLayout unitPriceLayout,
      @NonNull TextView unitPriceText, @NonNull TextView userCodeText, @NonNull TextView userName,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.adviceCodeLayout = adviceCodeLayout;
    this.adviceCodeText = adviceCodeText;
    this.imageType = imageType;
    this.imageType1 = imageType1;
    this.nfcRechargeWarningView = nfcRechargeWarningView;
    this.rechargeCardTypeLayout = rechargeCardTypeLayout;
    this.rechargeCardTypeText = rechargeCardTypeText;
    this.rechargeTypeText = rechargeTypeText;
    this.unitPriceLayout = unitPriceLayout;
    this.unitPriceText = unitPriceText;
    this.userCodeText = userCodeText;
    this.userName = userName;
    this.userNameText = userNameText;
  }

  /**
   * Returns the LinearLayout passed to bind, so the layout's root element must be a LinearLayout
   * for a binding to exist.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is returned detached.
   */
  @NonNull
  public static UserBasicInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply a non-null parent, because that parent
   * receives the explicit addView call.
   */
  @NonNull
  public static UserBasicInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment off lets the inflater create layout params from
    // that parent. The addView call below then performs the only attachment, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.user_basic_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBasicInformationViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break out of the labelled block it
    // names exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.address;
      // Each findChildViewById searches the descendants of rootView, and a null result jumps
      // straight to the error path with id left at this value.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.advice_code_layout;
      RelativeLayout adviceCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adviceCodeLayout == null) {
        break missingId;
      }

      id = R.id.advice_code_text;
      TextView adviceCodeText = ViewBindings.findChildViewById(rootView, id);
      if (adviceCodeText == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType1 = ViewBindings.findChildViewById(rootView, id);
      if (imageType1 == null) {
        break missingId;
      }

      id = R.id.nfc_recharge_warning_view;
      NFCRechargeWarningView nfcRechargeWarningView = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeWarningView == null) {
        break missingId;
      }

      id = R.id.recharge_card_type_layout;
      RelativeLayout rechargeCardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardTypeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_card_type_text;
      TextView rechargeCardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardTypeText == null) {
        break missingId;
      }

      id = R.id.recharge_type_text;
      TextView rechargeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeText == null) {
        break missingId;
      }

      id = R.id.unit_price_layout;
      RelativeLayout unitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLayout == null) {
        break missingId;
      }

      id = R.id.unit_price_text;
      TextView unitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      id = R.id.user_code_text;
      TextView userCodeText = ViewBindings.findChildViewById(rootView, id);
      if (userCodeText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups returned a view. The cast assumes the
      // inflated root is a LinearLayout and throws ClassCastException otherwise.
      return new UserBasicInformationViewBinding((LinearLayout) rootView, address, addressText,
          adviceCodeLayout, adviceCodeText, imageType, imageType1, nfcRechargeWarningView,
          rechargeCardTypeLayout, rechargeCardTypeText, rechargeTypeText, unitPriceLayout,
          unitPriceText, userCodeText, userName, userNameText);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, an
    // absent user_name view gives a message ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
