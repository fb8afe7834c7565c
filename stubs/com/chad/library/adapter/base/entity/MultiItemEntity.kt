// Stand-in for BaseRecyclerViewAdapterHelper (not served): an entry whose itemType picks its row layout (a Kotlin property, as callers override it).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
