/*
 * Success dialog at 0.75 width that closes itself about 2000 ms after setUiBeforShow runs.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.tfpayment.R;

public class ReplenishmentCardSuccessDialog extends BaseDialog<ReplenishmentCardSuccessDialog> {

    public ReplenishmentCardSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        widthScale(0.75f);
        View view = View.inflate(getContext(), R.layout.dialog_reolenishment_card_success, null);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // The Handler uses the calling thread's looper. The delayed task is not removed anywhere,
        // so it checks isShowing to skip a dialog that is already closed.
        new Handler().postDelayed(() -> {
            if(isShowing()){
                // getContext is cast to ContextWrapper. When its base is an Activity, dismiss is
                // skipped if that Activity is finishing or destroyed; any other base context
                // dismisses directly.
                Context baseContext = ((ContextWrapper) getContext()).getBaseContext();
                if(baseContext instanceof Activity){
                    Activity activity = (Activity) baseContext;
                    if(!activity.isFinishing()&&!activity.isDestroyed()){
                        dismiss();
                    }
                }else {
                    dismiss();
                }

            }

        }, 2000);
    }
}
