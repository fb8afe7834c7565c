/*
 * Shows one flat list of PayServersBean entries in a RecyclerView, drawing each entry whose
 * isTitle() is true as a section header and every other entry as an icon-and-name item.
 * getItemViewType picks the type for a position, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it from the same list index, so headers and items share one index
 * space. notifyData swaps in a whole new list, and a tap on an item row passes its bean to the
 * listener given to setOnItemClickListener.
 */
package com.brivevel.life001.tfpayment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.PayServersBean;

import java.util.ArrayList;
import java.util.List;

public class PayServersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Starts empty, so getItemCount is 0 before notifyData; notifyData replaces the reference
     * without copying it.
     */
    private List<PayServersBean> mServiceDtoListBeans = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Any view type other than the header code gets the item layout.
        if (viewType==VIEW_TYPE_HEADER){
            return new HeadViewHolder(layoutInflater.inflate(R.layout.pay_servers_item_header,viewGroup,false));
        }else {
            return new ItemViewHolder(layoutInflater.inflate(R.layout.pay_servers_item_item,viewGroup,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder class decides what is bound: a header shows only the name, while an item also
        // loads its icon URL through GlideUtil.
        if (viewHolder instanceof HeadViewHolder){
            HeadViewHolder headHolder= (HeadViewHolder) viewHolder;
            headHolder.mItemTitle.setText(mServiceDtoListBeans.get(i).getServersName());
        }else if (viewHolder instanceof ItemViewHolder){
            ItemViewHolder itemHolder= (ItemViewHolder) viewHolder;
            PayServersBean entity = mServiceDtoListBeans.get(i);
            itemHolder.mItemTv.setText(entity.getServersName());
            GlideUtil.getInstance().loadUrl(itemHolder.mItemIv, entity.getServer_icon());

        }

    }

    @Override
    public int getItemCount() {
        return mServiceDtoListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: entries [title A, B, C] give HEADER, ITEM, ITEM for positions 0, 1 and 2.
        return !mServiceDtoListBeans.get(position).isTitle() ? VIEW_TYPE_ITEM : VIEW_TYPE_HEADER;
    }

    public  class HeadViewHolder extends RecyclerView.ViewHolder {

        TextView mItemTitle;

        public HeadViewHolder(View head) {
            super(head);
            mItemTitle = (TextView) head.findViewById(R.id.item_title);
        }
    }

    public  class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mItemIv;
        TextView mItemTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mItemIv = (ImageView) itemView.findViewById(R.id.item_iv);
            mItemTv = (TextView) itemView.findViewById(R.id.item_tv);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Clicks do nothing until a listener is set; the bean is read at the holder's current
            // adapter position.
            if (mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(mServiceDtoListBeans.get(getAdapterPosition()));
            }
        }

    }

    /**
     * Redraws every row; later changes to the passed list show up on the next bind because no copy
     * is kept.
     */
    public void notifyData(List<PayServersBean> pServiceDtoListBeans) {
        mServiceDtoListBeans = pServiceDtoListBeans;
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(PayServersBean payServers);
    }
    public void setOnItemClickListener(OnItemClickListener li){
        mOnItemClickListener = li;
    }
}
