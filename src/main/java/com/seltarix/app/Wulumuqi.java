/*
 * Provides a single process-wide reader object that exposes the card-reader interface by
 * forwarding each call to the base class. Connection state lives in the base class's hbdev, and
 * the business object is mWulumuqiBusiness. Most methods call a matching *_Base method, which
 * first checks the connection. getDeviceVersion, getBatteryPercentage and getCpuATRinfo do that
 * open check here and then call the business object directly. Card-type arguments are first mapped
 * from the public enum to the business enum by getCardType.
 */
package com.seltarix.app;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.seltarix.app.listener.GenTSKListener;
import com.seltarix.app.listener.GetCpuATRinfoListener;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;
import com.seltarix.appbase.UnionPayBase;
import com.seltarix.bean.ReadCardResult;
import com.seltarix.busniess.WulumuqiBusiness;
import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.logmanager.LogManager;

public class Wulumuqi extends UnionPayBase implements IUkeyInterface_Wulumuqi, DataConstant {

	/**
	 * Serves both as the string softwareVersion returns and as the monitor that guards creation of
	 * the singleton.
	 */
	private static String SDKVERSION = "V1.0.1.16";
	private static volatile Wulumuqi mInstance;

	/**
	 * Uses double-checked locking over the volatile mInstance. Only the first call's Context and
	 * iType build the instance; later calls with different arguments get the existing object back
	 * unchanged.
	 */
	public static Wulumuqi getInstance(Context mContext, int iType) {
		if (mInstance == null) {
			synchronized (SDKVERSION) {
				if (mInstance == null)
					mInstance = new Wulumuqi(mContext, iType);
			}
		}
		return mInstance;
	}

	private Wulumuqi(Context mContext, int iType) {
		super(mContext, iType);
	}

	@Override
	public String getDeviceVersion() {
		// iState 0 means an open connection, set by openWithAddress_Base or reopen_Base. Any other
		// state yields null without touching the device.
		if (hbdev.iState != 0) {
			return null;
		}
		return mWulumuqiBusiness.getVersion(hbdev);
	}

	@Override
	public BluetoothDevice[] scan(int msec) {
		return super.scan_Base(msec);
	}

	@Override
	public synchronized boolean openWithAddress(String address, int msec) {
		return super.openWithAddress_Base(address, msec);
	}

	@Override
	public void close() {
		super.close_Base();
	}

	@Override
	public boolean isOpened() {
		return super.isOpened_Base();
	}

	@Override
	public boolean reopen() {
		return super.reopen_Base();
	}

	@Override
	public byte[] exchangeWithData(byte[] sendBuff, int sendLen) {
		return super.exchangeWithData_Base(sendBuff, sendLen);
	}

	@Override
	public String devAuth(String pinfo) {
		return super.devAuth_Base(pinfo);
	}

	@Override
	public String getDeviceRandom() {
		return super.getDeviceRandom_base();
	}

	@Override
	public int exAuth(String pinfo) {
		return exAuth_Base(pinfo);
	}

	@Override
	public void genTSK(String strKeyIndex, GenTSKListener mGenTSKListener) {
		genTSK_Base(strKeyIndex, mGenTSKListener);
	}

	@Override
	public ReadCardResult ReadLogicEnCard(LogicEnCardType cardType, String strKeyIndex, boolean mOnline) {
		return super.ReadLogicEnCard_Base(getCardType(cardType), strKeyIndex, mOnline);
	}

	@Override
	public int WriteLogicEnCard(LogicEnCardType cardType, String strBlockInfos, boolean mOnline) {
		return super.WriteLogicEnCard_Base(getCardType(cardType), strBlockInfos, mOnline);
	}

	@Override
	public ReadCardResult ReadM1Card(String strKeyIndex, boolean mOnline) {
		return super.ReadM1Card_Base(strKeyIndex, mOnline);
	}

	@Override
	public int WriteM1Card(String strBlock, boolean mOnline) {
		return super.WriteM1Card_Base(strBlock, mOnline);
	}

	@Override
	public int SectorAuthentication(String strKey, String strSector, boolean mOnline) {
		return super.SectorAuthentication_Base(strKey, strSector, mOnline);
	}

	@Override
	public String SendApduTouchCpuCard(String pinput, boolean mOnline) {
		return super.SendApduTouchCpuCard_Base(pinput, mOnline);
	}

	@Override
	public String SendApduNontouchCpuCard(String pinput, boolean mOnline) {
		return super.SendApduNontouchCpuCard_Base(pinput, mOnline);
	}

	@Override
	public String getSN() {
		return super.getSN_Base();
	}

	/**
	 * 固件升级
	 * 
	 * @param mFilePath
	 *            固件文件存放的绝对路径
	 * @param callback
	 *            回调
	 */
	@Override
	public void updateFirmwareProcess(String mFilePath, final IBTReaderCallback callback) {

		// Adapts the business callback to the caller's IBTReaderCallback, passing progress,
		// success and errors through unchanged. When the device is not open, the base reports
		// onError(2, ...) through this adapter instead of starting the update.
		super.updateFirmwareProcess_Base(mFilePath, new WulumuqiBusiness.UpdateFirmwareCallback() {

			@Override
			public void updateFirmwareProcess(String progress) {
				callback.updateFirmwareProcess(progress);
			}

			@Override
			public void onSuccess() {
				callback.onSuccess();
			}

			@Override
			public void onError(int iError, String strError) {
				callback.onError(iError, strError);
			}
		});
	}

	/**
	 * Maps each public constant to the business constant of the same name; LogicEnCard442 is only
	 * the starting value. A null cardtype throws NullPointerException at the switch, so callers
	 * must pass a constant.
	 */
	public WulumuqiBusiness.CardType getCardType(LogicEnCardType cardtype) {
		WulumuqiBusiness.CardType type = WulumuqiBusiness.CardType.LogicEnCard442;
		switch (cardtype) {
		case LogicEnCard1608:
			type = WulumuqiBusiness.CardType.LogicEnCard1608;
			break;
		case LogicEnCard442:
			type = WulumuqiBusiness.CardType.LogicEnCard442;
			break;
		case NoTouchCPUCard:
			type = WulumuqiBusiness.CardType.NoTouchCPUCard;
			break;
		case TouchCPUCard:
			type = WulumuqiBusiness.CardType.TouchCPUCard;
			break;
		case LogicEnCard102:
			type = WulumuqiBusiness.CardType.LogicEnCard102;
			break;
		case LogicEnCard153:
			type = WulumuqiBusiness.CardType.LogicEnCard153;
			break;
		default:
			break;
		}
		return type;
	}

	@Override
	public int checkPin(LogicEnCardType cardType, String pin, boolean mOnline) {
		return super.checkPin_base(getCardType(cardType), pin, mOnline);
	}

	@Override
	public int syncKey(String mKey, String index) {
		// The super prefix matters: this override has the same signature as the base's public
		// syncKey, so calling syncKey without it would recurse into itself.
		return super.syncKey(mKey, index);
	}

	@Override
	public String getBatteryPercentage() {
		if (hbdev.iState != 0) {
			return null;
		}
		return mWulumuqiBusiness.getBatteryPercentage(hbdev);
	}

	@Override
	public void getCpuATRinfo(LogicEnCardType cardType,
			GetCpuATRinfoListener mGetCpuATRinfoListener) {
		// Reports error 2 for a closed connection, the same code the base's gated methods return.
		if (hbdev.iState != 0) {
			mGetCpuATRinfoListener.onGenCpuATRinfoError(2);
			return;
		}
		mWulumuqiBusiness.getCpuATRinfo(hbdev, cardType, mGetCpuATRinfoListener);
	}

	@Override
	public int enableCard(LogicEnCardType cardType, EnableCardCallBack back) {
		return super.enableCard(getCardType(cardType),back);
	}

	@Override
	public int changeMasterPin(LogicEnCardType cardType, String pin,
			boolean mOnline) {
		return super.changeMasterPin(getCardType(cardType), pin, mOnline);
	}
	
	@Override
	public String softwareVersion() {
		// Returns the fixed string without a device round trip, so it works while disconnected.
		return SDKVERSION;
	}
	
	/**
	 * 打开或关闭日志输出
	 */
	public static  void openLog(boolean openLog) {
		// Sets a static flag on LogManager, so the switch applies process-wide rather than per
		// instance.
		LogManager.MYLOG_SWITCH = openLog;
	}
}
