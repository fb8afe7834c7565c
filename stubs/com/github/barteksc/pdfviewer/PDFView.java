// Stand-in for android-pdf-viewer (native pdfium underneath, not runnable here): the layout view a PDF page view is declared as.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The app only places this view in its layout; it shows its children like a RelativeLayout. */
public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }
}
