/*
 * Owns the Bluetooth reader connection and gates every device operation on it. The constructor
 * sets up handlers and calls init, which enumerates device slots through Msp, picks one by iType,
 * and initializes Msp with it. hbdev.iState is the shared state: 0 means open, and any other value
 * makes each gated method return 2, null, or an error callback with 2 instead of calling
 * WulumuqiBusiness. Scanning starts a BLE scan whose timeout runs on a background HandlerThread
 * while the calling thread polls mScanning. Opening must succeed before any card, key or APDU
 * method does real work.
 */
package com.seltarix.appbase;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.seltarix.app.listener.GenTSKListener;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;
import com.seltarix.bean.ReadCardResult;
import com.seltarix.busniess.WulumuqiBusiness;
import com.seltarix.communicate.Msp;
import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.logmanager.LogManager;
import com.seltarix.utils.PubUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class UnionPayBase implements DataConstant {

	/**
	 * getClass() gives the runtime subclass, so TAG reads "<Wulumuqi>" for that subclass.
	 */
	protected String CLASS_NAME = this.getClass().getSimpleName();
	protected String TAG = "<" + CLASS_NAME + ">";

	protected WulumuqiBusiness mWulumuqiBusiness;

	/**
	 * Replaced in init and then shared with every Msp and business call. Its iState is set to 0 by
	 * a successful open and to 1 by close, reopen and the disconnect message.
	 */
	protected DEVICE hbdev = null;
	protected Handler myHandler = null;
	protected Context HBcontext = null;

	private BluetoothManager mBluetoothManager;
	private BluetoothAdapter mBluetoothAdapter;

	/**
	 * Volatile because the timeout runnable clears it on the TerminalInit thread while scan_Base
	 * polls it on the caller's thread.
	 */
	protected volatile boolean mScanning;
	protected boolean waiting_for_scan;

	/**
	 * Guarded by synchronizing on the list itself: the scan callback appends to it, and scan_Base
	 * clears and copies it.
	 */
	private List<BluetoothDevice> BleDevList = new ArrayList<BluetoothDevice>();
	private BluetoothDevice[] BleDevs = null;

	private HandlerThread mythread = null;
	private Handler btScanTimeOutHandle = null;
	private Handler btScanWaitHandle = null;

	protected Msp msp;

	protected int isWaitingTimes = 0;

	/**
	 * Minimum scan length in milliseconds, applied in scanLeDevice.
	 */
	protected final int SCAN_PERIOD = 2000;
	protected Handler mHandler;

	public UnionPayBase(Context mContext, int iType) {
		// Keeps the application-level context, so the instance does not hold on to the context the
		// caller passed in.
		HBcontext = mContext.getApplicationContext();
		// Bound to the constructing thread's Looper, which must exist or Handler() throws. The
		// scan timeout runs on the TerminalInit thread instead.
		mHandler = new Handler();
		// Runs on the main looper and is handed to Msp.InitialzeTsp in init. Message 1000 carries
		// the new state under "state".
		myHandler = new Handler(HBcontext.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int iState;
				Bundle bd = msg.getData();
				// 1000：连接状态改变
				if (msg.what == 1000) {
					iState = bd.getInt("state");
					// 1：连接已关闭
					if (iState == 1) {
						// Clears the cached card type and marks the device closed, so later gated
						// calls return 2 or null until the next open.
						mWulumuqiBusiness.setmCardType(null);
						hbdev.iState = iState;
					}
					LogManager.LogD("sss", "----------- 连接状态改变 Handler mState = " + iState);
				}
			}
		};
		// The boolean result of init is not kept; a failed enumeration shows up only as
		// hbdev.iState being 1.
		init(HBcontext, myHandler, iType);
	}

	private boolean init(Context context, Handler handle, int iType) {
		// The scan timeout needs a looper that is not the caller's, because scan_Base blocks its
		// own thread until that timeout clears mScanning.
		mythread = new HandlerThread("TerminalInit");
		mythread.start();
		btScanTimeOutHandle = new Handler(mythread.getLooper());
		btScanWaitHandle = new Handler(mythread.getLooper());

		// EnumDevice is given five slots, each filled with a fresh DEVICE, since a new array holds
		// only nulls.
		DEVICE[] devCards = new DEVICE[5];
		for (int i = 0; i < devCards.length; i++) {
			if (devCards[i] == null) {
				devCards[i] = new DEVICE();
			}
		}
		if (msp == null) {
			msp = new Msp();
		}
		if (mWulumuqiBusiness == null) {
			mWulumuqiBusiness = new WulumuqiBusiness(msp);
		}
		// A nonzero result leaves a blank closed device (state 1) and skips InitialzeTsp.
		if (msp.EnumDevice(devCards) != 0) {
			hbdev = new DEVICE();
			hbdev.iState = 1;
			return false;
		}

		// iType 1 takes slot 2; iType 2 takes slot 3 with state 3. Any other value keeps the blank
		// DEVICE whose state was not set here.
		hbdev = new DEVICE();
		if (iType == 1) {
			hbdev = devCards[2];
			hbdev.iType = iType;
		} else if (iType == 2) {
			hbdev = devCards[3];
			hbdev.iType = iType;
			hbdev.iState = 3;
		}
		return msp.InitialzeTsp(hbdev, 0, context, handle);
	}

	/**
	 * msec is in seconds, so 5 becomes 5000 ms and 1 becomes 1000, raised to 2000. The caller's
	 * thread sleeps in 10 ms steps until the timeout ends the scan. A missing BLE feature or
	 * adapter returns null, while a scan that finds nothing returns an empty array.
	 */
	protected BluetoothDevice[] scan_Base(int msec) {
		if (!HBcontext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
			return null;
		}
		mBluetoothManager = (BluetoothManager) HBcontext.getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		if (mBluetoothAdapter == null) {
			return null;
		}
		synchronized (BleDevList) {
			BleDevList.clear();
		}
		// msec * 1000 is int arithmetic: for example, 3000000 wraps to -1294967296, which
		// scanLeDevice then raises to 2000.
		scanLeDevice(true, msec * 1000);
		while (mScanning) {
			SystemClock.sleep(10);
		}
		synchronized (BleDevList) {
			// Copies into a new array under the same lock, so later scans do not change an array
			// already returned.
			BleDevs = new BluetoothDevice[BleDevList.size()];
			for (int i = 0; i < BleDevList.size(); i++) {
				BleDevs[i] = BleDevList.get(i);
			}
		}
		return BleDevs;
	}

	private void scanLeDevice(final boolean enable, int msec) {
		if (enable) {
			// 扫描时间不少于SCAN_PERIOD
			if (msec < SCAN_PERIOD) {
				msec = SCAN_PERIOD;
			}
			// Posted before starting the scan; it runs at least 2000 ms later on TerminalInit, so
			// mScanning is already true when it clears it.
			btScanTimeOutHandle.postDelayed(new Runnable() {
				@Override
				public void run() {
					mScanning = false;
					mBluetoothAdapter.stopLeScan(mLeScanCallback);
				}
			}, msec);

			mScanning = true;
			mBluetoothAdapter.startLeScan(mLeScanCallback);
		} else {
			mScanning = false;
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
		}
	}

	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
			// Devices without an advertised name are never listed.
			if (device.getName() == null) {
				return;
			}
			synchronized (BleDevList) {
				LogManager.LogD("WYG","devicelist size="+BleDevList.size());
				// 按地址去重
				boolean deviceFound = false;
				for (int i = 0; i < BleDevList.size(); i++) {
					// The callback fires for each advertisement, so the same device arrives many
					// times; a stored address containing the new one counts as already listed.
					if (BleDevList.get(i).getAddress().indexOf(device.getAddress()) != -1) {
						deviceFound = true;
						break;
					}
				}
				if (deviceFound == false) {
					BleDevList.add(device);
				}
			}
		}
	};

	/**
	 * Synchronized on the instance, so two opens cannot overlap. An empty address or a disabled
	 * adapter returns false before hbdev is touched.
	 */
	protected synchronized boolean openWithAddress_Base(String strSN, int msec) {
		if (TextUtils.isEmpty(strSN)) {
			return false;
		}
		// Without a scan before this call (a saved address), the adapter is fetched here.
		if (mBluetoothAdapter == null) {
			mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		}
		if (!mBluetoothAdapter.isEnabled()) {
			return false;
		}
		// A running scan is stopped before connecting.
		if (mScanning) {
			scanLeDevice(false, 0);
		}
		// The address travels to Msp inside hbdev; the cached card type is reset so nothing from
		// an earlier card carries over to the new connection.
		hbdev.strDeviceName = strSN;
		mWulumuqiBusiness.setmCardType(null);
		// On failure iState keeps its earlier value.
		if (msp.OpenDevice(hbdev) != 0) {
			return false;
		}
		hbdev.iState = 0;

		return true;
	}

	/**
	 * Does nothing unless open. After closing, it posts message 1000 with no data, which the
	 * handler reads as state 0 and only logs.
	 */
	protected void close_Base() {
		if (hbdev.iState != 0) {
			return;
		}
		msp.CloseDevice(hbdev);
		hbdev.iState = 1;

		Message msg = new Message();
		msg.what = 1000;
		myHandler.sendMessage(msg);
	}

	protected boolean isOpened_Base() {
		if (hbdev.iState == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Closes and marks state 1 whether or not a connection exists, then reconnects to the address
	 * stored under "deviceMac" in the default shared preferences. An empty entry returns false and
	 * leaves the device closed.
	 */
	protected boolean reopen_Base() {
		msp.CloseDevice(hbdev);
		hbdev.iState = 1;
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(HBcontext);
		String sn = pref.getString("deviceMac", "");
		if (TextUtils.isEmpty(sn)) {
			return false;
		}
		hbdev.strDeviceName = sn;
		mWulumuqiBusiness.setmCardType(null);
		int ret = msp.OpenDevice(hbdev);
		if (ret != 0) {
			LogManager.LogE("sss", "-----------false-------- " + "msp.MSP_OpenDevice(hbdev) =" + ret);
			return false;
		}
		hbdev.iState = 0;
		LogManager.LogD("sss", "-----------true---");
		return true;
	}

	/**
	 * Sends the first sendLen bytes as hex and, on success, returns the response bytes followed by
	 * the status word. For example, data AB with SW 0x9000 gives "AB9000", which becomes bytes AB
	 * 90 00. Integer.toString drops leading zeros, so SW 0x0900 appends only "900".
	 */
	protected byte[] exchangeWithData_Base(byte[] sendBuff, int sendLen) {
		if (hbdev.iState != 0) {
			return null;
		}
		byte[] byteResult = null;
		RetDataAPDU ret = new RetDataAPDU();
		int error = msp.SendData(hbdev, false, PubUtils.HexTostr(sendBuff, sendLen), ret, 0);
		LogManager.LogD("WYG","ret.retDataLen = "+ret.retDataLen);
		if (error == 0) {
			byteResult = PubUtils.StrToHex(PubUtils.HexTostr(ret.retData, ret.retDataLen) + Integer.toString(ret.SW, 16));
			return byteResult;
		}
		return null;
	}

	protected String devAuth_Base(String pinfo) {
		if (hbdev.iState != 0) {
			return null;
		}
		return mWulumuqiBusiness.devAuth(hbdev, pinfo);
	}

	protected String getDeviceRandom_base() {
		if (hbdev.iState != 0) {
			return null;
		}
		return mWulumuqiBusiness.getDeviceRandom(hbdev);
	}

	/**
	 * Returns 2 when closed, which the interface treats as a failure because it is greater than 0.
	 */
	protected int exAuth_Base(String pinfo) {
		if (hbdev.iState != 0) {
			return 2;
		}
		return mWulumuqiBusiness.exAuth(hbdev, pinfo);
	}

	/**
	 * The not-open error arrives through the listener, not a return value, matching the business
	 * method's asynchronous result.
	 */
	protected void genTSK_Base(String strKeyIndex, GenTSKListener mGenTSKListener) {
		if (hbdev.iState != 0) {
			mGenTSKListener.onGenTskError(2);
			return;
		}
		mWulumuqiBusiness.genTSK(hbdev, strKeyIndex, mGenTSKListener);
	}

	protected ReadCardResult ReadLogicEnCard_Base(WulumuqiBusiness.CardType cardType, String strKeyIndex, boolean mOnline) {
		if (hbdev.iState != 0) {
			return new ReadCardResult(2);
		}
		return mWulumuqiBusiness.ReadLogicEnCard(cardType, hbdev, strKeyIndex, mOnline);
	}

	protected int WriteLogicEnCard_Base(WulumuqiBusiness.CardType cardType, String strBlockInfos, boolean mOnline) {
		if (hbdev.iState != 0) {
			return 2;
		}
		return mWulumuqiBusiness.WriteLogicEnCard(cardType, hbdev, strBlockInfos, mOnline);
	}

	protected ReadCardResult ReadM1Card_Base(String strKeyIndex, boolean mOnline) {
		if (hbdev.iState != 0) {
			return new ReadCardResult(2);
		}
		return mWulumuqiBusiness.ReadM1Card(hbdev, strKeyIndex, mOnline);
	}

	protected int WriteM1Card_Base(String strBlock, boolean mOnline) {
		if (hbdev.iState != 0) {
			return 2;
		}
		return mWulumuqiBusiness.WriteM1Card(hbdev, strBlock, mOnline);
	}

	protected int SectorAuthentication_Base(String strKey, String strSector, boolean mOnline) {
		if (hbdev.iState != 0) {
			return 2;
		}
		return mWulumuqiBusiness.SectorAuthentication(hbdev, strKey, strSector, mOnline);
	}

	protected String SendApduTouchCpuCard_Base(String pinput, boolean mOnline) {
		if (hbdev.iState != 0) {
			return null;
		}
		return mWulumuqiBusiness.SendApduTouchCpuCard(hbdev, pinput, mOnline);
	}

	protected String SendApduNontouchCpuCard_Base(String pinput, boolean mOnline) {
		if (hbdev.iState != 0) {
			return null;
		}
		return mWulumuqiBusiness.SendApduNontouchCpuCard(hbdev, pinput, mOnline);
	}

	protected String getSN_Base() {
		if (hbdev.iState != 0) {
			return null;
		}
		return mWulumuqiBusiness.getSN(hbdev);
	}

	/**
	 * Same gate, reported to the callback as code 2 with a text message.
	 */
	protected void updateFirmwareProcess_Base(String strStorage, WulumuqiBusiness.UpdateFirmwareCallback updateCallback) {
		if (hbdev.iState != 0) {
			updateCallback.onError(2, "设备未连接");
			return;
		}
		mWulumuqiBusiness.updateFirmwareProcess(hbdev, strStorage, updateCallback);
	}

	protected int checkPin_base(WulumuqiBusiness.CardType cardType, String pin, boolean mOnline) {
		if (hbdev.iState != 0) {
			return 2;
		}

		return mWulumuqiBusiness.checkPin(cardType, hbdev, pin, mOnline);
	}

	/**
	 * Public rather than protected, so the subclass override reaches it through super.
	 */
	public int syncKey(String mKey, String index) {
		if (hbdev.iState != 0) {
			return 2;
		}

		return mWulumuqiBusiness.syncKey(hbdev, mKey, index);
	}

	/**
	 * When closed, reports the failure twice: through back.onError(2, ...) and as the return value
	 * 2.
	 */
	protected int enableCard(WulumuqiBusiness.CardType cardType, IUkeyInterface_Wulumuqi.EnableCardCallBack back) {
		if (hbdev.iState != 0) {
			back.onError(2, "设备未连接");
			return 2;
		}
		return mWulumuqiBusiness.mEnableCard(hbdev, cardType, back);
	}

	protected int verifyMasterPin(WulumuqiBusiness.CardType cardType, String szPin, boolean mOnline) {
		if (hbdev.iState != 0) {
			return 2;
		}
		return mWulumuqiBusiness.verifyMasterPin(cardType, hbdev, szPin, mOnline);
	}

	/**
	 * Same not-open gate, returning 2; otherwise the business result passes through unchanged.
	 */
	protected int changeMasterPin(WulumuqiBusiness.CardType cardType, String szPin, boolean mOnline) {
		if (hbdev.iState != 0) {
			return 2;
		}
		return mWulumuqiBusiness.changeMasterPin(cardType, hbdev, szPin, mOnline);
	}

}
