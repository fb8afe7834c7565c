package com.valrerio.smit;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * What a gas-card reader session reports: the devices a scan found, a failure with its message,
 * and each response by message type (its data a JSON object or text).
 */
public abstract class OnSmitUtilListener {

    public abstract void onScanFinished(List<BluetoothDevice> devList);

    public abstract void onFailed(String message);

    public abstract void onResponse(int action, Object obj);
}
