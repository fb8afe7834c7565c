/*
 * Inflates the message item layout that pairs an image with text, or wraps one that is already
 * inflated. It exposes title, content and datetime text views, a RatioImageView and an inner
 * LinearLayout alongside the LinearLayout root. inflate hands the root to bind, which finds all
 * five children by id in a fixed order before calling the private constructor. Any child that
 * cannot be found stops bind and raises a NullPointerException naming its id.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.RatioImageView;
import com.brivevel.life001.mine.R;

public final class MineLayoutMsgImgTxtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineMsgImgTxtContent;

  @NonNull
  public final TextView mineMsgImgTxtDatetime;

  @NonNull
  public final RatioImageView mineMsgImgTxtImg;

  /**
   * Unlike the header bindings, this is a separate view found by id below the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout mineMsgImgTxtRoot;

  @NonNull
  public final TextView mineMsgImgTxtTitle;

  private MineLayoutMsgImgTxtItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineMsgImgTxtContent, @NonNull TextView mineMsgImgTxtDatetime,
      @NonNull RatioImageView mineMsgImgTxtImg, @NonNull LinearLayout mineMsgImgTxtRoot,
      @NonNull TextView mineMsgImgTxtTitle) {
    this.rootView = rootView;
    this.mineMsgImgTxtContent = mineMsgImgTxtContent;
    this.mineMsgImgTxtDatetime = mineMsgImgTxtDatetime;
    this.mineMsgImgTxtImg = mineMsgImgTxtImg;
    this.mineMsgImgTxtRoot = mineMsgImgTxtRoot;
    this.mineMsgImgTxtTitle = mineMsgImgTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutMsgImgTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMsgImgTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching is done explicitly below
    // so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.mine_layout_msg_img_txt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMsgImgTxtItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_msg_img_txt_content;
      TextView mineMsgImgTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgImgTxtContent == null) {
        break missingId;
      }

      id = R.id.mine_msg_img_txt_datetime;
      TextView mineMsgImgTxtDatetime = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgImgTxtDatetime == null) {
        break missingId;
      }

      id = R.id.mine_msg_img_txt_img;
      RatioImageView mineMsgImgTxtImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgImgTxtImg == null) {
        break missingId;
      }

      // Looked up like the other children, so mine_msg_img_txt_root must belong to a descendant.
      // An id placed on the root itself would not be found, and bind would throw.
      id = R.id.mine_msg_img_txt_root;
      LinearLayout mineMsgImgTxtRoot = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgImgTxtRoot == null) {
        break missingId;
      }

      id = R.id.mine_msg_img_txt_title;
      TextView mineMsgImgTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgImgTxtTitle == null) {
        break missingId;
      }

      return new MineLayoutMsgImgTxtItemBinding((LinearLayout) rootView, mineMsgImgTxtContent,
          mineMsgImgTxtDatetime, mineMsgImgTxtImg, mineMsgImgTxtRoot, mineMsgImgTxtTitle);
    }
    // id still holds the lookup that failed; with content present but datetime absent, the message
    // names mine_msg_img_txt_datetime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
