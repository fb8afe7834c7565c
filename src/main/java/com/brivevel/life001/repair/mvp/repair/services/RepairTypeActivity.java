/*
 * Shows a four-column grid of repair types passed in by the caller and reports the one the user
 * taps. initVariable reads the Parcelable list from the launching Intent into the list field, and
 * loadData binds that same list to the adapter. A tap posts the chosen bean on the default
 * EventBus and then closes the screen, so the caller must be subscribed to receive it.
 */
package com.brivevel.life001.repair.mvp.repair.services;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.RepairTypeAdapter;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.RepairTypeBean;
import com.brivevel.life001.repair.databinding.ActivityRepairTypeBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/repair/RepairTypeActivity")
public class RepairTypeActivity extends RepairBaseActivity<RepairBasePresenter<?>, ActivityRepairTypeBinding> {

    private RecyclerView mRecyclerView;

    /**
     * Repair types from the Intent extra "list"; grid positions index straight into this list.
     */
    private ArrayList<RepairTypeBean> list;
    private RepairTypeBean bean;

    @Override
    protected int getContentRes() {
        return R.layout.activity_repair_type;
    }

    @Override
    protected RepairBasePresenter<?> injectPresenter() {
        // No presenter, because this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initVariable() {
        ARouter.getInstance().inject(this);

        if (null != getIntent()) {
            list = getIntent().getParcelableArrayListExtra("list");
        }
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    protected void loadData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        RepairTypeAdapter adapter = new RepairTypeAdapter(false);
        adapter.setOnItemClickListener(position -> {
            // Kept in the field as the last picked item before it is posted and the Activity
            // finishes.
            bean = list.get(position);
            EventBus.getDefault().post(bean);
            finish();
        });
        adapter.setList(list);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
