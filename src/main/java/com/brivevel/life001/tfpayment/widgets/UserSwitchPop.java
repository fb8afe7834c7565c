/*
 * Pops up a list of user accounts, anchored at the bottom and sliding from the top, showing each
 * account's nickname. The account whose number equals the number passed in is highlighted. The
 * caller's list is used as given, and setUiBeforShow builds the divider, the adapter and the click
 * handler. Tapping a row passes that account to onItemClickListerner and then dismisses.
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
import com.brivevel.life001.commonutils.bean.TFUserData;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.view.RecycleViewDivider;
import com.brivevel.life001.tfpayment.R;

import java.util.List;

/**
 * 户号更换
 */

public class UserSwitchPop extends BasePopup<UserSwitchPop> {

    private RecyclerView mRecyclerView;

    public UserSwitchPop(Context context, List<TFUserData.UserBean> userBeans, String YHBH) {
        super(context);
        // Keeps the caller's list itself rather than a copy, so edits the caller makes to it show
        // up in the rows.
        mUserBeans=userBeans;
        // The current number, compared with each row's number to choose the row's colour.
        this.mYHBH=YHBH;
    }

    private String mYHBH;
    private List<TFUserData.UserBean> mUserBeans;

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

        CommonRecyclerAdp<TFUserData.UserBean> commonRecyclerAdp = new CommonRecyclerAdp<TFUserData.UserBean>(getContext(), mUserBeans, R.layout.user_switch_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, TFUserData.UserBean bean, int i) {
                TextView textView = helper.getTextView(R.id.text);
                textView.setText(bean.getNickName());
                // Highlight the currently selected account
                if(mYHBH.equals(bean.getYHBH())){
                    textView.setTextColor(ContextCompat.getColor(UserSwitchPop.this.getContext(),R.color.Color216E));
                }else {
                    // Every other row is set back to the normal colour, because a recycled row
                    // view would otherwise keep the highlight from an earlier row.
                    textView.setTextColor(ContextCompat.getColor(UserSwitchPop.this.getContext(),R.color.Color1A1A));
                }
            }
        };
        mRecyclerView.setAdapter(commonRecyclerAdp);

        commonRecyclerAdp.setOnInViewClickListener(R.id.text, new BaseQuickAdp.onInternalClickListenerImpl<TFUserData.UserBean>() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, TFUserData.UserBean values) {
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
        void onItemClick(TFUserData.UserBean bean);
    }


}
