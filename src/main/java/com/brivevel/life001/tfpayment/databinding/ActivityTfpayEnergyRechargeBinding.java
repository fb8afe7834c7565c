/*
 * Binds the activity_tfpay_energy_recharge layout, rooted in a NestedScrollView, to typed fields
 * for a PayInfoUserCard, a SlidingTabLayout and a NoScrollViewPager. The inflate methods inflate
 * the layout and pass its root to bind. bind finds the three children by ID and throws a
 * NullPointerException naming the first one absent, so every field of a returned binding is
 * non-null.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout;
import com.brivevel.life001.commonutils.view.NoScrollViewPager;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard;

public final class ActivityTfpayEnergyRechargeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PayInfoUserCard payInfoUserCard;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for it by
   * ID.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityTfpayEnergyRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull PayInfoUserCard payInfoUserCard, @NonNull NestedScrollView rootLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.payInfoUserCard = payInfoUserCard;
    this.rootLayout = rootLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfpayEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfpayEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind always gets the NestedScrollView root rather than the
    // parent. A true attachToParent with a null parent throws in addView below.
    View root = inflater.inflate(R.layout.activity_tfpay_energy_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfpayEnergyRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being looked up. The throw after the block therefore
    // names whichever of pay_info_user_card, sliding_tab_layout or view_pager is missing first, in
    // that order.
    missingId: {
      id = R.id.pay_info_user_card;
      PayInfoUserCard payInfoUserCard = ViewBindings.findChildViewById(rootView, id);
      if (payInfoUserCard == null) {
        break missingId;
      }

      // There is no ID lookup here, so a root that is not a NestedScrollView fails with
      // ClassCastException rather than the missing-view message.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTfpayEnergyRechargeBinding((NestedScrollView) rootView, payInfoUserCard,
          rootLayout, slidingTabLayout, viewPager);
    }
    // The numeric ID becomes its resource name for the message. For example, a missing view_pager
    // reports a full name ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
