/*
 * Shows the city picker: a full list of open cities, a keyword search over the saved cities, and a
 * current-city label that can be refreshed from the device location. The presenter owns both
 * adapters and loads the list in loadData. The activity attaches the adapters to the RecyclerViews
 * in initView and reacts through the ISelectCityView callbacks. Picking a different city stores
 * its code, posts a ChangeCityEvent on the default EventBus and closes the page.
 */
package com.brivevel.life001.home.mvp.home.city

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevel.life001.commonutils.bean.ChangeCityEvent
import com.brivevel.life001.commonutils.bean.OpenCity
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.util.SoftInputUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.location.LocationUtils
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBaseActivity
import com.brivevel.life001.home.databinding.ActivitySelectCityBinding
import org.greenrobot.eventbus.EventBus

@Route(path = "/home/SelectCityActivity")
class SelectCityActivity : HomeBaseActivity<SelectCityPresenter, ActivitySelectCityBinding>(),
    ISelectCityView {
    override fun getContentRes() = R.layout.activity_select_city

    override fun viewBinding() = ActivitySelectCityBinding.inflate(layoutInflater)

    override fun injectPresenter() = SelectCityPresenter(this)

    override fun initView() {
        initStateLayout(binding.stateLayout)
        // The keyboard's search action searches with auto=false, so showSearchResult also clears
        // focus and hides the keyboard. An empty field only shows an error toast. Returning true
        // consumes the action.
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etKeyword.text.isNullOrEmpty()) {
                    ToastUtils.showErrorToast("请输入搜索关键词")
                } else {
                    mPresenter.search(binding.etKeyword.text.toString(), false)
                }
                true
            } else {
                false
            }
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit searches live with auto left true, so the keyboard stays open. Clearing
            // the field hides the result list instead of searching for an empty string, which
            // would match every city.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etKeyword.text.isNotNullEmpty()) {
                    mPresenter.search(binding.etKeyword.text.toString())
                } else {
                    binding.rvSearch.visibility = View.GONE
                }
            }
        })
        // This view leaves the page through the normal back handling.
        binding.tvSearch.setOnClickListener { onBackPressed() }
        binding.tvLocate.setOnClickListener {
            // Only fine-location permission is checked. Without it the user is told to enable it
            // in settings, and no location is requested.
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                requestLocation()
            } else {
                ToastUtils.showWarningToast("请先在设置中，开启位置权限")
            }
        }
        // Reads the list saved by an earlier successful load, so the label can be filled before
        // getOpenCities returns. showCity overwrites it later.
        val city = Data.getOpenCity().firstOrNull { it.cityCode == Data.getCityCode() }
        city?.let {
            binding.tvCurrent.text = it.cityName
        }
        binding.rvCity.adapter = mPresenter.cityAdapter
        binding.rvCity.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = mPresenter.searchAdapter
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
    }


    private fun requestLocation() {
        if (LocationUtils.canLocate()) {
            binding.tvCurrent.text = "定位中···"
            // The lookup starts 500 ms after the locating text appears. Both this runnable and the
            // location callback check isFinishing and isDestroyed, because either may run after
            // the page has closed.
            binding.tvCurrent.postDelayed({
                if (!isFinishing && !isDestroyed) {
                    LocationUtils.location(this) {
                        if (!isFinishing && !isDestroyed) {
                            // A null result or a nonzero error code shows the failure text.
                            // Otherwise adCode is matched against the saved city codes, and a
                            // fixed OpenCity is used when none matches. Only the label changes;
                            // the stored city code does not.
                            if (it != null && it.errorCode == 0) {
                                val city = Data.getOpenCity()
                                    .firstOrNull { city -> city.cityCode == it.adCode }
                                    ?: OpenCity("659001", "S", "石河子")
                                binding.tvCurrent.text = city.cityName
                            } else {
                                binding.tvCurrent.text = "定位失败"
                            }
                        }
                    }
                }
            }, 500)
        } else {
            binding.tvCurrent.text = "定位不可用"
        }
    }

    override fun initVariable() {
    }

    override fun loadData() {
        mPresenter.getOpenCities()
    }

    override fun showCity(cityList: List<OpenCity>) {
        // When the loaded list has no city with the stored code, the label falls back to a fixed
        // city name.
        val city = cityList.find { it.cityCode == Data.getCityCode() }
        if (city == null) {
            binding.tvCurrent.text = "石河子市"
        } else {
            binding.tvCurrent.text = city.cityName
        }
    }

    override fun selectCity(city: OpenCity) {
        // Tapping the city that is already stored does nothing, and the page stays open.
        if (city.cityCode != Data.getCityCode()) {
            Data.setCityCode(city.cityCode)
            EventBus.getDefault().post(ChangeCityEvent(city.cityCode, city.cityName))
            finish()
        }
    }

    override fun showSearchResult(auto: Boolean) {
        // Live typing passes auto=true and keeps focus, so only an explicit search hides the
        // keyboard.
        if (!auto) {
            binding.etKeyword.clearFocus()
            SoftInputUtils.hideSoftInput(this, binding.etKeyword)
        }
        binding.rvSearch.visibility = View.VISIBLE
    }
}
