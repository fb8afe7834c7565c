/*
 * Pager adapter over a replaceable list of channel fragments. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, while the others
 * stay STARTED.
 */
package com.brivevel.life001.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 资讯频道的分页：每个频道一页，页面由 [setFragments] 给出。
 */
class NewsChannelAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()

    /**
     * Replaces the pages; entries that are not fragments are skipped.
     */
    fun setFragments(list: MutableList<*>?) {
        fragments.clear()
        // A null list leaves the pager empty, and the adapter is still notified.
        list?.forEach { if (it is Fragment) fragments.add(it) }
        notifyDataSetChanged()
    }

    /**
     * position must be below getCount, or the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
