/*
 * Gives typed access to the views of the fragment_query_account2 layout, rooted in a
 * NestedScrollView, through ten public fields set once at construction. The inflate overloads
 * create the layout and pass its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind checks each required child in the same order the fields are declared and throws
 * with the first absent id's resource name. It constructs the binding only when all ten are found.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class FragmentQueryAccount2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final TextView currentUserQuery;

  /**
   * dividerCode and dividerPhone are plain Views, so their lookups check only that the id exists,
   * not the widget type.
   */
  @NonNull
  public final View dividerCode;

  @NonNull
  public final View dividerPhone;

  /**
   * For typed fields like this one, a view with the right id but a different class fails with
   * ClassCastException at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final SecureEditText etAccount;

  @NonNull
  public final SecureEditText etCode;

  @NonNull
  public final TextView tvBackedPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two SecureEditText parameters and several TextView parameters sit side by side. Only the
   * argument order in bind keeps etAccount and etCode, or the text views, from being swapped.
   */
  private FragmentQueryAccount2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnQuery, @NonNull TextView currentUserQuery, @NonNull View dividerCode,
      @NonNull View dividerPhone, @NonNull SecureEditText etAccount,
      @NonNull SecureEditText etCode, @NonNull TextView tvBackedPhone,
      @NonNull TextView tvSendCode, @NonNull TextView tvSmsCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.currentUserQuery = currentUserQuery;
    this.dividerCode = dividerCode;
    this.dividerPhone = dividerPhone;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.tvBackedPhone = tvBackedPhone;
    this.tvSendCode = tvSendCode;
    this.tvSmsCode = tvSmsCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only as a source of layout params, and attaching happens
   * separately. attachToParent true with a null parent therefore throws from addView.
   */
  @NonNull
  public static FragmentQueryAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_query_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The NestedScrollView cast is applied only when constructing, after the last lookup, tv_title,
   * succeeds. A root of another type then fails with ClassCastException instead of a missing-view
   * message.
   */
  @NonNull
  public static FragmentQueryAccount2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.current_user_query;
      TextView currentUserQuery = ViewBindings.findChildViewById(rootView, id);
      if (currentUserQuery == null) {
        break missingId;
      }

      id = R.id.divider_code;
      View dividerCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerCode == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.et_account;
      SecureEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      SecureEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_backed_phone;
      TextView tvBackedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBackedPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentQueryAccount2Binding((NestedScrollView) rootView, btnQuery,
          currentUserQuery, dividerCode, dividerPhone, etAccount, etCode, tvBackedPhone,
          tvSendCode, tvSmsCode, tvTitle);
    }
    // For example, a layout lacking et_code but having every earlier id leaves id at R.id.et_code,
    // and that entry's name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
