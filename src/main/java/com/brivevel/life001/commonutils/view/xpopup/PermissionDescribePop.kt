/*
 * Shows a full-screen popup that lists permission descriptions, with each PairNameValue rendered
 * as a title row above its description. The list is taken at construction and given to the adapter
 * once, in onCreate, after the RecyclerView is found and set up.
 */
package com.brivevel.life001.commonutils.view.xpopup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.bean.PairNameValue
import com.brivevel.life001.commonutils.view.SpaceItemDecoration

/**
 * 类介绍:权限归属说明
 */
class PermissionDescribePop(context: Context, permissionDesc: List<PairNameValue>) : FullScreenPopupView(context) {
    private val mContext: Context = context
    private val permissionDescList: List<PairNameValue> = permissionDesc
    private lateinit var recyclerView: RecyclerView
    /**
     * Created on first use in onCreate; each row puts the pair's name in the title view and its
     * value in the description view.
     */
    private val mAdapter: BaseQuickAdapter<PairNameValue, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<PairNameValue, BaseViewHolder>(R.layout.item_pop_permission_describe) {
            override fun convert(helper: BaseViewHolder, item: PairNameValue?) {
                // A null item leaves the row's views as they are.
                item?.let {
                    helper.setText(R.id.tv_permission_title, item.name)
                    helper.setText(R.id.tv_permission_desc, item.value)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_permission_describe
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recycler_permission)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // SpaceItemDecoration(8) sets the gap between rows.
        recyclerView.addItemDecoration(SpaceItemDecoration(8))
        recyclerView.adapter = mAdapter
        // The data is set once and is not refreshed afterwards.
        mAdapter.setNewData(permissionDescList)
    }
}
