/*
 * Avatar grid adapter that caps the visible rows at sixteen and turns the last one into a more
 * button once the data has more than fifteen users. getItemCount, getItem and isPlusItem together
 * decide whether a position shows an avatar loaded through GlideUtil or the fixed more-praise
 * drawable.
 */
package com.brivevel.life001.commonutils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.base.BaseImageSelectorAdapter;
import com.brivevel.life001.commonutils.bean.CommentUserBean;
import com.brivevel.life001.commonutils.util.GlideUtil;

public class PraisePhotoAdapter extends BaseImageSelectorAdapter<CommentUserBean> {

    public PraisePhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // With 20 users the count is 16, so positions 0 to 14 show avatars and position 15 is the
        // plus item; with exactly 15 users all 15 are avatars.
        if (super.getItemCount() > 15) {
            return 16;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public CommentUserBean getItem(int position) {
        if (isPlusItem(position)) {
            // The plus slot has no bean, so convert receives null there and must check isPlusItem
            // before touching data.
            return null;
        } else {
            return super.getItem(position);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_common_praise_image;
    }

    public boolean isPlusItem(int position) {
        if (super.getItemCount() > 15 && position == getItemCount() - 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setViewClickListener(BaseImageSelectorHolder<CommentUserBean> holder) {
        holder.setViewClickListener(R.id.imageSelector);
    }

    @Override
    protected void convert(BaseImageSelectorHolder holder, CommentUserBean data, int position) {
        if (isPlusItem(position)) {
            holder.setImageResource(R.id.imageSelector, R.drawable.btn_more_praise);
        } else {
            ImageView imageView = (ImageView) holder.getView(R.id.imageSelector);
            GlideUtil.getInstance().loadUrl(imageView, data.getAvatar(), R.drawable.placeholder_img_square_big);
        }
    }
}
