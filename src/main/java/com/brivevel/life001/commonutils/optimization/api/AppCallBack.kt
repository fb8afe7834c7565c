/*
 * Base observer for API calls that treats two specific server error codes as a forced logout, then
 * hands every error, including a null one, to onFail.
 */
package com.brivevel.life001.commonutils.optimization.api

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.exception.ExceptionType
import com.torroria.rxpanda.observer.ApiObserver
import com.brivevel.life001.commonutils.bean.UserLoginEvent
import com.brivevel.life001.commonutils.util.Data
import org.greenrobot.eventbus.EventBus

abstract class AppCallBack<T> : ApiObserver<T>() {


    override fun onError(e: ApiException?) {
        if (e?.exceptionType == ExceptionType.API) {
            val code: Long = e.code
            // For these codes it clears the stored account, returns to the main route, posts a
            // logged-out event and opens login flagged as a timeout.
            if (code == 1085L || code == 1006L){
                Data.exitAccount()
                ARouter.getInstance().build("/commonApp/main").navigation()
                EventBus.getDefault()
                    .post(UserLoginEvent(false))
                ARouter.getInstance()
                    .build("/common/login")
                    .withBoolean("isLoginTimeOut", true)
                    .navigation()
            }
        }
        onFail(e)
    }


}
