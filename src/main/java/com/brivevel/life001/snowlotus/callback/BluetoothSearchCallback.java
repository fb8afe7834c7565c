/*
 * Callback for a Bluetooth scan: success delivers the devices found, and error signals a failed
 * search.
 */
package com.brivevel.life001.snowlotus.callback;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface BluetoothSearchCallback {

    void bluetoothSearchSuccess(List<BluetoothDevice> betoolthDeviceList);

    void bluetoothSearchError();
}
