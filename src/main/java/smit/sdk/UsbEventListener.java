package smit.sdk;

import android.hardware.usb.UsbDevice;

/**
 * Events of a USB reader. The USB devices report received data and errors through onDataReceived
 * and onError, which hand them on as onData and onConnectFailed.
 */
public abstract class UsbEventListener {

    public abstract void onConnected(UsbDevice device);

    public abstract void onDisconnected(UsbDevice device);

    public abstract void onData(byte[] data);

    public abstract void onConnectFailed(Exception e, Object obj);

    public void onDataReceived(byte[] data) {
        onData(data);
    }

    public void onError(Exception e, Object obj) {
        onConnectFailed(e, obj);
    }
}
