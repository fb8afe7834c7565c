/*
 * Binds the classified-news fragment layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind looks up the one child by ID and reuses the cast root as srlNews, so the
 * refresh field and getRoot return the same object.
 */
package com.brivevel.life001.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.news.R;

public final class FragmentNewsClassifiedBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srlNews;

  private FragmentNewsClassifiedBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvNews, @NonNull SmartRefreshLayout srlNews) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsClassifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root with the parent's
    // layout params; attaching is done only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_classified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsClassifiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      // A missing rv_news breaks out with id still set to it, so the exception below names that
      // view.
      if (rvNews == null) {
        break missingId;
      }

      // No lookup for the refresh layout: it is the root, and a root of another type fails with
      // ClassCastException.
      SmartRefreshLayout srlNews = (SmartRefreshLayout) rootView;

      return new FragmentNewsClassifiedBinding((SmartRefreshLayout) rootView, rvNews, srlNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
