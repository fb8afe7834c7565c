/*
 * ARouter interceptor that stops navigation to routes flagged as needing login while the user is
 * logged out. It reads the need_login extra, and when it is set and Data.isLogin() is false it
 * opens the /common/login route and interrupts the original jump; otherwise it clears the postcard
 * tag and lets routing continue.
 */
package com.brivevel.life001.commonutils.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.util.Data;

@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        // Postcards without extras, or without a need_login entry, default to no login check.
        if (postcard.getExtras() != null) {
            boolean needLogin = postcard.getExtras().getBoolean("need_login", false);
            if (needLogin && !Data.isLogin()) {
                //需要登录但未登录
                ARouter.getInstance()
                        .build("/common/login")
                        .navigation();
                callback.onInterrupt(new Throwable("登录的拦截器"));
            } else {
                //继续执行跳转逻辑
                postcard.setTag(null);
                callback.onContinue(postcard);
            }
        } else {
            //继续执行跳转逻辑
            postcard.setTag(null);
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {
    }
}
