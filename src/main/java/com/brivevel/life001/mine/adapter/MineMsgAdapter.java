/*
 * Shows the user's messages with two row layouts, text-only and image-with-text, chosen through
 * getItemViewType. Each bind uses muted colours when isRead is "Y", fills the text fields and sets
 * a click listener that marks the message read in memory. On text rows, a click on an unread ("N")
 * message goes to OnItemClickListener; any other click goes to toTargetPage, which maps the
 * message type to an ARouter route and passes pageLink or id as its argument. The read flag
 * changes only on the Message objects held in the list, and rows recolour only when they are
 * rebound.
 */
package com.brivevel.life001.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.bean.Message;

import java.util.List;

public class MineMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int MSG_TXT = 0;
    private static final int MSG_IMG_TXT = 1;

    private Activity mActivity;
    private List<Message> mItems;

    public MineMsgAdapter(Activity activity){
        mActivity = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(Message message);
    }

    /**
     * Optional; when it is unset, every click on a text row goes straight to toTargetPage.
     */
    private OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == MSG_TXT){
            return new MineMsgAdapter.TxtViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.mine_layout_msg_txt_item, parent, false));
        } else if(viewType == MSG_IMG_TXT) {
            return new MineMsgAdapter.ImgTxtViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.mine_layout_msg_img_txt_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed rather than read from the holder, so it must match the type
        // that created this holder, or the cast below fails.
        int itemViewType = getItemViewType(position);
        if(itemViewType == MSG_TXT){
            TxtViewHolder txtViewHolder = (TxtViewHolder)holder;
            Message item = mItems.get(position);
            if(txtViewHolder == null || item == null)    return;

            bindViewForTxt(txtViewHolder, item);
        } else if(itemViewType == MSG_IMG_TXT) {
            ImgTxtViewHolder imgTxtViewHolder = (ImgTxtViewHolder) holder;
            Message item = mItems.get(position);
            if(imgTxtViewHolder == null || item == null)    return;

            bindViewForImgTxt(imgTxtViewHolder, item);
        }
    }

    private void bindViewForTxt(TxtViewHolder holder, Message msg){
        // Only "Y" counts as read; null or any other value gets the unread colours. Both branches
        // set colours because holders are recycled.
        if (msg.isRead != null && msg.isRead.equals("Y")) {
            holder.titleTV.setTextColor(0xffaab4be);
            holder.contentTV.setTextColor(0xffaab4be);
        } else {
            holder.titleTV.setTextColor(0xff3c3c3c);
            holder.contentTV.setTextColor(0xff66737f);
        }

        holder.titleTV.setText(msg.title == null ? "" : msg.title);
        holder.contentTV.setText(msg.content == null ? "" : msg.content);
        holder.dateTimeTV.setText(msg.createTime != null ? msg.createTime : "");

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact value "N" goes to the listener, which runs before the flag is set
                // and so still sees the message as unread. A null isRead or "Y" goes to
                // toTargetPage instead.
                if("N".equals(msg.isRead) && itemClickListener != null){
                    itemClickListener.onItemClick(msg);
                } else {
                    toTargetPage(msg);
                }
                msg.isRead = "Y";
            }
        });

    }


    /**
     * Does nothing for a null message or an unlisted type, and every route carries
     * FLAG_ACTIVITY_NEW_TASK. The two property-bill types share one route, as do order and refund
     * messages.
     */
    public void toTargetPage(Message message) {
        if (message == null) {
            return;
        }

        // For H5 messages, pageLink is passed as the page url.
        if ("H5".equals(message.type)) {//打开H5链接
            ARouter.getInstance()
                    .build("/common/html5")
                    .withString("url", message.pageLink)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else if ("WY_HURRY".equals(message.type) || "WY_BILL".equals(message.type)) {//物业催账消息/缴费账单消息
            // This route receives no value from the message, only the need_login and
            // need_bind_house flags.
            ARouter.getInstance()
                    .build("/repair/manage_payment")
                    .withBoolean("need_login", true)
                    .withBoolean("need_bind_house", true)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else if ("WY_NOTICE".equals(message.type)) {//物业公告消息
            // pageLink serves as the notice id here and as the order id below, while plain
            // messages pass message.id instead.
            ARouter.getInstance()
                    .build("/repair/notice_details")
                    .withString("notice_id", message.pageLink)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else if ("ORDER_INFO".equals(message.type) || "REFUND_MONEY_MESSAGE".equals(message.type)) { //订单相关的消息
            ARouter.getInstance()
                    .build("/mine/Order/detail")
                    .withString("orderId", message.pageLink)
                    .withBoolean("need_login", true)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else if ("PURE_MESSAGE".equals(message.type)) {//纯消息
            ARouter.getInstance()
                    .build("/mine/messageDetail")
                    .withString("messageId", message.id)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

    private void bindViewForImgTxt(ImgTxtViewHolder holder, Message msg){
        if (msg.isRead != null && msg.isRead.equals("Y")) {
            holder.titleTV.setTextColor(0xffaab4be);
            holder.contentTV.setTextColor(0xffaab4be);
        } else {
            holder.titleTV.setTextColor(0xff3c3c3c);
            holder.contentTV.setTextColor(0xff66737f);
        }

        holder.titleTV.setText(msg.title == null ? "" : msg.title);
        holder.contentTV.setText(msg.content == null ? "" : msg.content);
        holder.dateTimeTV.setText(msg.createTime != null ? msg.createTime : "");

        // The image is loaded on every bind, so a recycled row's picture is replaced with this
        // message's picture.
        GlideUtil.getInstance().loadUrlCenterCrop(holder.imageView, msg.masterImgUrl);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on an image row only marks the message read and opens no page; its
                // colours change only after the next rebind.
                msg.isRead = "Y";
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public List<Message> getItems() {
        return mItems;
    }

    public void setItems(List<Message> items) {
        // No notify call is made here, so the caller must refresh the adapter after setting items.
        mItems = items;
    }

    public void setItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for an empty list; every other row, including a null message, is MSG_TXT.
        if(mItems == null || mItems.size() == 0) return -1;

        Message msg = mItems.get(position);
        if(msg == null) return MSG_TXT;

        return MSG_TXT;

    }

    /**
     * Field ids differ between the two row layouts, so each layout has its own holder class, and
     * onBindViewHolder casts to the class that matches the view type.
     */
    private class TxtViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView dateTimeTV;
        TextView titleTV;
        TextView contentTV;

        TxtViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.mine_msg_txt_root);
            dateTimeTV = itemView.findViewById(R.id.mine_msg_txt_datetime);
            titleTV = itemView.findViewById(R.id.mine_msg_txt_title);
            contentTV = itemView.findViewById(R.id.mine_msg_txt_content);
        }
    }

    private class ImgTxtViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView dateTimeTV;
        TextView titleTV;
        TextView contentTV;
        ImageView imageView;

        ImgTxtViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.mine_msg_img_txt_root);
            dateTimeTV = itemView.findViewById(R.id.mine_msg_img_txt_datetime);
            titleTV = itemView.findViewById(R.id.mine_msg_img_txt_title);
            contentTV = itemView.findViewById(R.id.mine_msg_img_txt_content);
            imageView = itemView.findViewById(R.id.mine_msg_img_txt_img);
        }
    }
}
