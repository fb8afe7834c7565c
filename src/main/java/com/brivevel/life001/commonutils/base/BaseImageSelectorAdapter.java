package com.brivevel.life001.commonutils.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseImageSelectorAdapter 继承 RecyclerView.Adapter
 */

public abstract class BaseImageSelectorAdapter<T> extends RecyclerView.Adapter<BaseImageSelectorAdapter.BaseImageSelectorHolder> {

    /**
     * setData can replace this with the caller's list, so clear, move and remove change that same
     * list.
     */
    private List<T> mData = new ArrayList<>();
    private OnViewClickListener mOnViewClickListener;
    protected Context mContext;


    public BaseImageSelectorAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the total number of items in the data set hold by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 用于刷新数据
     *
     * @param data
     */
    public void setData(List<T> data) {
        // A null argument clears the current list. If that list came from the caller, the caller's
        // list is emptied too.
        if (data != null) {
            mData = data;
        } else {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 选择图片的item点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(OnViewClickListener listener) {
        mOnViewClickListener = listener;
    }

    /**
     * Called when RecyclerView needs a new {@link BaseImageSelectorHolder} of the given type to represent
     * an item.
     * <p>
     * This new BaseImageSelectorHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new BaseImageSelectorHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(BaseImageSelectorHolder, int)}. Since it will be re-used to display
     * different
     * items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new BaseImageSelectorHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(BaseImageSelectorHolder, int)
     */
    @Override
    public BaseImageSelectorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The listener is captured when the holder is created. If setOnItemClickListener is called
        // after holders exist, those holders keep the old listener.
        BaseImageSelectorHolder holder = new BaseImageSelectorHolder(view, mOnViewClickListener);
        // Runs once per created holder, not on every bind, so click wiring done here is not
        // repeated when the holder is reused.
        setViewClickListener(holder);

        return holder;
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link BaseImageSelectorHolder#itemView} to reflect the item at
     * the
     * given position.
     * <p>
     * Note that unlike {@link android.widget.ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link BaseImageSelectorHolder#getAdapterPosition()} which
     * will
     * have the updated adapter position.
     *
     * @param holder   The BaseImageSelectorHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(BaseImageSelectorHolder holder, int position) {
        convert(holder, getItem(position), position);
    }

    /**
     * Swap The Item order as a user an item
     *
     * @param fromPosition
     * @param toPosition
     */
    public void moveItem(int fromPosition, int toPosition) {
        // The item is removed first and then inserted at toPosition in the shortened list. Moving
        // 0 to 2 in [a,b,c] gives [b,c,a].
        mData.add(toPosition,mData.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Delete the data when user swipe a data
     *
     * @param position
     */
    public void removeItem(int position) {
        // The data and the notification must name the same index, or RecyclerView's view of the
        // list gets out of step.
        mData.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * No-op by default. Only views registered here by a subclass forward clicks to
     * OnViewClickListener.
     */
    protected void setViewClickListener(BaseImageSelectorHolder<T> holder) {

    }

    protected abstract void convert(BaseImageSelectorHolder<T> holder, T data, int position);

    protected abstract int getLayoutId(int viewType);

    /**
     * 为 holder 提供 View 的响应方法的接口
     */
    public interface OnViewClickListener {
        /**
         * 识别点击事件
         *
         * @param view 响应的view
         * @param posi view下标
         */
        void onViewClick(View view, int posi);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its T is separate
     * from the adapter's T.
     */
    public class BaseImageSelectorHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final SparseArray<View> views;
        public View convertView;
        private OnViewClickListener mOnViewClickListener;

        public BaseImageSelectorHolder(View itemView, OnViewClickListener listener) {
            super(itemView);

            this.convertView = itemView;
            this.views = new SparseArray<>();
            this.mOnViewClickListener = listener;
        }

        public ImageView getImageView(int viewId) {
            return getView(viewId);
        }

        /**
         * Caches each child by id after the first lookup. The cast is unchecked, like the lookup
         * in BaseAdapterHelper.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }

        public void setViewClickListener(int viewId) {
            getView(viewId).setOnClickListener(this);
        }

        public BaseImageSelectorHolder setImageResource(int viewId, int resId) {
            ImageView view = getView(viewId);
            view.setImageResource(resId);
            return this;
        }

        /**
         * @param viewId
         * @param visibility {@link View#VISIBLE}, {@link View#INVISIBLE}, or {@link View#GONE}.
         * @return
         */
        public BaseImageSelectorHolder setVisibility(int viewId, int visibility) {
            View view = getView(viewId);
            view.setVisibility(visibility);
            return this;
        }

        /**
         * 由当前 holder 接管 View 的响应
         * 发送 item 响应事件
         * 也可以用来区分当前对应的是哪个 Button
         */
        @Override
        public void onClick(View v) {

            if (mOnViewClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is
                // being removed or laid out, so listeners should check for it.
                mOnViewClickListener.onViewClick(v, getAdapterPosition());
            }
        }
    }
}
