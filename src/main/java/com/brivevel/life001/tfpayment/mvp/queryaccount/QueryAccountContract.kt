/*
 * Declares the account-query view and presenter. The presenter offers several query modes plus
 * sending a code. The view supplies the code, the account and the query parameters, and it
 * receives results or a customer list.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount

import com.brivevel.life001.commonutils.bean.AccountInfo
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface QueryAccountContract {
    /**
     * Extends the base network view, so implementers also handle the loading, content, error and
     * empty states.
     */
    interface View : IContract.IBaseNetworkView{
        /**
         * 获取验证码
         */
        fun getCode():String?
        /**
         * 设置验证码
         */
        fun setCode(code:String)

        /**
         * 获取客户编号
         */
        fun getAccount(): String?


        fun getQueryParams(): Map<String, Any?>?

        fun showCustomerDialog(list: List<CustomerInfoBean>)

        fun showResult(data: java.util.ArrayList<AccountInfo>)
    }

    /**
     * Each query mode returns Unit; results reach the screen through showResult or
     * showCustomerDialog.
     */
    interface Presenter {

        fun sendCode(mobile: String?)

        fun queryBy()

        fun queryByMobile()

        fun queryByHuhao()

        fun queryByLogin()
    }
}
