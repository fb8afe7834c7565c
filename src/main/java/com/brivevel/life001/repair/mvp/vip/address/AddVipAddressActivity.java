/*
 * Form for adding or editing a VIP service address: a community delivered over EventBus, a
 * building, a room and a default flag. The activity registers on the default EventBus in
 * initVariable and unregisters in onDestroy, so onEventBus can receive the chosen area while the
 * screen lives. The commit button is enabled only while an area is set and both building and room
 * are non-empty, rechecked after every edit and every area event. Commit passes the fields to
 * AddVipAddressPresenter, and addSuccess posts AddVipAddressSuccessEvent, shows a toast and
 * closes.
 */
package com.brivevel.life001.repair.mvp.vip.address;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.AddVipAddressSuccessEvent;
import com.brivevel.life001.repair.bean.RepairAddressBean;
import com.brivevel.life001.repair.bean.SearchAreaBean;
import com.brivevel.life001.repair.databinding.ActivityAddVipAddressBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/repair/AddVipAddressActivity")
public class AddVipAddressActivity extends RepairBaseActivity<AddVipAddressPresenter, ActivityAddVipAddressBinding> implements AddVipAddressContract.View, TextWatcher {


    @Autowired
    public boolean hasDefault;
    private TextView communityText;
    private CheckBox checkBox;
    private EditText buildText;
    private EditText roomText;
    private TextView commitText;
    /**
     * Null for a new address; in edit mode it holds the edited address's id, which the presenter
     * receives with the other fields.
     */
    private String addressId;
    /**
     * Area for the address, null until loadData prefills it or onEventBus delivers one; its name,
     * id and parent center id are sent on commit.
     */
    private SearchAreaBean.RepairRegionVosBean areaBean;

    @Override
    protected AddVipAddressPresenter injectPresenter() {
        return new AddVipAddressPresenter(this);
    }

    @Override
    protected void initVariable() {
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        communityText = findViewById(R.id.area);
        checkBox = findViewById(R.id.check);
        buildText = findViewById(R.id.build);
        roomText = findViewById(R.id.room);
        commitText = findViewById(R.id.commit);
        commitText.setOnClickListener(this);
        buildText.addTextChangedListener(this);
        roomText.addTextChangedListener(this);
        communityText.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // A "parameter" RepairAddressBean means edit mode and prefills the form; without one the
        // form is for a new address.
        if (getIntent() != null){
            RepairAddressBean intentBean = getIntent().getParcelableExtra("parameter");
            if (intentBean != null){
                // areaBean is set before the text fields are filled, so the text watcher fired by
                // those setText calls already sees an area and can enable commit.
                areaBean = new SearchAreaBean.RepairRegionVosBean();
                areaBean.setName(intentBean.getCommunityName());
                areaBean.setParentCenterId(intentBean.getIdCallCenter());
                areaBean.setId(intentBean.getIdRepairRegion());
                communityText.setText(intentBean.getCommunityName());
                buildText.setText(intentBean.getBuilding());
                roomText.setText(intentBean.getHouseNum());
                // The default flag is stored as "Y" or "N"; any value other than "Y" leaves the
                // box unchecked.
                checkBox.setChecked(TextUtils.equals("Y",intentBean.getIsDefault()));
                addressId = intentBean.getId();
            } else {
                checkBox.setChecked(! hasDefault);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // The base class handles the click first, then this handles the area row and the commit
        // button.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.area) {
            ARouter.getInstance().build("/repair/AreaListActivity").navigation();
        } else if (id == R.id.commit) {
            // Reads areaBean directly, relying on commit being enabled only once an area exists;
            // the default box is sent as "Y" or "N".
            mPresenter.addRepairAddress(areaBean.getName(),buildText.getText().toString(),
                    roomText.getText().toString(),checkBox.isChecked()?"Y":"N",addressId,
                    areaBean.getId(),areaBean.getParentCenterId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(final SearchAreaBean.RepairRegionVosBean areaBean) {
        this.areaBean = areaBean;
        communityText.setText(areaBean.getName());
        commitText.setEnabled(this.areaBean != null
                && !TextUtils.isEmpty(buildText.getText())
                && !TextUtils.isEmpty(roomText.getText()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        commitText.setEnabled(areaBean != null
                && !TextUtils.isEmpty(buildText.getText())
                && !TextUtils.isEmpty(roomText.getText()));
    }

    @Override
    public void addSuccess() {
        // Posts AddVipAddressSuccessEvent on the default bus so registered subscribers can react
        // before this screen finishes.
        EventBus.getDefault().post(new AddVipAddressSuccessEvent());
        ToastUtils.showSuccessToast("添加成功");
        finish();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_add_vip_address;
    }
}
