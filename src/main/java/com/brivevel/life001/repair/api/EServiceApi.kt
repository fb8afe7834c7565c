/*
 * Declares the Retrofit HTTP endpoints behind the e-service home screen. These cover banners,
 * service categories (paged or complete), one service's details, article lists, life payment
 * settings, search suggestions, coupon goods, navigation icons and recommendation settings. Each
 * method returns an RxJava Observable, so the request is sent only when a caller subscribes.
 * Results arrive as the bean types, or wrapped in PageBean for paged lists.
 */
package com.brivevel.life001.repair.api

import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.repair.bean.Catalog
import com.brivevel.life001.repair.bean.ConfigApiVo
import com.brivevel.life001.repair.bean.CouponGoods
import com.brivevel.life001.repair.bean.EServiceBean
import com.brivevel.life001.repair.bean.RepairAdData
import com.brivevel.life001.repair.bean.RepairArticleBean
import com.brivevel.life001.repair.bean.Service
import com.brivevel.life001.repair.bean.ServiceInfo
import com.brivevel.life001.repair.bean.ServiceSearchItem
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit drops a query parameter whose value is null, so a null pageNo, pageSize or keyWord
 * leaves that parameter out of the URL. getServiceInfo sends its serviceId argument under the
 * query name categoryId. getCouponGoods puts userId in the query string and sends the map as the
 * request body through the configured converter. getHomeRecommend passes its module code as a
 * number in the query.
 */
interface EServiceApi {
    /**
     * 获取首页广告信息
     */
    @GET("api/v1/eService/index/banner/list")
    fun getEServiceBanner(): Observable<RepairAdData>

    /**
     *  获取首页的服务菜单列表数据
     */
    @GET("api/v1/eService/index/categoryList")
    fun getIndexEServiceList(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<PageBean<Catalog>>
    /**
     *  获取全部的服务列表数据
     */
    @GET("api/v1/eService/index/category/all")
    fun getAllEServices(): Observable<List<Catalog>>

    /**
     * 获取服务详情
     */
    @GET("api/v1/eService/index/find/info")
    fun getServiceInfo(
        @Query("categoryId") serviceId: String
    ): Observable<ServiceInfo>


    /**
     * 查询此服务首页文章配置列表内容接口
     */
    @GET("api/v1/neighbourhood/find/eServiceIndex/ArticleList")
    fun getEServiceArticles(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<PageBean<RepairArticleBean>>

    /**
     * 获取首页生活缴费数据
     */
    @GET("api/v1/app/index/indexLifeConf")
    fun getLifeServiceConf(@Query("userId") userId: String): Observable<List<Service>>
    /**
     * 获取大家都在搜索的搜索值数据
     */
    @GET("api/v1/eService/index/search/list")
    fun getRecommendSearch(): Observable<List<ServiceSearchItem>>
    /**
     * 获取热搜关键字的搜索值数据
     */
    @GET("api/v1/eService/index/search/ketWord")
    fun keywordSearch(@Query("keyWord") keyWord: String?): Observable<List<ServiceSearchItem>>

    /**
     * 获取优惠券专区商品
     */
    @POST("api/v1/couponProduct/product/search")
    fun getCouponGoods(
        @Query("userId") userId: String,
        @Body queryMap: Map<String, String>
    ): Observable<PageBean<CouponGoods>>

    /**
     * 获取首页导航栏图标
     */
    @GET("api/v1/app/index/indexEServiceConf")
    fun getIndexEServiceConf(): Observable<List<EServiceBean>>

    /**
     * 获取推荐配置
     */
    @GET("api/v1/recommend/config")
    fun getHomeRecommend(
        @Query("suSystem") suSystem: String,
        @Query("suAppModuleCode") suAppModuleCode: Int,
    ): Observable<List<ConfigApiVo>>
}
