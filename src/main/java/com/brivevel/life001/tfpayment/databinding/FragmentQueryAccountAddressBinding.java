/*
 * Wraps the fragment_query_account_address layout, rooted in a LinearLayoutCompat, in eleven typed
 * fields. They are a query button, a title, and three SecureEditText fields, each with a TextView
 * and a divider View field carrying the same suffix. Either inflate overload produces the layout
 * and passes it to bind, and bind also serves views inflated elsewhere. bind walks the ids in a
 * fixed order and constructs the binding only when every one is found; otherwise it throws with
 * the first absent id's name.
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

public final class FragmentQueryAccountAddressBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayoutCompat, the class the root must have
   * for bind's cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final View dividerLdh;

  @NonNull
  public final View dividerMph;

  @NonNull
  public final View dividerXqh;

  @NonNull
  public final SecureEditText etLdh;

  @NonNull
  public final SecureEditText etMph;

  @NonNull
  public final SecureEditText etXqh;

  @NonNull
  public final TextView tvLdh;

  @NonNull
  public final TextView tvMph;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXqh;

  /**
   * Parameters come in runs of the same type: three Views, three SecureEditTexts, then four
   * TextViews. bind must pass its locals in this exact order, or fields would silently point at
   * the wrong views.
   */
  private FragmentQueryAccountAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnQuery, @NonNull View dividerLdh, @NonNull View dividerMph,
      @NonNull View dividerXqh, @NonNull SecureEditText etLdh, @NonNull SecureEditText etMph,
      @NonNull SecureEditText etXqh, @NonNull TextView tvLdh, @NonNull TextView tvMph,
      @NonNull TextView tvTitle, @NonNull TextView tvXqh) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.dividerLdh = dividerLdh;
    this.dividerMph = dividerMph;
    this.dividerXqh = dividerXqh;
    this.etLdh = etLdh;
    this.etMph = etMph;
    this.etXqh = etXqh;
    this.tvLdh = tvLdh;
    this.tvMph = tvMph;
    this.tvTitle = tvTitle;
    this.tvXqh = tvXqh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root is returned detached.
   */
  @NonNull
  public static FragmentQueryAccountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called on parent only when attachToParent is true, so that flag with a null parent
   * throws. With false, parent serves only as the source of the root's layout params.
   */
  @NonNull
  public static FragmentQueryAccountAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_query_account_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the ids in alphabetical order, from btn_query to tv_xqh, and stop at the first
   * absent one. The LinearLayoutCompat cast comes last, in the constructor call, so a wrong root
   * type surfaces only after all eleven lookups pass.
   */
  @NonNull
  public static FragmentQueryAccountAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.divider_ldh;
      View dividerLdh = ViewBindings.findChildViewById(rootView, id);
      if (dividerLdh == null) {
        break missingId;
      }

      id = R.id.divider_mph;
      View dividerMph = ViewBindings.findChildViewById(rootView, id);
      if (dividerMph == null) {
        break missingId;
      }

      id = R.id.divider_xqh;
      View dividerXqh = ViewBindings.findChildViewById(rootView, id);
      if (dividerXqh == null) {
        break missingId;
      }

      id = R.id.et_ldh;
      SecureEditText etLdh = ViewBindings.findChildViewById(rootView, id);
      if (etLdh == null) {
        break missingId;
      }

      id = R.id.et_mph;
      SecureEditText etMph = ViewBindings.findChildViewById(rootView, id);
      if (etMph == null) {
        break missingId;
      }

      id = R.id.et_xqh;
      SecureEditText etXqh = ViewBindings.findChildViewById(rootView, id);
      if (etXqh == null) {
        break missingId;
      }

      id = R.id.tv_ldh;
      TextView tvLdh = ViewBindings.findChildViewById(rootView, id);
      if (tvLdh == null) {
        break missingId;
      }

      id = R.id.tv_mph;
      TextView tvMph = ViewBindings.findChildViewById(rootView, id);
      if (tvMph == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check. If tv_xqh alone is missing, all ten earlier lookups have already
      // run and the message names tv_xqh.
      id = R.id.tv_xqh;
      TextView tvXqh = ViewBindings.findChildViewById(rootView, id);
      if (tvXqh == null) {
        break missingId;
      }

      return new FragmentQueryAccountAddressBinding((LinearLayoutCompat) rootView, btnQuery,
          dividerLdh, dividerMph, dividerXqh, etLdh, etMph, etXqh, tvLdh, tvMph, tvTitle, tvXqh);
    }
    // id is not reassigned after the break, so it identifies exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
