/*
 * Dialog at 0.75 width that the back button can't cancel and that shows one line of text. setText
 * stores the text and returns the dialog for chaining, and setUiBeforShow copies it into the view,
 * so the text must be set before show; a null or empty text leaves the layout's own text.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.tfpayment.R;

public class ConnectDialog extends BaseDialog<ConnectDialog> {
    private String text;
    private TextView textTV;
    public ConnectDialog(Context context) {
        super(context);
    }
    @Override
    public View onCreateView() {
        setCancelable(false) ;
        widthScale(0.75f);
        View inflate = View.inflate(getContext(), R.layout.layout_connect, null);
        textTV = inflate.findViewById(R.id.text);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (!TextUtils.isEmpty(text)){
            textTV.setText(text);
        }
    }

    public ConnectDialog setText(String text){
        this.text = text;
        return this;
    }
}
