/*
 * Binds the activity_snow_charge layout to typed view references. An inflate overload builds the
 * view tree from the layout resource and hands it to bind, which can also be called directly on a
 * tree already inflated from this layout. bind looks up fourteen child views by ID and passes
 * them, with the root cast to ScrollView, to the private constructor. Callers therefore get either
 * a binding whose fields are all non-null or an exception. The binding keeps no state beyond these
 * final references.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevel.life001.snowlotus.widgets.RatioRadioView;
import com.brivevel.life001.tfpayment.R;

public final class ActivitySnowChargeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView bottomBanner;

  @NonNull
  public final ViewPager snowChargeCards;

  @NonNull
  public final LinearLayout snowChargeCardsParent;

  @NonNull
  public final AppCompatCheckBox snowChargeCb;

  @NonNull
  public final LinearLayout snowChargeCbRemark;

  @NonNull
  public final TextView snowChargeProtocol;

  @NonNull
  public final TextView snowChargeReadCard;

  @NonNull
  public final RadioGroup snowChargeTypes;

  @NonNull
  public final RatioRadioView snowChargeTypesElectricity;

  @NonNull
  public final RatioRadioView snowChargeTypesGas;

  @NonNull
  public final TextView snowRemindFailed;

  @NonNull
  public final TextView snowRemindFailed1;

  @NonNull
  public final TextView snowRemindNormal;

  @NonNull
  public final TextView tvApplyDevice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivitySnowChargeBinding(@NonNull ScrollView rootView, @NonNull ImageView bottomBanner,
      @NonNull ViewPager snowChargeCards, @NonNull LinearLayout snowChargeCardsParent,
      @NonNull AppCompatCheckBox snowChargeCb, @NonNull LinearLayout snowChargeCbRemark,
      @NonNull TextView snowChargeProtocol, @NonNull TextView snowChargeReadCard,
      @NonNull RadioGroup snowChargeTypes, @NonNull RatioRadioView snowChargeTypesElectricity,
      @NonNull RatioRadioView snowChargeTypesGas, @NonNull TextView snowRemindFailed,
      @NonNull TextView snowRemindFailed1, @NonNull TextView snowRemindNormal,
      @NonNull TextView tvApplyDevice) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.snowChargeCards = snowChargeCards;
    this.snowChargeCardsParent = snowChargeCardsParent;
    this.snowChargeCb = snowChargeCb;
    this.snowChargeCbRemark = snowChargeCbRemark;
    this.snowChargeProtocol = snowChargeProtocol;
    this.snowChargeReadCard = snowChargeReadCard;
    this.snowChargeTypes = snowChargeTypes;
    this.snowChargeTypesElectricity = snowChargeTypesElectricity;
    this.snowChargeTypesGas = snowChargeTypesGas;
    this.snowRemindFailed = snowRemindFailed;
    this.snowRemindFailed1 = snowRemindFailed1;
    this.snowRemindNormal = snowRemindNormal;
    this.tvApplyDevice = tvApplyDevice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySnowChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnowChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so inflate returns the layout's own top view
    // rather than parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_snow_charge, parent, false);
    // Attaching by hand keeps root as the layout's top view for bind; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnowChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view, and the lookups after it never run. For example, if bottom_banner and
    // snow_charge_cards are found but snow_charge_cards_parent is not, the block exits with id
    // equal to R.id.snow_charge_cards_parent.
    missingId: {
      id = R.id.bottom_banner;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // yields null when no such view carries the ID.
      ImageView bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.snow_charge_cards;
      ViewPager snowChargeCards = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeCards == null) {
        break missingId;
      }

      id = R.id.snow_charge_cards_parent;
      LinearLayout snowChargeCardsParent = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeCardsParent == null) {
        break missingId;
      }

      id = R.id.snow_charge_cb;
      AppCompatCheckBox snowChargeCb = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeCb == null) {
        break missingId;
      }

      id = R.id.snow_charge_cb_remark;
      LinearLayout snowChargeCbRemark = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeCbRemark == null) {
        break missingId;
      }

      id = R.id.snow_charge_protocol;
      TextView snowChargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeProtocol == null) {
        break missingId;
      }

      id = R.id.snow_charge_read_card;
      TextView snowChargeReadCard = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeReadCard == null) {
        break missingId;
      }

      id = R.id.snow_charge_types;
      RadioGroup snowChargeTypes = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeTypes == null) {
        break missingId;
      }

      id = R.id.snow_charge_types_electricity;
      RatioRadioView snowChargeTypesElectricity = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeTypesElectricity == null) {
        break missingId;
      }

      id = R.id.snow_charge_types_gas;
      RatioRadioView snowChargeTypesGas = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeTypesGas == null) {
        break missingId;
      }

      id = R.id.snow_remind_failed;
      TextView snowRemindFailed = ViewBindings.findChildViewById(rootView, id);
      if (snowRemindFailed == null) {
        break missingId;
      }

      id = R.id.snow_remind_failed1;
      TextView snowRemindFailed1 = ViewBindings.findChildViewById(rootView, id);
      if (snowRemindFailed1 == null) {
        break missingId;
      }

      id = R.id.snow_remind_normal;
      TextView snowRemindNormal = ViewBindings.findChildViewById(rootView, id);
      if (snowRemindNormal == null) {
        break missingId;
      }

      id = R.id.tv_apply_device;
      TextView tvApplyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDevice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root to
      // be a ScrollView and throws ClassCastException otherwise.
      return new ActivitySnowChargeBinding((ScrollView) rootView, bottomBanner, snowChargeCards,
          snowChargeCardsParent, snowChargeCb, snowChargeCbRemark, snowChargeProtocol,
          snowChargeReadCard, snowChargeTypes, snowChargeTypesElectricity, snowChargeTypesGas,
          snowRemindFailed, snowRemindFailed1, snowRemindNormal, tvApplyDevice);
    }
    // getResourceName turns the numeric ID into its package:id/name form, ending in
    // id/snow_charge_cards_parent in the case above, so the message names the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
