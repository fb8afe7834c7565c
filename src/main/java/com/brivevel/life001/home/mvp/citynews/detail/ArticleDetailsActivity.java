/*
 * Shows the details of one article or post. The route injects an id and a type; the type picks the
 * screen title, and loadData asks DynamicDetailsPresenter for the details. The presenter answers
 * through notifyDynamicDetails, which fills in the title, the time and, for SYS_WZ items, the read
 * count. It then loads the body either as a URL into h5WebView or as HTML rewritten by
 * getNewContent into webView.
 */
package com.brivevel.life001.home.mvp.citynews.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.common.ArticleContentType;
import com.brivevel.life001.commonutils.view.webview.Html5WebView;
import com.brivevel.life001.home.R;
import com.brivevel.life001.home.base.HomeBaseActivity;
import com.brivevel.life001.home.bean.DynamicDataBean;
import com.brivevel.life001.home.databinding.ActivityArticleDetailsBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 文章详情页
 */
@Route(path = "/home/ArticleDetailsActivity")
public class ArticleDetailsActivity extends HomeBaseActivity<DynamicDetailsPresenter,ActivityArticleDetailsBinding> implements DynamicDetailsContract.IDynamicDetailsView {


    /**
     * Filled from the "id" intent extra and passed unchanged to the presenter, so it stays null
     * when the extra is absent.
     */
    public String id_2;

    /**
     * Filled from the "type" extra; it picks the title in initData and is sent with the id in the
     * details request.
     */
    public String type;

    TextView topicTitle;

    WebView webView;
    Html5WebView h5WebView;

    TextView commentTime;
    TextView readCountText;
    NestedScrollView scrollView;


    @Override
    protected DynamicDetailsPresenter injectPresenter() {
        return new DynamicDetailsPresenter(this);
    }

    @Override
    protected void initVariable() {
        // Fills id_2 and type from the intent extras; they must be set before initView and
        // loadData read them.
        ARouter.getInstance().inject(this);

    }

    @Override
    protected void initView() {


        this.topicTitle = findViewById(R.id.topic_title);
        this.webView = findViewById(R.id.topic_message);

        h5WebView = findViewById(R.id.h5WebView);
        this.commentTime = findViewById(R.id.time);
        this.readCountText = findViewById(R.id.read_count);
        scrollView = findViewById(R.id.scrollView);

        initWebView();

        // Runs after the views are found and the WebView is configured; the title depends only on
        // type.
        initData();
    }


    @Override
    protected void loadData() {

        mPresenter.getDynamicDetails(this.id_2, this.type);

    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_article_details;
    }

    private void initData() {
        // A switch on a null String throws NullPointerException, so a missing type returns early
        // and keeps the existing title.
        if (type == null) return;

        switch (type) {

            case "SYS_WZ":
                setTitle("文章详情");

                break;
            case "SYS_GRO_SERVICE":
                setTitle("政策法规详情");
                break;
            case "PROPERTY_NOTICE":
                setTitle("小区公告");
                break;
            // PROPERTY_TS, PROPERTY_BY and USER_DT all get the same title; any type not listed
            // leaves the title unchanged.
            case "PROPERTY_TS":
                setTitle("动态详情");
                break;
            case "PROPERTY_BY":
                setTitle("动态详情");
                break;
            case "USER_DT":
                setTitle("动态详情");
                break;
            case "PROPERTY_VOTE":
                setTitle("投票详情");
                break;

            case "PROPERTY_PK":

                setTitle("PK");
                break;
        }

    }


    // 点击不跳出浏览器需要将父类本身消费掉
    class MyWebViewClient extends WebViewClient {
        /**
         * Loads each link followed inside the page into the same webView and returns true, so the
         * navigation stays in this view instead of going to a browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }


    /**
     * WebView 添加设置属性
     */
    private void initWebView() {
        final WebSettings webSettings = webView.getSettings();

        // This setting is static, so it turns remote debugging off for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        webSettings.setSupportZoom(true);
        // Overview mode together with the wide viewport lets a page wider than the screen fit the
        // screen width on load.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setJavaScriptEnabled(true);
        //不新建窗口，在当前窗口打开
        webSettings.setSupportMultipleWindows(false);

        MyWebViewClient myWebViewClient = new MyWebViewClient();
        webView.setWebViewClient(myWebViewClient);


    }




    public void notifyData(DynamicDataBean bestArticleResponse) {


        String dyanicContent = bestArticleResponse.getDyanicContent();
        topicTitle.setText(bestArticleResponse.getTitle());



        // Only SYS_WZ items show the read count; for other codes readCountText keeps its layout
        // text.
        if (TextUtils.equals(bestArticleResponse.getBusinessCode(), "SYS_WZ")) {
            readCountText.setText("阅读 " +  bestArticleResponse.getBrowseCount());
        }

        // The content type must be non-null, since equals is called on it; H5_URL means the
        // content is a URL, and any other type treats the content as HTML markup.
        if (bestArticleResponse.getContentType().equals(ArticleContentType.H5_URL)) {
            h5WebView.loadUrl(dyanicContent);
        } else {

            // HTML bodies first go through getNewContent so images and long words fit the screen
            // width, then load with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, getNewContent(dyanicContent), "text/html", "UTF-8", null);
        }
        commentTime.setText(bestArticleResponse.getReleaseTimeStr());


    }

    @Override
    public void onClick(View view) {

    }


    /**
     * 处理HTML中的标签
     */
    private String getNewContent(String htmltext) {
        // Null content becomes an empty string, so Jsoup still builds an html/head/body skeleton
        // that the tags below can be appended to.
        Document doc = Jsoup.parse(htmltext == null ? "" : htmltext);


        // Both viewport tags pin the page to the device width at scale 1.0 and turn off user
        // scaling.
        doc.head().append("<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">");

        doc.head().append("<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">");

        // Caps images at the container width while keeping their proportions, and lets paragraphs,
        // divs and list items break inside long words so nothing overflows sideways.
        doc.head().append("<style>img{max-width: 100%;height: auto;}" + "p,div,li{word-break:break-all;}</style>");


        // Returns the whole serialised document, head tags included, not just the body.
        return doc.toString();
    }

    @Override
    public void notifyDynamicDetails(DynamicDataBean bean) {
        // Called by the presenter on success; it relies on the views bound in initView.
        notifyData(bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
