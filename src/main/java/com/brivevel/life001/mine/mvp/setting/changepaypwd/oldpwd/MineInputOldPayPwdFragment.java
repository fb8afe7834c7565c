/*
 * First page of the change: the user enters the current pay password and a verification code.
 * Requesting a code disables the button and starts a 60-second countdown on its label. Next sends
 * the password and code to the presenter. If that check passes, the presenter calls toNextPage,
 * which forwards the stored old password to the OnNextPageListener the host activity set.
 */
package com.brivevel.life001.mine.mvp.setting.changepaypwd.oldpwd;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseFragment;
import com.brivevel.life001.mine.databinding.FragmentMineOldPayPwdBinding;

import java.util.Locale;

public class MineInputOldPayPwdFragment extends MineBaseFragment<MineOldPayPwdPresenter,
        FragmentMineOldPayPwdBinding>
        implements MineOldPayPwdContract.IView, View.OnClickListener {

    private TextView nextTV;
    private EditText payPwdET;
    private EditText verCodeET;
    private TextView getVerCodeTV;
    /**
     * Saved when Next is clicked, so toNextPage, which runs later from the response, forwards the
     * same value that was sent for checking even if the field has changed since.
     */
    private String oldPayPwd;
    private CountDown countDown;
    private OnNextPageListener nextPageListener;

    public interface OnNextPageListener {
        void onNextPage(String oldPayPwd);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_mine_old_pay_pwd;
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initView(View view) {
        payPwdET = view.findViewById(R.id.mine_update_pay_pwd_old);
        verCodeET = view.findViewById(R.id.mine_update_pay_pwd_vercode_input);
        getVerCodeTV = view.findViewById(R.id.mine_update_pay_pwd_vercode_get);
        nextTV = view.findViewById(R.id.mine_update_pay_pwd_next);

        nextTV.setOnClickListener(this);
        getVerCodeTV.setOnClickListener(this);
        // 60,000 ms in total with 1,000 ms ticks, so the label counts down in one-second steps
        // before onFinish restores it.
        countDown = new CountDown(60000L, 1000);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected MineOldPayPwdPresenter injectPresenter() {
        return new MineOldPayPwdPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mine_update_pay_pwd_next) {
            oldPayPwd = payPwdET.getText().toString();
            // Only the password's length is checked here; the code is sent exactly as typed, even
            // when empty.
            if (oldPayPwd.length() < 6) {
                ToastUtils.showWarningToast("支付密码为6位数字");
                return;
            }
            String verCode = verCodeET.getText().toString();
            if (mPresenter != null) {
                mPresenter.verifyOldPayPwd(oldPayPwd, verCode);
            }
        } else if (v.getId() == R.id.mine_update_pay_pwd_vercode_get) {
            if (mPresenter != null) {
                mPresenter.getVerCode();
                // The button is disabled and the countdown starts as soon as the request is
                // issued, whether or not it succeeds; only onFinish re-enables it.
                getVerCodeTV.setEnabled(false);
                countDown.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            // Cancelling stops further ticks from writing to getVerCodeTV after the fragment is
            // destroyed.
            countDown.cancel();
            countDown = null;
        }
    }

    public void setNextPageListener(OnNextPageListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    @Override
    public void toNextPage() {
        // Without a listener the page stays put even after the old password passes.
        if (nextPageListener != null) {
            nextPageListener.onNextPage(oldPayPwd);
        }
    }

    private class CountDown extends CountDownTimer {

        CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42,500 ms remaining shows "42S".
            getVerCodeTV.setText(String.format(Locale.getDefault(), "%dS", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the request label and re-enables the button disabled in onClick.
            getVerCodeTV.setText("获取验证码");
            getVerCodeTV.setEnabled(true);
        }

    }

}
