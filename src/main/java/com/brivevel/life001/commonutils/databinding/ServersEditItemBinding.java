/*
 * Inflates the servers_edit_item layout and keeps typed references to its RelativeLayout root, two
 * ImageViews and one TextView. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and builds the object only after every lookup has succeeded. Callers therefore
 * get either a binding whose public fields are all non-null or a NullPointerException that names
 * the first view it could not find.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.R;

public final class ServersEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemRightTopIcon;

  @NonNull
  public final TextView itemTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ServersEditItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull ImageView itemRightTopIcon, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemRightTopIcon = itemRightTopIcon;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServersEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServersEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. Passing attachToParent as true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.servers_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServersEditItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Any failed lookup breaks out of this block to the error path. For example, if item_iv is
    // found but item_rightTop_icon is not, id still holds R.id.item_rightTop_icon and the message
    // carries that resource's full name.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_rightTop_icon;
      ImageView itemRightTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRightTopIcon == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and a root of any other type throws
      // ClassCastException.
      return new ServersEditItemBinding((RelativeLayout) rootView, itemIv, itemRightTopIcon,
          itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
