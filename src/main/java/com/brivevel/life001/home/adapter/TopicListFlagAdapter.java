/*
 * Shows topics as cards, each with a title, plain content text, a type tag, read and comment
 * counts and an image. The adapter owns its list and copies callers' entries into it.
 * notifyDataSetChanged(List) replaces all entries, addData appends, and
 * notifyDataSetChanged(TopicItem, int) swaps a single entry. Each change redraws the whole list.
 */
package com.brivevel.life001.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.bean.TopicItem;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.home.R;

import java.util.ArrayList;
import java.util.List;

public class TopicListFlagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never replaced, only cleared and refilled, so the list passed in by a caller is not kept.
     */
    private List<TopicItem> topicItemList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View topicListFlagItemView = inflater.inflate(R.layout.home_item_topic, parent, false);
        return new ItemView(topicListFlagItemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemView itemView = (ItemView) holder;
        // Positions map straight onto the list, since there is no header or footer.
        TopicItem topicItem = topicItemList.get(position);
        itemView.topicTitle.setText(topicItem.getTopicTitle());
        // Content is shown as plain text here, so any HTML markup in it appears unrendered.
        itemView.topicMessage.setText(topicItem.getTopicContent());
        itemView.topicTypeTag.setText(topicItem.getTypeName());
        itemView.topicReadNum.setText(String.valueOf(topicItem.getBrowseCount()));
        itemView.topicComment.setText(String.valueOf(topicItem.getCommentCount()));
        GlideUtil.getInstance().loadUrl(itemView.topicIcon, topicItem.getTopicImage());
    }

    @Override
    public int getItemCount() {
        return topicItemList.size();
    }

    /**
     * The list is cleared first, so passing an empty list empties the screen.
     */
    public void notifyDataSetChanged(List<TopicItem> topicItemList) {
        this.topicItemList.clear();
        this.topicItemList.addAll(topicItemList);
        notifyDataSetChanged();
    }

    /**
     * The entry at idx is replaced with the new item, but the old entry's content is carried over.
     * A refreshed item, for example one with newer counts, therefore keeps the list's text. A null
     * item changes nothing, and idx must be a valid index.
     */
    public void notifyDataSetChanged(TopicItem topicInfo, int idx) {
        if(topicInfo != null) {
            String topicContent = topicItemList.remove(idx).getTopicContent();
            topicInfo.setTopicContent(topicContent);
            topicItemList.add(idx, topicInfo);
            notifyDataSetChanged();
        }
    }

    public TopicItem getItem(int idx){
        return topicItemList.get(idx);
    }
    /**
     * Appends after the existing entries, such as a further page of topics.
     */
    public void addData(List<TopicItem> topicList){
        topicItemList.addAll(topicList);
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views, found once per inflated row and reused on each bind.
     */
    class ItemView extends RecyclerView.ViewHolder{

        TextView topicTypeTag;
        TextView topicTitle;
        TextView topicMessage;
        TextView topicReadNum;
        TextView topicComment;
        ImageView topicIcon;

        ItemView(View itemView) {
            super(itemView);
            topicTypeTag = itemView.findViewById(R.id.type_tag);
            topicTitle = itemView.findViewById(R.id.topic_title);
            topicMessage = itemView.findViewById(R.id.topic_message);
            topicReadNum = itemView.findViewById(R.id.topic_read);
            topicComment = itemView.findViewById(R.id.topic_comment);
            topicIcon = itemView.findViewById(R.id.icon);
        }
    }


}
