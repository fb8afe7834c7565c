/*
 * Shows the card-and-coupon hub with three entries that open the online coupon, offline coupon and
 * write-off screens through ARouter, each requesting login. The write-off entry becomes visible
 * only after the presenter's permission check returns data, and that data is forwarded to the
 * write-off screen. The offline coupon badge is refreshed from the unread-count request every time
 * the screen resumes.
 */
package com.brivevel.life001.mine.mvp.cardcoupons;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.bean.WriteOffPermission;
import com.brivevel.life001.mine.databinding.ActivityMineCardCouponsActivityBinding;

@Route(path = "/mine/MineCardCouponsActivity")
public class MineCardCouponsActivity extends MineBaseActivity<CardCouponsPresenter, ActivityMineCardCouponsActivityBinding> implements CardCouponsContract.ICardCouponsView {
    /**
     * Badge on the offline coupons entry, visible only while the coupon count is above zero.
     */
    TextView number;
    private LinearLayout writeOffLayout;
    /**
     * Last permission result: null until the check succeeds or when the user has no permission,
     * and passed on as "permissionInfo".
     */
    private WriteOffPermission data;


    @Override
    protected CardCouponsPresenter injectPresenter() {
        return new CardCouponsPresenter(this);
    }

    @Override
    protected void initView() {
        number = findViewById(R.id.Offline_coupon_number);
        writeOffLayout = findViewById(R.id.write_off_coupons);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_card_coupons_activity;
    }

    @Override
    protected void loadData() {
        // The permission check runs once at load, while the coupon count runs on every resume, so
        // returning from a coupon screen refreshes the badge.
        mPresenter.checkPermission();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId() ;
        if(id == R.id.experience_coupons){
            ARouter.getInstance().build("/mine/OnlineCouponActivity")
                    .withBoolean("need_login", true)
                    .navigation();
        }else if(id == R.id.Offline_coupons){
            ARouter.getInstance().build("/mine/OfflineCouponActivity")
                    .withBoolean("need_login", true)
                    .navigation();
        }else if(id == R.id.write_off_coupons){
            // Passes the stored permission result along, so the write-off screen starts from the
            // same data.
            ARouter.getInstance().build("/mine/WriteOffCardCouponsActivity")
                    .withBoolean("need_login", true)
                    .withSerializable("permissionInfo",data)
                    .navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mPresenter != null){
            mPresenter.countTicketByUserId();
        }
    }

    @Override
    public void showCouponPoint(boolean visibility) {
        number.setVisibility(visibility ? View.VISIBLE : View.GONE) ;
    }
    @Override
    public void setHasWriteOffPermission(WriteOffPermission data) {
        // Non-null data shows the write-off entry and null hides it. Either way the value replaces
        // the stored result.
        writeOffLayout.setVisibility(data!= null ? View.VISIBLE : View.GONE);
        this.data = data;
    }
}
