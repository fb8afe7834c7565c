/*
 * Binds the fragment_query_account_q layout, whose NestedScrollView root contains three
 * LinearLayoutCompat rows and a title TextView. inflate produces the tree and passes its root to
 * bind. bind finds each child by id in field order, stops at the first absent one and throws with
 * that id's resource name. On success the four children and the root are held in final fields for
 * the caller to read.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class FragmentQueryAccountQBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat llQueryAccountAddress;

  @NonNull
  public final LinearLayoutCompat llQueryAccountIdnumber;

  @NonNull
  public final LinearLayoutCompat llQueryAccountPhonenumber;

  @NonNull
  public final TextView tvTitle;

  private FragmentQueryAccountQBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat llQueryAccountAddress,
      @NonNull LinearLayoutCompat llQueryAccountIdnumber,
      @NonNull LinearLayoutCompat llQueryAccountPhonenumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llQueryAccountAddress = llQueryAccountAddress;
    this.llQueryAccountIdnumber = llQueryAccountIdnumber;
    this.llQueryAccountPhonenumber = llQueryAccountPhonenumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryAccountQBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryAccountQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the scroll view itself rather than the parent,
    // and the scroll view is what bind needs.
    View root = inflater.inflate(R.layout.fragment_query_account_q, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryAccountQBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is reassigned before every lookup, and the labelled break skips construction and carries
    // the failing id down to the message code.
    missingId: {
      id = R.id.ll_query_account_address;
      LinearLayoutCompat llQueryAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (llQueryAccountAddress == null) {
        break missingId;
      }

      id = R.id.ll_query_account_idnumber;
      LinearLayoutCompat llQueryAccountIdnumber = ViewBindings.findChildViewById(rootView, id);
      if (llQueryAccountIdnumber == null) {
        break missingId;
      }

      id = R.id.ll_query_account_phonenumber;
      LinearLayoutCompat llQueryAccountPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (llQueryAccountPhonenumber == null) {
        break missingId;
      }

      // tv_title is also an id in the name-and-id-number layout. The search runs only under this
      // rootView, so each binding gets the view from its own tree.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView at the top of the layout.
      return new FragmentQueryAccountQBinding((NestedScrollView) rootView, llQueryAccountAddress,
          llQueryAccountIdnumber, llQueryAccountPhonenumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
