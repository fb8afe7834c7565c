/*
 * Binds the views of the fragment_business_change1 layout to typed, final fields so callers reach
 * each child without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up every required child by id under that root, in a fixed order, and
 * only when all are present calls the private constructor, which stores the references. A missing
 * child stops the lookup at the first absent id and raises a NullPointerException naming that id's
 * resource. getRoot returns the RelativeLayout that bind received.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brivevel.life001.tfpayment.widgets.RequiredTitleView;

public final class FragmentBusinessChange1Binding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as RelativeLayout so callers need no
   * cast; bind produces it by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RequiredTitleView cardImageText;

  /**
   * Typed as SecureEditText, as are changeAddressDetail, operator and remark; bind's assignment
   * checks the found view's class, so a view of another class under this id ends in
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SecureEditText cardNumber;

  @NonNull
  public final RequiredTitleView cardNumberText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final RequiredTitleView cardTypeText;

  @NonNull
  public final SecureEditText changeAddressDetail;

  @NonNull
  public final TextView changeClassType;

  @NonNull
  public final TextView changeType;

  @NonNull
  public final RequiredTitleView changeTypeText;

  /**
   * The one input field declared as a plain EditText, so any EditText subclass under changed_area
   * binds here.
   */
  @NonNull
  public final EditText changedArea;

  @NonNull
  public final RequiredTitleView changedAreaTitle;

  @NonNull
  public final RequiredTitleView classText;

  @NonNull
  public final RequiredTitleView commonAddressTitle;

  @NonNull
  public final RequiredTitleView commonAreaTitle;

  @NonNull
  public final TextView commonEnergyArea;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView heatEndDate;

  @NonNull
  public final RequiredTitleView heatEndDateTitle;

  @NonNull
  public final TextView heatStartDate;

  @NonNull
  public final RequiredTitleView heatStartDateTitle;

  @NonNull
  public final TextView hintText;

  /**
   * Custom widget types from the widgets package; like every field, the reference is found once in
   * bind and, being final, never reassigned.
   */
  @NonNull
  public final HouseProprietaryView hpvCard;

  @NonNull
  public final IdCardView icvCard;

  /**
   * Declared as plain View, so bind accepts a view of any class under line1 and line2, and callers
   * get only View methods on them.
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
  public final RequiredTitleView operatorText;

  @NonNull
  public final RequiredTitleView otherText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final SecureEditText remark;

  @NonNull
  public final RequiredTitleView remarkText;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final RequiredTitleView userText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only copies the references into the final fields and does no lookup of its
   * own.
   */
  private FragmentBusinessChange1Binding(@NonNull RelativeLayout rootView,
      @NonNull RequiredTitleView cardImageText, @NonNull SecureEditText cardNumber,
      @NonNull RequiredTitleView cardNumberText, @NonNull TextView cardText,
      @NonNull RequiredTitleView cardTypeText, @NonNull SecureEditText changeAddressDetail,
      @NonNull TextView changeClassType, @NonNull TextView changeType,
      @NonNull RequiredTitleView changeTypeText, @NonNull EditText changedArea,
      @NonNull RequiredTitleView changedAreaTitle, @NonNull RequiredTitleView classText,
      @NonNull RequiredTitleView commonAddressTitle, @NonNull RequiredTitleView commonAreaTitle,
      @NonNull TextView commonEnergyArea, @NonNull ImageView headImage,
      @NonNull TextView heatEndDate, @NonNull RequiredTitleView heatEndDateTitle,
      @NonNull TextView heatStartDate, @NonNull RequiredTitleView heatStartDateTitle,
      @NonNull TextView hintText, @NonNull HouseProprietaryView hpvCard,
      @NonNull IdCardView icvCard, @NonNull View line1, @NonNull View line2,
      @NonNull TextView nextStep, @NonNull SecureEditText operator,
      @NonNull TextView operatorPhone, @NonNull RequiredTitleView operatorText,
      @NonNull RequiredTitleView otherText, @NonNull TextView phoneText,
      @NonNull SecureEditText remark, @NonNull RequiredTitleView remarkText, @NonNull TextView user,
      @NonNull TextView userInfo, @NonNull RequiredTitleView userText) {
    // Argument order matches the order bind passes its locals in; swapping two parameters of the
    // same type would still compile but store the wrong view in each field.
    this.rootView = rootView;
    this.cardImageText = cardImageText;
    this.cardNumber = cardNumber;
    this.cardNumberText = cardNumberText;
    this.cardText = cardText;
    this.cardTypeText = cardTypeText;
    this.changeAddressDetail = changeAddressDetail;
    this.changeClassType = changeClassType;
    this.changeType = changeType;
    this.changeTypeText = changeTypeText;
    this.changedArea = changedArea;
    this.changedAreaTitle = changedAreaTitle;
    this.classText = classText;
    this.commonAddressTitle = commonAddressTitle;
    this.commonAreaTitle = commonAreaTitle;
    this.commonEnergyArea = commonEnergyArea;
    this.headImage = headImage;
    this.heatEndDate = heatEndDate;
    this.heatEndDateTitle = heatEndDateTitle;
    this.heatStartDate = heatStartDate;
    this.heatStartDateTitle = heatStartDateTitle;
    this.hintText = hintText;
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
    // The same object bind was given, so after inflate it is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentBusinessChange1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, and adds the view by
    // hand afterwards; passing parent still lets the inflater build layout params for the root
    // from it. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_business_change1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessChange1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A labeled block instead of nested ifs: each failed lookup breaks out with id still holding
    // the id that failed, and the only normal exit is the return at the end of the block.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing the error names the
      // first in this sequence; for example, if card_number and user are both absent, the message
      // names card_number.
      id = R.id.card_image_text;
      // findChildViewById searches the views inside rootView rather than rootView itself, and
      // returns null when none has the id.
      RequiredTitleView cardImageText = ViewBindings.findChildViewById(rootView, id);
      if (cardImageText == null) {
        break missingId;
      }

      id = R.id.card_number;
      SecureEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      RequiredTitleView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_type_text;
      RequiredTitleView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.change_address_detail;
      SecureEditText changeAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressDetail == null) {
        break missingId;
      }

      id = R.id.change_class_type;
      TextView changeClassType = ViewBindings.findChildViewById(rootView, id);
      if (changeClassType == null) {
        break missingId;
      }

      id = R.id.change_type;
      TextView changeType = ViewBindings.findChildViewById(rootView, id);
      if (changeType == null) {
        break missingId;
      }

      id = R.id.change_type_text;
      RequiredTitleView changeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeText == null) {
        break missingId;
      }

      id = R.id.changed_area;
      EditText changedArea = ViewBindings.findChildViewById(rootView, id);
      if (changedArea == null) {
        break missingId;
      }

      id = R.id.changed_area_title;
      RequiredTitleView changedAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (changedAreaTitle == null) {
        break missingId;
      }

      id = R.id.class_text;
      RequiredTitleView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.common_address_title;
      RequiredTitleView commonAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonAddressTitle == null) {
        break missingId;
      }

      id = R.id.common_area_title;
      RequiredTitleView commonAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonAreaTitle == null) {
        break missingId;
      }

      id = R.id.common_energy_area;
      TextView commonEnergyArea = ViewBindings.findChildViewById(rootView, id);
      if (commonEnergyArea == null) {
        break missingId;
      }

      // Required like every other child: each lookup in this block breaks on null, so any single
      // absent id fails the whole bind.
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.heat_end_date;
      TextView heatEndDate = ViewBindings.findChildViewById(rootView, id);
      if (heatEndDate == null) {
        break missingId;
      }

      id = R.id.heat_end_date_title;
      RequiredTitleView heatEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (heatEndDateTitle == null) {
        break missingId;
      }

      id = R.id.heat_start_date;
      TextView heatStartDate = ViewBindings.findChildViewById(rootView, id);
      if (heatStartDate == null) {
        break missingId;
      }

      id = R.id.heat_start_date_title;
      RequiredTitleView heatStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (heatStartDateTitle == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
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
      RequiredTitleView operatorText = ViewBindings.findChildViewById(rootView, id);
      if (operatorText == null) {
        break missingId;
      }

      id = R.id.other_text;
      RequiredTitleView otherText = ViewBindings.findChildViewById(rootView, id);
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
      RequiredTitleView remarkText = ViewBindings.findChildViewById(rootView, id);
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

      // Last lookup; past it every local is known non-null, which is what lets the constructor
      // below skip its own checks.
      id = R.id.user_text;
      RequiredTitleView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The cast to RelativeLayout is not checked beforehand, so a root of another class throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentBusinessChange1Binding((RelativeLayout) rootView, cardImageText, cardNumber,
          cardNumberText, cardText, cardTypeText, changeAddressDetail, changeClassType, changeType,
          changeTypeText, changedArea, changedAreaTitle, classText, commonAddressTitle,
          commonAreaTitle, commonEnergyArea, headImage, heatEndDate, heatEndDateTitle,
          heatStartDate, heatStartDateTitle, hintText, hpvCard, icvCard, line1, line2, nextStep,
          operator, operatorPhone, operatorText, otherText, phoneText, remark, remarkText, user,
          userInfo, userText);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name, such
    // as com.brivevel.life001.tfpayment:id/user, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of inflate too, since both inflate overloads return bind's
    // result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
