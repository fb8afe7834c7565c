/*
 * Backs the "mine" screen with three menu lists, each shown through its own BaseQuickAdapter:
 * repair order states, mall coupon orders, and an "other" list of service, invite and settings
 * entries. Each method that starts a network request runs it as an Rx call with the shared
 * AppCallBack shape and sends the result to the view, to the global Data user, or back into a menu
 * builder. The other list lives in otherMenus. getSystemSettingMenus rebuilds it from scratch, and
 * the permission callbacks later insert items next to settingItem, so a rebuild has to be followed
 * by new permission queries. Badge counts come from two-step request chains that end by calling
 * the repair or mall menu builder again.
 */
package com.brivevel.life001.mine.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.MineMenusBean;
import com.brivevel.life001.commonutils.bean.MineThemeBean;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent;
import com.brivevel.life001.commonutils.bean.UnReadMsgCount;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.customer.CustomerBean;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean;
import com.brivevel.life001.commonutils.bean.customer.CustomerType;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.theme.TabThemeManager;
import com.brivevel.life001.commonutils.util.ActivityUtils;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.DateUtil;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.GsonUtil;
import com.brivevel.life001.commonutils.util.MMKVUtils;
import com.brivevel.life001.commonutils.util.PhoneHelper;
import com.brivevel.life001.commonutils.util.ServerLinkUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.TabItem;
import com.brivevel.life001.mine.base.MineBasePresenter;
import com.brivevel.life001.mine.bean.ApproveReadMeter;
import com.brivevel.life001.mine.bean.CardApplyPersonBean;
import com.brivevel.life001.mine.bean.StorePersonAuthorityBean;
import com.brivevel.life001.mine.bean.V3UserInfoBean;
import com.brivevel.life001.resource.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the three adapters, the permission beans cached from the server, and the fixed menu item
 * instances that permission responses insert into otherMenus.
 */
public class MineMainPresenter extends MineBasePresenter<MineMainContract.IMineMainView>
        implements MineMainContract.IMineMainPresenter {

    /**
     * Base for every coupon order link. getMallCouponMenus appends "/#/order?status=" and a status
     * code to it, and getMallOrderCount passes it back in once counts are known.
     */
    private final String mMallTarget = "https://api.app-host.example/h5/cardSys";

    /**
     * Filled only by getRepairMenus. Each setNewData call there replaces all four items.
     */
    public BaseQuickAdapter<MineMenusBean, BaseViewHolder> mRepairMenuAdapter;
    /**
     * Filled only by getMallCouponMenus. Its items carry URLs instead of postcards.
     */
    public BaseQuickAdapter<MineMenusBean, BaseViewHolder> mMallCouponAdapter;
    /**
     * Receives otherMenus through getSystemSettingMenus. The permission callbacks then edit
     * otherMenus in place and call notifyDataSetChanged on this adapter.
     */
    public BaseQuickAdapter<MineMenusBean, BaseViewHolder> mSettingAdapter;
    /**
     * Cleared and refilled by getSystemSettingMenus. checkCanApproveMeter, getCardApplyPerson and
     * getStorePersonAuthority insert into it afterwards, using settingItem or cardApplyManager as
     * the anchor found with indexOf.
     */
    private final List<MineMenusBean> otherMenus = new ArrayList<>();

    /**
     * Field initializers and the instance initializer blocks below run after super(view) returns,
     * so the item fields and all three adapters exist by the end of construction.
     */
    MineMainPresenter(MineMainContract.IMineMainView view) {
        super(view);
    }

    // 设置 item
    private final MineMenusBean settingItem = new MineMenusBean("设置",
            R.drawable.icon_mine_setting,
            ARouter.getInstance().build("/mine/setting"),
            "",
            0);

    // 卡片申领管理 item
    private final MineMenusBean cardApplyManager = new MineMenusBean("卡片申领管理",
            R.drawable.icon_menu_card_aaply_manager, null, "", 0);

    // 抄表审核 item
    private final MineMenusBean approveReadMeter = new MineMenusBean("抄表审核",
            R.drawable.icon_menu_approve_read_meter,
            ARouter.getInstance().build("/tfpayment/readmeter/ApproveReadMeterActivity"),
            "", 0);

    /**
     * This one instance is inserted on every grant, which is what lets the contains check in
     * getStorePersonAuthority avoid duplicates. Its postcard is null, so a click reaches the title
     * branch in mSettingAdapter, which calls jumpStorePersonAuthority.
     */
    private final MineMenusBean storePersonAuthority = new MineMenusBean("卡券审核",
            R.drawable.icon_store_person_authority,
            null, "", 0);

    /**
     * Set only when the card-apply permission response has hasAuth "Y". Until then,
     * jumpCardApplyPerson returns without doing anything.
     */
    private CardApplyPersonBean mCardApplyPersonBean;
    /**
     * Set only when the store-authority response has hasAuthority "Y". jumpStorePersonAuthority
     * returns silently while this is null.
     */
    private StorePersonAuthorityBean mStorePersonAuthorityBean;

    {
        // Binds each repair item with a themed icon if one exists, otherwise the local drawable,
        // plus the theme font color and a numeric badge. A click opens the item's postcard.
        mRepairMenuAdapter = new BaseQuickAdapter<MineMenusBean, BaseViewHolder>(com.brivevel.life001.mine.R.layout.mine_menu_item_style0) {
            @Override
            protected void convert(BaseViewHolder helper, MineMenusBean item) {
                ImageView imageView = helper.getView(com.brivevel.life001.mine.R.id.iv_icon);
                TextView textView = helper.getView(com.brivevel.life001.mine.R.id.tv_title);
                TextView tvPoint = helper.getView(com.brivevel.life001.mine.R.id.view_dot);

                // 优先使用按标题获取的主题图标，否则使用本地图标
                String themeIconUrl =
                        TabThemeManager.INSTANCE.getMineRepairIconUrlByName(item.getTitle());
                // An empty string from the theme manager means no themed icon exists for this
                // title, so the local resource id is used instead.
                if (!themeIconUrl.isEmpty()) {
                    GlideUtil.getInstance().loadUrlNoDefault(imageView, themeIconUrl);
                } else {
                    imageView.setImageResource(item.getResId());
                }
                textView.setText(item.getTitle());

                // 应用主题字体颜色
                textView.setTextColor(TabThemeManager.INSTANCE.getMineRepairItemFontColor());

                // The count becomes the badge text. For example, showNum 3 shows "3" and makes the
                // badge visible, while 0 or less hides it with GONE so it takes no space.
                if (item.getShowNum() > 0) {
                    tvPoint.setText(item.getShowNum() + "");
                    tvPoint.setVisibility(View.VISIBLE);
                } else {
                    tvPoint.setVisibility(View.GONE);
                }

                // The listener is set again on every bind, so a recycled holder always acts on the
                // item currently bound to it rather than an earlier one.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Items built without a postcard do nothing when clicked in this adapter.
                        if (item.getPostcard() != null) {
                            item.getPostcard().navigation();
                        }
                    }
                });
            }
        };
    }

    {
        // Renders the same way as the repair adapter but uses the mall icon and color lookups. A
        // click opens the lucky web activity with the item's URL as "target" and "user" as
        // includeInfo.
        mMallCouponAdapter = new BaseQuickAdapter<MineMenusBean, BaseViewHolder>(com.brivevel.life001.mine.R.layout.mine_menu_item_style0) {
            @Override
            protected void convert(BaseViewHolder helper, MineMenusBean item) {
                ImageView imageView = helper.getView(com.brivevel.life001.mine.R.id.iv_icon);
                TextView textView = helper.getView(com.brivevel.life001.mine.R.id.tv_title);
                TextView tvPoint = helper.getView(com.brivevel.life001.mine.R.id.view_dot);

                // 优先使用按标题获取的主题图标，否则使用本地图标
                String themeIconUrl =
                        TabThemeManager.INSTANCE.getMineMallIconUrlByName(item.getTitle());
                if (!themeIconUrl.isEmpty()) {
                    GlideUtil.getInstance().loadUrlNoDefault(imageView, themeIconUrl);
                } else {
                    imageView.setImageResource(item.getResId());
                }
                textView.setText(item.getTitle());

                // 应用主题字体颜色
                textView.setTextColor(TabThemeManager.INSTANCE.getMineMallItemFontColor());

                if (item.getShowNum() > 0) {
                    tvPoint.setText(item.getShowNum() + "");
                    tvPoint.setVisibility(View.VISIBLE);
                } else {
                    tvPoint.setVisibility(View.GONE);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The coupon items are built with null postcards, so this URL is their
                        // only click route. Each URL is mMallTarget plus the order status path.
                        if (item.getUrl() != null) {
                            ARouter.getInstance().build("/common/lucky/LuckyWebActivity")
                                    .withString("target", item.getUrl())
                                    .withString("includeInfo", "user")
                                    .navigation();
                        }
                    }
                });
            }
        };
    }

    {
        // Binds each item into a TabItem view, using a themed icon URL when there is one and the
        // local icon otherwise. The item count goes straight to showDot.
        mSettingAdapter = new BaseQuickAdapter<MineMenusBean, BaseViewHolder>(com.brivevel.life001.mine.R.layout.mine_other_menu_item) {
            @Override
            protected void convert(BaseViewHolder helper, MineMenusBean item) {
                TabItem tabItem = helper.getView(com.brivevel.life001.mine.R.id.item_menu);

                // 优先使用按标题获取的主题图标，否则使用本地图标
                String themeIconUrl =
                        TabThemeManager.INSTANCE.getMineOtherIconUrlByName(item.getTitle());
                if (!themeIconUrl.isEmpty()) {
                    tabItem.setIconUrl(themeIconUrl);
                } else {
                    tabItem.setIcon(item.getResId());
                }
                tabItem.setTitle(item.getTitle());

                // 应用主题字体颜色
                tabItem.setTitleColor(TabThemeManager.INSTANCE.getMineOtherItemFontColor());

                tabItem.showDot(item.getShowNum());

                // A click first follows the postcard if there is one, then dispatches on the
                // title. Items with null postcards, such as 在线客服 or 卡片申领管理, act only through that
                // title match.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getPostcard() != null) {
                            item.getPostcard().navigation();
                        }
                        // The dispatch compares against the exact title strings given to the
                        // MineMenusBean constructors, so a title changed in one place but not the
                        // other stops that item from responding. The 设置 item matches no branch and
                        // only navigates.
                        if (item.getTitle().equals("在线客服")) {
                            getOnlineCustomerInfo();
                        } else if (item.getTitle().equals("分享APP")) {
                            getCustomerInfo(CustomerType.APP_DOWN_LOAD_SERVICE);
                        } else if (item.getTitle().equals("微信公众号")) {
                            getCustomerInfo(CustomerType.WX_PUB_SERVICE);
                        } else if (item.getTitle().equals("卡片申领管理")) {
                            jumpCardApplyPerson();
                        } else if (item.getTitle().equals("卡券审核")) {
                            jumpStorePersonAuthority();
                        }
                    }
                });
            }
        };
    }

    /**
     * Resets the repair and mall lists with zero badges and rebuilds the other list. The real
     * counts come later when getRepairListCount and getMallOrderCount call the same builders
     * again.
     */
    public void getTopMenus(String countJson) {
        // 维修项
        getRepairMenus(0, 0);

        // 商城项
        getMallCouponMenus(mMallTarget, 0, 0);

        // 其他设置项
        getSystemSettingMenus();
    }

    /**
     * handlingCount feeds the 处理中 badge and afterSaleCount the 售后中 badge. 质保中 and 已完成 always show 0.
     * pagerPosition 0–3 follows the order of the four items.
     */
    public void getRepairMenus(int handlingCount, int afterSaleCount) {
        List<MineMenusBean> items = new ArrayList<>();
        items.add(new MineMenusBean("处理中",
                com.brivevel.life001.mine.R.drawable.ic_menu_repair_handing,
                ARouter.getInstance().build("/repair/RepairListActivity").withInt("pagerPosition", 0),
                "", handlingCount));
        items.add(new MineMenusBean("质保中",
                com.brivevel.life001.mine.R.drawable.ic_menu_repair_warranty,
                ARouter.getInstance().build("/repair/RepairListActivity").withInt("pagerPosition", 1),
                "", 0));
        items.add(new MineMenusBean("售后中",
                com.brivevel.life001.mine.R.drawable.ic_menu_repair_aftersale,
                ARouter.getInstance().build("/repair/RepairListActivity").withInt("pagerPosition", 2),
                "", afterSaleCount));
        items.add(new MineMenusBean("已完成",
                com.brivevel.life001.mine.R.drawable.ic_menu_repair_finish,
                ARouter.getInstance().build("/repair/RepairListActivity").withInt("pagerPosition", 3),
                "", 0));
        // Replaces the adapter data wholesale. For example, the repair count chain ending with
        // getRepairMenus(5, 2) shows badges 5 and 2 on 处理中 and 售后中.
        mRepairMenuAdapter.setNewData(items);
    }

    public void getMallCouponMenus(String target, int toPayCount, int usableCount) {
        List<MineMenusBean> items = new ArrayList<>();

        // For example, a target T gives T + "/#/order?status=STAY_PAY" for 待支付 and T +
        // "/#/order?status=ALL" for 全部.
        String baseUrl = target + "/#/order?status=";

        // toPayCount is the 待支付 badge and usableCount the 可使用 badge. These items have no postcard and open
        // through the mall adapter's url click.
        items.add(new MineMenusBean("待支付",
                com.brivevel.life001.mine.R.drawable.ic_menu_coupon_unpaid,
                null,
                baseUrl + "STAY_PAY", toPayCount));
        items.add(new MineMenusBean("可使用",
                com.brivevel.life001.mine.R.drawable.ic_menu_coupon_usable,
                null,
                baseUrl + "STAY_VERIFY", usableCount));
        items.add(new MineMenusBean("已过期", com.brivevel.life001.mine.R.drawable.ic_menu_coupon_expired,
                null,
                baseUrl + "EXPIRED", 0));
        items.add(new MineMenusBean("全部",
                com.brivevel.life001.mine.R.drawable.ic_menu_coupon_all,
                null,
                baseUrl + "ALL", 0));
        // The badges reflect only the counts passed in. getTopMenus passes zeros, and
        // getMallOrderCount passes the counts fetched from the server.
        mMallCouponAdapter.setNewData(items);
    }

    /**
     * Rebuilds the list in this order: 在线客服, 微信公众号, an optional 填写邀请码, an optional 我的推广, 设置, and
     * an optional 二维码邀请. Clearing otherMenus first removes any permission items inserted earlier.
     */
    public void getSystemSettingMenus() {
        otherMenus.clear();
        List<MineMenusBean> items = new ArrayList<>();
        // 在线客服
        items.add(new MineMenusBean("在线客服", R.drawable.icon_mine_service,
                null,
                "", 0));


        // 微信公众号
        items.add(new MineMenusBean("微信公众号", R.drawable.icon_mine_wechat, null, "", 0));
        //填写邀请码
        User user = Data.getUser();
        // With no cached user, only the two service items and 设置 are added.
        if (user != null) {
            int newUser = user.getNewUser();
            // beInvited is checked before newUser, so a user with both flags at 1 gets the
            // bind-success page rather than the fill-in page, and at most one 填写邀请码 item is ever
            // added.
            if (user.getBeInvited() == 1) {
                MineMenusBean itemB = new MineMenusBean("填写邀请码",
                        R.drawable.icon_menu_inviter,
                        ARouter.getInstance().build("/mine/BindSuccessActivity").withBoolean("need_login", true),
                        "", 0);
                items.add(itemB);
            } else if (newUser == 1) {
                MineMenusBean itemA = new MineMenusBean("填写邀请码",
                        R.drawable.icon_menu_inviter,
                        ARouter.getInstance().build("/mine/FillInviteCodeActivity").withBoolean("need_login", true),
                        "", 0);
                items.add(itemA);
            }
            // Independent of the invite branch: a promoter can see both 填写邀请码 and 我的推广.
            if (user.getPromoterFlag() == 1) {
                MineMenusBean itemC = new MineMenusBean("我的推广",
                        R.drawable.icon_menu_inviter,
                        ARouter.getInstance().build("/mine/MyPromotionActivity").withBoolean("need_login", true),
                        "", 0);
                items.add(itemC);
            } 
        }
        // Always added, because it is the anchor the permission callbacks insert after. If it were
        // absent, indexOf would return -1 and the ++idx insert would land at index 0.
        items.add(settingItem);

        // 添加二维码邀请（只有员工才有）
        if (user != null && "Y".equals(user.getIsEmployee())) {
            items.add(new MineMenusBean("二维码邀请", R.drawable.icon_menu_invite_code,
                    ARouter.getInstance().build("/mine/inviteCode").withBoolean("need_login", true),
                    "", 0));
        }

        // The finished list is copied into otherMenus, so callbacks that insert later change this
        // list and not the local one.
        otherMenus.addAll(items);

        // Hands otherMenus to the adapter. Later permission inserts then call notifyDataSetChanged
        // instead of setting new data.
        mSettingAdapter.setNewData(otherMenus);
    }

    /**
     * Does nothing when not logged in. In that case finished never runs, so the view gets no
     * onLoadFinish call from this method.
     */
    @Override
    public void getUserInfo(boolean needToast) {
        // 未登录时不尝试刷新用户信息
        if (!Data.isLogin()) {
            return;
        }
        // The subscription is passed to addDisposable when subscribed, then composed with
        // RxScheduler.sync before the callback is attached. The other requests in this presenter
        // follow the same chain.
        getCommonApi().getUserInfo(Data.getUserId()).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<User>() {
            @Override
            protected void onSuccess(User user) {
                if (user != null && mView != null) {
                    // 保存用户信息到全局
                    Data.updateUser(user, true);
                    mView.notifyUserInfo(user);
                    // 刷新推广菜单显示状态
                    getSystemSettingMenus();
                }
            }

            @Override
            protected void onFail(ApiException e) {
                // Errors are silent unless the caller asked for a toast. A null exception or null
                // message falls back to the default text.
                if (!needToast) {
                    return;
                }
                String message = (e != null && e.getMessage() != null) ? e.getMessage() : "刷新失败";
                ToastUtils.showErrorToast(message);
            }

            @Override
            protected void finished(boolean success) {
                // Runs after success and after failure, so the view can end its loading or refresh
                // state either way.
                if (mView != null) {
                    mView.onLoadFinish(success);
                }
            }
        });
    }

    @Override
    public void getV3UserInfo() {
        // Skipped entirely when logged out, so the menus keep whatever state they had.
        if (!Data.isLogin()) {
            return;
        }
        getMineApi().getV3UserInfo(Data.getUserId()).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<V3UserInfoBean>() {
            @Override
            protected void onSuccess(V3UserInfoBean info) {
                if (info != null) {
                    // 同步V3特有字段到用户数据
                    User user = Data.getUser();
                    // Copies the invite and promoter flags onto the cached user and saves it, so
                    // the rebuild below sees the new values.
                    if (user != null) {
                        user.setNewUser(info.getNewUser());
                        user.setBeInvited(info.getBeInvited());
                        user.setPromoterFlag(info.getPromoterFlag());
                        user.setInviteCode(info.getInviteCode());
                        // Registration time is copied only when both the nested user info and the
                        // new value are present. Otherwise the old value stays.
                        if (user.getUserInfo() != null && info.getRegTime() != null) {
                            user.getUserInfo().setRegTime(info.getRegTime());
                        }
                        Data.updateUser(user, true);
                    }
                    // 刷新菜单以显示推广入口等
                    getSystemSettingMenus();
                    // 重建去掉了权限项，重新查询后加回
                    checkCanApproveMeter();
                    getCardApplyPerson();
                    getStorePersonAuthority();
                }
            }

            // On failure the menus stay as they were last built, including any permission items
            // still in otherMenus.
            @Override
            protected void onFail(ApiException e) {
                // V3信息非关键，静默失败
            }

            @Override
            protected void finished(boolean success) {
            }
        });
    }

    @Override
    public void getUnReadMsgCount() {
        if (!Data.isLogin()) {
            return;
        }
        getCommonApi().getUnReadMsgCount(Data.getUserId()).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync()).subscribe(new AppCallBack<UnReadMsgCount>() {
            @Override
            protected void onSuccess(UnReadMsgCount count) {
                if (mView != null) {
                    mView.showCouponPoint(count.getCoupon() != null && count.getCoupon() > 0);
                    mView.showRepairPoint(count.getRepair() != null && count.getRepair() > 0);
                }

            }

            @Override
            protected void onFail(ApiException e) {
                // Error handling is left to handleError, which comes from the base presenter.
                handleError(e);
            }

            @Override
            protected void finished(boolean success) {

            }
        });
    }

    @Override
    public void readAllMsg(String type) {
        // Only errors are acted on, and both the success and finished callbacks are empty.
        getCommonApi().readAllMsg(Data.getUserId(), type).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<EmptyData>() {
            @Override
            protected void onFail(ApiException e) {
                handleError(e);
            }

            @Override
            protected void finished(boolean success) {

            }

            @Override
            protected void onSuccess(EmptyData count) {

            }
        });
    }

    @Override
    public void checkCanApproveMeter() {
        getMineApi().checkCanApproveMeter(Data.getUserId()).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync()).subscribe(
                new AppCallBack<ApproveReadMeter>() {
                    @Override
                    protected void onSuccess(ApproveReadMeter data) {
                        // Only state "Y" changes the list. Any other state leaves an existing 抄表审核
                        // item in place, since nothing here removes it.
                        if ("Y".equals(data.getState())) {
                            // 已经展示了就不再展示了
                            if (otherMenus.contains(approveReadMeter)) {
                                return;
                            }
                            // Inserts right below 卡片申领管理 if it is present, otherwise right below
                            // 设置. For example, [设置, X] becomes [设置, 卡片申领管理, X] after the card
                            // grant, and then [设置, 卡片申领管理, 抄表审核, X] after this one.
                            int idx;
                            // 卡片申领管理是一项，抄表项在其下方
                            if (otherMenus.contains(cardApplyManager)) {
                                idx = otherMenus.indexOf(cardApplyManager);
                            } else {
                                idx = otherMenus.indexOf(settingItem);
                            }
                            // The pre-increment puts the item after the anchor. If the approve
                            // response arrives before the card grant, the list is [设置, 抄表审核], and
                            // the later card insert turns it into [设置, 卡片申领管理, 抄表审核].
                            otherMenus.add(++idx, approveReadMeter);
                            mSettingAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {

                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                }
        );
    }

    // 获取卡片申领
    @Override
    public void getCardApplyPerson() {
        getMineApi().cardApplyPerson(Data.getUserId()).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<CardApplyPersonBean>() {
            @Override
            protected void onSuccess(CardApplyPersonBean cardApplyPersonBean) {
                // The bean is cached only with hasAuth "Y", so jumpCardApplyPerson can navigate
                // only after a granted response.
                if (cardApplyPersonBean != null && "Y".equals(cardApplyPersonBean.getHasAuth())) {
                    mCardApplyPersonBean = cardApplyPersonBean;
                    // Always inserts directly after 设置. The contains check stops repeat responses
                    // from adding a second copy.
                    if (!otherMenus.contains(cardApplyManager)) {
                        int idx = otherMenus.indexOf(settingItem);
                        otherMenus.add(++idx, cardApplyManager);
                        mSettingAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onFail(ApiException e) {
            }

            @Override
            protected void finished(boolean success) {

            }
        });
    }

    // 获取卡券审核权益
    public void getStorePersonAuthority(){
        // Same pattern as the card permission. A granted response caches the bean and inserts 卡券审核
        // right after 设置, ahead of anything inserted there before.
        getMineApi().storePersonAuthority(Data.getUserId()).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync()).subscribe(new AppCallBack<StorePersonAuthorityBean>() {
            @Override
            protected void onSuccess(StorePersonAuthorityBean storePersonAuthorityBean) {
                if (storePersonAuthorityBean != null && "Y".equals(storePersonAuthorityBean.getHasAuthority())){
                    mStorePersonAuthorityBean = storePersonAuthorityBean;
                    if (!otherMenus.contains(storePersonAuthority)){
                        int idx = otherMenus.indexOf(settingItem);
                        otherMenus.add(++idx, storePersonAuthority);
                        mSettingAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onFail(ApiException e) {

            }

            @Override
            protected void finished(boolean success) {

            }
        });
    }

    @Override
    public void getMyCouponNumber() {
        // The count reaches the view as returned, so the view receives whatever Integer the call
        // gives, including null.
        getMineApi().queryTipsCount(Data.getUserId()).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<Integer>() {
            @Override
            protected void onSuccess(Integer number) {
                if (mView != null) {
                    mView.showMyCouponNumber(number);
                }
            }

            @Override
            protected void onFail(ApiException e) {

            }

            @Override
            protected void finished(boolean success) {

            }
        });
    }

    public void jumpCardApplyPerson() {
        // Stays silent until getCardApplyPerson has cached a granted bean.
        if (mCardApplyPersonBean == null) {
            return;
        }
        // Opens the server-driven link with the urlPath and expandParam returned by the permission
        // query.
        ServerLinkUtils.getInstance().navigationByServer("Y",
                "H5",
                mCardApplyPersonBean.getUrlPath(),
                "",
                mCardApplyPersonBean.getExpandParam(), null, null);
    }

    //点击卡券审核
    public void jumpStorePersonAuthority(){
        // Stays silent until getStorePersonAuthority has cached a granted bean.
        if (mStorePersonAuthorityBean == null) {
            return;
        }
        // Uses the target from the permission response and an empty expand parameter.
        ServerLinkUtils.getInstance().navigationByServer("Y",
                "H5",
                mStorePersonAuthorityBean.getTarget(),
                "",
                "", null, null);
    }

    /**
     * Shows loading before the request and hides it in finished, so the indicator clears on
     * success and on failure alike.
     */
    public void getCustomerInfo(String customerType) {
        if (mView != null) {
            mView.showLoading();
        }
        getCommonApi().getCusServiceConfig(customerType).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<CustomerBean>>() {
            @Override
            protected void onFail(ApiException e) {
                if (e != null) {
                    ToastUtils.showErrorToast(e.getMessage());
                }
            }

            @Override
            protected void onSuccess(List<CustomerBean> beans) {
                // Only the first config entry is used. Its extendJsonStr is parsed into the bean
                // that supplies the phone, hours and QR or share data.
                if (beans == null || beans.isEmpty() || mView == null) return;
                CustomerInfoExtendBean infoBean = GsonUtil.fromJson(beans.get(0).getExtendJsonStr(),
                        CustomerInfoExtendBean.class);
                if (infoBean == null) return;
                // For ENERGY_TYPE the service phone is dialed when DateUtil.betweenHourMinute
                // accepts the start and end hours, and the QR info is shown otherwise. Types not
                // listed here do nothing.
                if (customerType.equals(CustomerType.ENERGY_TYPE)) {
                    if (mView != null && DateUtil.betweenHourMinute(infoBean.getStartHour(), infoBean.getEndHour())) {
                        PhoneHelper.INSTANCE.dialPhone(ActivityUtils.getTopActivity(), infoBean.getCusPhone());
                    } else {
                        mView.showQRCodeInfo(infoBean);
                    }
                } else if (customerType.equals(CustomerType.WX_PUB_SERVICE)) {
                    mView.showQRCodeInfo(infoBean);
                } else if (customerType.equals(CustomerType.APP_DOWN_LOAD_SERVICE)) {
                    mView.showWechatShareInfo(infoBean);
                }
            }

            @Override
            protected void finished(boolean success) {
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        });
    }

    /**
     * The config arrives as a JSON string and is parsed into a list. An empty or unparsable result
     * shows no dialog, but loading is still hidden.
     */
    public void getOnlineCustomerInfo() {
        if (mView != null) {
            mView.showLoading();
        }
        getCommonApi().getAppIndexCusServiceConfig().doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
            @Override
            protected void onFail(ApiException e) {
                if (e != null) {
                    ToastUtils.showErrorToast(e.getMessage());
                }
            }

            @Override
            protected void onSuccess(String beanStr) {
                List<CustomerInfoBean> beans = GsonUtil.jsonToBeanList(beanStr, CustomerInfoBean.class);
                if (beans == null || beans.isEmpty() || mView == null) return;
                mView.showCustomerDialog(beans);
            }

            @Override
            protected void finished(boolean success) {
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        });
    }

    /**
     * The handlingCount argument matters only on the "AFTER_SALE" step. For example, HANDING with
     * total 5 triggers the AFTER_SALE request, and a total of 2 there ends in getRepairMenus(5,
     * 2). A failure at either step stops the chain and leaves the zero badges.
     */
    public void getRepairListCount(String state, long handlingCount) {
        getMineApi().getRepairList(Data.getUserId(), state).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync()).subscribe(new AppCallBack<PageBean<EmptyData>>() {
            @Override
            protected void onSuccess(PageBean<EmptyData> pageBean) {
                // Two-step count chain. The call with "HANDING" passes its totalCount on as handlingCount
                // to a second request for "AFTER_SALE". That second response then rebuilds the
                // repair menu with both counts, cast from long to int.
                if (state == "HANDING") {
                    getRepairListCount("AFTER_SALE", pageBean.totalCount);
                } else if (state == "AFTER_SALE") {
                    getRepairMenus((int) handlingCount, (int) pageBean.totalCount);
                }
            }

            @Override
            protected void onFail(ApiException e) {

            }

            @Override
            protected void finished(boolean success) {

            }
        });
    }

    /**
     * Same two-step chain for the mall: STAY_PAY passes its total into a STAY_VERIFY request. For
     * example, totals of 1 and 4 end in getMallCouponMenus(mMallTarget, 1, 4).
     */
    public void getMallOrderCount(String state, long toPayCount) {
        getMineApi().getMallOrderList(state).doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(new AppCallBack<PageBean<EmptyData>>() {
            @Override
            protected void onSuccess(PageBean<EmptyData> pageBean) {
                if (state == "STAY_PAY") {
                    getMallOrderCount("STAY_VERIFY", pageBean.totalCount);
                } else if (state == "STAY_VERIFY") {
                    // Both totals are cast from long to int for the badges.
                    getMallCouponMenus(mMallTarget, (int) toPayCount, (int) pageBean.totalCount);
                }
            }

            @Override
            protected void onFail(ApiException e) {

            }

            @Override
            protected void finished(boolean success) {

            }
        });
    }

    /**
     * 获取"我的"页面主题配置
     * 已应用接口返回的主题时不再请求
     */
    public void getMineTheme() {
        // 如果已经应用了接口返回的主题，跳过
        if (TabThemeManager.INSTANCE.isMineApplied()) {
            return;
        }

        // Requests the theme only when none has been applied.
        getMineApi().getMineTheme().doOnSubscribe(this::addDisposable).compose(RxScheduler.sync())
                .subscribe(
                new AppCallBack<MineThemeBean>() {
                    @Override
                    protected void onSuccess(MineThemeBean theme) {
                        // Only a non-null theme is cached, so a null response leaves the earlier
                        // cached theme in storage.
                        if (theme != null) {
                            // 统一缓存主题数据
                            MMKVUtils.putObject("mine_theme_cache", theme);
                        }

                        // 应用主题（包括空值也要应用）
                        if (TabThemeManager.INSTANCE.applyMineTheme(theme)) {
                            // The update event is posted only when applyMineTheme reports true.
                            EventBus.getDefault()
                                    .post(new TabThemeUpdatedEvent());
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // 接口请求失败，不做任何处理，继续使用当前主题
                    }

                    @Override
                    protected void finished(boolean success) {
                        // ignore
                    }
                }
        );
    }

    /**
     * Returns false without reading storage when a theme is already applied. Otherwise it applies
     * the cached theme and returns whatever applyMineTheme reports.
     */
    public boolean restoreMineThemeFromCache() {
        if (TabThemeManager.INSTANCE.isMineApplied()) {
            return false;
        }
        MineThemeBean cache = MMKVUtils.getObject("mine_theme_cache",
                MineThemeBean.class);
        return TabThemeManager.INSTANCE.applyMineTheme(cache);
    }
}
