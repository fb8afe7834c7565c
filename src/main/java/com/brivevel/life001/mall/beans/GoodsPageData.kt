package com.brivevel.life001.mall.beans

//{"goods_list":[],"total":0,"nextPage":1,"totalPage":0}
data class GoodsPageData(
    val goods_list:List<Goods>?,
    val nextPage:Int?,
    val total:Int?,
    val totalPage:Int
)
