/*
 * Shows the current user's VIP service orders as a paged list with pull-to-refresh and load-more.
 * initView makes this activity the refresh layout's listener. loadData, onRefresh and onLoadMore
 * each ask the presenter for the page held in pageNumber, and every answer comes back through
 * onVipsServiceOrderListLoaded. That callback sets the page state, fills dataList and updates the
 * adapter. Each order card has a foldable section of service items; its fold state is stored on
 * the bean, so recycled rows redraw correctly. A button on the card opens the priority screen for
 * the order's address.
 */
package com.brivevel.life001.repair.mvp.vip.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseRefreshActivity;
import com.brivevel.life001.repair.bean.PropertyVipServiceOrderBean;
import com.brivevel.life001.repair.databinding.ActivityAfterSaleRecordBinding;
import com.brivevel.life001.repair.mvp.vip.mypriority.PropertyVipMyPriorityActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/repair/PropertyVipServiceOrderListActivity")
public class PropertyVipServiceOrderListActivity extends RepairBaseRefreshActivity<PropertyVipServiceOrderListPresenter, ActivityAfterSaleRecordBinding> implements PropertyVipServiceOrderListContract.View, OnRefreshLoadMoreListener {
    /**
     * Backing list read directly by the adapter. It is cleared only when page 1 succeeds with a
     * non-null bean; later pages are appended to it.
     */
    private List<PropertyVipServiceOrderBean> dataList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ListAdapter adapter;
    private SmartRefreshLayout refreshView;
    /**
     * Stays true until the first response arrives. That response drives the whole-page content or
     * error state, and later responses drive the refresh layout's indicators instead.
     */
    private boolean isFirstRefresh = true;
    /**
     * The 1-based page last requested. It is decremented when a later page fails, so the next
     * load-more asks for the same page again.
     */
    private int pageNumber = 1;

    @Override
    protected PropertyVipServiceOrderListPresenter injectPresenter() {
        return new PropertyVipServiceOrderListPresenter(this);
    }

    @Override
    protected void initView() {
        refreshView = findViewById(com.brivevel.life001.repair.R.id.smart_refresh_layout);
        recyclerView = findViewById(com.brivevel.life001.repair.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        refreshView.setOnRefreshLoadMoreListener(this);

        // Converts 10 sp to pixels and applies that value to all four sides of the refresh layout.
        int padding = SizeUtils.sp2px(10);
        refreshView.setPadding(padding,padding,padding,padding);
    }

    @Override
    protected void loadData() {
        // Requests whatever page pageNumber holds, which is 1 unless a refresh or load-more has
        // already changed it.
        mPresenter.getVipServiceOrderList(Data.getUserId(),pageNumber);
    }

    @Override
    public void onVipsServiceOrderListLoaded(boolean success, PageBean<PropertyVipServiceOrderBean> bean,String message) {
        // The first response only switches the page between content and error. It does not finish
        // the refresh indicators or change the load-more setting.
        if (isFirstRefresh) {
            if (success){
                showContentState();
            } else {
                showErrorState(message);
            }
            isFirstRefresh = false;
        } else {
            // Both indicators are stopped because either a refresh or a load-more may be running.
            // Load-more stays on only while the page reports more data; a failure passes a null
            // bean and turns it off.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
            if (bean != null && bean.hasNext()) {
                refreshView.setEnableLoadMore(true);
            } else {
                refreshView.setEnableLoadMore(false);
            }
        }
        if (success && bean != null) {
            // Page 1 replaces the list. Example: a refresh that returns an empty list clears
            // dataList, shows the empty state and returns before the adapter is created or
            // notified.
            if (pageNumber == 1){
                dataList.clear();
                if (bean.list == null || bean.list.isEmpty()){
                    showEmptyState();
                    return;
                }
            }
            dataList.addAll(bean.list);
            // The adapter is created when the first page with items arrives. Later pages only call
            // notifyDataSetChanged, because the adapter already reads dataList.
            if (adapter == null){
                adapter = new ListAdapter();
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // This runs for failures and for a success with a null bean. On success the presenter
            // passes "", so the toast gets an empty message. A failed load-more is asked again.
            if (pageNumber > 1) pageNumber -= 1;
            ToastUtils.showErrorToast(message);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent. Example: pages 1 and 2 are loaded, page
        // 3 fails, and the callback sets pageNumber back to 2; the next load-more then asks for 3
        // again.
        pageNumber += 1;
        mPresenter.getVipServiceOrderList(Data.getUserId(),pageNumber);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback clear dataList before adding the fresh page.
        pageNumber = 1;
        mPresenter.getVipServiceOrderList(Data.getUserId(),pageNumber);
    }

    @Override
    protected int getContentRes() {
        return com.brivevel.life001.repair.R.layout.activity_after_sale_record;
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    protected void initVariable() {

    }

    /**
     * Returns the layout assigned in initView.
     */
    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        return refreshView;
    }

    /**
     * Resolves an adapter position against dataList. Both binding and the fold toggle's click
     * handler use it, so the position must be in range.
     */
    private PropertyVipServiceOrderBean getItem(int position){
        return dataList.get(position);
    }

    /**
     * Has no list of its own: its item count and rows always follow the activity's dataList.
     */
    private class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyHolder>{

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.brivevel.life001.repair.R.layout.item_proterty_vip_service_order,parent,false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            PropertyVipServiceOrderBean bean = getItem(position);
            holder.orderType.setText(bean.orderType);
            holder.orderNumber.setText(bean.orderSn);
            holder.orderTime.setText(bean.createTime);
            holder.orderPrice.setText("¥" + bean.amount);
            holder.address.setText("绑定地址：" + bean.address);
            holder.phone.setText("用户电话：" + bean.userPhone);
            // TextUtils.isEmpty is true for both null and "", so the name row is hidden in either
            // case.
            if (TextUtils.isEmpty(bean.username)){
                holder.userName.setVisibility(View.GONE);
            } else {
                holder.userName.setVisibility(View.VISIBLE);
                holder.userName.setText("用户姓名：" + bean.username);
            }
            // Listeners are set once per holder, so the tags carry this row's data to them. The
            // check-all button carries the address, and the unfold button carries the position
            // used to look up the bean.
            holder.checkAllButton.setTag(bean.address);
            holder.unfoldButton.setTag(position);
            // The service rows are rebuilt on every bind because a recycled holder may still show
            // another order's items.
            holder.setServiceItemView(bean.repairServiceOrderDetailVoList);
            // Applies the fold state saved on the bean, using the same view settings as the click
            // toggle, so a recycled holder never shows a stale state.
            if (bean.isFold){
                holder.checkAllButton.setVisibility(View.GONE);
                holder.vipServiceItemLayout.setVisibility(View.GONE);
                holder.unfoldButton.setText("明细");
                holder.arrow.setImageResource(com.brivevel.life001.repair.R.drawable.arrow_down);
            } else {
                holder.checkAllButton.setVisibility(View.VISIBLE);
                holder.vipServiceItemLayout.setVisibility(View.VISIBLE);
                holder.unfoldButton.setText("收起");
                holder.arrow.setImageResource(com.brivevel.life001.repair.R.drawable.arrow_up);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder{
            TextView orderType,orderNumber,orderTime,orderPrice,userName,phone,address;
            View checkAllButton;
            TextView unfoldButton;
            ImageView arrow;
            LinearLayout vipServiceItemLayout;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                phone = itemView.findViewById(R.id.phone);
                address = itemView.findViewById(R.id.address);
                orderType = itemView.findViewById(com.brivevel.life001.repair.R.id.order_type);
                orderNumber = itemView.findViewById(com.brivevel.life001.repair.R.id.order_number);
                orderTime = itemView.findViewById(com.brivevel.life001.repair.R.id.order_time);
                orderPrice = itemView.findViewById(com.brivevel.life001.repair.R.id.order_price);
                userName = itemView.findViewById(com.brivevel.life001.repair.R.id.user_name);

                unfoldButton = itemView.findViewById(com.brivevel.life001.repair.R.id.unfold);
                arrow = itemView.findViewById(R.id.unfold_arrow);
                checkAllButton = itemView.findViewById(R.id.property_check_all);
                vipServiceItemLayout = itemView.findViewById(R.id.vip_service_item_layout);

                // Flips isFold on the bean and updates this holder's views directly, without
                // notifying the adapter. Later binds read the flag back from the bean.
                unfoldButton.setOnClickListener(v -> {
                    // The tag is null until the holder is first bound, so a click before then does
                    // nothing.
                    if (v.getTag() == null) return;
                    PropertyVipServiceOrderBean bean = getItem((int) v.getTag());
                    if (!bean.isFold){
                        bean.isFold = true;
                        checkAllButton.setVisibility(View.GONE);
                        vipServiceItemLayout.setVisibility(View.GONE);
                        ((TextView)v).setText("明细");
                        arrow.setImageResource(com.brivevel.life001.repair.R.drawable.arrow_down);
                    } else {
                        bean.isFold = false;
                        checkAllButton.setVisibility(View.VISIBLE);
                        vipServiceItemLayout.setVisibility(View.VISIBLE);
                        ((TextView)v).setText("收起");
                        arrow.setImageResource(com.brivevel.life001.repair.R.drawable.arrow_up);
                    }
                });
                // The address extra is added only when the button has a tag, and the tag is
                // converted with toString.
                checkAllButton.setOnClickListener(v -> {
                    Intent intent = new Intent(PropertyVipServiceOrderListActivity.this,PropertyVipMyPriorityActivity.class);
                    if (v.getTag() != null){
                        intent.putExtra("address",v.getTag().toString());
                    }
                    startActivity(intent);
                });

            }

            /**
             * Keeps the three fixed children from the layout and drops rows added for a previous
             * order. Then it appends one row and one divider per service item. A null list leaves
             * only the fixed children.
             */
            private void setServiceItemView(List<PropertyVipServiceOrderBean.SubBean> repairServiceOrderDetailVoList){
                // The first three children are captured before removeAllViews so they can be
                // re-added. Example: a card that showed two items holds 3 + 2×2 = 7 children; this
                // step cuts it back to 3 before the new rows are added.
                View view1 = vipServiceItemLayout.getChildAt(0);
                View view2 = vipServiceItemLayout.getChildAt(1);
                View view3 = vipServiceItemLayout.getChildAt(2);
                vipServiceItemLayout.removeAllViews();
                vipServiceItemLayout.addView(view1);
                vipServiceItemLayout.addView(view2);
                vipServiceItemLayout.addView(view3);
                if (repairServiceOrderDetailVoList == null) return;
                // A single params object is reused for every divider: full width, 1 pixel high, 10
                // dp side margins and an 8 dp top margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
                layoutParams.leftMargin = SizeUtils.dp2px(10);
                layoutParams.rightMargin = SizeUtils.dp2px(10);
                layoutParams.topMargin = SizeUtils.dp2px(8);
                for (PropertyVipServiceOrderBean.SubBean subBean : repairServiceOrderDetailVoList){
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_proterty_vip_service_order_item,vipServiceItemLayout,false);

                    TextView serviceName = view.findViewById(R.id.service_name);
                    TextView servicePrice = view.findViewById(R.id.service_price);
                    TextView servicePrice1 = view.findViewById(R.id.service_price1);
                    TextView orderStatus = view.findViewById(R.id.order_status);

                    serviceName.setText(subBean.name);
                    servicePrice.setText("¥" + subBean.amount);
                    servicePrice1.setText("¥" + subBean.salePrice);
                    // The item's valid field is shown as its status text.
                    orderStatus.setText(subBean.valid);

                    //分隔符
                    View split = new View(itemView.getContext());
                    split.setBackgroundResource(R.color.colorD9D9);
                    vipServiceItemLayout.addView(view);
                    vipServiceItemLayout.addView(split,layoutParams);
                }
            }
        }
    }
}
