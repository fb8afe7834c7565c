/*
 * Holds the explanation details for one online coupon: its UseLimit list, and its combination and
 * overlay flags, each paired with a display name.
 */
package com.brivevel.life001.mine.bean

data class OnlineCouponExplain(
    val list: List<UseLimit>?,
    val canComposite: String?,
    val canCompositeName: String?,
    val canOverlay: String?,
    val canOverlayName: String?,
    val couponDetail: String?,
    val couponId: String?,
    val couponName: String?,
    val couponTypeName: String?,
    val couponType: String?,
    val createTime: String?,
    val endDate: String?,
    val overlayNum: String?,
    val simpleDescription: String?,
    val startDate: String?,
    val useLimitDetail: String?,
    val useLimitType: String?
)
