/*
 * Second step of profile completion, where the user picks tags. It receives a PrefectUser through
 * the intent extra "prefectUser". It shows the presenter's adapter in a three-column grid and asks
 * the presenter to load tags. On commit it writes the checked tag ids into that object and hands
 * it to upDateUserInfo. The presenter calls showTagCount and onTagCheckedChange to keep the
 * counter and the commit button current.
 */
package com.brivevel.life001.mall.mvp.coupon.perfectinfo

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.base.MallBaseActivity
import com.brivevel.life001.mall.beans.PrefectUser
import com.brivevel.life001.mall.beans.UserLab
import com.brivevel.life001.mall.databinding.ActivityPrefectTagBinding

@Route(path = "/mall/PrefectTagActivity")
class PrefectTagActivity : MallBaseActivity<PrefectPresenter, ActivityPrefectTagBinding>(), IPrefectView {

    private lateinit var prefectUser: PrefectUser

    override fun getContentRes(): Int = R.layout.activity_prefect_tag
    override fun viewBinding(): ActivityPrefectTagBinding = ActivityPrefectTagBinding.inflate(layoutInflater)
    override fun injectPresenter(): PrefectPresenter = PrefectPresenter(this)

    override fun initVariable() {
        // The cast throws if the extra is missing or is not a PrefectUser, so callers must always
        // pass it.
        prefectUser = intent.getSerializableExtra("prefectUser") as PrefectUser
    }

    override fun initView() {
        binding.tagRv.layoutManager = GridLayoutManager(this, 3)
        binding.tagRv.adapter = mPresenter?.adapter
        binding.btnPre.setOnClickListener { finish() }
        binding.btnCommit.setOnClickListener {
            val labels = mutableListOf<String>().apply {
                mPresenter?.adapter?.data?.forEach {
                    // Ids are taken in adapter order; a checked tag with a null id throws here.
                    if (it.checked) add(it.id!!)
                }
            }
            // Replaces any label list the object already carried with the current selection.
            prefectUser.labelIdList = labels
            mPresenter.upDateUserInfo(prefectUser)
        }
    }

    override fun loadData() {
        mPresenter?.getUserLabs()
    }

    @SuppressLint("SetTextI18n")
    override fun showTagCount(count: Int) {
        // Shows the total capped at 8, for example "/8)" for 20 tags and "/5)" for 5 tags.
        binding.tagCount.text = "/" + (if (count > 8) 8 else count) + ")"
    }

    @SuppressLint("SetTextI18n")
    override fun onTagCheckedChange() {
        // Recounts checked flags from the adapter each time and falls back to 0 when there is no
        // presenter.
        val count = mPresenter?.adapter?.data?.filter(UserLab::checked)?.size ?: 0
        binding.selectNum.text = count.toString()
        // Commit stays disabled until at least one tag is checked.
        binding.btnCommit.isEnabled = count > 0
    }
}
