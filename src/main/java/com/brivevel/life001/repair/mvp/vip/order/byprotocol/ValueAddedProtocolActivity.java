/*
 * Shows a value-added service agreement, held as HTML in a PropertyVipCardBean intent extra, and
 * offers a confirm button that forwards the caller's data to the customer sign screen. initView
 * creates the web view and the button, and loadData then fills and toggles them. callCenterId must
 * already have been injected by initVariable when loadData reads it, because it decides whether
 * the button is shown. The card bean and address bean read in loadData are passed on unchanged
 * when the button is tapped.
 */
package com.brivevel.life001.repair.mvp.vip.order.byprotocol;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;
import com.brivevel.life001.repair.bean.RepairAddressBean;
import com.brivevel.life001.repair.databinding.ActivityValueAddedProtocolBinding;

@Route(path = "/repair/ValueAddedProtocolActivity")
public class ValueAddedProtocolActivity extends RepairBaseActivity<RepairBasePresenter<?>, ActivityValueAddedProtocolBinding> {

    private WebView webView;
    // 预约维修的电话号码、账号
    public String phoneNumber;
    // 呼叫中心id
    public String callCenterId;
    // 报修人姓名
    public String userName;

    private TextView tvConfirmText;
    /**
     * Read from the intent in loadData and forwarded as is on confirm; it stays null if the extra
     * is absent, and then no page is loaded.
     */
    private PropertyVipCardBean bean;
    private RepairAddressBean addressBean;

    @Override
    protected void initVariable() {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_value_added_protocol;
    }

    @Override
    protected RepairBasePresenter<?> injectPresenter() {
        // Returns null because this screen drives no presenter; its work is only view setup and
        // navigation.
        return null;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_view);
        tvConfirmText = findViewById(R.id.tv_confirm);
        tvConfirmText.setOnClickListener(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets this WebView load any link tapped inside the agreement
                // itself, instead of handing it to another app.
                return false;
            }
        });

    }

    @Override
    protected void loadData() {
        bean = (PropertyVipCardBean) getIntent().getSerializableExtra("PropertyVipCardBean");
        addressBean = getIntent().getParcelableExtra("RepairAddressBean");
        // With no card bean the page stays blank, but the button visibility below is still set.
        if (bean != null) {
            //加载需要显示的网页
            webView.loadDataWithBaseURL(null, bean.protocol, "text/html", "UTF-8", null);//这种写法可以正确解码
        }
        // The confirm button is offered only when a call center id was passed in; an empty string
        // hides it just as null does.
        if (TextUtils.isEmpty(callCenterId)) {
            tvConfirmText.setVisibility(View.GONE);
        } else {
            tvConfirmText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The sign screen reads the three strings by injection and the two beans straight from its
        // intent, so these keys must match the ones it reads.
        if (id == R.id.tv_confirm) {
            // 选择增值服务确认按钮
            ARouter.getInstance().build("/repair/ValueAddedCustomerSignActivity")
                    .withString("phoneNumber", phoneNumber)
                    .withParcelable("RepairAddressBean", addressBean)
                    .withString("callCenterId", callCenterId)
                    .withString("userName", userName)
                    .withSerializable("PropertyVipCardBean", bean)
                    .navigation();
        }
    }
}
