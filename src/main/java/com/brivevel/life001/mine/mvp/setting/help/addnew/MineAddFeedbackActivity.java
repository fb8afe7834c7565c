/*
 * A feedback form where the user picks a feedback type from a collapsible list, writes a
 * description and a phone number, and submits them through the presenter. The presenter loads the
 * type list into the adapter through notifyData, and the adapter's checked item later supplies the
 * type id for submission. One click handler toggles the type list, opens the feedback record
 * screen from the toolbar's right view, and submits. A successful submission closes the screen
 * through finishActivity.
 */
package com.brivevel.life001.mine.mvp.setting.help.addnew;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.EmojiFilter;
import com.brivevel.life001.commonutils.util.RegexUtils;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.CountEditText;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.adapter.MineFeedTypeAdapter;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.bean.FeedbackItem;
import com.brivevel.life001.mine.databinding.ActivityMineSettingFeedbackBinding;
import com.brivevel.life001.mine.mvp.setting.help.record.MineFeedBackRecordActivity;

import java.util.List;

@Route(path = "/mine/feedBack")
public class MineAddFeedbackActivity extends MineBaseActivity<MineAddFeedbackPresenter, ActivityMineSettingFeedbackBinding> implements MineAddFeedbackContract.IView {
    private TextView btnCommit;
    private Drawable downDrawable;
    private Drawable upDrawable;
    /**
     * Tracks whether the type list was last expanded by a tap; it starts false, so the first tap
     * on the type label expands the list.
     */
    private boolean isuUp;
    private TextView mineFeedbackType;
    private RecyclerView mRecyclerView;
    private CountEditText contentView;
    private EditText phoneView;
    private MineFeedTypeAdapter mAdapter;


    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_setting_feedback;
    }

    @Override
    protected MineAddFeedbackPresenter injectPresenter() {
        return new MineAddFeedbackPresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {

        initToolbar();
        // onClick handles R.id.toolbar_right by opening MineFeedBackRecordActivity.
        setTbRightView(new Toolbar(false, "反馈记录", R.color.ColorFF216E));
        mineFeedbackType = findViewById(R.id.mine_feedback_type);
        mineFeedbackType.setOnClickListener(this);
        contentView = findViewById(R.id.mine_feedback_content);
        btnCommit = findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(this);
        phoneView = findViewById(R.id.mine_feedback_phone);
        mRecyclerView = findViewById(R.id.mine_feedback_type_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        // setCompoundDrawables draws with the drawable's own bounds, so each arrow is given its
        // minimum size here; without setBounds its bounds would be empty and it would not show.
        downDrawable = getResources().getDrawable(R.drawable.arrow_down);
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
        upDrawable = getResources().getDrawable(R.drawable.mine_feedback_up);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        contentView.setEtHint("描述一下您出现的问题吧...")
                .setEtMinHeight(SizeUtils.dp2px(200))
                .setLength(400)
                .setType("Percentage")
                .setLineColor("#FFFFFF")
                .show();
        // An EmojiFilter is set as the content view's input filter.
        contentView.setFilters(new InputFilter[]{new EmojiFilter()});
        mAdapter = new MineFeedTypeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        if (mPresenter != null) {
            mPresenter.getFeedbackTypes();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mine_feedback_type) {
            // Collapsing hides the list and shows the checked type's name, or the prompt text when
            // nothing is checked. Expanding always resets the label to the prompt while the list
            // is open.
            if (isuUp) {
                mineFeedbackType.setCompoundDrawables(null, null, downDrawable, null);
                isuUp = false;
                mRecyclerView.setVisibility(View.GONE);
                mineFeedbackType.setText(mAdapter.getCheckedItem() != null ? mAdapter.getCheckedItem().name : "请选择反馈类型");
            } else {
                isuUp = true;
                mineFeedbackType.setCompoundDrawables(null, null, upDrawable, null);
                mRecyclerView.setVisibility(View.VISIBLE);
                mineFeedbackType.setText("请选择反馈类型");
            }
        } else if (i == R.id.toolbar_right) {
            startActivity(new Intent(this, MineFeedBackRecordActivity.class));
        } else if (i == R.id.btn_commit) {
            submit();
        }
    }

    @Override
    public void notifyData(List<FeedbackItem> typeList) {
        mAdapter.setItems(typeList);
        mAdapter.notifyDataSetChanged();
    }

    private void submit() {
        FeedbackItem item = mAdapter.getCheckedItem();
        // The checks run in order and stop at the first failure. A type must be checked with a
        // non-null, non-empty id; the description and phone must be non-empty; and the phone must
        // pass RegexUtils.isMobileExact.
        if (item == null || item.id == null || "".equals(item.id)) {
            ToastUtils.showWarningToast("未选择反馈类型");
            return;
        }
        // Only an exactly empty description is rejected, so text made only of spaces passes.
        if ("".equals(contentView.getText())) {
            ToastUtils.showWarningToast("您还未填写反馈问题呢");
            return;
        }
        if ("".equals(phoneView.getText().toString())) {
            ToastUtils.showWarningToast("您忘记留下联系电话了");
            return;
        }
        if (!RegexUtils.isMobileExact(phoneView.getText().toString())) {
            ToastUtils.showWarningToast("联系电话格式错误");
            return;
        }
        // The presenter shows a loading view and sends the checked type's id, the description and
        // the phone number.
        if (mPresenter != null) {
            mPresenter.addFeedback(item.id, contentView.getText(), phoneView.getText().toString());
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

}
