/*
 * Holds title, des, img and url strings as read-only properties.
 */
package com.brivevel.life001.commonutils.view.webview.lucky.data

class ShareData(val title: String, val des: String, val img: String, val url: String)
