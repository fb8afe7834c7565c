/*
 * Row type for a sectioned list. Header rows carry a title and an optional index, and item rows
 * each wrap one ServiceDtoListBean.
 */
package com.brivevel.life001.home.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.brivevel.life001.commonutils.bean.ServerClassify

class AllServiceItemSection : SectionEntity<ServerClassify.ServiceDtoListBean> {
    /**
     * Keeps 0 unless the three-argument header constructor sets it.
     */
    var index = 0

    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)

    constructor(isHeader: Boolean, header: String?, index: Int) : super(isHeader, header) {
        this.index = index
    }

    constructor(serviceItem: ServerClassify.ServiceDtoListBean?) : super(serviceItem)
}
