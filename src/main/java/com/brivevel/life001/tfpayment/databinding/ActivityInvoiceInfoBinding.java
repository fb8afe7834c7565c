/*
 * Binds the activity_invoice_info layout to typed, non-null references for its content container,
 * five dividers, an action row and its text views, so callers can reach them without calling
 * findViewById themselves. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves each child by id in a fixed order and passes them all to the private constructor,
 * and getRoot then returns the top ConstraintLayout. A missing id stops binding with a
 * NullPointerException naming that id, so an instance only exists once every view was found.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class ActivityInvoiceInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a binding stays tied to
   * the one view tree it was built from; inflating the layout again needs a new binding, or these
   * fields keep pointing at the old views.
   */
  @NonNull
  public final ConstraintLayout clInfoContent;

  /**
   * The five divider fields are plain Views; only their ids in the layout tell them apart.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInvoiceAddress;

  @NonNull
  public final TextView tvInvoiceAddressTitle;

  @NonNull
  public final TextView tvInvoiceBank;

  @NonNull
  public final TextView tvInvoiceBankCard;

  @NonNull
  public final TextView tvInvoiceBankCardTitle;

  @NonNull
  public final TextView tvInvoiceBankTitle;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceMoneyTitle;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceNameTitle;

  @NonNull
  public final TextView tvInvoiceNote;

  @NonNull
  public final TextView tvInvoiceNoteTitle;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberTitle;

  @NonNull
  public final TextView tvInvoicePhone;

  @NonNull
  public final TextView tvInvoicePhoneTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleExplain;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The argument
   * order must match the call in bind exactly, since neighbouring parameters share a type and a
   * swap would still compile while wiring the wrong views to the fields.
   */
  private ActivityInvoiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoContent, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull LinearLayout llAction, @NonNull TextView tvCommit,
      @NonNull TextView tvInvoiceAddress, @NonNull TextView tvInvoiceAddressTitle,
      @NonNull TextView tvInvoiceBank, @NonNull TextView tvInvoiceBankCard,
      @NonNull TextView tvInvoiceBankCardTitle, @NonNull TextView tvInvoiceBankTitle,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvInvoiceMoneyTitle,
      @NonNull TextView tvInvoiceName, @NonNull TextView tvInvoiceNameTitle,
      @NonNull TextView tvInvoiceNote, @NonNull TextView tvInvoiceNoteTitle,
      @NonNull TextView tvInvoiceNumber, @NonNull TextView tvInvoiceNumberTitle,
      @NonNull TextView tvInvoicePhone, @NonNull TextView tvInvoicePhoneTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleExplain) {
    this.rootView = rootView;
    this.clInfoContent = clInfoContent;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.llAction = llAction;
    this.tvCommit = tvCommit;
    this.tvInvoiceAddress = tvInvoiceAddress;
    this.tvInvoiceAddressTitle = tvInvoiceAddressTitle;
    this.tvInvoiceBank = tvInvoiceBank;
    this.tvInvoiceBankCard = tvInvoiceBankCard;
    this.tvInvoiceBankCardTitle = tvInvoiceBankCardTitle;
    this.tvInvoiceBankTitle = tvInvoiceBankTitle;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceMoneyTitle = tvInvoiceMoneyTitle;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNameTitle = tvInvoiceNameTitle;
    this.tvInvoiceNote = tvInvoiceNote;
    this.tvInvoiceNoteTitle = tvInvoiceNoteTitle;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberTitle = tvInvoiceNumberTitle;
    this.tvInvoicePhone = tvInvoicePhone;
    this.tvInvoicePhoneTitle = tvInvoicePhoneTitle;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleExplain = tvTitleExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, so the width and height attributes on
    // the layout's root element have no parent to be resolved against until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes yield layout params suited to it.
    // attachToRoot stays false and attaching is done by hand below, so inflate returns the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_invoice_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view already inflated from this layout. That view must be a
   * ConstraintLayout holding every required id, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityInvoiceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break. Because id is assigned before each lookup, after a break it still holds the id that
    // was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the earliest missing
      // view is reported even when several are absent.
      id = R.id.cl_info_content;
      ConstraintLayout clInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (clInfoContent == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_invoice_address;
      TextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice_address_title;
      TextView tvInvoiceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddressTitle == null) {
        break missingId;
      }

      // For example, if tv_invoice_bank is absent, the break leaves id equal to
      // R.id.tv_invoice_bank and the lookups after it never run. The message then ends with that
      // id's resource name, of the form <package>:id/tv_invoice_bank.
      id = R.id.tv_invoice_bank;
      TextView tvInvoiceBank = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBank == null) {
        break missingId;
      }

      id = R.id.tv_invoice_bank_card;
      TextView tvInvoiceBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankCard == null) {
        break missingId;
      }

      id = R.id.tv_invoice_bank_card_title;
      TextView tvInvoiceBankCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_bank_title;
      TextView tvInvoiceBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money_title;
      TextView tvInvoiceMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name_title;
      TextView tvInvoiceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_note;
      TextView tvInvoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNote == null) {
        break missingId;
      }

      id = R.id.tv_invoice_note_title;
      TextView tvInvoiceNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number_title;
      TextView tvInvoiceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_phone;
      TextView tvInvoicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePhone == null) {
        break missingId;
      }

      id = R.id.tv_invoice_phone_title;
      TextView tvInvoicePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_explain;
      TextView tvTitleExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExplain == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityInvoiceInfoBinding((ConstraintLayout) rootView, clInfoContent, divider0,
          divider1, divider2, divider3, divider4, llAction, tvCommit, tvInvoiceAddress,
          tvInvoiceAddressTitle, tvInvoiceBank, tvInvoiceBankCard, tvInvoiceBankCardTitle,
          tvInvoiceBankTitle, tvInvoiceMoney, tvInvoiceMoneyTitle, tvInvoiceName,
          tvInvoiceNameTitle, tvInvoiceNote, tvInvoiceNoteTitle, tvInvoiceNumber,
          tvInvoiceNumberTitle, tvInvoicePhone, tvInvoicePhoneTitle, tvTitle, tvTitleContent,
          tvTitleExplain);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
