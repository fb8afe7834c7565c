/*
 * Binds the announcement_list_item layout, whose root is a RelativeLayout, to its title
 * LinearLayout and two TextViews. The inflate overloads build the tree and call bind. bind finds
 * title_layout, tv_announcement and tv_time_content in that order and builds the binding only if
 * all three exist; otherwise it throws naming the first missing id.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.home.R;

public final class AnnouncementListItemBinding implements ViewBinding {
  /**
   * Top view, typed RelativeLayout; bind casts to that type, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvTimeContent;

  private AnnouncementListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvTimeContent) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvAnnouncement = tvAnnouncement;
    this.tvTimeContent = tvTimeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while inflating with attachment off lets the inflater derive the root's
   * layout params from that parent without adding it; with attachToParent true, parent must be
   * non-null for the addView below.
   */
  @NonNull
  public static AnnouncementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announcement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Example: if only tv_time_content is missing, the first two lookups succeed, and the
    // exception names tv_time_content.
    missingId: {
      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      return new AnnouncementListItemBinding((RelativeLayout) rootView, titleLayout, tvAnnouncement,
          tvTimeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
