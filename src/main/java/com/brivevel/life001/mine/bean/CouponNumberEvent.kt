/*
 * Carries a state code and a coupon total, which the constructor copies into mutable properties.
 */
package com.brivevel.life001.mine.bean

class CouponNumberEvent(state:Int?,totalCount:Long){
    var state:Int? = null
    var totalCount:Long?=0
    init {
        this.state=state
        this.totalCount=totalCount
    }
}
