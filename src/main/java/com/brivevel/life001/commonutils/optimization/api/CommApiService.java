/*
 * Retrofit interface: each method declares an HTTP call relative to the base URL of the Retrofit
 * instance that creates it, and returns an RxJava Observable that sends the request when
 * subscribed. GET methods send their arguments as URL query parameters. Methods marked
 * FormUrlEncoded send Field and FieldMap values as a form body. Methods with a Body parameter
 * serialize that object through the converter. Several POST calls also carry userId in the query
 * string rather than the body.
 */
package com.brivevel.life001.commonutils.optimization.api;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.torroria.rxpanda.entity.EmptyData;
import com.brivevel.life001.commonutils.bean.AdInfoBean;
import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.bean.ArticleDataBean;
import com.brivevel.life001.commonutils.bean.BindCouponParams;
import com.brivevel.life001.commonutils.bean.BindCouponResult;
import com.brivevel.life001.commonutils.bean.CmbResult;
import com.brivevel.life001.commonutils.bean.LifeThemeBean;
import com.brivevel.life001.commonutils.bean.MaintenanceInfoBean;
import com.brivevel.life001.commonutils.bean.MineThemeBean;
import com.brivevel.life001.commonutils.bean.NewsThemeBean;
import com.brivevel.life001.commonutils.bean.PayActivity;
import com.brivevel.life001.commonutils.bean.PayInfo;
import com.brivevel.life001.commonutils.bean.QiNiuToken;
import com.brivevel.life001.commonutils.bean.RecommendCoupon;
import com.brivevel.life001.commonutils.bean.SmallPayData;
import com.brivevel.life001.commonutils.bean.TFUserListBean;
import com.brivevel.life001.commonutils.bean.TfPayResult;
import com.brivevel.life001.commonutils.bean.TongLianParam;
import com.brivevel.life001.commonutils.bean.UnReadMsgCount;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.UserCoupon;
import com.brivevel.life001.commonutils.bean.UserCoupons;
import com.brivevel.life001.commonutils.bean.VerifyCodeBean;
import com.brivevel.life001.commonutils.bean.WeChatPayInfo;
import com.brivevel.life001.commonutils.bean.WsyytThemeBean;
import com.brivevel.life001.commonutils.bean.YouZanUser;
import com.brivevel.life001.commonutils.bean.customer.CustomerBean;
import com.brivevel.life001.commonutils.pay.PayEntry;
import com.brivevel.life001.commonutils.pay.wxpay.WXPayInfoImpli;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The calls every part shares: start-up (ad, maintenance), user and login, coupons, payment
 * orders, messages, customer service, themes and upload tokens. All answer in the code/msg/data
 * envelope; each Observable gives the data.
 */
public interface CommApiService {

    /* ------------------------------ start-up ------------------------------ */

    /**
     * The ad of a position (APP_START_AD, SCREEN_AD); an ad without image name means none.
     */
    @GET("api/v1/comm/ad/info")
    Observable<AdInfoBean> getAdInfo(@Query("userId") String userId, @Query("position") String position);

    /**
     * The current or next maintenance window.
     */
    @GET("api/v1/comm/maintenance/current")
    Observable<MaintenanceInfoBean> getCurrentMaintenance();

    /**
     * The banners of a position code.
     */
    @GET("api/v1/comm/advertisement/list")
    Observable<List<AdvertisementBean>> advertisement(@Query("positionCode") String positionCode);

    /* ------------------------------ user and login ------------------------------ */

    /**
     * Login by mobile and verify code: mobile, verifyCode, sourceFrom.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/user/login")
    Observable<User> userLogin(@FieldMap Map<String, String> params);

    /**
     * Login by mobile and password: mobile, pwd (md5), sourceFrom.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/user/pwdLogin")
    Observable<User> pwdLogin(@FieldMap Map<String, String> params);

    /**
     * Login by WeChat: openid, nickname, headimgurl.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/user/wxLogin")
    Observable<User> wxLogin(@FieldMap Map<String, String> params);

    /**
     * Sends a verify code to the mobile; the request is signed from mobile, merradstr and
     * timestamp.
     */
    @GET("api/v1/comm/user/verifyCode")
    Observable<VerifyCodeBean> getVerifyCode(@Query("mobile") String mobile,
                                             @Query("merradstr") String merradstr,
                                             @Query("timestamp") String timestamp);

    /**
     * Renews the user's login.
     */
    @GET("api/v1/comm/user/autoLogin")
    Observable<String> autoLogin(@Query("userId") String userId);

    /**
     * Fetches the User for an id, the same type the login calls return.
     */
    @GET("api/v1/comm/user/info")
    Observable<User> getUserInfo(@Query("userId") String userId);

    /**
     * The energy accounts bound to the user.
     */
    @GET("api/v1/comm/user/tfUserInfo")
    Observable<ArrayList<TFUserListBean>> getTFUserInfo(@Query("userId") String userId);

    /**
     * Fetches the YouZanUser for userId; only the id is sent.
     */
    @GET("api/v1/comm/user/youzan")
    Observable<YouZanUser> getYouZanUser(@Query("userId") String userId);

    /* ------------------------------ coupons ------------------------------ */

    /**
     * The coupons given back for a paid business (bId).
     */
    @GET("api/v1/comm/coupon/fullReturnGift")
    Observable<ArrayList<UserCoupon>> fullReturnGiftCoupon(@Query("userId") String userId,
                                                           @Query("bId") String bId);

    /**
     * Coupons usable for one payment, described by source, type, amount, order number and pay
     * type, all as strings; Retrofit leaves out any query parameter passed as null.
     */
    @GET("api/v1/comm/coupon/canUse")
    Observable<UserCoupons> getCanUseCoupon(@Query("userId") String userId,
                                            @Query("sourceId") String sourceId,
                                            @Query("type") String type,
                                            @Query("amount") String amount,
                                            @Query("orderSn") String orderSn,
                                            @Query("payType") String payType);

    /**
     * Takes the same inputs as getCanUseCoupon except orderSn, and answers with a plain list
     * instead of a UserCoupons object.
     */
    @GET("api/v1/comm/coupon/recommend")
    Observable<List<RecommendCoupon>> getRecommendCoupons(@Query("userId") String userId,
                                                          @Query("sourceId") String sourceId,
                                                          @Query("type") String type,
                                                          @Query("amount") String amount,
                                                          @Query("payType") String payType);

    /**
     * Binds the chosen coupons to a business before it is paid.
     */
    @POST("api/v1/comm/coupon/bind")
    Observable<BindCouponResult> bindCoupons(@Body BindCouponParams params);

    /**
     * Where the coupon link of a pay channel leads: one product or the coupon shop.
     */
    @GET("api/v1/comm/coupon/productPage")
    Observable<JSONObject> goCouponProductPage(@Query("userId") String userId,
                                               @Query("sourceId") String sourceId,
                                               @Query("payType") String payType);

    /* ------------------------------ payment ------------------------------ */

    @GET("api/v1/comm/pay/activity")
    Observable<List<PayActivity>> getPayActivity(@Query("userId") String userId,
                                                 @Query("energyType") String energyType,
                                                 @Query("sourceId") String sourceId);

    /**
     * userId goes in the query string and the TongLianParam in the request body; the answer is
     * read as PayInfo.
     */
    @POST("api/v1/comm/pay/payCode")
    Observable<PayInfo> getPayCode(@Query("userId") String userId, @Body TongLianParam param);

    /**
     * Sends the PayEntry as the body and reads the answer into WXPayInfoImpli.
     */
    @POST("api/v1/comm/pay/wechat")
    Observable<WXPayInfoImpli> weChatPay(@Query("userId") String userId, @Body PayEntry payEntry);

    /**
     * Same request shape as weChatPay, but the answer's data is returned as a String.
     */
    @POST("api/v1/comm/pay/alipay")
    Observable<String> alipayPay(@Query("userId") String userId, @Body PayEntry payEntry);

    /**
     * Same request shape as weChatPay; the answer is read as CmbResult.
     */
    @POST("api/v1/comm/pay/cmb")
    Observable<CmbResult> cmbPay(@Query("userId") String userId, @Body PayEntry payEntry);

    /**
     * Sends a SmallPayData body and reads the answer as WeChatPayInfo.
     */
    @POST("api/v1/comm/pay/wechat/createOrder")
    Observable<WeChatPayInfo> wechatPayCreateOrder(@Query("userId") String userId, @Body SmallPayData data);

    /**
     * Unlike the JSON pay calls, every value here, amount included, is sent as a string form
     * field.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/pay/abc/createOrder")
    Observable<TfPayResult> abcPayCreateOrderp(@Field("userId") String userId,
                                               @Field("orderId") String orderId,
                                               @Field("businessType") String businessType,
                                               @Field("orderBusinessType") String orderBusinessType,
                                               @Field("amount") String amount);

    /**
     * Each energy pay call posts only userId and orderId as form fields, and the channel is chosen
     * by the path; all but the icbc call answer with TfPayResult.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/pay/energy/wx")
    Observable<TfPayResult> energyAppWxPay(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Same fields as energyAppWxPay, sent to the ali path.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/pay/energy/ali")
    Observable<TfPayResult> energyAppAliPay(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Same fields as energyAppWxPay, sent to the abc path.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/pay/energy/abc")
    Observable<TfPayResult> energyAbcPayCreateOrderp(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Same fields as energyAppWxPay, sent to the ctcc path.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/pay/energy/ctcc")
    Observable<TfPayResult> energyCtccPayCreateOrderp(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Same fields as energyAppWxPay, sent to the ccb path.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/pay/energy/ccb")
    Observable<TfPayResult> energyCcbPayCreateOrderp(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Same fields as the other energy channels, but the answer is read as a String.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/pay/energy/icbc")
    Observable<String> energyIcbcPayCreateOrderp(@Field("userId") String userId, @Field("orderId") String orderId);

    /**
     * Reports a failed payment or card write: jfType, failReason, systemInfo, sourceFrom.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/pay/failRecord")
    Observable<String> addFailRecord(@Query("userId") String userId, @FieldMap Map<String, Object> params);

    /**
     * Whether the energy recharge may offer the self-service card top-up.
     */
    @GET("api/v1/comm/pay/hasZzcb")
    Observable<JsonObject> checkHasZzcb();

    /**
     * "Y" when the user may try the NFC recharge.
     */
    @GET("api/v1/comm/nfc/trialProcess")
    Observable<String> getNFCTrialProcess(@Query("userId") String userId);

    /* ------------------------------ messages ------------------------------ */

    @GET("api/v1/comm/msg/unreadCount")
    Observable<UnReadMsgCount> getUnReadMsgCount(@Query("userId") String userId);

    /**
     * Marks the user's messages of the given type as read; EmptyData is the answer type because
     * the call returns no payload.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/msg/readAll")
    Observable<EmptyData> readAllMsg(@Field("userId") String userId, @Field("type") String type);

    /**
     * Reports a tap on one pushed message, identified by messageId.
     */
    @FormUrlEncoded
    @POST("api/v1/comm/msg/pushClick")
    Observable<String> pushMessageClick(@Field("userId") String userId, @Field("messageId") String messageId);

    /* ------------------------------ customer service, content, themes ------------------------------ */

    /**
     * The customer-service entries of the home page, as JSON text.
     */
    @GET("api/v1/comm/customerService/appIndex")
    Observable<String> getAppIndexCusServiceConfig();

    /**
     * Same path as the overload below, sent without a type parameter.
     */
    @GET("api/v1/comm/customerService/list")
    Observable<List<CustomerBean>> getCusServiceConfig();

    /**
     * Adds a type query parameter; passing null sends the same request as the overload above,
     * since Retrofit drops null query values.
     */
    @GET("api/v1/comm/customerService/list")
    Observable<List<CustomerBean>> getCusServiceConfig(@Query("type") String type);

    /**
     * Fetches the details of one topic for a user; the type parameter is passed through as given.
     */
    @GET("api/v1/comm/dynamic/details")
    Observable<ArticleDataBean> getDynamicDetails(@Query("userId") String userId,
                                                  @Query("topicId") String topicId,
                                                  @Query("type") String type);

    /**
     * The four theme calls take no parameters; each reads its own path into its own bean type.
     */
    @GET("api/v1/comm/theme/life")
    Observable<LifeThemeBean> getLifeTheme();

    /**
     * Same pattern as getLifeTheme, on the mine path.
     */
    @GET("api/v1/comm/theme/mine")
    Observable<MineThemeBean> getMineTheme();

    /**
     * Same pattern as getLifeTheme, on the news path.
     */
    @GET("api/v1/comm/theme/news")
    Observable<NewsThemeBean> getNewsTheme();

    /**
     * Same pattern as getLifeTheme, on the wsyyt path.
     */
    @GET("api/v1/comm/theme/wsyyt")
    Observable<WsyytThemeBean> getWsyytTheme();

    /* ------------------------------ upload ------------------------------ */

    @GET("api/v1/comm/qiniu/token")
    Observable<QiNiuToken> getQiNiuToken();

    /**
     * The upload token of another environment (e.g. "uat").
     */
    @GET("api/v1/comm/qiniu/token")
    Observable<QiNiuToken> getQiNiuTokenUat(@Query("env") String env);
}
