/*
 * Screen where the user types a new password twice and submits it. A click on the commit view
 * checks both entries locally and then calls the presenter's setPwd. When the presenter reports
 * success through setSuccess, the current user is stored again and a login event is posted. The
 * screen then either routes a new user to the invite-code screen or closes with RESULT_OK. Leaving
 * with back clears the stored user data.
 */
package com.brivevel.life001.mine.mvp.setting.settingpwd;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.bean.UserLoginEvent;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.databinding.MineActivitySettingPasswordBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/MineSettingPasswordActivity")
public class MineSettingPasswordActivity extends MineBaseActivity<MineSettingPasswordPresenter, MineActivitySettingPasswordBinding> implements MineSettingPasswordContract.IMineSettingPasswordView {

    /**
     * These three views are null until initView assigns them from the layout.
     */
    TextView pwdText;
    TextView secondPwdText;
    TextView commitText;

    @Override
    protected MineSettingPasswordPresenter injectPresenter() {
        return new MineSettingPasswordPresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        pwdText = findViewById(R.id.pwd);
        secondPwdText = findViewById(R.id.second_pwd);
        commitText = findViewById(R.id.commit);
        // The activity itself is the listener, and onClick below dispatches on the view id.
        commitText.setOnClickListener(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.mine_activity_setting_password;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commit) {
            // Each field is checked only for a minimum length of six characters, and both fields
            // show the same warning text.
            if (pwdText.getText().length() < 6) {
                ToastUtils.showWarningToast("密码格式不正确（6-20位数字、字母）");
                return;
            }
            if (secondPwdText.getText().length() < 6){
                ToastUtils.showWarningToast("密码格式不正确（6-20位数字、字母）");
                return;
            }
            // TextUtils.equals compares the two CharSequences by content, so "abc123" in both
            // fields passes even though they are different objects.
            if (!TextUtils.equals(pwdText.getText(), secondPwdText.getText())) {
                ToastUtils.showWarningToast("输入密码不一致");
                return;
            }
            // The same typed text goes in as both password arguments and the token is null; the
            // presenter hashes both strings before sending them.
            mPresenter.setPwd(null, pwdText.getText().toString(), secondPwdText.getText().toString());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass handles back, so backing out of this screen leaves no stored
        // user.
        Data.updateUserData(null);
    }

    @Override
    public void setSuccess() {
        // Reads the current user and passes it to manageUser, which shows the success toast, posts
        // UserLoginEvent(true), writes the user back and stores isFirst as false.
        manageUser(Data.getUser());
        // A user judged new by registration time goes to the invite-code screen and no result is
        // set; any other user returns RESULT_OK to the caller.
        if (Data.isNewUserByRegTime()) {
            ARouter.getInstance().build("/mine/FillInviteCodeActivity").navigation();
            finish();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    private void manageUser(User user) {
        ToastUtils.showSuccessToast("登录成功");
        EventBus.getDefault().post(new UserLoginEvent(true));
        Data.updateUserData(user);
        Utils.getSpUtils().put("isFirst", false);
    }
}
