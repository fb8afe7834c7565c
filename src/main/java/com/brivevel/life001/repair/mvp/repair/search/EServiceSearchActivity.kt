/*
 * Runs a keyword search screen that swaps the fl_content container between a recommendation
 * preview and a result list. The search button and the keyboard's search key both call the
 * presenter's search and then hide the soft keyboard. The presenter reads the typed text through
 * keyword and answers with setResult or setNoData. Every switchFragment call's return value is
 * stored in currentFragment, and the back button reads it to choose between leaving the screen and
 * returning to the preview.
 */
package com.brivevel.life001.repair.mvp.repair.search

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.util.SoftInputUtils
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBaseActivity
import com.brivevel.life001.repair.bean.ServiceSearchItem
import com.brivevel.life001.repair.databinding.ActivityEservicesSearchBinding
import com.brivevel.life001.repair.mvp.repair.search.preview.SearchPreviewFragment
import com.brivevel.life001.repair.mvp.repair.search.result.SearchResultFragment

@Route(path = "/repair/search/EServiceSearchActivity")
class EServiceSearchActivity :
    RepairBaseActivity<EServiceSearchPresenter, ActivityEservicesSearchBinding>(),
    IEServiceSearchView {

    /**
     * Starts null, so the first switch in initView has no previous fragment to replace.
     */
    private var currentFragment: Fragment? = null
    /**
     * Both fragments are lateinit and are used by initView and the listeners, so initVariable has
     * to assign them first; the same instances are reused on every switch.
     */
    private lateinit var previewFragment: SearchPreviewFragment
    private lateinit var searchResultFragment: SearchResultFragment

    /**
     * Read from et_input on each access, so the presenter gets the text as it stands when search
     * runs.
     */
    override val keyword: String
        get() = findViewById<SecureEditText>(R.id.et_input).text.toString()

    override fun getContentRes(): Int = R.layout.activity_eservices_search

    override fun injectPresenter(): EServiceSearchPresenter = EServiceSearchPresenter(this)

    override fun initVariable() {
        previewFragment = SearchPreviewFragment()
        searchResultFragment = SearchResultFragment()
    }

    override fun initView() {
        // Hides the keyboard before either leaving the screen or going back to the preview.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            SoftInputUtils.hideSoftInput(
                this,
                findViewById<SecureEditText>(R.id.et_input)
            )

            // From the preview, back leaves the screen; from the result list, it only brings the
            // preview back.
            if (currentFragment is SearchPreviewFragment) {
                onBackPressed()
            } else {
                currentFragment = switchFragment(
                    R.id.fl_content,
                    currentFragment,
                    previewFragment
                )
            }
        }

        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            mPresenter.search()
            SoftInputUtils.hideSoftInput(
                this,
                findViewById<SecureEditText>(R.id.et_input)
            )
        }

        // Shows the preview as soon as the view is built.
        currentFragment = switchFragment(
            R.id.fl_content,
            currentFragment,
            previewFragment
        )

        findViewById<SecureEditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied field acts here: the preview comes back with its no-data layout
                // hidden. Typing text does not start a search by itself.
                if (s == null || s.isEmpty()) {
                    currentFragment = switchFragment(
                        R.id.fl_content,
                        currentFragment,
                        previewFragment
                    )
                    previewFragment.showEmpty(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Treats the keyboard's search key like the search button. Returning true consumes that
        // action, and any other action returns false.
        findViewById<SecureEditText>(R.id.et_input).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.search()
                SoftInputUtils.hideSoftInput(
                    this,
                    findViewById<SecureEditText>(R.id.et_input)
                )
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun loadData() {

    }

    /**
     * A null list changes nothing. Otherwise the results are shown and the preview's no-data
     * layout is hidden, so it is not still visible when the preview returns.
     */
    override fun setResult(data: List<ServiceSearchItem>?) {
        if (data != null) {
            currentFragment = switchFragment(
                R.id.fl_content,
                currentFragment,
                searchResultFragment
            )
            searchResultFragment.setResult(data)
            previewFragment.showEmpty(false)
        }
    }

    /**
     * Brings the preview back with its no-data layout shown.
     */
    override fun setNoData() {
        currentFragment = switchFragment(
            R.id.fl_content,
            currentFragment,
            previewFragment
        )
        previewFragment.showEmpty(true)
    }
}
