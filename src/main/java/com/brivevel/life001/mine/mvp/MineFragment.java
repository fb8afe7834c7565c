/*
 * Drives the mine tab: the header shows the logged-in user or a login prompt, and three
 * four-column grids show menus whose adapters belong to MineMainPresenter. All loading goes
 * through refreshAll, which is reached from loadData, pull-to-refresh, login and user-info events,
 * and the tab being shown again. When logged in, it asks the presenter for V3 and user info, and
 * notifyUserInfo then starts the count and permission queries. Colours and images come from
 * TabThemeManager and are reapplied on each TabThemeUpdatedEvent. The EventBus registration made
 * in initVariable lasts until onDestroy, so each handler first checks that the view still exists.
 */
package com.brivevel.life001.mine.mvp;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.brivevel.life001.commonutils.bean.RefreshUserInfoEvent;
import com.brivevel.life001.commonutils.bean.TabThemeUpdatedEvent;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.UserLoginEvent;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean;
import com.brivevel.life001.commonutils.theme.TabThemeManager;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.ImageUrlKt;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.xpopup.CustomerPopLifecycleWindow;
import com.brivevel.life001.commonutils.widget.QRCodeInfoPop;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseRefreshFragment;
import com.brivevel.life001.mine.databinding.FragmentMineBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * “我的”页：头部用户信息、关怀模式与卡券入口、维修单/商城卡券/其他三组菜单。
 * 菜单由 MineMainPresenter 构建，权限菜单和角标来自服务端。
 */
@Route(path = "/mine/Fragment")
public class MineFragment extends MineBaseRefreshFragment<MineMainPresenter, FragmentMineBinding>
        implements MineMainContract.IMineMainView {

    @Override
    protected int getContentRes() {
        return R.layout.fragment_mine;
    }

    @Override
    protected FragmentMineBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    /**
     * initView and applyMineTheme use the three menu adapters held by this presenter instead of
     * creating their own.
     */
    @Override
    protected MineMainPresenter injectPresenter() {
        return new MineMainPresenter(this);
    }

    @Override
    protected void initVariable() {
        // 登录状态、用户信息和主题变化时刷新本页，onDestroy 中注销
        EventBus.getDefault().register(this);
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        return getBinding().ptrLayout;
    }

    @Override
    protected void initView(View rootView) {
        FragmentMineBinding binding = getBinding();
        // 只有下拉刷新
        binding.ptrLayout.setEnableLoadMore(false);
        // Pull-to-refresh is the only caller that passes true, which refreshAll forwards to
        // getUserInfo; loadData, events and tab switches pass false.
        binding.ptrLayout.setOnRefreshListener(refreshLayout -> refreshAll(true));

        binding.recyclerRepairMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerRepairMenus.setAdapter(mPresenter.mRepairMenuAdapter);
        binding.recyclerCouponMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerCouponMenus.setAdapter(mPresenter.mMallCouponAdapter);
        binding.recyclerSettingMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerSettingMenus.setAdapter(mPresenter.mSettingAdapter);

        // One listener serves the avatar, the name and the arrow, so the whole header row opens
        // the user-info route with need_login set.
        View.OnClickListener userClick = v -> ARouter.getInstance()
                .build("/mine/userInfo")
                .withBoolean("need_login", true)
                .navigation();
        binding.mineMainTbUserHead.setOnClickListener(userClick);
        binding.mineMainTbUserName.setOnClickListener(userClick);
        binding.rightArrow.setOnClickListener(userClick);
        // The care-mode entry opens without need_login, unlike the coupon entry below it.
        binding.mineCareModeLayout.setOnClickListener(v -> ARouter.getInstance()
                .build("/common/careMode")
                .navigation());
        binding.mineCouponLayout.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/MineCardCouponsActivity")
                .withBoolean("need_login", true)
                .navigation());

        // 先用缓存的主题，接口主题稍后经 TabThemeUpdatedEvent 到达
        mPresenter.restoreMineThemeFromCache();
        // Applied right after the cached theme is restored, so the first paint already uses it
        // instead of the layout defaults.
        applyMineTheme();
        // 本地菜单先出来，登录后的数据再刷新角标和权限项
        mPresenter.getTopMenus(null);
        // The header starts from the stored user when logged in, or the login prompt otherwise,
        // before any request has answered.
        showUser(Data.isLogin() ? Data.getUser() : null);
    }

    @Override
    protected void loadData() {
        // The first load passes false, so getUserInfo is not asked for a toast.
        refreshAll(false);
    }

    /**
     * 刷新主题和用户数据。登录后：V3 信息和用户信息（用户信息回来后再查权限项和角标）。
     */
    private void refreshAll(boolean needToast) {
        // The theme is requested on every refresh, whether or not the user is logged in.
        mPresenter.getMineTheme();
        if (Data.isLogin()) {
            // V3 信息和用户信息回来都会重建“其他”菜单，之后都会重新查询权限项
            mPresenter.getV3UserInfo();
            mPresenter.getUserInfo(needToast);
        } else {
            // Logged out, no request is sent whose answer would end the refresh, so the menus are
            // rebuilt without a user, the header is reset and onLoadFinish(true) stops the
            // indicator here.
            mPresenter.getTopMenus(null);
            showUser(null);
            onLoadFinish(true);
        }
    }

    /**
     * Besides updating the header, this starts seven follow-up queries: coupon count, unread
     * messages, repairs in HANDING, mall orders in STAY_PAY, card applicant, meter approval right
     * and store authority.
     */
    @Override
    public void notifyUserInfo(User user) {
        showUser(user);
        // 菜单会随用户信息重建，权限项和角标在其后查询
        mPresenter.getMyCouponNumber();
        mPresenter.getUnReadMsgCount();
        mPresenter.getRepairListCount("HANDING", 0);
        mPresenter.getMallOrderCount("STAY_PAY", 0);
        mPresenter.getCardApplyPerson();
        mPresenter.checkCanApproveMeter();
        mPresenter.getStorePersonAuthority();
    }

    private void showUser(User user) {
        // Does nothing while the fragment has no view, since every step below writes to the
        // binding.
        if (getView() == null) {
            return;
        }
        FragmentMineBinding binding = getBinding();
        String name = "点击登录";
        String head = "";
        if (user != null && user.getUserInfo() != null) {
            // The nickname wins unless it is empty: an empty nickname with user name abc shows
            // abc, and a null result shows blank text. The avatar URL stays empty when there is no
            // user info.
            name = !TextUtils.isEmpty(user.getUserInfo().getNickName())
                    ? user.getUserInfo().getNickName() : user.getUserInfo().getUserName();
            head = user.getUserInfo().getAvatar();
        }
        binding.mineMainTbUserName.setText(name == null ? "" : name);
        GlideUtil.getInstance().loadUrlHeadImage(binding.mineMainTbUserHead, head);
        // Logged out, the coupon count is reset to 0, which also hides its badge.
        if (user == null) {
            showMyCouponNumber(0);
        }
    }

    @Override
    public void showMyCouponNumber(int number) {
        if (getView() == null) {
            return;
        }
        getBinding().tvMyCouponNum.setText(String.valueOf(number));
        // The badge shows only for counts above zero; a count of 0 or less hides it.
        getBinding().tvMyCouponNum.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 本页布局没有单独的卡券红点，未读卡券消息只在卡券页显示
     */
    @Override
    public void showCouponPoint(boolean show) {
    }

    /**
     * 维修的数量已作为菜单角标显示，这里没有单独的红点
     */
    @Override
    public void showRepairPoint(boolean show) {
    }

    @Override
    public void showCustomerDialog(List<CustomerInfoBean> customerInfo) {
        new CustomerPopLifecycleWindow(requireActivity(), customerInfo).show();
    }

    /**
     * Sharing the app and showing a QR code end in the same dialog, and both depend only on the
     * target URL.
     */
    @Override
    public void showWechatShareInfo(CustomerInfoExtendBean wechatShareInfo) {
        // 分享APP：展示下载二维码
        showQrCodeDialog(wechatShareInfo);
    }

    @Override
    public void showQRCodeInfo(CustomerInfoExtendBean qrCodeInfo) {
        showQrCodeDialog(qrCodeInfo);
    }

    private void showQrCodeDialog(CustomerInfoExtendBean info) {
        // Nothing is shown without a target URL; otherwise the pop renders that URL, and its save
        // action passes the same URL to saveImg.
        if (info == null || TextUtils.isEmpty(info.getTargetUrl())) {
            return;
        }
        String url = info.getTargetUrl();
        QRCodeInfoPop pop = new QRCodeInfoPop(requireContext(), url, () -> ImageUrlKt.INSTANCE.saveImg(url));
        // Touches outside the pop are ignored, so a stray tap does not close it.
        new XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show();
    }

    /**
     * 页面配色、顶部背景、标语和各卡片标题按主题刷新；关怀模式或无主题时用默认值
     */
    private void applyMineTheme() {
        FragmentMineBinding binding = getBinding();
        binding.getRoot().setBackgroundColor(TabThemeManager.INSTANCE.getMinePageBgColor());
        TabThemeManager.INSTANCE.applyTopBg(binding.ivMineTopBg, TabThemeManager.INSTANCE.getMineTopBg(),
                R.drawable.mine_top_bg);
        String slogan = TabThemeManager.INSTANCE.getMineSloganImg();
        // An empty slogan URL leaves whatever image the layout already has.
        if (!slogan.isEmpty()) {
            GlideUtil.getInstance().loadUrlNoDefault(binding.topSlogan, slogan);
        }

        // mutate() gives this view its own drawable state before the stroke changes, so other
        // views using the same background resource keep their border. The stroke is 1dp wide and
        // uses the theme's care border colour.
        Drawable careBg = binding.mineCareModeLayout.getBackground();
        if (careBg instanceof GradientDrawable) {
            ((GradientDrawable) careBg.mutate()).setStroke(SizeUtils.dp2px(1f),
                    TabThemeManager.INSTANCE.getMineCareBorderColor());
        }
        binding.ivCareModeIcon.setImageTintList(
                ColorStateList.valueOf(TabThemeManager.INSTANCE.getMineCareIconColor()));
        binding.tvCareModeLabel.setTextColor(TabThemeManager.INSTANCE.getMineCareFontColor());

        String couponIcon = TabThemeManager.INSTANCE.getMineCouponIconUrl();
        // The same rule applies to the coupon icon: an empty URL keeps the layout image.
        if (!couponIcon.isEmpty()) {
            GlideUtil.getInstance().loadUrlNoDefault(binding.ivCouponIcon, couponIcon);
        }
        binding.tvCouponLabel.setTextColor(TabThemeManager.INSTANCE.getMineCouponFontColor());
        binding.tvMyCouponNum.setTextColor(TabThemeManager.INSTANCE.getMineCouponFontColor());

        binding.tvRepairCardTitle.setTextColor(TabThemeManager.INSTANCE.getMineRepairTitleFontColor());
        // The repair and mall cards get a bar tint and a card background; the other card only gets
        // its title colour.
        applyBarColor(binding.tvRepairCardTitle, TabThemeManager.INSTANCE.mineRepairBarColor());
        applyCardBg(binding.layoutTopMenus, TabThemeManager.INSTANCE.getMineRepairBgImg());
        binding.tvMallCardTitle.setTextColor(TabThemeManager.INSTANCE.getMineMallTitleFontColor());
        applyBarColor(binding.tvMallCardTitle, TabThemeManager.INSTANCE.mineMallBarColor());
        applyCardBg(binding.layoutMallCoupon, TabThemeManager.INSTANCE.getMineMallBgImg());
        binding.tvOtherCardTitle.setTextColor(TabThemeManager.INSTANCE.getMineOtherTitleFontColor());

        // 菜单项的主题图标和字色在适配器 convert 中读取
        mPresenter.mRepairMenuAdapter.notifyDataSetChanged();
        mPresenter.mMallCouponAdapter.notifyDataSetChanged();
        mPresenter.mSettingAdapter.notifyDataSetChanged();
    }

    /**
     * 标题左侧竖条的颜色；null 时保持布局原色
     */
    private void applyBarColor(android.widget.TextView title, Integer color) {
        // A null colour leaves the tint of the title's compound drawable untouched.
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(title, ColorStateList.valueOf(color));
        }
    }

    private void applyCardBg(View card, String imgUrl) {
        // An empty URL keeps the layout background, and a failed load leaves it as it is too,
        // because onLoadFailed does nothing.
        if (imgUrl.isEmpty()) {
            return;
        }
        GlideUtil.getInstance().loadUrlSimpleTarget(imgUrl, new GlideUtil.GlideUtilSimpleTarget() {
            @Override
            public void onResourceReady(Drawable resource) {
                card.setBackground(resource);
            }

            @Override
            public void onLoadFailed() {
            }
        });
    }

    /**
     * Any UserLoginEvent runs the full refresh, but only while the view exists and the fragment is
     * attached, because the subscription outlives the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(UserLoginEvent event) {
        // 登录与退出都重新加载；退出时头部回到“点击登录”，菜单去掉用户项
        if (getView() != null && isAdded()) {
            refreshAll(false);
        }
    }

    /**
     * Runs the same guarded full refresh as a login event, here for user-info changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(RefreshUserInfoEvent event) {
        if (getView() != null && isAdded()) {
            refreshAll(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabThemeUpdated(TabThemeUpdatedEvent event) {
        // 注册持续到 onDestroy，视图可能已销毁
        if (getView() != null && isAdded()) {
            applyMineTheme();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility is recorded in Data on every toggle. A refresh runs only when the tab becomes
        // shown and has a view; hiding never triggers a load.
        Data.setMineVisible(!hidden);
        // 切回本页时刷新（例如从别的页签登录后）
        if (!hidden && getView() != null) {
            refreshAll(false);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
