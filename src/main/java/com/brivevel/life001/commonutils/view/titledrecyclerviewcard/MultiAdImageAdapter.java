/*
 * Shows a list of ad groups in a RecyclerView, one row per group, where the group's format type
 * string picks one of seven row types and how many cover images (one to four) the row fills.
 * getItemViewType maps the format to a view type, onCreateViewHolder inflates the matching layout
 * (or its eservice variant when the constructor flag is set), and onBindViewHolder loads up to
 * that many covers with rounded corners and wires each tap to one shared item listener. notifyData
 * replaces the whole list and redraws every row.
 */
package com.brivevel.life001.commonutils.view.titledrecyclerviewcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiAdImageAdapter extends RecyclerView.Adapter<MultiAdImageAdapter.MultiAdImageViewHolder> {
    /**
     * View type ids 1 to 7 equal the numeric value of the ad's format type string, so "3" becomes
     * VIEW_TYPE_HEADER3; both onCreateViewHolder and onBindViewHolder branch on these ids.
     */
    private static final int VIEW_TYPE_HEADER1 = 1;
    private static final int VIEW_TYPE_HEADER2 = 2;
    private static final int VIEW_TYPE_HEADER3 = 3;
    private static final int VIEW_TYPE_HEADER4 = 4;
    private static final int VIEW_TYPE_HEADER5 = 5;
    private static final int VIEW_TYPE_HEADER6 = 6;
    private static final int VIEW_TYPE_HEADER7 = 7;
    /**
     * Backing list, replaced by reference in notifyData rather than copied; an entry may be null,
     * and such an entry binds as a hidden row.
     */
    private List<IMultiAd> mMultiAdGroups = new ArrayList<>();
    /**
     * Read at click time inside each image's lambda, so a listener set after binding still
     * receives taps; while it is null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Selects the _eservice variant of every layout; it is set only through the constructor, so
     * all rows of one adapter use the same layout family.
     */
    private boolean isEservice = false;

    public MultiAdImageAdapter() {
    }

    public MultiAdImageAdapter(boolean isEservice) {
        this.isEservice = isEservice;
    }

    @NonNull
    @Override
    public MultiAdImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER1) {
            if (isEservice) {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout1_eservice, parent, false));
            } else {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout1, parent, false));
            }
        } else if (viewType == VIEW_TYPE_HEADER2) {
            if (isEservice) {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout2_eservice, parent, false));
            } else {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout2, parent, false));
            }
        } else if (viewType == VIEW_TYPE_HEADER3) {
            if (isEservice) {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout3_eservice, parent, false));
            } else {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout3, parent, false));
            }
        } else if (viewType == VIEW_TYPE_HEADER4) {
            if (isEservice) {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout4_eservice, parent, false));
            } else {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout4, parent, false));
            }
        } else if (viewType == VIEW_TYPE_HEADER5) {
            if (isEservice) {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout5_eservice, parent, false));
            } else {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout5, parent, false));
            }
        } else if (viewType == VIEW_TYPE_HEADER6) {
            if (isEservice) {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout6_eservice, parent, false));
            } else {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout6, parent, false));
            }
        } else if (viewType == VIEW_TYPE_HEADER7) {
            if (isEservice) {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_o2o_recommemd_layout4_eservice, parent, false));
            } else {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_o2o_recommemd_layout4, parent, false));
            }
        } else {
            if (isEservice) {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout1_eservice, parent, false));
            } else {
                return new MultiAdImageViewHolder(inflater.inflate(R.layout.home_activity_image_layout1, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MultiAdImageViewHolder holder, int position) {
        // Recomputes the view type for the same position so the branch matches the layout already
        // inflated for this holder; each branch fills images in order and stops at the first
        // missing item, so a two-item group in a type 5 row fills images 1 and 2 only.
        int itemType = getItemViewType(position);
        IMultiAd ad = mMultiAdGroups.get(position);

        // A null group, or one with a null or empty item list, hides the whole row instead of
        // failing on get(0).
        if (ad == null || ad.getItems() == null || ad.getItems().isEmpty()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility has to be restored because a recycled holder may have been hidden by an empty
        // group bound to it earlier.
        holder.itemView.setVisibility(View.VISIBLE);
        if (itemType == VIEW_TYPE_HEADER1) {
            // 只展现一张
            final IMultiAdItem item = ad.getItems().get(0);
            // Only the first item is shown here and any further items are ignored; the corner
            // radius is 8 dp converted to pixels for the screen density.
            GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage1, item.getCover(), SizeUtils.dp2px(8));
            // The lambda captures this item, so a tap reports the item bound at that moment, and
            // it checks the listener anew on every tap.
            holder.mRecommendImage1.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item);
                }
            });
        } else if (itemType == VIEW_TYPE_HEADER2) {
            // 展现2张
            final IMultiAdItem item = ad.getItems().get(0);
            GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage1, item.getCover(), SizeUtils.dp2px(8));
            holder.mRecommendImage1.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item);
                }
            });
            // The second image is optional; when the group holds one item, image 2 is cleared
            // below.
            if (ad.getItems().size() > 1) {
                final IMultiAdItem item2 = ad.getItems().get(1);
                GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage2, item2.getCover(), SizeUtils.dp2px(8));
                holder.mRecommendImage2.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item2);
                    }
                });
            } else {
                // Clearing both the drawable and the listener keeps a recycled holder from showing
                // or reporting the previous group's second ad.
                holder.mRecommendImage2.setImageDrawable(null);
                holder.mRecommendImage2.setOnClickListener(null);
            }
        } else if (itemType == VIEW_TYPE_HEADER3 ||
                itemType == VIEW_TYPE_HEADER4 ||
                itemType == VIEW_TYPE_HEADER6) {
            // Types 3, 4 and 6 share this binding of up to three images and differ only in the
            // layout inflated for them.
            final IMultiAdItem item1 = ad.getItems().get(0);
            GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage1, item1.getCover(), SizeUtils.dp2px(8));
            holder.mRecommendImage1.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item1);
                }
            });
            if (ad.getItems().size() > 1) {
                final IMultiAdItem item2 = ad.getItems().get(1);
                GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage2, item2.getCover(), SizeUtils.dp2px(8));
                holder.mRecommendImage2.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item2);
                    }
                });
                if (ad.getItems().size() > 2) {
                    final IMultiAdItem item3 = ad.getItems().get(2);
                    GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage3, item3.getCover(), SizeUtils.dp2px(8));
                    holder.mRecommendImage3.setOnClickListener(v -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(item3);
                        }
                    });
                }
            }

        } else if (itemType == VIEW_TYPE_HEADER5 ||
                itemType == VIEW_TYPE_HEADER7) {
            // Types 5 and 7 fill up to four images, the first with a smaller 4 dp corner radius
            // and images 2 to 4 with 8 dp; a group with five items shows items 0 to 3 and drops
            // the fifth.
            final IMultiAdItem item1 = ad.getItems().get(0);
            GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage1, item1.getCover(), SizeUtils.dp2px(4));
            holder.mRecommendImage1.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item1);
                }
            });
            if (ad.getItems().size() > 1) {
                final IMultiAdItem item2 = ad.getItems().get(1);
                GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage2, item2.getCover(), SizeUtils.dp2px(8));
                holder.mRecommendImage2.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item2);
                    }
                });
                if (ad.getItems().size() > 2) {
                    final IMultiAdItem item3 = ad.getItems().get(2);
                    GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage3, item3.getCover(), SizeUtils.dp2px(8));
                    holder.mRecommendImage3.setOnClickListener(v -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(item3);
                        }
                    });
                    if (ad.getItems().size() > 3) {
                        final IMultiAdItem item4 = ad.getItems().get(3);
                        GlideUtil.getInstance().loadRoundCorner(holder.mRecommendImage4, item4.getCover(), SizeUtils.dp2px(8));
                        holder.mRecommendImage4.setOnClickListener(v -> {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(item4);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null groups are counted too, each becoming a hidden row.
        return mMultiAdGroups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Compares with the literal first, so a null format type does not throw; it, a null group,
        // or any other value such as "8" falls back to type 1.
        IMultiAd ad = mMultiAdGroups.get(position);
        if (ad == null) {
            return VIEW_TYPE_HEADER1;
        }
        if ("1".equals(ad.getFormatType())) {
            return VIEW_TYPE_HEADER1;
        }
        if ("2".equals(ad.getFormatType())) {
            return VIEW_TYPE_HEADER2;
        }
        if ("3".equals(ad.getFormatType())) {
            return VIEW_TYPE_HEADER3;
        }
        if ("4".equals(ad.getFormatType())) {
            return VIEW_TYPE_HEADER4;
        }
        if ("5".equals(ad.getFormatType())) {
            return VIEW_TYPE_HEADER5;
        }
        if ("6".equals(ad.getFormatType())) {
            return VIEW_TYPE_HEADER6;
        }
        if ("7".equals(ad.getFormatType())) {
            return VIEW_TYPE_HEADER7;
        }
        return VIEW_TYPE_HEADER1;
    }

    public void notifyData(List<IMultiAd> multiAdGroups) {
        // Keeps the caller's list itself rather than a copy, and it must not be null since
        // getItemCount calls size() on it; notifyDataSetChanged then rebinds every row.
        mMultiAdGroups = multiAdGroups;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // One listener serves every image of every row; passing null makes taps do nothing.
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the single ad item behind the tapped image, not its whole group.
     */
    public interface OnItemClickListener {
        void onItemClick(IMultiAdItem item);
    }

    public class MultiAdImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mRecommendImage1;
        ImageView mRecommendImage2;
        ImageView mRecommendImage3;
        ImageView mRecommendImage4;

        public MultiAdImageViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for ids the inflated layout lacks; binding touches only
            // the images its view type uses, so a type 1 layout needs only recommend_image1.
            mRecommendImage1 = itemView.findViewById(R.id.recommend_image1);
            mRecommendImage2 = itemView.findViewById(R.id.recommend_image2);
            mRecommendImage3 = itemView.findViewById(R.id.recommend_image3);
            mRecommendImage4 = itemView.findViewById(R.id.recommend_image4);
        }
    }


}
