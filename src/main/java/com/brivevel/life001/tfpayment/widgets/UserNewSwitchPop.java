/*
 * Pops up a list of bound accounts, anchored at the bottom and sliding from the top, showing each
 * account's remark name. The account whose number equals the number passed in is highlighted. The
 * constructor copies the given accounts into a list the popup owns, and setUiBeforShow builds the
 * divider, the adapter and the click handler. Tapping a row hands that account to
 * onItemClickListerner and then dismisses.
 */
package com.brivevel.life001.tfpayment.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.animation.SlideExit.SlideTopExit;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.BaseQuickAdp;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.bean.TFUser;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.view.RecycleViewDivider;
import com.brivevel.life001.tfpayment.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 户号更换
 */

public class UserNewSwitchPop extends BasePopup<UserNewSwitchPop> {

    private RecyclerView mRecyclerView;

    public UserNewSwitchPop(Context context, List<TFUser.BdyhListBean> userBeans, String YHBH,String accountCode) {
        super(context);
        // Copies into the popup's own list, so later changes to the caller's list are not shown. A
        // null argument gives an empty list.
        mUserBeans.clear();
        if (userBeans != null) {
            mUserBeans.addAll(userBeans);
        }
        // The current number, compared with each row's number to choose the row's colour.
        this.mYHBH=YHBH;
    }

    private String mYHBH;
    private List<TFUser.BdyhListBean> mUserBeans=new ArrayList<>();

    @Override
    public View onCreatePopupView() {
        // The layout's root is cast straight to RecyclerView, so that layout must have a
        // RecyclerView as its root.
        mRecyclerView = (RecyclerView) View.inflate(mContext, R.layout.user_switch_pop_layout, null);
        return mRecyclerView;
    }

    @Override
    public void setUiBeforShow() {
        gravity(Gravity.BOTTOM);
        // Enters and leaves by sliding at the top, shifted by -15 vertically.
        showAnim(new SlideTopEnter()).dismissAnim(new SlideTopExit()).offset(0, -15);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 1 dp divider line between rows.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(1),
                ContextCompat.getColor(getContext(), R.color.ColorD4D4));
        mRecyclerView.addItemDecoration(recycleViewDivider);

        CommonRecyclerAdp<TFUser.BdyhListBean> commonRecyclerAdp = new CommonRecyclerAdp<TFUser.BdyhListBean>(getContext(), mUserBeans, R.layout.user_switch_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, TFUser.BdyhListBean bean, int i) {
                TextView textView = helper.getTextView(R.id.text);
                textView.setText(bean.getRemarkName());
                // Highlight the currently selected account
                if(mYHBH.equals(bean.getYhbh())){
                    textView.setTextColor(ContextCompat.getColor(UserNewSwitchPop.this.getContext(),R.color.Color216E));
                }else {
                    // Every other row is set back to the normal colour, because a recycled row
                    // view would otherwise keep the highlight from an earlier row.
                    textView.setTextColor(ContextCompat.getColor(UserNewSwitchPop.this.getContext(),R.color.Color1A1A));
                }
            }
        };
        mRecyclerView.setAdapter(commonRecyclerAdp);

        commonRecyclerAdp.setOnInViewClickListener(R.id.text, new BaseQuickAdp.onInternalClickListenerImpl<TFUser.BdyhListBean>() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, TFUser.BdyhListBean values) {
                super.OnClickListener(parentV, v, position, values);
                // Dismissal sits inside the listener check, so with no listener a tap neither
                // reports nor closes.
                if(mOnItemClickListerner!=null){
                    mOnItemClickListerner.onItemClick(values);
                    dismiss();
                }
            }
        });

    }

    private onItemClickListerner mOnItemClickListerner;

    public void setOnItemClickListerner(onItemClickListerner onItemClickListerner) {
        mOnItemClickListerner = onItemClickListerner;
    }

    /**
     * Receives the tapped account before the popup is dismissed.
     */
    public interface onItemClickListerner {
        void onItemClick(TFUser.BdyhListBean bean);
    }


}
