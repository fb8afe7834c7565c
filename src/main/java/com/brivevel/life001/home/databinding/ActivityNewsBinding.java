/*
 * Inflates the activity_news layout, whose root must be a ConstraintLayout, and exposes its
 * RecyclerView and SmartRefreshLayout children. Both inflate methods build the tree and call bind,
 * which looks up rv_news then srl_refresh and throws on the first one that is absent.
 */
package com.brivevel.life001.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.home.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvNews,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the layout itself; a true attachToParent
   * needs a non-null parent for the addView that follows.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If rv_news is missing, the block exits with id still set to R.id.rv_news, so srl_refresh is
    // never searched and the message names rv_news.
    missingId: {
      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of returning a binding.
      return new ActivityNewsBinding((ConstraintLayout) rootView, rvNews, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
