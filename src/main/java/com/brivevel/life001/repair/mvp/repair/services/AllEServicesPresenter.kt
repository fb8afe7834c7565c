/*
 * Loads the service catalogue and owns the adapters that display it. getServices subscribes to the
 * catalogue request. On a non-empty result it selects the first catalogue, fills the title adapter
 * with all catalogues and fills the grid adapter with that catalogue's services. The title adapter
 * reads and writes currentCatalog to mark and change the selection, so both adapters share this
 * presenter's state.
 */
package com.brivevel.life001.repair.mvp.repair.services

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.Catalog
import com.brivevel.life001.repair.bean.EServiceAllTitle
import com.brivevel.life001.repair.bean.ServiceItem
import com.brivevel.life001.repair.bean.ServiceItemSection

class AllEServicesPresenter(view: IEServicesView) : RepairBasePresenter<IEServicesView>(view) {
    val repairClassifyTitleAdapter: BaseQuickAdapter<Catalog, BaseViewHolder> by lazy { RepairClassifyTitleAdapter(this@AllEServicesPresenter,R.layout.item_repair_classify_title) }
    val repairClassifyDataAdapter: BaseQuickAdapter<ServiceItem, BaseViewHolder> by lazy { RepairClassifyDataAdapter(R.layout.item_repair_classify_data) }
    /**
     * The selected catalogue. Each title row compares its id against this one to set its selected
     * state, and it stays null until the first successful load.
     */
    var currentCatalog :Catalog? = null
    val servicesAdapter: BaseSectionQuickAdapter<ServiceItemSection, BaseViewHolder> by lazy { ServicesAdapter(R.layout.item_service,R.layout.item_service_header)}

    fun getServices(){
        eServiceApi
            .getAllEServices()
            .doOnSubscribe(this@AllEServicesPresenter::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<Catalog>>() {
                override fun onSuccess(data: List<Catalog>) {
                    // Otherwise the empty state is shown, and the adapters and selection keep
                    // their previous contents.
                    if (data.isNotNullEmpty()){
                        currentCatalog = data[0]
                        repairClassifyTitleAdapter.setNewData(data)
                        repairClassifyDataAdapter.setNewData(data[0].categoryList)
                        mView ?.showContentState()
                    }else{
                        mView ?.showEmptyState()
                    }
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(isFinished: Boolean) {
                    mView ?.onLoadFinish(isFinished)
                }

            })
    }

    /**
     * Flattens catalogues into one section list, with a header per catalogue followed by its
     * services. For example, catalogue A with two services and catalogue B with one give title
     * indices 0 and 3, and the services get tabIndex 0, 0 and 1.
     */
    private fun handleData(data : List<Catalog>){
        val allTitle = arrayListOf<EServiceAllTitle>()
        var currentIndex = 0
        var tabIndex = 0
        val allItem = arrayListOf<ServiceItemSection>()
        data.withIndex().forEach { (index, catalog) ->
            allItem.add(ServiceItemSection(true,catalog.name,index))
            allTitle.add(EServiceAllTitle(catalog.name,currentIndex ++))

            catalog.categoryList?.forEach {
                it.tabIndex = tabIndex
                allItem.add(ServiceItemSection(it))
                currentIndex ++
            }
            ++ tabIndex
        }
        mView ?.showData(allItem,0)
        mView ?.showTitle(allTitle)
    }
}
