/*
 * Shows repair regions in an indexed list and hands the tapped region back to whoever listens on
 * EventBus. On open, loadData asks the presenter for all areas with showLoading false. Pressing
 * search on the keyboard repeats the query with the typed text, or with null when the box is
 * empty. The presenter answers through notifySearchArea, which shows only the regions of the first
 * result, and through notifyEditTextView, which turns the search box on or off.
 */
package com.brivevel.life001.repair.mvp.vip.area;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.brivevel.life001.commonutils.util.KeyboardUtils;
import com.brivevel.life001.commonutils.view.indexablerecyclerview.IndexableLayout;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.AreaListAdapter;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.SearchAreaBean;
import com.brivevel.life001.repair.databinding.ActivityAreaListBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/repair/AreaListActivity")
public class AreaListActivity extends RepairBaseActivity<AreaListPresenter, ActivityAreaListBinding>
        implements AreaListContract.View, TextView.OnEditorActionListener {


    IndexableLayout indexableLayout;
    AreaListAdapter areaListAdapter;
    EditText mSearchEdit;
    /**
     * First result of the latest search; its call center id is stamped onto every region the user
     * taps.
     */
    SearchAreaBean searchAreaBean;

    @Override
    protected AreaListPresenter injectPresenter() {
        return new AreaListPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_area_list;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        initStateLayout(findViewById(R.id.state_layout));
        indexableLayout = findViewById(R.id.indexableLayout);
        mSearchEdit = findViewById(R.id.search_edit);
        mSearchEdit.setOnEditorActionListener(this);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        // Initialised here, before any data reaches the adapter.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));

//设置比较模式
        indexableLayout.setCompareMode(0);

//设置是否显示另外的index(侧边导航栏)
        indexableLayout.showAllLetter(false);

        areaListAdapter = new AreaListAdapter(this);
        indexableLayout.setAdapter(areaListAdapter);

        areaListAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            // The region is tagged with its call center before posting, so subscribers get both in
            // one object.
            entity.setParentCenterId(searchAreaBean.getCallCenterId());
            EventBus.getDefault().post(entity);
            finish();
        });
    }

    @Override
    protected void loadData() {
        mPresenter.searchArea(null,false);
    }

    @Override
    public void notifySearchArea(List<SearchAreaBean> list) {
        // The presenter calls this only with a non-empty list, so index 0 exists. Only that first
        // entry's regions are shown.
        searchAreaBean = list.get(0);
        if (null != searchAreaBean) {
            areaListAdapter.setDatas(searchAreaBean.getRepairRegionVos());
            areaListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyEditTextView(boolean isEnable) {
        mSearchEdit.setFocusableInTouchMode(isEnable);
        mSearchEdit.setFocusable(isEnable);
        mSearchEdit.setEnabled(isEnable);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);
            // Blank text is sent as null, the same query the screen starts with. Both keyboard
            // searches pass true, so the box stays usable even when nothing matches.
            if (!TextUtils.isEmpty(mSearchEdit.getText()))
                mPresenter.searchArea(mSearchEdit.getText().toString(),true);
            else
                mPresenter.searchArea(null,true);
            return true;
        }
        return false;
    }
}
