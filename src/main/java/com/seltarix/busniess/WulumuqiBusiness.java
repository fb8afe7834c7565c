/*
 * Drives a card-reader peripheral through Msp.SendData. Each public method builds a hex command
 * string, mostly a five-byte 7E header plus data, and sends it to a DEVICE. It then turns the
 * transport return code and the 0x9000 status word into an int, a string, a ReadCardResult or a
 * listener callback. Card operations first go through enableCard, which switches the reader to a
 * card type and caches the last enabled type in a static field, so a repeat call for the same type
 * sends nothing. Payloads over SEND_MAX_LENGTH bytes are split into typed packets. Firmware
 * updates read a file, then run start, data and end steps on a private HandlerThread and post
 * progress and results back through mHandler.
 */
package com.seltarix.busniess;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.seltarix.app.listener.GenTSKListener;
import com.seltarix.app.listener.GetCpuATRinfoListener;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;
import com.seltarix.bean.ReadCardResult;
import com.seltarix.communicate.Msp;
import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.errcode.Errorcode;
import com.seltarix.logmanager.LogManager;
import com.seltarix.utils.PubUtils;
import com.seltarix.utils.TlvResolveUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Extends Errorcode for errorCodeMsg and implements DataConstant; each instance owns its own
 * worker thread, while the enabled card type is static and shared across instances.
 */
public class WulumuqiBusiness extends Errorcode implements DataConstant {

	/**
	 * 卡类型
	 */
	public enum CardType {
		/**
		 * Each constant's name string equals its identifier; enableCard switches on the constant
		 * itself, not on this string.
		 */
		M1Card("M1Card"), TouchCPUCard("TouchCPUCard"), NoTouchCPUCard("NoTouchCPUCard"), LogicEnCard442(
				"LogicEnCard442"), LogicEnCard102("LogicEnCard102"), LogicEnCard153(
						"LogicEnCard153"), LogicEnCard1608("LogicEnCard1608");
		private String name;

		private CardType(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

	}

	/**
	 * Current firmware-update log file; it is null until createFile runs, and PutLogFile writes
	 * nothing while it is null.
	 */
	private File file;
	private String TAG = "WulumuqiBusiness";
	/**
	 * Maximum data bytes per packet for chunked logic-card writes and CPU-card pass-through; it is
	 * public, static and not final, so changing it alters packet splitting for every instance.
	 */
	public static int SEND_MAX_LENGTH = 115;
	Msp msp = null;
	/**
	 * Worker thread and its Handler; firmware updates are queued here, so file reading and packet
	 * sends happen off the calling thread.
	 */
	private HandlerThread mythread;
	private Handler threadHanlder;
	/**
	 * Firmware bytes per data packet, and also the length the last packet is zero-padded to; 248
	 * is 0xF8, so it fits the single length byte.
	 */
	private int oneDownLen = 248;
	/**
	 * Static, so the last card type enabled by any instance is shared; enableCard skips the reader
	 * command when the requested type equals it.
	 */
	private static CardType mCardType;// 逻辑加密卡的卡片类型
	private UpdateFirmwareCallback updateFirmwareCallback;
	/**
	 * The no-argument Handler constructor binds to the Looper of the thread that builds this
	 * object, so update callbacks run on that thread; construction therefore needs a thread that
	 * has a Looper.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			LogManager.LogD(TAG, "msg.what===" + msg.what);
		}
	};

	/**
	 * Starts the worker HandlerThread that firmware updates are posted to; both null checks pass
	 * here because the fields are new for each instance.
	 */
	public WulumuqiBusiness(Msp msp) {
		this.msp = msp;
		if (mythread == null) {
			mythread = new HandlerThread(TAG);
			mythread.start();
		}
		if (threadHanlder == null) {
			threadHanlder = new Handler(mythread.getLooper());
		}
	}

	/**************************************部分通用指令********************************************/
	//获取SN号
	public String getSN(DEVICE dev){
		// A failed send, a non-9000 status or a wrong leading byte all give null.
		RetDataAPDU retData = new RetDataAPDU();
		int ret = msp.SendData(dev, false, "7e10000100", retData, 0);
		if(ret != 0){
			return null;
		}

		if(retData.SW != 0x9000){
			return null;
		}
		// The reply is read as hex text: the first byte must be 01 and the second gives the SN
		// length in bytes, doubled to hex characters. Example: 0103AABBCC gives Len 6 and SN
		// AABBCC.
		String strresult=PubUtils.HexTostr(retData.retData, retData.retDataLen);
		if(!strresult.substring(0, 2).equals("01")){
			return null;
		}
		int Len=Integer.parseInt(strresult.substring(2, 4),16)*2;
		String SN=strresult.substring(4, 4+Len);
		return  SN;
	}

	/**
	 * 获取剩余电量百分比
	 *
	 * @param dev
	 * @return 0-100
	 */
	public String getBatteryPercentage(DEVICE dev){
		// The whole payload is parsed as one hexadecimal number, so a one-byte reply 64 gives
		// "100"; a failed send or non-9000 status gives null.
		RetDataAPDU retData = new RetDataAPDU();
		int ret = msp.SendData(dev, false, "7EF0000000", retData, 0);
		if(ret != 0){
			return null;
		}
		if(retData.SW != 0x9000){
			return  null;
		}

		return Integer.valueOf(PubUtils.HexTostr(retData.retData, retData.retDataLen), 16) + "";
	}

	/**
	 * 密钥同步
	 *
	 * @param dev
	 * @param key
	 * @param value
	 * @return
	 */
	public int syncKey(DEVICE dev, String key, String value) {
		RetDataAPDU retData = new RetDataAPDU();
		String data = key + value;
		// The length byte is half the hex length of key+value: a 16-byte key plus a 16-byte value
		// is 64 characters, giving 20. Every failure collapses to 15.
		String strCmd = "7E740000"
				+ String.format("%02x", data.length() / 2)
				+ data;
		int ret = msp.SendData(dev, false, strCmd, retData, 0);
		if (ret != 0) {
			return 15;
		}

		if (retData.SW != 0x9000) {
			return 15;
		}

		return 0;
	}

	/**
	 * 逻辑加密卡主控密钥校验
	 *
	 * @param cardType
	 * @param device
	 * @param pinString
	 * @param changezipin
	 * @return
	 */
	public int verifyMasterPin(CardType cardType, DEVICE device,
			String pinString, boolean changezipin) {
		// Only the 153 and 1608 types get a fixed two-byte prefix before the PIN; for 442 and 102
		// cmddata stays empty, so the command carries length 00 and no PIN.
		String cmddata = "";
		if (cardType == CardType.LogicEnCard153) {
			cmddata = "A7B7" + pinString;
		} else if (cardType == CardType.LogicEnCard1608) {
			cmddata = "A707" + pinString;
		}

		// An enable failure maps to 10 and any later send or status failure to 14, the same codes
		// checkPin and changeMasterPin use.
		int ret = enableCard(device, cardType, null);
		if (ret != 0) {
			return 10;
		}

		RetDataAPDU retData = new RetDataAPDU();
		ret = readLogicCard(cardType, retData, device, cmddata, changezipin);
		if (ret != 0) {
			return 14;
		}

		if (retData.SW != 0x9000) {
			return 14;
		}
		return 0;
	}

	/**
	 * 逻辑加密卡修改主控密钥
	 *
	 * @param cardType
	 * @param device
	 * @param pinString
	 * @param changezipin
	 * @return
	 */
	public int changeMasterPin(CardType cardType, DEVICE device,
			String pinString, boolean changezipin) {
		// Returns -1 before any reader command, so 442 and 102 cards never reach enableCard here.
		if (cardType == CardType.LogicEnCard442
				|| cardType == CardType.LogicEnCard102) {
			return -1;
		}

		int ret = enableCard(device, cardType, null);
		if (ret != 0) {
			return 10;
		}
		RetDataAPDU retData = new RetDataAPDU();
		// pinString goes out as the whole data field, with no prefix, unlike verifyMasterPin.
		ret = readLogicCard(cardType, retData, device, pinString, changezipin);
		if (ret != 0) {
			return 14;
		}

		if (retData.SW != 0x9000) {
			return 14;
		}

		return 0;
	}

	/**
	 * 重置外设
	 *
	 * @param dev
	 * @return
	 */
	public int resetDevice(DEVICE dev) {
		// Only the transport code from SendData is returned; the status word is not examined.
		String strCmd = "80F5000000";
		Log.i("resetDevice-strCmd", strCmd);
		RetDataAPDU dataAPDU = new RetDataAPDU();
		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);

		return ret;

	}

	/******************************* 逻辑加密28系列卡指令 ***********************************/


	/**
	 * 逻辑加密卡check pin
	 *
	 * @param cardType
	 * @param device
	 * @param pinString
	 * @param changezipin
	 * @return
	 */
	public int checkPin(CardType cardType, DEVICE device, String pinString,
			boolean changezipin) {


		// Same flow and codes as changeMasterPin, without the card-type guard.
		int ret = enableCard(device, cardType, null);
		if (ret != 0) {
			return 10;
		}

		RetDataAPDU retData = new RetDataAPDU();
		ret = readLogicCard(cardType, retData, device, pinString, changezipin);
		if (ret != 0) {
			return 14;
		}

		if (retData.SW != 0x9000) {
			return 14;
		}

		return 0;
	}

	/**************************************** 逻辑加密卡获取CPU卡ATR指令 ***********************************/


	/**
	 * 根据不同的卡走彼此的指令，获得ATR值。
	 *
	 * @param mspHander
	 * @param cardType
	 *            TouchCPUCard：接触式；其他：非接触式
	 * @param response
	 */
	public void getCpuATRinfo(DEVICE mspHander,
			IUkeyInterface_Wulumuqi.LogicEnCardType cardType,
			GetCpuATRinfoListener response) {

		String command = "";
		// Uses the same P1 values as enableTouchCPUCard (00) and enableNontouchCPUCard (01), but
		// leaves mCardType unchanged.
		if (cardType == IUkeyInterface_Wulumuqi.LogicEnCardType.TouchCPUCard) {
			command = "7E75000000";
		} else {
			command = "7E75010000";
		}

		RetDataAPDU retDataAPDU = new RetDataAPDU();
		int ret = msp.SendData(mspHander, false, command, retDataAPDU, 0);
		// With a zero transport code, an empty APDU payload reports 17 and a non-empty one is
		// passed on as the ATR; a send failure also reports 17.
		if (ret == 0) {
			String ATRStr = retDataAPDU.getAPDUData(retDataAPDU);
			if (ATRStr.equals("")) {
				response.onGenCpuATRinfoError(17);
			}else{
				response.onGenCpuATRinfoSuccess(ATRStr);
			}
		} else {
			if(ret != 0) {
				response.onGenCpuATRinfoError(17);
			} else if(retDataAPDU.SW != 0x9000){
				response.onGenCpuATRinfoError(17);
			}
		}

	}
	public String getVersion(DEVICE dev){
		RetDataAPDU retData = new RetDataAPDU();
		// Sends the same command as getSN, but parses the reply as TLV and returns tag 02
		// converted from hex to text and trimmed.
		int ret = msp.SendData(dev, false, "7E10000100", retData, 0);
		if(ret != 0){
			return null;
		}

		if(retData.SW != 0x9000){
			return  null;
		}

		String tlv = PubUtils.ByteArrayToString(retData.retData, retData.retDataLen);
		System.out.print("==========" + tlv);
		HashMap<String, String> map = TlvResolveUtil.tlvStrToMap(tlv);
		System.out.print("==========" + map.toString());
		return PubUtils.HexToString(map.get("02")).trim();
	}
	/**
	 * 身份认证 支持任意密钥类型
	 *
	 * @param dev
	 * @param keyValue
	 * @return
	 */
	public String devAuth(DEVICE dev, String keyValue) {
		RetDataAPDU retData = new RetDataAPDU();
		// The header declares 8 data bytes, so keyValue is expected to be 16 hex characters; the
		// response payload comes back as hex text, or null on any failure.
		String StrCmd = "7E72000008" + keyValue;

		int ret = msp.SendData(dev, false, StrCmd, retData, 0);
		if (ret != 0) {
			return null;
		}

		if (retData.SW != 0x9000) {
			return null;
		}

		return PubUtils.HexTostr(retData.retData, retData.retDataLen);
	}

	/**
	 * 获取设备随机数
	 *
	 * @param dev
	 * @return
	 */
	public String getDeviceRandom(DEVICE dev) {
		RetDataAPDU dataAPDU = new RetDataAPDU();
		// Requests 8 bytes; the copy trims retData to retDataLen before hex encoding.
		int ret = msp.SendData(dev, false, "0084000008", dataAPDU, 0);
		if (ret != 0) {
			// 获取设备随机数操作失败
			return null;
		}
		if (dataAPDU.SW != 0x9000) {
			// 获取设备随机数操作失败
			return null;
		}
		byte[] RandBuffer = new byte[dataAPDU.retDataLen];
		System.arraycopy(dataAPDU.retData, 0, RandBuffer, 0, dataAPDU.retDataLen);
		return PubUtils.ByteArrayToHex(RandBuffer);
	}

	/**
	 * 外部认证
	 *
	 * @param dev
	 * @param keyValue
	 * @return
	 */
	public int exAuth(DEVICE dev, String keyValue) {
		RetDataAPDU retData = new RetDataAPDU();
		// Fixed length 08, as in devAuth; any failure returns 6 and none of the response is
		// returned.
		String StrCmd = "7E71000008" + keyValue;
		int ret = msp.SendData(dev, false, StrCmd, retData, 0);
		if (ret != 0) {
			// 外部认证操作失败
			return 6;
		}
		if (retData.SW != 0x9000) {
			// 外部认证操作失败
			return 6;
		}
		return 0;
	}

	/**
	 * 生成会话密钥
	 *
	 * @param dev
	 * @param keyValue
	 * @param resp
	 */
	public void genTSK(DEVICE dev, String keyValue, GenTSKListener resp) {
		RetDataAPDU retData = new RetDataAPDU();
		// Length byte 80 declares 128 data bytes, that is 256 hex characters of keyValue. Success
		// passes the APDU data to the listener, and both failure branches report 8.
		String StrCmd = "7E73000080" + keyValue;
		int ret = msp.SendData(dev, false, StrCmd, retData, 0);
		if (ret == 0 && retData.SW == 0x9000) {
			// 生成会话密钥SUCCESS
			resp.onGenTskSuccess(retData.getAPDUData(retData));
		} else {
			if (ret != 0) {
				// 生成会话密钥FAIL
				resp.onGenTskError(8);
			} else if (retData.SW != 0x9000) {
				// 生成会话密钥FAIL
				resp.onGenTskError(8);
			}
		}

	}

	/**
	 * 使能卡片
	 *
	 * @param mspHander
	 * @param cardType
	 * @param callBack
	 * @return
	 */
	public int enableCard(DEVICE mspHander, CardType cardType,
			IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {

		LogManager.LogI(TAG, "cardType====" + cardType + "=====old cardType===" + mCardType);

		// A null type returns -1 before the cache check and leaves mCardType unchanged.
		if (cardType == null) {
			LogManager.LogI(TAG, "cardType is null");
			return -1;
		}

		int ret = -1;

		// A cache hit returns 0 without contacting the reader, and callBack is not invoked at all;
		// a different or missing cached type falls through and re-enables.
		if (mCardType != null) {// 如果之前有使用其他卡，现在要使用另外一张卡，则ENABLE
			if (mCardType == cardType) {
				return 0;
			}
		}

		switch (cardType) {
		case M1Card:
			ret = enableM1Card(mspHander, callBack);
			break;
		case TouchCPUCard:
			ret = enableTouchCPUCard(mspHander, callBack);
			break;
		case NoTouchCPUCard:
			ret = enableNontouchCPUCard(mspHander, callBack);
			break;
		case LogicEnCard442:
			ret = enable442LogicEncard(mspHander, callBack);
			break;
		case LogicEnCard102:
			ret = enable102LogicEncard(mspHander, callBack);
			break;
		case LogicEnCard153:
			ret = enable153LogicEncard(mspHander, callBack);
			break;
		case LogicEnCard1608:
			ret = enable1068LogicEncard(mspHander, callBack);
			break;
		default:
			break;

		}
		// mCardType changes only on success, so a failed switch keeps the previous type cached.
		if (ret == 0) {
			mCardType = cardType;
		}
		return ret;

	}

	/**
	 * Same dispatch as enableCard, but it always sends the enable command and never reads or
	 * writes mCardType; a null type reports -1 through callBack.onError.
	 */
	public int mEnableCard(DEVICE mspHander, CardType cardType, IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {

		LogManager.LogI(TAG, "cardType====" + cardType + "=====old cardType===" + mCardType);

		int ret = -1;

		if (cardType == null) {
			LogManager.LogI(TAG, "cardType is null");
			callBack.onError(-1, "cardType is null");
			return -1;
		}


		switch (cardType) {
			case M1Card:
				ret = enableM1Card(mspHander, callBack);
				break;
			case TouchCPUCard:
				ret = enableTouchCPUCard(mspHander, callBack);
				break;
			case NoTouchCPUCard:
				ret = enableNontouchCPUCard(mspHander, callBack);
				break;
			case LogicEnCard442:
				ret = enable442LogicEncard(mspHander, callBack);
				break;
			case LogicEnCard102:
				ret = enable102LogicEncard(mspHander, callBack);
				break;
			case LogicEnCard153:
				ret = enable153LogicEncard(mspHander, callBack);
				break;
			case LogicEnCard1608:
				ret = enable1068LogicEncard(mspHander, callBack);
				break;
			default:
				break;

		}
		return ret;

	}

	// -----------------------------使能具体多种卡片---------------------------------------

	private int swCode(int sw) {
		// Re-reads the status word's hex digits as a decimal number: 0x9000 becomes 9000. A word
		// with letter digits, such as 0x6A82, fails to parse and is returned unchanged as 27266.
		try {
			return Integer.parseInt(Integer.toHexString(sw));
		} catch (NumberFormatException e) {
			return sw;
		}
	}

	/**
	 * Every enable helper sends 7E75 with P1 choosing the type: 00 contact CPU, 01 contactless
	 * CPU, 02 M1, 03 442, 04 102, 05 153, and 06 for the 1608 type here.
	 */
	private int enable1068LogicEncard(DEVICE mspHander,
			IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {

		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "7E 75 06 00 00";
		// The spaces are only for readability; SendData receives the compact hex string.
		strCmd = strCmd.replaceAll(" ", "");

		int ret = msp.SendData(mspHander, false, strCmd, dataAPDU, 0);
		// tempData is sized from retDataLen before the callback check and filled only when a
		// callback exists.
		byte[] tempData = new byte[dataAPDU.retDataLen];
		// On success and on failure the callback gets swCode(SW) and the payload as hex; only when
		// retData is null does it get the raw transport code and a fixed message.
		if (callBack != null) {
			PubUtils.Memcpy(tempData, dataAPDU.retData, 0, 0, dataAPDU.retDataLen);
			if (ret != 0) {
				if (dataAPDU.retData != null)
					callBack.onError(swCode(dataAPDU.SW),
							PubUtils.HexTostr(tempData));
				else
					callBack.onError(ret, "使能失败");
			} else {
				callBack.onSuccess(swCode(dataAPDU.SW),
						PubUtils.HexTostr(tempData));
			}

		}
		return ret;
	}

	/**
	 * P1 05 selects the 153 type; callback handling matches enable1068LogicEncard.
	 */
	private int enable153LogicEncard(DEVICE mspHander,
			IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {

		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "7E 75 05 00 00";
		strCmd = strCmd.replaceAll(" ", "");

		int ret = msp.SendData(mspHander, false, strCmd, dataAPDU, 0);
		byte[] tempData = new byte[dataAPDU.retDataLen];
		if (callBack != null) {
			PubUtils.Memcpy(tempData, dataAPDU.retData, 0, 0, dataAPDU.retDataLen);
			if (ret != 0) {
				if (dataAPDU.retData != null)
					callBack.onError(swCode(dataAPDU.SW),
							PubUtils.HexTostr(tempData));
				else
					callBack.onError(ret, "使能失败");
			} else {
				callBack.onSuccess(swCode(dataAPDU.SW),
						PubUtils.HexTostr(tempData));
			}

		}
		return ret;
	}

	/**
	 * P1 00 selects the contact CPU type; the return value is the transport code alone.
	 */
	private int enableTouchCPUCard(DEVICE dev, IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {
		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "7E 75 00 00 00";
		strCmd = strCmd.replaceAll(" ", "");
		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		byte[] tempData = new byte[dataAPDU.retDataLen];
		if (callBack != null) {
			PubUtils.Memcpy(tempData, dataAPDU.retData, 0, 0, dataAPDU.retDataLen);
			if (ret != 0) {
				if (dataAPDU.retData != null)
					callBack.onError(swCode(dataAPDU.SW),
							PubUtils.HexTostr(tempData));
				else
					callBack.onError(ret, "使能失败");
			} else {
				callBack.onSuccess(swCode(dataAPDU.SW),
						PubUtils.HexTostr(tempData));
			}

		}
		return ret;
	}

	/**
	 * P1 01 selects the contactless CPU type.
	 */
	private int enableNontouchCPUCard(DEVICE dev, IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {
		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "7E 75 01 00 00";
		strCmd = strCmd.replaceAll(" ", "");
		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		byte[] tempData = new byte[dataAPDU.retDataLen];
		if (callBack != null) {
			PubUtils.Memcpy(tempData, dataAPDU.retData, 0, 0, dataAPDU.retDataLen);
			if (ret != 0) {
				if (dataAPDU.retData != null)
					callBack.onError(swCode(dataAPDU.SW),
							PubUtils.HexTostr(tempData));
				else
					callBack.onError(ret, "使能失败");
			} else {
				callBack.onSuccess(swCode(dataAPDU.SW),
						PubUtils.HexTostr(tempData));
			}

		}
		return ret;
	}

	/**
	 * P1 02 selects the M1 type, which SectorAuthentication enables before authenticating.
	 */
	private int enableM1Card(DEVICE dev, IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {
		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "7E 75 02 00 00";
		strCmd = strCmd.replaceAll(" ", "");
		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		byte[] tempData = new byte[dataAPDU.retDataLen];
		if (callBack != null) {
			PubUtils.Memcpy(tempData, dataAPDU.retData, 0, 0, dataAPDU.retDataLen);
			if (ret != 0) {
				if (dataAPDU.retData != null)
					callBack.onError(swCode(dataAPDU.SW),
							PubUtils.HexTostr(tempData));
				else
					callBack.onError(ret, "使能失败");
			} else {
				callBack.onSuccess(swCode(dataAPDU.SW),
						PubUtils.HexTostr(tempData));
			}

		}
		return ret;
	}

	/**
	 * P1 04 selects the 102 type.
	 */
	private int enable102LogicEncard(DEVICE dev, IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {
		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "7E 75 04 00 00";
		strCmd = strCmd.replaceAll(" ", "");
		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		byte[] tempData = new byte[dataAPDU.retDataLen];
		if (callBack != null) {
			PubUtils.Memcpy(tempData, dataAPDU.retData, 0, 0, dataAPDU.retDataLen);
			if (ret != 0) {
				if (dataAPDU.retData != null)
					callBack.onError(swCode(dataAPDU.SW),
							PubUtils.HexTostr(tempData));
				else
					callBack.onError(ret, "使能失败");
			} else {
				callBack.onSuccess(swCode(dataAPDU.SW),
						PubUtils.HexTostr(tempData));
			}

		}
		return ret;
	}

	/**
	 * P1 03 selects the 442 type.
	 */
	private int enable442LogicEncard(DEVICE dev, IUkeyInterface_Wulumuqi.EnableCardCallBack callBack) {
		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "7E 75 03 00 00";
		strCmd = strCmd.replaceAll(" ", "");
		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		byte[] tempData = new byte[dataAPDU.retDataLen];
		if (callBack != null) {
			PubUtils.Memcpy(tempData, dataAPDU.retData, 0, 0, dataAPDU.retDataLen);
			if (ret != 0) {
				if (dataAPDU.retData != null)
					callBack.onError(swCode(dataAPDU.SW),
							PubUtils.HexTostr(tempData));
				else
					callBack.onError(ret, "使能失败");
			} else {
				callBack.onSuccess(swCode(dataAPDU.SW),
						PubUtils.HexTostr(tempData));
			}

		}
		return ret;
	}

	/**
	 * 逻辑加密卡，透传指令
	 *
	 * @param mspHander
	 * @return
	 */
	public int sendEnapduOperateLogicEncard(DEVICE mspHander) {

		RetDataAPDU dataAPDU = new RetDataAPDU();

		// A fixed single-packet 442 command: instruction 76, packet type 05, flag 01, length 10
		// and 16 constant data bytes. Status 6901 maps to 0x10, and every other failure to
		// 0xE0000003.
		String strCmd = "7E 76 05 01 10 4AE15B5DB21970EBF7E7900FB7072484";
		strCmd = strCmd.replaceAll(" ", "");

		int ret = msp.SendData(mspHander, false, strCmd, dataAPDU, 0);
		if (ret != 0) {
			return 0xE0000003;
		}
		if (dataAPDU.SW != 0x9000) {
			if (dataAPDU.SW == 0x6901) {
				return 0x00000010;
			}
			return 0xE0000003;
		}

		return 0;

	}

	/******************************* 逻辑加密28系列卡指令 ***********************************/

	/**
	 * 读逻辑卡
	 *
	 * @param cardType
	 * @param dev
	 * @param strCmddata
	 * @param changezipin
	 * @return
	 */
	public ReadCardResult ReadLogicEnCard(CardType cardType, DEVICE dev,
			String strCmddata, boolean changezipin) {

		// Errors are 10 when enabling fails, 0x10 for status 6901 and 5 for any other failure;
		// success returns a copy of exactly retDataLen bytes.
		int ret = enableCard(dev, cardType, null);
		if (ret != 0) {
			return new ReadCardResult(10);
		}

		RetDataAPDU retData = new RetDataAPDU();
		ret = readLogicCard(cardType, retData, dev, strCmddata, changezipin);
		if (ret != 0) {
			return new ReadCardResult(5);
		}

		if (retData.SW != 0x9000) {
			if (retData.SW == 0x6901) {
				return new ReadCardResult(0x00000010);
			}
			return new ReadCardResult(5);
		}
		byte[] temp = new byte[retData.retDataLen];
		System.arraycopy(retData.retData, 0, temp, 0, retData.retDataLen);
		return new ReadCardResult(0, temp);
	}

	/**
	 * 逻辑加密读卡的命令拼装
	 *
	 * @param cardType
	 * @param retData
	 * @param dev
	 * @param strCmddata
	 * @param changezipin
	 * @return
	 */
	private int readLogicCard(CardType cardType, RetDataAPDU retData,
			DEVICE dev, String strCmddata, boolean changezipin) {

		String guid1 = "";
		// The fourth header byte is 01 for 改零卡 mode and 00 otherwise, the same flag
		// WriteLogicEnCard sets.
		if (changezipin) {
			guid1 = "01";// 改零卡
		} else {
			guid1 = "00";
		}

		String strCmd = "";

		// Instruction byte per type: 76 for 442, 79 for 102, 80 for 153, 81 for 1608. Packet type
		// is always 05, a single packet, with a %02x length; for M1 or CPU types strCmd stays
		// empty.
		if (cardType == CardType.LogicEnCard442) {
			strCmd = "7E7605" + guid1
					+ String.format("%02x", strCmddata.length() / 2)
					+ strCmddata;
		} else if (cardType == CardType.LogicEnCard102) {
			strCmd = "7E7905" + guid1
					+ String.format("%02x", strCmddata.length() / 2)
					+ strCmddata;
		} else if (cardType == CardType.LogicEnCard153) {
			strCmd = "7E8005" + guid1
					+ String.format("%02x", strCmddata.length() / 2)
					+ strCmddata;
		} else if (cardType == CardType.LogicEnCard1608) {
			strCmd = "7E8105" + guid1
					+ String.format("%02x", strCmddata.length() / 2)
					+ strCmddata;
		}

		// 只记录命令头，数据中可能含有PIN
		Log.i("readLogicCard-strCmd", strCmd.length() > 10 ? strCmd.substring(0, 10) : strCmd);
		// Only the transport code is returned; callers read retData.SW themselves.
		return msp.SendData(dev, false, strCmd, retData, 0);
	}

	/**
	 * 逻辑加密卡 写卡
	 *
	 * @param cardType
	 *            卡片类型
	 * @param dev
	 *            外设
	 * @param strCmddata
	 *            字符串
	 * @param changezipin
	 *            明文密文标志
	 * @return
	 */
	public int WriteLogicEnCard(CardType cardType, DEVICE dev,
			String strCmddata, boolean changezipin) {

		// Length in bytes of the hex data. The header is 7E, instruction, packet type, flag and
		// length, the same layout readLogicCard builds as a string.
		int totalLen = strCmddata.length() / 2;

		byte[] SendDataPac = new byte[5];
		SendDataPac[0] = 0x7e;

		if (changezipin) {
			SendDataPac[3] = 0x01;// 改零卡
		} else {
			SendDataPac[3] = 0x00;
		}

		// enableCard runs after the flag byte is set but before any packet is sent; a failure
		// returns 10.
		int ret = enableCard(dev, cardType, null);
		if (ret != 0) {
			return 10;
		}

		if (cardType == CardType.LogicEnCard442) { // 442
			SendDataPac[1] = 0x76;
		} else if (cardType == CardType.LogicEnCard102) { // 102
			SendDataPac[1] = 0x79;
		} else if (cardType == CardType.LogicEnCard153) {
			SendDataPac[1] = (byte) 0x80;
		} else if (cardType == CardType.LogicEnCard1608) {
			SendDataPac[1] = (byte) 0x81;
		}

		RetDataAPDU retData = new RetDataAPDU();

		// Up to SEND_MAX_LENGTH bytes go as one packet of type 05 with the exact length.
		if (totalLen <= SEND_MAX_LENGTH) {
			SendDataPac[2] = 0x05;
			SendDataPac[4] = (byte) totalLen;

			String strCmd = PubUtils.ByteArrayToHex(SendDataPac) + strCmddata;

			int ret0 = msp.SendData(dev, false, strCmd, retData, 0);
			if (ret0 != 0) {
				return 7;
			}

			if (retData.SW != 0x9000) {
				if (retData.SW == 0x6901) {
					return 0x00000010;
				}
				return 7;
			}
			return 0;
		}

		// The packet count is the ceiling of totalLen / SEND_MAX_LENGTH. Example: 300 bytes gives
		// 2 remainder 70, so 3 packets: type 01 with bytes 0–114, type 02 with bytes 115–229, then
		// type 04 with the last 70.
		int times = totalLen / SEND_MAX_LENGTH; // 整数倍
		if ((totalLen % SEND_MAX_LENGTH) != 0) {
			times = times + 1;
		}

		for (int i = 0; i < times; i++) {

			String str = "";
			// The last-packet test comes first, so with two or more packets index 0 is type 01 and
			// the final one type 04; offsets are doubled because strCmddata is hex text.
			if (i == (times - 1)) {
				// 最后一包 0x04
				SendDataPac[2] = 0x04;
				SendDataPac[4] = (byte) (totalLen - SEND_MAX_LENGTH * i);
				str = strCmddata.substring(SEND_MAX_LENGTH * i * 2);
			} else if (i == 0) {
				// 第一类 FIRST_PAC 固定写死 0x01
				SendDataPac[2] = 0x01;
				SendDataPac[4] = (byte) SEND_MAX_LENGTH;
				str = strCmddata.substring(i * SEND_MAX_LENGTH * 2, (i + 1)
						* SEND_MAX_LENGTH * 2);
			} else {
				// 第二 类 写死 0x02
				SendDataPac[2] = 0x02;
				SendDataPac[4] = (byte) SEND_MAX_LENGTH;
				str = strCmddata.substring(i * SEND_MAX_LENGTH * 2, (i + 1)
						* SEND_MAX_LENGTH * 2);
			}

			String strCmd = PubUtils.ByteArrayToHex(SendDataPac) + str;
			LogManager.LogI(TAG, "第" + i + "包strCmd====" + strCmd);
			// retData is reused, so each check sees the current packet's status; the first failing
			// packet ends the method and later packets are not sent.
			int ret0 = msp.SendData(dev, false, strCmd, retData, 0);

			if (ret0 != 0) {
				return 7;
			}

			if (retData.SW != 0x9000) {
				if (retData.SW == 0x6901) {
					return 0x00000010;
				}
				return 7;
			}

		}

		return 0;

	}

	// 1.1、密钥验证---扇区认证
	public int SectorAuthentication(DEVICE dev, String SecNum, String KeyData,
			boolean changezipin) {
		// In the 7E77 family, P1's low digit picks the operation (0 authenticate, 1 read, 2 write)
		// and its high digit is 1 for 改零卡. Here P2 is the sector. Enable failure gives 0xE000000F,
		// and any other failure 0xE0000003.
		int ret = enableCard(dev, CardType.M1Card, null);
		if (ret != 0) {
			return 0xE000000F;
		}
		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "";
		if (changezipin) {
			strCmd = "7E7710" + SecNum
					+ String.format("%02x", KeyData.length() / 2) + KeyData;
			// 改零卡
		} else {
			strCmd = "7E7700" + SecNum
					+ String.format("%02x", KeyData.length() / 2) + KeyData;
		}

		int ret0 = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		if (ret0 != 0) {
			return 0xE0000003;
		}
		if (dataAPDU.SW != 0x9000) {
			return 0xE0000003;
		}
		return 0;
	}

	// M1卡读卡
	public ReadCardResult ReadM1Card(DEVICE dev, String SecNum,
			boolean changezipin) {

		// Does not call enableCard, so the reader stays in whatever mode an earlier call left,
		// such as M1 after SectorAuthentication. The two-byte data field means SecNum is four hex
		// characters; every failure gives 0xE000000C.
		RetDataAPDU dataAPDU = new RetDataAPDU();
		String strCmd = "";

		if (changezipin) {
			strCmd = "7E77110002" + SecNum;
		} else {
			strCmd = "7E77010002" + SecNum;
		}
		int ret0 = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		if (ret0 != 0) {
			return new ReadCardResult(0xE000000C);
		}
		if (dataAPDU.SW != 0x9000) {
			return new ReadCardResult(0xE000000C);
		}
		byte[] temp = new byte[dataAPDU.retDataLen];
		System.arraycopy(dataAPDU.retData, 0, temp, 0, dataAPDU.retDataLen);
		return new ReadCardResult(0, temp);
	}

	// M1卡写卡
	public int WriteM1Card(DEVICE dev, String strCmddata, boolean changezipin) {
		String strCmd = "";
		RetDataAPDU dataAPDU = new RetDataAPDU();
		if (changezipin) {
			// P2 is 00 and all of strCmddata is the data field with a %02x byte length; there is
			// no enableCard and no chunking, and any failure gives 0xE000000D.
			strCmd = String.format("7E771200%02x%s",
					(strCmddata.length() / 2), strCmddata);
		} else {
			strCmd = String.format("7E770200%02x%s",
					(strCmddata.length() / 2), strCmddata);
		}

		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		if (ret != 0) {
			return 0xE000000D;
		}
		if (dataAPDU.SW != 0x9000) {
			return 0xE000000D;
		}
		return 0;
	}

	/**
	 * 接触式CPU卡卡指令透传
	 *
	 * @param dev
	 * @param strCmddata
	 * @param changezipin
	 * @return
	 */
	public String SendApduTouchCpuCard(DEVICE dev, String strCmddata,
			boolean changezipin) {

		// Returns null on enable or transport failure, and the status as four lowercase hex digits
		// (for example 6a82) when it is not 9000. Otherwise it returns the last response payload
		// as hex with 9000 appended.
		int ret = enableCard(dev, CardType.TouchCPUCard, null);
		if (ret != 0) {
			return null;
		}

		int totalLen = strCmddata.length() / 2;

		byte[] SendDataPac = new byte[5];
		SendDataPac[0] = 0x7e;
		if (changezipin) {
			SendDataPac[3] = 0x01;// 改零卡
		} else {
			SendDataPac[3] = 0x00;
		}
		// Instruction 78 is shared with SendApduNontouchCpuCard; only the enabled card type
		// differs.
		SendDataPac[1] = 0x78;

		RetDataAPDU retData = new RetDataAPDU();

		if (totalLen <= SEND_MAX_LENGTH) {
			SendDataPac[2] = 0x05;
			SendDataPac[4] = (byte) totalLen;

			String strCmd = PubUtils.ByteArrayToHex(SendDataPac) + strCmddata;

			int ret0 = msp.SendData(dev, false, strCmd, retData, 0);
			if (ret0 != 0) {
				return null;
			}

			if (retData.SW != 0x9000) {
				if (retData.SW == 0x6901) {
					return String.format("%04x", retData.SW);
				}
				return String.format("%04x", retData.SW);
			}
		} else {

			// Same ceiling split and 01/02/04 packet types as WriteLogicEnCard; only the reply to
			// the final packet becomes the result.
			int times = totalLen / SEND_MAX_LENGTH; // 整数倍
			if ((totalLen % SEND_MAX_LENGTH) != 0) {
				times = times + 1;
			}

			String str = "";

			for (int i = 0; i < times; i++) {

				if (i == (times - 1)) {
					// 最后一包 0x04
					SendDataPac[2] = 0x04;
					SendDataPac[4] = (byte) (totalLen - SEND_MAX_LENGTH * i);
					str = strCmddata.substring(SEND_MAX_LENGTH * i * 2);
				} else if (i == 0) {
					SendDataPac[2] = 0x01;
					SendDataPac[4] = (byte) SEND_MAX_LENGTH;
					str = strCmddata.substring(i * SEND_MAX_LENGTH * 2, (i + 1)
							* SEND_MAX_LENGTH * 2);
				} else {
					// 第二 类 写死 0x02
					SendDataPac[2] = 0x02;
					SendDataPac[4] = (byte) SEND_MAX_LENGTH;
					str = strCmddata.substring(i * SEND_MAX_LENGTH * 2, (i + 1)
							* SEND_MAX_LENGTH * 2);
				}

				String strCmd = PubUtils.ByteArrayToHex(SendDataPac) + str;
				LogManager.LogI(TAG, "第" + i + "包strCmd====" + strCmd);
				int ret0 = msp.SendData(dev, false, strCmd, retData, 0);

				if (ret0 != 0) {
					return null;
				}

				if (retData.SW != 0x9000) {
					if (retData.SW == 0x6901) {
						return String.format("%04x", retData.SW);
					}
					return String.format("%04x", retData.SW);
				}

			}

		}
		return PubUtils.HexTostr(retData.retData, retData.retDataLen) + "9000";// 返回结果需要带上sw值

	}

	/**
	 * 非接触式CPU卡卡指令透传
	 *
	 * @param dev
	 * @param strCmddata
	 * @param changezipin
	 * @return
	 */
	public String SendApduNontouchCpuCard(DEVICE dev, String strCmddata,
			boolean changezipin) {

		// Enables the contactless CPU type; everything after that, including the three return
		// forms, matches SendApduTouchCpuCard.
		int ret = enableCard(dev, CardType.NoTouchCPUCard, null);
		if (ret != 0) {
			return null;
		}

		int totalLen = strCmddata.length() / 2;

		byte[] SendDataPac = new byte[5];
		SendDataPac[0] = 0x7e;
		if (changezipin) {
			SendDataPac[3] = 0x01;// 改零卡
		} else {
			SendDataPac[3] = 0x00;
		}
		SendDataPac[1] = 0x78;

		RetDataAPDU retData = new RetDataAPDU();

		if (totalLen <= SEND_MAX_LENGTH) {
			SendDataPac[2] = 0x05;
			SendDataPac[4] = (byte) totalLen;

			String strCmd = PubUtils.ByteArrayToHex(SendDataPac) + strCmddata;

			int ret0 = msp.SendData(dev, false, strCmd, retData, 0);
			if (ret0 != 0) {
				return null;
			}

			if (retData.SW != 0x9000) {
				if (retData.SW == 0x6901) {
					return String.format("%04x", retData.SW);
				}
				return String.format("%04x", retData.SW);
			}
		} else {

			int times = totalLen / SEND_MAX_LENGTH; // 整数倍
			if ((totalLen % SEND_MAX_LENGTH) != 0) {
				times = times + 1;
			}

			String str = "";

			for (int i = 0; i < times; i++) {

				if (i == (times - 1)) {
					// 最后一包 0x04
					SendDataPac[2] = 0x04;
					SendDataPac[4] = (byte) (totalLen - SEND_MAX_LENGTH * i);
					str = strCmddata.substring(SEND_MAX_LENGTH * i * 2);
				} else if (i == 0) {
					SendDataPac[2] = 0x01;
					SendDataPac[4] = (byte) SEND_MAX_LENGTH;
					str = strCmddata.substring(i * SEND_MAX_LENGTH * 2, (i + 1)
							* SEND_MAX_LENGTH * 2);
				} else {
					// 第二 类 写死 0x02
					SendDataPac[2] = 0x02;
					SendDataPac[4] = (byte) SEND_MAX_LENGTH;
					str = strCmddata.substring(i * SEND_MAX_LENGTH * 2, (i + 1)
							* SEND_MAX_LENGTH * 2);
				}

				String strCmd = PubUtils.ByteArrayToHex(SendDataPac) + str;
				LogManager.LogI(TAG, "第" + i + "包strCmd====" + strCmd);
				// A failing packet ends the exchange with null or its status string, and no
				// further packets are sent.
				int ret0 = msp.SendData(dev, false, strCmd, retData, 0);

				if (ret0 != 0) {
					return null;
				}

				if (retData.SW != 0x9000) {
					if (retData.SW == 0x6901) {
						return String.format("%04x", retData.SW);
					}
					return String.format("%04x", retData.SW);
				}

			}

		}

		return PubUtils.HexTostr(retData.retData, retData.retDataLen) + "9000";// 返回结果需要带上sw值

	}


	// 固件升级
	public void updateFirmwareProcess(DEVICE device, String updatefile, UpdateFirmwareCallback response) {
		// The callback is kept in a field that every posted result reads, so starting another
		// update replaces the listener of one still running. A missing file reports 12 through
		// mHandler without starting the worker.
		this.updateFirmwareCallback = response;
		FileInputStream is = null;
		try {
			is = new FileInputStream(new File(updatefile));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (is == null) {
			updateFirmwareError(12, errorCodeMsg(12));
		} else {
			startUpdateFirmware(device, is, response);
		}
	}

	private void startUpdateFirmware(final DEVICE dev, final InputStream stream,
			UpdateFirmwareCallback response) {
		// The whole update runs on the worker HandlerThread; the stream is read there, not on the
		// caller's thread.
		threadHanlder.post(new Runnable() {

			@Override
			public void run() {
				//升级过程的日志
				createFile();
				// getUpdateByte returns null when reading fails, which reports 12.
				byte[] buffer = getUpdateByte(stream);
				if (buffer == null) {
					updateFirmwareError(12, errorCodeMsg(12));
				} else {
					int totalSize = buffer.length;
					LogManager.LogD(TAG, "downDatatotalSize=========" + totalSize);
					int totalStep;
					// Data packets are the ceiling of size / 248, plus one start step and one end
					// step. Example: 1000 bytes gives 4 remainder 8, so 5 packets and totalStep 7:
					// step 1 starts, steps 2–6 send data with the last holding 8 bytes, and step 7
					// ends. An empty file gives totalStep 2 and no data step.
					if (totalSize % oneDownLen == 0) {
						totalStep = totalSize / oneDownLen;
					} else {
						totalStep = totalSize / oneDownLen + 1;
					}
					totalStep = totalStep + 2;
					// This is steps per percent, so step / needProcess is the percentage. With 7
					// steps it is 0.07, and step 7 maps to round(100.0) = 100. It is local to
					// this update.
					float needProcess = (float) totalStep / 100;
					LogManager.LogD(TAG, "totalStep=========" + totalStep);
					int offset = 0;
					int oldTimesStep = 0;
					for (int downDataStep = 1; downDataStep <= totalStep; downDataStep++) {
						LogManager.LogD(TAG, "totalStep=========" + totalStep);
						LogManager.LogD(TAG, "offset=========" + offset);
						// a is the float remainder of the step by needProcess. It stays below 1
						// while needProcess is at most 1 (up to 100 steps), so every change in b
						// is reported; above 100 steps, only steps within 1 of a multiple are
						// reported.
						double a = downDataStep % needProcess;
						LogManager.LogD(TAG, "downDataStep=========" + downDataStep);
						LogManager.LogD(TAG, "needProcess=========" + needProcess);
						float temp = downDataStep / needProcess;
						LogManager.LogD(TAG, "temp=========" + temp);
						// b is the rounded percentage; with totalStep 7 the steps give 14, 29, 43,
						// 57, 71, 86 and 100. A step's progress is posted before that step's
						// command runs, so 100 comes before the end command.
						int b = Math.round(temp);
						LogManager.LogD(TAG, "b=========" + b);
						if (a < 1 && oldTimesStep != b) {
							LogManager.LogD(TAG, "nowSendStep=========" + b);
							updateFirmwareProcess(b);
							oldTimesStep = b;
						}

						// Step 1 sends the start command; a failure reports 13 and ends the run.
						if (downDataStep == 1) {
							//写入日志
							PutLogFile("当前固件升级大包步骤：" + downDataStep);
							if (!updateFirmwareStart(dev)) {
								updateFirmwareError(13, errorCodeMsg(13));
								return;
							}
						} else if (downDataStep == totalStep) {
							//写入日志
							PutLogFile("当前固件升级大包步骤：" + downDataStep);
							// After a successful end, success is posted; then, after 100 ms, the
							// device is reset and closed, and those results are only logged.
							if (!updateFirmwareEnd(dev)) {
								updateFirmwareError(13, errorCodeMsg(13));
								return;
							} else {
								updateFirmwareSuccess();
								try {
									Thread.sleep(100);
									// 设备复位
									int ret = resetDevice(dev);
									LogManager.LogD(TAG, "resetDevice-ret=" + ret);
									int closeDevice = msp.CloseDevice(dev);
									LogManager.LogD(TAG, "resetDevice-CloseDevice=" + closeDevice);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								return;
							}
						} else {
							byte[] buffer2;
							boolean isLastData = false;
							// The second-to-last step takes whatever remains from offset and marks
							// it last, while earlier data steps take exactly oneDownLen bytes.
							// With a 496-byte file the last packet is a full 248 bytes and needs
							// no padding.
							if (downDataStep == totalStep - 1) {
								int bufferLen = totalSize - offset;
								buffer2 = new byte[bufferLen];
								System.arraycopy(buffer, offset, buffer2, 0, bufferLen);
								LogManager.LogD(TAG, "最后一包  buffer len=" + buffer2.length);
								isLastData = true;
								offset = totalSize;
							} else {
								buffer2 = new byte[oneDownLen];
								System.arraycopy(buffer, offset, buffer2, 0, oneDownLen);
								offset = offset + oneDownLen;
							}
							//写入日志
							PutLogFile("当前固件升级大包步骤：" + downDataStep);

							// Step 2 passes packet number 1, and updateFirmwareSendData subtracts
							// one again, so the first data packet's sequence argument is 0.
							if (!updateFirmwareSendData(dev, downDataStep - 1, buffer2, isLastData)) {
								updateFirmwareError(13, errorCodeMsg(13));
								return;
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Creates a log directory under external storage and a file named by the current time to the
	 * second. A second call in the same second reuses that file, and a creation failure is only
	 * printed while file stays set.
	 */
	public void createFile() {
		File pathFile = null;
		Date a = new Date(System.currentTimeMillis());
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String b = sd.format(a);
		pathFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "log");
		if (!pathFile.exists()) {
			pathFile.mkdirs();
		}
		file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "log", b + ".txt");
		if (!file.exists()) {
			try {
				file.createNewFile();

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void PutLogFile(String text) {

		// Each call opens the file in append mode, writes one CRLF-terminated line and closes it;
		// errors are printed, not thrown.
		if (file == null) {
			return;
		}

		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
			bw.write(text + "\r\n");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bw != null) {
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
		/**
		 * The buffer is sized from available() before reading and filled chunk by chunk at a
		 * running offset. The stream is closed on success, and any exception yields null.
		 */
		private byte[] getUpdateByte(InputStream is) {
		byte[] buffer = null;

		byte[] buf = new byte[1024];
		try {
			buffer = new byte[is.available()];
			int off = 0;
			int len;
			while ((len = is.read(buf)) != -1) {
				System.arraycopy(buf, 0, buffer, off, len);
				off += len;
			}
			is.close();
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
		return buffer;

	}
	// 固件升级开始
	private boolean updateFirmwareStart(DEVICE dev) {
		RetDataAPDU dataAPDU = new RetDataAPDU();
		// Returns true only for a zero transport code and status 9000; the same rule holds in
		// updateFirmwareEnd and updateFirmwareSendData.
		String strCmd = "80F1000000";
		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		if (ret != 0) {
			LogManager.LogE(TAG, "detectCardStatus nRet=" + String.format("%x", ret));
			return false;
		} else {
			if (dataAPDU.SW == 0x9000) {
				return true;
			} else {
				return false;
			}
		}
	}

	// 固件升级结束
	protected boolean updateFirmwareEnd(DEVICE dev) {
		RetDataAPDU dataAPDU = new RetDataAPDU();
		// P1P2 FFFF marks the end of the transfer; it follows the last data packet, which also
		// uses FFFF.
		String strCmd = "80F4FFFF00";
		int ret = msp.SendData(dev, false, strCmd, dataAPDU, 0);
		if (ret != 0) {
			LogManager.LogE(TAG, "detectCardStatus nRet=" + String.format("%x", ret));
			return false;
		} else {
			if (dataAPDU.SW == 0x9000) {
				return true;
			} else {
				return false;
			}
		}
	}

	public boolean updateFirmwareSendData(DEVICE dev, int packetNum, byte[] buffer, boolean isLast) {

		try {
			// The command is 80F2, then P1P2 as FFFF for the last packet or as packetNum - 1
			// through PaddingHexintToString with width 4, then a width-2 length and the data as
			// hex.
			StringBuilder strCmd = new StringBuilder();
			strCmd.append("80F2");
			if (isLast) {
				strCmd.append("FFFF");
				// Zero-filling here means every packet sent carries length oneDownLen, including
				// the last.
				if (buffer.length < oneDownLen) {
					// 需要用零增值oneDownLen长度
					byte[] buffer2 = new byte[oneDownLen];
					System.arraycopy(buffer, 0, buffer2, 0, buffer.length);
					for (int i = buffer.length; i < oneDownLen; i++)
						buffer2[i] = 0;
					buffer = buffer2;
				}

			} else {
				strCmd.append(PubUtils.PaddingHexintToString(packetNum - 1, 4));
			}
			strCmd.append(PubUtils.PaddingHexintToString(buffer.length, 2)).append(PubUtils.ByteArrayToHex(buffer));
			RetDataAPDU dataAPDU = new RetDataAPDU();
			// A 5 ms pause comes before each send; InterruptedException and any other exception
			// make the packet fail with false.
			Thread.sleep(5);
			int ret = msp.SendData(dev, false, strCmd.toString(), dataAPDU, 0);
			if (ret != 0) {
				return false;
			} else {
				if (dataAPDU.SW == 0x9000) {
					return true;
				} else {
					return false;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Each result is posted to mHandler and reads the callback field only when it runs, so a null
	 * callback drops it without notice.
	 */
	private void updateFirmwareError(final int errorCode, final String errorString) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (updateFirmwareCallback != null)
					updateFirmwareCallback.onError(errorCode, errorString);
			}
		});
	}

	private void updateFirmwareSuccess() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (updateFirmwareCallback != null)
					updateFirmwareCallback.onSuccess();
			}
		});
	}

	/**
	 * Progress is delivered as the decimal string of the rounded percentage.
	 */
	private void updateFirmwareProcess(final int process) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				if (updateFirmwareCallback != null)
					updateFirmwareCallback.updateFirmwareProcess("" + process);
			}
		});
	}

	/**
	 * All three methods are called on mHandler's thread; updateFirmwareProcess receives the
	 * percentage as text, such as "43".
	 */
	public interface UpdateFirmwareCallback {
		public void onSuccess();

		public void onError(int errorCode, String errorString);

		public void updateFirmwareProcess(String process);
	}

	// 返回区域代码
	public int getAreaCode(int areacode) {
		// The inputs 1 to 20 map to fixed codes from the table below, and any other value gives 0.
		int mareacode;
		switch (areacode) {
			case 1:
				mareacode = 0xF5;
				break;
			case 2:
				mareacode = 0xFD;
				break;
			case 3:
				mareacode = 0xF1;
				break;
			case 4:
				mareacode = 0xF9;
				break;
			case 5:
				mareacode = 0x845;
				break;
			case 6:
				mareacode = 0x84D;
				break;
			case 7:
				mareacode = 0x855;
				break;
			case 8:
				mareacode = 0x85D;
				break;
			case 9:
				mareacode = 0x865;
				break;
			case 10:
				mareacode = 0x86D;
				break;
			case 11:
				mareacode = 0x875;
				break;
			case 12:
				mareacode = 0x87D;
				break;

			case 13:
				mareacode = 0x841;
				break;
			case 14:
				mareacode = 0x849;
				break;
			case 15:
				mareacode = 0x851;
				break;
			case 16:
				mareacode = 0x859;
				break;
			case 17:
				mareacode = 0x861;
				break;
			case 18:
				mareacode = 0x869;
				break;
			case 19:
				mareacode = 0x871;
				break;
			case 20:
				mareacode = 0x879;
				break;

			default:
				mareacode = 0x00;
		}
		return mareacode;
	}

	/**
	 * Reads the static cache, so it reflects the last type enabled by any instance.
	 */
	public CardType getmCardType() {
		return mCardType;
	}

	/**
	 * Writes the static cache through this, which affects every instance; setting null makes the
	 * next enableCard send the enable command again. The log text is the same for any value.
	 */
	public void setmCardType(CardType mCardType) {
		LogManager.LogE(TAG, "set CardType null");
		this.mCardType = mCardType;
	}

}
