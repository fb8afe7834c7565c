/*
 * Binds the fragment_energy_apply_third layout to typed fields so callers reach its fourteen child
 * views without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each child by id in field order. bind builds an instance only when every lookup
 * succeeds; otherwise it throws an exception naming the first absent id. The fields are final and
 * set once in the private constructor, and getRoot returns the inflated ConstraintLayout.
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

public final class FragmentEnergyApplyThirdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout whose root is another view type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both input fields are typed SecureEditText. The generic lookup assigns the found view straight
   * to that type, so a view of a different class at card_number or operator fails at the
   * assignment rather than returning null.
   */
  @NonNull
  public final SecureEditText cardNumber;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView cardTypeTitle;

  @NonNull
  public final TextView commonFlagAddress;

  @NonNull
  public final ConstraintLayout flHeader;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView hint1Text;

  @NonNull
  public final TextView hint2Text;

  @NonNull
  public final TextView jbrPhone;

  @NonNull
  public final TextView jbrTitle;

  @NonNull
  public final SecureEditText operator;

  @NonNull
  public final TextView operatorTitle;

  @NonNull
  public final TextView userInfo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentEnergyApplyThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText cardNumber, @NonNull TextView cardNumberTitle,
      @NonNull TextView cardType, @NonNull TextView cardTypeTitle,
      @NonNull TextView commonFlagAddress, @NonNull ConstraintLayout flHeader,
      @NonNull ImageView headImage, @NonNull TextView hint1Text, @NonNull TextView hint2Text,
      @NonNull TextView jbrPhone, @NonNull TextView jbrTitle, @NonNull SecureEditText operator,
      @NonNull TextView operatorTitle, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardNumberTitle = cardNumberTitle;
    this.cardType = cardType;
    this.cardTypeTitle = cardTypeTitle;
    this.commonFlagAddress = commonFlagAddress;
    this.flHeader = flHeader;
    this.headImage = headImage;
    this.hint1Text = hint1Text;
    this.hint2Text = hint2Text;
    this.jbrPhone = jbrPhone;
    this.jbrTitle = jbrTitle;
    this.operator = operator;
    this.operatorTitle = operatorTitle;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyApplyThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyApplyThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params. With
    // true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_energy_apply_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing id still throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyApplyThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves the failing id behind. For
      // example, if card_number is found but card_number_title is not, id holds
      // R.id.card_number_title when control reaches the throw.
      id = R.id.card_number;
      SecureEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_title;
      TextView cardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitle == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.card_type_title;
      TextView cardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTitle == null) {
        break missingId;
      }

      id = R.id.common_flag_address;
      TextView commonFlagAddress = ViewBindings.findChildViewById(rootView, id);
      if (commonFlagAddress == null) {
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

      id = R.id.jbr_phone;
      TextView jbrPhone = ViewBindings.findChildViewById(rootView, id);
      if (jbrPhone == null) {
        break missingId;
      }

      id = R.id.jbr_title;
      TextView jbrTitle = ViewBindings.findChildViewById(rootView, id);
      if (jbrTitle == null) {
        break missingId;
      }

      id = R.id.operator;
      SecureEditText operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.operator_title;
      TextView operatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (operatorTitle == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentEnergyApplyThirdBinding((ConstraintLayout) rootView, cardNumber,
          cardNumberTitle, cardType, cardTypeTitle, commonFlagAddress, flHeader, headImage,
          hint1Text, hint2Text, jbrPhone, jbrTitle, operator, operatorTitle, userInfo);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message points at the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
