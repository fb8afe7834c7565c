/*
 * Holds direct references to the views of the repair details layout, so callers can read and set
 * them without repeated id lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind resolves each required id beneath that root in a fixed order and calls the private
 * constructor only after every lookup succeeds, so an instance never exists with a missing view.
 * If any id is absent, bind throws a NullPointerException that names that id's resource. The root
 * must also be a RelativeLayout for bind's final cast to pass.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.repair.R;

/**
 * Implements ViewBinding, whose contract is getRoot. Every public field is final and non-null
 * because bind passes the constructor only views it has already checked for null.
 */
public final class ActivityRepairDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot with the narrower RelativeLayout type, which bind
   * guarantees by casting the same view it searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised name follows the Service_Outlets_line id; the TextView below binds
   * Service_Outlets_tv, while serviceOutlet further down binds a separate service_outlet id.
   */
  @NonNull
  public final View ServiceOutletsLine;

  @NonNull
  public final TextView ServiceOutletsTv;

  /**
   * Typed as the custom BannerView, so callers get its own methods without a cast; bind fails if
   * that id holds another view class.
   */
  @NonNull
  public final BannerView banner;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactNumberTv;

  @NonNull
  public final TextView detailsAddress;

  @NonNull
  public final TextView leftButton;

  /**
   * The numbered line and text fields cover 1, 2, 3 and 6 through 10 only, exactly the ids bind
   * looks up; there is no line4, line5, text4 or text5 to use.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView orderSingleNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payResult;

  @NonNull
  public final TextView repairArea;

  @NonNull
  public final TextView repairTime;

  @NonNull
  public final TextView repairType;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView rightPayButton;

  @NonNull
  public final TextView serviceOutlet;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments as given, without
   * checks, relying on bind having rejected nulls first.
   */
  private ActivityRepairDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View ServiceOutletsLine,
      @NonNull TextView ServiceOutletsTv, @NonNull BannerView banner,
      @NonNull LinearLayout bottomButton, @NonNull View buttonLine,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView contactNumber,
      @NonNull TextView contactNumberTv, @NonNull TextView detailsAddress,
      @NonNull TextView leftButton, @NonNull View line1, @NonNull View line10,
      @NonNull View line2, @NonNull View line3, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull LinearLayout linearLayout,
      @NonNull TextView orderSingleNumber, @NonNull TextView orderStatus,
      @NonNull TextView payResult, @NonNull TextView repairArea, @NonNull TextView repairTime,
      @NonNull TextView repairType, @NonNull TextView rightButton, @NonNull TextView rightPayButton,
      @NonNull TextView serviceOutlet, @NonNull TextView text1, @NonNull TextView text10,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull TextView textNote, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.ServiceOutletsLine = ServiceOutletsLine;
    this.ServiceOutletsTv = ServiceOutletsTv;
    this.banner = banner;
    this.bottomButton = bottomButton;
    this.buttonLine = buttonLine;
    this.constraintLayout = constraintLayout;
    this.contactNumber = contactNumber;
    this.contactNumberTv = contactNumberTv;
    this.detailsAddress = detailsAddress;
    this.leftButton = leftButton;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.linearLayout = linearLayout;
    this.orderSingleNumber = orderSingleNumber;
    this.orderStatus = orderStatus;
    this.payResult = payResult;
    this.repairArea = repairArea;
    this.repairTime = repairTime;
    this.repairType = repairType;
    this.rightButton = rightButton;
    this.rightPayButton = rightPayButton;
    this.serviceOutlet = serviceOutlet;
    this.text1 = text1;
    this.text10 = text10;
    this.text2 = text2;
    this.text3 = text3;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textNote = textNote;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * Returns the view bind received, so for an inflated binding this is the layout's own top view,
   * never the parent passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the attach branch is skipped, the root gets no
   * parent-derived layout params, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRepairDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than
    // parent, which keeps bind's RelativeLayout cast valid; parent is still used to build the
    // root's layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_repair_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks every required id before building anything; the order of checks decides which id the
   * error names when several are absent.
   */
  @NonNull
  public static ActivityRepairDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Any break leaves this block, skipping the return and falling through to the throw below;
    // reaching the return means every lookup found a view.
    missingId: {
      id = R.id.Service_Outlets_line;
      View ServiceOutletsLine = ViewBindings.findChildViewById(rootView, id);
      if (ServiceOutletsLine == null) {
        break missingId;
      }

      id = R.id.Service_Outlets_tv;
      // The assignment's target type picks the generic result type, so a view of another class
      // under this id fails here with ClassCastException instead of producing the missing-id
      // error.
      TextView ServiceOutletsTv = ViewBindings.findChildViewById(rootView, id);
      if (ServiceOutletsTv == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.button_line;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_number_tv;
      TextView contactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTv == null) {
        break missingId;
      }

      id = R.id.details_address;
      TextView detailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // line10 is checked before line2, and text10 before text2, so if both of a pair are absent
      // the message names the ten.
      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.order_single_number;
      TextView orderSingleNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderSingleNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_result;
      TextView payResult = ViewBindings.findChildViewById(rootView, id);
      if (payResult == null) {
        break missingId;
      }

      id = R.id.repair_area;
      TextView repairArea = ViewBindings.findChildViewById(rootView, id);
      if (repairArea == null) {
        break missingId;
      }

      id = R.id.repair_time;
      TextView repairTime = ViewBindings.findChildViewById(rootView, id);
      if (repairTime == null) {
        break missingId;
      }

      id = R.id.repair_type;
      TextView repairType = ViewBindings.findChildViewById(rootView, id);
      if (repairType == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_pay_button;
      TextView rightPayButton = ViewBindings.findChildViewById(rootView, id);
      if (rightPayButton == null) {
        break missingId;
      }

      id = R.id.service_outlet;
      TextView serviceOutlet = ViewBindings.findChildViewById(rootView, id);
      if (serviceOutlet == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root of another layout class fails here with
      // ClassCastException even though every child was found.
      return new ActivityRepairDetailsBinding((RelativeLayout) rootView, ServiceOutletsLine,
          ServiceOutletsTv, banner, bottomButton, buttonLine, constraintLayout, contactNumber,
          contactNumberTv, detailsAddress, leftButton, line1, line10, line2, line3, line6, line7,
          line8, line9, linearLayout, orderSingleNumber, orderStatus, payResult, repairArea,
          repairTime, repairType, rightButton, rightPayButton, serviceOutlet, text1, text10, text2,
          text3, text6, text7, text8, text9, textNote, userName, userPhone);
    }
    // Example: if user_phone alone is missing, every earlier check passes, id holds
    // R.id.user_phone, and getResourceName gives the full package:id/user_phone name carried in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point, since the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
