package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mine.R;

/**
 * Class provides access to predefined views in the
 * {@code res_count_view.xml} layout file.
 * It provides access to all the views that either have
 * IDs or are merged.
 *
 * <p>The following layout resources use this class:
 * <ul>
 *  <li>{@code res_count_view.xml}</li>
 * </ul>
 *
 * <p>To get an instance of this class, use one of the following:
 * <ul>
 *  <li>{@code com.brivevel.life001.mine.databinding.ResCountViewBinding.inflate(LayoutInflater)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.ResCountViewBinding.inflate(LayoutInflater, ViewGroup, boolean)}</li>
 *  <li>{@code com.brivevel.life001.mine.databinding.ResCountViewBinding.bind(View)}</li>
 * </ul>
 */
public final class ResCountViewBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SecureEditText, not a plain EditText. The layout must declare that type under et_count or
   * the typed lookup throws ClassCastException.
   */
  @NonNull
  public final SecureEditText etCount;

  @NonNull
  public final ImageView ivTabAdd;

  @NonNull
  public final ImageView ivTabReduce;

  private ResCountViewBinding(@NonNull LinearLayout rootView, @NonNull SecureEditText etCount,
      @NonNull ImageView ivTabAdd, @NonNull ImageView ivTabReduce) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivTabAdd = ivTabAdd;
    this.ivTabReduce = ivTabReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, since attachToRoot is false; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.res_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResCountViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as et_count, iv_tab_add, iv_tab_reduce. Only the first missing one is reported.
    missingId: {
      id = R.id.et_count;
      SecureEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_tab_add;
      ImageView ivTabAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTabAdd == null) {
        break missingId;
      }

      id = R.id.iv_tab_reduce;
      ImageView ivTabReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivTabReduce == null) {
        break missingId;
      }

      // Reached only with all three views found, so the public fields are never null.
      return new ResCountViewBinding((LinearLayout) rootView, etCount, ivTabAdd, ivTabReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
