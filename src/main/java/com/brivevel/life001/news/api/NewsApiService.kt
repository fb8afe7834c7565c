/*
 * Declares the Retrofit endpoints for the news feature: the channel list, one article's details, a
 * paged article list and the news theme. Each endpoint returns an RxJava Observable that emits the
 * parsed response.
 */
package com.brivevel.life001.news.api

import com.brivevel.life001.commonutils.bean.NewsThemeBean
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.news.beans.NewsBean
import com.brivevel.life001.news.beans.NewsChannel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApiService {

    @GET("api/v1/article/getChannelList")
    fun getNewsChannel(): Observable<List<NewsChannel>>

    @GET("api/v1/article/find/articleInfo")
    fun getNewsDetail(
        @Query("userId") userId: String,
        @Query("businessId") businessId: String?,
        @Query("businessCode") businessCode: String?
    ): Observable<NewsBean>

    /**
     * Retrofit leaves a null query parameter out of the URL, so channelId or searchKey may be
     * null. searchKey defaults to null, which means no search filter is sent.
     */
    @GET("api/v1/article/find/articlePageList")
    fun getNewsList(
        @Query("channelId") channelId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("searchKey") searchKey: String? = null
    ): Observable<PageBean<NewsBean>>

    @GET("api/v3/app/theme/getNewsTheme")
    fun getNewsTheme(): Observable<NewsThemeBean>
}
