/*
 * Defines how the charge screen and its presenter talk to each other. The presenter runs the
 * pending-card-record check, Bluetooth scanning, card reading and the device-list and last-charge
 * lookups, and answers through the View callbacks.
 */
package com.brivevel.life001.snowlotus.mvp;

import android.bluetooth.BluetoothDevice;

import com.google.gson.JsonObject;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean;
import com.brivevel.life001.commonutils.optimization.mvp.IContract;
import com.brivevel.life001.snowlotus.callback.ReadCardCallback;

import java.util.List;

public interface ChargeContract {

    interface View extends IContract.IBaseNetworkView{
        void showNotWriteCardRecordDialog(String id);
        void hasNotWriteCardRecord(JsonObject map);
        /**
         * A null list means the search failed, while an empty list means the search worked but no
         * device matched.
         */
        void notifyBluetoothDevices(List<BluetoothDevice> deviceList);
        void showQRCodeInfo(CustomerInfoExtendBean customerInfoExtendBean);
        void initLastCharegeState(SnowPayRecord lastCharegeState);
    }


    interface Presenter{
        void checkHasNotWriteCardRecord(JsonObject map);
        void scanBluetoothDevices(String address, String name );
        void readCardFromDevice(BluetoothDevice device, ReadCardCallback callback, boolean needCardProperty);
        void getNeedLocationDevices();
        boolean hasContainBrand();
        void getLastCharge();
    }
}
