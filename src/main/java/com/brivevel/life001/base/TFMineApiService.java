/*
 * Declares the HTTP endpoints of a Retrofit client for payment accounts, bills and arrears,
 * balances, payment and recharge orders, meter readings, agency business orders, invoices and
 * energy-use applications. Retrofit builds the implementation from the annotations. Each method
 * maps its arguments to query parameters, form fields or a serialized request body, and returns an
 * RxJava Observable that performs the request when subscribed. Relative paths resolve against the
 * base URL set on the Retrofit instance, while the absolute URLs bypass it. The interface holds no
 * state, so any ordering between calls is left to the callers.
 */
package com.brivevel.life001.base;

import com.google.gson.JsonObject;
import com.torroria.rxpanda.entity.EmptyData;
import com.brivevel.life001.commonutils.bean.AccountInfo;
import com.brivevel.life001.commonutils.bean.CacheSerialNumberReq;
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean;
import com.brivevel.life001.commonutils.bean.InquiryBillBean;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.bean.PostBindBody;
import com.brivevel.life001.commonutils.bean.RechargeCoupon;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.bean.TFUserListBean;
import com.brivevel.life001.commonutils.bean.TfPayResult;
import com.brivevel.life001.commonutils.bean.UserRecordBean;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean;
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean;
import com.brivevel.life001.commonutils.bean.energy.TFBalanceMoneyBean;
import com.brivevel.life001.commonutils.bean.response.DailyElectricityBean;
import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean;
import com.brivevel.life001.commonutils.bean.response.EnergyBillListBean;
import com.brivevel.life001.snowlotus.bean.LocationDevice;
import com.brivevel.life001.tfpayment.bean.BusinessClassify;
import com.brivevel.life001.tfpayment.bean.BusinessInfo;
import com.brivevel.life001.tfpayment.bean.BusinessOrder;
import com.brivevel.life001.tfpayment.bean.BusinessOrderDetail;
import com.brivevel.life001.tfpayment.bean.BusinessOrderId;
import com.brivevel.life001.tfpayment.bean.CheckCardWriteBean;
import com.brivevel.life001.tfpayment.bean.OrderLsh;
import com.brivevel.life001.tfpayment.bean.OrderLshReq;
import com.brivevel.life001.tfpayment.bean.PayResult;
import com.brivevel.life001.tfpayment.bean.PayUnlock;
import com.brivevel.life001.tfpayment.bean.PaymentRecordBean;
import com.brivevel.life001.tfpayment.bean.PaymentTypedRecordBean;
import com.brivevel.life001.tfpayment.bean.StopEnergy;
import com.brivevel.life001.tfpayment.bean.TFAddressBean;
import com.brivevel.life001.tfpayment.bean.TFEnergyUseConfigBean;
import com.brivevel.life001.tfpayment.bean.TFNickNameReq;
import com.brivevel.life001.tfpayment.bean.post.CommitReadInfo;
import com.brivevel.life001.tfpayment.bean.post.EnergyApplyBody;
import com.brivevel.life001.tfpayment.bean.post.EnergyChangeBody;
import com.brivevel.life001.tfpayment.bean.post.EnergyCommentBody;
import com.brivevel.life001.tfpayment.bean.post.SearchProgressBody;
import com.brivevel.life001.tfpayment.bean.response.Comment;
import com.brivevel.life001.tfpayment.bean.response.EnergyBusinessOrder;
import com.brivevel.life001.tfpayment.bean.response.EnergyBusinessResponse;
import com.brivevel.life001.tfpayment.bean.response.EnergyChangeSimpleResponse;
import com.brivevel.life001.tfpayment.bean.response.FailReason;
import com.brivevel.life001.tfpayment.bean.response.HandingRecharge;
import com.brivevel.life001.tfpayment.bean.response.HandingRechargeRecords;
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem;
import com.brivevel.life001.tfpayment.bean.response.MeterInfo;
import com.brivevel.life001.tfpayment.bean.response.MeterReader;
import com.brivevel.life001.tfpayment.bean.response.MobileHome;
import com.brivevel.life001.tfpayment.bean.response.OperatorState;
import com.brivevel.life001.tfpayment.bean.response.ReadMeterApprove;
import com.brivevel.life001.tfpayment.bean.response.ReadMeterRecord;
import com.brivevel.life001.tfpayment.bean.response.RechargeMoneyResult;
import com.brivevel.life001.tfpayment.bean.response.RechargeOrder;
import com.brivevel.life001.tfpayment.bean.response.RechargeOrderDetail;
import com.brivevel.life001.tfpayment.bean.response.RecordDetail;
import com.brivevel.life001.tfpayment.bean.response.TfPayStatus;
import com.brivevel.life001.tfpayment.bean.response.UserRechargeRecord;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TFMineApiService {

    /**
     * Takes no arguments, so the request carries no user-specific parameters, and the reply is
     * parsed directly into a Boolean.
     */
    @GET("api/v3/tft/water/open")
    Observable<Boolean> getWaterOpenStatus();

    /*判断手机号是否可以充话费*/
    @GET("api/v1/recharge/checkPhone")
    Observable<MobileHome> checkPhoneHome(@Query("phone")String phone);

    /*创建充值订单*/
    @POST("api/v1/recharge/binding/order")
    Observable<RechargeOrder> createRechargeOrder(@Query("userId")String userId, @Query("phone")String phone,
                                                    @Query("rechargePriceId")String rechargePriceId, @Query("operator")String operator, @Query("home")String home);

    /**
     * The Java parameter name does not reach the wire: the value is sent as the dwbm query
     * parameter. Renaming the parameter changes nothing, but editing the annotation string does.
     */
    @GET("api/v2/tft/getPayAuthStatus")
    Observable<List<TfPayStatus>> getPayAuthStatus(@Query("dwbm")String communityCode);

    @GET("api/v1/tft/checkHasNotWriteCardRecord")
    Observable<CheckCardWriteBean> checkHasNotWriteCardRecord(@Query("userId")String userId, @Query("yhbh")String yhbh,
                                                                @Query("ynlx")String ynlx, @Query("czcs")String czcs);

    /*根据回调信息获取已付金额*/
    @GET("api/v1/tft/getPayResultInfo")
    Observable<SnowPayRecord> getPayResultInfo(@Query("userId")String userId, @Query("id")String payId);

    /**
     * The query keys come from a caller-built map, so paging keys and filters are not fixed here.
     * Retrofit throws IllegalArgumentException for a null key or value, so absent filters must be
     * left out of the map rather than set to null.
     */
    @GET("api/v1/tft/pay/result/list")
    Observable<PageBean<SnowPayRecord>> getSnowPayRecordList(@QueryMap Map<String, Object> params);

    /**
     * The declared result is the concrete ArrayList, so callers can modify the parsed list in
     * place without copying it.
     */
    @GET("api/v1/tft/getZd/detailV2")
    Observable<ArrayList<EnergyBillDetailBean>> getZdDetailV2(@Query("userId")String userId, @Query("yhbh")String yhbh,
                                                               @Query("ynlx")String ynlx, @Query("fyny")String fyny);

    @GET("api/v2/tft/getEnergyUseYwlbConf")
    Observable<List<TFEnergyUseConfigBean>> getEnergyUseYwlbConf();

    /**
     * Posts to the same path as applyNewEnergy and businessChange. The three differ in body
     * element type and in how the reply is parsed: here a single EnergyChangeSimpleResponse, there
     * an ArrayList of EnergyBusinessResponse. A change in the server reply shape therefore affects
     * each differently.
     */
    @POST("api/v2/tft/submit/addEnergyUse")
    Observable<EnergyChangeSimpleResponse> businessChangeSimple(@Query("userId")String userId, @Body List<EnergyChangeBody> body);

    @FormUrlEncoded
    @POST("api/v1/tft/zzcb/operator")
    Observable<String> approveReadMeter(@Field("userId")String userId, @Field("recordId")String recordId, @Field("remake")String remake, @Field("type")String type);

    @GET("api/v1/tft/zzcb/get/person")
    Observable<List<MeterReader>> getMeterReaders(@Query("userId")String userId);

    /**
     * Filters by a single dfny value, unlike getJfHistoryBill and getJfssjl, which take a start
     * and an end value.
     */
    @GET("api/v1/tft/jfHistory")
    Observable<ArrayList<PaymentRecordBean>> getJfHistory(
            @Query("userId")String userId, @Query("yhbh")String yhbh,
            @Query("ynlx")String ynlx, @Query("dfny")String dfny);//:缴费历史记录

    /**
     * Same path and same five query parameters as getZd, so both issue an identical request. Only
     * the declared return type differs: List here, ArrayList there.
     */
    @GET("api/v1/tft/getZd")
    Observable<List<InquiryBillBean>> getJfHistoryBill(
            @Query("userId")String userId,@Query("yhbh") String yhbh,
            @Query("ynlx")String ynlx,@Query("startDate") String startDate,@Query("endDate") String endDate);//:账单历史

    /**
     * Returns a raw Gson JsonObject instead of a bean, so the reply shape is not checked at parse
     * time and callers must read fields by name.
     */
    @GET("api/v1/tft/getYcczUserInfoV2")
    Observable<JsonObject> getYcczUserInfoV2(
            @Query("userId")String userId, @Query("yhbh")String yhbh,
            @Query("ynlx")String ynlx);//:查询其他类型信息V2

    /**
     * getQf and getTcQf take identical arguments and parse into the same FeeMainArrearsBean. Only
     * the path differs, the second appending /tchw, so the code that handles the result can be
     * shared.
     */
    @GET("api/v1/tft/getQf")
    Observable<FeeMainArrearsBean> getQf(@Query("userId")String userId, @Query("yhbh")String yhbh,
                                           @Query("ynlx")String ynlx);//:查询用户欠费信息

    @GET("api/v1/tft/getQf/tchw")
    Observable<FeeMainArrearsBean> getTcQf(@Query("userId")String userId, @Query("yhbh")String yhbh,
                                                              @Query("ynlx")String ynlx);//:查询用户套餐欠费信息

    /**
     * The start and end times are plain strings that this declaration does not constrain, so
     * whatever format the caller passes is sent unchanged.
     */
    @GET("api/v1/tft/getJfssjl")
    Observable<List<PaymentRecordListBean>> getJfssjl(
            @Query("userId")String userId, @Query("yhbh")String yhbh,
            @Query("ynlx")String ynlx, @Query("startTime")String startTime, @Query("endTime")String endTime);//:充值历史

    /**
     * Declared as POST but sends its arguments only as query parameters. Retrofit then sends an
     * empty request body.
     */
    @POST("api/v1/tft/tncx/byYhbh")
    Observable<List<StopEnergy>> getStopEnergyInfo(@Query("userId") String userId, @Query("yhbh") String yhbh);

    @GET("api/v1/tft/getYe")
    Observable<List<TFBalanceMoneyBean>> getYe(@Query("userId") String userId , @Query("yhbh") String yhbh, @Query("ynlx") String ynlx);

    /**
     * 获取后台需要开启定位的信息
     */
    @GET("api/v1/tft/getNeedOpenSystemLocation")
    Observable<List<LocationDevice>> getNeedLocationDevices();

    /**
     * The reply is parsed as a plain String, and how that text maps to a success state is not
     * encoded here.
     */
    @GET("api/v1/yz/integral/send/result")
    Observable<String> getIntegralResult(@Query("businessId")String businessId);

    /**
     * Splits the request between URL and body: userId goes in the query string and the
     * CommitReadInfo object is serialized by the configured converter. Retrofit throws if the body
     * argument is null.
     */
    @POST("api/v1/tft/zzcb/save/record")
    Observable<OperatorState> applyMeterInfo(@Query("userId")String userId, @Body CommitReadInfo commitReadInfo);//抄表提交


    /**
     * Paging values are strings here, while getPendingRecharges and getBusinessOrderList pass
     * pageNo as int. Retrofit turns both into query text, so the request looks the same.
     */
    @GET("api/v1/tft/zzcb/record/list")
    Observable<PageBean<ReadMeterRecord>> getReadRecords(@Query("userId") String userId, @Query("yhbh") String yhbh, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    @GET("api/v1/tft/zzcb/record/detail")
    Observable<RecordDetail> getReadMeterDetail(@Query("userId")  String userId, @Query("recordId") String recordId);

    /**
     * Takes nine query parameters in one call. Any filter passed as null is dropped from the URL,
     * so callers can leave filters unset without separate method variants.
     */
    @GET("api/v1/tft/zzcb/person/record/list/v2")
    Observable<PageBean<ReadMeterApprove>> getReadMeterRecords(@Query("userId")  String userId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("cbyId") String cbyId, @Query("endTime") String endTime, @Query("startTime") String startTime, @Query("operatorState") String operatorState, @Query("username") String username, @Query("ynlx") String ynlx);

    /**
     * Form-encoded like approveReadMeter, so the three values go into the POST body rather than
     * the URL.
     */
    @FormUrlEncoded
    @POST("api/v1/tft/zzcb/get/meterReading/info")
    Observable<List<MeterInfo>> getMetroInfo(@Field("userId") String userId, @Field("yhbh") String yhbh, @Field("ynlx") String ynlx);//获取用户上次抄表读数

    /**
     * The query carries only userId, so whether this binds or unbinds depends on the PostBindBody
     * contents. The reply is parsed into a list of TFUserListBean.
     */
    @POST("api/v2/tft/bindOrUnbindUser")  //用户绑定
    Observable<ArrayList<TFUserListBean>> tfBindAccount(@Query("userId")String userId, @Body PostBindBody body);

    /**
     * 根据手机号和验证码查询缴费账号
     * @param phone
     * @param verifyCode
     */
    @GET("api/v1/tft/getYhMsg")
    Observable<ArrayList<AccountInfo>> searchAccountByPhone(@Query("mobile") String phone, @Query("verifyCode")String verifyCode);

    /**
     * 用户在当前手机下的账号列表
     * @param userId
     */
    @GET("api/v1/tft/getYhMsg/byLogin")
    Observable<ArrayList<AccountInfo>> searchAccountByLogin(@Query("userId")String userId);

    /**
     * 房屋户号查询缴费账号
     * @param userId
     * @param cxz
     */
    @GET("api/v1/tft/yhdacx")
    Observable<ArrayList<AccountInfo>> searchAccountByHH(@Query("userId")String userId, @Query("cxz")String cxz);

    /**
     * 房屋户号查询缴费账号
     * @param params
     */
    @GET("api/v1/tft/yhdacxV2")
    Observable<ArrayList<AccountInfo>> searchAccountBy(@QueryMap Map<String,Object> params);

    @GET("api/v2/tft/yhdaXx")
    Observable<UserRecordBean> getYhdaXx(@Query("userId")String userId, @Query("yhbh")String yhbh);

    /**
     * payOrderRzByYnlx and its V2 variant send identical query parameters. This one parses the
     * reply into PayUnlock, while V2 returns the raw String for the caller to interpret.
     */
    @POST("api/v1/tft/payOrderRzByYnlx")
    Observable<PayUnlock> payOrderRzByYnlx(@Query("userId")String userId, @Query("settleUserNumber")String settleUserNumber, @Query("ynlx")String ynlx);

    @POST("api/v1/tft/payOrderRzByYnlxV2")
    Observable<String> payOrderRzByYnlxV2(@Query("userId")String userId, @Query("settleUserNumber")String settleUserNumber, @Query("ynlx")String ynlx);

    /**
     * Each subscription issues a fresh GET, so re-subscribing, for example through retry or repeat
     * operators, queries the result again.
     */
    @GET("api/v1/tft/getPayCallBackResult")
    Observable<PayResult> getPayResult(@Query("userId")String userId, @Query("orderId")String orderId);//:获取交费是否成功

    /**
     * Uses an absolute URL, so Retrofit ignores the configured base URL for this call and changing
     * the base URL does not move it. The same holds for the three third-party order calls that
     * follow.
     */
    @POST("https://api.energy-pay.example/nyapi/tfny/abcPay/v1/proCreateOrder")
    Observable<TfPayResult> abcPayCreateOrderp(@Query("userId")String userId, @Query("orderId")String orderId);//:农行创建第三方订单

    @POST("https://api.energy-pay.example/nyapi/tfny/ccb/v1/proCreateOrder")
    Observable<TfPayResult> ccbPayCreateOrderp(@Query("userId")String userId, @Query("orderId")String orderId);//:建行创建第三方订单

    /**
     * Follows the same absolute-URL pattern as its neighbours, but the reply is parsed as a String
     * rather than TfPayResult.
     */
    @POST("https://api.energy-pay.example/nyapi/tfny/icbc/v1/b2c")
    Observable<String> icbcPayCreateOrderp(@Query("userId")String userId, @Query("orderId")String orderId);//:工商银行创建第三方订单

    @POST("https://api.energy-pay.example/nyapi/tfny/mapiPay/v1/proCreateOrder")
    Observable<TfPayResult> ctccPayCreateOrderp(@Query("userId")String userId, @Query("orderId")String orderId);//:电信创建第三方订单

    @POST("api/v1/tft/apply/orderLsh/yff")
    Observable<OrderLsh> getOrderLshYff(@Query("userId")String userId, @Query("czcs")int czcs, @Body OrderLshReq orderLshReq);//:获取第三方预付费订单

    /**
     * Same request as getOrderLshYff without the czcs count. Both return OrderLsh.
     */
    @POST("api/v1/tft/apply/orderLsh/hff")
    Observable<OrderLsh> getOrderLshHff(@Query("userId")String userId, @Body OrderLshReq orderLshReq);//:获取第三方后付费订单

    /**
     * Sends a list body so that several entries are cached in one request. An empty list still
     * issues the request.
     */
    @POST("api/v1/tft/cache/receivableSerialNumber")
    Observable<String> receivableSerialNumber(@Query("userId")String userId, @Body List<CacheSerialNumberReq> cacheSerialNumberReqs);//:缓存流水号

    /**
     * All values are query parameters, and a null writeCardFailReason is simply omitted from the
     * URL.
     */
    @POST("api/v1/tft/update/xlbWriteCardState")
    Observable<String> xlbWriteCardState(@Query("userId")String userId, @Query("payId")String payId, @Query("writeState")String writeState, @Query("writeCardFailReason")String writeCardFailReason);//:充值记录回写卡状态

    /**
     * The nickname requests are sent as a list, so one call can carry several entries.
     */
    @POST("api/v1/user/tft/config/remark")
    Observable<String> setTFUserNickName(@Query("userId")String userId, @Body List<TFNickNameReq> tfNickNameReqs);

    @GET("api/v1/recharge/cause")
    Observable<ArrayList<FailReason>> getFailReasons();

    /**
     * Form-encoded POST whose reply is parsed into EmptyData. Only the success or failure of the
     * call carries information.
     */
    @FormUrlEncoded
    @POST("api/v1/recharge/option")
    Observable<EmptyData> handleRecharge(@Field("userId")String userId, @Field("orderId")String orderId, @Field("type")String type, @Field("causeId")String causeId);

    @GET("api/v1/recharge/user/orderList")
    Observable<PageBean<UserRechargeRecord>> getRechargeOrderList(@Query("userId")String userId, @Query("pageNo")String pageNo, @Query("pageSize")String pageSize);

    /**
     * Sends pageNo as an int and no page size, so the size of each page is decided by the server.
     */
    @GET("api/v1/recharge/order/voucher")
    Observable<PageBean<HandingRecharge>> getPendingRecharges(@Query("userId")String userId, @Query("pageNo")int pageNo);

    @GET("api/v1/agency/order/voucher")
    Observable<ArrayList<String>> loadVouchers(@Query("userId")String userId, @Query("orderId")String orderId);

    /**
     * pageNo is an int while pageSize is a String. Both become query text, so the mix has no
     * effect on the request.
     */
    @GET("api/v1/agency/order/list")
    Observable<PageBean<BusinessOrder>> getBusinessOrderList(@Query("userId")String userId, @Query("stateType")String stateType, @Query("pageNo")int pageNo, @Query("pageSize")String pageSize);

    @GET("api/v1/tft/getZd")
    Observable<ArrayList<InquiryBillBean>> getZd(@Query("userId") String userId, @Query("yhbh") String yhbh, @Query("ynlx") String ynlx, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Takes the same five parameters as getZd on a separate V2 path and parses the reply into
     * EnergyBillListBean instead.
     */
    @GET("api/v1/tft/getZdV2")
    Observable<ArrayList<EnergyBillListBean>> getZdV2(@Query("userId") String userId, @Query("yhbh") String yhbh, @Query("ynlx") String ynlx, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * 查询客服配置
     * @param cusServiceType
     */
    @GET("api/v1/app/index/getCusServiceConfig")
    Observable<List<CustomerInfoBean>> getCusServiceConfig(@Query("cusServiceType") String cusServiceType);

    /**
     * 查询电子发票信息
     * @param userId
     * @param yhbh
     * @param ynlx
     * @param nd
     */
    @GET("api/v2/tft/dzfpCx")
    Observable<ArrayList<InvoiceItem>> getInvoiceInfo(@Query("userId") String userId, @Query("yhbh") String yhbh, @Query("ynlx") String ynlx, @Query("nd") String nd);

    /**
     * The body is a free-form map serialized by the converter, so its keys become the payload
     * field names. The caller alone defines the payload shape; identity below works the same way.
     */
    @POST("api/v1/sbk/getSign")
    Observable<String> getSign(@Query("userId") String userId, @Body Map<String, Object> map);

    @POST("api/v1/user/identity")
    Observable<String> identity(@Query("userId") String userId, @Body Map<String, Object> map);

    @POST("api/v2/tft/dzfpKj")
    Observable<InvoiceItem> applyInvoice(@Query("userId")String userId, @Query("pjdyxxbs")String pjdyxxbs, @Query("pjys")String pjys, @Query("pjlxdm")String pjlxdm);

    /**
     * The month string is sent as given; this declaration does not fix its format.
     */
    @GET("api/v3/app/rsf/electricity")
    Observable<ArrayList<DailyElectricityBean>> getDailyElectricity(@Query("userId")String userId, @Query("yhbh")String yhbh, @Query("month")String month);

    /**
     * pageNo is a boxed Integer, so passing null drops the paging parameter from the URL entirely.
     */
    @GET("api/v1/recharge/order/operation")
    Observable<PageBean<HandingRechargeRecords>> getHandleRecords(@Query("userId")String userId, @Query("phone")String phone, @Query("pageNo")Integer pageNo);

    /**
     * The order fields come from a caller-built map body, and the reply is parsed into
     * BusinessOrderId.
     */
    @POST("api/v1/agency/binding/order")
    Observable<BusinessOrderId> createAgencyOrder(@Query("userId")String userId, @Body Map<String, Object> map);

    @GET("api/v1/agency/order/detail")
    Observable<BusinessOrderDetail> getBusinessOrderDetail(@Query("userId")String userId, @Query("orderId")String orderId);

    @GET("api/v1/agency/getCategory/list")
    Observable<ArrayList<BusinessClassify>> getAgencyCategoryList();

    @GET("api/v1/agency/getCategory/detail")
    Observable<BusinessInfo> getAgencyCategorydetail(@Query("categoryId")String categoryId);

    @POST("api/v2/tft/submit/addEnergyUse")
    Observable<ArrayList<EnergyBusinessResponse>> applyNewEnergy(@Query("userId")String userId, @Body List<EnergyApplyBody> body);

    /**
     * Parses into RechargeMoneyResult, the same type as getRechargeOrderDetail, although it calls
     * a different path.
     */
    @GET("api/v1/recharge/getOrder")
    Observable<RechargeMoneyResult> getRechargeOrderResult(@Query("orderId")String orderId);

    /**
     * getRechargeDetail and getRechargeOrderDetail request the same path with the same orderId.
     * Only the result bean differs: RechargeOrderDetail here, RechargeMoneyResult below.
     */
    @GET("api/v1/recharge/order/detail")
    Observable<RechargeOrderDetail> getRechargeDetail(@Query("orderId")String orderId);

    @GET("api/v1/recharge/order/detail")
    Observable<RechargeMoneyResult> getRechargeOrderDetail(@Query("orderId")String orderId);

    @GET("api/v2/tft/getEnergyUseAddressConf")
    Observable<List<TFAddressBean>> getEnergyUseAddressConf();

    /**
     * The Java parameter is named createUser but is still sent as the userId query parameter.
     */
    @POST("api/v2/tft/submit/addEnergyUse")
    Observable<ArrayList<EnergyBusinessResponse>> businessChange(@Query("userId")String createUser, @Body List<EnergyChangeBody> energyChangeBodies);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segments in the base URL, unlike the relative paths elsewhere.
     */
    @POST("/api/v2/tft/ffYhjHxyzm")
    Observable<RechargeCoupon> getRechargeCouponInfo(@Query("userId") String userId, @Query("orderId") String orderId, @Query("sjh") String sjh);

    /**
     * The paging arguments are primitive ints, so they are always sent. The month bounds are
     * strings sent as given and are omitted when null.
     */
    @GET("api/v1/tft/pay/result/all/pageList")
    Observable<PageBean<PaymentTypedRecordBean>> getJfHistoryNew(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("userId") String userId, @Query("yhbh") String yhbh,
                                                                  @Query("ynlx") String ynlx, @Query("startMonth") String startMonth, @Query("endMonth")  String endMonth);

    /**
     * The search criteria travel in the serialized SearchProgressBody while userId stays in the
     * query string.
     */
    @POST("api/v2/tft/search/ywjd")
    Observable<ArrayList<EnergyBusinessOrder>> searchEnergyProgress(@Query("userId") String userId, @Body SearchProgressBody body);

    @POST("api/v2/tft/ywjd/pjtj")
    Observable<Comment> submitComment(@Query("userId")String userId, @Body EnergyCommentBody body);

    /**
     * appAliPay and appWxPay both send userId and orderId as query parameters on a bodiless POST.
     * Both parse into TfPayResult, the same type returned by most of the absolute-URL order
     * creators, so one result handler can serve them.
     */
    @POST("api/v1/tft/app/ali/app")
    Observable<TfPayResult> appAliPay(@Query("userId")String userId, @Query("orderId")String orderId);

    @POST("api/v1/tft/app/wx/appPay")
    Observable<TfPayResult> appWxPay(@Query("userId")String userId, @Query("orderId")String orderId);


}
