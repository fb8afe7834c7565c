/*
 * Declares Retrofit GET endpoints for income, categories, banners, recommendations and paged
 * goods. The action is fixed in each path's query string, and Retrofit appends the @Query values
 * after it with "&". getUserIncome uses an absolute URL, and the other paths resolve against the
 * base URL with their doubled slash kept as written.
 */
package com.brivevel.life001.mall.api

import com.brivevel.life001.mall.beans.Category
import com.brivevel.life001.mall.beans.CategoryData
import com.brivevel.life001.mall.beans.GoodsPageData
import com.brivevel.life001.mall.beans.MiddleBanner
import com.brivevel.life001.mall.beans.RecommendData
import com.brivevel.life001.mall.beans.UserIncome
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MallApiService {

    /**
     * Nullable ticket: a null value drops the ticket parameter and leaves only the fixed query.
     */
    @GET("https://income-api.example/appapi.php?g=appapi&c=Tfapi&a=get_my_three_info&Device_Id=Android")
    fun getUserIncome(
        @Query("ticket") ticket: String?
    ): Observable<UserIncome>

    @GET("api/v1//wap.php?g=Wap&c=Mall&a=get_category_list_app")
    fun getCategory(
    ): Observable<ArrayList<Category>>

    @GET("api/v1//wap.php?g=Wap&c=Mall&a=get_wap_mall_middle_banner_info")
    fun getRecommendBanners(
    ): Observable<ArrayList<MiddleBanner>>


    @GET("api/v1//wap.php?g=Wap&c=Mall&a=ajax_home_app")
    fun getRecommendData(
    ): Observable<RecommendData>

    /**
     * page and pageSize go out as pageNo and pageSize, and a null value drops that parameter.
     */
    @GET("api/v1//wap.php?g=Wap&c=Mall&a=get_goods_list_app")
    fun getGoods(
        @Query("catFid") catFid: String?,
        @Query("pageNo") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<GoodsPageData>

    @GET("api/v1//wap.php?g=Wap&c=Mall&a=get_menu_info_app")
    fun getCategoryData(
        @Query("cat_fid") catFid: String?
    ): Observable<CategoryData>

}
