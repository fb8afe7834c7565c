/*
 * Loads one help entry by the helpId extra. loadData shows the loading state and asks the
 * presenter for the entry, and notifyData sets the title and renders helpDetails as HTML.
 */
package com.brivevel.life001.mine.mvp.setting.help.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.bean.HelpItem;
import com.brivevel.life001.mine.databinding.ActivityMineSettingHelpandfeedbackDetailsBinding;

/**
 * 帮助详情：标题加 HTML 正文，helpId 由帮助列表传入
 */
@Route(path = "/mine/helpDetail")
public class MineHelpAndFeedbackDetailActivity extends MineBaseActivity<MineHelpAndFeedbackDetailPresenter,
        ActivityMineSettingHelpandfeedbackDetailsBinding> implements MineHelpAndFeedbackDetailContract.IView {

    /**
     * Taken from the helpId extra; it is null when the extra is absent and is passed to the
     * presenter unchanged.
     */
    private String mHelpId;

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_setting_helpandfeedback_details;
    }

    @Override
    protected ActivityMineSettingHelpandfeedbackDetailsBinding viewBinding() {
        return ActivityMineSettingHelpandfeedbackDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean needState() {
        // Turns on the base activity's state views; loadData uses the loading state.
        return true;
    }

    @Override
    protected MineHelpAndFeedbackDetailPresenter injectPresenter() {
        return new MineHelpAndFeedbackDetailPresenter(this);
    }

    @Override
    protected void initVariable() {
        mHelpId = getIntent().getStringExtra("helpId");
    }

    @Override
    protected void initView() {
        setTitle("帮助详情");
    }

    @Override
    protected void loadData() {
        // Without a presenter, no request is made and no loading state is shown.
        if (mPresenter != null) {
            showLoadingState();
            mPresenter.getHelpDetail(mHelpId);
        }
    }

    @Override
    public void notifyData(HelpItem item) {
        getBinding().mineHelpDetailTitle.setText(item.title);
        // A null helpDetails becomes an empty string, and the page loads as UTF-8 HTML with no
        // base URL.
        getBinding().mineHelpDetailWebview.loadDataWithBaseURL(null,
                item.helpDetails == null ? "" : item.helpDetails, "text/html", "UTF-8", null);
    }
}
