/*
 * Binds the activity_insurance layout, a RelativeLayout root holding nine required descendants,
 * two of which are SecureEditText views. Both inflate overloads lead to bind. bind resolves each
 * descendant by ID in a fixed order and builds the instance only when all nine are present.
 * Otherwise it throws a NullPointerException naming the first ID that was not found. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyCommit;

  /**
   * Typed as SecureEditText, so the card_no view must be that class or a subclass; the generic
   * lookup's implicit cast throws ClassCastException at the assignment otherwise.
   */
  @NonNull
  public final SecureEditText cardNo;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final SecureEditText name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView verificationCodeText;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private ActivityInsuranceBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyCommit,
      @NonNull SecureEditText cardNo, @NonNull TextView info,
      @NonNull ConstraintLayout inputLayout, @NonNull SecureEditText name,
      @NonNull TextView nameText, @NonNull TextView phone, @NonNull TextView phoneText,
      @NonNull TextView verificationCodeText) {
    this.rootView = rootView;
    this.applyCommit = applyCommit;
    this.cardNo = cardNo;
    this.info = info;
    this.inputLayout = inputLayout;
    this.name = name;
    this.nameText = nameText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.verificationCodeText = verificationCodeText;
  }

  /**
   * Returns the RelativeLayout root, the view to hand to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Breaking out of the block skips the return, leaving id set to the failed lookup for the
    // error message.
    missingId: {
      // Checks run from apply_commit to verification_code_text; with name and phone both missing,
      // the error names name, because it is checked first.
      id = R.id.apply_commit;
      TextView applyCommit = ViewBindings.findChildViewById(rootView, id);
      if (applyCommit == null) {
        break missingId;
      }

      id = R.id.card_no;
      SecureEditText cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.name;
      SecureEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.verification_code_text;
      TextView verificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a RelativeLayout.
      return new ActivityInsuranceBinding((RelativeLayout) rootView, applyCommit, cardNo, info,
          inputLayout, name, nameText, phone, phoneText, verificationCodeText);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
