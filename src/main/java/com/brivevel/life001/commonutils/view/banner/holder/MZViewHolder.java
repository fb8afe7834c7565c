package com.brivevel.life001.commonutils.view.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page.
 */
public interface MZViewHolder<T> {
    /** Creates the page view. */
    View createView(Context context);

    /** Shows the data of the page at position (the index in the banner's list). */
    void onBind(Context context, int position, T data);
}
