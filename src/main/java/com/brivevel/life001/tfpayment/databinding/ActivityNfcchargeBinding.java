/*
 * Binds the activity_nfccharge layout to typed final fields. The layout has a ConstraintLayout
 * root and nineteen children found by id, including a start button, an EnergyTypeSelectView, a
 * BannerView, a RecyclerView of cards, and an AppCompatCheckBox with its protocol text, plus text
 * and container views. Either inflate method creates the tree and passes it to bind. bind finds
 * each child by id in a fixed order, then either builds the instance through the private
 * constructor or throws, naming the first id it could not find. The fields never change after
 * construction, so the instance only hands out references for callers to configure.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.nfc.widgets.EnergyTypeSelectView;
import com.brivevel.life001.tfpayment.R;

public final class ActivityNfcchargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields can be null in a constructed instance, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayoutCompat cardResult;

  /**
   * EnergyTypeSelectView and BannerView come from other packages. bind only checks that views with
   * these ids exist and fit these classes; it does not set them up.
   */
  @NonNull
  public final EnergyTypeSelectView energySelectView;

  @NonNull
  public final AppCompatImageView ivTouchCard;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutSub1;

  @NonNull
  public final LinearLayoutCompat layoutSub2;

  @NonNull
  public final RecyclerView recyclerCards;

  /**
   * Declared as a plain LinearLayout, while the other containers here are LinearLayoutCompat.
   * LinearLayoutCompat does not extend LinearLayout, so the view behind this id must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout snowChargeCbRemark;

  @NonNull
  public final AppCompatCheckBox tfChargeCb;

  @NonNull
  public final TextView tfChargeProtocol;

  @NonNull
  public final BannerView topBanner;

  @NonNull
  public final AppCompatTextView tvNfcTips;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final AppCompatTextView tvShowAllCards;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTipsTitle;

  @NonNull
  public final AppCompatTextView tvTipsTop;

  @NonNull
  public final AppCompatTextView tvVideoGuide;

  /**
   * Private, so bind is the only way to get an instance. It stores each already-checked reference
   * unchanged.
   */
  private ActivityNfcchargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull LinearLayoutCompat cardResult, @NonNull EnergyTypeSelectView energySelectView,
      @NonNull AppCompatImageView ivTouchCard, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull LinearLayoutCompat layoutSub1, @NonNull LinearLayoutCompat layoutSub2,
      @NonNull RecyclerView recyclerCards, @NonNull LinearLayout snowChargeCbRemark,
      @NonNull AppCompatCheckBox tfChargeCb, @NonNull TextView tfChargeProtocol,
      @NonNull BannerView topBanner, @NonNull AppCompatTextView tvNfcTips,
      @NonNull TextView tvResult, @NonNull AppCompatTextView tvShowAllCards,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTipsTitle,
      @NonNull AppCompatTextView tvTipsTop, @NonNull AppCompatTextView tvVideoGuide) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cardResult = cardResult;
    this.energySelectView = energySelectView;
    this.ivTouchCard = ivTouchCard;
    this.layoutBottom = layoutBottom;
    this.layoutSub1 = layoutSub1;
    this.layoutSub2 = layoutSub2;
    this.recyclerCards = recyclerCards;
    this.snowChargeCbRemark = snowChargeCbRemark;
    this.tfChargeCb = tfChargeCb;
    this.tfChargeProtocol = tfChargeProtocol;
    this.topBanner = topBanner;
    this.tvNfcTips = tvNfcTips;
    this.tvResult = tvResult;
    this.tvShowAllCards = tvShowAllCards;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTipsTop = tvTipsTop;
    this.tvVideoGuide = tvVideoGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNfcchargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root has no container layout params and is not attached, so
    // the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lets the inflater build fitting layout params for the root.
    // Attachment is done manually below, so the tree is in place before bind looks up children.
    View root = inflater.inflate(R.layout.activity_nfccharge, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and contains all nineteen ids. A root of
   * another type passes the lookups, then throws ClassCastException at the cast in the return
   * statement.
   */
  @NonNull
  public static ActivityNfcchargeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id naming the missing view. Normal
    // completion returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The lookup order fixes which id is reported. If btnStart and tvVideoGuide are both absent,
      // the error names btnStart.
      id = R.id.btnStart;
      // Only children of rootView are searched. The generic result is cast here, so a view with
      // this id but the wrong class throws ClassCastException rather than being treated as
      // missing.
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card_result;
      LinearLayoutCompat cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.energySelectView;
      EnergyTypeSelectView energySelectView = ViewBindings.findChildViewById(rootView, id);
      if (energySelectView == null) {
        break missingId;
      }

      id = R.id.ivTouchCard;
      AppCompatImageView ivTouchCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchCard == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_sub_1;
      LinearLayoutCompat layoutSub1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub1 == null) {
        break missingId;
      }

      id = R.id.layout_sub_2;
      LinearLayoutCompat layoutSub2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub2 == null) {
        break missingId;
      }

      id = R.id.recyclerCards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      id = R.id.snow_charge_cb_remark;
      LinearLayout snowChargeCbRemark = ViewBindings.findChildViewById(rootView, id);
      if (snowChargeCbRemark == null) {
        break missingId;
      }

      id = R.id.tf_charge_cb;
      AppCompatCheckBox tfChargeCb = ViewBindings.findChildViewById(rootView, id);
      if (tfChargeCb == null) {
        break missingId;
      }

      id = R.id.tf_charge_protocol;
      TextView tfChargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tfChargeProtocol == null) {
        break missingId;
      }

      id = R.id.top_banner;
      BannerView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tvNfcTips;
      AppCompatTextView tvNfcTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcTips == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvShowAllCards;
      AppCompatTextView tvShowAllCards = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllCards == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      AppCompatTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tvTipsTop;
      AppCompatTextView tvTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTop == null) {
        break missingId;
      }

      id = R.id.tvVideoGuide;
      AppCompatTextView tvVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGuide == null) {
        break missingId;
      }

      // All nineteen lookups succeeded; only now is rootView cast to ConstraintLayout.
      return new ActivityNfcchargeBinding((ConstraintLayout) rootView, btnStart, cardResult,
          energySelectView, ivTouchCard, layoutBottom, layoutSub1, layoutSub2, recyclerCards,
          snowChargeCbRemark, tfChargeCb, tfChargeProtocol, topBanner, tvNfcTips, tvResult,
          tvShowAllCards, tvTips, tvTipsTitle, tvTipsTop, tvVideoGuide);
    }
    // getResourceName gives the full package:type/entry form of the failed id, so a missing
    // tvResult is reported with its id/tvResult entry. An id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
