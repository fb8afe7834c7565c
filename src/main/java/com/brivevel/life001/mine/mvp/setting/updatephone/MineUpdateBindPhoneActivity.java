/*
 * First step of changing the bound phone number: the user requests a code for the current number
 * and then enters it. The code button calls getVerifyCode, and on success a countdown starts on
 * that button. The commit button, enabled only for a four-character code, calls firstUpdateMobile.
 * On success the bind-phone screen opens with update=true under request code 1, and this screen
 * closes when that one returns.
 */
package com.brivevel.life001.mine.mvp.setting.updatephone;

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
import com.brivevel.life001.commonutils.view.ExemptionDialog;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.databinding.ActivityMineUadateBindPhoneBinding;

@Route(path = "/mine/MineUpdateBindPhoneActivity")
public class MineUpdateBindPhoneActivity extends MineBaseActivity<UpdateBindPhonePresenter, ActivityMineUadateBindPhoneBinding> implements UpdateBindPhoneContract.IUpdateBindPhoneView {
    TextView bindCommit;
    TextView phone;
    TextView verificationText;
    EditText verificationCode;
    /**
     * The full number, read from the stored user's userName in initView, is used for the masked
     * display and for both presenter calls.
     */
    String mobile;

    ExemptionDialog exemptionDialog;

    @Override
    protected UpdateBindPhonePresenter injectPresenter() {
        return new UpdateBindPhonePresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        exemptionDialog = new ExemptionDialog(this);
        // Requires Data.getUser() and its user info to be non-null, or this line throws a
        // NullPointerException.
        mobile = Data.getUser().getUserInfo().getUserName();
        phone = findViewById(R.id.phone_number);
        // show the number masked, e.g. 138****5678
        phone.setText(mobile.substring(0,3) + "****" + mobile.substring(7,11));
        verificationText = findViewById(R.id.verification_text);
        verificationCode = findViewById(R.id.verification_code);
        bindCommit = findViewById(R.id.bind_commit);
        bindCommit.setOnClickListener(this);
        verificationText.setOnClickListener(this);

        verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly four characters enable commit, while three or five disable it, so a
                // longer paste cannot be submitted.
                if (s.length() == 4){
                    bindCommit.setEnabled(true);
                }else {
                    bindCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.verification_text){
            mPresenter.getVerifyCode(mobile);
        }else if (v.getId() == R.id.bind_commit){
            // Sends the typed code together with the current number, not a new one; the new number
            // is entered on the bind-phone screen.
            mPresenter.firstUpdateMobile(verificationCode.getText().toString(),mobile);
        }
    }

    @Override
    public void judgeSuccess(){
        ARouter.getInstance().build("/mine/bindPhone")
                .withBoolean("update",true)
                .navigation(this,1);
    }

    @Override
    public void notifyVerifyCode() {
        // Called only after the code request succeeds, so a failed request does not start the
        // countdown on the button.
        Tool.CountDown(verificationText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from request 1, including a cancel, closes this screen, because resultCode is
        // not checked.
        if (requestCode == 1){
            finish();
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_uadate_bind_phone;
    }

    @Override
    protected void loadData() {

    }
}
