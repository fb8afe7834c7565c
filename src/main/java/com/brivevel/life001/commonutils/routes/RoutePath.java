/*
 * Holds the path strings that name pages, fragments and services for navigation across the app's
 * feature areas, one public static final String per destination. Each value begins with a slash
 * and a first segment such as /common, /tfpayment, /home, /mine, /mall, /snow or /repair, followed
 * by one or more further segments. The class has no methods and no mutable state, so callers only
 * read its fields. Each field is a compile-time constant, so its value is copied into every class
 * that reads it; a changed value reaches a caller only after that caller is recompiled. String
 * equality is exact, so case, slashes and every character of a value matter.
 */
package com.brivevel.life001.commonutils.routes;

/**
 * 页面路由
 */

public class RoutePath
{
	/**
	 * 二维码扫描页面
	 */
	public static final String COMMON_QR_SCAN = "/common/scan";
	/**
	 * 切换为关怀版
	 */
	public static final String COMMON_CARE_MODE = "/common/careMode";
	/**
	 * 登录页面
	 */
	public static final String COMMON_LOGIN = "/common/login";
	/**
	 * 图片预览和分享
	 */
	public static final String COMMON_PREVIEW = "/common/preview";
	// 外卖路由
	public static final String TAKEOUT_MAIN = "/TAKEOUTPAGE/MAINPAGE";
	/**
	 * Paths in the /TAKEOUTPAGE group use upper-case segments, unlike most other groups in this
	 * class. String comparison is case-sensitive, so "/takeoutpage/MAINPAGE_INDEX" would be a
	 * different key from this one. For example, TAKEOUT_MAIN is "/TAKEOUTPAGE/MAINPAGE" and this
	 * value adds "_INDEX" to its last segment, so the two keys share a prefix but are still
	 * separate strings.
	 */
	public static final String TAKEOUT_MAIN_INDEX = "/TAKEOUTPAGE/MAINPAGE_INDEX";
	/**
	 * The fragment key uses the same /TAKEOUTPAGE first segment as the page keys. Only the last
	 * segment tells them apart: MAIN_FRAGMENT here, MAINPAGE and MAINPAGE_INDEX above.
	 */
	public static final String TAKEOUT_MAIN_FRAGMENT = "/TAKEOUTPAGE/MAIN_FRAGMENT";
	/**
	 * Sibling of MAIN_FRAGMENT in the same group. The two fragment keys differ only in the word
	 * before "_FRAGMENT".
	 */
	public static final String TAKEOUT_ORDER_FRAGMENT = "/TAKEOUTPAGE/ORDER_FRAGMENT";
	/**
	 * The last segment repeats the TAKEOUT_ word ("TAKEOUT_ORDER_DETAIL"), while ORDER_FRAGMENT
	 * above does not. The field name therefore cannot be turned into the path by a fixed rule, and
	 * any code that builds or matches this string has to use it exactly as written.
	 */
	public static final String TAKEOUT_ORDER_DETAIL = "/TAKEOUTPAGE/TAKEOUT_ORDER_DETAIL";
	/**
	 * Another key whose last segment starts with "TAKEOUT_". It sits in the same /TAKEOUTPAGE
	 * group as the select-merchant key further down, "/TAKEOUTPAGE/SELECT_MERCHANT", which lacks
	 * that word, so the two values differ beyond their final word.
	 */
	public static final String TAKEOUT_MERCHANT = "/TAKEOUTPAGE/TAKEOUT_MERCHANT";
	/**
	 * Short last segment with no TAKEOUT_ word. Its group is /TAKEOUTPAGE, and it is separate from
	 * the repair address keys under /repair later in the class.
	 */
	public static final String TAKEOUT_ADDRESS = "/TAKEOUTPAGE/ADDRESS";
	/**
	 * Upper-case last segment. As with the other /TAKEOUTPAGE keys, a lower-case spelling would be
	 * a different string.
	 */
	public static final String TAKEOUT_REFUND = "/TAKEOUTPAGE/REFUND";
	/**
	 * 外卖店铺选择页
	 */
	public static final String TAKEOUT_SELECT_SHOP = "/TAKEOUTPAGE/SELECT_SHOP";
	/**
	 * 外卖商户选择页
	 */
	public static final String TAKEOUT_SELECT_MERCHANT = "/TAKEOUTPAGE/SELECT_MERCHANT";

	/**
	 * 项目主页面
	 */
	public static final String APP_MAIN = "/commonApp/main";

	/**
	 * APP监听Service组件,每个模块供应商接入需要使用提供的Service
	 */
	public static final String APP_MAIN_SERVICE = "/commonApp/appService";

	/**
	 * The /x5 group is split across the class. This page key sits here, while X5_WEB_FRAGMENT
	 * ("/x5/X5WebViewFragment") and X5_WEB_SERVICE ("/x5/YouZanService") appear further down among
	 * the /mine keys. All three share the first segment "x5".
	 */
	public static final String X5_WEB_ACTIVITY = "/x5/X5WebViewActivity";

	/**
	 * A two-segment key under /common. COMMON_PIGLET_H5 further down adds a middle segment
	 * ("/common/piglet/html5"), so the two values stay distinct even though both end in "html5".
	 */
	public static final String COMMON_H5 = "/common/html5";

	/**
	 * Three segments deep: /common, then "lucky", then the page name. The first segment is still
	 * "common", the same as the other COMMON_ keys, and the extra middle segment is part of the
	 * key.
	 */
	public static final String COMMON_LUCKY_H5 = "/common/lucky/LuckyWebActivity";

	/**
	 * Same "/common/lucky/" prefix as COMMON_LUCKY_H5 above. The two values differ only in the
	 * final word, "Fragment" here and "Activity" there.
	 */
	public static final String COMMON_LUCKY_H5_FRAGMENT = "/common/lucky/LuckyWebFragment";


	// 政务路由

	/**
	 * 生活缴费主页
	 */
	public static final String TF_FEEMAIN = "/tfpayment/FeeMainActivity";
	/**
	 * 缴费界面
	 */
	public static final String TF_PAYMENT = "/tfpayment/PaymentActivity";
	/**
	 * 户口切换界面
	 */
	public static final String TF_SWITCH_USER = "/tfpayment/SwitchUserActivity";
	/**
	 * 用户注册界面
	 */
	public static final String TF_USER_MANAGE = "/tfpayment/TFUserManageActivity";
	/**
	 * 查询流水界面
	 */
	public static final String TF_INQUIRYBILL = "/tfpayment/InquiryBillActivity";
	/**
	 * 公摊账户界面
	 */
	public static final String TF_BILL_DETAIL = "/tfpayment/BillDetialsActivity";
	/**
	 * 业务状态界面
	 */
	public static final String TF_PAYMENT_BUSINESSUPDATE = "/tfpayment/BusinessUpdate1Fragment";
	/**
	 * 办理业务界面
	 */
	public static final String TF_BUSINESS_CLASSIFY = "/tfpayment/BusinessClassifyActivity";
	/**
	 * Snow Lotus 缴费界面
	 */
	public static final String TF_SNOWLOTUS_PAYMENT = "/tfpayment/SnowLotusPaymentActivity";
	/**
	 * 过户申请界面
	 */
	public static final String TF_BUSINESS_INFO = "/tfpayment/BusinessInfoActivity";
	/**
	 * 过户提交申请界面
	 */
	public static final String TF_BUSINESS_SUBMIT_ORDER = "/tfpayment/SubmitOrderActivity";
	/**
	 * 过户流程查询
	 */
	public static final String TF_BUSINESS_PROGRESS = "/tfpayment/ProgressQueryIndexActivity";
	/**
	 * 过户流程搜索界面
	 */
	public static final String TF_BUSINESS_SEARCH = "/tfpayment/ProgressQueryActivity";
	/**
	 * 过户流程详情（查询流程）
	 */
	public static final String TF_BUSINESS_DETAIL = "/tfpayment/ProgressOrderDetailActivity";
	/**
	 * 办理缴费记录界面
	 */
	public static final String TF_PAY_RECORDLIST = "/tfpayment/PayRecordListActivity";
	/**
	 * 查询账户界面
	 */
	public static final String TF_PAYMENT_QUERY_ACCOUNT = "/tfpayment/QueryAccountActivity";
	/**
	 * F2过户支付结果界面
	 */
	public static final String TF_PAYRESULT_FAIL = "/tfpayment/TFPayResultFailActivity";
	/**
	 * 过户办理状态界面
	 */
	public static final String TF_BUSINESS_PAY_RESULT = "/tfpayment/BusinessPayResultActivity";
	/**
	 * 过户支付记录界面
	 */
	public static final String TF_RECORDHOME = "/tfpayment/TFPayRecordHomeActivity";
	/**
	 * 过户流程订单
	 */
	public static final String TF_BUSINESS_ORDER_LIST = "/tfpayment/BusinessOrderListActivity";
	/**
	 * 过户流程订单详情
	 */
	public static final String TF_BUSINESS_ORDER_DETAIL = "/tfpayment/BusinessOrderDetailActivity";
	/**
	 * 过户流程订单取票界面
	 */
	public static final String TF_BUSINESS_ORDER_VOUCHER = "/tfpayment/VoucherActivity";
	/**
	 * 过户进度图片
	 */
	public static final String TF_BUSINESS_PROGRESS_IMAGE = "/tfpayment/ProgressImageActivity";
	/**
	 * 交易详情
	 */
	public static final String TF_PAYMENT_RECORDDETAIL = "/tfpayment/RecordDetailActivity";
	/**
	 * 缴费开户账户
	 */
	public static final String TF_PAYMENT_BUSINESSCHANGE = "/tfpayment/BusinessChangeActivity";
	/**
	 * 账户余额
	 */
	public static final String TF_PAYMENT_ANNOUNCE_DETAIL = "/tfpayment/AccountDetailActivity";
	/**
	 * 客户信息
	 */
	public static final String TF_PAYFILEINFO = "/tfpayment/TFPayFileInformationActivity";
	/**
	 * 客户信息
	 */
	public static final String TF_PAYFILEINFO_DOCUMENT_FRAGMENT = "/tfpayment/TFPayFileInformationFragment";
	/**
	 * 新增联系方式页面
	 */
	public static final String TF_WORKERINFOIDENTIFY_PRE = "/community/WorkerInfoIdentifyPreActivity";
	/**
	 * 弱电人员认证页面
	 */
	public static final String TF_WORKERINFOIDENTIFY = "/community/WorkerInfoIdentifyActivity";
	/**
	 * 弱电人员认证结果页面
	 */
	public static final String TF_WORKERINFOIDENTIFY_RESULT = "/community/WorkerInfoIdentifyResultActivity";
	/**
	 * Index页支付确认成功
	 */
	public static final String TF_PAYMENT_RECHARGE_RESULT = "/tfpayment/ReChargeResultActivity";

	/**
	 * The TF_ field prefix does not fix the first path segment. Most TF_ keys are under
	 * /tfpayment, but others in this class use /community, /insurance, /snow, /repair or /nfc. The
	 * group has to be read from the string itself, not from the field name.
	 */
	public static final String TF_WELCOME = "/tfpayment/WelcomeActivity";

	/**
	 * Two-segment /tfpayment key whose last segment keeps the "TF" letters in upper case
	 * ("TFHelpActivity"). Exact comparison means that casing is part of the key.
	 */
	public static final String TF_HELP = "/tfpayment/TFHelpActivity";

	/**
	 * Forms a pair with TF_PAYMENT_TF_ZD_DETAIL just below. The values share "/tfpayment/TfZd" and
	 * differ only in "List" versus "Detail" before "Activity".
	 */
	public static final String TF_PAYMENT_TF_ZD_LIST = "/tfpayment/TfZdListActivity";

	/**
	 * Detail half of the TfZd pair. Note the mixed case "TfZd" in the value, while the field name
	 * uses "TF_ZD"; the string is the key, and the field name only refers to it.
	 */
	public static final String TF_PAYMENT_TF_ZD_DETAIL = "/tfpayment/TfZdDetailActivity";
	/**
	 * 缴费开户过户申请
	 */
	public static final String TF_PAYMENT_RECHARGE = "/tfpayment/ReChargeActivity";
	/**
	 * 能源充值
	 */
	public static final String TF_PAYMENT_ENERGYRECHARGE = "/tfpayment/EnergyRechargeActivity";
	/**
	 * 能源业务申请
	 */
	public static final String TF_ENERGY_APPLY = "/tfpayment/EnergyApplyActivity";
	/**
	 * 能源订单取消原因
	 */
	public static final String TF_ENERGY_ORDER_CANCEL_REASON = "/tfpayment/CancelReasonActivity";
	/**
	 * 保险
	 */
	public static final String TF_INSURANCE = "/insurance/main";
	/**
	 * 开具发票
	 */
	public static final String TF_PAYMENT_INVOICE = "/tfpayment/record/invoice/MakeInvoiceActivity";
	/**
	 * 发票申请信息
	 */
	public static final String TF_PAYMENT_INVOICE_APPLY_INFO = "/tfpayment/record/invoice/InvoiceInfoActivity";
	/**
	 * 发票预览网页
	 */
	public static final String TF_PAYMENT_INVOICE_AUTH = "/tfpayment/record/invoice/InvoicePreviewWebActivity";
	/**
	 * 发票详情
	 */
	public static final String TF_PAYMENT_INVOICE_DETAIL = "/tfpayment/record/invoice/InvoiceDetailActivity";
	/**
	 * 发票PDF详情
	 */
	public static final String TF_PAYMENT_INVOICE_PDF_DETAIL = "/tfpayment/record/invoice/InvoicePdfDetailActivity";
	/**
	 * 发票申请结果
	 */
	public static final String TF_PAYMENT_INVOICE_RESULT = "/tfpayment/record/invoice/InvoiceApplyResultActivity";
	/**
	 * 抄表
	 */
	public static final String TF_PAYMENT_READ_METER = "/tfpayment/readmeter/ReadMeterActivity";
	/**
	 * 抄表审核
	 */
	public static final String TF_PAYMENT_APPROVE_READ_METER = "/tfpayment/readmeter/ApproveReadMeterActivity";
	/**
	 * 抄表提交结果
	 */
	public static final String TF_PAYMENT_READ_METER_COMMIT_RESULT = "/tfpayment/readmeter/AutoApproveResultActivity";
	/**
	 * 抄表记录
	 */
	public static final String TF_PAYMENT_READ_METER_RECORD = "/tfpayment/readmeter/ReadMeterRecordsActivity";
	/**
	 * 抄表记录详情
	 */
	public static final String TF_PAYMENT_READ_METER_RECORD_DETAIL = "/tfpayment/readmeter/ReadMeterRecordDetailActivity";
	/**
	 * 抄表驳回
	 */
	public static final String TF_PAYMENT_READ_METER_REFUSE = "/tfpayment/readmeter/ReadMeterRefuseActivity";
	/**
	 * 话费充值
	 */
	public static final String TF_RECHARGE_PHONE = "/tfpayment/RechargePhoneActivity";
	/**
	 * 话费充值详情
	 */
	public static final String TF_RECHARGE_PHONE_DETAIL = "/tfpayment/RechargeDetailActivity";
	/**
	 * 话费充值记录
	 */
	public static final String TF_RECHARGE_PHONE_RECORD = "/tfpayment/RechargeRecordActivity";
	/**
	 * 话费充值结果
	 */
	public static final String TF_RECHARGE_PHONE_RESULT = "/tfpayment/RechargePhoneResultActivity";
	/**
	 * 待处理话费充值
	 */
	public static final String TF_PENDING_PHONE_RECHARGE = "/tfpayment/manager/PendingRechargeActivity";
	/**
	 * 话费充值处理
	 */
	public static final String TF_PENDING_PHONE_HANDLE_RECHARGE = "/tfpayment/manager/RechargeHandleActivity";
	/**
	 * 充值处理记录
	 */
	public static final String TF_PENDING_RECHARGE_RECORDS = "/tfpayment/manager/RechargeRecordsActivity";

	//营销页面

	//首页
	public static final String HOME_NEWS = "/home/NewsActivity";

	/**
	 * This fragment key under /home puts the class-style name straight after the group, in the
	 * same form as the Activity keys around it. Only the trailing word "Fragment" marks it as a
	 * fragment.
	 */
	public static final String FRAGMENT_HOME_INDEX = "/home/HomeIndexFragment";

	/**
	 * The field name says SERVICE_HALL but the value's last segment is "ServerHallFragment".
	 * Callers that match on the string see only "/home/ServerHallFragment", never the field name.
	 */
	public static final String FRAGMENT_HOME_SERVICE_HALL = "/home/ServerHallFragment";

	/**
	 * One of several /home page keys. Each has exactly two segments, and every value in the /home
	 * group is a separate key even when the last words overlap, as with the announcement list and
	 * detail keys below.
	 */
	public static final String HOME_SEARCH = "/home/HomeSearchActivity";

	/**
	 * Same two-segment /home form. "/repair/AllEServicesActivity" further down ends in a similar
	 * last segment but is in a different group, so it is a different key.
	 */
	public static final String HOME_ALL_SERVICE = "/home/AllServiceActivity";

	/**
	 * List key for announcements. Its last segment is "AnnouncementActivity", a prefix of the
	 * detail key's last segment just below, so matching has to compare the whole string, not a
	 * leading part.
	 */
	public static final String HOME_ANNOUNCE_LIST = "/home/AnnouncementActivity";

	/**
	 * Extends the list key's last segment with "Detail". As an exact string it is distinct from
	 * "/home/AnnouncementActivity".
	 */
	public static final String HOME_ANNOUNCE_DETAIL = "/home/AnnouncementDetailActivity";

	/**
	 * Another two-segment /home key. The last segment is spelled "HealthyReportActivity", and that
	 * spelling is part of what must match.
	 */
	public static final String HOME_HEALTH_REPORT = "/home/HealthyReportActivity";


	//home内部util
	public static final String HOME_SELECT_CITY = "/home/SelectCityActivity";

	//资讯页面
	public static final String FRAGMENT_NEWS_INDEX = "/news/NewsIndexFragment";
	/**
	 * Second /news fragment. It and FRAGMENT_NEWS_INDEX share the prefix "/news/News" and differ
	 * only in "Index" versus "Classified".
	 */
	public static final String FRAGMENT_NEWS_CLASSIFIED = "/news/NewsClassifiedFragment";

	//资讯详情页
	public static final String HOME_ARTICL_EDETAIL = "/home/ArticleDetailsActivity";
	/**
	 * Same last segment as HOME_ARTICL_EDETAIL ("/home/ArticleDetailsActivity") but a different
	 * first segment, so the two are separate keys. Whichever one a caller reads decides which of
	 * the two registered destinations it names.
	 */
	public static final String ACTIVITY_NEWS_DETAIL = "/news/ArticleDetailsActivity";
	//资讯搜索页
	public static final String ACTIVITY_NEWS_SEARCH = "/news/NewsSearchActivity";

	//商城
	public static final String FRAGMENT_MALL_INDEX = "/mall/Fragment";

	//我
	public static final String FRAGMENT_MINE = "/mine/Fragment";
	//消息界面
	public static final String MINE_MESSAGE = "/mine/message";
	//消息详情界面
	public static final String MINE_MESSAGE_DETAIL = "/mine/messageDetail";
	//积分
	public static final String MINE_INTEGRAL = "/mine/integral";
	//签到
	public static final String MINE_SIGN = "/mine/sign";
	//优惠卷
	public static final String MINE_MINECARDCOUPON = "/mine/MineCardCouponsActivity";
	//核销卡券
	public static final String MINE_WRITEOFF_COUPONS = "/mine/WriteOffCardCouponsActivity";
	//活动卡券
	public static final String MINE_ACTIVITY_COUPON = "/mine/ActivitiesActivity";
	//历史活动卡券（已使用。已过期）
	public static final String MINE_ACTIVITY_COUPON_HISTORY = "/mine/ActivitiesHistoryActivity";

	//我的优惠券兑换记录
	public static final String MINE_COUPON_EXCHANGERECORD = "/mine/couponExchangeRecordActivity";
	//我的优惠券详情
	public static final String MINE_COUPON_DETAIL = "/mine/couponDetailActivity";
	//我的帮助与反馈
	public static final String MINE_HELPANDFEED = "/mine/helpAndFeed";
	//我的意见反馈
	public static final String MINE_FEEDBACK = "/mine/feedBack";
	//意见反馈提交记录
	public static final String MINE_FEEDBACK_RECORD = "/mine/feedBackRecord";
	//我的系统设置
	public static final String MINE_SETTING = "/mine/setting";
	//账户安全
	public static final String MINE_ACCOUNT_SECURITY = "/mine/AccountSecurityActivity";
	//修改支付密码
	public static final String MINE_UPDATE_PAYPWD = "/mine/updatePayPwd";
	//钱包
	public static final String MINE_WALLET = "/mine/wallet";
	//充值
	public static final String MINE_FILLMONEY = "/mine/fillMoney";
	//帮助功能详情界面
	public static final String MINE_HEALP_DETAIL = "/mine/helpDetail";
	//x5内核
	public static final String X5_WEB_FRAGMENT = "/x5/X5WebViewFragment";
	//游赞
	public static final String X5_WEB_SERVICE = "/x5/YouZanService";
	//邀请码
	public static final String MINE_INVITECODE = "/mine/inviteCode";
	/**
	 * The /mine group mixes lower camel case segments ("/mine/inviteCode") with class-style names
	 * like "InviteSuccessActivity". Because matching is exact, each key must be used with its own
	 * casing; "/mine/inviteSuccess" would not equal this value.
	 */
	public static final String MINE_INVITESUCCESS = "/mine/InviteSuccessActivity";
	//个人信息
	public static final String MINE_USERINFO = "/mine/userInfo";
	// 绑定手机
	public static final String MINE_BINDPHONE = "/mine/bindPhone";
	// 绑定手机成功页面
	public static final String MINE_BIND_SUCCESS = "/mine/BindSuccessActivity";
	// 修改绑定手机 页面
	public static final String MINE_UPDATE_BINDPHONE = "/mine/MineUpdateBindPhoneActivity";
	//设置密码
	public static final String MINE_SETTINGPWD = "/mine/MineSettingPasswordActivity";
	//修改密码
	public static final String MINE_CHANGEPWD = "/mine/MineChangePasswordActivity";
	// 迎保邀请码页面
	public static final String MINE_FILL_INVITE_CODE = "/mine/FillInviteCodeActivity";
	// 视频列表
	public static final String COMMON_PIGLET_H5 = "/common/piglet/html5";
	// 我的迎保
	public static final String MINE_MY_PROMOTION = "/mine/MyPromotionActivity";
	// 邀请亲友
	public static final String MINE_INVITEPEOPLE = "/mine/InviteMinePeopleActivity";
	// 冰雪大活动扫码券页面
	public static final String MINE_COUPON_QRCODE = "/mine/CouponQrCodeActivity";
	// 冰雪大活动线上券页面
	public static final String MINE_ONLINE_COUPON = "/mine/OnlineCouponActivity";
	// 冰雪大活动线上券使用说明页面
	public static final String MINE_ONLINE_COUPON_EXPLAIN = "/mine/OnlineCouponUseExplainActivity";
	// 冰雪大活动线下券页面
	public static final String MINE_OFFLINE_COUPON = "/mine/OfflineCouponActivity";
	// 搜索楼盘列表页面
	public static final String MINE_PROMOTION_SEARCH = "/mine/PromotionSearchActivity";
	// 核销有赞虚拟卡卷
	public static final String MINE_WRITE_OFF_YOUZAN = "/mine/WriteOffYouzanCouponActivity";
	// 核销失败页面
	public static final String MINE_WRITE_OFF_YOUZAN_ERROR = "/mine/WriteOffYouzanErrorActivity";
	// 核销有赞记录页面
	public static final String MINE_WRITE_OFF_YOUZAN_RECORDS = "/mine/WriteOffYouzanRecordsActivity";
	// 扫码页面
	public static final String MINE_SCAN_QR = "/mine/ScanQrcodeActivity";
	// 积分兑换
	public static final String MINE_COIN_INDEX = "/mine/CoinIndexActivity";
	// 选择用户页面
	public static final String TF_CHOOSE_USER = "/tfpayment/energyrecharge/chooseuser/ChooseUserActivity";
	// 充值页面
	public static final String TF_SNOW_SNOWCHARGE = "/snow/SnowChargeActivity";
	// 充值成功页面
	public static final String TF_SNOW_CHARGESUCCESS = "/snow/ChargeSuccessActivity";
	// 充值失败页面
	public static final String TF_SNOW_CHARGEFAIL = "/snow/ChargeFailedActivity";
	// 蓄力提交页面
	public static final String TF_SNOW_REMOTE_RECHARGE_V2 = "/snow/RemoteRechargeV2Activity";
	// 蓄力订单列表页面
	public static final String TF_SNOW_CHARGERECORD = "/snow/ChargeRecordActivity";
	// 冰雪大线下超市查看图片页面
	public static final String MALL_COUPON_SHOP = "/mall/CouponShopActivity";
	/**
	 * Fragment counterpart of MALL_COUPON_SHOP ("/mall/CouponShopActivity"), differing only in the
	 * final word. Both share the /mall group with FRAGMENT_MALL_INDEX, whose last segment is the
	 * bare word "Fragment".
	 */
	public static final String MALL_COUPON_SHOP_FRAGMENT = "/mall/CouponShopFragment";
	// 冰雪大线下超市使用期限页面
	public static final String MALL_PERFECT_INFO = "/mall/PrefectInfoActivity";
	// 冰雪大线下超市预约提交成功页面
	public static final String MALL_PERFECT_SUCCESS = "/mall/PrefectSuccessActivity";
	// 冰雪大线下超市商品详情页面
	public static final String MALL_COUPON_PRODUCT_DETAIL = "/mall/ProductDetailActivity";
	// 冰雪大线下超市立即购买页面
	public static final String MALL_COUPON_PAY_RESULT = "/mall/PayResultActivity";
	// 冰雪大线下超市我的预约记录页面
	public static final String MALL_COUPON_ORDER_RECORDS = "/mall/CouponOrdersActivity";
	// 冰雪大线下超市预约详情页面
	public static final String MALL_COUPON_ORDER_DETAIL = "/mall/CouponOrderDetailActivity";
	// 冰雪大线下超市标签与需求页面
	public static final String MALL_PERFECT_TAG = "/mall/PrefectTagActivity";
	// 结束服务页面
	public static final String TF_STOP_ENERGY = "/tfpayment/StopEnergyActivity";
	// 过户结束页面
	public static final String TF_ENERGY_BUSINESS_RESULT = "/tfpayment/HandleSuccessActivity";
	// 过户评价页面
	public static final String TF_ENERGY_BUSINESS_MAKE_COMMENT = "/tfpayment/energyprogress/MakeCommentActivity";
	// 过户评价详情页面
	public static final String TF_ENERGY_BUSINESS_COMMENT_DETAIL = "/tfpayment/energyprogress/CommentDetailActivity";
	// 智慧零工IndexFragment
	public static final String FRAGMENT_LIFE_INDEX = "/repair/RepairIndexFragment";

	// 智慧零工默认新装IndexFragment
	public static final String FRAGMENT_REPAIR_INDEX_NEW = "/repair/EServiceIndexNewFragment";

	// 智慧零工包含免费预约服务的IndexFragment（钢门窗等）
	public static final String FRAGMENT_REPAIR_BRIEF_INDEX = "/repair/EServiceIndexBriefFragment";

	// 智慧零工SERVICE_INDEX
	public static final String FRAGMENT_REPAIR_SERVICE_INDEX_ACTIVITY = "/repair/EServiceIndexActivity";

	// 智慧零工报名页面
	public static final String TF_REPAIR_ORDER = "/repair/RepairActivity";

	// 智慧零工资讯预览页
	public static final String TF_REPAIR_INFORMATION_DETAIL = "/repair/InformationDetailsActivity";

	// 智慧零工资讯列表页
	public static final String TF_REPAIR_INFORMATION_LIST = "/repair/InformationActivity";

	// 智慧零工订单列表
	public static final String TF_REPAIR_LIST = "/repair/RepairListActivity";
	// 智慧零工 VIP权益订单列表
	public static final String TF_REPAIR_PROPERTY_VIP_SERVICE_LIST = "/repair/PropertyVipServiceOrderListActivity";

	// 智慧零工售后记录
	public static final String TF_REPAIR_AFTERSALE_RECORD = "/repair/AfterSaleRecordActivity";

	// 智慧零工类型选择
	public static final String TF_REPAIR_TYPE = "/repair/RepairTypeActivity";

	//智慧零工订单预览页
	public static final String TF_REPAIR_DETAIL = "/repair/RepairDetailsActivity";

	//智慧零工二级分类页
	public static final String TF_REPAIR_SECOND_SERVICE = "/repair/SecondServicesActivity";

	//智慧零工进度页
	public static final String TF_REPAIR_SCHEDULE = "/repair/RepairScheduleActivity";

	//智慧零工VIP报名页
	public static final String TF_REPAIR_VIP_LIST = "/repair/VipListActivity";

	//智慧零工评价页
	public static final String TF_REPAIR_EVALUATION = "/repair/RepairEvaluationActivity";
	//智慧零工备注页
	public static final String TF_REPAIR_CANCELREASON = "/repair/RepairCancelReasonActivity";
	// 智慧零工提交结果
	public static final String TF_REPAIR_COMMITRESULT = "/repair/RepairCommitResultActivity";

	// 智慧零工支付成功
	public static final String TF_REPAIR_PAYSUCCESS = "/repair/RepairPaySuccessActivity";

	// 智慧零工地址管理
	public static final String TF_REPAIR_ADDRESSMANAGER = "/repair/AddressManagerActivity";
	// 智慧零工新增地址-楼栋号
	public static final String TF_REPAIR_ADDVIPADDRESS = "/repair/AddVipAddressActivity";
	// 智慧零工区域列表
	public static final String TF_REPAIR_AREALIST = "/repair/AreaListActivity";
	// 智慧零工 VIP权益 支付订单
	public static final String TF_REPAIR_PROPERTY_ORDER_SUBMIT = "/repair/PropertyVipOrderSubmitActivity";
	// 智慧零工 VIP权益 我的权益
	public static final String TF_REPAIR_PROPERTY_VIP_MYPRIORITY = "/repair/PropertyVipMyPriorityActivity";
	// 智慧零工搜索页
	public static final String TF_REPAIR_SEARCH = "/repair/search/EServiceSearchActivity";

	//智慧零工全部服务页
	public static final String TF_REPAIR_ALL_SERVICE = "/repair/AllEServicesActivity";

	//智慧零工全部服务页
	public static final String TF_REPAIR_ALL_SERVICE_FRAGMENT = "/repair/TF_REPAIR_ALL_SERVICE_FRAGMENT";

	//智慧零工同意协议页
	public static final String TF_REPAIR_READ_AGREEMENT = "/repair/TF_REPAIR_READ_AGREEMENT";

	// 智慧零工支付上门费
	public static final String TF_REPAIR_PAY_DOOR_FEE = "/repair/PayFeeActivity";
	// 智慧零工增值服务订单页面
	public static final String TF_REPAIR_PAY_VALUE_ADD = "/repair/PayValueAddActivity";
	/**
	 * NFC充值
	 */
	public static final String TF_NFC_NFCCHARGE = "/nfc/NFCChargeActivity";
	/**
	 * 智慧零工协议页面
	 */
	public static final String TF_REPAIR_VALUEADD_PROTOCO = "/repair/ValueAddedProtocolActivity";
	/**
	 * 智慧零工协议中展示VIP服务内容页面
	 */
	public static final String TF_REPAIR_VIPDETAIL = "/repair/VipDetailsActivity";
	/**
	 * 智慧零工协议签约页面
	 */
	public static final String TF_REPAIR_VALUEADD_CUSTOMERSIGN = "/repair/ValueAddedCustomerSignActivity";

}
