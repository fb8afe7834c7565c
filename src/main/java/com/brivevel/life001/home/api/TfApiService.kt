package com.brivevel.life001.home.api

import com.google.gson.JsonObject
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean
import com.brivevel.life001.commonutils.bean.TFUserListBean
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.bean.energy.TFBalanceMoneyBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit turns each method into a GET request, with every parameter sent as a query string. A
 * request is made only when the returned Observable is subscribed. Every call sends userId. All
 * calls except getTFUserInfo also send yhbh, and all except getTFUserInfo and getYhdaXx send ynlx.
 */
interface TfApiService {
    /**
     * 获得欠费信息
     * @param ynlx 用能类型
     * @return Observable<FeeMainArrearsBean>
     */
    @GET("api/v1/tft/getQf")
    fun getQf(
        @Query("userId") userId: String,
        @Query("yhbh") yhbh: String,
        @Query("ynlx") ynlx: String,
    ): Observable<FeeMainArrearsBean>

    /**
     * 获得缴费信息
     * @param yhbh 用户编号
     * @param ynlx 用能类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return Observable<List<PaymentRecordListBean>>
     */
    @GET("api/v1/tft/getJfssjl")
    fun getJfssjl(
        @Query("userId") userId: String,
        @Query("yhbh") yhbh: String,
        @Query("ynlx") ynlx: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<List<PaymentRecordListBean>>

    /**
     * 获得账单信息
     * @param yhbh 用户编号
     * @param ynlx 用能类型
     * @param startDate 开始日期
     * @param endDate 结束时间
     * @return Observable<List<EnergyBillListBean>>
     */
    @GET("api/v1/tft/getZdV2")
    fun getZdV2(
        @Query("userId") userId: String,
        @Query("yhbh") yhbh: String,
        @Query("ynlx") ynlx: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Observable<List<EnergyBillListBean>>

    /**
     * 获得账单明细信息
     * @param yhbh 用户编号
     * @param ynlx 用能类型
     * @param fyny 费用年月
     * @return Observable<List<EnergyBillDetailBean>>
     */
    @GET("api/v1/tft/getZd/detailV2")
    fun getZdDetailV2(
        @Query("userId") userId: String,
        @Query("yhbh") yhbh: String,
        @Query("ynlx") ynlx: String,
        @Query("fyny") fyny: String,
    ): Observable<List<EnergyBillDetailBean>>

    /**
     * 获得余额信息
     * @param yhbh 用户编号
     * @param ynlx 用能类型
     * @return Observable<List<TFBalanceMoneyBean>>
     */
    @GET("api/v1/tft/getYe")
    fun getYe(
        @Query("userId") userId: String,
        @Query("yhbh") yhbh: String,
        @Query("ynlx") ynlx: String,
    ): Observable<List<TFBalanceMoneyBean>>

    /**
     * 获得电卡余量数据
     * @param yhbh 用户编号
     * @param ynlx 用能类型
     */
    @GET("api/v1/tft/getYcczUserInfoV2")
    fun getYcczUserInfoV2(
        @Query("userId") userId: String,
        @Query("yhbh") yhbh: String,
        @Query("ynlx") ynlx: String,
    ): Observable<JsonObject>

    /**
     * 获取物业营收接口的用户信息
     * @param userId 用户账号
     */
    @GET("api/v2/tft/getUserInfo")
    fun getTFUserInfo(
        @Query("userId") userId: String
    ): Observable<ArrayList<TFUserListBean>>

    /**
     * 室内欠费获取营收信息
     * @param yhbh 用户编号
     * @param ynlx 用能类型
     * */
    @GET("api/v1/tft/getQf/tchw")
    fun getTcQf(
        @Query("userId") userId: String,
        @Query("yhbh") yhbh: String,
        @Query("ynlx") ynlx: String
    ): Observable<FeeMainArrearsBean>

    /**
     * 获取用户档案信息
     * @param userId 用户账号
     */
    @GET("api/v2/tft/yhdaXx")
    fun getYhdaXx(@Query("userId")userId:String,@Query("yhbh")yhbh:String): Observable<UserRecordBean>
}
