/*
 * Binds the fragment_query_account0 layout, whose root is a NestedScrollView, to thirteen typed
 * view fields that callers use instead of calling findViewById themselves. Inflation through
 * either inflate overload funnels into bind, which is also the entry point for a view inflated
 * elsewhere. bind assigns each id before its lookup and leaves the labelled block on the first
 * null, so the thrown message names exactly one missing view. The getRoot override narrows the
 * return type to NestedScrollView, so callers can use its scrolling methods without a cast.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class FragmentQueryAccount0Binding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is the same view passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final ConstraintLayout clAddressQuery;

  @NonNull
  public final ConstraintLayout clNameIdNumberQuery;

  @NonNull
  public final TextView currentUserQuery;

  /**
   * Bound as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerPhone;

  @NonNull
  public final SecureEditText etAccount;

  @NonNull
  public final AppCompatImageView ivAddressQuery;

  @NonNull
  public final AppCompatImageView ivNameIdNumberQuery;

  @NonNull
  public final LinearLayoutCompat llOtherQuery;

  @NonNull
  public final TextView tvBackedPhone;

  @NonNull
  public final TextView tvGetNumber;

  @NonNull
  public final AppCompatTextView tvOtherQueryTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type, many of them TextView, so the argument order in bind's call
   * must match this list exactly. A swap would still compile but would bind the wrong views.
   */
  private FragmentQueryAccount0Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnQuery, @NonNull ConstraintLayout clAddressQuery,
      @NonNull ConstraintLayout clNameIdNumberQuery, @NonNull TextView currentUserQuery,
      @NonNull View dividerPhone, @NonNull SecureEditText etAccount,
      @NonNull AppCompatImageView ivAddressQuery, @NonNull AppCompatImageView ivNameIdNumberQuery,
      @NonNull LinearLayoutCompat llOtherQuery, @NonNull TextView tvBackedPhone,
      @NonNull TextView tvGetNumber, @NonNull AppCompatTextView tvOtherQueryTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.clAddressQuery = clAddressQuery;
    this.clNameIdNumberQuery = clNameIdNumberQuery;
    this.currentUserQuery = currentUserQuery;
    this.dividerPhone = dividerPhone;
    this.etAccount = etAccount;
    this.ivAddressQuery = ivAddressQuery;
    this.ivNameIdNumberQuery = ivNameIdNumberQuery;
    this.llOtherQuery = llOtherQuery;
    this.tvBackedPhone = tvBackedPhone;
    this.tvGetNumber = tvGetNumber;
    this.tvOtherQueryTitle = tvOtherQueryTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the returned root is detached and the caller
   * decides where it goes.
   */
  @NonNull
  public static FragmentQueryAccount0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches, so inflate returns the layout root itself rather than the
   * parent. The optional addView afterwards keeps that return value while still attaching when
   * asked. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentQueryAccount0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_query_account0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's NestedScrollView. The cast happens only in the final constructor
   * call, after all thirteen lookups succeed. Lookups run from btn_query to tv_title in the order
   * shown, so a layout missing both et_account and tv_title reports et_account.
   */
  @NonNull
  public static FragmentQueryAccount0Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.cl_address_query;
      ConstraintLayout clAddressQuery = ViewBindings.findChildViewById(rootView, id);
      if (clAddressQuery == null) {
        break missingId;
      }

      id = R.id.cl_name_id_number_query;
      ConstraintLayout clNameIdNumberQuery = ViewBindings.findChildViewById(rootView, id);
      if (clNameIdNumberQuery == null) {
        break missingId;
      }

      id = R.id.current_user_query;
      TextView currentUserQuery = ViewBindings.findChildViewById(rootView, id);
      if (currentUserQuery == null) {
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

      id = R.id.iv_address_query;
      AppCompatImageView ivAddressQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressQuery == null) {
        break missingId;
      }

      id = R.id.iv_name_id_number_query;
      AppCompatImageView ivNameIdNumberQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivNameIdNumberQuery == null) {
        break missingId;
      }

      id = R.id.ll_other_query;
      LinearLayoutCompat llOtherQuery = ViewBindings.findChildViewById(rootView, id);
      if (llOtherQuery == null) {
        break missingId;
      }

      id = R.id.tv_backed_phone;
      TextView tvBackedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBackedPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_number;
      TextView tvGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_query_title;
      AppCompatTextView tvOtherQueryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherQueryTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentQueryAccount0Binding((NestedScrollView) rootView, btnQuery, clAddressQuery,
          clNameIdNumberQuery, currentUserQuery, dividerPhone, etAccount, ivAddressQuery,
          ivNameIdNumberQuery, llOtherQuery, tvBackedPhone, tvGetNumber, tvOtherQueryTitle,
          tvTitle);
    }
    // Only the failure path reaches here. getResourceName resolves the stored id to its full
    // resource name, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is raised at bind time with the absent view named, instead of
    // surfacing later when a caller dereferences it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
