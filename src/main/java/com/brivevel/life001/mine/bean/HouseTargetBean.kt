/*
 * Pairs a non-null HouseTarget with a non-null release-authority string.
 */
package com.brivevel.life001.mine.bean

class HouseTargetBean (
    val houseTarget: HouseTarget,
    val houseReleaseAuthority: String
)
