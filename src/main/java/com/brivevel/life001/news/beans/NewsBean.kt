/*
 * Groups twenty-four fields of one item as immutable value data; every field, counts and flags
 * included, is a nullable String, so callers must handle null and convert text themselves.
 */
package com.brivevel.life001.news.beans

/**
 * Data-class equality compares all twenty-four fields, so two items sharing a businessId still
 * differ if any count changes.
 */
data class NewsBean(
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
	val contentType: String?,
	val dyanicContent: String?,
	val idChannel: String?,
	val idUser: String?,
	val imageVos: String?,
	val isLike: String?,
	val isTop: String?,
	val names: String?,
	val nickName: String?,
	val releaseTimeStr: String?,
	val releaseTime: String?,
	val replyTotalSize: String?,
	val replyVoList: String?,
	val title: String?
)
