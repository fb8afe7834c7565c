/*
 * Serializable data holder for one announcement entry. It has a helper that picks the release time
 * to show and a one-argument constructor for entries that only have content text.
 */
package com.brivevel.life001.home.bean

import android.text.TextUtils
import java.io.Serializable

data class Announcement(
    val alreadyConcern: String?,
    val articleImage: String?,
    val avatar: String?,
    val browseCount: String?,
    val businessCode: String?,
    val businessId: String?,
    val channelBusinessId: String?,
    val channelImage: String?,
    val channelName: String?,
    val concernNum: String?,
    val dyanicContent: String?,
    val idChannel: String?,
    val idUser: String?,
    val isLike: String?,
    val names: String?,
    val nickName: String?,
    private val releaseTime: String?,
    private val releaseTimeStr: String?,
    val replyTotalSize: String?,
    val replyVoList: String?,
    var title: String?,
    val contentType: String?
) : Serializable {
    /**
     * Returns releaseTimeStr when it is non-empty. Otherwise it returns the first 10 characters of
     * releaseTime, so a 19-character value is cut to 10 and a value of 10 or fewer characters is
     * returned whole; a null gives an empty string.
     */
    fun getReleaseTimeStr(): String {
        return if (TextUtils.isEmpty(releaseTimeStr)) {
            if (releaseTime != null && releaseTime.length > 10) releaseTime.substring(0, 10) else (releaseTime
                ?: "")
        } else (releaseTimeStr ?: "")
    }

    /**
     * Passes arguments in primary-constructor order and fills every field except dyanicContent
     * with an empty string, apart from browseCount, which gets "0".
     */
    constructor(dyanicContent: String) : this(
        "",
        "",
        "",
        "0",
        "",
        "",
        "",
        "",
        "",
        "",
        dyanicContent,
        "",
        "", "", "", "", "", "", "", "", "", ""
    )
}
