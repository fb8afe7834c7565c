/*
 * Shows help items fetched by the presenter in a vertical RecyclerView and offers a button that
 * opens the feedback form route. loadData asks the presenter for the list, and the presenter
 * answers through notifyData. An error retry through refreshDataWhenError calls loadData again.
 */
package com.brivevel.life001.mine.mvp.setting.help;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.adapter.MineHelpAdapter;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.bean.HelpItem;
import com.brivevel.life001.mine.databinding.ActivityMineSettingHelpandfeedbackBinding;

import java.util.List;

@Route(path = "/mine/helpAndFeed")
public class MineHelpAndFeedbackActivity extends MineBaseActivity<MineHelpFeedbackPresenter, ActivityMineSettingHelpandfeedbackBinding> implements MineHelpFeedbackContract.IView {
    private RecyclerView mRecyclerView;
    private TextView mFeedBack;
    private MineHelpAdapter mHelpAdapter;


    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_setting_helpandfeedback;
    }

    @Override
    protected MineHelpFeedbackPresenter injectPresenter() {
        return new MineHelpFeedbackPresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        StateLayout stateLayout = findViewById(R.id.state_layout);
        initStateLayout(stateLayout);
        mRecyclerView = findViewById(R.id.mine_help_feedback_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFeedBack = findViewById(R.id.mine_help_feedback_btn);
        mHelpAdapter = new MineHelpAdapter(this);
        mRecyclerView.setAdapter(mHelpAdapter);
        // "/mine/feedBack" is the route of MineAddFeedbackActivity; need_login is passed as true.
        mFeedBack.setOnClickListener(view -> ARouter.getInstance()
                .build("/mine/feedBack")
                .withBoolean("need_login", true)
                .navigation());
    }


    @Override
    protected void loadData() {
        // Skips the request when no presenter is attached; otherwise the result arrives later
        // through notifyData.
        if (mPresenter != null) {
            mPresenter.getHelpList();
        }
    }

    @Override
    public void notifyData(List<HelpItem> items) {
        // The adapter's items are replaced with the new list, and notifyDataSetChanged redraws
        // every row rather than animating single changes.
        mHelpAdapter.setItems(items);
        mHelpAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshDataWhenError(int errorCode) {
        // Every error code leads to the same full reload; the code's value is not examined.
        loadData();
    }
}
