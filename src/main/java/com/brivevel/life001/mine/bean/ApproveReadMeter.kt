package com.brivevel.life001.mine.bean

/**
 * 审核是否已经抄表
 *
 * @param state Y：审核通过，但还未抄表
 */
data class ApproveReadMeter(val state: String)
