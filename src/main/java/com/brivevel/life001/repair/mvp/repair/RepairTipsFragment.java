/*
 * Shows one section of repair tips as HTML in a WebView; the flag given to getInstance chooses the
 * section. The HTML comes from a RepairTipsBean posted on EventBus. The fragment registers in
 * initVariable and unregisters in onDestroyView. Each bean it receives is stored and rendered at
 * once on the main thread. loadData renders again from the stored bean, so a bean that arrived
 * before data loading is still shown.
 */
package com.brivevel.life001.repair.mvp.repair;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseFragment;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.RepairTipsBean;
import com.brivevel.life001.repair.databinding.FragmentRepairTipsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairTipsFragment extends RepairBaseFragment<RepairBasePresenter<?>, FragmentRepairTipsBinding> {

    /**
     * Bundle key under which getInstance stores the flag and initVariable reads it back.
     */
    private static String param = "FLAG";

    /**
     * Section selectors for notifyRepairtips. Each value maps to one HTML getter of
     * RepairTipsBean.
     */
    public final static int SERVER_TIME_FLAG = 1;
    public final static int SERVER_FEE_FLAG = 2;
    public final static int OTHER_FLAG = 3;
    public final static int SERVER_CONTENT = 4;
    public final static int SERVER_FEE_RATES = 5;
    public final static int SERVER_AFTER_SALES = 6;

    /**
     * Stays 0 when the fragment has no arguments. 0 matches no case in notifyRepairtips, so
     * nothing is rendered.
     */
    private int flag;

    /**
     * For example, getInstance(2) makes a fragment that shows the getServiceFee HTML once a bean
     * arrives.
     */
    public static RepairTipsFragment getInstance(int flag) {
        RepairTipsFragment fragment = new RepairTipsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(param, flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_repair_tips;
    }

    @Override
    protected RepairBasePresenter<?> injectPresenter() {
        // The fragment has no presenter; its only data source is the EventBus event.
        return null;
    }

    /**
     * Latest bean from onEventBus. It is null until the first event, and while null, loadData
     * renders nothing.
     */
    RepairTipsBean repairTipsBean;

    WebView webView;

    @Override
    protected void initVariable() {
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            flag = getArguments().getInt(param);
        }
    }

    @Override
    protected void initView(View view) {
        webView = view.findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Returning true tells the WebView that the URL has been handled. Since nothing else is
        // done with it, tapping a link in the tips never navigates away.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    @Override
    protected void loadData() {
        if (repairTipsBean != null) {
            notifyRepairtips();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RepairTipsBean object) {
        this.repairTipsBean = object;
        notifyRepairtips();
    }

    private void notifyRepairtips() {
        // The chosen string is loaded as inline text/html in UTF-8 with a null base URL. A flag
        // that matches no case leaves the WebView unchanged.
        switch (flag) {
            case SERVER_TIME_FLAG:
                webView.loadDataWithBaseURL(null, repairTipsBean.getServiceTime(), "text/html", "UTF-8", null);
                break;
            case SERVER_FEE_FLAG:
                webView.loadDataWithBaseURL(null, repairTipsBean.getServiceFee(), "text/html", "UTF-8", null);
                break;
            case OTHER_FLAG:
                webView.loadDataWithBaseURL(null, repairTipsBean.getOther(), "text/html", "UTF-8", null);
                break;
            case SERVER_CONTENT:
                webView.loadDataWithBaseURL(null, repairTipsBean.getServiceContent(), "text/html", "UTF-8", null);
                break;
            case SERVER_FEE_RATES:
                webView.loadDataWithBaseURL(null, repairTipsBean.getChargeContent(), "text/html", "UTF-8", null);
                break;
            case SERVER_AFTER_SALES:
                webView.loadDataWithBaseURL(null, repairTipsBean.getAfterSaleContent(), "text/html", "UTF-8", null);
                break;
            default:
        }
    }

}
