/*
 * Shows a bouncing, titled dialog that lists CommonItem rows in a RecyclerView and lets the user
 * pick one. The list and title come in through the constructor or setters. onCreateView inflates
 * the layout and sets the title, and setUiBeforShow then binds the adapter, wires row clicks and
 * caps the height. A tap marks only that item selected, hands it to ItemClickLisetener, then
 * dismisses. dismiss puts the height back to wrap content so the next showing measures afresh.
 */
package com.brivevel.life001.tfpayment.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.BaseQuickAdp;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.view.CheckedTextItem;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.CommonItem;

import java.util.List;

/**
 * 选择项 弹窗
 */
public class CommonItemDialog extends BaseDialog<CommonItemDialog> {
    private View mView;
    /**
     * Held by reference, not copied, so the selection flags written on click land in the caller's
     * own items.
     */
    private List<CommonItem> mCommonItems;
    //标题
    private String title;
    private TextView mTitle;
    private RecyclerView mItemRv;

    private CommonRecyclerAdp<CommonItem> mAdapter;
    public CommonItemDialog(Context context) {
        super(context);
    }

    public CommonItemDialog(Context context, List<CommonItem> commonItems,String title) {
        super(context);
        this.mCommonItems = commonItems;
        this.title=title;
    }

    /**
     * Read when setUiBeforShow builds the adapter, so set it before the dialog is shown.
     */
    public void setCommonItems(List<CommonItem> commonItems) {
        mCommonItems = commonItems;
    }

    /**
     * Stores the title for onCreateView and, once the view exists, updates the shown heading at
     * once.
     */
    public void setTitle(String title) {
        this.title = title;
        if(mTitle!=null){
            mTitle.setText(title);
        }
    }

    @Override
    public View onCreateView() {
        // The width is 84% of the screen, the dialog bounces in, and it has no exit animation.
        widthScale(0.84f);
        showAnim(new BounceEnter());
        dismissAnim(null);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_item_layout, null);
        mTitle = mView.findViewById(R.id.title);
        mTitle.setText(title);
        mItemRv=mView.findViewById(R.id.item_rv);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

        mItemRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new CommonRecyclerAdp<CommonItem>(getContext(), mCommonItems, R.layout.item_choose_class) {
            @Override
            protected void convert(BaseAdapterHelper helper, CommonItem item, int i) {
                // Each row copies its subtitle, enabled state, text and checked state straight
                // from the item, so a disabled item still shows but cannot be chosen.
                CheckedTextItem center = (CheckedTextItem) helper.getView(R.id.item_name);
                center.setSubTitle(item.getSubTitle());
                center.setEnabled(item.isEnAble());
                center.setText(item.title);
                center.setChecked(item.isSelect());
            }
        };
        mItemRv.setAdapter(mAdapter);
        mAdapter.setOnInViewClickListener(R.id.item_name,new BaseQuickAdp.onInternalClickListenerImpl<CommonItem>() {
            @Override
            public void OnClickListener(View parentV, View v,Integer position, CommonItem values) {
                super.OnClickListener(parentV,v, position, values);
                // Single choice: with three items and position 1, items 0 and 2 are cleared and
                // item 1 is set, so at most one item stays selected.
                for (int i=0;i<mCommonItems.size();i++){
                    if (i==position){
                        mCommonItems.get(i).setSelect(true);
                    }else{
                        mCommonItems.get(i).setSelect(false);
                    }
                }
                // The listener gets the item from the list at the tapped position, after its flag
                // has been set.
                if(mItemClickLisetener!=null){
                    mItemClickLisetener.onClick(mCommonItems.get(position));
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });

        // Cap the dialog at 75% of the screen height
        mView.post(() -> {
            int viewHeight = mView.getHeight();
            // Runs after layout, when getHeight gives the real height. On a 2000 px screen the cap
            // is 1500, so a 1600 px view is fixed at 1500 while a 1200 px view keeps its height.
            int i = (int) (SizeUtils.getScreenHeight(ActivityTask.getInstance().currentActivity()) * 0.75);
            if (viewHeight >= i) {
                int height = i;
                mView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }

        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the cap set in setUiBeforShow, so a shorter list shown later is not stuck at the
        // old height.
        if(mView!=null){
            mView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setItemClickLisetener(ItemClickLisetener itemClickLisetener) {
        mItemClickLisetener = itemClickLisetener;
    }

    private CommonItemDialog.ItemClickLisetener mItemClickLisetener;
    /**
     * Called once per pick with the chosen item, before the dialog closes.
     */
    public interface ItemClickLisetener{
        void onClick(CommonItem item);
    }
}
