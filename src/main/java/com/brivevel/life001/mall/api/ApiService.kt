/*
 * Declares Retrofit endpoints for coupon products, coupon orders, payment order creation, the
 * payment result and the user profile. Each method returns an RxJava Observable that sends its
 * request when subscribed. Relative paths resolve against the Retrofit base URL, and the payment
 * methods use absolute URLs that bypass it. Most calls pass userId as a query parameter, and
 * Retrofit leaves out a query parameter whose value is null.
 */
package com.brivevel.life001.mall.api

import com.torroria.rxpanda.entity.EmptyData
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.bean.TfPayResult
import com.brivevel.life001.mall.beans.CouponGoods
import com.brivevel.life001.mall.beans.CouponOrder
import com.brivevel.life001.mall.beans.CouponProduct
import com.brivevel.life001.mall.beans.CouponProductOrder
import com.brivevel.life001.mall.beans.CouponProductReq
import com.brivevel.life001.mall.beans.PrefectUser
import com.brivevel.life001.mall.beans.UserLab
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * The map is serialized as the body by the configured converter, so the caller chooses the
     * search and paging keys.
     */
    @POST("api/v1/couponProduct/product/search")
    fun getCouponGoods(
        @Query("userId") userId: String?,
        @Body map: Map<String, String?>
    ): Observable<PageBean<CouponGoods>>


    @GET("api/v1/couponProduct/product/detail")
    fun getCouponProduct(
        @Query("id") id: String,
        @Query("userId") userId: String
    ): Observable<CouponProduct>

    @GET("api/v1/couponProduct/product/guess")
    fun getGuessGoods(
        @Query("userId") userId: String,
    ): Observable<List<CouponGoods>>


    @POST("api/v1/couponProduct/buildOrder")
    fun createCouponProductOrder(
        @Query("userId") userId: String?,
        @Body map: CouponProductReq?
    ): Observable<CouponProductOrder>

    /**
     * The body map works the same way as in the product search: the caller supplies the filter and
     * page keys.
     */
    @POST("api/v1/couponProduct/order/search")
    fun getOrderRecords(
        @Query("userId") userId: String?,
        @Body map: Map<String, String?>
    ): Observable<PageBean<CouponOrder>>

    @GET("api/v1/couponProduct/order/detail")
    fun getOrderDetail(
        @Query("userId") userId: String?,
        @Query("orderId") orderId: String
    ): Observable<CouponOrder>


    /**
     * The payType default applies only when a Kotlin caller leaves the argument out. An explicit
     * null drops the query parameter.
     */
    @POST("https://pay-api.example/nyapi/tfny/ccb/v1/proCreateOrder")
    fun ccbPayCreateOrderp(
        @Query("userId") userId: String?,
        @Query("orderId") orderId: String?,
        @Query("payBusinessType") payType: String? = "COUPON_ORDER"
    ): Observable<TfPayResult>

    /**
     * abc_提交订单
     */
    @POST("https://pay-api.example/nyapi/tfny/abcPay/v1/proCreateOrder")
    fun abcPayCreateOrderp(
        @Query("userId") userId: String?,
        @Query("orderId") orderId: String?,
        @Query("payBusinessType") payType: String? = "COUPON_ORDER"
    ): Observable<TfPayResult>

    /**
     * icbc_提交订单
     */
    @POST("https://pay-api.example/nyapi/tfny/icbc/v1/b2c")
    fun icbcPayCreateOrderp(
        @Query("userId") userId: String?,
        @Query("orderId") orderId: String?,
        @Query("payBusinessType") payType: String? = "COUPON_ORDER"
    ): Observable<String>

    /**
     * Queries by order id alone, with no userId, and returns only a Boolean.
     */
    @GET("https://pay-api.example/nyapi/tfny/orderPay/v1/getOrderPayResult")
    fun getOrderPayResult(@Query("orderId") orderId: String?): Observable<Boolean>

    /**
     * 完善个人信息
     */
    @POST("api/v1/user/updateInfo")
    fun updateUserInfo(
        @Query("userId") userId: String?,
        @Body prefectUser: PrefectUser?
    ): Observable<EmptyData>

    /**
     * userId is the only input, and the reply is a plain list with no paging wrapper.
     */
    @GET("api/v1/label/list")
    fun getLabelList(@Query("userId") userId: String?): Observable<List<UserLab>>
}
