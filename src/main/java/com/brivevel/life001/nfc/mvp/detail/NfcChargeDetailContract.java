/*
 * Defines the contract between the charge detail page and its presenter: the view shows read and
 * write progress, the Bluetooth device list and record details, and reacts to a failed tag
 * connection.
 */
package com.brivevel.life001.nfc.mvp.detail;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

import java.util.List;

public interface NfcChargeDetailContract {


    interface View extends IContract.IBaseNetworkView {

        void showReadLoading(String message);

        void showWriteLoading();

        void dismissLoading();

        void destroy();

        void notifyBluetoothDevices(List<BluetoothDevice> bluetooth);

        void setRecordDetail(SnowPayRecord recordBean);

        Context getContext();

        void refreshRecordDetail();

        void onTagConnectedFailed();
    }

    /**
     * The presenter starts replenishment with a chosen Bluetooth reader or with the held NFC tag.
     */
    interface Presenter {
        void ReplenishmentCard(BluetoothDevice device);

        void checkNfcCardReplenishment(String mPayment, SnowPayRecord mRecordBean);
    }
}
