/*
 * Inflates the activity_mine_fill_money layout and holds typed references to its ScrollView root
 * and eleven child views: three RelativeLayouts, three CheckBoxes, three ImageViews, a
 * SecureEditText and a TextView. Both inflate overloads end in bind, which resolves every child by
 * ID before it calls the private constructor. So an instance either has all of its fields filled
 * or is never made. The fields are final and set once, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.brivevel.life001.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mine.R;

public final class ActivityMineFillMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ScrollView return type spares callers a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout mineFillMoneyAlipay;

  @NonNull
  public final CheckBox mineFillMoneyAlipayCb;

  @NonNull
  public final ImageView mineFillMoneyAlipayIcon;

  @NonNull
  public final SecureEditText mineFillMoneyMoney;

  @NonNull
  public final TextView mineFillMoneySubmit;

  @NonNull
  public final RelativeLayout mineFillMoneyWechat;

  @NonNull
  public final CheckBox mineFillMoneyWechatCb;

  @NonNull
  public final ImageView mineFillMoneyWechatIcon;

  @NonNull
  public final RelativeLayout mineFillMoneyYwt;

  @NonNull
  public final CheckBox mineFillMoneyYwtCb;

  @NonNull
  public final ImageView mineFillMoneyYwtIcon;

  private ActivityMineFillMoneyBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout mineFillMoneyAlipay, @NonNull CheckBox mineFillMoneyAlipayCb,
      @NonNull ImageView mineFillMoneyAlipayIcon, @NonNull SecureEditText mineFillMoneyMoney,
      @NonNull TextView mineFillMoneySubmit, @NonNull RelativeLayout mineFillMoneyWechat,
      @NonNull CheckBox mineFillMoneyWechatCb, @NonNull ImageView mineFillMoneyWechatIcon,
      @NonNull RelativeLayout mineFillMoneyYwt, @NonNull CheckBox mineFillMoneyYwtCb,
      @NonNull ImageView mineFillMoneyYwtIcon) {
    this.rootView = rootView;
    this.mineFillMoneyAlipay = mineFillMoneyAlipay;
    this.mineFillMoneyAlipayCb = mineFillMoneyAlipayCb;
    this.mineFillMoneyAlipayIcon = mineFillMoneyAlipayIcon;
    this.mineFillMoneyMoney = mineFillMoneyMoney;
    this.mineFillMoneySubmit = mineFillMoneySubmit;
    this.mineFillMoneyWechat = mineFillMoneyWechat;
    this.mineFillMoneyWechatCb = mineFillMoneyWechatCb;
    this.mineFillMoneyWechatIcon = mineFillMoneyWechatIcon;
    this.mineFillMoneyYwt = mineFillMoneyYwt;
    this.mineFillMoneyYwtCb = mineFillMoneyYwtCb;
    this.mineFillMoneyYwtIcon = mineFillMoneyYwtIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFillMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the XML root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFillMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the return
    // value stays the inflated root; on attach the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_mine_fill_money, parent, false);
    if (attachToParent) {
      // Asking for attachment with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown while root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineFillMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing ID, which
    // skips the return. For example, if mine_fill_money_alipay_cb is absent, id equals
    // R.id.mine_fill_money_alipay_cb when control reaches the message lookup below.
    missingId: {
      id = R.id.mine_fill_money_alipay;
      // findChildViewById returns null when no view under rootView carries the ID. A view that
      // exists but has another class fails with ClassCastException at this assignment instead.
      RelativeLayout mineFillMoneyAlipay = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyAlipay == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_alipay_cb;
      CheckBox mineFillMoneyAlipayCb = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyAlipayCb == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_alipay_icon;
      ImageView mineFillMoneyAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyAlipayIcon == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_money;
      SecureEditText mineFillMoneyMoney = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyMoney == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_submit;
      TextView mineFillMoneySubmit = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneySubmit == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_wechat;
      RelativeLayout mineFillMoneyWechat = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyWechat == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_wechat_cb;
      CheckBox mineFillMoneyWechatCb = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyWechatCb == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_wechat_icon;
      ImageView mineFillMoneyWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyWechatIcon == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_ywt;
      RelativeLayout mineFillMoneyYwt = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyYwt == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_ywt_cb;
      CheckBox mineFillMoneyYwtCb = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyYwtCb == null) {
        break missingId;
      }

      id = R.id.mine_fill_money_ywt_icon;
      ImageView mineFillMoneyYwtIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineFillMoneyYwtIcon == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityMineFillMoneyBinding((ScrollView) rootView, mineFillMoneyAlipay,
          mineFillMoneyAlipayCb, mineFillMoneyAlipayIcon, mineFillMoneyMoney, mineFillMoneySubmit,
          mineFillMoneyWechat, mineFillMoneyWechatCb, mineFillMoneyWechatIcon, mineFillMoneyYwt,
          mineFillMoneyYwtCb, mineFillMoneyYwtIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message and
    // throws Resources.NotFoundException if the ID is unknown. The local can share the label's
    // name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
