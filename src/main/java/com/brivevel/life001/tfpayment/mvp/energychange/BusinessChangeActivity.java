/*
 * Hosts a two-step business change flow in one container by switching between a
 * FlowAttentionFragment and a second fragment. initView reads the routed target and expandParam,
 * picks both fragments based on target, adds them together and shows only the first.
 * BusinessStepEvent posts move forward (num 1) or back (num 2), and step records which fragment is
 * showing, so the back key returns to the first fragment before leaving. The toolbar's right
 * button opens the progress query screen, and activity results are forwarded to the second
 * fragment.
 */
package com.brivevel.life001.tfpayment.mvp.energychange;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.base.TfBasePresenter;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.ServerLinkUtils;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.BusinessStepEvent;
import com.brivevel.life001.tfpayment.databinding.ActivityBusinessChangeBinding;
import com.brivevel.life001.tfpayment.ui.FlowAttentionFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 业务变更页面
 */

@Route(path = "/tfpayment/BusinessChangeActivity")
public class BusinessChangeActivity extends TfBaseActivity<TfBasePresenter<?>, ActivityBusinessChangeBinding> {

    @Autowired
    public String target = "";
    @Autowired
    public String expandParam = "";

    private FlowAttentionFragment firstFragment;
    private Fragment secondFragment;
    /**
     * 1 while firstFragment is showing, 2 while secondFragment is showing; onBackPressed relies on
     * it.
     */
    private int step = 1;

    @Override
    protected TfBasePresenter<?> injectPresenter() {
        return null;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_business_change;
    }

    @Override
    protected void initVariable() {
        // Registered here and unregistered in onDestroy, so onEventBus receives step events
        // between those two points.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Must run before target is read below, because it is what fills target and expandParam
        // from the intent extras.
        ARouter.getInstance().inject(this);

        setTbRightView(new Toolbar(false, "进度查询", R.color.Color216E));

        if (target.equals("YK_GM") || target.equals("YK_GH")) {
            firstFragment = FlowAttentionFragment.newInstance("GM_GH");
            // Only showTitle is read here; the whole expandParam is forwarded unchanged to the
            // routed fragment.
            String showTitle = ServerLinkUtils.getInstance().getExpandParamString(expandParam, "showTitle");
            if (!showTitle.isEmpty()) setTitleName(showTitle);
            // The fragment is built by route path, so its type is whatever is registered under
            // that path.
            secondFragment = (Fragment) ARouter.getInstance().build("/tfpayment/BusinessUpdate1Fragment")
                    .withString("target", target)
                    .withString("expandParam", expandParam)
                    .navigation();
        } else {
            firstFragment = new FlowAttentionFragment();
            String ywlbcode = "";
            String ynlx = "";
            try {
                // Malformed JSON throws and is swallowed, which leaves ynlx and ywlbcode empty.
                // Example: {"ynlx":"x"} has no ywlbcode, so the no-argument
                // BusinessChange1Fragment is used.
                if (!expandParam.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(expandParam);
                    ynlx = jsonObject.optString("ynlx", "");
                    ywlbcode = jsonObject.optString("ywlbcode", "");
                    String showTitle = jsonObject.optString("showTitle", "");
                    if (!showTitle.isEmpty()) setTitleName(showTitle);
                }
            } catch (Exception ignored) {
            }
            if (!ynlx.isEmpty() && !ywlbcode.isEmpty())
                secondFragment = BusinessChange1Fragment.newInstance(ynlx, ywlbcode);
            else secondFragment = new BusinessChange1Fragment();

        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // secondFragment is added first and hidden, so only firstFragment is visible at start;
        // both stay added, so each keeps its state across step changes.
        transaction.add(R.id.root, secondFragment).add(R.id.root, firstFragment).hide(secondFragment).show(firstFragment).commit();
    }

    @Override
    protected void loadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(BusinessStepEvent event) {
        // Any num other than 1 or 2 is ignored and step stays unchanged.
        switch (event.num) {
            case 1:
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(firstFragment).show(secondFragment).commit();
                step = 2;
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().hide(secondFragment).show(firstFragment).commit();
                step = 1;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.toolbar_right) {
            ARouter.getInstance().build("/tfpayment/ProgressQueryIndexActivity").navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // From step 2 the back key returns to firstFragment exactly as a num 2 event would; only
        // from step 1 does it close the activity.
        if (step == 2) {
            onEventBus(new BusinessStepEvent(2));
        } else super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to secondFragment, whichever step is showing.
        secondFragment.onActivityResult(requestCode, resultCode, data);
    }
}
