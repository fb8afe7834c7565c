package com.brivevel.life001.commonutils.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Image loading into views through Glide.
 */
object ViewExKT {

    /**
     * Loads a url, a drawable id or any other model Glide accepts. errorRes / placeholderRes of
     * 0 mean none.
     */
    @JvmStatic
    @JvmOverloads
    fun displayImage(imageView: ImageView?, model: Any?, errorRes: Int = 0, placeholderRes: Int = 0) {
        if (imageView == null) return
        Glide.with(imageView)
            .load(model)
            .apply(RequestOptions().placeholder(placeholderRes).error(errorRes))
            .into(imageView)
    }
}
