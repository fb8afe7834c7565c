/*
 * Immutable snapshot of news channels and articles grouped by key.
 */
package com.brivevel.life001.home.bean

data class HomeCareNewsCache(
    val channels: List<CareNewsChannel> = emptyList(),
    val articles: Map<String, List<CareNewsArticle>> = emptyMap()
)
