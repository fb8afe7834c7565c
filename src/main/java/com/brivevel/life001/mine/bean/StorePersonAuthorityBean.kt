/*
 * An ordinary class rather than a data class, so instances compare by identity.
 */
package com.brivevel.life001.mine.bean

class StorePersonAuthorityBean(
    val hasAuthority: String,  //商家员工是否有目标权益的权限
    val target: String?,  //权益目标类型，跳转用
) {
}
