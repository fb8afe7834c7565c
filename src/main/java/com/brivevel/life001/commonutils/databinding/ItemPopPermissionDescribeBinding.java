/*
 * Binds a LinearLayoutCompat row that holds a title text view and a description text view. inflate
 * loads the layout and hands its root to bind. bind looks up both children by id and throws if
 * either is absent, so every instance it returns holds non-null references to both.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class ItemPopPermissionDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvPermissionDesc;

  @NonNull
  public final AppCompatTextView tvPermissionTitle;

  private ItemPopPermissionDescribeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvPermissionDesc, @NonNull AppCompatTextView tvPermissionTitle) {
    this.rootView = rootView;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopPermissionDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopPermissionDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so inflate returns the row itself and bind
    // receives it. Attaching, when asked, is done separately below, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pop_permission_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopPermissionDescribeBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves this labeled block on its first miss, and only reaching the return means
    // both children exist. For example, if tv_permission_desc is found but tv_permission_title is
    // not, id holds tv_permission_title's id when the block exits.
    missingId: {
      id = R.id.tv_permission_desc;
      AppCompatTextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      AppCompatTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemPopPermissionDescribeBinding((LinearLayoutCompat) rootView, tvPermissionDesc,
          tvPermissionTitle);
    }
    // The numeric id is turned into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
