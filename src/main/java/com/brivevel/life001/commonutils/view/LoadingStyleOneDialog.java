/*
 * Works like the plain loading dialog but inflates a different layout; its text, set through
 * setLoadingText, is copied into the label on every show.
 */
package com.brivevel.life001.commonutils.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivevel.life001.commonutils.R;

/*
   dialog,loading
 */
public class LoadingStyleOneDialog extends Dialog {
    Context context;
    View view;
    TextView loadingTV;
    String loadingText = "";
    public LoadingStyleOneDialog(Context context) {
        super(context,R.style.TransDialog);
        this.context = context;
        view = View.inflate(context, R.layout.layout_pop_loading_style_one, null);
        loadingTV = view.findViewById(R.id.pop_loading_txt);
        // Touches outside do not close it, so the caller must dismiss it.
        setCanceledOnTouchOutside(false);
        addContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public LoadingStyleOneDialog setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    private void setUIBeforeShow(){
        // Null or empty text hides the label.
        if(loadingText==null||"".equals(loadingText)){
            loadingTV.setVisibility(View.GONE);
        }else{
            loadingTV.setText(loadingText);
            loadingTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Applying the text right before super.show keeps the label in step with the latest
        // setLoadingText call.
        setUIBeforeShow();
        super.show();
    }
}
