/*
 * Binds the views of the activity_repair layout to typed final fields, so callers can reach each
 * view without looking it up again. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or passes an already-inflated root straight to bind.
 * bind looks up each required child id in a fixed order and builds the binding only when every
 * lookup succeeds. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException. The root must be a StateLayout, and that same object is exposed both
 * through getRoot and as the stateLayout field.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout;
import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.widgets.MyViewPager;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once, so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivityRepairBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind fills it by casting the view it was
   * given, so it is the same object as stateLayout.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView decItemDec;

  @NonNull
  public final ImageView decItemIcon;

  @NonNull
  public final TextView decItemInfo;

  @NonNull
  public final View decItemInfoLine;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final AppCompatTextView imageTitle;

  @NonNull
  public final LinearLayoutCompat layoutImage;

  @NonNull
  public final LinearLayout layoutServerName;

  @NonNull
  public final ImageView noVipIv;

  @NonNull
  public final RelativeLayout noVipLayout;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView repairAddress;

  @NonNull
  public final LinearLayout repairAddressLayout;

  @NonNull
  public final BannerView repairBanner;

  @NonNull
  public final TextView repairCommit;

  @NonNull
  public final TextView repairNote;

  @NonNull
  public final LinearLayout repairNoteLayout;

  @NonNull
  public final SecureEditText repairPhone;

  @NonNull
  public final ImageView selectPhone;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * This is not a child lookup: bind casts the root view itself into this field, so it is
   * identical to rootView and can never be reported missing.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toSearchAddress;

  @NonNull
  public final TextView tvServerFeeDesc;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView vipNumber;

  @NonNull
  public final TextView visitItemDec;

  @NonNull
  public final TextView visitItemFee;

  @NonNull
  public final ImageView visitItemIcon;

  private ActivityRepairBinding(@NonNull StateLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CheckBox check, @NonNull TextView decItemDec,
      @NonNull ImageView decItemIcon, @NonNull TextView decItemInfo, @NonNull View decItemInfoLine,
      @NonNull RecyclerView imageRv, @NonNull AppCompatTextView imageTitle,
      @NonNull LinearLayoutCompat layoutImage, @NonNull LinearLayout layoutServerName,
      @NonNull ImageView noVipIv, @NonNull RelativeLayout noVipLayout, @NonNull TextView protocol,
      @NonNull TextView repairAddress, @NonNull LinearLayout repairAddressLayout,
      @NonNull BannerView repairBanner, @NonNull TextView repairCommit,
      @NonNull TextView repairNote, @NonNull LinearLayout repairNoteLayout,
      @NonNull SecureEditText repairPhone, @NonNull ImageView selectPhone,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull StateLayout stateLayout,
      @NonNull TextView text, @NonNull ImageView toSearchAddress, @NonNull TextView tvServerFeeDesc,
      @NonNull TextView tvServerName, @NonNull MyViewPager viewPager, @NonNull ImageView vipIv,
      @NonNull RelativeLayout vipLayout, @NonNull TextView vipNumber, @NonNull TextView visitItemDec,
      @NonNull TextView visitItemFee, @NonNull ImageView visitItemIcon) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.check = check;
    this.decItemDec = decItemDec;
    this.decItemIcon = decItemIcon;
    this.decItemInfo = decItemInfo;
    this.decItemInfoLine = decItemInfoLine;
    this.imageRv = imageRv;
    this.imageTitle = imageTitle;
    this.layoutImage = layoutImage;
    this.layoutServerName = layoutServerName;
    this.noVipIv = noVipIv;
    this.noVipLayout = noVipLayout;
    this.protocol = protocol;
    this.repairAddress = repairAddress;
    this.repairAddressLayout = repairAddressLayout;
    this.repairBanner = repairBanner;
    this.repairCommit = repairCommit;
    this.repairNote = repairNote;
    this.repairNoteLayout = repairNoteLayout;
    this.repairPhone = repairPhone;
    this.selectPhone = selectPhone;
    this.slidingTabLayout = slidingTabLayout;
    this.stateLayout = stateLayout;
    this.text = text;
    this.toSearchAddress = toSearchAddress;
    this.tvServerFeeDesc = tvServerFeeDesc;
    this.tvServerName = tvServerName;
    this.viewPager = viewPager;
    this.vipIv = vipIv;
    this.vipLayout = vipLayout;
    this.vipNumber = vipNumber;
    this.visitItemDec = visitItemDec;
    this.visitItemFee = visitItemFee;
    this.visitItemIcon = visitItemIcon;
  }

  /**
   * Returns the root as a StateLayout, a narrower type than ViewBinding's View, so callers get
   * that type without a cast.
   */
  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * When it is false, parent may be null and only shapes the inflation.
   */
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Passing parent still lets LayoutInflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    // Attaching happens by hand after inflation, so root stays the layout root that bind needs for
    // its cast to StateLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a required child is missing, the root has already been
    // added to parent by the time the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated root, not only one from inflate. Lookups use
   * ViewBindings.findChildViewById, which searches below rootView rather than matching rootView
   * itself. They run in the order written here, and each result is checked for null before the
   * next lookup.
   */
  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup leaves it with break, which skips the constructor call and
    // falls through to the error code after it, while id still holds the view that was not found.
    // Success leaves through the return at its end, so the code after the block runs only on
    // failure.
    missingId: {
      // Example of a failure: if R.id.check were absent, id would be set to R.id.check at the
      // second step, the lookup would return null, and the break would report that id. The later
      // ids are never looked up, so only the first missing view is named.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dec_item_dec;
      TextView decItemDec = ViewBindings.findChildViewById(rootView, id);
      if (decItemDec == null) {
        break missingId;
      }

      id = R.id.dec_item_icon;
      ImageView decItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (decItemIcon == null) {
        break missingId;
      }

      id = R.id.dec_item_info;
      TextView decItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (decItemInfo == null) {
        break missingId;
      }

      id = R.id.dec_item_info_line;
      View decItemInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (decItemInfoLine == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatTextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayoutCompat layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_server_name;
      LinearLayout layoutServerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerName == null) {
        break missingId;
      }

      id = R.id.no_vip_iv;
      ImageView noVipIv = ViewBindings.findChildViewById(rootView, id);
      if (noVipIv == null) {
        break missingId;
      }

      id = R.id.no_vip_layout;
      RelativeLayout noVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVipLayout == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.repair_address;
      TextView repairAddress = ViewBindings.findChildViewById(rootView, id);
      if (repairAddress == null) {
        break missingId;
      }

      id = R.id.repair_address_layout;
      LinearLayout repairAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairAddressLayout == null) {
        break missingId;
      }

      id = R.id.repair_banner;
      BannerView repairBanner = ViewBindings.findChildViewById(rootView, id);
      if (repairBanner == null) {
        break missingId;
      }

      id = R.id.repair_commit;
      TextView repairCommit = ViewBindings.findChildViewById(rootView, id);
      if (repairCommit == null) {
        break missingId;
      }

      id = R.id.repair_note;
      TextView repairNote = ViewBindings.findChildViewById(rootView, id);
      if (repairNote == null) {
        break missingId;
      }

      id = R.id.repair_note_layout;
      LinearLayout repairNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairNoteLayout == null) {
        break missingId;
      }

      id = R.id.repair_phone;
      SecureEditText repairPhone = ViewBindings.findChildViewById(rootView, id);
      if (repairPhone == null) {
        break missingId;
      }

      id = R.id.select_phone;
      ImageView selectPhone = ViewBindings.findChildViewById(rootView, id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it needs no null check and never sets
      // id. A root that is not a StateLayout fails here with ClassCastException instead of the
      // missing-view error.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.to_search_address;
      ImageView toSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (toSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_server_fee_desc;
      TextView tvServerFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServerFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_number;
      TextView vipNumber = ViewBindings.findChildViewById(rootView, id);
      if (vipNumber == null) {
        break missingId;
      }

      id = R.id.visit_item_dec;
      TextView visitItemDec = ViewBindings.findChildViewById(rootView, id);
      if (visitItemDec == null) {
        break missingId;
      }

      id = R.id.visit_item_fee;
      TextView visitItemFee = ViewBindings.findChildViewById(rootView, id);
      if (visitItemFee == null) {
        break missingId;
      }

      id = R.id.visit_item_icon;
      ImageView visitItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitItemIcon == null) {
        break missingId;
      }

      // Reached only when all 33 child lookups returned non-null. rootView is cast again for the
      // root parameter, so rootView and stateLayout end up as the same object.
      return new ActivityRepairBinding((StateLayout) rootView, bottomLayout, check, decItemDec,
          decItemIcon, decItemInfo, decItemInfoLine, imageRv, imageTitle, layoutImage,
          layoutServerName, noVipIv, noVipLayout, protocol, repairAddress, repairAddressLayout,
          repairBanner, repairCommit, repairNote, repairNoteLayout, repairPhone, selectPhone,
          slidingTabLayout, stateLayout, text, toSearchAddress, tvServerFeeDesc, tvServerName,
          viewPager, vipIv, vipLayout, vipNumber, visitItemDec, visitItemFee, visitItemIcon);
    }
    // Turns the failing id into its full resource name in the package:type/entry form of
    // Resources.getResourceName, so the message names the view instead of giving a bare integer.
    // An id unknown to these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means nothing is returned, so no binding with a missing view is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
