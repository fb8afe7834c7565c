/*
 * Base for fragments whose view comes from a view binding or a layout id, and which set up their
 * presenter and contents in a fixed order once that view exists. onCreateView stores the view in
 * contentView, and onViewCreated later passes it to initView. viewHasInit turns true after
 * initView and before loadData. The presenter is rebuilt on each view creation and released in
 * onDestroy.
 */
package com.brivevel.life001.commonutils.optimization.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment skeleton: contentView from bindViewBinding() or else bindContentRes(); once the view
 * exists, state layout, presenter, initVariable, initView(contentView) and loadData.
 */
public abstract class BaseFragment<P extends BasePresenter<?>> extends Fragment
        implements IContract.IMvpView {

    protected P mPresenter;
    protected View contentView;
    protected boolean viewHasInit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = bindViewBinding(inflater, container, savedInstanceState);
        if (contentView == null) {
            int res = bindContentRes();
            if (res != 0) {
                // attachToRoot is false because the fragment manager adds the returned view to
                // container itself.
                contentView = inflater.inflate(res, container, false);
            }
        }
        // When neither source gives a view, the fragment has no UI and onViewCreated is not
        // called.
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStateLayout();
        // The view can be created again for the same fragment (e.g. when it comes back from the
        // back stack), so the old presenter is destroyed first, cancelling its requests and
        // dropping its view.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = injectPresenter();
        initVariable();
        initView(contentView);
        viewHasInit = true;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * The layout to inflate when bindViewBinding() gives no view; 0 for none.
     */
    protected abstract int bindContentRes();

    /**
     * The content view, or null to use bindContentRes().
     */
    protected View bindViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void initStateLayout() {
    }

    protected abstract P injectPresenter();

    protected abstract void initVariable();

    protected abstract void initView(View rootView);

    protected abstract void loadData();
}
