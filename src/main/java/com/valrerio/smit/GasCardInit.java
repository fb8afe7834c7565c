/*
 * Drives a Bluetooth gas-card reader through one of two SDKs: a shared Smit instance, or
 * HBAuthentication for devices whose name starts with "04". On the Smit path, control is a chain
 * of asynchronous steps. Each smit_2.exec request is answered in onSmitListener.onResponse, whose
 * branch starts the next exec or an http_* request, and each HTTP callback in turn issues the next
 * exec. The chain runs from connection through device binding, mutual random-number
 * authentication, an optional key update and TSK derivation, to card detection, reads and writes.
 * State such as deviceSn, random, temp, tsk, isShiHZ, isR and data is kept in fields between
 * steps, so the steps must run in that order on one instance, and results and errors reach the
 * caller through the OnSmitUtilListener.
 */
package com.valrerio.smit;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.valrerio.smit.hb.HBAuthentication;
import com.valrerio.smit.hb.HBGasCard;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import smit.app.lib.Smit;
import smit.app.lib.TypeConvert;
import smit.server.LibServer;

public class GasCardInit {

	private static final String TAG = "GasCardActivity";

	// 设备管理回调
	private static final int DEV_MANAGER_MSG_FAILED = 1;
	/**
	 * With DEV_MANAGER_MSG_FAILED above, these are the what codes mhandle switches on; only
	 * SCAN_OVER, FAILED and SUCESSS have a case there, and SCAN_OVER is the one the scan runnable
	 * sends.
	 */
	private static final int DEV_MANAGER_MSG_SUCESSS = 2;
	private static final int DEV_MANAGER_MSG_CONNECTED = 3;
	private static final int DEV_MANAGER_MSG_OVERTIME = 4;
	private static final int DEV_MSG_SCAN_OVER = 0;
	private static final int DEV_MSG_SENDAPDU_SUC = 5;
	/**
	 * Server values from http_getTemp2Tsk: the last 256 characters of temp become the pub_key sent
	 * with exec 24578, and temp and temp1 together with the device's encrypt_tsk are passed to
	 * LibServer.xlcardGetTsk to recover the TSK.
	 */
	private String temp;
	private String temp1;
	/**
	 * Sequence number returned by http_ServiceRadom and sent back unchanged in
	 * http_ecryptDevRadom.
	 */
	protected String req_consumerseq;
	protected String seqno;
	/**
	 * Set in http_Send2ServerRadom from the response flag, or "1" when the flag is absent; the
	 * 24576 reply branch takes the key-update path only when it equals "2".
	 */
	private String isAsycIdenty;
	/**
	 * Hex string of the 16-byte TSK decoded in the 24578 branch; every later
	 * LibServer.xlcardTskEncrypt/Decrypt call uses it, so card reads, PIN checks and writes need
	 * it set first.
	 */
	protected String tsk;
	private String dev_sn = "";
	/**
	 * Filled from device_sn in the 16385 reply and sent as DEV_SN or dev_sn in every
	 * device-specific request.
	 */
	protected String deviceSn; //设备编号
	/**
	 * Outcome of the 24583 key update, reported to the server by http_AyncKey_Notice as flag "1"
	 * for true and "2" for false.
	 */
	protected boolean isRefreshSuccess;
	/**
	 * Hex PIN set by setCardpin or the write methods; verify turns it into bytes, and
	 * write2GasCardpin puts it in front of the write payload. Reset to "" after a write reply.
	 */
	protected String cardpin;
	private Context ctx;
	/**
	 * Devices the Smit scan filter treats as already known; onScanFinished drops any device
	 * contained here.
	 */
	private ArrayList<BluetoothDevice> list;
	private OnSmitUtilListener listener;
	/**
	 * Hex of the last successfully decrypted card read; comp slices it by character index, so two
	 * characters stand for one byte.
	 */
	protected String data;
	/**
	 * Device chosen in getSmitTsk; dt() looks at its name, and stopSmitSdk disconnects only while
	 * it is non-null. Set back to null on HB connection failure and at each session teardown.
	 */
	private BluetoothDevice selectDevice;
	/**
	 * Set by setCardType; only "IC" makes the 8738 reply start a card read on its own.
	 */
	private String cardType = "IC";
	protected String icCardno;
	protected String leftql;
	protected boolean hasLeftGas;
	/**
	 * Voltage from the 16406 reply; the insert-check reply (24584) proceeds only when it is at
	 * least 3.67.
	 */
	protected double voltageDou;
	protected String buydate;
	protected String backupGasNum;
	protected String payamount;
	protected String totalGasNum;
	protected String buyTimes;
	protected String sel_serialno;
	/**
	 * Hex write payloads: write2GasCardpin appends gasinfo after the PIN and a fixed hex header,
	 * and for HL102 cards uses gasinfo1 on the alternate write.
	 */
	protected String gasinfo;
	private String gasinfo1;
	protected String userType1;
	protected String userType2;
	protected String u1;
	protected String u2;
	protected String u3;
	protected String u4;
	protected String u5;
	protected String u6;
	protected String u7;
	protected String u8;
	protected String u11;
	protected String tokenCode;
	protected String paytype;
	protected String out_trade_no;
	protected String branchid;
	protected String orderSubmitTime;

	/**
	 * Serves the device scan for both paths (the scan runnable calls its getDevList) and all
	 * connection and card work for devices where dt() returns 1.
	 */
	private HBAuthentication hbAuthentication;
	/**
	 * Background thread for the scan runnable; the previous one is quit before getDeviceList
	 * starts a new one.
	 */
	private HandlerThread mythread = null;
	private Handler scanHandle = null;
	/**
	 * Code passed to listener.onResponse by stopSmitSdk; it differs from every msgType this class
	 * forwards.
	 */
	public static final int STOP_SMIT_SDK = 12121;

	/**
	 * Local alias of the shared InitSDK Smit instance; teardown paths set both this and InitSDK's
	 * field to null, so initBluetooth must run again through getDeviceList before further exec
	 * calls.
	 */
	public Smit smit_2;
	private String token;
	private String pubkey;
	/**
	 * Written by the scan runnable on the scan thread and read by mhandle once SCAN_OVER arrives.
	 */
	protected BluetoothDevice[] device;
	private String appId;
	/**
	 * Encrypts each request body and decrypts each response cipher with token.
	 */
	private CustomInfoUtil cusUtil;

	/**
	 * Passed to verify as its isWrite argument: setCardpin passes readVerify (true) and the write
	 * methods pass writeVerify (false). The flag only changes which vertifyPwd overload the dt()
	 * == 1 path calls.
	 */
	private boolean readVerify = true;
	private boolean writeVerify = false;

	/**
	 * ctx must be an Activity, since it is cast for CustomInfoUtil. The HBAuthentication comes
	 * from HBAuthentication.ins with the same token, pubkey and appId used for HTTP signing.
	 */
	public GasCardInit(Context activity, String appId, String token, String pubkey) {
		this.ctx = activity;
		this.appId = appId;
		this.token = token;
		this.pubkey = pubkey;
		list = new ArrayList<BluetoothDevice>();
		cusUtil = new CustomInfoUtil((Activity) activity);
		hbAuthentication = HBAuthentication.ins(activity, token, pubkey, appId);
	}

	/**
	 * Set this before scanning or connecting; every result and error path calls listener directly.
	 */
	public void setOnSmitUtilListener(OnSmitUtilListener listener) {
		this.listener = listener;
	}


	/**
	 * Starts a device scan on a fresh background thread; the result arrives through mhandle as
	 * listener.onScanFinished or onFailed on the thread that built this object.
	 */
	public void getDeviceList(String key) {

		list.clear();
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// With a device still selected and the Smit SDK live, disconnect first so the new scan
		// starts from a released connection.
		if(selectDevice != null && smit_2!=null && dev_sn.equals("")){
			stopSmitSdk();
		}

		// Creates or restarts the shared Smit instance when no device is selected (or dev_sn is
		// empty); after a teardown has set smit_2 to null, this is what makes it usable again.
		if(selectDevice == null || dev_sn.equals("")) {
			initBluetooth();
		}

		// Quit the previous scan thread's looper so repeated calls do not leave threads running.
		if(mythread != null){
			mythread.quit();
		}
		mythread = new HandlerThread("scan");
		mythread.start();
		scanHandle = new Handler(mythread.getLooper());
		// The runnable scans off the calling thread and posts SCAN_OVER back to mhandle.
		scanHandle.post(runnable);

	}

	/**
	 * Description:连接设备，连接成功后获取TSK
	 */
	public void getSmitTsk(BluetoothDevice device) {
		// Selecting the device first matters because dt() reads its name to choose the SDK; isR
		// and isShiHZ are reset so the card detection that follows starts from the generic state.
		selectDevice = device;
		isR = false;
		isShiHZ = "YES";
		// Example: a device named "04…" gives 1 and connects through hbAuthentication.connectDev,
		// whose result comes to mhandle; any other name gives 0 and uses smit_2.connect, whose
		// success calls onDeviceConnected. smit_2 must already be set by getDeviceList.
		int deviceType = dt();
		switch (deviceType){
			case 0:
				smit_2.connect(selectDevice);
				break;
			case 1:
				hbAuthentication.connectDev(device, mhandle);
				break;
			default:
				break;
		}
	}


	/*** 获取设备类型
	 * @return
	 */
	public int dt() {
		// A name starting with "04" selects the HBAuthentication path (1); any other name, and no
		// selected device, selects Smit (0).
		if(selectDevice != null && selectDevice.getName().startsWith("04")){
			return 1;
		}else{
			return 0;
		}
	}


	/*** 设置卡类型
	 * @param cardType
	 */
	public void setCardType(String cardType) {
		this.cardType = cardType;
		// Any value other than "CPU" resets detection to "YES", so readGasCard(String) will probe
		// the card type again.
		if("CPU".equals(cardType)){
			this.isShiHZ = "CPU";
		}else {
			this.isShiHZ = "YES";
		}
		// The HB side receives the same state value.
		hbAuthentication.setCardType(isShiHZ);
	}


	/**
	 * JSONObject转换为Map
	 * @param jsonObject
	 * @return
	 */
	public Map<String, String> toMap(JSONObject jsonObject) {
		// Turns each top-level value into its toString form; JSON null and the literal string
		// "null" both become "". On JSONException the entries gathered so far are returned. Used
		// to build the map whose signature is checked once "sign" is removed.
		Map<String, String> result = new HashMap<String, String>();
		try{
			Iterator iterator = jsonObject.keys();
			String key = null;
			String value = null;

			while(iterator.hasNext()){
				key = (String) iterator.next().toString();
				value = jsonObject.get(key).toString();
				if(value == null || "null".equals(value)){
					value = "";
				}
				result.put(key, value);
			}
		}catch (JSONException e){
			e.printStackTrace();
		}
		return result;
	}


	/*** 初始化SMIT的蓝牙
	 *
	 */
	private void initBluetooth() {
		// The Smit instance lives in the InitSDK singleton and is created once, until a teardown
		// or unRegisted clears it; later calls reuse it.
		if(InitSDK.getInitSDK().smit == null){
			InitSDK.getInitSDK().smit = new Smit(ctx,"{\"protocol_type\":0,\"work_mode\":8,\"encrypt_type\":{\"type\":0,\"key\":\"null\"}," +
					"\"ip\":\"192.168.1.115\",\"port\":7700,\"tmsip\":\"192.168.1.115\",\"tmsport\":8800}");
		}
		smit_2 = InitSDK.getInitSDK().smit;
		// start and setOnSmitListener run on each call, so the listener points at this object's
		// onSmitListener even when the Smit was created elsewhere.
		smit_2.start();
		smit_2.setOnSmitListener(onSmitListener);
		list = new ArrayList<BluetoothDevice>();
	}

	/**
	 * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
	 * constructs this object; scan and HB connection results reach the listener on that thread.
	 */
	public Handler mhandle = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case DEV_MSG_SCAN_OVER:
					// Removes any scan still queued on the scan handler once results are in.
					scanHandle.removeCallbacks(runnable);
					if(device != null && device.length>0){
						ArrayList<BluetoothDevice> scanList = new ArrayList<>();
						// Copies the array into a list for the listener; an empty or null result
						// is reported as no device found.
						for(BluetoothDevice bluetoothDevice : device){
							scanList.add(bluetoothDevice);
						}
						listener.onScanFinished(scanList);
					}else{
						listener.onFailed("未搜索到设备");
					}
					break;

				case DEV_MANAGER_MSG_FAILED:
					listener.onFailed("蓝牙连接失败");
					// Clearing the selection makes dt() return 0 until a new device is chosen.
					selectDevice = null;
					break;
				// HB connection succeeded; device authentication continues inside
				// HBAuthentication, which reports to the same listener.
				case DEV_MANAGER_MSG_SUCESSS:
					try {
						hbAuthentication.devAuth(listener);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
			}
		}
	};


	/**
	 * Runs on the scan thread: the scan for both device types goes through
	 * hbAuthentication.getDevList, and completion is signalled to mhandle on its own thread.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			device = null;
			device = hbAuthentication.getDevList();
			mhandle.sendEmptyMessage(DEV_MSG_SCAN_OVER);
		}
	};

	/**
	 * Central dispatcher for the Smit path: each exec request's reply arrives here with its
	 * msgType, and most branches start the next exec or HTTP step. data must be a JSON string with
	 * a status field, where "00" means success.
	 */
	private Smit.OnSmitListener onSmitListener = new Smit.OnSmitListener() {

		@Override
		public void onResponse(int msgType, Object data) {
			try {
				// Any parse failure or exception inside a branch falls to the outer catch and is
				// reported as a generic device-response failure.
				JSONObject jsonObjectS = new JSONObject((String) data);
				Logger.d("jsonObjectS:" + jsonObjectS);
				String status = jsonObjectS.getString("status");
				// Replies with status "5A" are dropped without calling the listener.
				if (status.equals("5A")) {
					return;
				}
				JSONObject json = new JSONObject();
				if (msgType == 16385) {// 获取设备信息

					if (data != null) {
						if (status.equals("00")) {
							// The device serial starts the server side of the chain:
							// http_devBindInfo checks whether this device is bound.
							deviceSn = jsonObjectS.getString("device_sn");
							http_devBindInfo();
						} else {
							listener.onFailed("获取设备信息异常");
						}
					}
				} else if (msgType == 16399) { // 获取版本
					if (status.equals("00")) {
						JSONObject obj = new JSONObject();
						obj.put("firmware_ver",
								jsonObjectS.getString("firmware_ver"));
						obj.put("flag", "1");
						// Firmware version reply: request device info next (16385) and also hand
						// the version to the listener with flag "1".
						smit_2.exec(16385, null);
						listener.onResponse(16399, obj.toString());
					}
				} else if (msgType == 16401) { // 升级进度
					try {
						if (status.equals("00")) {

							int schedule = jsonObjectS.getInt("schedule");
							// Progress 100 stops the polling timer started by update().
							if (schedule == 100) {
								timer.cancel();
							}
							JSONObject obj = new JSONObject();
							obj.put("schedule", schedule);
							listener.onResponse(16401, obj);
						} else {
							listener.onFailed("固件升级失败!");
						}
					} catch (Exception e) {
						try {
							e.printStackTrace();
						} catch (Exception e1) {
							e1.getMessage();
						}
					}
				} else if (msgType == 16406) { // 读取电量后请求TSK
					try {
						JSONObject voltageJson = new JSONObject((String) data);
						// Stored for the insert check in the 24584 branch.
						voltageDou = voltageJson.getDouble("voltage");
						JSONObject parms = new JSONObject();
						// pub_key is the last 256 characters of temp from http_getTemp2Tsk. If
						// temp is shorter, substring throws and TSK retrieval fails.
						parms.put("pub_key", temp.substring(temp.length() - 256));
						// Requests the encrypted TSK with the server-provided key; the reply is
						// handled in the 24578 branch.
						smit_2.exec(24578, parms.toString());
					} catch (Exception e) {
						try {
							e.printStackTrace();
						} catch (Exception e1) {
							e1.getMessage();
						}
						listener.onFailed("获取TSK失败");
					}
				} else if (msgType == 8738) { // 设置卡类型
					if (status.equals("00")) {
						// isShiHZ decides what follows a successful type set: "HL102" issues the
						// encrypted read again as its second read, "CPU" (set by powerOn or
						// setCardType) continues to 8740, and other values report 24578 with
						// status "0" to the listener.
						if(isShiHZ.equals("HL102")) {
							// Same encrypted read command as readGasCard(): the 4-byte result code
							// in front of the ciphertext is stripped before sending.
							byte[] data1 = TypeConvert.hexStringToBytes("310004");
							byte[] TskByes = LibServer.xlcardTskEncrypt(tsk, data1);
							byte[] codeBytes = new byte[4];
							byte[] response = new byte[TskByes.length - 4];
							System.arraycopy(TskByes, 0, codeBytes, 0, 4);
							System.arraycopy(TskByes, 4, response, 0, TskByes.length - 4);
							String dataHex = TypeConvert.bytesToHexString(response);
							Logger.d("dataHex:" + dataHex);
							JSONObject json1 = new JSONObject();
							json1.put("data", dataHex);
							Logger.d("MSG_TYPE_EX_IC_SET_TYPE==success");
							smit_2.exec(24579, json1.toString());
						}else if(isShiHZ.equals("CPU")){
							JSONObject json1 = new JSONObject();
							json1.put("card_type", 0);
							smit_2.exec(8740, json1.toString());
						}else {
							JSONObject parms = new JSONObject();
							parms.put("status", "0");
							listener.onResponse(24578, parms);
							// Only IC cards start reading automatically; other card types wait for
							// the caller.
							if("IC".equals(cardType)){
								readGasCard();
							}

						}

					}else {
						listener.onFailed("设置卡类型失败!");
					}
				} else if (msgType == 8739) { // 读取卡类型
					if (status.equals("00")) {
						JSONObject json1 = new JSONObject();
						json1.put("card_type", 16);
						// After the type read, the type is set with card_type 16; the reply
						// returns to the 8738 branch and is handled by the current isShiHZ.
						smit_2.exec(8738, json1.toString());
					} else {
						listener.onFailed("读取卡类型失败");
					}
				}else if(msgType == 8740){
					// 8740, 8741 and 8742 replies are passed to the listener unchanged; they
					// answer powerOn (via the 8738 CPU branch), powerOff and sendCpuCardOrder.
					listener.onResponse(8740, jsonObjectS);
				}else if(msgType == 8741){
					listener.onResponse(8741, jsonObjectS);
				}else if(msgType == 8742){
					listener.onResponse(8742, jsonObjectS);
				}else if (msgType == 24576) { // 外部认证
					if (status.equals("00")) {
						// "2" inserts a key update (http_AsyncKey, then 24583 and the notice)
						// before http_getTemp2Tsk; any other value goes to the TSK step directly.
						if (isAsycIdenty.equals("2")) {
							http_AsyncKey();
						} else {
							http_getTemp2Tsk();
						}
					} else {
						listener.onFailed("外部认证失败");
					}
				}else if (msgType == 24577) { // 设备加密随机数
					if (data != null) {
						if (status.equals("00")) {
							// The device's encryption of the server random goes back to the server
							// for checking.
							String encryptData = jsonObjectS.getString("encrypt_data");
							http_ecryptDevRadom(encryptData);
						} else {
							listener.onFailed("设备加密随机数异常");
						}
					}
				} else if (msgType == 24578) {// 返回TSK
					if (data != null) {
						if (status.equals("00")) {
							String encryptTsk = jsonObjectS.getString("encrypt_tsk");
							// LibServer returns a 4-byte result code followed by the TSK, and only
							// code 0 is accepted. Example: 20 bytes come back; bytes 0–3 form the
							// code and bytes 4–19 are stored in tsk as hex.
							byte[] TskByes = LibServer.xlcardGetTsk(temp, temp1, encryptTsk);
							byte[] codeBytes = new byte[4];
							byte[] response = new byte[16];
							System.arraycopy(TskByes, 0, codeBytes, 0, 4);
							System.arraycopy(TskByes, 4, response, 0, 16);
							int code = (int) TypeConvert.bytesToLong(codeBytes);
							if (code == 0) {
								tsk = TypeConvert.bytesToHexString(response);
								// With the TSK set, ask whether a card is inserted (24584).
								smit_2.exec(24584, null);

							} else {
								listener.onFailed("获取TSK失败");
							}

						} else {
							listener.onFailed("获取TSK失败");
						}
					}
				}else if (msgType == 24579) { //读卡返回
					String dataStr = null;
					if (data != null) {
						if (status.equals("00")) {
							dataStr = jsonObjectS.getString("data");
						} else {
							listener.onFailed("读卡失败");
						}
					}
					// Hands the encrypted card data to readGasCard(String), which decrypts it with
					// tsk and classifies the card.
					readGasCard(dataStr);
				}else if(msgType == 24580){ // 写卡返回
					if(data != null){
						if(status.equals("00")){
							JSONObject json1 = new JSONObject();
							json1.put("status", "00");
							listener.onResponse(24580, json1);
						}else {
							listener.onFailed("写卡失败");
						}
						// Every write reply, success or not, ends the session: the device is
						// disconnected, the shared Smit is stopped and cleared, and the card
						// fields are reset, so a new getDeviceList and connection are needed
						// before the next card operation.
						if(selectDevice != null){
							stopSmitSdk();
						}
						smit_2.stop();
						smit_2 = null;
						InitSDK.getInitSDK().smit = smit_2;
						selectDevice = null;
						icCardno = null;
						u1 = null;
						u2 = null;
						u3 = null;
						u4 = null;
						u5 = null;
						cardpin = "";
						leftql = null;
						hasLeftGas = false;
					}
				}else if(msgType == 24581){ // 校验密码
					if (data != null) {
						if (status.equals("00")){
							// After a good PIN check, isR picks the next step: true means the
							// first HL102 read has been done and the full read follows; false
							// means a write is pending.
							if(isR){
								readGasCard();
							}else {
								write2GasCardpin();
							}
						}else {
							listener.onFailed("校验密码失败");
						}
					}
				}else if (msgType == 24582) { // 获取设备随机数
					if (status.equals("00")) {
						// Replaces the server's number in random with the device's;
						// http_Send2ServerRadom sends it, and http_AsyncKey may send it again.
						random = jsonObjectS.getString("random");
						http_Send2ServerRadom();
					} else {
						listener.onFailed("获取随机数失败");
					}
				}else if (msgType == 24583) {//秘钥更新
					if (data != null) {
						// The notice is sent whether or not the update succeeded, carrying the
						// outcome as its flag.
						isRefreshSuccess = status.equals("00");
						if (!status.equals("00")) {
							isRefreshSuccess = false;
							listener.onFailed("秘钥更新失败");
						}
						http_AyncKey_Notice();
					}
				}else if(msgType == 24584){// 插卡校验
					if (status.equals("00")){
						if(jsonObjectS.getInt("inserted") == 1){
							// A card must be inserted and the voltage read in the 16406 step must
							// be at least 3.67; e.g. 3.70 goes on to read the card type (8739),
							// 3.60 reports low power.
							if(voltageDou >= 3.67){
								smit_2.exec(8739, null);
							}else {
								listener.onFailed("电量不足");
							}
						}else {
							listener.onFailed("未插卡");
						}
					}else {
						listener.onFailed("未插卡");
					}
				}
			} catch (Exception e) {
				e.getMessage();
				listener.onFailed("设备响应异常");
			}

		}


		@Override
		public void onFoundDevice(List<BluetoothDevice> devices, BluetoothDevice currDev) {
		}

		@Override
		public void onError(int msgType, String msg) {
		}

		@Override
		public void onScanFinished(List<BluetoothDevice> devices) {
			//去除名字为null、已在列表中或名字不是12位数字的设备
			List<BluetoothDevice> deviceList = new ArrayList<BluetoothDevice>();
			// Works on a copy so devices can be removed while the original list is iterated.
			deviceList.clear();
			deviceList.addAll(devices);
			for(BluetoothDevice device : devices){
				Logger.d(device.getName());
				if(device.getName() == null){
					deviceList.remove(device);
				}else {
					if(!list.contains(device)){
						// Example: "123456789012" passes; an 11-digit name or one containing a
						// letter is removed.
						if(!NumberConversion.match("^\\d{12}$", device.getName())){
							deviceList.remove(device);
						}
					}else {
						deviceList.remove(device);
					}
				}
			}
			// Reports the filtered Smit scan result through the same listener callback the HB scan
			// uses.
			listener.onScanFinished(deviceList);
		}

		// A Smit connection starts the whole authentication chain through getTSK.
		@Override
		public void onDeviceConnected(BluetoothDevice dev) {
			// 设备已连接
			getTSK();
		}

		@Override
		public void onDeviceDisconnect(BluetoothDevice dev) {
		}

	};

	/**
	 * Starts the Smit chain by requesting the firmware version (16399); its reply branch then
	 * requests device info.
	 */
	public void getTSK() {
		smit_2.exec(16399, null);

	}


	/**
	 * Asks the server for the binding of deviceSn. On a verified reply, CUST_TYPE "3", "0" or "4"
	 * goes straight to http_ServiceRadom; any other value binds the device first with
	 * http_BindDev.
	 */
	private void http_devBindInfo() throws JSONException {
		String paramName[] = new String[]{
				"responseFormat", "channel","logRecordFlag","currentBusinessCode", "DEV_SN", "TRAN_TYPE"
		};
		String param[] = new String[]{
				"JSON", "1301", "1", "MB020543", deviceSn, "1"
		};
		String url = MyApp.getInstance().BINDINFOQUREY;
		startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {
			private String jsonArray;
			@Override
			public void OnFinished(String jsonstr) {
				try {
					Logger.d(jsonstr);
					JSONObject jsonObj = new JSONObject(jsonstr);
					// Responses here follow one pattern: decrypt the cipher field with token,
					// require ec "0" (otherwise em is shown as the error), then verify sign over
					// the remaining fields with pubkey.
					jsonArray = cusUtil.decrypt(token, jsonObj.getString("cipher"));
					JSONObject json = new JSONObject(jsonArray);
					Logger.d(json.toString());
					String status = json.getString("ec");
					if (status.equals("0")) {
						String sign = json.getString("sign");
						json.remove("sign");
						HashMap<String,String> mp=new HashMap<>();
						// sign must be removed before toMap so it is not part of the fields whose
						// signature is checked.
						mp = (HashMap<String,String>)toMap(json);
						boolean isRight = MapSortToString.getIns().checkSign(mp, sign, pubkey, url);
						if (isRight) {
							String custType = json.getString("CUST_TYPE");
							Logger.d("custype====" + custType);
							if (custType.equals("3") || custType.equals("0") || custType.equals("4")) {
								http_ServiceRadom();
							} else {
								http_BindDev();
							}
						} else {
							listener.onFailed("返回报文验签失败");
						}
					} else {
						listener.onFailed(json.getString("em"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("设备绑定请求异常");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("设备绑定请求异常");
				}
			}

			@Override
			public void OnFailed(String errorcode) {
				listener.onFailed("设备绑定请求异常");
			}
		});
	}



	/**
	 * Binds deviceSn to MyApp.CUSID; success continues to the random-number step.
	 */
	private void http_BindDev() throws JSONException {
		String paramName[] = new String[]{
				"responseFormat", "channel","logRecordFlag", "currentBusinessCode", "DEV_SN", "TRAN_TYPE", "CUST_NO",
		};
		String param[] = new String[]{
				"JSON", "1301", "1", "MB020540", deviceSn, "1", MyApp.CUSID
		};
		String url = MyApp.getInstance().BINDDEV;
		startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {
			private String jsonArray;
			@Override
			public void OnFinished(String jsonstr) {
				try {
					Logger.d(jsonstr);
					JSONObject jsonObj = new JSONObject(jsonstr);
					jsonArray = cusUtil.decrypt(token, jsonObj.getString("cipher"));
					JSONObject json = new JSONObject(jsonArray);
					String status = json.getString("ec");
					if (status.equals("0")) {
						//设备绑定成功
							http_ServiceRadom();
					} else {
						listener.onFailed(json.getString("em"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("设备绑定请求异常");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("设备绑定请求异常");
				}
			}

			@Override
			public void OnFailed(String errorcode) {
				listener.onFailed("设备绑定请求异常");
			}
		});
	}


	/**
	 * Gets a random number and req_consumerseq from the server and asks the device to encrypt that
	 * number (24577); the 24577 reply goes back through http_ecryptDevRadom.
	 */
	private void http_ServiceRadom() throws JSONException {
		String paramName[] = new String[]{
				"responseFormat", "channel","logRecordFlag","currentBusinessCode"
		};
		String param[] = new String[]{
				"JSON", "1301", "1", "MB020539"
		};
		String url = MyApp.getInstance().GETRANDOM;
		startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {
			private String jsonArray;
			@Override
			public void OnFinished(String jsonstr) {
				try {
					Logger.d(jsonstr);
					JSONObject jsonObj = new JSONObject(jsonstr);
					jsonArray = cusUtil.decrypt(token, jsonObj.getString("cipher"));
					JSONObject json = new JSONObject(jsonArray);
					String status = json.getString("ec");
					if (status.equals("0")) {

						//服务端获取随机串返回成功
						String sign = json.getString("sign");
						json.remove("sign");
						HashMap<String,String> mp=new HashMap<>();
						mp = (HashMap<String,String>)toMap(json);
						boolean isRight = MapSortToString.getIns().checkSign(mp, sign, pubkey, url);
						if (isRight) {
							req_consumerseq = json.getString("req_consumerseq");
							random = json.getString("random_num");
							JSONObject parms = new JSONObject();
							parms.put("random", random);
							smit_2.exec(24577, parms.toString());
						}else {
							listener.onFailed("返回报文验签失败");
						}
					}else {
							listener.onFailed(json.getString("em"));

					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("服务器请求随机数异常");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("服务器请求随机数异常");
				}
			}

			@Override
			public void OnFailed(String errorcode) {
				listener.onFailed("服务器请求随机数异常");
			}
		});
	}



	/**
	 * Sends the device's encryption of the server random with deviceSn and req_consumerseq. A
	 * verified success asks the device for a random number (24582, num 8); a non-zero ec ends the
	 * session and tears down the Smit connection.
	 */
	private void http_ecryptDevRadom(String encry) throws JSONException {
		String paramName[] = new String[]{
				"responseFormat", "channel","logRecordFlag", "currentBusinessCode", "dev_sn", "encrypt", "req_consumerseq"
		};
		String param[] = new String[]{
				"JSON", "1301", "1", "MB020540", deviceSn, encry, req_consumerseq
		};
		String url = MyApp.getInstance().DEVICEIDENTY;
		startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {

			@Override
			public void OnFinished(String jsonstr) {
				try {
					Logger.d(jsonstr);
					JSONObject jsonObj = new JSONObject(jsonstr);
					String str = cusUtil.decrypt(token, jsonObj.getString("cipher"));
					JSONObject json = new JSONObject(str);
					String status = json.getString("ec");
					if (status.equals("0")) {
						String sign = json.getString("sign");
						json.remove("sign");
						HashMap<String,String> mp=new HashMap<>();
						mp = (HashMap<String,String>)toMap(json);
						boolean isRight = MapSortToString.getIns().checkSign(mp, sign, pubkey, url);
						if (isRight) {
							JSONObject parms = new JSONObject();
							parms.put("num", 8);
							smit_2.exec(24582, parms.toString());
						}else {
							listener.onFailed("返回报文验签失败");
						}
					} else {
						listener.onFailed(json.getString("em"));
						if(selectDevice != null){
							stopSmitSdk();
						}
						smit_2.stop();
						smit_2 = null;
						InitSDK.getInitSDK().smit = smit_2;
						selectDevice = null;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("网络请求失败");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("网络请求失败");
				}
			}

			@Override
			public void OnFailed(String errorcode) {
				listener.onFailed("网络请求失败");
			}
		});
	}

	/**
	 * Sends the device random; the server returns it encrypted, and that goes to the device as
	 * external authentication (24576). The optional flag decides whether a key update follows.
	 */
	private void http_Send2ServerRadom() throws JSONException {
		String paramName[] = new String[]{
				"responseFormat", "channel","logRecordFlag","currentBusinessCode", "dev_sn", "random_num"
		};
		String param[] = new String[]{
				"JSON", "1301", "1", "MB020542", deviceSn, random
		};
		String url = MyApp.getInstance().SERVICEIDENTY;
		startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {
			@Override
			public void OnFinished(String jsonstr) {
				try {
					Logger.d(jsonstr);
					JSONObject jsonObj = new JSONObject(jsonstr);
					String str = cusUtil.decrypt(token, jsonObj.getString("cipher"));
					JSONObject json = new JSONObject(str);
					String status = json.getString("ec");
					if (status.equals("0")) {
						//随机串返回成功
						String sign = json.getString("sign");
						json.remove("sign");
						HashMap<String,String> mp=new HashMap<>();
						mp = (HashMap<String,String>)toMap(json);
						boolean isRight = MapSortToString.getIns().checkSign(mp, sign, pubkey, url);
						if (isRight) {
							if(json.has("flag")){
								isAsycIdenty = json.getString("flag");
							}else {
								isAsycIdenty = "1";
							}
							JSONObject parms = new JSONObject();
							parms.put("encrypt_data", json.getString("encrypt"));
							smit_2.exec(24576, parms.toString());
						}else {
							listener.onFailed("返回报文验签失败");
						}
					} else {
						String em = json.getString("em");
						listener.onFailed(em);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("服务加密设备随机数请求异常");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("服务加密设备随机数请求异常");
				}
			}

			@Override
			public void OnFailed(String errorcode) {
				listener.onFailed("服务加密设备随机数请求异常");
			}
		});
	}

	/**
	 * Fetches temp and temp1, then reads the device voltage (16406); the 16406 branch uses temp to
	 * request the TSK, so both fields must stay unchanged until the 24578 reply is decoded.
	 */
	private void http_getTemp2Tsk() throws JSONException {
		String paramName[] = new String[]{
				"responseFormat", "channel","logRecordFlag","currentBusinessCode"
		};
		String param[] = new String[]{
				"JSON", "1301", "1", "MB020549"
		};
		String url = MyApp.getInstance().RSASECURITY;
		startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {
			@Override
			public void OnFinished(String jsonstr) {
				try {
					Logger.d(jsonstr);
					JSONObject jsonObj = new JSONObject(jsonstr);
					String str = cusUtil.decrypt(token, jsonObj.getString("cipher"));
					JSONObject json = new JSONObject(str);
					String status = json.getString("ec");
					if (status.equals("0")) {
						String sign = json.getString("sign");
						json.remove("sign");
						HashMap<String,String> mp=new HashMap<>();
						mp = (HashMap<String,String>)toMap(json);
						boolean isRight = MapSortToString.getIns().checkSign(mp, sign, pubkey, url);
						if (isRight) {
							temp = json.getString("temp");
							temp1 = json.getString("temp1");
							smit_2.exec(16406, null);
						}else {
							listener.onFailed("返回报文验签失败");
						}
					}else {
						listener.onFailed(json.getString("em"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("网络请求失败");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("网络请求失败");
				}
			}

			@Override
			public void OnFailed(String errorcode) {
				listener.onFailed("网络请求失败");
			}
		});

	}

	/**
	 * Requests a new encrypted key and MAC for deviceSn and the device random, with type "1", and
	 * loads them into the device (24583).
	 */
	private void http_AsyncKey() throws JSONException {
		String paramName[] = new String[]{
				"responseFormat", "channel","logRecordFlag", "currentBusinessCode", "dev_sn", "random_num", "type"
		};
		String param[] = new String[]{
				"JSON", "1301", "1", "MB020541", deviceSn, random, "1"
		};
		String url = MyApp.getInstance().SYNCIDENTYENCRYKEY;
		startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {
			@Override
			public void OnFinished(String jsonstr) {
				try {
					Logger.d(jsonstr);
					JSONObject jsonObj = new JSONObject(jsonstr);
					String str = cusUtil.decrypt(token, jsonObj.getString("cipher"));
					JSONObject json = new JSONObject(str);
					String status = json.getString("ec");
					if (status.equals("0")) {
						String sign = json.getString("sign");
						json.remove("sign");
						HashMap<String,String> mp=new HashMap<>();
						mp = (HashMap<String,String>)toMap(json);
						boolean isRight = MapSortToString.getIns().checkSign(mp, sign, pubkey, url);
						if (isRight) {
							String encrypt = json.getString("encrypt");
							String mac = json.getString("mac");
							JSONObject parms = new JSONObject();
							parms.put("key", encrypt);
							parms.put("mac", mac);
							smit_2.exec(24583, parms.toString());
						}else {
							listener.onFailed("返回报文验签失败");
						}
					}else {
						listener.onFailed(json.getString("em"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("网络请求失败");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("网络请求失败");
				}
			}

			@Override
			public void OnFailed(String errorcode) {
				listener.onFailed("网络请求失败");
			}
		});
	}

	/**
	 * Reports the key update outcome; a verified status "1" continues to http_getTemp2Tsk, and any
	 * other status ends the session the same way a write reply does.
	 */
	private void http_AyncKey_Notice() throws JSONException {
		String paramName[] = new String[]{
				"responseFormat", "channel","logRecordFlag", "currentBusinessCode", "dev_sn", "flag"
		};
		String param[] = new String[]{
				"JSON", "1301", "1", "MB020544", deviceSn, isRefreshSuccess?"1":"2"
		};
		String url = MyApp.getInstance().SYNCENCRYKEYNOTICE;
		startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {
			@Override
			public void OnFinished(String jsonstr) {
				try {
					Logger.d(jsonstr);
					JSONObject jsonObj = new JSONObject(jsonstr);
					String str = cusUtil.decrypt(token, jsonObj.getString("cipher"));
					JSONObject json = new JSONObject(str);
					String status = json.getString("ec");
					if (status.equals("0")) {
						String sign = json.getString("sign");
						json.remove("sign");
						HashMap<String,String> mp=new HashMap<>();
						mp = (HashMap<String,String>)toMap(json);
						boolean isRight = MapSortToString.getIns().checkSign(mp, sign, pubkey, url);
						if (isRight) {
							if(json.getString("status").equals("1")){
								http_getTemp2Tsk();
							}else {
								listener.onFailed("秘钥更新失败");
								if(selectDevice != null){
									stopSmitSdk();
								}
								smit_2.stop();
								smit_2 = null;
								InitSDK.getInitSDK().smit = smit_2;
								selectDevice = null;
							}
						}else {
							listener.onFailed("返回报文验签失败");
						}
					}else {
						listener.onFailed(json.getString("em"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("网络请求失败");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("网络请求失败");
				}
			}

			@Override
			public void OnFailed(String errorcode) {
				listener.onFailed("网络请求失败");
			}
		});
	}


	/**
	 * Card-state string driving several branches: "YES" means the type is still to be detected,
	 * "CPU" is set by powerOn or setCardType, and readGasCard(String) moves it to "HL442", "QF442"
	 * or "HL102". It is also passed to hbAuthentication.setCardType.
	 */
	private String isShiHZ = "YES";
	/**
	 * On the Smit path, sets card type 0 with isShiHZ "CPU"; the 8738 reply then sends 8740, whose
	 * reply is forwarded. On the HB path, success (status "00") is reported at once as 8740 with
	 * no device call.
	 */
	public void powerOn() throws JSONException{
		int deviceType = dt();
		switch (deviceType){
			case 0:
				JSONObject json = new JSONObject();
				json.put("card_type", 0);
				// Setting "CPU" before the call makes the 8738 reply branch continue to 8740.
				isShiHZ = "CPU";
				smit_2.exec(8738, json.toString());
				break;
			case 1:
				JSONObject json1 = new JSONObject();
				json1.put("status", "00");
				listener.onResponse(8740, json1);
				break;
			default:
				break;
		}
	}

	/**
	 * The Smit path sends 8741 and forwards its reply; the HB path reports 8741 success directly.
	 */
	public void powerOff() throws JSONException{
		int deviceType = dt();
		switch (deviceType){
			case 0:
				JSONObject json =  new JSONObject();
				json.put("card_type", 0);
				smit_2.exec(8741, json.toString());
				break;
			case 1:
				JSONObject json1 = new JSONObject();
				json1.put("status", "00");
				listener.onResponse(8741, json1);
				break;
			default:
				break;
		}
	}
	/**
	 * Sends one hex command to a CPU card. Smit answers asynchronously as 8742; the HB path sends
	 * with mTSKKey and reports the response under 8742 with status "00" in the same call.
	 */
	public void sendCpuCardOrder(String hexData) throws JSONException{
		int deviceType = dt();
		switch (deviceType){
			case 0:
				JSONObject json = new JSONObject();
				json.put("data", hexData);
				json.put("card_type", 0);
				smit_2.exec(8742, json.toString());
				break;
			case 1:
				// A new HBGasCard is created for each command and stored on hbAuthentication,
				// replacing the instance verify uses.
				hbAuthentication.gasCard = new HBGasCard();
				String respDate = hbAuthentication.gasCard.sendApduTouchCpuCard(hexData, true, hbAuthentication.mTSKKey);
				JSONObject json1 = new JSONObject();
				json1.put("data", respDate);
				json1.put("status", "00");
				listener.onResponse(8742, json1);
				break;
			default:
				break;
		}

	}


	public void http_SHZGasRecharge(){
        String paramName[] = new String[]{
                "responseFormat", "channel","logRecordFlag","currentBusinessCode", "ickh","yhbh","bcyxzdgql","iprc",
                "gqfs","cicn","acctno","ACCT_TYPE","icc","tokenCode","cstno", "jldbh","yyqybm", "ICcardType", "qydm", "jldxh",
                "jlddz","jldmc","yhlxdm","yhmc","yhdz","branch_id","dev_sn","isBizDevice","checkcode","out_trade_no"
        };
        String param[] = new String[]{
                "JSON", "1301", "0", "MB251401"
        };
        String url = MyApp.getInstance().UCMB_GASCARDRECHARGE;
        try {
            startHttp(paramName, param, url, new HttpUtils.OnLoadDownListener() {
                @Override
                public void OnFinished(String jsonstr) {

                }

                @Override
                public void OnFailed(String errorcode) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



	/**
	 * Builds one signed, encrypted request: each name/value pair goes into a map (signed with
	 * pubkey) and a JSON body; body plus sign is encrypted with token and sent as cipher, with
	 * appid and the device UUID as d. param must have at least as many entries as paramName, since
	 * it is indexed by paramName's length.
	 */
	private void startHttp(String[] paramName, String[] param, String url, HttpUtils.OnLoadDownListener listener)
			throws JSONException {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		JSONObject json = new JSONObject();
		HashMap<String,String> mp=new HashMap<>();
		for (int i = 0; i < paramName.length; i++) {
			mp.put(paramName[i], param[i]);
			json.put(paramName[i], param[i]);
		}
		String sign = MapSortToString.getIns().sortMap2Sign(mp, pubkey);
		json.put("sign", sign);
		String req_data = cusUtil.encrypt(token, json.toString());
		params.add(new BasicNameValuePair("cipher", req_data));
		params.add(new BasicNameValuePair("appid", appId));
		params.add(new BasicNameValuePair("d", AppUtils.getDeviceUUID(ctx).toString()));
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.setHttp(ctx, url, params, "正在校验......", false);
		httpUtils.setOnLoadDownListener(listener);
	}


	public static int CPU_INFO_CARD_NO = 1; // 获取读卡器和卡的信息
	public static int CPU_INFO_SET_FILE = 2; // 设置文件的商户信息
	public static int CPU_INFO_CARD_RANDOM_NO = 3; // 获取随机数信息
	public static int CPU_INFO_CARD_USER_FILE = 4; // 获取用户文件信息
	public static int CPU_INFO_CARD_ANTI_WRITE_FILE = 5; // 获取防拔插文件信息
	public static int CPU_INFO_CARD_PURSE_FILE = 6; // 获取钱包文件信息


	public void sendErr2H5(String errorType){
		try {
			JSONObject jsonObjectFinal = new JSONObject();
			jsonObjectFinal.put("errorType", errorType);
			if(errorType.equals("404")){
				jsonObjectFinal.put("dev_sn",deviceSn);
			}
			JSONObject jobj = new JSONObject();
			jobj.put("content", jsonObjectFinal.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds the server's random after http_ServiceRadom, then the device's random after the 24582
	 * reply; the latter is what http_Send2ServerRadom and http_AsyncKey send.
	 */
	protected String random;


	/**
	 * Verifies the PIN for reading; on the Smit path a successful check with isR true triggers the
	 * second HL102 read through readGasCard().
	 */
	public void setCardpin(String cardpin) { //密码校验
		this.cardpin = cardpin;
		verify(IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102, readVerify);
	}



	/**
	 * Alternates between 1 and 2 for HL102 writes: 1 writes gasinfo, 2 writes gasinfo1.
	 */
	private int writeNum;
	/**
	 * Stores the PIN and both payloads, clears isR so the PIN check leads to a write, and restarts
	 * the alternation at gasinfo.
	 */
	public void writeHL102CardInfo(String cardpin, String gasinfo, String gasinfo1) {
		this.cardpin= cardpin;
		this.gasinfo = gasinfo;
		this.gasinfo1 = gasinfo1;
		isR = false;
		writeNum = 1;
		verify(IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102, writeVerify);
	}

	/**
	 * Same as the HL102 write but with one payload; write2GasCardpin uses the non-HL102 layout
	 * unless isShiHZ is "HL102".
	 */
	public void write442CardInfo(String cardpin, String gasinfo) {
		this.cardpin= cardpin;
		this.gasinfo = gasinfo;
		isR = false;
		verify(IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard442, writeVerify);
	}


	/**
	 * Smit path: encrypts the PIN bytes with tsk and sends them as a PIN check (24581), whose
	 * reply picks read or write by isR. HB path: calls vertifyPwd on hbAuthentication.gasCard;
	 * isWrite true uses the listener-based overload with "HL102", false the overload taking
	 * gasinfo and gasinfo1.
	 */
	private void verify(IUkeyInterface_Wulumuqi.LogicEnCardType cardType, boolean isWrite){
		int deviceType = dt();
		switch (deviceType){
			case 0:
				byte[] cardpinBytes = TypeConvert.hexStringToBytes(cardpin);
				byte[] TskByes = LibServer.xlcardTskEncrypt(tsk, cardpinBytes);
				byte[] codeBytes = new byte[4];
				// The first 4 bytes of LibServer's output are a result code; only the rest is
				// sent. Example: 12 bytes back leaves 8 bytes of payload.
				byte[] response = new byte[TskByes.length-4];
				System.arraycopy(TskByes, 0, codeBytes, 0, 4);
				System.arraycopy(TskByes, 4, response, 0, TskByes.length - 4);
				String data = TypeConvert.bytesToHexString(response);
				try {
					JSONObject json = new JSONObject();
					json.put("data", data);
					smit_2.exec(24581, json.toString());
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
			case 1:
				if(isWrite){
					hbAuthentication.gasCard.vertifyPwd(cardType, HBAuthentication.hb, cardpin, listener, hbAuthentication.mTSKKey, "HL102", isWrite, isWrite, "");
				}else {
					hbAuthentication.gasCard.vertifyPwd(cardType, gasinfo, gasinfo1, cardpin);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Sends the fixed encrypted read command (24579); the reply is decoded in readGasCard(String).
	 * Requires tsk.
	 */
	protected void readGasCard() throws JSONException {
		byte[] data = TypeConvert.hexStringToBytes("310004");
		byte[] TskByes = LibServer.xlcardTskEncrypt(tsk, data);
		byte[] codeBytes = new byte[4];
		byte[] response = new byte[TskByes.length-4];
		System.arraycopy(TskByes, 0, codeBytes, 0, 4);
		System.arraycopy(TskByes, 4, response, 0, TskByes.length - 4);
		String dataHex = TypeConvert.bytesToHexString(response);
		JSONObject json = new JSONObject();
		json.put("data", dataHex);
		smit_2.exec(24579, json.toString());
	}


	/**
	 * Tracks HL102 progress: false before the password segment is read, true after it until the
	 * full read is reported. getSmitTsk and the write methods reset it to false.
	 */
	private boolean isR = false;
	/**
	 * Decrypts dataStr with tsk; the first 4 bytes are a result code and only 0 continues.
	 * Decrypted hex longer than 16 characters is classified by isShiHZ; shorter hex is either a
	 * PIN-state failure or leads to another read request.
	 */
	private void readGasCard(String dataStr) throws JSONException {
		JSONObject jobj = new JSONObject();
		Logger.d("readGasCard");
		byte[] TskByes = TypeConvert.hexStringToBytes(dataStr);
		byte[] responseT = LibServer.xlcardTskDecrypt(tsk, TskByes);
		byte[] codeBytesT = new byte[4];
		byte[] response1 = new byte[responseT.length-4];
		System.arraycopy(responseT, 0, codeBytesT, 0, 4);
		System.arraycopy(responseT, 4, response1, 0, responseT.length - 4);
		int codeT = (int) TypeConvert.bytesToLong(codeBytesT);
		Logger.d("code=="+codeT);
		if(codeT == 0){
			String dataDecrypted = TypeConvert.bytesToHexString(response1);
			// Saved for comp, which inspects fixed positions of this string.
			data = dataDecrypted;
			Logger.d("dataDecryptedBytes=="+response1.toString());
			Logger.d("dataDecrypted=="+dataDecrypted);
			if(dataDecrypted.length() > 16){
				Logger.d("isShiHZ=="+isShiHZ);
				if(isShiHZ == null){
					return;
				}
				if(isShiHZ.equals("YES")){
					// Detection from the generic state by byte values at fixed offsets via comp:
					// one pattern sets HL442, another QF442, and each reports the first 512
					// characters under 24579, so both need at least that much data. Anything else
					// is treated as HL102 and the type is set to 17, whose 8738 reply issues a
					// second read.
					JSONObject jobj1 = new JSONObject();
					if(comp(28, 30, "32", 0) && comp(60, 62, "5", 0)) {
						//燃气卡类型
						isShiHZ = "HL442";
						String ickh1=dataDecrypted.substring(0, 512);
						jobj1.put("ICcardType", "HL442");
						jobj1.put("icc",dataDecrypted.substring(0, 512));
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("content", jobj1.toString());
						listener.onResponse(24579, jobj1);
						Logger.d("HL442=="+ ickh1);
					}else if((comp(32, 34, "255", 1)
							&& comp(34, 36, "255", 1)
							&& comp(36, 38, "255", 1)
							&& comp(38, 40, "255", 1)
							&& comp(40, 42, "255", 1)
							&& comp(40, 42, "49", 0)) ||comp(40, 42, "254", 0)){
						isShiHZ = "QF442";
						jobj1.put("ICcardType", "QF442");
						jobj1.put("icc",dataDecrypted.substring(0, 512));
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("content", jobj1.toString());
						Logger.d("QF442=="+ dataDecrypted.substring(0, 512));
						listener.onResponse(24579, jobj1);
					}else {
						isShiHZ="HL102";
						Logger.d("HL102==MSG_TYPE_EX_IC_SET_TYPE");
						jobj.put("card_type", 17);
						smit_2.exec(8738, jobj.toString());
					}


				// 第二次读卡
				}else if(isShiHZ.equals("HL102")) {
					// Second read of an HL102 card: the value at offset 4–6 must match 5 or 21 as
					// converted by comp, otherwise the card is rejected.
					JSONObject jobj1 = new JSONObject();
					if (isShiHZ.equals("HL102")) {
						Logger.d("HL102=="+ comp(4, 6, "5", 0));
						Logger.d("HL102=="+ comp(4, 6, "21", 0));
						if (comp(4, 6, "5", 0)
								|| comp(4, 6, "21", 0)) {
							Logger.d("isR=="+isR);
							// isR alternates: the first pass reports the first 44 characters as
							// passWord and sets isR; the pass after the PIN check reports 356
							// characters as icc and clears it.
							if (isR) {
								isR = false;
								jobj1.put("ICcardType", "HL102");
								jobj1.put("icc", dataDecrypted.substring(0, 356));
								String second = dataDecrypted.substring(0, 356);
								JSONObject jsonObject = new JSONObject();
								jsonObject.put("content", jobj1.toString());
								Logger.d("HL102=second=" + second);
								listener.onResponse(24579, jobj1);
							}else {
								isR = true;
								jobj1.put("ICcardType", "HL102");
								jobj1.put("passWord", dataDecrypted.substring(0, 44));
								String first = dataDecrypted.substring(0, 44);
								Logger.d("data==" + dataDecrypted);
								Logger.d("HL102=first=" + first);
								JSONObject jobject = new JSONObject();
								jobject.put("content", jobj1.toString());
								listener.onResponse(24579, jobj1);
							}
						} else {
							listener.onFailed("无此类型燃气卡，请检查燃气卡并退出重试!");
						}
					}

					JSONObject jobject = new JSONObject();
					jobject.put("content", jobj1.toString());
				}
			}else {
				// Short decrypted data is a status answer: two specific 8-character prefixes mean
				// a PIN problem and stop here; otherwise an 8-byte command starting 0x30 0x00 0xFF
				// (rest zero) is encrypted and sent as another read.
				Logger.d(dataDecrypted.substring(0, 8));
				// 密码错误......
				if (dataDecrypted.substring(0, 8).equals("03000000")
						|| dataDecrypted.substring(0, 8).equals("00000000") ){
					listener.onFailed("燃气卡密码存在异常，请到燃气卡公司重置密码");
					return;
				}
				byte[] data1 = new byte[8];
				data1[0] = TypeConvert.intToByte(0x30);
				data1[1] = 0x00;
				data1[2] = TypeConvert.intToByte(0xff);
				byte[] TskByes1 = LibServer.xlcardTskEncrypt(tsk, data1);
				byte[] codeBytes1 = new byte[4];
				byte[] response2 = new byte[TskByes1.length-4];
				System.arraycopy(TskByes1, 0, codeBytes1, 0, 4);
				System.arraycopy(TskByes1, 4, response2, 0, TskByes1.length - 4);
				String dataHex = TypeConvert.bytesToHexString(response2);
				JSONObject json = new JSONObject();
				json.put("data", dataHex);
				smit_2.exec(24579, json.toString());
			}
		}else {
			// Non-zero result code from decryption.
			listener.onFailed("读卡失败");
		}
	}


	/**
	 * Builds the payload as cardpin, a fixed hex header and the data, encrypts it with tsk and
	 * sends it as 24580. For HL102 the header and data alternate by writeNum: gasinfo with
	 * writeNum then 2, next gasinfo1 with writeNum back to 1. Other non-null card states use
	 * gasinfo.
	 */
	private void write2GasCardpin() {
		byte[] number = null;
		if(isShiHZ != null){
			if(isShiHZ.equals("HL102")) {
				if (writeNum == 1) {
					number = TypeConvert.hexStringToBytes(cardpin + "301640" + gasinfo);
					writeNum = 2;
				} else if (writeNum == 2) {
					writeNum = 1;
					number = TypeConvert.hexStringToBytes(cardpin + "305c40" + gasinfo1);
				}
			}else {
				number = TypeConvert.hexStringToBytes(cardpin + "3000FF" + gasinfo);
			}
		}

		try {
			byte[] TskByes = LibServer.xlcardTskEncrypt(tsk, number);
			byte[] codeBytes = new byte[4];
			byte[] response = new byte[TskByes.length-4];
			System.arraycopy(TskByes, 0, codeBytes, 0, 4);
			System.arraycopy(TskByes, 4, response, 0, TskByes.length - 4);
			String data = TypeConvert.bytesToHexString(response);
			JSONObject json = new JSONObject();
			json.put("data", data);
			smit_2.exec(24580, json.toString());
		}catch (JSONException e){
			e.printStackTrace();
		}
	}


	/**
	 * Does nothing unless a device is selected; otherwise disconnects it on both SDKs and tells
	 * the listener with STOP_SMIT_SDK. selectDevice itself is left set.
	 */
	public void stopSmitSdk() {
		// 断开连接
		if(selectDevice != null){
			smit_2.disconnect(selectDevice.getAddress());
			hbAuthentication.hbDisconnect();
			listener.onResponse(STOP_SMIT_SDK, "设备断开链接");

		}
	}


	/**
	 * 取消SDK与手机的注册
	 */
	public void unRegisted() {
		// Also stops and clears the shared Smit, so the next getDeviceList creates a new one.
		stopSmitSdk();
		if(InitSDK.getInitSDK().smit != null){
			InitSDK.getInitSDK().smit.stop();
			InitSDK.getInitSDK().smit = null;
		}
	}


	/**
	 * 比较data中start到end之间的字符与value的十六进制值
	 * type为0时返回是否相等，否则返回是否不相等
	 * @param start
	 * @param end
	 * @param value
	 * @param type
	 * @return
	 */
	private boolean comp(int start, int end, String value, int type) {
		// Example: comp(60, 62, "5", 0) parses "5" to 5, converts it with mbinto16, left-pads a
		// one-character result (e.g. "5" becomes "05") and compares it case-insensitively with
		// data.substring(60, 62). data must hold at least end characters.
		String k_16 = NumberConversion.mbinto16(Integer.parseInt(value));
		Logger.d("k_16=="+k_16);
		if(k_16.length() == 1){
			k_16 = "0"+k_16;
		}
		Logger.d("k_16=="+k_16);

		boolean isType = true;
		if(type == 0){
			// 全等
			isType = data.substring(start, end).equalsIgnoreCase(k_16);
		}else{
			if(data.substring(start, end).equalsIgnoreCase(k_16)){
				isType = false;
			}
		}

		return isType;
	}


	/**
	 * 升级固件
	 */
	public void updateFirmware() {
		// Requires a selected device and a connected Smit instance before starting update().
		if(selectDevice==null || !smit_2.isConnected()){
			listener.onFailed("请先连接设备");
			return;
		}
		update();
	}

	/**
	 * Copies the bundled firmware to the cache, starts the upgrade (16400) with the file path and
	 * fixed device and version fields, then polls progress (16401) every 2 s after a 2 s delay
	 * until the progress branch sees 100.
	 */
	public  void update() {
		try {
			getFilePath(ctx.getAssets().open("SM11-Z32HUA-APP-SIGN-NV0216.bin"));
			try {
				JSONObject obj = new JSONObject();
				obj.put("filename", filePath);
				obj.put("fw_devicename", "MPOS600A");
				obj.put("fw_swversion", "NV0402");
				obj.put("fw_hwversion", "MPOS-5.4.2-600");
				smit_2.exec(16400, obj.toString());
				// A cancelled Timer cannot schedule again, so a fresh Timer replaces it for each
				// upgrade.
				timer.cancel();
				timer = new Timer();
				timerTask = new TimerTask() {

					@Override
					public void run() {
						Message message = new Message();
						message.what = 1;
						mhandler.sendMessage(message);
					}
				};
				timer.schedule(timerTask, 2000, 2000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns each timer tick (what 1) into a progress request on the thread that created this
	 * object, rather than on the Timer thread.
	 */
	Handler mhandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					smit_2.exec(16401, null);
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Cancelled by update() before replacement and by the progress branch at 100.
	 */
	Timer timer = new Timer();
	// update() makes the task it schedules.
	TimerTask timerTask;
	private String filePath;
	private Path path;

	/**
	 * On the first call per instance, sets filePath in the cache directory and deletes any old
	 * copy; the asset is copied only when the file does not exist, otherwise the stream is just
	 * closed, so later calls reuse the earlier copy.
	 */
	private void getFilePath(InputStream inputS) {
		if (filePath == null) {
			path = new Path();
			path.creatDirectory();
			path.creatCacheDirectory();
			filePath = path.getCachePath() + "/SM11-Z32HUA-APP-SIGN-NV0216.bin";
			try {
				new File(filePath).delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.i(TAG, filePath);
		}
		if (filePath != null && !(new File(filePath)).exists()) {
			copyFile(inputS, filePath);
		} else {
			try {
				inputS.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Streams the input to filePath2 in 2048-byte chunks, logging the running total; a null stream
	 * writes nothing.
	 */
	private void copyFile(InputStream inputS, String filePath2) {
		int bytesum = 0;
		String newPath = filePath2;
		try {
			int bytes = 0;
			if (inputS != null) {
				FileOutputStream fs = new FileOutputStream(newPath);
				byte[] buffer = new byte[2048];
				while ((bytes = inputS.read(buffer)) != -1) {
					bytesum += bytes;
					Log.i(TAG, "bytesum:" + bytesum);
					fs.write(buffer, 0, bytes);
				}
				inputS.close();
				fs.close();
				Log.i(TAG, "copy done");
			}
		} catch (Exception e) {
			System.out.println("复制单个文件操作出错");
			e.printStackTrace();

		}
	}

}
