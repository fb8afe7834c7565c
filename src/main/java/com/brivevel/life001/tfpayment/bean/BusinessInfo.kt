package com.brivevel.life001.tfpayment.bean

/**
 * BusinessInfo 业务类别中的每一项Item对应的对象
 * id 对应的id
 * imageList 服务图片
 * List<ServiceItem> 服务类别和其对应的价格
 * explains 业务说明
 * name 业务类别
 */
data class BusinessInfo(
    val explains: String,
    val id: String,
    val imageList: List<String>,
    val list: ArrayList<ServiceItem>,
    val name: String
)
