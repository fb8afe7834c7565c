/*
 * Holds an invited user's mobile and time as mutable non-null strings, compared by value.
 */
package com.brivevel.life001.mine.bean

data class InviteBackBean(
    var inviteUserMobile: String,
    var inviteUserTime: String
)
