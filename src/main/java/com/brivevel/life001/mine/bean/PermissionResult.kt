/*
 * Carries one flag telling whether verify permission is granted.
 */
package com.brivevel.life001.mine.bean

data class PermissionResult(
    val hasVerifyPermission: Boolean
)
