/*
 * Second page of the change: it collects the new pay password twice, checks it locally and passes
 * it to the presenter together with the old password. The host activity supplies that old password
 * earlier through setOldPayPwd. On success the presenter calls finishActivity, which posts an
 * InputNewPayEvent; the host activity handles that event by closing itself.
 */
package com.brivevel.life001.mine.mvp.setting.changepaypwd.newpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseFragment;
import com.brivevel.life001.mine.bean.InputNewPayEvent;
import com.brivevel.life001.mine.databinding.FragmentMineNewPayPwdBinding;

import org.greenrobot.eventbus.EventBus;

public class MineInputNewPayPwdFragment extends MineBaseFragment<MineInputNewPayPwdPresenter,
        FragmentMineNewPayPwdBinding> implements MineInputNewPayPwdContract.IView, View.OnClickListener {

    private EditText mNewPwd;
    private EditText mNewSurePwd;
    private TextView mSubmit;
    private String oldPayPwd;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_mine_new_pay_pwd;
    }

    @Override
    protected MineInputNewPayPwdPresenter injectPresenter() {
        return new MineInputNewPayPwdPresenter(this);
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initView(View view) {
        mNewPwd = view.findViewById(R.id.mine_update_pay_pwd_new);
        mNewSurePwd = view.findViewById(R.id.mine_update_pay_pwd_new_sure);
        mSubmit = view.findViewById(R.id.mine_update_pay_pwd_new_submit);
        mSubmit.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mine_update_pay_pwd_new_submit) {
            String newPwd = mNewPwd.getText().toString();
            String newSurePwd = mNewSurePwd.getText().toString();
            // Only length is checked, with a minimum of 6 characters, so "12345" is rejected while
            // "1234567" passes this test.
            if (newPwd.length() < 6 || newSurePwd.length() < 6) {
                ToastUtils.showWarningToast("支付密码为6位数字");
                return;
            }
            if (!newPwd.equals(newSurePwd)) {
                ToastUtils.showWarningToast("两次支付密码输入不一致");
                return;
            }
            // newSurePwd equals newPwd at this point. If setOldPayPwd was never called, oldPayPwd
            // is null, equals returns false and the request still goes out.
            if (newSurePwd.equals(oldPayPwd)) {
                ToastUtils.showWarningToast("新密码和旧密码一致，建议更换不同密码重试");
                return;
            }
            if (mPresenter != null) {
                mPresenter.setNewPayPwd(oldPayPwd, newSurePwd);
            }
        }
    }

    /**
     * Called by the host activity when the old-password step succeeds; it must run before submit
     * so the request carries the verified old password.
     */
    public void setOldPayPwd(String oldPayPwd) {
        this.oldPayPwd = oldPayPwd;
    }

    @Override
    public void finishActivity() {
        // The fragment does not finish the activity itself; the event reaches the host's
        // subscriber, which calls finish.
        EventBus.getDefault().post(new InputNewPayEvent());
    }
}
