/*
 * Declares the module's HTTP endpoints for Retrofit, which generates the implementation. Every
 * method returns an RxJava Observable, so each request is built and sent when a subscriber
 * attaches, not when the method is called. Arguments reach the server four ways: @Query and
 * @QueryMap append URL parameters, @Path fills a placeholder, @Body serializes an object or map
 * through the configured converter, and @Field or @FieldMap build a form body, which needs
 * @FormUrlEncoded on the same method. Relative paths resolve against the base URL, while the few
 * absolute URLs bypass it. Paged lists take pageNo and pageSize.
 */
package com.brivevel.life001.mine.api;

import com.torroria.rxpanda.entity.EmptyData;
import com.brivevel.life001.commonutils.bean.MineThemeBean;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.UserCoupon;
import com.brivevel.life001.commonutils.bean.VerifyCodeBean;
import com.brivevel.life001.mine.bean.ActivitiesCoupons;
import com.brivevel.life001.mine.bean.ApplyResult;
import com.brivevel.life001.mine.bean.ApproveReadMeter;
import com.brivevel.life001.mine.bean.CanRecharge;
import com.brivevel.life001.mine.bean.CardApplyPersonBean;
import com.brivevel.life001.mine.bean.CardCouponsGifts;
import com.brivevel.life001.mine.bean.CoinIndexGoodsData;
import com.brivevel.life001.mine.bean.ExchangeGiftForm;
import com.brivevel.life001.mine.bean.FeedBackRecordBeans;
import com.brivevel.life001.mine.bean.FeedbackItem;
import com.brivevel.life001.mine.bean.GetNotificationCountBean;
import com.brivevel.life001.mine.bean.HelpItem;
import com.brivevel.life001.mine.bean.HouseTargetBean;
import com.brivevel.life001.mine.bean.Integral;
import com.brivevel.life001.mine.bean.InviteBackBean;
import com.brivevel.life001.mine.bean.InviteGroupBean;
import com.brivevel.life001.mine.bean.InviteRecordBean;
import com.brivevel.life001.mine.bean.Message;
import com.brivevel.life001.mine.bean.OnlineCoupon;
import com.brivevel.life001.mine.bean.OnlineCouponExplain;
import com.brivevel.life001.mine.bean.PermissionResult;
import com.brivevel.life001.mine.bean.PromoteStatBean;
import com.brivevel.life001.mine.bean.PromoterInfoBean;
import com.brivevel.life001.mine.bean.StorePersonAuthorityBean;
import com.brivevel.life001.mine.bean.UserIncome;
import com.brivevel.life001.mine.bean.V3UserInfoBean;
import com.brivevel.life001.mine.bean.WalletLog;
import com.brivevel.life001.mine.bean.WriteOffPermission;
import com.brivevel.life001.mine.bean.WriteOffRecordData;
import com.brivevel.life001.mine.bean.YouzanCoupon;
import com.brivevel.life001.mine.bean.YouzanCouponRecord;
import com.brivevel.life001.mine.bean.YouzanRecordsOptions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 需求一：修改密码，发送验证码
 * 需求二：设置初始密码
 * 需求三：个人中心的接口
 * 需求四：消息接口
 * 需求五：帮助知趣技巧接口
 */

public interface MineApiService {

    /**
     * 根据电话号码发送验证码
     *
     * @param mobile
     * @return
     */
    @GET("api/v1/user/judgeMobilrRegister")
    Observable<VerifyCodeBean> judgeMobilrRegister(@Query("mobile") String mobile);

    /**
     * 根据电话号码发送验证码，判定是否绑定电话号码
     *
     * @param mobile
     * @return
     */
    @GET("api/v1/user/judgeMobileBind")
    Observable<VerifyCodeBean> judgeMobileBind(@Query("mobile") String mobile);

    /**
     * 设置初始密码
     *
     * @param userId
     * @param params
     * @return
     */
    @POST("api/v1/user/set/InitPwd")
    Observable<EmptyData> setPwd(@Query("userId") String userId,
                                 @Body Map<String, Object> params);

    /**
     * 修改密码
     * @param userId userId
     * @param params mobile verifyCode password
     * @return
     */
    @POST("api/v1/user/update/pwd")
    Observable<EmptyData> changePwd(@Query("userId") String userId, @Body Map<String, Object> params);

    /**
     * 用户登出
     *
     * @param userId
     * @return
     */
    @GET("api/v1/user/loginOut")
    Observable<String> userLoginOut(@Query("userId") String userId);

    /**
     * 获取微信登录绑定用户的信息
     *
     * @param params unionid nickName headimgurl sex
     *               mobile verifyCode inviteUserMobile clientType deviceId
     * @return
     */
    @POST("api/v1/user/wxBindUser")
    Observable<User> wxBindUser(@Body Map<String, Object> params);

    /**
     * 绑定手机号
     *
     * @param params userId mobile verifyCode clientType deviceId
     * @return
     */
    @POST("api/v1/user/updateBindMobile")
    Observable<User> updateBindMobile(@Body Map<String, Object> params);

    /**
     * Sends the whole map as the request body through the configured converter. It carries no
     * userId query parameter, unlike updateUserInfo, so whatever this method itself supplies is
     * inside the map. The compiler does not check the map's keys, so a misspelled key still builds
     * and only the server's reply reveals it. The response is parsed as a String rather than a
     * bean. The request goes out on each subscription to the returned Observable, so subscribing
     * twice sends it twice.
     */
    @POST("api/v1/user/firstUpdateMobile")
    Observable<String> firstUpdateMobile(@Body Map<String, Object> params);


    /**
     * 修改用户资料
     *
     * @param userId
     * @param params
     * @return
     */
    @POST("api/v1/user/updateInfo")
    Observable<EmptyData> updateUserInfo(@Query("userId") String userId, @Body Map<String, Object> params);

    /**
     * 邀请用户（绑定升级）
     *
     * @param userId
     * @return
     */
    @POST("api/v1/invite/setInviteUser")
    Observable<InviteBackBean> inviteMinePeople(@Query("userId") String userId,
                                                @Query("inviteUserMobile") String mobile);

    /**
     * 获取积分中心数据
     *
     * @return
     */
    @GET("api/v1/user/account/myScore")
    Observable<Integral> getIntegral(@QueryMap Map<String, Object> params);

    /**
     * 获取我的钱包信息
     *
     * @return
     */
    @GET("api/v1/user/account/wallet/info")
    Observable<Map<String, Double>> getWalletInfo(@Query("userId") String userId);


    /**
     * 获取我的钱包 日志
     *
     * @param params userId pageNo pageSize
     */
    @GET("api/v1/user/account/wallet/log")
    Observable<PageBean<WalletLog>> getWalletLog(@QueryMap Map<String, Object> params);


    /**
     * 获得充值金额 参考
     *
     * @param userId
     * @return
     */
    @POST("api/v1/user/account/recharge")
    Observable<Map<String, String>> getAccountRecharge(@Query("userId") String userId,
                                                       @Body Map<String, Object> params);


    /**
     * 修改支付密码
     *
     * @param params userId password mobile verifyCode
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/user/account/updatePayPwd")
    Observable<EmptyData> updatePayPwd(@FieldMap Map<String, Object> params);

    /**
     * 验证旧密码
     *
     * @param params userId mobile verifyCode
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/user/account/checkPayPwd")
    Observable<EmptyData> verifyOldPayPwd(@FieldMap Map<String, Object> params);

    /**
     * 获取用户可以领取的优惠劵列表
     *
     * @param state    1 未领取 2 已领取
     * @param userId
     * @param pageNo   pageNo
     * @param pageSize pageSize
     * @return
     */
    @GET("api/v1/giftCoupon/getUserGiftCouponPage")
    Observable<PageBean<UserCoupon>> getCouponListByState(@Query("giftCouponUseStatus") String state,
                                                          @Query("userId") String userId,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize);


    /**
     * 活动优惠券种类列表
     *
     * @param userId   userId
     * @param pageNo   pageNo
     * @param pageSize pageSize
     */
    @GET("api/v2/coupon/activity/list")
    Observable<PageBean<ActivitiesCoupons>> getActivities(@Query("userId") String userId,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize);

    /**
     * 过去活动优惠券列表
     *
     * @param userId   userId
     * @param pageNo   pageNo
     * @param pageSize pageSize
     */
    @GET("api/v2/coupon/activity/history/list")
    Observable<PageBean<ActivitiesCoupons>> getActivitiesHistory(@Query("userId") String userId,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize);

    /**
     * 兑换活动优惠券
     *
     * @param userId
     * @param activityId activityId
     */
    @POST("api/v2/coupon/receive/app")
    Observable<ApplyResult> applyActivityCoupons(@Query("userId") String userId,
                                                 @Query("activityId") String activityId);


    /**
     * 设置优惠券已读
     *
     * @param userId 用户id
     * @return
     */
    @GET("api/v1/giftCoupon/set/isRead")
    Observable<String> readCoupon(@Query("userId") String userId);

    /**
     * 根据电话号码查询优惠券
     *
     * @param userId userId
     * @param phone  phone
     * @return
     */
    @GET("api/v1/giftCoupon/giftCouponByPhone")
    Observable<CardCouponsGifts> searchCouponsByMobile(@Query("userId") String userId,
                                                       @Query("phone") String phone);

    /**
     * 根据券码查询优惠券
     *
     * @param userId       userId
     * @param couponUserId couponUserId
     * @param couponId     couponId
     * @return
     */
    @GET("api/v1/giftCoupon/giftCouponByCode")
    Observable<CardCouponsGifts> searchCouponsByCode(@Query("userId") String userId,
                                                     @Query("couponUserId") String couponUserId,
                                                     @Query("couponId") String couponId);


    /**
     * 获取消息列表
     *
     * @return
     */
    @GET("api/v1/user/message/list")
    Observable<PageBean<Message>> getMessage(@Query("userId") String userId,
                                             @Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize);

    /**
     * 获取消息详情
     *
     * @param id
     * @return
     */
    @GET("api/v1/user/message/details/{messageId}")
    Observable<Message> getMsgDetail(@Path("messageId") String id,
                                     @Query("userId") String userId);

    /**
     * 获取楼盘发布权限
     *
     * @param userId userId
     * @return
     */
    @GET("api/v1/app/index/release/authority")
    Observable<HouseTargetBean> getHouseReleaseAuthority(@Query("userId") String userId);

    /**
     * Takes no arguments, so this method attaches nothing user-specific and every caller asks for
     * the same list. The converter turns the reply into a List of HelpItem, so a JSON array is
     * expected where the body is read; an empty array yields an empty list rather than an error.
     */
    @GET("api/v1/help/list")
    Observable<List<HelpItem>> getHelpList();

    /**
     * Retrofit substitutes helpId into the {helpId} placeholder and percent-encodes it, since
     * encoded is left false. For example, "12" asks for help/details/12, while "a b" becomes a%20b
     * in the path. A null helpId makes Retrofit reject the request with an
     * IllegalArgumentException instead of sending it.
     */
    @GET("api/v1/help/details/{helpId}")
    Observable<HelpItem> getHelpDetail(@Path("helpId") String helpId);

    /**
     * Like the help list, this request sends no parameters, and the reply is read as a List of
     * FeedbackItem. addFeedback further down takes its content only as a free-form map, so nothing
     * in the types ties a submitted feedback to one of these items.
     */
    @GET("api/v1/feedback/types")
    Observable<List<FeedbackItem>> getFeedbackTypes();

    /**
     * Each argument becomes a query parameter. pageNo and pageSize are primitive ints, so they are
     * always sent, while a null userId is left out of the URL because Retrofit skips null query
     * values. Example: userId "7", pageNo 2 and pageSize 10 give ?userId=7&pageNo=2&pageSize=10.
     * Unlike most paged calls here, the reply is read into FeedBackRecordBeans rather than a
     * PageBean, so callers read the page from that type.
     */
    @GET("api/v1/feedback/list")
    Observable<FeedBackRecordBeans> getFeedbackRecords(@Query("userId") String userId,
                                                       @Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);

    /**
     * Uses two carriers: userId goes into the URL query, while the feedback content is serialized
     * from the map as the JSON body. Because the map is typed String to Object, values of any type
     * are accepted, and their JSON form depends on the converter. The result is read as EmptyData.
     */
    @POST("api/v1/feedback/addInfo")
    Observable<EmptyData> addFeedback(@Query("userId") String userId,
                                      @Body Map<String, Object> params);

    /**
     * 查看店长门店人员权限
     *
     * @param userId userId
     * @return
     */
    @GET("api/v1/app/index/pms/StorePersonAuthority")
    Observable<StorePersonAuthorityBean> storePersonAuthority(@Query("userId") String userId);

    /**
     * 核销权限
     *
     * @param userId
     * @return
     */
    @GET("api/v1/giftCoupon/writePersonnel")
    Observable<WriteOffPermission> checkWriteOff(@Query("userId") String userId);

    /**
     * 查询核销码对应的礼品
     *
     * @param userId userId
     * @param type   type 1:看是否登录 ,2:已登录调取接口
     * @return
     */
    @GET("api/v1/user/coupon/queryList/v2")
    Observable<PageBean<OnlineCoupon>> getOnlineCoupons(@Query("userId") String userId,
                                                        @Query("type") String type,
                                                        @Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize);

    /**
     * 查询核销码对应的礼品说明
     *
     * @param userId     userId
     * @param couponCode couponCode
     * @return
     */
    @GET("api/v1/user/coupon/getDetail/v2")
    Observable<OnlineCouponExplain> getCouponExplain(@Query("userId") String userId,
                                                     @Query("id") String couponCode);


    /**
     * 获取核销记录
     */
    @GET("api/v1/giftCoupon/getVerificationRecordPage")
    Observable<WriteOffRecordData> getWriteOffRecords(@Query("userId") String userId,
                                                      @Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("ownType") String ownType);

    /**
     * 查询核销记录（个人）
     *
     * @param userId
     * @param ownType
     * @return
     */
    @GET("api/v1/giftCoupon/getVerificationRecordPage")
    Observable<PageBean<UserCoupon>> getVerifiRecord(@Query("userId") String userId,
                                                     @Query("ownType") String ownType,
                                                     @Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize);

    /**
     * The only call on a v3 path that takes no parameters: this method adds no user id or query,
     * so nothing it sends can make the returned theme vary. The reply is parsed into MineThemeBean
     * from the shared common utilities package rather than into a bean of this module.
     */
    @GET("api/v3/app/theme/getMineTheme")
    Observable<MineThemeBean> getMineTheme();

    /**
     * 获取推广人信息
     *
     * @param userId
     * @return
     */
    @GET("api/v3/user/myPromoter")
    Observable<PromoterInfoBean> getMyPromoter(@Query("userId") String userId,
                                               @Query("inviteCode") String inviteCode);

    /**
     * 绑定推广
     *
     * @param userId
     * @param params
     */
    @POST("api/v3/user/bindPromoter")
    Observable<PromoterInfoBean> bindPromoter(@Query("userId") String userId,
                                              @Body Map<String, Object> params);

    /**
     * 获取推广记录统计数据
     *
     * @param userId
     * @return
     */
    @GET("api/v3/user/promoteRecordStat")
    Observable<PromoteStatBean> getPromoteRecordStat(@Query("userId") String userId);

    /**
     * 获取我的邀请数据分组
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("api/v3/user/myInvitePage")
    Observable<PageBean<InviteGroupBean>> getMyInvitePage(@Query("userId") String userId,
                                                          @Query("startDate") String startTime,
                                                          @Query("endDate") String endTime,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize);

    /**
     * 用手机号搜索我的邀请，逻辑类似邀请
     *
     * @param userId
     * @param mobile
     * @return
     */
    @GET("api/v3/user/myInviteSearch")
    Observable<PageBean<InviteRecordBean>> searchMyInviteByMobile(@Query("userId") String userId,
                                                                  @Query("mobile") String mobile,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * 获取未读消息数量
     *
     * @param userId
     * @return
     */
    @GET("api/v1/user/message/notRead/count")
    Observable<GetNotificationCountBean.DataBean> getNotificationCount(@Query("userId") String userId);

    /**
     * 获取完整的用户个人信息
     *
     * @return
     */
    @GET("api/v3/user/info")
    Observable<V3UserInfoBean> getV3UserInfo(@Query(value = "userId") String userId);

    /**
     * 获取商城订单信息
     * 状态 不传：为全部订单  1待支付 2待发货 3.已发货  4待开团 10.已退款
     *
     * @param status 状态
     * @return 商城订单
     */
    @GET("https://api.mall-service.example/mallapi/api/cardOrder/list")
    Observable<PageBean<EmptyData>> getMallOrderList(@Query("status") String status);

    /**
     * 获取商城白菜币商品列表信息
     *
     * @return 白菜币商品列表信息
     */
    @GET("https://shop.gift-service.example/wap.php?g=Wap&c=Gift&a=app_gift_list")
    Observable<CoinIndexGoodsData> getCoinGoods(@Query("page") int pageNo);

    /**
     * 获取维修订单
     *
     * @param userId userId
     * @param type   种类 1未完成 2已完成
     * @return 维修订单
     */
    @GET("https://api.mall-service.example/bsbxapi/api/v1/tf/repair/order/getRepairByUserIdAndState")
    Observable<PageBean<EmptyData>> getRepairList(@Query("userId") String userId, @Query("repairOrderState") String type);

    /**
     * 获取直推用户
     *
     * @param ticket 用户票
     * @return 暂定
     */
    @GET("https://shop.gift-service.example/appapi.php?g=appapi&c=Tfapi&a=get_my_three_info&Device_Id=Android")
    Observable<UserIncome> getUserIncome(@Query("ticket") String ticket);


    /**
     * 查询是否可以报修电表
     * data    1:待审批中，可以报修新表 2:待审批中，不可以报修新表
     * 3:拒绝，可以报修表 4:拒绝，不可以报修表
     * 5:同意，可以报修新表 6:同意，不可以报修新表
     *
     * @param userId userId
     * @return 抄表参数
     */
    @GET("api/v1/tft/card/apply/work/applyPerson")
    Observable<CardApplyPersonBean> cardApplyPerson(@Query("userId") String userId);

    /**
     * 查询抄表人资格
     *
     * @param userId userId
     * @return 抄表参数
     */
    @POST("api/v1/tft/zzcb/person/authority")
    Observable<ApproveReadMeter> checkCanApproveMeter(@Query("userId") String userId);

    /**
     * 查询充值人资格
     *
     * @param userId userId
     * @return 随心卡充值人
     */
    @GET("api/v1/recharge/rechargePerson")
    Observable<CanRecharge> checkCanRecharge(@Query("userId") String userId);


    /**
     * 兑换礼品
     */
    @POST("api/v1/giftCoupon/exchangeGift")
    Observable<Boolean> exchangeGift(@Query("userId") String userId,
                                     @Body ExchangeGiftForm targetForm);


    /**
     * 查询有赞核销码信息
     *
     * @param userId userId
     * @param code   code
     */
    @GET("api/v1/youzan/verify/code/info")
    Observable<YouzanCoupon> getYouzanCouponInfo(@Query("userId") String userId,
                                                 @Query("code") String code);

    /**
     * 有赞核销
     *
     * @param userId
     * @param code
     * @param num
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/youzan/verify/apply")
    Observable<EmptyData> writeOff(@Field("userId") String userId,
                                   @Field("code") String code,
                                   @Field("num") String num);

    /**
     * 查询核销记录（个人）
     *
     * @param userId
     * @param productId
     * @param applyUserId
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/youzan/verify/records")
    Observable<PageBean<YouzanCouponRecord>> getYouzanWriteOffRecords(@Field("userId") String userId,
                                                                      @Field("productId") String productId,
                                                                      @Field("applyUserId") String applyUserId,
                                                                      @Field("startTime") String startTime,
                                                                      @Field("endTime") String endTime,
                                                                      @Field("pageNo") int pageNo,
                                                                      @Field("pageSize") int pageSize);

    /**
     * 有赞是否可核销 and 判断是否核销经理
     *
     * @param userId
     * @return
     */
    @GET("api/v1/youzan/verify/permission")
    Observable<PermissionResult> checkYouzanPermission(@Query("userId") String userId);

    /**
     * 获取有赞核销记录列表筛选条件
     *
     * @param userId
     * @return
     */
    @GET("api/v1/youzan/verify/records/filter/options")
    Observable<YouzanRecordsOptions> getYouzanRecordsOptions(@Query("userId") String userId);

    /**
     * 查询积分优惠券可领取提示
     * 会员中心那边优惠券旁边显示可领数量
     *
     * @param userId userId
     * @return 可领数量
     */
    @GET("api/v1/user/coupon/queryTipsCount")
    Observable<Integer> queryTipsCount(@Query("userId") String userId);
}
