/*
 * Shows the details of one property VIP card that arrives through the intent: its price, a rounded
 * image, a four-column grid of discount limits, a validity line and an HTML description in a
 * WebView. Nothing is fetched, because initVariable reads the card and an optional callCenterId
 * before initView fills the views from them. Whether callCenterId is present picks the mode. With
 * it, validity is shown in months and a commit button leads to order submission. Without it, the
 * begin-end dates are shown and a toolbar action opens the service agreement instead.
 */
package com.brivevel.life001.repair.mvp.vip.detail;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.VipTypeAdapter;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;
import com.brivevel.life001.repair.databinding.ActivityVipDetailsBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

@Route(path = "/repair/VipDetailsActivity")
public class VipDetailsActivity extends RepairBaseActivity<RepairBasePresenter<?>, ActivityVipDetailsBinding> {

    private ImageView image;
    private TextView price, time, commit;
    private RecyclerView mRecyclerView;
    private WebView mWebView;
    private PropertyVipCardBean bean;
    private String callCenterId;

    @Override
    protected void initVariable() {
        ARouter.getInstance().inject(this);
        // The card comes in as a Serializable extra and may be null; initView then leaves the card
        // views empty but still sets up the buttons.
        bean = (PropertyVipCardBean) getIntent().getSerializableExtra("PropertyVipCardBean");
        // Optional; its presence switches initView into purchase mode.
        callCenterId = getIntent().getStringExtra("callCenterId");
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript is enabled for the description HTML, and SINGLE_COLUMN asks the WebView to
        // fit content to the view width.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets this WebView load any tapped link itself instead of handing
                // it to another app.
                return false;
            }
        });
    }

    private String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        //这里对img标签添加了css
        doc.head().append("<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">");
        doc.head().append("<style>img{max-width: 100%;height: auto;}p,div,li{word-break:break-all;}</style>");
        return doc.toString();
    }

    @Override
    protected void initView() {
        image = findViewById(R.id.image);
        price = findViewById(R.id.price);
        time = findViewById(R.id.time);
        mRecyclerView = findViewById(R.id.recycler);
        mWebView = findViewById(R.id.web_view);
        commit = findViewById(R.id.commit);

        // onClick handles both this button and the toolbar's right view.
        commit.setOnClickListener(this);
        if (bean != null) {
            price.setText("¥" + MoneyUtils.getMoney(bean.price));
            GlideUtil.getInstance().loadUrlRound(image, bean.image, 10);
            // Four discount-limit entries per row.
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            VipTypeAdapter adapter = new VipTypeAdapter();
            adapter.setList(bean.repairDiscountLimitVOList);
            // Without callCenterId the fixed range is shown, e.g. "有效期：A-B", and the line is
            // hidden when the begin date is empty, though its text is still set; with callCenterId
            // a validMonth of 12 gives "有效期：12个月".
            if (TextUtils.isEmpty(callCenterId)) {
                if (TextUtils.isEmpty(bean.validTimeBegin)) {
                    time.setVisibility(View.GONE);
                }
                time.setText("有效期：" + bean.validTimeBegin + "-" + bean.validTimeEnd);
            } else {
                time.setText("有效期：" + bean.validMonth + "个月");
            }
            mRecyclerView.setAdapter(adapter);
            // A null base URL loads the raw fullDescribe HTML against about:blank, so relative
            // links in it have nothing to resolve against.
            mWebView.loadDataWithBaseURL(null, bean.fullDescribe, "text/html", "UTF-8", null);
        }
        // The commit button appears only in purchase mode; otherwise a right toolbar entry
        // labelled 服务协议 is added in its place.
        if (TextUtils.isEmpty(callCenterId)) {
            commit.setVisibility(View.GONE);
            setTbRightView(new Toolbar(false, "服务协议", R.color.Color4C87FF));
        } else {
            commit.setVisibility(View.VISIBLE);
        }
        initWebView();
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first, then the two views this screen owns.
        super.onClick(v);
        if (v.getId() == R.id.commit) {
            // Passes on the same card and callCenterId this screen received.
            ARouter.getInstance().build("/repair/PropertyVipOrderSubmitActivity")
                    .withString("callCenterId", callCenterId)
                    .withSerializable("PropertyVipCardBean", bean)
                    .navigation();
        } else if (v.getId() == R.id.toolbar_right){
            // The agreement screen receives only the card.
            ARouter.getInstance().build("/repair/ValueAddedProtocolActivity")
                    .withSerializable("PropertyVipCardBean", bean)
                    .navigation();
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_vip_details;
    }

    @Nullable
    @Override
    protected RepairBasePresenter<?> injectPresenter() {
        // There is no presenter because all data arrives through the intent, which is also why
        // loadData is empty.
        return null;
    }

    @Override
    protected void loadData() {

    }

}
