/*
 * Shows the static layout activity_tfhelp under an ARouter route; it has no presenter, and its
 * setup and loading hooks do nothing.
 */
package com.brivevel.life001.tfpayment.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.base.TfBasePresenter;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.databinding.ActivityTfhelpBinding;

/**
 * Path under which ARouter registers this screen.
 */
@Route(path = "/tfpayment/TFHelpActivity")
public class TFHelpActivity extends TfBaseActivity<TfBasePresenter<?>, ActivityTfhelpBinding> {

    @Override
    protected int getContentRes() {
        return R.layout.activity_tfhelp;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected TfBasePresenter<?> injectPresenter() {
        // No presenter is used, so the base class receives null.
        return null;
    }

    @Override
    protected void loadData() {

    }
}
