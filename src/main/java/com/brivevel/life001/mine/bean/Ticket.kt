/*
 * Nullable ticket code, state and verify time, all kept as strings.
 */
package com.brivevel.life001.mine.bean

data class Ticket(
    val ticketCode: String?,
    val ticketState: String?,
    val verifyTime: String?,
) {
}
