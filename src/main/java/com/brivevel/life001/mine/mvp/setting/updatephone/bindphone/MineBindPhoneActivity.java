/*
 * Binds a phone number to the account in one of two flows, chosen by the boolean "update" extra:
 * changing the bound number, or binding a number for the login given by the "unionId" extra.
 * Tapping the code label checks the number and asks the presenter to check it, and the presenter
 * answers through isShowDialog or verifyCodeHasBind, which call Tool.CountDown on the label.
 * Tapping commit shows a confirmation dialog whose confirm button sends the number and code to the
 * presenter. Every success path, including RESULT_OK from the password page, sets RESULT_OK and
 * finishes.
 */
package com.brivevel.life001.mine.mvp.setting.updatephone.bindphone;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.ui.login.Tool;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.RegexUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.ExemptionDialog;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.databinding.ActivityMineBindPhoneBinding;

@Route(path = "/mine/bindPhone")
public class MineBindPhoneActivity extends MineBaseActivity<MineBindPhonePresenter, ActivityMineBindPhoneBinding> implements MineBindPhoneContract.IMineBindPhoneView {


    EditText phone;
    TextView verificationText;
    EditText verificationCode;
    TextView bindCommit;

    Intent intent;

    /**
     * Sent by the presenter as "appWxOpenid" in the non-update flow; null when the extra is
     * absent.
     */
    String unionId;

    /**
     * Chooses the flow for both buttons: true uses getVerifyCode and updateBindMobile, false uses
     * getNewVerifyCode and wxBindUser; it defaults to false.
     */
    boolean update;

    ExemptionDialog exemptionDialog;

    @Override
    protected MineBindPhonePresenter injectPresenter() {
        return new MineBindPhonePresenter(this);
    }

    @Override
    protected void initVariable() {
        intent = getIntent();
        if (intent != null) {
            unionId = intent.getStringExtra("unionId");
            update = intent.getBooleanExtra("update", false);
            if (update) {
                setTitle("修改绑定手机号");
            }
        }
    }



    /**
     * Set true only by isShowDialog(1) and never reset in this class, so once a check reports code
     * 1 the warning text is used for every later confirmation, even for a different number.
     */
    boolean isShow = false;

    @Override
    protected void initView() {
        exemptionDialog = new ExemptionDialog(this);
        phone = findViewById(R.id.bind_phone);
        verificationText = findViewById(R.id.verification_text);
        verificationCode = findViewById(R.id.verification_code);
        bindCommit = findViewById(R.id.bind_commit);
        bindCommit.setOnClickListener(this);
        verificationText.setOnClickListener(this);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label is enabled only at exactly 11 characters while its tag is absent or
                // true; for example, 10 digits, or 11 digits while the tag holds false, leave it
                // disabled.
                if (s.length() == 11 && ((verificationText.getTag() == null || (boolean) verificationText.getTag()))) {
                    verificationText.setEnabled(true);
                } else {
                    verificationText.setEnabled(false);
                }
            }
        });

        verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commit is enabled only at exactly 4 characters; 3 or 5 disable it.
                if (s.length() == 4) {
                    bindCommit.setEnabled(true);
                } else {
                    bindCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.verification_text) {

            String phone = this.phone.getText().toString();
            // The length rule above only enables the label; RegexUtils.checkPhone is the check
            // that stops a request for a malformed number.
            if (!RegexUtils.checkPhone(phone)) {
                ToastUtils.showWarningToast("请输入正确的手机号码");
                return;
            }

            if (update) {
                mPresenter.getVerifyCode(phone);
            } else {
                mPresenter.getNewVerifyCode(phone);
            }



        } else if (v.getId() == R.id.bind_commit) {

            if (update) {
                //修改绑定手机号
                exemptionDialog.show();
                // The listener reads the code and phone fields when confirm is pressed, not when
                // commit was tapped, so edits made while the dialog is open are what gets sent;
                // the old number passed is the stored user's userName.
                exemptionDialog.setExemptionContent("确定要绑定该手机号吗？")
                        .setRightButtonListener(v1 -> {
                            mPresenter.updateBindMobile(
                                   verificationCode.getText().toString(),
                                    phone.getText().toString(),
                                    Data.getUser().getUserInfo().getUserName()
                                   );
                            exemptionDialog.dismiss();
                        }).setRightButtonText("确认");
            } else {
                wxBindPhone();
            }

        }
    }

    /**
     * Same confirmation as the update flow, but the text warns when isShow is set, and confirm
     * sends unionId with the code and number to wxBindUser.
     */
    private void wxBindPhone() {
        exemptionDialog.show();
        if (isShow) {
            exemptionDialog.setExemptionContent("该手机号之前绑定过其他微信号\n您确认要将该手机号绑定到此微信号？");
        } else {
            exemptionDialog.setExemptionContent("确定要绑定该手机号吗？");
        }
        exemptionDialog.setRightButtonListener(v -> {
            mPresenter.wxBindUser(
                    unionId,
                    verificationCode.getText().toString(),
                    phone.getText().toString()
            );
            exemptionDialog.dismiss();
        }).setRightButtonText("确认");
    }

    @Override
    public void finish(boolean isLogin) {
        // isLogin is ignored; the result is always RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Request code 1 is matched in onActivityResult, so a RESULT_OK from the password page closes
     * this screen as well.
     */
    @Override
    public void toCompleteUserInfoPage() {
        //跳转密码页
        ARouter.getInstance().build("/mine/MineSettingPasswordActivity")
                .navigation(this, 1);
    }

    @Override
    public void isShowDialog(long resultCode) {
        // 1 comes from a check that failed with code 1 and marks the number as bound before; 0
        // leaves isShow unchanged, and the countdown starts in both cases.
        if (resultCode == 1L) {
            isShow = true;//该手机号是否被绑定过
        }
        Tool.CountDown(verificationText);
    }

    @Override
    public void updateSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void verifyCodeHasBind(long resultCode) {
        // Code 1 shows a single-button dialog and Tool.CountDown is not called; 0 starts the
        // countdown.
        if (resultCode == 1L) {
            //手机号被绑定，不能继续
            exemptionDialog.show();
            exemptionDialog.setExemptionContent("该手机号已经绑定其他账号,无法绑定到该账号").setSingleButton()
                    .setRightButtonText("确定").setRightButtonListener(view -> exemptionDialog.dismiss());
        } else {
            Tool.CountDown(verificationText);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled password page, leaves this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_bind_phone;
    }
}
