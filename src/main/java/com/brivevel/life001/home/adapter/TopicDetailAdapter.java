/*
 * Lays out a topic detail screen as one RecyclerView. Position 0 is always a header built from a
 * TopicItem, with its HTML body in a WebView. Each later position reads commentList at index
 * position - 1, and that ItemData's own type picks a space, title or comment row. Collect and like
 * taps go out through OnItemButtonClickedListener, and the host reports results back through
 * notifyMarkChanged and notifyLikeCommentSuccess. "Wonderful" comments sit at the front of the
 * list: notifyWonderfulCommentSetChanged puts them there, and refreshCommentData keeps them while
 * replacing the rest.
 */
package com.brivevel.life001.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.TopicItem;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.home.R;
import com.brivevel.life001.home.bean.TopicComment;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TopicDetailAdapter extends RecyclerView.Adapter<TopicDetailAdapter.ItemView> {

    /**
     * The header type is private because only position 0 uses it. Callers tag each ItemData with
     * one of the public types. An ItemData's itemType starts at 0, the header value, so
     * setItemType has to be called on every entry.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_SPACE = 1, VIEW_TYPE_TITLE = 2;
    public static final int VIEW_TYPE_COMMENT = 4;

    private TopicItem topicInfo;
    private OnItemButtonClickedListener buttonClickedListener;
    private List<ItemData> commentList = new ArrayList<>();

    public TopicDetailAdapter(TopicItem topicInfo) {
        this.topicInfo = topicInfo;
    }

    @NonNull
    @Override
    public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View topicDetailView = null;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                topicDetailView = inflater.inflate(R.layout.topic_detial_item_header, parent, false);
                break;
            case VIEW_TYPE_SPACE:
                topicDetailView = inflater.inflate(R.layout.home_item_space, parent, false);
                break;
            case VIEW_TYPE_TITLE:
                // Title rows are built in code rather than inflated. Every findViewById in
                // ItemView therefore finds nothing for them, and binding casts itemView itself to
                // TextView.
                TextView titleView = new TextView(parent.getContext());
                titleView.setTextSize(14f);
                int padding = SizeUtils.dp2px(10f);
                titleView.setPadding(padding, padding, padding, padding);
                titleView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.Color9B9B));
                topicDetailView = titleView;
                break;
            case VIEW_TYPE_COMMENT:
                topicDetailView = inflater.inflate(R.layout.topic_detial_item_comment, parent, false);
                break;
        }
        return new ItemView(topicDetailView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ItemView holder, int position) {
        holder.itemView.setOnClickListener(null);
        if (position == 0) {
            holder.topicTitle.setText(topicInfo.getTopicTitle());
            String topciHtml = topicInfo.getTopicContent();
            // Only a full document containing "<html>" is parsed, so that its body gets a
            // word-break style and long words wrap inside the WebView. A fragment without that tag
            // is loaded unchanged.
            if(topciHtml.contains("<html>")) {
                Document document = Jsoup.parse(topciHtml);
                document.body().attr("style", "word-break: break-word");
                holder.webView.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
            }else{
                holder.webView.loadDataWithBaseURL(null, topciHtml, "text/html", "UTF-8", null);
            }

            holder.topicTypeTag.setText(topicInfo.getTypeName());
            holder.commentTime.setText(topicInfo.getReleaseTime());
            holder.topicTypeTag.setText(topicInfo.getTypeName());
            holder.topicReadNum.setText(String.valueOf(topicInfo.getBrowseCount()));
            holder.topicComment.setText(String.valueOf(topicInfo.getCommentCount()));
            // The tag carries the topic id to the collect click listener set once in ItemView, so
            // that listener always reports the id of the topic currently bound.
            holder.collect.setTag(topicInfo.getId());
            holder.collect.setImageResource(topicInfo.getIsMark().equalsIgnoreCase("Y") ? R.drawable.collect_down : R.drawable.collect);
        } else {
            // The header occupies position 0, so position 3, for example, reads commentList index
            // 2. Space rows match no case below and get no binding.
            ItemData itemData = commentList.get(position - 1);
            TextView titleView = null;
            switch (itemData.itemType) {
                case VIEW_TYPE_TITLE:
                    titleView = (TextView) holder.itemView;
                    titleView.setText(itemData.title);
                    break;
                case VIEW_TYPE_COMMENT:
                    holder.commentName.setText(itemData.comment.getUserName());
                    holder.commentLikedNumber.setText(String.valueOf(itemData.comment.getWonPraiseCount()));
                    // The comment id travels in the tag so the like callback can name the comment.
                    // The view is disabled when the comment is already liked.
                    holder.commentLikedNumber.setTag(itemData.comment.getId());
                    holder.commentLikedNumber.setEnabled(!itemData.comment.isLiked());
                    holder.commentLikedNumber.setOnClickListener((v) -> {
                        // The current user's id is compared with the author's id. Liking one's own
                        // comment only shows a warning toast saying that you can't like yourself,
                        // and the listener is not called.
                        if (Data.getUserId().equals(itemData.comment.getUserId())) {
                            ToastUtils.showWarningToast("不能给自己点赞");
                        } else {
                            if (buttonClickedListener != null) {
                                buttonClickedListener.likeButtonClicked(v, v.getTag().toString());
                            }
                        }
                    });
                    holder.commentContent.setText(itemData.comment.getCommentContent());
                    holder.commentTime.setText(itemData.comment.getCommentTime());
                    GlideUtil.getInstance().loadUrlDontAnimate(holder.commentAvatar, itemData.comment.getUserHeadUrl());
                    // The author id is captured per bind, so a recycled avatar opens the profile
                    // route for the comment now shown there, with need_login set to true.
                    String userId = itemData.comment.getUserId();
                    holder.commentAvatar.setOnClickListener(v -> {
                        ARouter.getInstance().build("/mine/center")
                                .withString("userId", userId)
                                .withBoolean("need_login", true)
                                .navigation();
                    });
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the header, so an empty comment list still shows the topic.
        return commentList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
            return commentList.get(position - 1).itemType;
        }
    }

    /**
     * One holder class serves every view type. Each lookup whose id is absent from the inflated
     * layout stays null, and binding touches only the fields of the row's own type.
     */
    class ItemView extends RecyclerView.ViewHolder {

        TextView topicTypeTag;
        TextView topicTitle;
        WebView webView;
        TextView topicReadNum;
        TextView topicComment;
        ImageView collect;
        TextView commentName;
        TextView commentTime;
        TextView commentContent;
        TextView commentLikedNumber;
        ImageView commentAvatar;

        ItemView(View itemView) {
            super(itemView);
            topicTypeTag = itemView.findViewById(R.id.type_tag);
            topicTitle = itemView.findViewById(R.id.topic_title);
            webView = itemView.findViewById(R.id.topic_message);
            topicReadNum = itemView.findViewById(R.id.topic_read);
            topicComment = itemView.findViewById(R.id.topic_comment);
            collect = itemView.findViewById(R.id.collect);

            commentName = itemView.findViewById(R.id.name);
            commentTime = itemView.findViewById(R.id.time);
            commentContent = itemView.findViewById(R.id.comment);
            commentLikedNumber = itemView.findViewById(R.id.like_num);
            commentAvatar = itemView.findViewById(R.id.avatar);
            // Only the header layout has a collect view. Its listener reads the tag when the tap
            // happens rather than at creation, so it follows later rebinds.
            if (collect != null) {
                collect.setOnClickListener(v -> {
                    if (buttonClickedListener != null) {
                        buttonClickedListener.collectButtonClicked(v, v.getTag().toString());
                    }
                });
            }
        }

    }

    /**
     * Inserts the given entries at index 0 in their given order, ahead of everything already
     * present.
     */
    public void notifyWonderfulCommentSetChanged(List<ItemData> list){
        this.commentList.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current entries, for example the next page of comments.
     */
    public void addCommentData(List<ItemData> list) {
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Wonderful entries are kept in their order and everything else is replaced. For example, [W1,
     * W2, C1, C2] refreshed with [C3] becomes [W1, W2, C3].
     */
    public void refreshCommentData(List<ItemData> list) {
        List<ItemData> wonderfulComments = new ArrayList<>();
        for (ItemData itemData : commentList) {
            if(itemData.isWonderful){
                wonderfulComments.add(itemData);
            }
        }
        commentList.clear();
        commentList.addAll(wonderfulComments);
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Swaps the header source. Every row is redrawn, although only position 0 reads topicInfo.
     */
    public void notifyTopicDetailChanged(TopicItem bean) {
        topicInfo = bean;
        notifyDataSetChanged();
    }

    /**
     * The same comment can appear both as a wonderful entry and as a normal one, so every
     * wonderful match is updated. Because wonderful entries come first, the loop stops at the
     * first normal match. The tapped view is then updated directly without a notify call.
     */
    public void notifyLikeCommentSuccess(TextView numberView, String commentId) {
        for (ItemData itemData : commentList) {
            if(itemData.comment != null && itemData.comment.getId().equals(commentId)){
                itemData.comment.setCanUp("N");
                itemData.comment.setWonPraiseCount(itemData.comment.getWonPraiseCount() + 1);
                if(!itemData.isWonderful){
                    //精彩评论排在前面，更新到普通评论后即可结束
                    break;
                }
            }
        }
        // The shown count is parsed and bumped by one, e.g. "7" becomes "8", and the view is
        // disabled against a second like.
        int number = Integer.valueOf(numberView.getText().toString());
        numberView.setText(String.valueOf(number + 1));
        numberView.setEnabled(false);
    }

    /**
     * Updates the stored flag and the tapped icon directly, without redrawing any rows.
     */
    public void notifyMarkChanged(ImageView imageView, boolean marked) {
        topicInfo.setIsMark(marked ? "Y" : "N");
        imageView.setImageResource(topicInfo.getIsMark().equalsIgnoreCase("Y") ? R.drawable.collect_down : R.drawable.collect);
    }

    public boolean isMarked(){
        return topicInfo.getIsMark().equals("Y");
    }

    /**
     * Leaves only the header on screen.
     */
    public void clearComments(){
        commentList.clear();
        notifyDataSetChanged();
    }

    public TopicItem getTopicInfo() {
        return topicInfo;
    }

    public void setButtonClickedListener(OnItemButtonClickedListener listener) {
        this.buttonClickedListener = listener;
    }

    public interface OnItemButtonClickedListener {
        void collectButtonClicked(View v, String topicId);

        void likeButtonClicked(View v, String id);
    }

    /**
     * One row below the header. Title rows use the String constructor and comment rows the
     * TopicComment one. The setters return this for chaining, as in new
     * ItemData(c).setItemType(VIEW_TYPE_COMMENT).setWonderful(true).
     */
    public static class ItemData {
        int itemType;
        String title;
        TopicComment comment;
        boolean isWonderful;

        public ItemData(String title) {
            this.title = title;
        }

        public ItemData(TopicComment comment) {
            this.comment = comment;
        }

        public ItemData setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public ItemData setWonderful(boolean wonderful) {
            isWonderful = wonderful;
            return this;
        }
    }

}
