/*
 * Finds one USB device by vendor and product id, gets permission, opens it, claims its first
 * interface and picks bulk in and out endpoints for subclasses to use. start() gets the
 * UsbManager, registers usbReceiver, then tries a device that is already plugged in. When
 * permission must be requested or the device is attached later, the receiver resumes the same
 * path: ensureAccess, then openConnection, then setupEndpoints. Results and failures reach the
 * UsbEventListener through onConnected, onDisconnected and onError. stop(), or a detach of the
 * same device, releases the connection and clears the shared device, interface and endpoint
 * fields.
 */
package smit.sdk;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class UsbHostDevice {
    private int vendorId;
    private int productId;
    /**
     * Simple name of the runtime subclass, so log lines show the concrete device class.
     */
    protected final String tag = getClass().getSimpleName();

    protected static boolean initialized;
    protected UsbManager usbManager;
    protected UsbDeviceConnection connection;
    protected UsbEndpoint inEndpoint;
    protected UsbEndpoint outEndpoint;
    protected UsbInterface usbInterface;
    protected UsbDevice device;
    protected PendingIntent permissionIntent;
    protected Context context;
    protected UsbEventListener callback;

    public UsbHostDevice(int vendorId,int productId,Context context,final UsbEventListener callback){
        this.vendorId = vendorId;
        this.productId = productId;
        this.context = context;
        this.callback = callback;
    }
    /**
     * extra动作接收器
     */
    protected final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(tag,"intent="+intent);
            String action = intent.getAction();
            // This action string must match the one in ensureAccess's PendingIntent and the one in
            // registerReceiver's filter.
            if ("com.android.example.USB_PERMISSION".equals(action)) {
                synchronized (this) {
                    // 得到设备，有可能为空
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // 看看是否授予了该应用的访问权限
                    boolean hasPermission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    // Only a granted answer that carries a device opens the connection; the
                    // interface it claims was stored by the ensureAccess call that asked for
                    // permission.
                    if (hasPermission) {
                        if (device != null) {
                            // 访问设备的代码
                            UsbHostDevice.this.device = device;
                            openConnection();
                        }
                    } else {
                        Log.d(tag, "permission denied for device " + device);
                    }
                }
            }  else if("android.hardware.usb.action.USB_STATE".equals(action)){
                // Read only for logging; it does not change connection state.
                boolean connected = intent.getExtras().getBoolean("connected");
                Log.d(tag,"connected= "+connected);
            }else if(UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                Log.i(tag,"USB已连接:"+device);

                // Other devices are ignored. The matching one goes through the same permission
                // check, and if permission has to be requested instead, the permission broadcast
                // completes the connection.
                if(device.getVendorId() == vendorId && device.getProductId() == productId){
                    UsbHostDevice.this.device = device;
                    Log.d(tag,"找到设备");

                    if(ensureAccess()){
                        openConnection();
                    }
                }

            }else if(UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                Log.i(tag,"USB断开连接:"+device);
                // Only a detach of the target device clears the current connection.
                if(device != null && device.getVendorId() == vendorId && device.getProductId() == productId){
                    disconnect();
                }
            }
        }
    };
    //初始化USB
    public void start() {
        initUsb();
    }

    //获取UsbManager，注册广播接收器并连接已插入的设备
    private void initUsb(){
        // Without a UsbManager this reports through onError and returns before the receiver is
        // registered; stop() then relies on its IllegalArgumentException catch.
        usbManager = (UsbManager)context.getSystemService(Context.USB_SERVICE);
        if(usbManager == null){
            if(callback != null){
                Resources.NotFoundException ex = new Resources.NotFoundException();

                callback.onError(ex,"not find UsbManger");
            }
            return;
        }
        registerReceiver();
        // The result is not checked: when no device matches, onError fires and ensureAccess finds
        // no device and returns false. A later attach broadcast can still connect.
        findDevice();
                if(ensureAccess()) {
                    openConnection();
                }

    }
    /**
     * 尝试获取设备的接口类型
     * @return -1代表未找到设备，1代表设备类为2，2代表描述符第8字节不为64且设备类为0或255，其余为0
     */
    public int getInterfaceType(){
        if(device == null){
            return -1;
        }
        int ret = 0;
        try {
            // Class 2 gives 1 without needing an open connection.
            if(device.getDeviceClass() == 2){
                ret = 1;
            }else{
                // The descriptor bytes are fetched by reflection on the connection. With no open
                // connection or too short a descriptor, the exception is caught and 0 is returned.
                Method m = connection.getClass().getMethod("getRawDescriptors");
                if(m == null){
                    return  ret;
                }
                byte[] dbts = (byte[]) m.invoke(connection);
                 if(dbts[7] != (byte)64){
                     if(device.getDeviceClass() == 0 || device.getDeviceClass() == 255)
                        ret = 2;
                 }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    //遍历USB设备列表，找到所需设备
    public boolean findDevice() {
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        Log.d(tag,"deviceList="+deviceList);
        // The first device whose ids both match is stored for ensureAccess and openConnection.
        for (UsbDevice device : deviceList.values()) {
            if (device.getVendorId() == vendorId && device.getProductId() == productId) {
                this.device = device;
                Log.d(tag,"找到设备");
                return true;
            }
        }
        if(callback != null){
            Resources.NotFoundException ex = new Resources.NotFoundException();
            callback.onError(ex,"not find device");
        }
        return false;
    }
    //检查USB连接是否可用
    protected boolean ensureAccess() {

        if (device == null) {
            Log.i(tag,"没有找到设备");
            return false;
        }
        // Only interface 0 is used; if the device has none, usbInterface keeps its previous value,
        // which is null after construction or disconnect.
        if (device.getInterfaceCount() > 0) {
            UsbInterface uf = device.getInterface(0);

            Log.d(tag,"0intf="+uf);
            usbInterface = uf;
        }
        if (usbInterface == null) {
            if(callback != null){
                Resources.NotFoundException ex = new Resources.NotFoundException();
                callback.onError(ex,"not find Interface");
            }
            Log.d(tag,"没有找到接口");
            return false;
        }
        // The permission request is asynchronous: false is returned now, and the answer arrives as
        // the broadcast handled in usbReceiver, which opens the connection if permission is
        // granted.
        if (!usbManager.hasPermission(device)) {
            permissionIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent("com.android.example.USB_PERMISSION"), 0);
            usbManager.requestPermission(device, permissionIntent);
            return false;
        }

        return true;
    }
    //打开USB连接
    protected void openConnection() {
        UsbDeviceConnection conn = usbManager.openDevice(device);
        if (conn == null) {
            if(callback != null){
                Resources.NotFoundException ex = new Resources.NotFoundException();
                callback.onError(ex,"open connection fail");
            }
            return;
        }

        // Passing true lets Android detach a kernel driver from the interface; if claiming fails
        // the new connection is closed rather than kept.
        if (conn.claimInterface(usbInterface, true)) {
            Log.d(tag,"找到接口");
            // The connection is stored before setupEndpoints because subclasses send control
            // transfers from there, and the send methods return early while it is null.
            this.connection = conn;
            setupEndpoints(conn, usbInterface);
        } else {
            if(callback!=null){
                UnsupportedOperationException ex = new UnsupportedOperationException();
                callback.onError(ex,"connection fail");
            }
            conn.close();
        }
    }



    //设置端点
    protected void setupEndpoints(UsbDeviceConnection conn,UsbInterface intf) {
        if(intf.getEndpointCount() < 1){
            if(callback != null){
                UnsupportedOperationException ex = new UnsupportedOperationException();
                callback.onError(ex,"get EndPoint fail");
            }
            return;
        }
        // For each direction the last bulk endpoint in the interface wins; endpoints of other
        // transfer types are ignored.
        for (int i = 0;  i < intf.getEndpointCount(); i++) {
            UsbEndpoint tmpEp = intf.getEndpoint(i);

             if (tmpEp.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
            && tmpEp.getDirection() == UsbConstants.USB_DIR_OUT) {
                 this.outEndpoint = tmpEp;
                 this.usbInterface = intf;
                 Log.i(tag,"epOut open");
             }
             if (tmpEp.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                    && tmpEp.getDirection() == UsbConstants.USB_DIR_IN) {
                 this.inEndpoint = tmpEp;
                 this.usbInterface = intf;
                 Log.i(tag,"epIn open");
             }
        }
        // onConnected fires even when no bulk endpoint was found; bulk sends then return early
        // because an endpoint is null.
        onDeviceReady();
        if(this.callback != null) callback.onConnected(this.device);
    }
    /**
     * Hook run after endpoint selection and before onConnected.
     */
    public abstract void onDeviceReady();
    //注册广播接收器
    protected void registerReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.example.USB_PERMISSION");
        filter.addAction("android.hardware.usb.action.USB_STATE");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // The receiver stays registered until stop(), so attach and detach events are still
        // handled after a disconnect.
        context.registerReceiver(usbReceiver, filter);
    }
    //处理USB设备断开
    public void stop() {
        disconnect();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, for example if start() was not called or found no UsbManager.
            context.unregisterReceiver(usbReceiver);
        } catch (IllegalArgumentException e) {
            Log.d(tag, "receiver not registered");
        }

    }

    private void disconnect(){
        Log.i(tag,"diconnected");

        // onDisconnected fires only when a connection was open. The fields are cleared either way,
        // so the send methods stop doing anything.
        if(this.connection != null){
            if(this.usbInterface != null){
                this.connection.releaseInterface(this.usbInterface);
            }
            this.connection.close();
            if(callback != null) callback.onDisconnected(this.device);

        }
        this.connection = null;
        this.usbInterface = null;
        this.device = null;
        this.inEndpoint = null;
        this.outEndpoint = null;
    }

}
