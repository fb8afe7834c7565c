/*
 * Shows the payment-failure screen, reached through its router path, with two buttons. Retry
 * closes the top activity via ActivityTask, and the service button opens a chat page through the
 * app's "/common/html5" route. No presenter, variables or data loading are used.
 */
package com.brivevel.life001.paydialog.payresult;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.base.TfBasePresenter;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.tfpayment.databinding.ActivityTfpayResultFailBinding;

@Route(path = "/tfpayment/TFPayResultFailActivity")
public class TFPayResultFailActivity extends TfBaseActivity<TfBasePresenter<?>, ActivityTfpayResultFailBinding>
        implements View.OnClickListener {

    @Override
    protected int getContentRes() {
        return com.brivevel.life001.tfpayment.R.layout.activity_tfpay_result_fail;
    }

    @Override
    protected TfBasePresenter<?> injectPresenter() {
        // Returning null means the screen runs without a presenter.
        return null;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    public void initView() {
        // Both buttons share this activity as their click listener; onClick tells them apart by
        // view id.
        findViewById(com.brivevel.life001.tfpayment.R.id.button_retry).setOnClickListener(this);
        findViewById(com.brivevel.life001.tfpayment.R.id.button_server).setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.brivevel.life001.tfpayment.R.id.button_retry) {
            ActivityTask.getInstance().killTopActivity();
        } else if (id == com.brivevel.life001.tfpayment.R.id.button_server) {
            // Passes the chat page address as "url" and an empty "title" to the html5 route.
            ARouter.getInstance().build("/common/html5")
                    .withString("url", "http://chat16.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID")
                    .withString("title", "").navigation();
        }
    }
}
