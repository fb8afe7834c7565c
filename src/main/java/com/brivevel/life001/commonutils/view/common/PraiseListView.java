/*
 * Renders a list of users who liked an item as a single line of styled text: a like icon comes
 * first, then each user's nickname as a tappable, coloured span, with commas between names. When
 * built from XML, colours are read from attributes and the touch handler is created then. Each
 * refresh rebuilds the whole text from the stored list, and a tap on a name passes that user's id
 * to the registered listener.
 */
package com.brivevel.life001.commonutils.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.bean.CommentUserBean;
import com.brivevel.life001.commonutils.util.TextClickSpan;

import java.util.List;

/**
 * <p>文件描述：自定义的TextView 用于展示点赞列表，实现类似朋友圈的点赞列表</p>
 *
 */

public class PraiseListView extends AppCompatTextView {

    /**
     * item字体颜色
     */
    private int itemColor;
    /**
     * item点击时的背景色
     */
    private int itemSelectorColor;

    /**
     * Kept by reference and read again on each notifyDataSetChanged, so later changes to this list
     * appear only after the next refresh.
     */
    private List<CommentUserBean> datas;

    private PraiseCircleMovementMethod mCircleMovementMethod;

    public PraiseCircleMovementMethod getCircleMovementMethod() {
        return mCircleMovementMethod;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * 初始化自定义属性
     */
    private void initAttrs(AttributeSet attrs) {
        // Unset attributes fall back to the library default colours. The array is recycled in the
        // finally block even if reading a colour fails.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0,
            0);
        try {
            itemColor = typedArray.getColor(R.styleable.PraiseListView_item_color,
                getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(R.styleable.PraiseListView_item_selector_color,
                getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            typedArray.recycle();
        }

        mCircleMovementMethod = new PraiseCircleMovementMethod(itemSelectorColor, itemSelectorColor);
    }

    public List<CommentUserBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CommentUserBean> datas,String laikeFlag) {
        this.datas = datas;
        notifyDataSetChanged(laikeFlag);
    }

    public void notifyDataSetChanged(String likeFlag) {
        //构建SpannableStringBuilder 用于组合多个Span
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // For a null or empty list the text is cleared to an empty string, with no icon.
        if (datas != null && datas.size() > 0) {
            //添加ImageSpan item
            spannableStringBuilder.append(setImageSpan(likeFlag));
            //遍历拼接显示数据 中间加逗号分开
            for (int i = 0; i < datas.size(); i++) {
                CommentUserBean data = datas.get(i);
                // Null entries add no text.
                if (data != null) {
                    // A null nickname becomes a zero-length span, so a user with no nickname still
                    // gets a separator, giving text like "A, , C".
                    spannableStringBuilder.append(setClickableSpan(data.getNickName()==null?"":data.getNickName(),data.getId()));
                    // No separator goes after the entry at the last index.
                    if (i != datas.size() - 1) {
                        spannableStringBuilder.append(", ");
                    }
                }
            }
        }
        setText(spannableStringBuilder);
        // Clickable spans react to taps only when a movement method is set. The instance built in
        // initAttrs is reused on every refresh.
        setMovementMethod(mCircleMovementMethod);
    }

    private SpannableString setImageSpan(String likeFlag) {
        // The image replaces only the first of the three spaces. The other two leave a gap before
        // the first name.
        SpannableString ss = new SpannableString("   ");
        // Only the exact value "Y" selects the blue icon, and any other value selects the black
        // one. A null flag throws NullPointerException here.
        ImageSpan imageSpan = new ImageSpan(getContext(), likeFlag.equals("Y")?R.drawable.ico_dianzan_blue:R.drawable.ico_dianzan_black,ImageSpan.ALIGN_BASELINE);
        ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private SpannableString setClickableSpan(String text,final String id) {
        SpannableString spanableInfoFlicker = new SpannableString(text);
        // The colour span set after it overrides the click span's own colour.
        spanableInfoFlicker.setSpan(new TextClickSpan(getContext(), (clickStr, widget) -> {
            // Taps are ignored until a listener is set.
            if (onItemClickListener != null) {
                onItemClickListener.onClick(id);
            }
        }, id), 0, spanableInfoFlicker.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan span = new ForegroundColorSpan(itemColor);//设置文本颜色
        spanableInfoFlicker.setSpan(span, 0, spanableInfoFlicker.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfoFlicker;
    }

    public interface OnItemClickListener {
        void onClick(String id);
    }

}
