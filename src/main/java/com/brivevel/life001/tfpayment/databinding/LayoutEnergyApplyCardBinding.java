/*
 * Holds references to the twenty-three views of layout_energy_apply_card under a ConstraintLayout
 * root: sixteen TextViews, four SecureEditText inputs, an ImageView, an IdCardView and a bare
 * View. As in the other bindings, the inflate overloads create the view tree and pass its root to
 * bind. bind resolves each id in turn and either returns a binding with every field set or throws
 * a NullPointerException naming the first id it could not find. The fields are final, so one
 * binding stays tied to one inflated tree, and inflating again yields a new, independent binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.IdCardView;

public final class LayoutEnergyApplyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SecureEditText rather than a platform view, so callers can use that widget's own
   * methods without a cast. The same holds for contactName, contactPhone and remark.
   */
  @NonNull
  public final SecureEditText addressDetail;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView areaTitle;

  @NonNull
  public final TextView cardImageText;

  @NonNull
  public final SecureEditText contactName;

  @NonNull
  public final TextView contactNameFlag;

  @NonNull
  public final SecureEditText contactPhone;

  @NonNull
  public final TextView contactPhoneFlag;

  @NonNull
  public final TextView contactPhoneTitle;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView energyApplyTitle;

  @NonNull
  public final TextView energyArea;

  @NonNull
  public final TextView energyType;

  @NonNull
  public final TextView energyTypeTitle;

  @NonNull
  public final TextView flagAddress;

  @NonNull
  public final TextView flagArea;

  @NonNull
  public final ImageView iconEnergyType;

  /**
   * Declared with the IdCardView type. The generic lookup in bind takes its type from the
   * assignment, so a view of another class under this id fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final IdCardView icvCard;

  @NonNull
  public final TextView idcardFlag;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SecureEditText remark;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tvPhoneError;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found. The
   * parameters follow the same order as the lookups in bind.
   */
  private LayoutEnergyApplyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText addressDetail, @NonNull TextView addressTitle,
      @NonNull TextView areaTitle, @NonNull TextView cardImageText,
      @NonNull SecureEditText contactName, @NonNull TextView contactNameFlag,
      @NonNull SecureEditText contactPhone, @NonNull TextView contactPhoneFlag,
      @NonNull TextView contactPhoneTitle, @NonNull TextView contactTitle,
      @NonNull TextView energyApplyTitle, @NonNull TextView energyArea,
      @NonNull TextView energyType, @NonNull TextView energyTypeTitle, @NonNull TextView flagAddress,
      @NonNull TextView flagArea, @NonNull ImageView iconEnergyType, @NonNull IdCardView icvCard,
      @NonNull TextView idcardFlag, @NonNull View line, @NonNull SecureEditText remark,
      @NonNull TextView remarkText, @NonNull TextView tvPhoneError) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressTitle = addressTitle;
    this.areaTitle = areaTitle;
    this.cardImageText = cardImageText;
    this.contactName = contactName;
    this.contactNameFlag = contactNameFlag;
    this.contactPhone = contactPhone;
    this.contactPhoneFlag = contactPhoneFlag;
    this.contactPhoneTitle = contactPhoneTitle;
    this.contactTitle = contactTitle;
    this.energyApplyTitle = energyApplyTitle;
    this.energyArea = energyArea;
    this.energyType = energyType;
    this.energyTypeTitle = energyTypeTitle;
    this.flagAddress = flagAddress;
    this.flagArea = flagArea;
    this.iconEnergyType = iconEnergyType;
    this.icvCard = icvCard;
    this.idcardFlag = idcardFlag;
    this.line = line;
    this.remark = remark;
    this.remarkText = remarkText;
    this.tvPhoneError = tvPhoneError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnergyApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params. A container that later
    // adds it applies its own default params unless params are given when adding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnergyApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to build the root's layout params. Attaching is left to addView
    // so that the value passed to bind is the inflated root and not parent. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_energy_apply_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnergyApplyCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the reported id is the
      // earliest one here. For example, if both address_title and remark are missing, only
      // address_title is named.
      id = R.id.address_detail;
      SecureEditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.area_title;
      TextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.card_image_text;
      TextView cardImageText = ViewBindings.findChildViewById(rootView, id);
      if (cardImageText == null) {
        break missingId;
      }

      id = R.id.contact_name;
      SecureEditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_name_flag;
      TextView contactNameFlag = ViewBindings.findChildViewById(rootView, id);
      if (contactNameFlag == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      SecureEditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_phone_flag;
      TextView contactPhoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneFlag == null) {
        break missingId;
      }

      id = R.id.contact_phone_title;
      TextView contactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.energy_apply_title;
      TextView energyApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyApplyTitle == null) {
        break missingId;
      }

      id = R.id.energy_area;
      TextView energyArea = ViewBindings.findChildViewById(rootView, id);
      if (energyArea == null) {
        break missingId;
      }

      id = R.id.energy_type;
      TextView energyType = ViewBindings.findChildViewById(rootView, id);
      if (energyType == null) {
        break missingId;
      }

      id = R.id.energy_type_title;
      TextView energyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyTypeTitle == null) {
        break missingId;
      }

      id = R.id.flag_address;
      TextView flagAddress = ViewBindings.findChildViewById(rootView, id);
      if (flagAddress == null) {
        break missingId;
      }

      id = R.id.flag_area;
      TextView flagArea = ViewBindings.findChildViewById(rootView, id);
      if (flagArea == null) {
        break missingId;
      }

      id = R.id.icon_energy_type;
      ImageView iconEnergyType = ViewBindings.findChildViewById(rootView, id);
      if (iconEnergyType == null) {
        break missingId;
      }

      id = R.id.icv_card;
      IdCardView icvCard = ViewBindings.findChildViewById(rootView, id);
      if (icvCard == null) {
        break missingId;
      }

      id = R.id.idcard_flag;
      TextView idcardFlag = ViewBindings.findChildViewById(rootView, id);
      if (idcardFlag == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, so only a missing id can stop binding at this
      // step.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.remark;
      SecureEditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. It runs only after all twenty-three lookups
      // succeed, so a wrong root type surfaces as ClassCastException rather than as the
      // missing-view error.
      return new LayoutEnergyApplyCardBinding((ConstraintLayout) rootView, addressDetail,
          addressTitle, areaTitle, cardImageText, contactName, contactNameFlag, contactPhone,
          contactPhoneFlag, contactPhoneTitle, contactTitle, energyApplyTitle, energyArea, energyType,
          energyTypeTitle, flagAddress, flagArea, iconEnergyType, icvCard, idcardFlag, line, remark,
          remarkText, tvPhoneError);
    }
    // Reached only through a break, when id holds the first missing view. getResourceName turns it
    // into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
