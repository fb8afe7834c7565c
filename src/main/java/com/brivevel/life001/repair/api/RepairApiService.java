/*
 * Declares the repair module's HTTP endpoints as a Retrofit interface. Every method returns an
 * RxJava Observable, and the request runs when that Observable is subscribed. Relative paths
 * resolve against the Retrofit base URL. @Query values go into the query string, @Body objects are
 * serialized as the request body and @Part sends a multipart file. Paged listings take pageNo and
 * pageSize and return a PageBean of items.
 */
package com.brivevel.life001.repair.api;

import com.google.gson.JsonObject;
import com.torroria.rxpanda.annotation.RealEntity;
import com.brivevel.life001.commonutils.bean.ApiResult;
import com.brivevel.life001.commonutils.bean.LifeThemeBean;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.repair.bean.AddValueCreateOrderResult;
import com.brivevel.life001.repair.bean.AfterSaleProgressBean;
import com.brivevel.life001.repair.bean.AfterSaleRecordBean;
import com.brivevel.life001.repair.bean.CancelRecordBean;
import com.brivevel.life001.repair.bean.CommitValueAddedServicePostBody;
import com.brivevel.life001.repair.bean.EvaluationPostBean;
import com.brivevel.life001.repair.bean.IdentifyInfo;
import com.brivevel.life001.repair.bean.PropertyVipCardAllBean;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;
import com.brivevel.life001.repair.bean.PropertyVipServiceOrderBean;
import com.brivevel.life001.repair.bean.ReasonListBean;
import com.brivevel.life001.repair.bean.RepairAddressBean;
import com.brivevel.life001.repair.bean.RepairDetailsBean;
import com.brivevel.life001.repair.bean.RepairEvaluationBean;
import com.brivevel.life001.repair.bean.RepairListBean2;
import com.brivevel.life001.repair.bean.RepairPrepayFee;
import com.brivevel.life001.repair.bean.RepairPrepayFeeInfo;
import com.brivevel.life001.repair.bean.RepairTipsBean;
import com.brivevel.life001.repair.bean.RepairTypeBean;
import com.brivevel.life001.repair.bean.SearchAreaBean;
import com.brivevel.life001.repair.bean.VipDiscountBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 报修缴费模块的接口;
 */
public interface RepairApiService {

    /**
     * 查询预缴费的优惠信息;
     *
     * @param regionId
     * @return
     */
    @GET("api/v1/tf/repair/order/discount/dtd/info")
    Observable<RepairPrepayFeeInfo> getPrepayFeeInfo(@Query("regionId") String regionId, @Query("address") String address, @Query("repairCategoryId") String repairCategoryId);

    /**
     * 获取预缴费用;
     *
     * @param params
     * @return
     */
    @POST("api/v1/tf/repair/order/prepay/dtd/info")
    Observable<RepairPrepayFee> getPrepayFee(@Body Map<String, Object> params);

    /**
     * 获取售后进度
     *
     * @param orderId
     * @return
     */
    @GET("api/v1/tf/repair/order/after/service/getRepairOrderAfterSaleInfo")
    Observable<AfterSaleProgressBean> afterSaleProgress(@Query("id") String orderId);

    /**
     * Returns one page of after-sale records for the order given as "id".
     */
    @GET("api/v1/tf/repair/order/after/service/getRepairOrderAllAfterSale")
    Observable<PageBean<AfterSaleRecordBean>> afterSaleRecord(@Query("id") String orderId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Issued as a GET even though it creates an after-sale request. The order goes in "id" and the
     * user in "userId", and the response is a plain string.
     */
    @GET("api/v1/tf/repair/order/after/service/applyAfterService")
    Observable<String> applyAfterSale(@Query("id") String orderId, @Query("userId") String userId);

    /**
     * 获取个人的特拆售后服务
     */
    @GET("api/v1/tf/repair/user/service/getAllRepairService")
    Observable<List<PropertyVipCardAllBean>> getAllBoughtRepairVipService(@Query("userId") String uid);

    /**
     * 获取售卖中的特拆售后服务
     */
    @GET("api/v1/tf/repair/discount/service/getDiscountServiceByCategoryId")
    Observable<List<PropertyVipCardBean>> getAllSellingVipList(@Query("callCenterId") String callCenterId);

    /**
     * 获取客户可以下单的折扣活动
     */
    @GET("api/v1/tf/repair/user/service/getRepairDiscountCategoryByAddress")
    Observable<List<VipDiscountBean>> getRepairDiscount(@Query("categoryId") String categoryId, @Query("address") String address);

    /**
     * 获取客户购买特拆的数量;
     *
     * @param address
     * @return
     */
    @GET("api/v1/tf/repair/user/service/countRepairUserServiceByAddress")
    Observable<Integer> getVipNumber(@Query("address") String address);

    /**
     * 添加特拆服务订单
     *
     * @param params
     * @return
     */
    @POST("api/v1/tf/repair/discount/service/addRepairDiscountOrder")
    Observable<PropertyVipServiceOrderBean> addRepairDiscountOrder(@Query("userId") String uid, @Body Map<String, Object> params);

    /**
     * Posts to the same path as addRepairDiscountOrder but sends a typed body and no userId query
     * parameter, and parses the response as AddValueCreateOrderResult.
     */
    @POST("api/v1/tf/repair/discount/service/addRepairDiscountOrder")
    Observable<AddValueCreateOrderResult> addOrder(@Body CommitValueAddedServicePostBody commitValueAddedServicePostBody);


    /**
     * 查询特拆及售后服务订单;
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("api/v1/tf/repair/discount/service/getRepairDiscountServiceListByUserId")
    Observable<PageBean<PropertyVipServiceOrderBean>> getVipServiceOrderList(@Query("userId") String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取指定类型的报修分类;
     */
    @GET("api/v1/tf/repair/category/select/next")
    Observable<List<RepairTypeBean>> getRepairSecondCategory(@Query("parentId") String parentId, @Query("type") String type);

    /**
     * 获取用户取消报修的原因;
     *
     * @param useRange
     * @return
     */
    @GET("api/v1/tf/repair/cancel/reason/getAllCancelReason")
    Observable<List<ReasonListBean>> getRepairCancelReason(@Query("useRange") String useRange);

    /**
     * 获取支付结果
     */
    @GET("api/v1/tf/master/repair/order/pay/getRepairOrderPayCallBackResult")
    Observable<Boolean> getPayStatus(@Query("orderId") String orderId, @Query("type") String type);

    /**
     * 获取特拆温馨提示的说明;
     */
    @GET("api/v1/tf/repair/kindly/reminder/getKindlyReminderById")
    Observable<RepairTipsBean> getTips(@Query("callCenterId") String callCenterId);

    /**
     * Despite the path name, the lookup key is the user id, and it returns every saved repair
     * address as a list.
     */
    @GET("api/v1/tf/repair/address/getRepairAddressById")
    Observable<List<RepairAddressBean>> getRepairAddressById(@Query("userId") String userId);

    /**
     * The user id goes in the query string and the address fields go in the JSON body built from
     * the map.
     */
    @POST("api/v1/tf/repair/address/addRepairAddress")
    Observable<String> addRepairAddress(@Query("userId") String userId, @Body Map<String, Object> map);

    /**
     * Deletion is a GET keyed by the address record's "id", for example an id from
     * getRepairAddressById.
     */
    @GET("api/v1/tf/repair/address/deleteRepairAddressById")
    Observable<String> deleteRepairAddress(@Query("id") String id);

    /**
     * Searches repair regions by the "name" query, and the result is a list that may hold several
     * matches.
     */
    @GET("api/v1/tf/repair/region/getAllRepairRegion")
    Observable<List<SearchAreaBean>> searchArea(@Query("name") String area);

    /**
     * 获取可选的报修类型(自动搜索)
     */
    @GET("api/v1/tf/repair/category/getRepairCategoryByRepairRegionId")
    Observable<ArrayList<RepairTypeBean>> getRepairType(@Query("repairRegionId") String id);

    /**
     * Shares RepairTipsBean with getTips but is keyed by a category id instead of a call-center
     * id.
     */
    @GET("api/v1/tf/repair/category/info")
    Observable<RepairTipsBean> getKindlyCategoryInfo(@Query("id") String id);

    /**
     * The absolute URL overrides the base URL for this call only. Its result type keeps the
     * ApiResult wrapper instead of a bare payload, and the image is sent as a single multipart
     * part.
     */
    @RealEntity
    @Multipart
    @POST("https://api.repair-service.example/api/api/v1/face/faceRecognitionUser")
    Observable<ApiResult<IdentifyInfo>> identifyImage(@Part MultipartBody.Part image);


    /**
     * 提交报修信息
     *
     * @param params
     * @return
     */
    @POST("api/v1/tf/repair/order/submitRepair")
    Observable<String> submitRepair(@Body Map<String, Object> params);

    /**
     * Filters the user's repair orders by repairOrderState and returns them one page at a time.
     */
    @GET("api/v1/tf/repair/order/getRepairByUserIdAndState")
    Observable<PageBean<RepairListBean2>> getRepairList(@Query("userId") String userId, @Query("repairOrderState") String repairOrderState, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * The response stays a raw Gson JsonObject, so callers read its fields by key themselves.
     */
    @GET("api/v1/tf/repair/order/getPrivatePhone")
    Observable<JsonObject> getPrivatePhone(@Query("userId") String userId, @Query("orderId") String orderId, @Query("type") String type);


    /**
     * Fetches the details of one order, with both "id" and "state" sent as query parameters.
     */
    @GET("api/v1/tf/repair/order/getRepairById")
    Observable<RepairDetailsBean> getRepairDetails(@Query("id") String id, @Query("state") String state);

    /**
     * Looks up the cancellation record by the repair order id passed as "orderId".
     */
    @GET("api/v1/tf/repair/cancel/reason/getCancelReasonByRepairOrderId")
    Observable<CancelRecordBean> getCancelReason(@Query("orderId") String id);

    /**
     * Takes no parameters and uses the api/v3 path, unlike the v1 repair endpoints.
     */
    @GET("api/v3/app/theme/getLifeTheme")
    Observable<LifeThemeBean> getLifeTheme();


    /**
     * Issued as a GET. cancelReasonId picks a reason from getRepairCancelReason, and cusReasonMsg
     * carries the user's own text.
     */
    @GET("api/v1/tf/repair/order/cancelRepairById")
    Observable<String> cancelRepair(@Query("id") String orderId, @Query("cancelReasonId") String cancelReasonId, @Query("cusReasonMsg") String msg, @Query("userId") String userId);

    /**
     * The order id goes in the query string and the evaluation goes in the JSON body.
     */
    @POST("api/v1/tf/repair/order/commentRepairOrder")
    Observable<String> commentRepairOrder(@Query("id") String id, @Body EvaluationPostBean body);


    /**
     * Returns the order info together with its comment. Its staff list feeds RepairmanInfoAdapter
     * through RepairEvaluationBean.
     */
    @GET("api/v1/tf/repair/order/getRepairOrderInfoAndCommentByOrderId")
    Observable<RepairEvaluationBean> getRepairOrderInfoAndComment(@Query("id") String id);
}
