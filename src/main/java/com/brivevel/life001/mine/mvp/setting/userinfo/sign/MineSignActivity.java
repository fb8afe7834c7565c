/*
 * Screen for editing the user's signature. initView puts a "完成" button on the toolbar and sets up
 * a counted text field limited to 15 characters, prefilled from the cached user's signature when
 * someone is logged in. Tapping the toolbar's right button warns on an empty entry or hands the
 * text to the presenter, which calls finishActivity after a successful save.
 */
package com.brivevel.life001.mine.mvp.setting.userinfo.sign;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.CountEditText;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.databinding.ActivityMineSignBinding;

@Route(path = "/mine/sign")
public class MineSignActivity extends MineBaseActivity<MineSignPresenter, ActivityMineSignBinding>
        implements MineSignContract.IView {

    private CountEditText editText;

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_sign;
    }

    @Override
    protected MineSignPresenter injectPresenter() {
        return new MineSignPresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        setTbRightView(new Toolbar(false, "完成", R.color.ColorFF216E));
        editText = findViewById(R.id.mine_sign_et);
        editText.setEtHint("请输入您的个性签名（不超过15个字）")
                .setEtMinHeight(SizeUtils.dp2px(150))
                .setLength(15)
                .setType("Percentage")
                .setLineColor("#DFE4E6")
                .show();
        // Without a logged-in user or user info the field stays empty; a null signature is shown
        // as an empty string.
        if (Data.isLogin() && Data.getUser().getUserInfo() != null) {
            String sign = Data.getUser().getUserInfo().getSignature() == null ? "" : Data.getUser().getUserInfo().getSignature();
            editText.setText(sign);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's right button is handled. The empty check here means the presenter
        // receives a non-empty signature from this screen.
        if (view.getId() == R.id.toolbar_right) {
            String sign = editText.getText();
            if (sign == null || "".equals(sign)) {
                ToastUtils.showWarningToast("您还未填写签名");
            } else {
                if (mPresenter != null) {
                    mPresenter.setSign(sign);
                }
            }
        }
    }

    @Override
    public void finishActivity() {
        this.finish();
    }
}
