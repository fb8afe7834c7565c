/*
 * Searches news by keyword: the keyboard's search action resets the presenter to page 1 and asks
 * it to load, and the presenter reads the keyword back through getSearchKey. The list adapter and
 * the refresh and load-more listener belong to the presenter, so this screen only binds them to
 * its views. Tapping a child view of a result opens ArticleDetailsActivity with that item's
 * businessId and businessCode, the extras that screen reads. Opening the screen only shows the
 * content state and requests nothing.
 */
package com.brivevel.life001.news.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.util.SoftInputUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout
import com.brivevel.life001.news.R
import com.brivevel.life001.news.base.NewsBaseRefreshActivity
import com.brivevel.life001.news.beans.NewsBean
import com.brivevel.life001.news.databinding.ActivityNewsSearchBinding

@Route(path = "/news/NewsSearchActivity")
class NewsSearchActivity : NewsBaseRefreshActivity<NewsSearchPresenter,ActivityNewsSearchBinding>(),
    INewsSearchVIew {

    override fun bindRefreshLayout(): SmartRefreshLayout = binding.srlNews

    override fun getContentRes(): Int = R.layout.activity_news_search

    override fun viewBinding(): ActivityNewsSearchBinding = ActivityNewsSearchBinding.inflate(layoutInflater)

    override fun injectPresenter(): NewsSearchPresenter = NewsSearchPresenter(this)

    override fun initVariable() {
    }

    override fun initView() {
        initStateLayout(binding.stateLayout)
        binding.etKeyword.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Only a completely empty field is rejected; a keyword of spaces passes this
                    // check, and getSearchKey returns it untrimmed.
                    if (binding.etKeyword.text.toString().length == 0){
                        ToastUtils.showErrorToast("请输入搜索关键词")
                        // Returning true consumes the action, so the keyboard does not run its
                        // default handling.
                        return true
                    }
                    // A new search starts again from page 1, so its results replace the old list.
                    mPresenter.currentPage = 1
                    mPresenter.loadNews(false)
                    return true
                }
                return false
            }
        })
        binding.tvSearch.setOnClickListener {
            // This button leaves the screen rather than searching; a search runs only from the
            // keyboard action.
            onBackPressed()
        }

        binding.rvNews.layoutManager = LinearLayoutManager(this)
        binding.rvNews.adapter = mPresenter.mDynamicAdapter
        binding.srlNews.setOnRefreshLoadMoreListener(mPresenter.refreshLoadListener)
        mPresenter.mDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
           val bean= adapter.getItem(position) as NewsBean
            ARouter.getInstance().build("/news/ArticleDetailsActivity").withString("businessId", bean.businessId).withString("businessCode", bean.businessCode).navigation()
        }
    }

    override fun showListTitle(show: Boolean) {
        // Focus is cleared and the keyboard hidden on every call, whether the title is shown or
        // hidden.
        binding.etKeyword.clearFocus()
        SoftInputUtils.hideSoftInput(this, binding.etKeyword)
        if (show){
            binding.titleNews.visibility= View.VISIBLE
        }else{
            // INVISIBLE keeps the title's space in the layout, so hiding it does not shift the
            // list up.
            binding.titleNews.visibility= View.INVISIBLE
        }
    }

    override fun loadData() {
        showContentState()
    }

    override fun getSearchKey(): String {
        return if (binding.etKeyword.text?.length == 0){
            ""
        }else{
            binding.etKeyword.text.toString()
        }
    }
}
