/*
 * Holds the two city adapters and drives the city page. getOpenCities loads the open cities from
 * the home API into the full list and the shared Data store. search filters that stored list into
 * the search adapter. Both adapters receive this presenter so their row taps reach the current
 * view.
 */
package com.brivevel.life001.home.mvp.home.city

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.OpenCity
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBasePresenter

class SelectCityPresenter(view: ISelectCityView) : HomeBasePresenter<ISelectCityView>(view) {
    /**
     * Both adapters use the same row layout and are built on first access, which happens when the
     * activity attaches them in initView.
     */
    val cityAdapter: BaseQuickAdapter<OpenCity, BaseViewHolder> by lazy {
        CityAdapter(this, R.layout.item_open_city)
    }
    val searchAdapter: BaseQuickAdapter<OpenCity, BaseViewHolder> by lazy {
        SearchAdapter(this, R.layout.item_open_city)
    }

    fun search(text: String, auto: Boolean = true) {
        // Case-sensitive substring match on cityName over the saved list, so nothing is found
        // before a load has saved cities. For example, a one-character text matches every name
        // containing that character.
        val cities = Data.getOpenCity().filter { it.cityName.contains(text) }
        searchAdapter.setNewData(cities)
        mView?.showSearchResult(auto)
    }

    fun getOpenCities() {
        mView?.showLoadingState()
        // The disposable is handed to addDisposable as soon as the subscription starts, so the
        // presenter can cancel the request.
        homeApi
            .city
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<OpenCity>>() {
                override fun onFail(e: ApiException?) {
                    e?.printStackTrace()
                    handleError(e)
                }

                override fun finished(success: Boolean) {

                }

                override fun onSuccess(data: List<OpenCity>) {
                    // Saving first lets later searches and the activity's label lookup use the
                    // fresh list.
                    Data.saveOpenCity(data)
                    cityAdapter.setNewData(data)
                    mView?.showCity(data)
                    mView?.showContentState()
                }
            })
    }
}
