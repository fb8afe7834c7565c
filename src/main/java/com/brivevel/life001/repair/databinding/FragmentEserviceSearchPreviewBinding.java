/*
 * Binds a search preview layout under a constraint-layout root: a constraint layout, a recycler
 * view, an image view and two text views. Both inflate overloads end in bind, which fetches the
 * five children by id in order and creates the binding only when all of them exist. A missing
 * child stops the lookup at that point and throws with its resource name, so only the first absent
 * id is reported.
 */
package com.brivevel.life001.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.repair.R;

public final class FragmentEserviceSearchPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView stateLayoutEmptyHint;

  @NonNull
  public final ImageView stateLayoutEmptyImg;

  @NonNull
  public final TextView tvTitle;

  private FragmentEserviceSearchPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNoData, @NonNull RecyclerView rvRecommend,
      @NonNull TextView stateLayoutEmptyHint, @NonNull ImageView stateLayoutEmptyImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvRecommend = rvRecommend;
    this.stateLayoutEmptyHint = stateLayoutEmptyHint;
    this.stateLayoutEmptyImg = stateLayoutEmptyImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEserviceSearchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEserviceSearchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eservice_search_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEserviceSearchPreviewBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block each failed check breaks out with id holding the lookup that failed,
    // and only a full pass reaches the return.
    missingId: {
      id = R.id.layout_no_data;
      ConstraintLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.state_layout_empty_hint;
      TextView stateLayoutEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutEmptyHint == null) {
        break missingId;
      }

      id = R.id.state_layout_empty_img;
      ImageView stateLayoutEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentEserviceSearchPreviewBinding((ConstraintLayout) rootView, layoutNoData,
          rvRecommend, stateLayoutEmptyHint, stateLayoutEmptyImg, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
