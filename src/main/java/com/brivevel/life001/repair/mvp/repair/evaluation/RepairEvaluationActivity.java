/*
 * Rates a finished repair order as satisfied or not, with optional reasons. notifyEvaluation fills
 * in the project, the repairman list and the two verdict labels from the option types, then
 * selects GOOD. selectComment records the verdict, fades the other verdict's image and colours its
 * text grey, and rebuilds the reason grid from the options of the matching type with every reason
 * unselected. Tapping a reason toggles its flag. Commit sends the verdict with the ids of the
 * flagged reasons. commentSuccess posts UpdateRepairEvent and closes the screen.
 */
package com.brivevel.life001.repair.mvp.repair.evaluation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.bean.UpdateRepairEvent;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.RepairmanInfoAdapter;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.EvaluationPostBean;
import com.brivevel.life001.repair.bean.RepairEvaluationBean;
import com.brivevel.life001.repair.databinding.ActivityRepairEvaluationBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价：对已完成的报修单选择满意或不满意及其原因，维修师傅列表在下方
 */
@Route(path = "/repair/RepairEvaluationActivity")
public class RepairEvaluationActivity extends RepairBaseActivity<RepairEvaluationPresenter, ActivityRepairEvaluationBinding>
        implements RepairEvaluationContract.View {

    /**
     * Verdict types, compared with each option's type both for the labels and for picking its
     * reasons.
     */
    private static final String GOOD = "GOOD";
    private static final String BAD = "BAD";

    /**
     * The order id, from the intent extra "id".
     */
    private String repairId;
    private TextView mProjectText;
    private TextView mSatisfactionText;
    private TextView mNotSatisfactionText;
    private ImageView mSatisfactionImage;
    private ImageView mNotSatisfactionImage;
    private TextView mReasonText;
    private TextView mCommitText;
    private RepairmanInfoAdapter mRepairmanAdapter;
    private CommonRecyclerAdp<RepairEvaluationBean.ReasonBean> mReasonAdapter;
    /**
     * The reasons of the chosen verdict, shown in the tag grid.
     */
    private final List<RepairEvaluationBean.ReasonBean> mReasons = new ArrayList<>();
    /**
     * Null until notifyEvaluation runs. While it is null, selectComment shows an empty reason
     * grid.
     */
    private List<RepairEvaluationBean.CommentOptionBean> mOptions;
    /**
     * Set only by selectComment, which notifyEvaluation calls with GOOD, and sent as the verdict
     * on commit.
     */
    private String mCommentType;

    @Override
    protected RepairEvaluationPresenter injectPresenter() {
        return new RepairEvaluationPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_repair_evaluation;
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    protected void initVariable() {
        repairId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        mProjectText = findViewById(R.id.project);
        mSatisfactionText = findViewById(R.id.satisfaction);
        mNotSatisfactionText = findViewById(R.id.not_satisfaction);
        mSatisfactionImage = findViewById(R.id.satisfaction_image);
        mNotSatisfactionImage = findViewById(R.id.not_satisfaction_image);
        mReasonText = findViewById(R.id.reason);
        mCommitText = findViewById(R.id.commit);
        mSatisfactionImage.setImageResource(R.drawable.satisfaction_image);
        mNotSatisfactionImage.setImageResource(R.drawable.not_satisfaction_image);

        RecyclerView repairmanRecycler = findViewById(R.id.recycler_view);
        repairmanRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRepairmanAdapter = new RepairmanInfoAdapter();
        repairmanRecycler.setAdapter(mRepairmanAdapter);

        RecyclerView reasonRecycler = findViewById(R.id.evaluation_recycler);
        // Reasons are laid out three to a row.
        reasonRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mReasonAdapter = new CommonRecyclerAdp<RepairEvaluationBean.ReasonBean>(this, mReasons, R.layout.repair_evaluation_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, RepairEvaluationBean.ReasonBean item, int position) {
                helper.setText(R.id.content, item.getName());
                TextView content = helper.getTextView(R.id.content);
                // A picked reason is drawn in the accent colour and an unpicked one in the muted
                // colour, so the colour is the only sign of its state.
                content.setTextColor(ContextCompat.getColor(RepairEvaluationActivity.this, item.isSelect() ? R.color.Color216E : R.color.Color525C));
                // A reason is picked or unpicked with each tap; several may be picked
                helper.setOnItemClickListener(view -> {
                    item.setSelect(!item.isSelect());
                    // The whole grid is redrawn so the tapped tag's colour follows its new flag.
                    notifyDataSetChanged();
                });
            }
        };
        reasonRecycler.setAdapter(mReasonAdapter);

        // The text and the image of each verdict share one listener, so a tap on either one picks
        // it.
        View.OnClickListener goodListener = v -> selectComment(GOOD);
        View.OnClickListener badListener = v -> selectComment(BAD);
        mSatisfactionText.setOnClickListener(goodListener);
        mSatisfactionImage.setOnClickListener(goodListener);
        mNotSatisfactionText.setOnClickListener(badListener);
        mNotSatisfactionImage.setOnClickListener(badListener);
        mCommitText.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The presenter shows the loading state itself before it makes this request.
        mPresenter.getRepairOrderInfoAndComment(repairId);
    }

    @Override
    public void notifyEvaluation(RepairEvaluationBean evaluationBean) {
        mProjectText.setText(String.format("报修项目：%s", evaluationBean.getRepairCategoryName()));
        // The adapter is given the list and then told to redraw.
        mRepairmanAdapter.setRepairmanList(evaluationBean.getServiceUserVoList());
        mRepairmanAdapter.notifyDataSetChanged();
        mOptions = evaluationBean.getCommentOptions();
        if (mOptions != null) {
            for (RepairEvaluationBean.CommentOptionBean option : mOptions) {
                if (GOOD.equals(option.getType())) {
                    mSatisfactionText.setText(option.getName());
                } else if (BAD.equals(option.getType())) {
                    mNotSatisfactionText.setText(option.getName());
                }
            }
        }
        // Satisfied is selected by default each time the data loads.
        selectComment(GOOD);
    }

    /**
     * Marks the verdict and shows the reasons that belong to it.
     */
    private void selectComment(String type) {
        mCommentType = type;
        boolean good = GOOD.equals(type);
        // The verdict not chosen is faded to 0.4 alpha and grey text, and the chosen one is shown
        // at full strength.
        mSatisfactionImage.setAlpha(good ? 1f : 0.4f);
        mNotSatisfactionImage.setAlpha(good ? 0.4f : 1f);
        mSatisfactionText.setTextColor(ContextCompat.getColor(this, good ? R.color.Color216E : R.color.Color9999));
        mNotSatisfactionText.setTextColor(ContextCompat.getColor(this, good ? R.color.Color9999 : R.color.Color216E));
        // Reasons come from every option whose type matches. Each reason's flag is cleared, so
        // switching verdicts, even back to the first, drops earlier picks.
        mReasons.clear();
        if (mOptions != null) {
            for (RepairEvaluationBean.CommentOptionBean option : mOptions) {
                if (TextUtils.equals(type, option.getType())) {
                    if (option.getChildren() != null) {
                        for (RepairEvaluationBean.ReasonBean reason : option.getChildren()) {
                            reason.setSelect(false);
                            mReasons.add(reason);
                        }
                    }
                }
            }
        }
        mReasonText.setText(good ? "满意的地方" : "不满意的原因");
        mReasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commit) {
            // Only flagged reasons are sent. For example, reasons A, B and C with only B picked
            // give [id of B], and none picked gives an empty list.
            List<String> reasonIds = new ArrayList<>();
            for (RepairEvaluationBean.ReasonBean reason : mReasons) {
                if (reason.isSelect()) {
                    reasonIds.add(reason.getId());
                }
            }
            mPresenter.commentRepairOrder(repairId, new EvaluationPostBean(mCommentType, reasonIds));
        }
    }

    @Override
    public void commentSuccess() {
        ToastUtils.showSuccessToast("评价成功");
        // The order details reload to show the rating
        EventBus.getDefault().post(new UpdateRepairEvent(true));
        // Closes the screen after the toast and the event, and only on success, so a failed submit
        // leaves the form as it was.
        finish();
    }
}
