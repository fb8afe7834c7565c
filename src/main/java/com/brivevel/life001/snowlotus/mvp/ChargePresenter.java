/*
 * Runs the logic behind the charge screen. It asks the server for a pending card record, the
 * customer-service config, a list of device brands and models, and the latest charge record. It
 * uses the SnowLotusSdkManager singleton for Bluetooth search and card reads, and turns SDK error
 * texts into messages for the user. Each server call registers its disposable through
 * addDisposable and reports back to mView. The device list from getNeedLocationDevices is stored
 * in a field that only hasContainBrand reads, so that request has to succeed before the check can
 * return true.
 */
package com.brivevel.life001.snowlotus.mvp;

import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean;
import com.brivevel.life001.commonutils.bean.customer.CustomerType;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.util.ActivityUtils;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.DateUtil;
import com.brivevel.life001.commonutils.util.LogUtils;
import com.brivevel.life001.commonutils.util.PhoneHelper;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.UpLogHelper;
import com.brivevel.life001.snowlotus.SnowLotusSdkManager;
import com.brivevel.life001.snowlotus.base.TfSnowBasePresenter;
import com.brivevel.life001.snowlotus.bean.LocationDevice;
import com.brivevel.life001.snowlotus.callback.BluetoothSearchCallback;
import com.brivevel.life001.snowlotus.callback.ReadCardCallback;
import com.brivevel.life001.tfpayment.bean.CheckCardWriteBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargePresenter extends TfSnowBasePresenter<ChargeContract.View> implements ChargeContract.Presenter {

    /**
     * Filled by getNeedLocationDevices and null until that request succeeds; hasContainBrand
     * treats null or empty as no match.
     */
    private List<LocationDevice> locationDevices;

    public ChargePresenter(ChargeContract.View view) {
        super(view);
    }

    @Override
    public void checkHasNotWriteCardRecord(JsonObject map) {
        // All three keys must be in the map, because Gson's get returns null for a missing key and
        // getAsString would then throw.
        String YHBH = map.get("YHBH").getAsString();//用户编号
        String ynlx = map.get("ynlx").getAsString();//气表类型
        String czcs = map.get("czcs").getAsString();//气表操作次数

        // Without a user number or meter type, the server check is skipped and the flow continues
        // as if nothing were pending; czcs is not checked and is sent as it is.
        if (TextUtils.isEmpty(YHBH) || TextUtils.isEmpty(ynlx)) {
            mView.hasNotWriteCardRecord(map);
            return;
        }
        mView.showLoading();
        getTfMineApi().checkHasNotWriteCardRecord(Data.getUserId(), YHBH, ynlx, czcs)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<CheckCardWriteBean>() {
                    @Override
                    protected void onFail(ApiException exception) {
                        if (exception != null) {
                            LogUtils.d(exception.getMessage());
                        }
                        // A failed check does not block the caller: it continues through
                        // hasNotWriteCardRecord with the original map, the same as a check that
                        // found nothing.
                        mView.hasNotWriteCardRecord(map);
                    }

                    @Override
                    protected void onSuccess(CheckCardWriteBean checkCardWriteBean) {
                        // Only a non-empty id counts as a pending record; a null bean, or a bean
                        // with an empty id, lets the normal flow continue.
                        if (checkCardWriteBean != null && !TextUtils.isEmpty(checkCardWriteBean.getId())) {
                            mView.showNotWriteCardRecordDialog(checkCardWriteBean.getId());
                            return;
                        }
                        mView.hasNotWriteCardRecord(map);
                    }

                    @Override
                    protected void finished(boolean success) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads the customer-service config for CZB_TYPE and uses only the first entry. If
     * DateUtil.betweenHourMinute accepts its start and end hours, the service phone is dialed from
     * the top activity; otherwise the QR code info is shown. A failure only shows an error toast,
     * and an empty or null list does nothing.
     */
    public void getCustomerInfo() {
        mView.showLoading();
        getTfMineApi().getCusServiceConfig(CustomerType.CZB_TYPE)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<CustomerInfoBean>>() {
                    @Override
                    protected void onFail(ApiException exception) {
                        if (exception != null) {
                            ToastUtils.showErrorToast(exception.getMessage());
                        }
                    }

                    @Override
                    protected void onSuccess(List<CustomerInfoBean> customerInfoBeans) {
                        if (customerInfoBeans == null || customerInfoBeans.isEmpty()) {
                            return;
                        }
                        CustomerInfoExtendBean infoExtendBean = customerInfoBeans.get(0).extendJsonStr;
                        if (mView != null && DateUtil.betweenHourMinute(infoExtendBean.getStartHour(), infoExtendBean.getEndHour())) {
                            PhoneHelper.INSTANCE.dialPhone(ActivityUtils.getTopActivity(), infoExtendBean.getCusPhone());
                        } else if (mView != null) {
                            mView.showQRCodeInfo(infoExtendBean);
                        }

                    }

                    @Override
                    protected void finished(boolean success) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void scanBluetoothDevices(String address, String name) {
        SnowLotusSdkManager.getInstance().searchBluetoothDevices(
                ActivityTask.getInstance().currentActivity(),
                address,
                name,
                new BluetoothSearchCallback() {
                    @Override
                    public void bluetoothSearchSuccess(List<BluetoothDevice> deviceList) {
                        List<BluetoothDevice> resList = new ArrayList<>();
                        for (BluetoothDevice device: deviceList) {
                            // Keeps only devices whose name is exactly 12 characters: a name like
                            // AB0123456789 passes, while a 5-character name or a device with no
                            // name is dropped.
                            if (device.getName() != null && device.getName().length() == 12) {
                                resList.add(device);
                            }
                        }
                        if (mView != null) {
                            mView.notifyBluetoothDevices(resList);
                        }
                    }

                    @Override
                    public void bluetoothSearchError() {
                        if (mView != null) {
                            // Null marks a failed search, unlike the list sent on success, which
                            // may be empty, so the view must tell the two apart.
                            mView.notifyBluetoothDevices(null);
                        }
                    }
                });
    }

    @Override
    public void readCardFromDevice(BluetoothDevice device, ReadCardCallback callback, boolean needCardProperty) {
        // Passes straight through to the SDK; results reach the caller's callback, not mView, and
        // needCardProperty is forwarded unchanged.
        SnowLotusSdkManager.getInstance().readCard(device, callback, needCardProperty);
    }

    @Override
    public void getNeedLocationDevices() {
        // Stores the brand and model entries in locationDevices without updating any view.
        // Failures go to handleError and leave any earlier list in place.
        getTfMineApi().getNeedLocationDevices()
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<LocationDevice>>() {
                    @Override
                    protected void onSuccess(List<LocationDevice> base) {
                        locationDevices = base;
                    }

                    @Override
                    protected void onFail(ApiException exception) {
                        handleError(exception);
                    }

                    @Override
                    protected void finished(boolean success) {
                    }
                });

    }

    @Override
    public boolean hasContainBrand() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) return false;
        if (locationDevices == null || locationDevices.size() == 0) return false;

        for (LocationDevice LocationBrand : locationDevices) {
            // Null entries and entries without a brand name are skipped, so they do not fail the
            // whole check.
            if (LocationBrand == null || TextUtils.isEmpty(LocationBrand.brandName)) continue;
            if (LocationBrand.brandName.equalsIgnoreCase(brand)) {
                if (LocationBrand.modelList == null || LocationBrand.modelList.size() == 0) {
                    return true;
                } else {
                    String model = Build.MODEL;
                    // An empty model returns false at once, even if a later entry for this brand
                    // has no model list.
                    if (TextUtils.isEmpty(model)) return false;
                    for (LocationDevice.BrandModel brandModel : LocationBrand.modelList) {
                        if (brandModel == null || TextUtils.isEmpty(brandModel.modelName)) continue;
                        if (brandModel.modelName.equalsIgnoreCase(model)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void getLastCharge() {
        // Asks for page 1 with one record per page, so only the record the server lists first
        // comes back.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Data.getUserId());
        params.put("pageNo", 1);
        params.put("pageSize", 1);
        getTfMineApi().getSnowPayRecordList(params)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<PageBean<SnowPayRecord>>() {
                    @Override
                    protected void onSuccess(PageBean<SnowPayRecord> base) {
                        // The view is updated only when that page holds a record; an empty history
                        // leaves the last-charge state as it was.
                        if (mView != null && base.list != null && !base.list.isEmpty()) {
                            mView.initLastCharegeState(base.list.get(0));
                        }
                    }

                    @Override
                    protected void onFail(ApiException exception) {
                        handleError(exception);
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }

    /**
     * Uploads a log under the XLB_PAYMENT tag that joins the SDK's current card property and the
     * error text with a fixed separator.
     */
    public void sendFailRecord(String errorMsg) {
        UpLogHelper.Companion.uplog("XLB_PAYMENT", "读卡:" + SnowLotusSdkManager.getInstance().getCardProperty() + "&&&&" + errorMsg);
    }

    /**
     * Turns SDK and network error texts into messages for the user by matching substrings. The
     * branches are tested in order and the first match wins: a text containing both 未插卡 and 网络错误
     * gets the no-card message. Text that matches nothing is returned unchanged. errorMsg must not
     * be null, since contains is called on it directly.
     */
    public String handErrorMsg(String errorMsg) {
        String resMsg = errorMsg;

        if (resMsg.contains("上电异常") || resMsg.contains("上电失败")) {
            resMsg = "请检查卡片是否异常（卡片是否插反、损坏、接触不良），重新插卡后再进行读卡。";
        } else if (resMsg.contains("读取物理卡号")) {
            resMsg = "读卡失败，请检查卡片是否异常（卡片是否插反、损坏、接触不良），重新插卡后再试。";
        } else if (resMsg.contains("genTSK失败") || resMsg.contains("服务器请求随机数异常")) {
            resMsg = "网络或服务不稳定，请稍后再试或联系管理员。";
        } else if (resMsg.contains("卡密码错误") || resMsg.contains("校验密码失败")) {
            resMsg = "参数文件错误，请到营业厅处理。";
        } else if (resMsg.contains("无此类型燃气卡")) {
            resMsg = "无法识别此类卡片，请检查卡片是否正确。";
        } else if (resMsg.contains("服务加密设备随机数")) {
            resMsg = "网络或服务不稳定，请稍后再试或到营业厅处理。";
        } else if (resMsg.contains("未插卡")) {
            resMsg = "请插卡后再进行读卡操作。";
        } else if (resMsg.contains("未检测到卡片")) {
            resMsg = "未检查到卡片，请检查是否插卡和设备是否异常。";
        } else if (resMsg.contains("没有连接设备")) {
            resMsg = "未接设备，请连接设备再试。";
        } else if (resMsg.contains("电量不足")) {
            resMsg = "农银宝设备电量不足，请立即充电。";
        } else if (resMsg.contains("网络错误") || resMsg.contains("请求超时") || resMsg.contains("网络请求失败")) {
            resMsg = "网络不稳定，请稍后再试。";
        } else if (resMsg.contains("Envelope xmlns")) {
            resMsg = "服务器异常，请联系管理员处理。";
        } else if (resMsg.contains("蓝牙设备连接设备超时")) {
            resMsg = "连接设备超时，请重启设备后再试。";
        } else if (resMsg.contains("蓝牙连接失败")) {
            resMsg = "蓝牙连接失败，请检查手机蓝牙功能是否打开";
        } else if (resMsg.contains("返回数据不为9000！")) {
            resMsg = "请检查卡片是否异常，重新插卡后再试。";
        } else if (resMsg.contains("on a null object reference") || resMsg.contains("长度小于36") || resMsg.contains("长度不等于16")) {
            resMsg = "参数文件错误，请到营业厅处理";
        }

        return resMsg;
    }
}
