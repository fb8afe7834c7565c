/*
 * Dialog at 0.75 width that neither the back button nor an outside touch can cancel, showing a
 * headline, a content line and an image. The three fluent setters only store values and
 * setUiBeforShow applies them, so they must be called before show. A null or empty string, or a 0
 * image resource, keeps what the layout already has.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.tfpayment.R;

public class ReadCardDialog extends BaseDialog<ReadCardDialog> {
    private String text,content;
    private TextView textTV,textContent;
    /**
     * Root view, used here only as the source of the three child lookups.
     */
    private View mView;
    private ImageView imageView;
    private int imageResId;
    public ReadCardDialog(Context context) {
        super(context);
    }
    @Override
    public View onCreateView() {
        setCancelable(false) ;
        setCanceledOnTouchOutside(false);
        widthScale(0.75f);
        mView = View.inflate(getContext(), R.layout.layout_connect_read, null);
        textTV = mView.findViewById(R.id.text);
        textContent = mView.findViewById(R.id.content);
        imageView = mView.findViewById(R.id.image);

        return mView;
    }

    @Override
    public void setUiBeforShow() {
        if (!TextUtils.isEmpty(text)){
            textTV.setText(text);
        }
        if (!TextUtils.isEmpty(content)){
            textContent.setText(content);
        }
        if(imageResId != 0){
            imageView.setImageResource(imageResId);
        }
    }

    public ReadCardDialog setText(String text){
        this.text = text;
        return this;
    }

    public ReadCardDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ReadCardDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }
}
