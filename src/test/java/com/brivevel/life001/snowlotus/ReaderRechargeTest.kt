package com.brivevel.life001.snowlotus

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import com.brivevel.life001.nfc.CardTestBase
import com.brivevel.life001.tfpayment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import smit.app.lib.Smit
import java.util.UUID

/**
 * Card recharge with the 充值宝 reader over Bluetooth: the screen opens in reader mode, the reader
 * is found by the scan and picked, the app connects and asks it for its firmware and device info.
 * There the app's reader code stops (GasCardInit2, reply 0x4001: it keeps the serial number and
 * asks nothing more). In the older version of that class this reply led to the card-service
 * server (device binding, device authentication, the keys temp/temp1) and then to the battery
 * (0x4016) and the session key; this version has none of those server steps (its keys are
 * HBAuthentication2's built-in ones). So the read ends with the connection time-out the user sees.
 */
@Config(shadows = [ReaderStandIn.Radio::class])
class ReaderRechargeTest : CardTestBase() {

    @Test
    fun theReaderIsFoundConnectedAndAsked() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val device: BluetoothDevice = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName("031234567890")
        val reader = ReaderStandIn("031234567890")
        reader.serve(device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
        ReaderStandIn.switchOn(device, true)

        openMainSignedIn("13900007801")
        val charge = openCardRecharge(nfc = false)
        assertTrue(host.texts(charge).contains("充值宝"))
        clickId(R.id.tf_charge_cb, charge)
        clickId(R.id.btnStart, charge)

        // the app scans; the reader, switched on nearby, answers
        assertTrue(host.runUntil(20_000) { host.viewWithText("031234567890") != null })
        // the device list's row takes the tap
        var row = host.viewWithText("031234567890")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? android.view.View
        row!!.performClick()

        assertTrue(host.runUntil(10_000) { reader.received().containsAll(listOf(0x400F, 0x4001)) })
        assertTrue(host.runUntil(40_000) { host.dialogTexts().any { it.contains("蓝牙设备连接设备超时") } })
        assertEquals(listOf(0x400F, 0x4001), reader.received())
        host.screenshot("reader-recharge")
        reader.stop()
        ReaderStandIn.switchOn(device, false)
    }

    /**
     * A reader picked again while it is still linked (work mode 3, manual authentication): the SDK
     * reports it connected again, as on the first connect.
     */
    @Test
    fun aReaderPickedAgainWhileLinkedIsReportedConnected() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val device: BluetoothDevice = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")
        shadowOf(device).setName("031234567891")
        val reader = ReaderStandIn("031234567891")
        reader.serve(device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))

        val smit = Smit(app, "{\"protocol_type\":0,\"work_mode\":3,\"auth_type\":1,\"encrypt_type\":{\"type\":0,\"key\":\"null\"}}")
        var connected = 0
        smit.setOnSmitListener(object : Smit.OnSmitListener {
            override fun onDeviceConnected(device: BluetoothDevice?) { connected++ }
            override fun onDeviceDisconnect(device: BluetoothDevice?) {}
            override fun onScanFinished(list: MutableList<BluetoothDevice>?) {}
            override fun onFoundDevice(list: MutableList<BluetoothDevice>?, device: BluetoothDevice?) {}
            override fun onResponse(msgType: Int, result: Any?) {}
            override fun onError(error: Int, message: String?) {}
        })
        smit.start()
        smit.connect(device)
        assertTrue(host.runUntil(10_000) { connected == 1 })
        smit.connect(device)
        assertTrue(host.runUntil(5_000) { connected == 2 })
        assertTrue(smit.isConnected)
        smit.stop()
        reader.stop()
    }
}
