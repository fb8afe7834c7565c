package com.brivevel.life001.commonutils.optimization.mvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Screen skeleton: content from bindViewBinding() or else bindContentRes(), then toolbar, state
 * layout, presenter, initVariable, initView and loadData, in that order.
 */
public abstract class BaseActivity<P extends BasePresenter<?>> extends AppCompatActivity
        implements IContract.IMvpView {

    protected P mPresenter;
    protected CoverView coverView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coverView = new CoverView(this);
        View content = bindViewBinding(savedInstanceState);
        if (content != null) {
            setContentView(content);
        } else {
            int res = bindContentRes();
            if (res != 0) {
                setContentView(res);
            }
        }
        initToolbar();
        initStateLayout();
        mPresenter = injectPresenter();
        initVariable();
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * The layout to show when bindViewBinding() gives no view; 0 for none.
     */
    protected abstract int bindContentRes();

    /**
     * The content view, or null to use bindContentRes().
     */
    protected View bindViewBinding(Bundle savedInstanceState) {
        return null;
    }

    /**
     * Shows target in the container, hiding current; target is added the first time. The switch is
     * done at once, so the caller may use target's views next. Returns target, the new current.
     */
    public Fragment switchFragment(int containerId, Fragment current, Fragment target) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null && current != target) {
            transaction.hide(current);
        }
        if (!target.isAdded()) {
            transaction.add(containerId, target);
        }
        transaction.show(target).commitNowAllowingStateLoss();
        return target;
    }

    protected void initToolbar() {
    }

    protected void initStateLayout() {
    }

    protected abstract P injectPresenter();

    protected abstract void initVariable();

    protected abstract void initView();

    protected abstract void loadData();

    /**
     * Lays the cover with its guide view over the screen.
     */
    protected void showCoverView() {
        if (coverView.getParent() == null) {
            ((ViewGroup) getWindow().getDecorView()).addView(coverView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Takes the cover off the screen.
     */
    protected void clearCoverView() {
        if (coverView.getParent() != null) {
            ((ViewGroup) coverView.getParent()).removeView(coverView);
        }
    }
}
