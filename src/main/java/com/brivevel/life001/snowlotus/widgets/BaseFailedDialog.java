/*
 * Base for a failure dialog at 0.75 width with a cancel button and a go-to-settings button.
 * onCreateView inflates the layout and caches its views, and setUiBeforShow copies the stored
 * title, description and icon into them before wiring both buttons. Subclasses store their values
 * first, then call super.setUiBeforShow, and implement toSetting for the second button. Cancel
 * only dismisses; whatever the settings button does, including whether it dismisses, is left to
 * toSetting.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.tfpayment.R;

public abstract class BaseFailedDialog extends BaseDialog<BaseFailedDialog> {
    private TextView cancelTV;
    private TextView toSettingTV;
    private TextView titleTV,descTV;
    private ImageView iconIV;
    /**
     * Filled through the setters before the dialog shows; a null or empty string, or a 0 resource,
     * keeps whatever the layout already shows.
     */
    private String title,desc;
    private int iconRes;

    public BaseFailedDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View inflate = View.inflate(getContext(), R.layout.layout_buletoolth_connect_failed, null);
        cancelTV = inflate.findViewById(R.id.cancel);
        toSettingTV = inflate.findViewById(R.id.to_setting);
        titleTV = inflate.findViewById(R.id.title);
        descTV = inflate.findViewById(R.id.desc);
        iconIV = inflate.findViewById(R.id.icon);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (!TextUtils.isEmpty(title)){
            titleTV.setText(title);
        }
        if (!TextUtils.isEmpty(desc)){
            descTV.setText(desc);
        }
        if (iconRes != 0){
            iconIV.setImageResource(iconRes);
        }
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        toSettingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSetting();
            }
        });
    }

    /**
     * Runs on a tap of the settings button; the base class does not dismiss afterwards.
     */
    protected abstract void  toSetting();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
    /**
     * Acts on the icon view at once, so onCreateView must already have run; subclasses call it
     * from setUiBeforShow for that reason.
     */
    public void setIconVisible(int visible){
        iconIV.setVisibility(visible);
    }
}
