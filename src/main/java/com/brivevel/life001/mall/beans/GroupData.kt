package com.brivevel.life001.mall.beans

//{"group_list_end_time":1518579600,"list":[{"group_id":"8487","name":"真丝睡裙","describe":"性感v领蕾丝花边莫代尔薄款吊带裙女士夏季睡衣094款","url":"","sell_count":"ed1b780f6d73245b16ac399ba079753c","ftime":"1518534446","act_status":"ed1b780f6d73245b16ac399ba079753c","complete_num":"5","sales_num":"0","original_stock":"0","group_price":11.0,"price":9607.5}],"more_url":""}

data class GroupData(
    val list:List<GroupGoods>?,
    val group_list_end_time:Long,
    val more_url:String?
)
