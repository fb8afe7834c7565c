/*
 * Contract for the account detail screen: the view supplies the bind request body and receives the
 * bound users, and the presenter starts the bind.
 */
package com.brivevel.life001.tfpayment.mvp.queryaccount.detail

import com.brivevel.life001.commonutils.bean.PostBindBody
import com.brivevel.life001.commonutils.bean.TFUserListBean
import com.brivevel.life001.commonutils.optimization.mvp.IContract

interface AccountDetailContract {

	interface View : IContract.IMvpView{
		fun getPostBody():PostBindBody

		fun bindSuccess(list: java.util.ArrayList<TFUserListBean>)

	}

	interface Presenter{
		fun bindAccount()

	}


}
