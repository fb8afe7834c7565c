/*
 * Holds typed references to the views of the fragment_progress_query layout, built either by
 * inflating that layout or by binding a view that was already inflated. Both inflate methods end
 * in bind, which looks up eight child views by id in a fixed order and constructs the binding only
 * when all of them are present. clContent here is a child found by its own id, distinct from the
 * root, which is kept private and exposed through getRoot.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.tfpayment.R;

public final class FragmentProgressQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView searchType;

  @NonNull
  public final TextView searchTypeTitle;

  @NonNull
  public final SecureEditText searchValue;

  @NonNull
  public final TextView searchValueTitle;

  @NonNull
  public final TextView selectValue;

  /**
   * Typed as plain View, so any view carrying this id passes the lookup, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View viewFlag;

  /**
   * Reached only from bind, with every view already checked non-null and the root already cast to
   * ConstraintLayout.
   */
  private FragmentProgressQueryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnQuery,
      @NonNull ConstraintLayout clContent, @NonNull TextView searchType,
      @NonNull TextView searchTypeTitle, @NonNull SecureEditText searchValue,
      @NonNull TextView searchValueTitle, @NonNull TextView selectValue, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.clContent = clContent;
    this.searchType = searchType;
    this.searchTypeTitle = searchTypeTitle;
    this.searchValue = searchValue;
    this.searchValueTitle = searchValueTitle;
    this.selectValue = selectValue;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent but attaching by hand means the root is added at most once, at the
   * end of the parent's children. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentProgressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_progress_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed. That cast runs only after
   * all eight lookups pass, so a missing view is reported before a wrong root type would be.
   */
  @NonNull
  public static FragmentProgressQueryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.search_type;
      TextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.search_type_title;
      TextView searchTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTitle == null) {
        break missingId;
      }

      id = R.id.search_value;
      SecureEditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.search_value_title;
      TextView searchValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchValueTitle == null) {
        break missingId;
      }

      id = R.id.select_value;
      TextView selectValue = ViewBindings.findChildViewById(rootView, id);
      if (selectValue == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      return new FragmentProgressQueryBinding((ConstraintLayout) rootView, btnQuery, clContent,
          searchType, searchTypeTitle, searchValue, searchValueTitle, selectValue, viewFlag);
    }
    // id holds the last id assigned before the break. For example, if search_value is absent, the
    // message names search_value and the three later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
