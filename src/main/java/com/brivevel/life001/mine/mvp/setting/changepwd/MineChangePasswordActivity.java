/*
 * Collects the old password and the new one twice, checks the length of each field and that the
 * two new entries match, then passes the old and new values to the presenter. The presenter
 * reports back through changeSuccess, which closes the screen. The views are looked up in
 * initView, so onClick relies on initView having run first.
 */
package com.brivevel.life001.mine.mvp.setting.changepwd;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.databinding.MineActivityChangePasswordBinding;

@Route(path = "/mine/MineChangePasswordActivity")
public class MineChangePasswordActivity extends MineBaseActivity<MineChangePasswordPresenter, MineActivityChangePasswordBinding> implements MineChangePasswordContract.IMineChangePasswordView {

    TextView oldPwdText;
    TextView pwdText;
    TextView secondPwdText;
    TextView commitText;

    @Override
    protected MineChangePasswordPresenter injectPresenter() {
        return new MineChangePasswordPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.mine_activity_change_password;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        oldPwdText = findViewById(R.id.old_pwd);
        pwdText = findViewById(R.id.pwd);
        secondPwdText = findViewById(R.id.second_pwd);
        commitText = findViewById(R.id.commit);
        // The activity is its own click listener, so a tap on commit reaches onClick below.
        commitText.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The fields are checked in turn, and the first failure shows a warning and stops. Only a
        // length under 6 is rejected here, so "abc12" (5 characters) fails and any longer text
        // passes.
        if (v.getId() == R.id.commit) {
            if (oldPwdText.getText().length() < 6) {
                ToastUtils.showWarningToast("密码格式不正确（6-20位数字、字母）");
                return;
            }
            if (pwdText.getText().length() < 6) {
                ToastUtils.showWarningToast("密码格式不正确（6-20位数字、字母）");
                return;
            }
            if (secondPwdText.getText().length() < 6) {
                ToastUtils.showWarningToast("密码格式不正确（6-20位数字、字母）");
                return;
            }
            // TextUtils.equals compares the two CharSequences by content, so "abc123" against
            // "abc124" shows the mismatch warning and no request is sent.
            if (!TextUtils.equals(pwdText.getText(), secondPwdText.getText())) {
                ToastUtils.showWarningToast("输入密码不一致");
                return;
            }
            mPresenter.changePwd(oldPwdText.getText().toString(), pwdText.getText().toString());
        }
    }

    public boolean isLetterDigitOrChinese(String str) {
        String regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$";
        return str.matches(regex);
    }

    @Override
    public void changeSuccess() {
        finish();
    }

}
