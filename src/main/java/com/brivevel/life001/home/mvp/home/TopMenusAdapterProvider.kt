/*
 * Supplies a new TopMenusAdapter using the home_top_fixed_item layout on each call.
 */
package com.brivevel.life001.home.mvp.home

import com.brivevel.life001.home.R

internal object TopMenusAdapterProvider : () -> TopMenusAdapter {
    override fun invoke() = TopMenusAdapter(R.layout.home_top_fixed_item)
}
