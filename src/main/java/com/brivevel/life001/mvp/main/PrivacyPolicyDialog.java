/*
 * Shows a consent dialog that cannot be dismissed by the user directly; its body text turns two
 * agreement titles into links to in-app web pages, and it records acceptance when the button is
 * pressed. The constructor fixes size, animation and cancel behaviour. onCreateView inflates the
 * layout into mView. setUiBeforShow reads mView, so it must run after that to wire the links and
 * the accept button.
 */
package com.brivevel.life001.mvp.main;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.brivevel.life001.R;
import com.brivevel.life001.commonutils.util.HighLightExtKt;
import com.brivevel.life001.commonutils.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrivacyPolicyDialog extends BaseAlertDialog<PrivacyPolicyDialog> {

    private View mView;
    private Context mContext;
    /**
     * Both link titles below appear word for word inside this text, which is what lets them be
     * matched as clickable keys.
     */
    private String PrivacyPolicy = "欢迎您使用示例应用，我们将通过《服务协议》和《隐私政策》帮助您了解我们收集的信息。同时您还能了解到您享有的相关权益，以及我们为保护好您的个人信息所采取的安全措施。如您同意请点击下方的按钮接受我们的服务。";
    private String serverProtocol = "《服务协议》";
    private String privacyProtocol = "《隐私政策》";

    public PrivacyPolicyDialog(Context context) {
        super(context);
        this.mContext = context;
        widthScale(0.72f);
        showAnim(new BounceEnter());
        // With both cancel paths off, the commit button is the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public View onCreateView() {
        mView = View.inflate(mContext, R.layout.privacy_policy_layout, null);
        return mView;
    }

    @Override
    public void setUiBeforShow() {
        TextView protocolTv = mView.findViewById(R.id.protocol_tv);
        // Without a link movement method the text view ignores taps on clickable spans, so the
        // titles would open nothing.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        //点击可跳转页面
        List<String> matchKey = new ArrayList();
        matchKey.add(serverProtocol);
        matchKey.add(privacyProtocol);
        // The callback's key is compared by value against each title; a key matching neither
        // navigates nowhere.
        SpannableString spannableString = HighLightExtKt.matchAndClick(PrivacyPolicy, Objects.requireNonNull(getContext()), matchKey, (key, string) -> {
            if (TextUtils.equals(serverProtocol, key)) {
                ARouter.getInstance().build("/common/html5").withString("url",
                        "https://api.company.example/h5/webapp/arg/index.html").navigation();
            }
            if (TextUtils.equals(privacyProtocol, key)) {
                ARouter.getInstance().build("/common/html5").withString("url",
                        "https://api.company.example/h5/webapp/privacy-agreement.html").navigation();
            }
        });
        // A transparent highlight hides the coloured box the text view would otherwise draw over a
        // tapped link.
        protocolTv.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        protocolTv.setText(spannableString);

        mView.findViewById(R.id.commit_button).setOnClickListener((v) -> {
            // The "isFirst" flag is written as false before dismissing.
            Utils.getSpUtils().put("isFirst", false);
            dismiss();
        });
    }
}
