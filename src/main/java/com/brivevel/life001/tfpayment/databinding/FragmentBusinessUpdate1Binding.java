/*
 * Gives typed access to the views of the fragment_business_update1 layout, so callers reach each
 * child without looking it up again. Either inflate overload builds the view tree and hands it to
 * bind. bind finds every required child by id under the root, and it builds an instance only when
 * all of them are found. The root must be a RelativeLayout, because bind casts it to one. All
 * fields are final and are set once in the private constructor, so an instance keeps pointing at
 * the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.HouseProprietaryView;
import com.brivevel.life001.tfpayment.widgets.IdCardView;

/**
 * Instances come only from bind, because the constructor is private. Each public field refers to a
 * view inside the tree returned by getRoot.
 */
public final class FragmentBusinessUpdate1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its RelativeLayout type
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardImageText;

  /**
   * One of the four SecureEditText inputs here, along with changeAddressDetail, operator and
   * remark. The other text fields are plain TextView.
   */
  @NonNull
  public final SecureEditText cardNumber;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final SecureEditText changeAddressDetail;

  @NonNull
  public final TextView commonAddressTitle;

  @NonNull
  public final TextView commonAreaTitle;

  @NonNull
  public final TextView commonEnergyArea;

  @NonNull
  public final TextView commonFlagAddress;

  @NonNull
  public final TextView commonFlagArea;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView hint1Text;

  @NonNull
  public final TextView hint2Text;

  /**
   * hpvCard and icvCard use this module's own widget classes. The generic lookup in bind returns
   * whatever type the field declares, so if the layout held a different view class under that id,
   * the assignment would throw ClassCastException rather than reach the null check.
   */
  @NonNull
  public final HouseProprietaryView hpvCard;

  @NonNull
  public final IdCardView icvCard;

  /**
   * Typed as plain View, so any view class under line1 or line2 in the layout satisfies the
   * binding.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final SecureEditText operator;

  @NonNull
  public final TextView operatorPhone;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final SecureEditText remark;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userText;

  /**
   * Parameter order must match the call at the end of bind. Many parameters share the TextView
   * type, so swapping two of them still compiles but binds the wrong views to the fields.
   */
  private FragmentBusinessUpdate1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardImageText, @NonNull SecureEditText cardNumber,
      @NonNull TextView cardNumberText, @NonNull TextView cardText, @NonNull TextView cardTypeText,
      @NonNull SecureEditText changeAddressDetail, @NonNull TextView commonAddressTitle,
      @NonNull TextView commonAreaTitle, @NonNull TextView commonEnergyArea,
      @NonNull TextView commonFlagAddress, @NonNull TextView commonFlagArea,
      @NonNull ImageView headImage, @NonNull TextView hint1Text, @NonNull TextView hint2Text,
      @NonNull HouseProprietaryView hpvCard, @NonNull IdCardView icvCard, @NonNull View line1,
      @NonNull View line2, @NonNull TextView nextStep, @NonNull SecureEditText operator,
      @NonNull TextView operatorPhone, @NonNull TextView operatorText, @NonNull TextView otherText,
      @NonNull TextView phoneText, @NonNull SecureEditText remark, @NonNull TextView remarkText,
      @NonNull TextView user, @NonNull TextView userInfo, @NonNull TextView userText) {
    this.rootView = rootView;
    this.cardImageText = cardImageText;
    this.cardNumber = cardNumber;
    this.cardNumberText = cardNumberText;
    this.cardText = cardText;
    this.cardTypeText = cardTypeText;
    this.changeAddressDetail = changeAddressDetail;
    this.commonAddressTitle = commonAddressTitle;
    this.commonAreaTitle = commonAreaTitle;
    this.commonEnergyArea = commonEnergyArea;
    this.commonFlagAddress = commonFlagAddress;
    this.commonFlagArea = commonFlagArea;
    this.headImage = headImage;
    this.hint1Text = hint1Text;
    this.hint2Text = hint2Text;
    this.hpvCard = hpvCard;
    this.icvCard = icvCard;
    this.line1 = line1;
    this.line2 = line2;
    this.nextStep = nextStep;
    this.operator = operator;
    this.operatorPhone = operatorPhone;
    this.operatorText = operatorText;
    this.otherText = otherText;
    this.phoneText = phoneText;
    this.remark = remark;
    this.remarkText = remarkText;
    this.user = user;
    this.userInfo = userInfo;
    this.userText = userText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere, and layout attributes on
   * the layout's root element have no parent to resolve against.
   */
  @NonNull
  public static FragmentBusinessUpdate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand below. Passing parent still
    // lets the root's layout attributes be built for that container.
    View root = inflater.inflate(R.layout.fragment_business_update1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view throws even though its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, and the first missing one decides the error. For example, if
   * both card_number and remark are absent, the message names card_number, because that lookup
   * comes first.
   */
  @NonNull
  public static FragmentBusinessUpdate1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is assigned before each lookup, so after any break it still holds the id that failed. The
    // code after the block relies on that.
    missingId: {
      id = R.id.card_image_text;
      // The lookup searches the views under rootView and returns null when nothing matches. That
      // null, not an exception, is what sends control out of the block.
      TextView cardImageText = ViewBindings.findChildViewById(rootView, id);
      if (cardImageText == null) {
        break missingId;
      }

      id = R.id.card_number;
      SecureEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_type_text;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.change_address_detail;
      SecureEditText changeAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressDetail == null) {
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

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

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

      id = R.id.hpv_card;
      HouseProprietaryView hpvCard = ViewBindings.findChildViewById(rootView, id);
      if (hpvCard == null) {
        break missingId;
      }

      id = R.id.icv_card;
      IdCardView icvCard = ViewBindings.findChildViewById(rootView, id);
      if (icvCard == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.operator;
      SecureEditText operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.operator_phone;
      TextView operatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (operatorPhone == null) {
        break missingId;
      }

      id = R.id.operator_text;
      TextView operatorText = ViewBindings.findChildViewById(rootView, id);
      if (operatorText == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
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

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child has been found. A root of another type
      // therefore fails with ClassCastException only when no view is missing.
      return new FragmentBusinessUpdate1Binding((RelativeLayout) rootView, cardImageText, cardNumber,
          cardNumberText, cardText, cardTypeText, changeAddressDetail, commonAddressTitle,
          commonAreaTitle, commonEnergyArea, commonFlagAddress, commonFlagArea, headImage, hint1Text,
          hint2Text, hpvCard, icvCard, line1, line2, nextStep, operator, operatorPhone, operatorText,
          otherText, phoneText, remark, remarkText, user, userInfo, userText);
    }
    // Turns the numeric id back into its resource name, so the message shows a readable package,
    // type and entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
