/*
 * Loads one message by the messageId extra and renders it. loadData shows the loading state and
 * asks the presenter for the message. notifyData fills in the title, the optional image and the
 * HTML body, or shows the empty state when the message is null.
 */
package com.brivevel.life001.mine.mvp.message.detail;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.bean.Message;
import com.brivevel.life001.mine.databinding.MineActivityMineMsgDetailBinding;

/**
 * 消息详情：标题、配图和 HTML 正文，messageId 由消息列表或推送传入
 */
@Route(path = "/mine/messageDetail")
public class MineMsgDetailActivity extends MineBaseActivity<MineMsgDetailPresenter, MineActivityMineMsgDetailBinding>
        implements MineMsgDetailContract.IView {

    /**
     * Taken from the intent as it is; it is null when the extra is missing and is passed to the
     * presenter unchanged.
     */
    private String mMessageId;

    @Override
    protected int getContentRes() {
        return R.layout.mine_activity_mine_msg_detail;
    }

    @Override
    protected MineActivityMineMsgDetailBinding viewBinding() {
        return MineActivityMineMsgDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean needState() {
        // Returning true turns on the base activity's state views; the loading and empty states
        // used below come from there.
        return true;
    }

    @Override
    protected MineMsgDetailPresenter injectPresenter() {
        return new MineMsgDetailPresenter(this);
    }

    @Override
    protected void initVariable() {
        mMessageId = getIntent().getStringExtra("messageId");
    }

    @Override
    protected void initView() {
        setTitle("消息详情");
    }

    @Override
    protected void loadData() {
        // Without a presenter, nothing is requested and the loading state is never shown.
        if (mPresenter != null) {
            showLoadingState();
            mPresenter.getMsgDetail(mMessageId);
        }
    }

    @Override
    public void notifyData(Message message) {
        // A null message leads to the empty state without touching the title, image or body views.
        if (message == null) {
            showEmptyState();
            return;
        }
        getBinding().mineMsgDetailTitle.setText(message.title);
        // 没有配图时隐藏图片
        if (TextUtils.isEmpty(message.masterImgUrl)) {
            getBinding().mineMsgDetailImg.setVisibility(View.GONE);
        } else {
            getBinding().mineMsgDetailImg.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadUrl(getBinding().mineMsgDetailImg, message.masterImgUrl);
        }
        // A null body is replaced by an empty string, and the HTML loads as UTF-8 with no base
        // URL.
        getBinding().mineMsgDetailContent.loadDataWithBaseURL(null,
                message.content == null ? "" : message.content, "text/html", "UTF-8", null);
    }
}
