/*
 * Declares the callbacks the charge-detail screen offers its presenter and the presenter actions
 * the screen triggers to reload a record and retry a card write over NFC or a Bluetooth device.
 */
package com.brivevel.life001.snowlotus.mvp.detail;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;

import java.util.List;

public interface ChargeDetailContract {

    interface View extends IContract.IBaseNetworkView {

        Context getContext();

        /**
         * 通知充值信息
         */
        void setRecordDetail(SnowPayRecord getRecordBean);

        void showReadLoading(String loadingText);

        void showWriteLoading();

        void dismissLoading();

        void destroy();

        void notifyBluetoothDevices(List<BluetoothDevice> bluetoothDevices);

        void refreshRecordDetail();
    }

    interface Presenter {
        /**
         * Each action receives the payment kind and the loaded record; ReplenishmentCard receives
         * the device picked from the list sent to notifyBluetoothDevices.
         */
        void checkNfcCardReplenishment(String payment, SnowPayRecord mRecordBean);

        void searchDevices(String payment, SnowPayRecord recordBean);

        void ReplenishmentCard(BluetoothDevice bluetoothDevice);
    }

}
