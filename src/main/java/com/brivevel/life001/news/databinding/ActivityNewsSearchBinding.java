/*
 * Binds the news-search layout, rooted at a ConstraintLayout, to seven typed child fields, among
 * them an edit text, a RecyclerView, a refresh layout and a state layout. inflate always inflates
 * unattached and passes the root to bind. bind looks the children up in a fixed order and throws
 * on the first one that is absent. As a result, a binding either has every field set or is never
 * created.
 */
package com.brivevel.life001.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.news.R;

public final class ActivityNewsSearchBinding implements ViewBinding {
  /**
   * The only field that is not a looked-up child; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecureEditText etKeyword;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srlNews;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView titleNews;

  @NonNull
  public final TextView tvSearch;

  private ActivityNewsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecureEditText etKeyword, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvNews, @NonNull SmartRefreshLayout srlNews,
      @NonNull StateLayout stateLayout, @NonNull TextView titleNews, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.llSearch = llSearch;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
    this.stateLayout = stateLayout;
    this.titleNews = titleNews;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the view without a parent; the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it without
    // attaching; attachment happens next, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Updated before every lookup so that, on a break, it names the child that was not found.
    missingId: {
      id = R.id.et_keyword;
      SecureEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.srl_news;
      SmartRefreshLayout srlNews = ViewBindings.findChildViewById(rootView, id);
      if (srlNews == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_news;
      TextView titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new ActivityNewsSearchBinding((ConstraintLayout) rootView, etKeyword, llSearch, rvNews,
          srlNews, stateLayout, titleNews, tvSearch);
    }
    // Example: if the layout lacked tv_search, the six earlier lookups pass, id is R.id.tv_search,
    // and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
