/*
 * Binds the fragment_query_account_name_idnumber layout, a LinearLayoutCompat root holding four
 * TextViews, two SecureEditText fields and two plain Views. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves the eight children by id in a fixed order and
 * either returns an unchanging holder or throws naming the first id it could not find. Callers
 * reach the inputs and the query view only through these public final fields, and getRoot gives
 * the tree to display.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class FragmentQueryAccountNameIdnumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnQuery;

  /**
   * Declared as plain View, so any widget in the layout with this id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View dividerIdNumber;

  @NonNull
  public final View dividerName;

  @NonNull
  public final SecureEditText etIdNumber;

  @NonNull
  public final SecureEditText etName;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private FragmentQueryAccountNameIdnumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnQuery, @NonNull View dividerIdNumber, @NonNull View dividerName,
      @NonNull SecureEditText etIdNumber, @NonNull SecureEditText etName,
      @NonNull TextView tvIdNumber, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.dividerIdNumber = dividerIdNumber;
    this.dividerName = dividerName;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryAccountNameIdnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryAccountNameIdnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself. Attaching happens
    // below only on request, which keeps bind working on the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_query_account_name_idnumber, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryAccountNameIdnumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id still holding that view's id, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.divider_id_number;
      // Typed as View, so this lookup succeeds for whatever widget carries the id.
      View dividerIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerIdNumber == null) {
        break missingId;
      }

      id = R.id.divider_name;
      View dividerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      SecureEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      SecureEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The holder is built only after all eight lookups succeed, and the root cast requires a
      // LinearLayoutCompat top view.
      return new FragmentQueryAccountNameIdnumberBinding((LinearLayoutCompat) rootView, btnQuery,
          dividerIdNumber, dividerName, etIdNumber, etName, tvIdNumber, tvName, tvTitle);
    }
    // Converts the int id into its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
