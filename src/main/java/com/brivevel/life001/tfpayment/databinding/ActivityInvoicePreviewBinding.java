/*
 * Binds the activity_invoice_preview layout to a FrameLayout and a PDFView from the barteksc
 * pdfviewer library, and exposes the ConstraintLayout root through getRoot. inflate builds the
 * tree and passes its root to bind, which looks up fl_content and then view_pdf and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brivevel.life001.tfpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.brivevel.life001.tfpayment.R;

public final class ActivityInvoicePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PDFView viewPdf;

  private ActivityInvoicePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull PDFView viewPdf) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.viewPdf = viewPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; when
    // attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_invoice_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If fl_content is missing, id still equals R.id.fl_content after the break, and view_pdf is
    // never looked up.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.view_pdf;
      PDFView viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityInvoicePreviewBinding((ConstraintLayout) rootView, flContent, viewPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
