package com.brivevel.life001.mine.bean

/**
 * 线下券
 */
class OfflineCoupon
