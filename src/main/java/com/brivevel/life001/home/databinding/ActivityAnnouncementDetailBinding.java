/*
 * Inflates the activity_announcement_detail layout, whose root is a ScrollView, and binds its
 * RichTextView, title view and time view by id. inflate always hands the created root to bind.
 * bind fails fast with a NullPointerException naming the first of the three ids it cannot find, so
 * a constructed binding never holds a null view.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.RichTextView;
import com.brivevel.life001.home.R;

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RichTextView rtvAnnouncement;

  @NonNull
  public final AppCompatTextView tvAnnounceTitle;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * Only reached from bind, after all three lookups have succeeded.
   */
  private ActivityAnnouncementDetailBinding(@NonNull ScrollView rootView,
      @NonNull RichTextView rtvAnnouncement, @NonNull AppCompatTextView tvAnnounceTitle,
      @NonNull TextView tvTimeContent) {
    this.rootView = rootView;
    this.rtvAnnouncement = rtvAnnouncement;
    this.tvAnnounceTitle = tvAnnounceTitle;
    this.tvTimeContent = tvTimeContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // layout root itself and can be passed to bind.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run rtv_announcement, tv_announce_title, then tv_time_content; if several are
    // absent, only the first in this order appears in the exception.
    missingId: {
      id = R.id.rtv_announcement;
      RichTextView rtvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rtvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_announce_title;
      AppCompatTextView tvAnnounceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityAnnouncementDetailBinding((ScrollView) rootView, rtvAnnouncement,
          tvAnnounceTitle, tvTimeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, a missing
    // tv_time_content puts its full resource name after the colon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
