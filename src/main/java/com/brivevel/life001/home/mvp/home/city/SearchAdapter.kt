/*
 * Binds each city in the search result list to a row. Rows get the same shading for the stored
 * city and the same tap routing as the full-list CityAdapter.
 */
package com.brivevel.life001.home.mvp.home.city

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.bean.OpenCity
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.home.R

class SearchAdapter(private val presenter: SelectCityPresenter, layoutResId: Int) :
    BaseQuickAdapter<OpenCity, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, city: OpenCity) {
        holder.setText(R.id.tv_city_letter, city.cityInitial)
        holder.setText(R.id.tv_city_name, city.cityName)
        // The stored code is read at bind time, so the shading follows the code saved when the row
        // was last bound.
        if (city.cityCode == Data.getCityCode()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F1F1F1"))
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        holder.itemView.setOnClickListener {
            // The tap goes through the presenter's nullable view, so nothing happens once the view
            // is gone.
            presenter.mView?.selectCity(city)
        }
    }
}
