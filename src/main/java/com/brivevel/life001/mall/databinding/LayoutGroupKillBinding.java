/*
 * Binds the layout_group_kill section: a ConstraintLayout holding a countdown view, a RecyclerView
 * of group goods, a "more" text and a title. inflate creates the section and bind gathers the four
 * children by ID in the order countdown, list, more, title. The binding is returned only if all
 * four are found. The first absent ID in that order ends the lookups and is named in the thrown
 * NullPointerException.
 */
package com.brivevel.life001.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.CountdownView;
import com.brivevel.life001.mall.R;

/**
 * 拼团抢购
 ***/
public final class LayoutGroupKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView groupCountdown;

  /**
   * The binding only holds this list and sets no adapter or layout manager on it. A RecyclerView
   * shows no items until both are attached.
   */
  @NonNull
  public final RecyclerView rvGroupGoods;

  @NonNull
  public final TextView tvGroupMore;

  @NonNull
  public final TextView tvTitleGroup;

  private LayoutGroupKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView groupCountdown, @NonNull RecyclerView rvGroupGoods,
      @NonNull TextView tvGroupMore, @NonNull TextView tvTitleGroup) {
    this.rootView = rootView;
    this.groupCountdown = groupCountdown;
    this.rvGroupGoods = rvGroupGoods;
    this.tvGroupMore = tvGroupMore;
    this.tvTitleGroup = tvTitleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters while still
    // returning this section's root. addView then attaches it only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_group_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupKillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.group_countdown;
      CountdownView groupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.rv_group_goods;
      RecyclerView rvGroupGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupGoods == null) {
        break missingId;
      }

      id = R.id.tv_group_more;
      TextView tvGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMore == null) {
        break missingId;
      }

      id = R.id.tv_title_group;
      TextView tvTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGroup == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout passes all four
      // lookups and then fails with ClassCastException.
      return new LayoutGroupKillBinding((ConstraintLayout) rootView, groupCountdown, rvGroupGoods,
          tvGroupMore, tvTitleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
