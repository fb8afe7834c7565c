package com.brivevel.life001.commonutils.common

/**
 * contentType values of articles and announcements.
 */
object ArticleContentType {
    /** The article is an external page; its content field holds the URL. */
    const val H5_URL = "H5_URL"
}
