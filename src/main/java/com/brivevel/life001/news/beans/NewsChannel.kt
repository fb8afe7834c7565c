/*
 * Pairs a channelName with an id; both default to empty strings.
 */
package com.brivevel.life001.news.beans

data class NewsChannel(
	val channelName: String = "",
	val id: String = "",
)
