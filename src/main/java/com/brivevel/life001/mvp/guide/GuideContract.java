/*
 * Pairs the guide screen with its presenter: the presenter asks for splash data, and the view
 * receives one SplashBean.
 */
package com.brivevel.life001.mvp.guide;

import com.brivevel.life001.commonutils.bean.SplashBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

/**
 * description: 契约类 ，一般和fragment/activity中间的接口【View】  对应的接口不用空实现【Presenter】
 */
public class GuideContract {
    public interface Presenter {


        void getSplash();
    }

    public interface View extends IContract.IMvpView{


        void setSplash(SplashBean splashBean);
    }
}
