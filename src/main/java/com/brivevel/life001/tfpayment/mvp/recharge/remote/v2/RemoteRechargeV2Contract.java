/*
 * Defines the view and presenter pair for remote recharge. The presenter fetches recharge user
 * info by phone and province and records a successful payment, and the view receives that info
 * together with a JSON object.
 */
package com.brivevel.life001.tfpayment.mvp.recharge.remote.v2;

import com.google.gson.JsonObject;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.tfpayment.bean.response.RemoteRechargeInfo;

public interface RemoteRechargeV2Contract {
    interface View extends IContract.IBaseNetworkView {
        void setSnowRemoteRechargeUserInfo(RemoteRechargeInfo rechargeInfo, JsonObject json);
    }

    interface Presenter {
        void getSnowRemoteRechargeUserInfoAsyn(String phone, String province);
        void paySuccess(JsonObject config_json, double amount, String phone, String province);
    }
}
