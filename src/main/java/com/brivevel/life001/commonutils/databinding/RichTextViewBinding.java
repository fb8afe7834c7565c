/*
 * Wraps the rich_text_view layout, whose root is itself a WebView. No children are looked up: bind
 * null-checks the root and casts it, so the rootView and webview fields hold the same object.
 */
package com.brivevel.life001.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevel.life001.commonutils.R;

/**
 * Use the static factory methods to create instances:
 * {@link RichTextViewBinding#inflate(LayoutInflater)}
 * or
 * {@link RichTextViewBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 */
public final class RichTextViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView, exposed under the layout's view name.
   */
  @NonNull
  public final WebView webview;

  private RichTextViewBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the WebView detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when requested, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.rich_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextViewBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is the only guard before the cast; a null root
    // throws NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a WebView.
    WebView webview = (WebView) rootView;

    return new RichTextViewBinding((WebView) rootView, webview);
  }
}
