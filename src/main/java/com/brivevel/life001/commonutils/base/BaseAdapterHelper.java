/*
 * RecyclerView holder with shortcuts for filling an item's child views by id: text, images through
 * GlideUtil, visibility, selection and click handlers. Every accessor goes through retrieveView,
 * which caches each looked-up child in a SparseArray so repeated binds of the same holder skip
 * findViewById.
 */
package com.brivevel.life001.commonutils.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.util.GlideUtil;

public class BaseAdapterHelper extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    private Context mContext;
    private View view;

    public BaseAdapterHelper(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        this.views = new SparseArray<View>();
        view = itemView;
    }


    public void setText(int id, String value) {
        View view = retrieveView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        } else if (view instanceof Button) {
            ((Button) view).setText(value);
        }
    }

    /**
     * Loads the URL center-cropped, passing the small goods placeholder drawable to GlideUtil.
     */
    public void setImageByUrl(int id, String imageUrl) {
        ImageView view = getImageView(id);
        if (view instanceof ImageView) {
            GlideUtil.getInstance().loadUrlSourceCenterCrop((ImageView) view, imageUrl, R.drawable.placeholder_img_goods_small);
        }
    }

    public void setImageByResId(int id, int resId) {
        ImageView view = getImageView(id);
        if (view instanceof ImageView) {
            GlideUtil.getInstance().loadUrl((ImageView) view, resId);
        }
    }


    public CheckBox getCheckBox(int id) {
        return retrieveView(id);
    }

    public TextView getTextView(int id) {
        return retrieveView(id);
    }

    public EditText getEditText(int id) {
        return retrieveView(id);
    }

    public Button getButton(int id) {
        return retrieveView(id);
    }

    public ImageView getImageView(int id) {
        return retrieveView(id);
    }

    public RelativeLayout getRelativeLayout(int id) {
        return retrieveView(id);
    }

    public LinearLayout getLinearLayout(int id) {
        return retrieveView(id);
    }

    public View getView(int id) {
        return retrieveView(id);
    }


    /**
     * The cast is unchecked: asking for an id whose view has another type fails with
     * ClassCastException where the result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T retrieveView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }


    public void setOnClick(int id, View.OnClickListener listener) {
        // Throws NullPointerException if the id is not inside this item view, since findViewById
        // then returns null.
        retrieveView(id).setOnClickListener(listener);
    }


    /**
     * GONE removes the view from layout so its neighbours take the space; setInVisible below uses
     * INVISIBLE, which hides the view but keeps its space.
     */
    public void setVisible(int id, boolean isVisible) {
        View view = retrieveView(id);
        if (isVisible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    public void setInVisible(int id, boolean isVisible) {
        View view = retrieveView(id);
        if (isVisible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.INVISIBLE);
    }

    public void setSelect(int id, boolean isSelected) {
        retrieveView(id).setSelected(isSelected);

    }

    public interface OnItemCliceListener {
        void itemClick(View view);
    }

    /**
     * Each call replaces the click listener on the whole item view, and the callback receives that
     * item view rather than a child.
     */
    public void setOnItemClickListener(OnItemCliceListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(view);
            }
        });
    }

}
