/*
 * Holds typed references for the channel choice item layout: a LinearLayout root with a
 * RoundedImageView and a TextView. The inflate overloads inflate the layout and delegate to bind.
 * bind finds channelIv and then channelNameTv, throws with the first missing id's name, and
 * otherwise returns the holder.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.shapeimageview.RoundedImageView;
import com.brivevel.life001.home.R;

public final class ItemChooseChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the layout entry under channelIv must be that class for the
   * typed field to hold it.
   */
  @NonNull
  public final RoundedImageView channelIv;

  @NonNull
  public final TextView channelNameTv;

  private ItemChooseChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView channelIv, @NonNull TextView channelNameTv) {
    this.rootView = rootView;
    this.channelIv = channelIv;
    this.channelNameTv = channelNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ids here use camelCase names, and the message below reports them as written, e.g.
      // ending in id/channelIv when the image is missing.
      id = R.id.channelIv;
      RoundedImageView channelIv = ViewBindings.findChildViewById(rootView, id);
      if (channelIv == null) {
        break missingId;
      }

      // Reached only when channelIv was found, so the report names channelNameTv only when the
      // image lookup succeeded.
      id = R.id.channelNameTv;
      TextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      // The root cast runs after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemChooseChannelBinding((LinearLayout) rootView, channelIv, channelNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
