/*
 * Binds the fragment_flow_attention layout. inflate builds the tree and passes its root to bind,
 * which finds a CheckBox and five TextViews by id in turn, fails on the first absent one, and
 * returns an object whose final fields point at those views. The root LinearLayout is held twice:
 * as the private rootView that getRoot returns and as the public root field.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.tfpayment.R;

public final class FragmentFlowAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * Same object as rootView, cast inside bind; it is not looked up by id, so it can never be the
   * reported missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startHandle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvCardRemind;

  private FragmentFlowAttentionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull LinearLayout root, @NonNull TextView startHandle, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvCardRemind) {
    this.rootView = rootView;
    this.check = check;
    this.root = root;
    this.startHandle = startHandle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvCardRemind = tvCardRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, which bind then casts;
    // attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_flow_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowAttentionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // This cast runs after only check has been found, so a root that is not a LinearLayout
      // throws ClassCastException before the text lookups are tried.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.start_handle;
      TextView startHandle = ViewBindings.findChildViewById(rootView, id);
      if (startHandle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_card_remind;
      TextView tvCardRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRemind == null) {
        break missingId;
      }

      return new FragmentFlowAttentionBinding((LinearLayout) rootView, check, root, startHandle,
          text1, text2, text3, tvCardRemind);
    }
    // Names the first missing id in lookup order; for example, if text2 and tv_card_remind are
    // both absent, the message ends in :id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
