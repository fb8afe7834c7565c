/*
 * Holds typed references to every view in the fragment_energy_apply_second layout, including
 * several app-specific widget types alongside standard text, image and layout views. inflate
 * builds the layout from R.layout.fragment_energy_apply_second and passes its root to bind, and
 * bind may also be called directly on an already inflated view. bind fetches each required id in a
 * fixed order, stops at the first absent one and throws with that id's resource name, so an
 * instance exists only when all views were found. The private constructor stores each reference
 * once, and the root is reachable only through getRoot.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.EnergyApplyCard;
import com.brivevel.life001.tfpayment.widgets.HouseProprietaryView;
import com.brivevel.life001.tfpayment.widgets.IdCardView;

/**
 * Implementing ViewBinding lets shared fragment code get the root view through getRoot without
 * depending on this class's fields.
 */
public final class FragmentEnergyApplySecondBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four apply fields share the EnergyApplyCard type, so each matching id in the layout must
   * be that class or a subclass of it.
   */
  @NonNull
  public final EnergyApplyCard applyE;

  @NonNull
  public final EnergyApplyCard applyG;

  @NonNull
  public final EnergyApplyCard applyH;

  @NonNull
  public final EnergyApplyCard applyW;

  /**
   * The three SecureEditText fields, commonAddressDetail, commonContactName and
   * commonContactPhone, must be declared with that class in the layout, or bind fails at the
   * lookup for that id.
   */
  @NonNull
  public final SecureEditText commonAddressDetail;

  @NonNull
  public final TextView commonAddressTitle;

  @NonNull
  public final TextView commonAreaTitle;

  /**
   * The field name follows the layout id common_card_imag_flag as written, so renaming the id in
   * the layout renames this field and all its uses.
   */
  @NonNull
  public final TextView commonCardImagFlag;

  @NonNull
  public final TextView commonCardImageText;

  @NonNull
  public final TextView commonContactFlag;

  @NonNull
  public final SecureEditText commonContactName;

  @NonNull
  public final SecureEditText commonContactPhone;

  @NonNull
  public final TextView commonContactPhoneTitle;

  @NonNull
  public final TextView commonContactTitle;

  @NonNull
  public final TextView commonEnergyArea;

  @NonNull
  public final TextView commonFlagAddress;

  @NonNull
  public final TextView commonFlagArea;

  /**
   * commonHpvCard and commonIcvCard use the app's HouseProprietaryView and IdCardView classes,
   * which bind looks up under the same rule as the other typed fields.
   */
  @NonNull
  public final HouseProprietaryView commonHpvCard;

  @NonNull
  public final IdCardView commonIcvCard;

  @NonNull
  public final View commonLine1;

  @NonNull
  public final View commonLine2;

  @NonNull
  public final TextView commonOtherText;

  @NonNull
  public final TextView commonPhoneError;

  /**
   * A ConstraintLayout nested inside the LinearLayout root, so its type differs from getRoot's.
   */
  @NonNull
  public final ConstraintLayout flHeader;

  @NonNull
  public final ImageView headImage;

  /**
   * hint1Text and hint2Text have camelCase ids in the layout, so they are looked up as
   * R.id.hint1Text and R.id.hint2Text rather than by snake_case names like the other ids.
   */
  @NonNull
  public final TextView hint1Text;

  @NonNull
  public final TextView hint2Text;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView userCityTitle;

  @NonNull
  public final TextView userInfo;

  /**
   * Private, so only bind creates instances, and bind must pass the views in exactly this
   * parameter order, since many neighbouring parameters share the TextView type and a swap would
   * still compile.
   */
  private FragmentEnergyApplySecondBinding(@NonNull LinearLayout rootView,
      @NonNull EnergyApplyCard applyE, @NonNull EnergyApplyCard applyG,
      @NonNull EnergyApplyCard applyH, @NonNull EnergyApplyCard applyW,
      @NonNull SecureEditText commonAddressDetail, @NonNull TextView commonAddressTitle,
      @NonNull TextView commonAreaTitle, @NonNull TextView commonCardImagFlag,
      @NonNull TextView commonCardImageText, @NonNull TextView commonContactFlag,
      @NonNull SecureEditText commonContactName, @NonNull SecureEditText commonContactPhone,
      @NonNull TextView commonContactPhoneTitle, @NonNull TextView commonContactTitle,
      @NonNull TextView commonEnergyArea, @NonNull TextView commonFlagAddress,
      @NonNull TextView commonFlagArea, @NonNull HouseProprietaryView commonHpvCard,
      @NonNull IdCardView commonIcvCard, @NonNull View commonLine1, @NonNull View commonLine2,
      @NonNull TextView commonOtherText, @NonNull TextView commonPhoneError,
      @NonNull ConstraintLayout flHeader, @NonNull ImageView headImage, @NonNull TextView hint1Text,
      @NonNull TextView hint2Text, @NonNull TextView tvUserCity, @NonNull TextView userCityTitle,
      @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.applyE = applyE;
    this.applyG = applyG;
    this.applyH = applyH;
    this.applyW = applyW;
    this.commonAddressDetail = commonAddressDetail;
    this.commonAddressTitle = commonAddressTitle;
    this.commonAreaTitle = commonAreaTitle;
    this.commonCardImagFlag = commonCardImagFlag;
    this.commonCardImageText = commonCardImageText;
    this.commonContactFlag = commonContactFlag;
    this.commonContactName = commonContactName;
    this.commonContactPhone = commonContactPhone;
    this.commonContactPhoneTitle = commonContactPhoneTitle;
    this.commonContactTitle = commonContactTitle;
    this.commonEnergyArea = commonEnergyArea;
    this.commonFlagAddress = commonFlagAddress;
    this.commonFlagArea = commonFlagArea;
    this.commonHpvCard = commonHpvCard;
    this.commonIcvCard = commonIcvCard;
    this.commonLine1 = commonLine1;
    this.commonLine2 = commonLine2;
    this.commonOtherText = commonOtherText;
    this.commonPhoneError = commonPhoneError;
    this.flHeader = flHeader;
    this.headImage = headImage;
    this.hint1Text = hint1Text;
    this.hint2Text = hint2Text;
    this.tvUserCity = tvUserCity;
    this.userCityTitle = userCityTitle;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the root passed to bind, never a copy or a child.
    return rootView;
  }

  @NonNull
  public static FragmentEnergyApplySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, leaving attachment and
    // sizing to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyApplySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the new layout root rather than the
    // parent, which bind needs. Passing the parent still lets the root's layout params be built
    // for it.
    View root = inflater.inflate(R.layout.fragment_energy_apply_second, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyApplySecondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, and the first absent id ends the search with
      // that id still held in id.
      id = R.id.apply_e;
      // findChildViewById is generic, so the cast to EnergyApplyCard happens at this assignment: a
      // view of another class throws ClassCastException here, and only a truly absent id reaches
      // the null check.
      EnergyApplyCard applyE = ViewBindings.findChildViewById(rootView, id);
      if (applyE == null) {
        break missingId;
      }

      id = R.id.apply_g;
      EnergyApplyCard applyG = ViewBindings.findChildViewById(rootView, id);
      if (applyG == null) {
        break missingId;
      }

      id = R.id.apply_h;
      EnergyApplyCard applyH = ViewBindings.findChildViewById(rootView, id);
      if (applyH == null) {
        break missingId;
      }

      id = R.id.apply_w;
      EnergyApplyCard applyW = ViewBindings.findChildViewById(rootView, id);
      if (applyW == null) {
        break missingId;
      }

      id = R.id.common_address_detail;
      // For example, if the four apply cards are found but common_address_detail is absent, the
      // break leaves id as R.id.common_address_detail and the thrown message names that id.
      SecureEditText commonAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (commonAddressDetail == null) {
        break missingId;
      }

      id = R.id.common_address_title;
      TextView commonAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonAddressTitle == null) {
        break missingId;
      }

      id = R.id.common_area_title;
      TextView commonAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonAreaTitle == null) {
        break missingId;
      }

      id = R.id.common_card_imag_flag;
      TextView commonCardImagFlag = ViewBindings.findChildViewById(rootView, id);
      if (commonCardImagFlag == null) {
        break missingId;
      }

      id = R.id.common_card_image_text;
      TextView commonCardImageText = ViewBindings.findChildViewById(rootView, id);
      if (commonCardImageText == null) {
        break missingId;
      }

      id = R.id.common_contact_flag;
      TextView commonContactFlag = ViewBindings.findChildViewById(rootView, id);
      if (commonContactFlag == null) {
        break missingId;
      }

      id = R.id.common_contact_name;
      SecureEditText commonContactName = ViewBindings.findChildViewById(rootView, id);
      if (commonContactName == null) {
        break missingId;
      }

      id = R.id.common_contact_phone;
      SecureEditText commonContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (commonContactPhone == null) {
        break missingId;
      }

      id = R.id.common_contact_phone_title;
      TextView commonContactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.common_contact_title;
      TextView commonContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonContactTitle == null) {
        break missingId;
      }

      id = R.id.common_energy_area;
      TextView commonEnergyArea = ViewBindings.findChildViewById(rootView, id);
      if (commonEnergyArea == null) {
        break missingId;
      }

      id = R.id.common_flag_address;
      TextView commonFlagAddress = ViewBindings.findChildViewById(rootView, id);
      if (commonFlagAddress == null) {
        break missingId;
      }

      id = R.id.common_flag_area;
      TextView commonFlagArea = ViewBindings.findChildViewById(rootView, id);
      if (commonFlagArea == null) {
        break missingId;
      }

      id = R.id.common_hpv_card;
      // Like the other typed lookups, a view of a different class under this id fails with
      // ClassCastException at the assignment, not with the missing-view error.
      HouseProprietaryView commonHpvCard = ViewBindings.findChildViewById(rootView, id);
      if (commonHpvCard == null) {
        break missingId;
      }

      id = R.id.common_icv_card;
      IdCardView commonIcvCard = ViewBindings.findChildViewById(rootView, id);
      if (commonIcvCard == null) {
        break missingId;
      }

      id = R.id.common_line1;
      View commonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (commonLine1 == null) {
        break missingId;
      }

      id = R.id.common_line2;
      View commonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (commonLine2 == null) {
        break missingId;
      }

      id = R.id.common_other_text;
      TextView commonOtherText = ViewBindings.findChildViewById(rootView, id);
      if (commonOtherText == null) {
        break missingId;
      }

      id = R.id.common_phone_error;
      TextView commonPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (commonPhoneError == null) {
        break missingId;
      }

      id = R.id.fl_header;
      ConstraintLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // The lookup uses the camelCase id, matching the field name exactly.
      id = R.id.hint1Text;
      TextView hint1Text = ViewBindings.findChildViewById(rootView, id);
      if (hint1Text == null) {
        break missingId;
      }

      id = R.id.hint2Text;
      TextView hint2Text = ViewBindings.findChildViewById(rootView, id);
      if (hint2Text == null) {
        break missingId;
      }

      id = R.id.tv_user_city;
      TextView tvUserCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCity == null) {
        break missingId;
      }

      id = R.id.user_city_title;
      TextView userCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCityTitle == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, so a root of another class throws
      // ClassCastException even when every child view was found.
      return new FragmentEnergyApplySecondBinding((LinearLayout) rootView, applyE, applyG, applyH,
          applyW, commonAddressDetail, commonAddressTitle, commonAreaTitle, commonCardImagFlag,
          commonCardImageText, commonContactFlag, commonContactName, commonContactPhone,
          commonContactPhoneTitle, commonContactTitle, commonEnergyArea, commonFlagAddress,
          commonFlagArea, commonHpvCard, commonIcvCard, commonLine1, commonLine2, commonOtherText,
          commonPhoneError, flHeader, headImage, hint1Text, hint2Text, tvUserCity, userCityTitle,
          userInfo);
    }
    // getResourceName gives the full package:type/entry name of the id that stopped the search,
    // making the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that resource name, so callers that
    // tolerate a mismatched layout must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
