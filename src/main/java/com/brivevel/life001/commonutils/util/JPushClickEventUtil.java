/*
 * Turns a tapped push notification into in-app navigation and related server calls, through one
 * lazily created shared instance. ClickEvent first lowers the stored launcher-badge count. It then
 * picks an ARouter path by the bean's type string and passes the bean's values along, for some
 * types also marking a message group read. Last, for logged-in users, it reports the click by
 * message id. tfPayClick does only the badge step, and both methods share the counter kept under
 * the "jpush_number" key in Utils.getSpUtils().
 */
package com.brivevel.life001.commonutils.util;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.JPushBean;
import com.brivevel.life001.commonutils.bean.TFUser;
import com.brivevel.life001.commonutils.bean.TFUserData;
import com.brivevel.life001.commonutils.bean.UpdateTFpayMsgDotEvent;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.api.RequestHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 点击推送
 */
public class JPushClickEventUtil {

    /**
     * Created on the first getInstance call and reused afterwards; the class keeps no other state.
     */
    private static JPushClickEventUtil pushClickEventUtil;

    private JPushClickEventUtil() {

    }

    public static JPushClickEventUtil getInstance() {
        if (null == pushClickEventUtil) { //如果为空，第一个进入同步代码块
            synchronized (JPushClickEventUtil.class) {
                if (null == pushClickEventUtil) { //如果为空进入if创建实例，不为空不再继续创建
                    pushClickEventUtil = new JPushClickEventUtil();
                }
            }
        }
        return pushClickEventUtil;
    }

    /**
     * Handles one notification tap: a null bean does nothing at all, while a null type still
     * adjusts the badge but skips routing and the click report.
     */
    public void ClickEvent(JPushBean bean) {
        if (bean == null) {
            return;
        } else {
            // The badge update is skipped when Build.BRAND is exactly "Xiaomi" (case-sensitive).
            // Otherwise the stored count drops by one and is saved before the badge is set: a
            // stored 3 becomes 2 and the badge shows 2, while a stored 1 or a missing key (read as
            // 0) gives 0 or -1, which is saved as is and the badge is removed.
            if (!"Xiaomi".equals(Build.BRAND)) {
                int number = Utils.getSpUtils().getInt("jpush_number", 0);
                number = number - 1;
                Utils.getSpUtils().put("jpush_number", number);
                if (number > 0) {
                    ShortcutBadger.applyCount(ContextUtils.getContext().getApplicationContext(), number);
                } else {
                    ShortcutBadger.removeCount(ContextUtils.getContext().getApplicationContext());
                }
            }
            // Read once here so the TFT_PAY cases can match the notification's value against the
            // saved user's accounts; it is null when nothing was saved.
            TFUser tfUser = (TFUser) Utils.getSpUtils().getObject("tfuser");
            if (bean.getType() == null) {
                return;
            } else {
                String type = bean.getType();
                // Routing is by exact string match; a type with no case here opens nothing but
                // still reaches the click report below. need_login is left out for
                // M_OTO_ORDER_PROCESS, TFT_PAY_ZZCB_FAIL and H5, and FLAG_ACTIVITY_NEW_TASK is
                // left out for TFT_PAY_CB and TFT_PAY_ZZCB_FAIL.
                switch (type) {
                    case "U_REPAIR_ORDER_PROCESS": //报修订单流程
                    case "U_REPAIR_ORDER_PAY": //：报修订单待支付
                    case "U_REPAIR_ORDER_AFTER_SALE_FINISH": //：报修订单售后完成，status为AFTER_SALE
                    case "U_REPAIR_ORDER_CREATE": //：报修订单创建
                    case "U_REPAIR_ORDER_CANCEL": //：报修订单取消
                    case "U_REPAIR_ORDER_COMMENT": //报修订单评价
                    case "TF_REPAIR_ORDER_COMMENT": //报修订单评价
                    case "TF_REPAIR_ORDER_CREATE": //报修订单的创建
                    case "TF_REPAIR_ORDER_USER_PAY_NOTIFICATION":
                    case "TF_REPAIR_ORDER_USER_PAY_APPEND_NOTIFICATION":
                        // The status extra is empty for the nine other repair types that share
                        // this branch, and value is passed as the order id.
                        ARouter.getInstance()
                                .build("/repair/RepairDetailsActivity")
                                .withBoolean("need_login", true)
                                .withString("status", "U_REPAIR_ORDER_AFTER_SALE_FINISH".equals(bean.getType()) ? "AFTER_SALE" : "")
                                .withString("id", bean.getValue())
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        // Marks the REPAIR message group read for the current user right after
                        // navigation; the callbacks are empty, so a failed request is ignored and
                        // the screen already opened is unaffected.
                        RequestHelper.Companion.get().getCommApi().readAllMsg(Data.getUserId(), "REPAIR")
                                .compose(RxScheduler.autoDispose())
                                .compose(RxScheduler.sync())
                                .subscribe(new AppCallBack<EmptyData>() {
                                    @Override
                                    protected void finished(boolean success) { }

                                    @Override
                                    protected void onSuccess(EmptyData data) { }

                                    @Override
                                    protected void onFail(ApiException apiException) { }
                                });
                        break;
                    case "RECHARGE_ORDER_REFUND_SUCCESS": //：充值订单退款成功
                    case "RECHARGE_ORDER_REFUND_FAIL":
                    case "RECHARGE_ORDER_DO_SUCCESS": //：充值订单执行成功
                    case "RECHARGE_ORDER_DO_FAIL":  //：充值订单执行失败
                        // value is passed as orderId; the refund and execution outcomes all open
                        // the same detail screen.
                        ARouter.getInstance()
                                .build("/tfpayment/RechargeDetailActivity")
                                .withString("orderId", bean.getValue())
                                .withBoolean("need_login", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    case "REFUND_MONEY_MESSAGE": //: 退款消息
                        // value is passed as refundReturnId.
                        ARouter.getInstance()
                                .build("/mine/MineRefundDetailsActivity")
                                .withString("refundReturnId", bean.getValue())
                                .withBoolean("need_login", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    case "WY_RECEIPT_REPAIR_PUSH": //: 物业收到一个新的报修订单
                        ARouter.getInstance()
                                .build("/repair/repair_list")
                                .withBoolean("need_login", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    case "AGENCY_ORDER_BALANCE": //：待支付代购消息
                        // value is passed as orderId, and the screen title is fixed to the
                        // pending-payment text.
                        ARouter.getInstance()
                                .build("/tfpayment/BusinessOrderDetailActivity")
                                .withString("orderId", bean.getValue())
                                .withString("title", "待支付")
                                .withBoolean("need_login", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    case "M_OTO_ORDER_PROCESS"://超市订单流程
                        ARouter.getInstance()
                                .build("/TAKEOUTPAGE/TAKEOUT_ORDER_DETAIL")
                                .withString("orderId", bean.getValue())
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    // Both value and value2 are required; if either is empty the method returns at
                    // once, skipping the read-all request and the final click report.
                    case "TFT_PAY_ZD":
                    case "TFT_PAY_QF":
                        if (TextUtils.isEmpty(bean.getValue2()) || TextUtils.isEmpty(bean.getValue())) {
                            return;
                        }
                        // Stores the saved user through Data.setTFUser before searching, then
                        // opens the fee screen for the first bound account whose yhbh equals
                        // value, with value2 as type; the break leaves only the for loop, so the
                        // TFT_PAY read-all request below still runs whether or not an account
                        // matched.
                        if (tfUser != null && tfUser.getBdyhList() != null) {
                            Data.setTFUser(tfUser);
                            for (TFUser.BdyhListBean bdyhListBean : tfUser.getBdyhList()) {
                                if (bean.getValue().equals(bdyhListBean.getYhbh())) {
                                    ARouter.getInstance()
                                            .build("/tfpayment/FeeMainActivity")
                                            .withBoolean("need_login", true)
                                            .withString("yhbh", bean.getValue())
                                            .withString("type", bean.getValue2())
                                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .navigation();
                                    break;
                                }
                            }
                        }
                        // On success the UpdateTFpayMsgDotEvent(true) post is delayed by 1000 ms
                        // through a Handler created here; failures are ignored.
                        RequestHelper.Companion.get().getCommApi().readAllMsg(Data.getUserId(), "TFT_PAY")
                                .compose(RxScheduler.autoDispose())
                                .compose(RxScheduler.sync())
                                .subscribe(new AppCallBack<EmptyData>() {
                                    @Override
                                    protected void onSuccess(EmptyData data) {
                                        new Handler().postDelayed(() ->
                                                EventBus.getDefault().post(new UpdateTFpayMsgDotEvent(true)), 1000);
                                    }

                                    @Override
                                    protected void finished(boolean success) { }

                                    @Override
                                    protected void onFail(ApiException apiException) { }
                                });
                        break;
                    // Same empty checks and early return as the ZD/QF case, but no read-all
                    // request is made here.
                    case "TFT_PAY_CB":  //抄表通知
                        if (TextUtils.isEmpty(bean.getValue2()) || TextUtils.isEmpty(bean.getValue())) {
                            return;
                        }
                        // The null test is on getBdyhList, yet the loop walks
                        // Data.getTFUser().getUserBeans() after storing the user, passing the
                        // first UserBean whose YHBH equals value as a Serializable, with value2 as
                        // ynlx.
                        if (tfUser != null && tfUser.getBdyhList() != null) {
                            Data.setTFUser(tfUser);
                            for (TFUserData.UserBean userBeans : Data.getTFUser().getUserBeans()) {
                                if (bean.getValue().equals(userBeans.getYHBH())) {
                                    ARouter.getInstance()
                                            .build("/tfpayment/readmeter/ReadMeterActivity")
                                            .withBoolean("need_login", true)
                                            .withString("ynlx", bean.getValue2())
                                            .withSerializable("tfuser", userBeans)
                                            .navigation();
                                    break;
                                }
                            }
                        }
                        break;
                    case "FEEDBACK_MESSAGE": //： 意见反馈
                        ARouter.getInstance()
                                .build("/mine/feedBackRecord")
                                .withBoolean("need_login", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    case "RECHARGE_ORDER_STAY_HANDLER": //充值待接单
                        // value is passed as orderId to the manager-side handling screen.
                        ARouter.getInstance()
                                .build("/tfpayment/manager/RechargeHandleActivity")
                                .withString("orderId", bean.getValue())
                                .withBoolean("need_login", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    case "TFT_PAY_ZZCB_FAIL": //： 自主抄表识别失败
                        // value is passed as the record id, and fromManager false opens the record
                        // in its user-side form.
                        ARouter.getInstance()
                                .build("/tfpayment/readmeter/ReadMeterRecordDetailActivity")
                                .withString("id", bean.getValue())
                                .withBoolean("fromManager", false)
                                .navigation();
                        break;
                    case "H5":  //h5
                        // value is used directly as the page url, without decoding or token.
                        ARouter.getInstance()
                                .build("/common/html5")
                                .withString("url", bean.getValue())
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    // value is URL-decoded as UTF-8 and Data.getPigToken's result is appended; its
                    // argument is true when the decoded url has no '?' and false when it already
                    // has a query. On UnsupportedEncodingException only the stack trace is printed
                    // and no page opens.
                    case "PIG_PUSH": //h5带token
                        try {
                            String url = URLDecoder.decode(bean.getValue(), "utf-8");
                            ARouter.getInstance()
                                    .build("/common/html5")
                                    .withString("url", url + Data.getPigToken(!url.contains("?")))
                                    .withBoolean("need_login", true)
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .navigation();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    // These two types pass the bean's messageId rather than value.
                    case "PURE_MESSAGE":
                    case "TFT_PAY_MSG":
                        ARouter.getInstance()
                                .build("/mine/messageDetail")
                                .withBoolean("need_login", true)
                                .withString("messageId", bean.getMessageId())
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    // Opens a list screen, so no value from the bean is passed.
                    case "TF_REPAIR_SERVICE_ORDER_DISCOUNT":
                        ARouter.getInstance()
                                .build("/repair/PropertyVipServiceOrderListActivity")
                                .withBoolean("need_login", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                    case "ORDER_INFO":
                        ARouter.getInstance()
                                .build("/mine/Order/detail")
                                .withString("orderId", bean.getValue())
                                .withBoolean("need_login", true)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        break;
                }
            }
            // Only logged-in users report the click; the report sends messageId, and its empty
            // callbacks ignore both the result and any failure.
            if (!Data.isLogin()) {
                return;
            }
            RequestHelper.Companion.get().getCommApi().pushMessageClick(Data.getUserId(), bean.getMessageId())
                    .compose(RxScheduler.autoDispose())
                    .compose(RxScheduler.sync())
                    .subscribe(new AppCallBack<String>() {
                        @Override
                        protected void finished(boolean success) {

                        }

                        @Override
                        protected void onSuccess(String s) {

                        }

                        @Override
                        protected void onFail(ApiException apiException) {

                        }
                    });
        }
    }

    /**
     * Repeats only the badge decrement of ClickEvent, with the same Xiaomi skip and the same
     * "jpush_number" key, without routing or reporting.
     */
    public void tfPayClick() {
        if (!"Xiaomi".equals(Build.BRAND)) {
            int number = Utils.getSpUtils().getInt("jpush_number", 0);
            number = number - 1;
            Utils.getSpUtils().put("jpush_number", number);
            if (number > 0) {
                ShortcutBadger.applyCount(ContextUtils.getContext().getApplicationContext(), number);
            } else {
                ShortcutBadger.removeCount(ContextUtils.getContext().getApplicationContext());
            }
        }

    }
}
