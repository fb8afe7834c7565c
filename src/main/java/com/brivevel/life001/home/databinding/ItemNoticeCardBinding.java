/*
 * Binds the notice card item layout, whose LinearLayoutCompat root holds a MarqueeView, a
 * LinearLayout, a ShadowLayout and an ImageView. Both inflate methods end in bind, which looks the
 * four children up in a fixed order and throws naming the first one absent, so a returned binding
 * never holds null views.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.ShadowLayout;
import com.brivevel.life001.home.R;
import com.brivevel.life001.home.ui.widget.MarqueeView;

public final class ItemNoticeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MarqueeView announcementView;

  @NonNull
  public final LinearLayout homeAnnouncementLayout;

  @NonNull
  public final ShadowLayout homeAnnouncementShadow;

  @NonNull
  public final ImageView topicMore;

  private ItemNoticeCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MarqueeView announcementView, @NonNull LinearLayout homeAnnouncementLayout,
      @NonNull ShadowLayout homeAnnouncementShadow, @NonNull ImageView topicMore) {
    this.rootView = rootView;
    this.announcementView = announcementView;
    this.homeAnnouncementLayout = homeAnnouncementLayout;
    this.homeAnnouncementShadow = homeAnnouncementShadow;
    this.topicMore = topicMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind is given the item root; if the inflater did the
    // attaching, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_notice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.announcement_view;
      // The generic lookup casts to MarqueeView at this assignment; a view with this id but of
      // another class throws ClassCastException rather than breaking.
      MarqueeView announcementView = ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.home_announcement_layout;
      LinearLayout homeAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAnnouncementLayout == null) {
        break missingId;
      }

      id = R.id.home_announcement_shadow;
      // The same rule applies to ShadowLayout: only a null result goes to the throw below with
      // this id.
      ShadowLayout homeAnnouncementShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeAnnouncementShadow == null) {
        break missingId;
      }

      id = R.id.topic_more;
      ImageView topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast even when all four children were
      // found.
      return new ItemNoticeCardBinding((LinearLayoutCompat) rootView, announcementView,
          homeAnnouncementLayout, homeAnnouncementShadow, topicMore);
    }
    // Example: if only topic_more is missing, id is R.id.topic_more and the message ends with its
    // id/topic_more resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
