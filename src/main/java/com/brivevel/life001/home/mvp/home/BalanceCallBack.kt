package com.brivevel.life001.home.mvp.home

import android.text.TextUtils

import com.torroria.rxpanda.exception.ApiException
import com.brivevel.life001.commonutils.bean.energy.EnergyCheckStatus
import com.brivevel.life001.commonutils.bean.energy.TFBalanceMoneyBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack

class BalanceCallBack(private val ynlx: String,
                      private val presenter: HomeIndexPresenter,
                      private val yhbh: String) : AppCallBack<List<TFBalanceMoneyBean>>() {
    override fun onSuccess(dataList: List<TFBalanceMoneyBean>) {
        // showBalance runs once with yhbh and ynlx after all entries are checked; an empty list shows
        // nothing.
        // Shown as "--" unless an entry's ynlxdm matches ynlx and its ysye is non-empty.
        var balance = "--"
        for (tfBalanceMoneyBean in dataList) {
            // TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(ynlx, tfBalanceMoneyBean.ynlxdm)
                    && !TextUtils.isEmpty(tfBalanceMoneyBean.ysye)) {
                balance = tfBalanceMoneyBean.ysye
            }
        }
        if (dataList.isNotEmpty()) {
            presenter.mView?.showBalance(yhbh, ynlx, EnergyCheckStatus.NORMAL, balance)
        }
    }

    override fun onFail(e: ApiException?) {

    }

    override fun finished(success: Boolean) {

    }


}
