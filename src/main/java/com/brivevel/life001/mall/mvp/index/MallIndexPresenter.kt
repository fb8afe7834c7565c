/*
 * Loads mall categories and the user's cart count over the network and pushes the results to an
 * IMallIndexView. loadTitles fetches categories, prepends a recommend entry and rebuilds the
 * titles and fragments lists in step, so index i of one belongs to index i of the other. It then
 * hands those lists and the category list to the view. getCartNum reports the cart count and falls
 * back to 0 on failure. Both requests register their subscription through addDisposable when
 * subscribed.
 */
package com.brivevel.life001.mall.mvp.index

import androidx.fragment.app.Fragment
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mall.base.MallBasePresenter
import com.brivevel.life001.mall.beans.Category
import com.brivevel.life001.mall.beans.UserIncome
import com.brivevel.life001.mall.mvp.common.ContentPageFragment
import com.brivevel.life001.mall.mvp.recommend.RecommendFragment
import io.reactivex.disposables.Disposable

class MallIndexPresenter(view: IMallIndexView) :
    MallBasePresenter<IMallIndexView>(view) {

    /**
     * Kept parallel to fragments: the title at index i names the page at index i.
     */
    private val titles: ArrayList<String> = ArrayList()
    private val fragments = ArrayList<Fragment>()



    /**
     * 获取页面title，并根据title创建对应的页面
     */
    fun loadTitles() {

        mallApi.getCategory()
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<Category>>() {

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(success: Boolean) {
                    if (success) {
                        mView?.showContentState()
                    }
                }

                override fun onSuccess(data: ArrayList<Category>) {

                    //对获取到的分类进行处理，加入推荐分类，以用于构建所有的页面
                    handleCategory(data)

                    // handleCategory adds the recommend entry to this same list, so the popup also
                    // sees it at position 0.
                    mView?.initTypesPopup(data)

                    mView?.showPages(titles.toTypedArray(), fragments)

                }
            })
    }

    private fun handleCategory(category: ArrayList<Category>) {
        // A reload rebuilds the pages, so the previous titles and pages go first.
        titles.clear()
        fragments.clear()

        // 在第一个位置添加推荐分类
        category.add(
            0,
            Category(
                name = "推荐", isRecommend = true
            )
        )
        // The page is chosen by name, not by isRecommend. Any category with the recommend name
        // gets a RecommendFragment, and every other category gets a ContentPageFragment keyed by
        // its id.
        for (c in category) {
            titles.add(c.name.toString())

            //先直接添加推荐fragment
            if (c.name == "推荐") {
                fragments.add(RecommendFragment())
            } else {
                fragments.add(ContentPageFragment.get(c.id))
            }
        }
    }

    fun getCartNum() {
        mallApi.getUserIncome(Data.getUser()?.pigToken)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserIncome>() {
                override fun finished(success: Boolean) {

                }

                override fun onSuccess(data: UserIncome) {
                    if (mView != null) {
                        mView?.setCart(data.cart_count)
                    }
                }

                override fun onFail(e: ApiException?) {
                    // A failed request shows an empty cart instead of leaving an older count in
                    // place.
                    mView?.setCart(0)
                }

            })
    }


}
