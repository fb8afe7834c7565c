package com.brivevel.life001.tfpayment.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * A node of the server's region tree (city, district, street, building); parentId is the id of
 * the node above it. The picker shows name.
 */
class TFAddressBean(
    var id: String = "",
    var name: String? = null,
    var cityCode: String? = null,
    var parentId: String? = null,
    var children: MutableList<TFAddressBean> = mutableListOf()
) : IPickerViewData {
    override fun getPickerViewText(): String? = name
}
