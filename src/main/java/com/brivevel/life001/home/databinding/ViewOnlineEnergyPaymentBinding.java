/*
 * Binds the view_online_energy_payment layout, a ConstraintLayout root, to nineteen typed child
 * fields. These are four block containers, each with an image and a title and intro text pair
 * sharing its name, plus a subtitle, a contact text and a dot view. Instances come only from bind,
 * which both inflate methods call after inflating the layout. bind resolves every child in a fixed
 * order and throws naming the first missing ID, so no field of a returned binding is null. The
 * fields are public and final, so callers read the child views directly and cannot reassign them.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class ViewOnlineEnergyPaymentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, cast to ConstraintLayout once all
   * children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four block fields are ConstraintLayout children found by ID, separate from the root. bind
   * casts each lookup result to the declared type, so a view of another class under one of these
   * IDs fails the cast.
   */
  @NonNull
  public final ConstraintLayout blockCardRecharge;

  @NonNull
  public final ConstraintLayout blockChangeRequest;

  @NonNull
  public final ConstraintLayout blockMeterPay;

  @NonNull
  public final ConstraintLayout blockNewOutfit;

  @NonNull
  public final TextView homeSubtitle1;

  /**
   * The four image fields are AppCompatImageView, so the XML under each ID must produce that class
   * or a subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final AppCompatImageView imageCardRecharge;

  @NonNull
  public final AppCompatImageView imageChangeRequest;

  @NonNull
  public final AppCompatImageView imageMeterPay;

  @NonNull
  public final AppCompatImageView imageNewOutfit;

  /**
   * Each block has a title TextView and a matching Intro TextView, for example tvCardRecharge and
   * tvCardRechargeIntro for blockCardRecharge. bind requires all eight of these text views.
   */
  @NonNull
  public final TextView tvCardRecharge;

  @NonNull
  public final TextView tvCardRechargeIntro;

  @NonNull
  public final TextView tvChangeRequest;

  @NonNull
  public final TextView tvChangeRequestIntro;

  /**
   * tvContact and homeSubtitle1 belong to no block name, yet bind requires both just like the
   * block views.
   */
  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMeterPay;

  @NonNull
  public final TextView tvMeterPayIntro;

  @NonNull
  public final TextView tvNewOutfit;

  @NonNull
  public final TextView tvNewOutfitIntro;

  /**
   * Declared as plain View, so any view class under view_dot is accepted.
   */
  @NonNull
  public final View viewDot;

  /**
   * Private, and called only from bind after every lookup succeeded, so each argument is non-null.
   * The argument order must match the field order, because many parameters share a type and
   * swapping two of them would still compile.
   */
  private ViewOnlineEnergyPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockCardRecharge, @NonNull ConstraintLayout blockChangeRequest,
      @NonNull ConstraintLayout blockMeterPay, @NonNull ConstraintLayout blockNewOutfit,
      @NonNull TextView homeSubtitle1, @NonNull AppCompatImageView imageCardRecharge,
      @NonNull AppCompatImageView imageChangeRequest, @NonNull AppCompatImageView imageMeterPay,
      @NonNull AppCompatImageView imageNewOutfit, @NonNull TextView tvCardRecharge,
      @NonNull TextView tvCardRechargeIntro, @NonNull TextView tvChangeRequest,
      @NonNull TextView tvChangeRequestIntro, @NonNull TextView tvContact,
      @NonNull TextView tvMeterPay, @NonNull TextView tvMeterPayIntro,
      @NonNull TextView tvNewOutfit, @NonNull TextView tvNewOutfitIntro, @NonNull View viewDot) {
    this.rootView = rootView;
    this.blockCardRecharge = blockCardRecharge;
    this.blockChangeRequest = blockChangeRequest;
    this.blockMeterPay = blockMeterPay;
    this.blockNewOutfit = blockNewOutfit;
    this.homeSubtitle1 = homeSubtitle1;
    this.imageCardRecharge = imageCardRecharge;
    this.imageChangeRequest = imageChangeRequest;
    this.imageMeterPay = imageMeterPay;
    this.imageNewOutfit = imageNewOutfit;
    this.tvCardRecharge = tvCardRecharge;
    this.tvCardRechargeIntro = tvCardRechargeIntro;
    this.tvChangeRequest = tvChangeRequest;
    this.tvChangeRequestIntro = tvChangeRequestIntro;
    this.tvContact = tvContact;
    this.tvMeterPay = tvMeterPay;
    this.tvMeterPayIntro = tvMeterPayIntro;
    this.tvNewOutfit = tvNewOutfit;
    this.tvNewOutfitIntro = tvNewOutfitIntro;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlineEnergyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params that depend on a parent are not built and
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlineEnergyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind then
    // casts. Attaching happens through addView, which throws on a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_online_energy_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlineEnergyPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Lookups run blocks, subtitle, images, text views and then the dot. For example, with every
    // view present except tv_contact, id equals R.id.tv_contact when the break runs. The message
    // then ends in that name, and the remaining four lookups from tv_meter_pay onward never
    // execute.
    missingId: {
      id = R.id.block_card_recharge;
      ConstraintLayout blockCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (blockCardRecharge == null) {
        break missingId;
      }

      id = R.id.block_change_request;
      ConstraintLayout blockChangeRequest = ViewBindings.findChildViewById(rootView, id);
      if (blockChangeRequest == null) {
        break missingId;
      }

      id = R.id.block_meter_pay;
      ConstraintLayout blockMeterPay = ViewBindings.findChildViewById(rootView, id);
      if (blockMeterPay == null) {
        break missingId;
      }

      id = R.id.block_new_outfit;
      ConstraintLayout blockNewOutfit = ViewBindings.findChildViewById(rootView, id);
      if (blockNewOutfit == null) {
        break missingId;
      }

      id = R.id.home_subtitle1;
      TextView homeSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (homeSubtitle1 == null) {
        break missingId;
      }

      id = R.id.image_card_recharge;
      AppCompatImageView imageCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imageCardRecharge == null) {
        break missingId;
      }

      id = R.id.image_change_request;
      AppCompatImageView imageChangeRequest = ViewBindings.findChildViewById(rootView, id);
      if (imageChangeRequest == null) {
        break missingId;
      }

      id = R.id.image_meter_pay;
      AppCompatImageView imageMeterPay = ViewBindings.findChildViewById(rootView, id);
      if (imageMeterPay == null) {
        break missingId;
      }

      id = R.id.image_new_outfit;
      AppCompatImageView imageNewOutfit = ViewBindings.findChildViewById(rootView, id);
      if (imageNewOutfit == null) {
        break missingId;
      }

      id = R.id.tv_card_recharge;
      TextView tvCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRecharge == null) {
        break missingId;
      }

      id = R.id.tv_card_recharge_intro;
      TextView tvCardRechargeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRechargeIntro == null) {
        break missingId;
      }

      id = R.id.tv_change_request;
      TextView tvChangeRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRequest == null) {
        break missingId;
      }

      id = R.id.tv_change_request_intro;
      TextView tvChangeRequestIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRequestIntro == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_meter_pay;
      TextView tvMeterPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterPay == null) {
        break missingId;
      }

      id = R.id.tv_meter_pay_intro;
      TextView tvMeterPayIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterPayIntro == null) {
        break missingId;
      }

      id = R.id.tv_new_outfit;
      TextView tvNewOutfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOutfit == null) {
        break missingId;
      }

      id = R.id.tv_new_outfit_intro;
      TextView tvNewOutfitIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOutfitIntro == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all nineteen lookups, so a root of another type
      // throws ClassCastException only once every child was found.
      return new ViewOnlineEnergyPaymentBinding((ConstraintLayout) rootView, blockCardRecharge,
          blockChangeRequest, blockMeterPay, blockNewOutfit, homeSubtitle1, imageCardRecharge,
          imageChangeRequest, imageMeterPay, imageNewOutfit, tvCardRecharge, tvCardRechargeIntro,
          tvChangeRequest, tvChangeRequestIntro, tvContact, tvMeterPay, tvMeterPayIntro,
          tvNewOutfit, tvNewOutfitIntro, viewDot);
    }
    // Runs only after a break. getResourceName maps the failing integer ID to its
    // package:type/name string, and the NullPointerException carries that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
