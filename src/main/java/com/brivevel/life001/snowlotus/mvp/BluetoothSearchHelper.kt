/*
 * Finds one Bluetooth device by exact MAC string over either of two independent paths: classic
 * discovery (startSearch, found through BluetoothDiscoveryReceiver) or BLE scanning
 * (startSearchBle, found through scanCallback). Each path posts a 20000 ms timeout Runnable on
 * mHandler and removes it when the target is seen. The classic path reports results only after
 * registerDiscoveryReceiver has registered the receiver, and unRegisterDiscoveryReceiver should
 * release it. The two paths use separate flags, mScanning/mSearched and scanning, and share
 * targetDevMac, startSearchTime and the listener.
 */
package com.brivevel.life001.snowlotus.mvp

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat

class BluetoothSearchHelper(context: Context, macAddress: String = "") {

    private val TAG: String = "bluetooth_"

    var mHandler: Handler
    /**
     * 是否正在扫描设备
     */
    private var mScanning = true

    /**
     * Set on the first match so onDeviceFounded fires once per startSearch even if ACTION_FOUND
     * repeats for the same device.
     */
    private var mSearched: Boolean = false

    var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * Compared with == against the device address, so case and separators must match exactly.
     */
    private var targetDevMac: String = ""

    /**
     * Used only to log the elapsed milliseconds until the target is found.
     */
    private var startSearchTime: Long = 0

    private var listener: OnBluetoothScanListener? = null

    fun setListener(listener: OnBluetoothScanListener?) {
        this.listener = listener
    }

    private val mContext: Context = context

    private var mDevice: BluetoothDevice? = null

    var mBluetoothDiscoveryReceiver:BluetoothDiscoveryReceiver? = null

    var mBluetoothLeScanner: BluetoothLeScanner? = null

    /**
     * BLE-path flag, separate from mScanning. startSearchBle toggles on it.
     */
    private var scanning: Boolean = false

    init {
        // Binds timeouts to the constructing thread's looper. The !! throws if that thread has no
        // Looper.
        mHandler = Handler(Looper.myLooper()!!)
    }

    companion object{
        const val UNLOCK_START = "DEEDEE"
    }

    /**
     * Runs 20000 ms after startSearch unless a match removed it. It calls onSearchTimeout even
     * when mScanning was already false.
     */
    var scanTimeoutRunable: Runnable = Runnable {
        if (mScanning) {
            Log.d(TAG, "scan timeout....")
            stopScan()
        }
        mScanning = false
        listener?.onSearchTimeout()
    }

    var bleScanTimeoutRunnable: Runnable = Runnable {
        stopBleScan()
    }

    /**
     * 开始搜索
     */
    fun startSearch(macAddress: String) {
        // A pending timeout from an earlier search is cancelled so it cannot fire during this one.
        targetDevMac = macAddress
        mSearched = false

        if (mScanning) {
            mHandler.removeCallbacks(scanTimeoutRunable)
            mScanning = false
        }

        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        }

        //一切都准备好了
        if (mBluetoothAdapter?.isEnabled == true){
            // onSearchStarted is reported before the permission check. Without BLUETOOTH_SCAN the
            // method returns with no discovery and no timeout posted. A null or disabled adapter
            // gives no callback at all.
            listener?.onSearchStarted()
            startSearchTime = System.currentTimeMillis()
            if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
            mBluetoothAdapter?.startDiscovery()
            mScanning = true
            mHandler.postDelayed(scanTimeoutRunable, 20000)
        }
    }

    /**
     * 停止搜索
     */
    fun stopScan() {
        // The flag is cleared before the permission check, so it resets even when cancelDiscovery
        // is not reached.
        mScanning = false
        if (mBluetoothAdapter != null) {
            if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
            if (mBluetoothAdapter!!.isDiscovering) {
                mBluetoothAdapter!!.cancelDiscovery()
            }
        }
    }

    /**
     * 停止搜索
     */
    fun stopBleScan() {
        scanning = false
        // onSearchTimeout is reported on every call, including manual stops.
        listener?.onSearchTimeout()
        Log.d(TAG, "设备搜索超时")
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mBluetoothLeScanner?.stopScan(scanCallback)
    }

    /**
     * 开始搜索BLE设备
     */
    fun startSearchBle(macAddress: String) {
        // Works as a toggle. The first call posts the timeout, sets scanning and starts the scan.
        // A second call while scanning clears the flag, removes the timeout and stops the scan
        // without any listener callback.
        targetDevMac = macAddress
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        }
        if (mBluetoothLeScanner == null) {
            // getBluetoothLeScanner returns null while Bluetooth is off. The safe calls then skip
            // start and stop, but the timeout and onSearchStarted still happen.
            mBluetoothLeScanner = mBluetoothAdapter?.getBluetoothLeScanner()
        }
        if (!scanning ){
            mHandler.postDelayed(bleScanTimeoutRunnable, 20000)
            startSearchTime = System.currentTimeMillis()
            scanning = true
            listener?.onSearchStarted()
        } else {
            scanning = false
            mHandler.removeCallbacks(bleScanTimeoutRunnable)
            mBluetoothLeScanner?.stopScan(scanCallback)
            return
        }

        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mBluetoothLeScanner?.startScan(scanCallback)
    }

    /**
     * Reuses an existing receiver instance. A null context skips registration silently.
     */
    fun registerDiscoveryReceiver(context: Context?) {
        if (mBluetoothDiscoveryReceiver == null){
            mBluetoothDiscoveryReceiver = BluetoothDiscoveryReceiver()
        }
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        context?.registerReceiver(mBluetoothDiscoveryReceiver, filter)
    }

    /**
     * The reference is cleared either way, so a later register creates a new receiver.
     */
    fun unRegisterDiscoveryReceiver(context: Context) {
        if (mBluetoothDiscoveryReceiver != null){
            context.unregisterReceiver(mBluetoothDiscoveryReceiver)
        }
        mBluetoothDiscoveryReceiver = null;
    }

    inner class BluetoothDiscoveryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action

            //发现设备广播
            if (action == BluetoothDevice.ACTION_FOUND) {
                val device = intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                //获取设备名词和mac地址
                val name = device?.name
                val mac = device?.address
                Log.d(TAG,"发现设备:" + name + "(" + mac + ")")
                // 过滤出来自己需要连接的设备，可用过设备名称和mac地址双重判断
                if (targetDevMac == mac) {
                    if (!mSearched){
                        Log.d(TAG,"发现目标设备:" + name + "(" + mac + "),停止扫描。耗时:" + (System.currentTimeMillis() - startSearchTime))
                        //停止扫描
                        stopScan()
                        mSearched = true
                        mHandler.removeCallbacks(scanTimeoutRunable)
                        listener?.onDeviceFounded(device)
                    }
                }
            }
        }
    }

    /**
     * 创建蓝牙低功耗扫描结果的回调函数实例
     */
    public val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(
            callbackType: Int,
            result: ScanResult?
        ) {
            super.onScanResult(callbackType, result)
            if (result != null) {
                //获取设备名词和mac地址
                val name = result.device.name
                val mac = result.device.address
                Log.d(TAG,"发现设备:" + name + "(" + mac + ")")
                // 过滤出来自己需要连接的设备，可用过设备名称和mac地址双重判断
                if ((result.device?.address == targetDevMac)) {
                        Log.d(TAG,"发现目标设备:" + name + "(" + mac + "),停止扫描。耗时:" + (System.currentTimeMillis() - startSearchTime))
                        scanning = false
                        listener?.onDeviceFounded(result.device)
                        if (ActivityCompat.checkSelfPermission(mContext , Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                            return
                        }
                        mBluetoothLeScanner?.stopScan(this)
                        mHandler.removeCallbacks(bleScanTimeoutRunnable)
                }
            }
        }
    }

    /**
     * Callbacks run on the thread that delivers the scan result, broadcast or timeout.
     */
    public interface OnBluetoothScanListener{
        fun onDeviceFounded(device: BluetoothDevice?)
        fun onSearchStarted()
        fun onSearchTimeout()
    }

}
