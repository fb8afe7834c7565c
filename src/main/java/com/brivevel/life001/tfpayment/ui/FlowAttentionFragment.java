/*
 * Shows a notice step in a payment flow: its start button follows the checkbox's checked state,
 * and tapping it posts a BusinessStepEvent with step 1 on the default EventBus. Arguments come
 * from one of two factory methods, one storing a boolean flag and the other an apply-type string.
 * initView wires the views, then reads both arguments, and for the type "GM_GH" it swaps the
 * reminder text for a document list for residents and businesses.
 */
package com.brivevel.life001.tfpayment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivevel.life001.base.TfBaseFragment;
import com.brivevel.life001.base.TfBasePresenter;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.BusinessStepEvent;
import com.brivevel.life001.tfpayment.databinding.FragmentFlowAttentionBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Use the {@link FlowAttentionFragment#newInstance} factory methods to
 * create an instance of this fragment.
 */
public class FlowAttentionFragment extends TfBaseFragment<TfBasePresenter<?>, FragmentFlowAttentionBinding> implements View.OnClickListener {
    /**
     * Bundle keys for the two factories; each factory stores only one of them, so in initView the
     * other reads back as its default (false or null).
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String APPLY_TYPE = "applyType";

    private boolean isEnergyApply;
    private TextView start_handle;
    private CheckBox checkBox;
    private String applyType;

    public FlowAttentionFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only the boolean flag, so applyType stays null and the layout's reminder text is
     * kept.
     */
    public static FlowAttentionFragment newInstance(boolean isEnergyApply) {
        FlowAttentionFragment fragment = new FlowAttentionFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isEnergyApply);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the apply type, so the boolean key reads back false.
     */
    public static FlowAttentionFragment newInstance(String applyType) {
        FlowAttentionFragment fragment = new FlowAttentionFragment();
        Bundle args = new Bundle();
        args.putString(APPLY_TYPE, applyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_flow_attention;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView(View view) {
        start_handle = view.findViewById(R.id.start_handle);
        start_handle.setOnClickListener(this);
        checkBox = view.findViewById(R.id.check);
        // Ties the start button's enabled state to every checkbox change, so once unticked the
        // step event cannot be posted.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            start_handle.setEnabled(b);
        });
        if (getArguments() != null) {
            isEnergyApply = getArguments().getBoolean(ARG_PARAM1);
            applyType = getArguments().getString(APPLY_TYPE);
        }
        // applyType is null when the boolean factory was used, hence the null check before equals.
        if (applyType!=null&&applyType.equals("GM_GH")) {
            getBinding().tvCardRemind.setText("普通居民用户：身份证、不动产权证书;\n商户、企事业用户：法人身份证、不动产权证书(房屋租赁合同)、营业执照等其他相关材料。");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.start_handle) {
            // There is no presenter here; moving to the next step is left to whatever subscribes
            // to this event.
            EventBus.getDefault().post(new BusinessStepEvent(1));
        }
    }

    @Override
    protected FragmentFlowAttentionBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFlowAttentionBinding.inflate(inflater,container,false);
    }

    @Override
    protected TfBasePresenter<?> injectPresenter() {
        // The screen has no presenter, so the base class is handed null.
        return null;
    }

    @Override
    protected void loadData() {

    }
}
