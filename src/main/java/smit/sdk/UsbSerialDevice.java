/*
 * Sets up a serial-style USB adapter that is otherwise driven as a UsbBulkDevice. Its
 * setupEndpoints picks endpoints by address instead of direction. It then queues a fixed series of
 * vendor control requests and a 9600 baud setting and reports onConnected; the requests run later
 * on the thread pool.
 */
package smit.sdk;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.util.Log;

public class UsbSerialDevice extends UsbBulkDevice {
    public UsbSerialDevice(int vendorId, int productId, Context context, UsbEventListener callback) {
        super(vendorId, productId, context, callback);
    }

    @Override
    protected void setupEndpoints(UsbDeviceConnection conn, UsbInterface intf) {
        int count = intf.getEndpointCount();
        Log.d(tag,"count="+count);
        if(count < 1){
            if(callback != null){
                UnsupportedOperationException ex = new UnsupportedOperationException();
                callback.onError(ex,"get EndPoint fail");
            }
            return;
        }
        for (int i = 0; i < intf.getEndpointCount(); i++) {
        UsbEndpoint endpoint = intf.getEndpoint(i);
        int type = endpoint.getType();
        int epNumber = endpoint.getAddress();
        Log.d(tag,"type="+type+",address="+epNumber);
        switch (type) {
            case UsbConstants.USB_ENDPOINT_XFER_BULK:

                // Address 2 is endpoint 2 OUT, and 131 is 0x83, endpoint 3 with the IN direction
                // bit set. Any other address is ignored, leaving that endpoint null.
                switch (epNumber) {
                    case 2:
                        this.outEndpoint = endpoint;

                        break;
                    case 131:
                        this.inEndpoint = endpoint;
                        break;
                }

                break;
        }
    }
        // onDeviceReady is not called here. The requests below are only queued, so onConnected may
        // arrive before they finish.
        initUsb();
        setBaudRate(9600);
        if(this.callback != null) callback.onConnected(this.device);
    }
    private void initUsb(){
        readVendorCommand(1,33924,0,1);
        sendVendorCommand(1,1028,0,null);
        readVendorCommand(1,33924,0,1);
        readVendorCommand(1,33667,0,1);
        readVendorCommand(1,33924,0,1);
        sendVendorCommand(1,1028,1,null);
        readVendorCommand(1,33924,0,1);
        readVendorCommand(1,33667,0,1);
        sendVendorCommand(1,0,1,null);
        sendVendorCommand(1,1,0,null);

        // The last request's index is 68 when getInterfaceType returns 0, and 0x42 when it returns
        // 1, 2 or -1.
        sendVendorCommand(1,2,this.getInterfaceType()==0?68:0x42,null);
    }
    private void setBaudRate(int baudRate){
        // The rate is written little-endian and followed by three fixed bytes: 9600 = 0x2580 gives
        // 80 25 00 00 00 00 08.
        byte[] mBbaudBytes = new byte[]{(byte)(baudRate & 0xFF),
                        (byte)((baudRate >> 8) & 0xFF),
                        (byte)((baudRate >> 16) & 0xFF),
                        (byte)((baudRate >> 24) & 0xFF),
                       0,0,0x08 };

        sendTransfer(TransferType.CONTROL,0x21, 0x20,0,0,mBbaudBytes,5000);

    }
    private void sendVendorCommand(int request, int val, int index, byte[] bytes) {
        // Host-to-device vendor request sent through ApduExchangeTask, so these requests wait on
        // apduLock.
        this.sendTransfer(TransferType.CONTROL, 0x40, request, val, index, bytes, 5000);
    }
    private void readVendorCommand(int request, int val, int index, int length) {
        // One-byte device-to-host read through DirectTransferTask. A positive reply reaches
        // onDataReceived like any other data, and nothing orders these reads against the apduLock
        // writes beyond the pool itself.
        byte[] buf = new byte[length];
        this.sendControl(TransferType.CONTROL, 0xc0, request, val, index, buf, 5000);
    }
}
