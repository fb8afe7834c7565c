/*
 * Builds a repair technician info block from the name, phone and partner list given to the
 * constructor. It inflates its layout into itself and binds everything once, in the constructor.
 * Partners, when present, appear as a vertical list of names with dividers. The phone is shown
 * masked, and a tap on it goes to a CallListener. No method rebinds the data after construction.
 */
package com.brivevel.life001.repair.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.util.RegexUtils;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.view.RecycleViewDivider;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.RepairDetailsBean;

import java.util.List;

/***
 * 师傅信息 View
 */
public class RepairmanMessageView extends LinearLayout {
    private String masterName, masterPhone;
    private List<RepairDetailsBean.MasterInfo> repairOrderInviteStaffVos;
    public RepairmanMessageView(Context context, String masterName, String masterPhone, List<RepairDetailsBean.MasterInfo> repairOrderInviteStaffVos) {
        super(context);
        this.masterName = masterName;
        this.masterPhone = masterPhone;
        this.repairOrderInviteStaffVos = repairOrderInviteStaffVos;
        initView();
    }

    /**
     * Can be set after construction, because the click handler reads it when the phone is tapped;
     * a tap with no listener does nothing.
     */
    private CallListener mCallListener = null;
    public void setCallListener(CallListener callListener) {
        mCallListener = callListener;
    }

    private void initView() {

        // Passing this as the root attaches the inflated layout to this LinearLayout, so the
        // returned view is this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_repairman_message, this);
        TextView repairmanName = view.findViewById(R.id.repairman_name); // 技师名称
        TextView repairmanPhone = view.findViewById(R.id.repairman_phone); // 技师电话

        // A null or empty partner list leaves the partner title and list at their layout's default
        // visibility.
        if (repairOrderInviteStaffVos != null && ! repairOrderInviteStaffVos.isEmpty()){

            TextView repairmanPartnershipTv = view.findViewById(R.id.repairman_partnership_tv);
            repairmanPartnershipTv.setVisibility(View.VISIBLE);
            RecyclerView repairmanPartnershipRv = view.findViewById(R.id.repairman_partnership_rv);
            repairmanPartnershipRv.setVisibility(View.VISIBLE);
            repairmanPartnershipRv.setLayoutManager(new LinearLayoutManager(getContext()));
            // Draws a 0.5dp divider in #EEEEEE between partner rows.
            repairmanPartnershipRv.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL,
                    SizeUtils.dp2px(0.5f), Color.parseColor("#EEEEEE")));
            repairmanPartnershipRv.setAdapter(new CommonRecyclerAdp<RepairDetailsBean.MasterInfo>(getContext(), repairOrderInviteStaffVos, R.layout.repairman_partnership_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, RepairDetailsBean.MasterInfo item, int i) {
                    helper.setText(R.id.repairman_partnership_name,item.getName());
                }
            });
        }
        repairmanName.setText(masterName);
        if (!TextUtils.isEmpty(masterPhone)) {
            repairmanPhone.setVisibility(View.VISIBLE);
            // Only the masked form of the number is displayed here.
            repairmanPhone.setText(RegexUtils.hiddenPhone(masterPhone));
            repairmanPhone.setOnClickListener(view1 -> {
                if (mCallListener != null) {
                    mCallListener.callRepairman();
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the phone's space in the layout.
            repairmanPhone.setVisibility(View.INVISIBLE);
        }

    }

    public interface CallListener {
        void callRepairman();
    }
}
