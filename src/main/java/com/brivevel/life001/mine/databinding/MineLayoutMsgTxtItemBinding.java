/*
 * Inflates the text-only message item layout, or wraps one that is already inflated, and exposes
 * title, content and datetime text views and an inner LinearLayout under a RelativeLayout root.
 * bind resolves the four children by id in order and passes them, with the cast root, to the
 * private constructor. inflate only adds creation and optional attaching in front of bind.
 */
package com.brivevel.life001.mine.databinding;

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

import com.brivevel.life001.mine.R;

public final class MineLayoutMsgTxtItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the layout's root must be one for bind's final cast to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineMsgTxtContent;

  @NonNull
  public final TextView mineMsgTxtDatetime;

  @NonNull
  public final LinearLayout mineMsgTxtRoot;

  @NonNull
  public final TextView mineMsgTxtTitle;

  private MineLayoutMsgTxtItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineMsgTxtContent, @NonNull TextView mineMsgTxtDatetime,
      @NonNull LinearLayout mineMsgTxtRoot, @NonNull TextView mineMsgTxtTitle) {
    this.rootView = rootView;
    this.mineMsgTxtContent = mineMsgTxtContent;
    this.mineMsgTxtDatetime = mineMsgTxtDatetime;
    this.mineMsgTxtRoot = mineMsgTxtRoot;
    this.mineMsgTxtTitle = mineMsgTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutMsgTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMsgTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent, because the root is then handed to
    // parent.addView.
    View root = inflater.inflate(R.layout.mine_layout_msg_txt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMsgTxtItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_msg_txt_content;
      TextView mineMsgTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgTxtContent == null) {
        break missingId;
      }

      id = R.id.mine_msg_txt_datetime;
      TextView mineMsgTxtDatetime = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgTxtDatetime == null) {
        break missingId;
      }

      // A child of the root found by search, distinct from rootView, which is what getRoot
      // returns.
      id = R.id.mine_msg_txt_root;
      LinearLayout mineMsgTxtRoot = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgTxtRoot == null) {
        break missingId;
      }

      id = R.id.mine_msg_txt_title;
      TextView mineMsgTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgTxtTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing id is reported before a
      // wrong root type is.
      return new MineLayoutMsgTxtItemBinding((RelativeLayout) rootView, mineMsgTxtContent,
          mineMsgTxtDatetime, mineMsgTxtRoot, mineMsgTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, so it shows the full resource name rather than the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
