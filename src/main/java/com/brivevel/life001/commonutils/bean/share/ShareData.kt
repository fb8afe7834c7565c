/*
 * Immutable holder of four share strings: title, des, img and url.
 */
package com.brivevel.life001.commonutils.bean.share

class ShareData(val title: String, val des: String, val img: String, val url: String)
