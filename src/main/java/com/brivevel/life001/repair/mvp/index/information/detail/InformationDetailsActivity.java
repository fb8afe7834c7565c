/*
 * Shows one information article. ARouter injects the article id and type, initView sets up the
 * WebView and picks the screen title from type, and loadData asks the presenter for the article.
 * The presenter returns it through notifyDynamicDetails, which fills the title and time and, for
 * one business code, the read count. It then renders the HTML body in the WebView after adding
 * viewport and image-sizing rules.
 */
package com.brivevel.life001.repair.mvp.index.information.detail;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.ArticleDataBean;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.databinding.ActivityInformationDetailsBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * @description : 资讯详情页
 */
@Route(path = "/repair/InformationDetailsActivity")
public class InformationDetailsActivity extends RepairBaseActivity<InformationDetailsPresenter, ActivityInformationDetailsBinding>  implements InformationDetailsContract.IDynamicDetailsView {
    /**
     * Article id, filled from the "id" extra and sent to the presenter as the topic id.
     */
    public String id_2;

    /**
     * Article type from the "type" extra; it chooses the title and is sent with the detail
     * request.
     */
    public String type;

    TextView topicTitle;
    WebView webView;
    TextView commentTime;
    TextView readCountText;
    NestedScrollView scrollView;
    @Override
    protected InformationDetailsPresenter injectPresenter() {
        return new InformationDetailsPresenter(this);
    }

    @Override
    protected void initVariable() {
        // Fills id_2 and type from the intent extras, which initData and loadData read.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        topicTitle = findViewById(R.id.topic_title);
        webView = findViewById(R.id.topic_message);
        commentTime = findViewById(R.id.time);
        readCountText = findViewById(R.id.read_count);
        scrollView = findViewById(R.id.scrollView);
        initWebView();
        initData();
    }

    @Override
    protected void loadData() {
        mPresenter.getDynamicDetails(id_2,type);
    }

    private void initData() {
        // type must be non-null here, since switching on a null String throws
        // NullPointerException; unknown types leave the title unchanged.
        switch (type) {

            case "PROPERTY_PK":
                setTitle("PK");
                break;
            case "PROPERTY_TS":
                setTitle("动态详情");
                break;
            case "PROPERTY_BY":
                setTitle("动态详情");
                break;
            case "USER_DT":
                setTitle("动态详情");
                break;

            case "PROPERTY_NOTICE":
                setTitle("小区公告");
                break;
            case "SYS_WZ":
                setTitle("文章详情");
                break;

            case "SYS_GRO_SERVICE":
                setTitle("政策法规详情");
                break;

            case "PROPERTY_VOTE":
                setTitle("投票详情");
                break;

        }

    }



    private void initWebView() {

        WebSettings settings = webView.getSettings();

        // This static setting applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);

        settings.setSupportZoom(true);
        // Together with the wide viewport, wide pages start zoomed out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);

        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link navigates inside this WebView, and returning true tells WebView the
                // load was handled here.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

    }

    public void notifyData(ArticleDataBean itemValue) {

        String publishContent = itemValue.getDyanicContent();
        topicTitle.setText(itemValue.getTitle());

        // The read count is set only for articles with business code E_SERVICE_WZ; otherwise the
        // field keeps its layout text.
        if (TextUtils.equals(itemValue.getBusinessCode(), "E_SERVICE_WZ")) {
            readCountText.setText("阅读 " + itemValue.getBrowseCount());

        }

        // With a null base URL, relative links and images in the content have no base to resolve
        // against.
        webView.loadDataWithBaseURL(null, getNewContent(publishContent), "text/html", "UTF-8", null);
        commentTime.setText(itemValue.getReleaseTimeStr());
    }

    /**
     * 处理内容图片
     */
    private String getNewContent(String htmltext) {
        // Jsoup wraps a fragment in html, head and body, so head() exists even when the content is
        // plain body HTML.
        Document doc = Jsoup.parse(htmltext);
        doc.head().append("<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">");
        doc.head().append("<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">");
        // Scales images down to the screen width while keeping their ratio, and lets long words
        // break anywhere so long text wraps instead of widening the page.
        doc.head().append("<style>img{max-width: 100%;height: auto;}p,div,li{word-break:break-all;}</style>");

        // Returns the whole re-serialised document, head rules included.
        return doc.toString();
    }

    @Override
    public void notifyDynamicDetails(ArticleDataBean itemValue) {
        notifyData(itemValue);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_information_details;
    }

    @Override
    public void onClick(View v) {

    }
}
