/*
 * Binds the fragment_writeoff_search layout, a ConstraintLayout root, to eight required views: an
 * input field of the project's SecureEditText type, a clear ImageView, two container layouts and
 * four TextViews. inflate builds the tree and gives its root to bind. bind resolves all eight
 * views by id before constructing the binding, and otherwise throws an exception naming the first
 * absent one. The tv_permission_duration id also appears in the writeoff no-permission binding.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mine.R;

public final class FragmentWriteoffSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecureEditText etInput;

  @NonNull
  public final ImageView ivClear;

  /**
   * Declared and looked up as a TextView; if the layout put a view of another type at
   * iv_search_logo, bind would fail with ClassCastException at that lookup.
   */
  @NonNull
  public final TextView ivSearchLogo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlInputLayout;

  @NonNull
  public final TextView searchNull;

  @NonNull
  public final TextView tvPermissionDuration;

  @NonNull
  public final TextView tvScan;

  private FragmentWriteoffSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText etInput, @NonNull ImageView ivClear, @NonNull TextView ivSearchLogo,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlInputLayout,
      @NonNull TextView searchNull, @NonNull TextView tvPermissionDuration,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivSearchLogo = ivSearchLogo;
    this.llSearch = llSearch;
    this.rlInputLayout = rlInputLayout;
    this.searchNull = searchNull;
    this.tvPermissionDuration = tvPermissionDuration;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteoffSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater keeps none of the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteoffSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the addView below attaches only when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_writeoff_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteoffSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, each setting id first, so a miss breaks out with id on the
    // failed view. Example: a layout with et_input, iv_clear and iv_search_logo but no ll_search
    // leaves id at R.id.ll_search, and the last four views are not searched.
    missingId: {
      id = R.id.et_input;
      SecureEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search_logo;
      TextView ivSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLogo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_input_layout;
      RelativeLayout rlInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInputLayout == null) {
        break missingId;
      }

      id = R.id.search_null;
      TextView searchNull = ViewBindings.findChildViewById(rootView, id);
      if (searchNull == null) {
        break missingId;
      }

      id = R.id.tv_permission_duration;
      TextView tvPermissionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDuration == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // All eight views have passed their null checks here; only the root cast can still fail.
      return new FragmentWriteoffSearchBinding((ConstraintLayout) rootView, etInput, ivClear,
          ivSearchLogo, llSearch, rlInputLayout, searchNull, tvPermissionDuration, tvScan);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
