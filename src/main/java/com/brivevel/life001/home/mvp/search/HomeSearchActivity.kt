/*
 * The service search screen: it shows the common services and the saved keyword history, runs a
 * search when the keyboard's search key is pressed or a history label is tapped, and swaps to a
 * result list. The presenter owns the result adapter and all network and history work. It calls
 * back through IHomeSearchView to switch panels and states. This activity wires the adapter into
 * the RecyclerView and turns taps on results or common services into ServerLinkUtils navigation.
 * Back and Cancel first leave the result panel, and only a second press closes the screen.
 */
package com.brivevel.life001.home.mvp.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.SoftInputUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBaseActivity
import com.brivevel.life001.home.bean.CommonService
import com.brivevel.life001.home.bean.EServiceBean
import com.brivevel.life001.home.databinding.ActivityServiceSearchBinding

@Route(path = "/home/HomeSearchActivity")
class HomeSearchActivity : HomeBaseActivity<HomeSearchPresenter, ActivityServiceSearchBinding>(), IHomeSearchView {

    // filled from the intent extra "searchHint"
    @JvmField
    var searchHint: String = ""

    override fun getContentRes(): Int {
        return R.layout.activity_service_search
    }

    override fun viewBinding(): ActivityServiceSearchBinding {
        return ActivityServiceSearchBinding.inflate(layoutInflater)
    }

    override fun injectPresenter(): HomeSearchPresenter {
        return HomeSearchPresenter(this)
    }

    override fun initVariable() {
        // Copies the "searchHint" intent extra into searchHint, which keeps "" when the extra is
        // missing. initView reads the field for the hint, so this needs to run before it.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        initStateLayout(binding.stateLayout)
        binding.etKeyword.hint = searchHint
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        // The presenter fills this adapter through setNewData when a search succeeds, so the list
        // updates without the activity touching the data.
        binding.rvResult.adapter = mPresenter.serviceAdapter
        // Only IME_ACTION_SEARCH is handled and consumed; returning false for other actions leaves
        // them to the default editor behaviour.
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null or empty field only shows a toast and consumes the action, so no request
                // is sent and no history entry is written. Whitespace-only text is not empty and
                // does get searched.
                if (binding.etKeyword.text?.isNotEmpty() != true) {
                    ToastUtils.showErrorToast("请输入搜索关键词")
                    return@setOnEditorActionListener true
                }
                mPresenter.search(binding.etKeyword.text.toString())
                // Clearing focus and hiding the keyboard happen after search() starts, so the
                // results are not hidden under the soft input.
                binding.etKeyword.clearFocus()
                SoftInputUtils.hideSoftInput(this, binding.etKeyword)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.tvCancel.setOnClickListener {
            // Cancel goes through the same path as Back, so from the result panel it returns to
            // history first instead of closing.
            onBackPressed()
        }
        // Child clicks only arrive for cl_container, the one child registered in the adapter's
        // convert. Each click navigates using the bean's login flag, category, target and extra
        // parameter.
        mPresenter.serviceAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean: EServiceBean = adapter.getItem(position) as EServiceBean
            //根据具体业务跳转
            ServerLinkUtils.getInstance().navigationByServer(
                bean.needLogin, bean.serviceCategoryCode,
                bean.target, expandParam = bean.expandParam
            )
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Once the field becomes empty, for example when the user deletes the last character,
            // the history and common panel returns and any loading or empty state is dropped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etKeyword.text.toString().isEmpty()) {
                    showResult(false)
                    showContentState()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun loadData() {
        // Starts the common-service request; the presenter also shows the stored history at once,
        // without waiting for the network.
        mPresenter.getCommonUseService()
    }

    override fun showCommonService(service: MutableList<CommonService>) {
        if (service.isNotNullOrEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.labelCommon.visibility = View.VISIBLE
            binding.labelCommon.setLabels(service) { _, _, data ->
                data?.title.toString()
            }
            binding.labelCommon.setOnLabelClickListener { _, data, _ ->
                val bean: CommonService = data as CommonService
                //根据具体业务跳转
                ServerLinkUtils.getInstance().navigationByServer(
                    bean.needLogin, bean.serviceCategoryCode,
                    bean.target, expandParam = bean.expandParam
                )
            }
        } else {
            // An empty list hides both the section title and the label group.
            binding.tvTitle.visibility = View.GONE
            binding.labelCommon.visibility = View.GONE
        }
    }

    override fun showSearchHistory(history: MutableList<String>) {
        if (history.isEmpty()) {
            binding.llHistory.visibility = View.GONE
            binding.labelHistory.visibility = View.GONE
        } else {
            binding.llHistory.visibility = View.VISIBLE
            binding.labelHistory.visibility = View.VISIBLE
            // The listener is set again on each non-empty call. Clearing writes null under the
            // shared key and then calls this method with an empty list, which hides the section.
            binding.tvClearHistory.setOnClickListener {
                Utils.getSpUtils().put(HomeSearchPresenter.SEARCH_HISTORY, null)
                showSearchHistory(mutableListOf())
            }
        }
        // Labels are set even for an empty list, so old labels do not stay behind after the
        // history is cleared.
        binding.labelHistory.setLabels(history)
        binding.labelHistory.setOnLabelClickListener { label, _, _ ->
            binding.etKeyword.setText(label.text.toString())
            // Puts the cursor after the filled-in keyword. The search that follows moves this
            // label to the front of the history.
            binding.etKeyword.setSelection(binding.etKeyword.text.toString().length)
            mPresenter.search(label.text.toString())
        }
    }

    /**
     * Exactly one of the result panel and the content panel (history and common services) is
     * visible after each call.
     */
    override fun showResult(show: Boolean) {
        if (show) {
            binding.llResult.visibility = View.VISIBLE
            binding.llContent.visibility = View.GONE
        } else {
            binding.llResult.visibility = View.GONE
            binding.llContent.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // setText("") already fires onTextChanged, which hides the results and restores the
        // content state. The explicit calls that follow repeat that.
        if (binding.llResult.visibility == View.VISIBLE) {
            binding.etKeyword.setText("")
            showContentState()
            showResult(false)
        } else {
            super.onBackPressed()
        }
    }
}
