/*
 * Places a repair order for one service. loadData sends four independent requests, for service
 * info, the user's addresses, the tips and the banners. The screen registers on EventBus so it can
 * receive an address picked on another screen and the order-success event. Every time an address
 * is set, the privilege count and the door-fee quote are fetched again for it. Submitting checks
 * the address, the phone and the agreement box, then passes region, address text, service id and
 * phone to the presenter. prePaySuccess opens payment with the service info, fee and remark, and
 * either CreateOrderSuccess or finishActivity closes this screen.
 */
package com.brivevel.life001.repair.mvp.repair.create;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.util.IntentUtils;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.ServerLinkUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.RepairIndexBannerAdapter;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.CreateOrderSuccess;
import com.brivevel.life001.repair.bean.RepairAddressBean;
import com.brivevel.life001.repair.bean.RepairPrepayFee;
import com.brivevel.life001.repair.bean.RepairPrepayFeeInfo;
import com.brivevel.life001.repair.bean.RepairTipsBean;
import com.brivevel.life001.repair.bean.ServiceInfo;
import com.brivevel.life001.repair.databinding.ActivityRepairBinding;
import com.brivevel.life001.repair.mvp.repair.RepairTipsFragment;
import com.brivevel.life001.repair.widgets.ServiceNoteDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报修下单：所选服务、上门费、地址、联系电话、备注与服务须知，同意协议后提交；
 * 需预付上门费时先去支付
 */
@Route(path = "/repair/RepairActivity")
public class RepairActivity extends RepairBaseActivity<CreateRepairOrderPresenter, ActivityRepairBinding>
        implements CreateRepairOrderContract.View {

    /**
     * The two request codes tell onActivityResult whether the result comes from the contact picker
     * or from the agreement page.
     */
    private static final int REQUEST_CODE_SELECT_CONTACT = 1;
    private static final int REQUEST_CODE_AGREEMENT = 2;
    private static final String AGREEMENT_URL = "https://api.repair-app.example/h5/webapp/repairAgreement.html";

    /**
     * The service (repair category) to order, from the intent extra "serviceId".
     */
    private String serviceId;
    /**
     * Null until showServiceInfo runs. It is passed unchanged to the payment screen in
     * prePaySuccess.
     */
    private ServiceInfo mServiceInfo;
    /**
     * Null until an address is set through setAddress. commit refuses to go on without it, and the
     * card-list click does nothing while it is null.
     */
    private RepairAddressBean mAddressBean;
    /**
     * The note typed in the dialog, null until the user saves one. The presenter reads it through
     * getRemark, and it is also sent to the payment screen.
     */
    private String mRemark;
    /**
     * Kept so a banner click can find its advertisement by page position.
     */
    private List<AdvertisementBean> mBannerList;
    private MZHolderCreator<RepairIndexBannerAdapter> mBannerCreator;

    @Override
    protected CreateRepairOrderPresenter injectPresenter() {
        return new CreateRepairOrderPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_repair;
    }

    @Override
    protected ActivityRepairBinding viewBinding() {
        return ActivityRepairBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initVariable() {
        serviceId = getIntent().getStringExtra("serviceId");
        // The address manager posts the picked address; a paid door fee posts CreateOrderSuccess
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        ActivityRepairBinding binding = getBinding();
        // Lets showLoadingState and showContentState switch this layout's loading and content
        // views.
        initStateLayout(binding.stateLayout);

        // A constructor reference, so the banner builds one new adapter holder for each page.
        mBannerCreator = RepairIndexBannerAdapter::new;
        binding.repairBanner.setBannerPageClickListener((view, position) -> {
            // Guards against a click arriving before setBanner has stored any list, or at a
            // position past its end.
            if (mBannerList != null && mBannerList.size() > position) {
                AdvertisementBean bean = mBannerList.get(position);
                ServerLinkUtils.getInstance().navigationByServer(bean.getNeedLogin(), bean.getServiceCategoryCode(), bean.getTarget(), bean.getTitle(), bean.getExpandParam(), null, null);
            }
        });

        binding.imageRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The presenter owns the image adapter, and showServiceInfo later fills it with the
        // promise images.
        binding.imageRv.setAdapter(mPresenter.getImageAdapter());

        // 服务内容、收费标准、售后保障
        List<Fragment> tips = Arrays.asList(
                RepairTipsFragment.getInstance(RepairTipsFragment.SERVER_CONTENT),
                RepairTipsFragment.getInstance(RepairTipsFragment.SERVER_FEE_RATES),
                RepairTipsFragment.getInstance(RepairTipsFragment.SERVER_AFTER_SALES));
        // The limit equals the page count, so all three tip pages stay attached, not only the
        // pages next to the current one.
        binding.viewPager.setOffscreenPageLimit(tips.size());
        // With this behaviour only the page on screen is resumed, while the other pages are kept
        // at the started state.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tips.get(position);
            }

            @Override
            public int getCount() {
                return tips.size();
            }
        });
        // The tab titles must follow the same order as the tips list: content, fee rates,
        // after-sales.
        binding.slidingTabLayout.setViewPager(binding.viewPager, new String[]{"服务内容", "收费标准", "售后保障"});

        // The activity is the single click listener for all of these views, and onClick tells them
        // apart by view id.
        binding.repairAddressLayout.setOnClickListener(this);
        binding.toSearchAddress.setOnClickListener(this);
        binding.selectPhone.setOnClickListener(this);
        binding.repairNoteLayout.setOnClickListener(this);
        binding.noVipLayout.setOnClickListener(this);
        binding.vipLayout.setOnClickListener(this);
        binding.protocol.setOnClickListener(this);
        binding.repairCommit.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The four requests run without waiting on each other. Only showServiceInfo switches the
        // screen to its content state.
        showLoadingState();
        mPresenter.getServiceInfo();
        mPresenter.getRepairAddress();
        mPresenter.getTipsCategoryInfo(serviceId);
        mPresenter.getBanner();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.repair_address_layout || id == R.id.to_search_address) {
            // The address manager does not return a result. The chosen address comes back through
            // onEventBus(RepairAddressBean).
            ARouter.getInstance().build("/repair/AddressManagerActivity").navigation();
        } else if (id == R.id.select_phone) {
            // Contacts permission is asked for first. The picked contact comes back in
            // onActivityResult under REQUEST_CODE_SELECT_CONTACT.
            new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
                if (granted) {
                    startActivityForResult(IntentUtils.getContactList(), REQUEST_CODE_SELECT_CONTACT);
                } else {
                    ToastUtils.showWarningToast("去设置打开相应权限");
                }
            });
        } else if (id == R.id.repair_note_layout) {
            // When the user saves the dialog, the note is stored for the order and also shown on
            // the form.
            ServiceNoteDialog dialog = new ServiceNoteDialog(this, content -> {
                mRemark = content;
                getBinding().repairNote.setText(content);
            });
            dialog.show();
            // Called after show, this fills the dialog with the remark saved last time, if there
            // is one.
            dialog.setContent(mRemark);
        } else if (id == R.id.no_vip_layout) {
            // Cards on sale at the call center of the chosen address
            if (mAddressBean != null) {
                ARouter.getInstance().build("/repair/VipListActivity")
                        .withString("callCenterId", mAddressBean.getIdCallCenter())
                        .navigation();
            }
        } else if (id == R.id.vip_layout) {
            // The privileges bought for the chosen address
            ARouter.getInstance().build("/repair/PropertyVipMyPriorityActivity")
                    .withString("address", mAddressBean == null ? null : addressText(mAddressBean))
                    .navigation();
        } else if (id == R.id.protocol) {
            // Opened with a request code so that an OK result ticks the agreement box in
            // onActivityResult.
            ARouter.getInstance().build("/repair/TF_REPAIR_READ_AGREEMENT")
                    .withString("target", AGREEMENT_URL)
                    .navigation(this, REQUEST_CODE_AGREEMENT);
        } else if (id == R.id.repair_commit) {
            commit();
        }
    }

    private void commit() {
        // The phone is trimmed, so a field holding only spaces counts as empty.
        String phone = getBinding().repairPhone.getText().toString().trim();
        // The checks run in order (address, then phone, then agreement), and only the first one
        // that fails shows its warning.
        if (mAddressBean == null) {
            ToastUtils.showWarningToast("请选择报修地址");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showWarningToast("请输入联系电话");
            return;
        }
        if (!getBinding().check.isChecked()) {
            ToastUtils.showWarningToast("请阅读并同意服务协议");
            return;
        }
        // The door fee decides: paid first when there is one, else the order goes in at once
        mPresenter.getPrePayFee(mAddressBean.getIdRepairRegion(), addressText(mAddressBean), serviceId, phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result from either screen changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_AGREEMENT) {
            getBinding().check.setChecked(true);
        } else if (requestCode == REQUEST_CODE_SELECT_CONTACT && data != null) {
            // When the second entry of the contact is empty, the first entry is passed to
            // selectPhone to find a number, and the result is normalised before it is shown.
            String[] contact = IntentUtils.inquireContact(data.getData());
            if (contact != null) {
                String phone = TextUtils.isEmpty(contact[1]) ? IntentUtils.selectPhone(contact[0]) : contact[1];
                getBinding().repairPhone.setText(IntentUtils.getStandardPhoneNumber(phone));
            }
        }
    }

    private static String addressText(RepairAddressBean bean) {
        // For example, community "A", building "3" and house "201" give "A3栋201号". The same text
        // is shown, sent with the requests and passed to the privileges screen.
        return bean.getCommunityName() + bean.getBuilding() + "栋" + bean.getHouseNum() + "号";
    }

    /**
     * The single entry point for both the default address and an address picked later. It shows
     * the address, then requests the privilege count and the door-fee quote for it.
     */
    private void setAddress(RepairAddressBean bean) {
        mAddressBean = bean;
        getBinding().repairAddress.setText(addressText(bean));
        mPresenter.getVipNumber(addressText(bean));
        mPresenter.getPrePayFeeInfo(bean.getIdRepairRegion(), addressText(bean), serviceId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RepairAddressBean addressBean) {
        setAddress(addressBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CreateOrderSuccess event) {
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void notifyVipNumber(Integer t) {
        // A null or zero count shows the layout for buying a card. For example, a count of 2 shows
        // the owned layout with 2 in its text.
        boolean hasVip = t != null && t > 0;
        getBinding().vipLayout.setVisibility(hasVip ? View.VISIBLE : View.GONE);
        getBinding().noVipLayout.setVisibility(hasVip ? View.GONE : View.VISIBLE);
        if (hasVip) {
            getBinding().vipNumber.setText(String.format("已购特权 %s 张", t));
        }
    }

    @Override
    public void notifyAddress(List<RepairAddressBean> list) {
        // The first address is the fallback, and the first one marked "Y" as default wins. An
        // empty list makes get(0) throw.
        RepairAddressBean chosen = list.get(0);
        for (RepairAddressBean bean : list) {
            if ("Y".equals(bean.getIsDefault())) {
                chosen = bean;
                break;
            }
        }
        setAddress(chosen);
    }

    @Override
    public void showServiceInfo(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
        showContentState();
        ActivityRepairBinding binding = getBinding();
        binding.tvServerName.setText(serviceInfo.getName());
        binding.tvServerFeeDesc.setText(serviceInfo.getParentName());
        binding.decItemInfo.setText(serviceInfo.getDescription());
        // Only a "Y" flag shows a door-fee amount, formatted by MoneyUtils. Any other value shows
        // the free-visit text.
        if ("Y".equals(serviceInfo.getHasDtdServiceFee())) {
            binding.visitItemFee.setText(String.format("¥%s", MoneyUtils.getMoney(serviceInfo.getDtdServiceFee())));
        } else {
            binding.visitItemFee.setText("免上门费");
        }
        // Service promise pictures, comma separated
        List<String> images = new ArrayList<>();
        // Blank parts are dropped. For example, "a.jpg, ,b.jpg" becomes [a.jpg, b.jpg].
        if (!TextUtils.isEmpty(serviceInfo.getServicePromiseImages())) {
            for (String image : serviceInfo.getServicePromiseImages().split(",")) {
                if (!TextUtils.isEmpty(image.trim())) {
                    images.add(image.trim());
                }
            }
        }
        // The picture section is hidden when no usable image name is left.
        binding.layoutImage.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        mPresenter.getImageAdapter().setNewData(images);
    }

    @Override
    public void notifyTips(RepairTipsBean repairTipsBean) {
        // Each tips page shows its own section of the bean
        EventBus.getDefault().post(repairTipsBean);
    }

    @Override
    public void notifyPrePayFeeInfo(RepairPrepayFeeInfo prepayFeeInfo) {
        // The fee text changes only when the quote is below the original amount. For example, 30
        // against 50 shows 30, and below it the discount note, or the original 50 when there is no
        // note. Otherwise the fee from showServiceInfo stays on screen.
        if (prepayFeeInfo.getAmount() < prepayFeeInfo.getOrinigalAmount()) {
            getBinding().visitItemFee.setText(String.format("¥%s", MoneyUtils.getMoney(prepayFeeInfo.getAmount())));
            getBinding().visitItemDec.setText(TextUtils.isEmpty(prepayFeeInfo.getDiscountRef())
                    ? String.format("原价¥%s", MoneyUtils.getMoney(prepayFeeInfo.getOrinigalAmount()))
                    : prepayFeeInfo.getDiscountRef());
        }
    }

    /**
     * Read by the presenter when it builds its requests.
     */
    @Override
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public String getRemark() {
        return mRemark;
    }

    @Override
    public void prePaySuccess(RepairPrepayFee prepayFee) {
        // The order is not finished here. The payment screen takes over, and its success event
        // closes this form.
        ARouter.getInstance().build("/repair/PayFeeActivity")
                .withSerializable("serviceInfo", mServiceInfo)
                .withSerializable("prePayFee", prepayFee)
                .withString("remark", mRemark)
                .navigation();
    }

    @Override
    public void setBanner(List<AdvertisementBean> list) {
        // A null or empty list hides the banner, and any earlier list stays in mBannerList.
        if (list != null && !list.isEmpty()) {
            mBannerList = list;
            getBinding().repairBanner.setVisibility(View.VISIBLE);
            getBinding().repairBanner.setPages(mBannerList, mBannerCreator);
        } else {
            getBinding().repairBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Autoplay stops while the screen is not visible and starts again in onResume.
        getBinding().repairBanner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().repairBanner.start();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no further address or success event reaches this
        // screen once it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
