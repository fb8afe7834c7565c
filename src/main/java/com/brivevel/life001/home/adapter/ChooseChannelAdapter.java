/*
 * Shows a list of channels, each row with a name and an icon loaded through GlideUtil, and marks
 * as selected the name of the row whose id equals the channel id passed to the constructor.
 * setData replaces the whole list and redraws it. A tap on a row goes from the view holder to the
 * listener, which receives the view, the position and the bean. Each holder copies the listener
 * when it is created, so the listener has to be set before rows are built or earlier rows never
 * report taps.
 */
package com.brivevel.life001.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.home.R;
import com.brivevel.life001.home.bean.ChooseChannelBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseChannelAdapter extends RecyclerView.Adapter<ChooseChannelAdapter.ChooseChannelViewHolder> {

    private List<ChooseChannelBean> mList = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    /**对外暴露设置事件监听的接口
     * @param itemClickListener*/
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Fixed for the adapter's lifetime; null or empty means no row is shown as selected.
     */
    private String channelId;

    public ChooseChannelAdapter(String channelId) {
        this.channelId = channelId;
    }

    @NonNull
    @Override
    public ChooseChannelAdapter.ChooseChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //设置item的view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_channel,parent,false);
        return new ChooseChannelViewHolder(itemView,mItemClickListener);
    }
    @Override
    public void onBindViewHolder(@NonNull ChooseChannelAdapter.ChooseChannelViewHolder holder, int position) {
        //数据加载
        holder.mChannelName.setText(mList.get(position).getChannelName());
        GlideUtil.getInstance().loadUrl(holder.mChannelIcon,mList.get(position).getChannelImage(), R.drawable.placeholder_img_square_big);
        // The else branch is needed because holders are recycled: a row reused from a selected
        // channel would otherwise keep its selected state.
        if (!TextUtils.isEmpty(channelId) && mList.get(position).getId().equals(channelId)){
            holder.mChannelName.setSelected(true);
        }else {
            holder.mChannelName.setSelected(false);
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    //更新数据
    public void setData(List<ChooseChannelBean> list) {
        if (list != null) {
            // The caller's list is stored by reference, so the adapter reads whatever that list
            // holds at bind time.
            mList = list;
        } else {
            mList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
    public class ChooseChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private OnItemClickListener mOnItemClickListener;
        public  TextView mChannelName;
        public  ImageView mChannelIcon;
        public ChooseChannelViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            //通过itemview获取view
            mChannelName = itemView.findViewById(R.id.channelNameTv);
            mChannelIcon = itemView.findViewById(R.id.channelIv);
        }
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION while a data change is still pending, and the
            // tap is dropped then so mList is never indexed with -1.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(view, position,mList.get(position));
            }
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position,ChooseChannelBean bean);
    }
}
