/*
 * Shows the screen reached after a repair request is submitted, with an advertisement banner and
 * two buttons. loadData asks the presenter for the ads, and the presenter hands the list back
 * through setBanner. setBanner either hides the banner or keeps the list and gives it, with the
 * page creator, to the BannerView. A page click looks up the kept list by position and opens that
 * ad's link through ServerLinkUtils. The left button closes the screen; the right one opens the
 * "/repair/RepairListActivity" route and then closes. The banner is paused in onPause and started
 * again in onResume.
 */
package com.brivevel.life001.repair.mvp.repair.result;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.util.ServerLinkUtils;
import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.RepairIndexBannerAdapter;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.databinding.ActivityRepairCommitResultBinding;

import java.util.List;

/**
 * 提交成功界面
 */
@Route(path = "/repair/RepairCommitResultActivity")
public class RepairCommitResultActivity extends RepairBaseActivity<RepairCommitResultPresenter, ActivityRepairCommitResultBinding>
        implements RepairCommitResultContract.View {

    private BannerView<AdvertisementBean> bannerView;
    private MZHolderCreator<RepairIndexBannerAdapter> mBannerCreator;
    /**
     * Set only by setBanner when it gets a non-empty list, and read by the page click listener. It
     * stays null until the first such list arrives.
     */
    private List<AdvertisementBean> mBannerList;

    @Override
    protected RepairCommitResultPresenter injectPresenter() {
        return new RepairCommitResultPresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    public void initView() {
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_button).setOnClickListener(this);
        bannerView = findViewById(R.id.banner);
        // Creator passed to setPages. It builds one RepairIndexBannerAdapter per banner page.
        mBannerCreator = RepairIndexBannerAdapter::new;
        // The null and size checks keep a click from reading past the kept list, for example a
        // click at position 3 when only 2 ads are kept.
        bannerView.setBannerPageClickListener((view, position) -> {
            if (mBannerList != null && mBannerList.size() > position) {
                AdvertisementBean advertisementBean = mBannerList.get(position);
                //活动宣传图等广告点击执行跳转
                ServerLinkUtils.getInstance().navigationByServer(advertisementBean.getNeedLogin(),
                        advertisementBean.getServiceCategoryCode(),
                        advertisementBean.getTarget(),
                        advertisementBean.getTitle(),
                        advertisementBean.getExpandParam(),
                        null,
                        null);
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getBanner();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_button) {
            ARouter.getInstance().build("/repair/RepairListActivity").navigation();
            // finish runs after the navigation call, so this result screen closes and the list
            // route is shown in its place.
            finish();
        }
    }


    @Override
    protected int getContentRes() {
        return R.layout.activity_repair_commit_result;
    }

    @Override
    public void setBanner(List<AdvertisementBean> list) {
        // A null or empty list only hides the view. mBannerList is not cleared, so it keeps any
        // list that was set earlier.
        if (list == null || list.size() == 0) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
            mBannerList = list;
            bannerView.setPages(list, mBannerCreator);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // bannerView is assigned only in initView, so these lifecycle hooks check it for null
        // before they use it.
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.start();
        }
    }
}
