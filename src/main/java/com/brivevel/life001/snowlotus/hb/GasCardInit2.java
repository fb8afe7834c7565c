/*
 * Runs a Bluetooth gas-card reader session: scanning for and connecting to a device, fetching a
 * session key, reading and classifying IC and CPU gas cards, checking PINs, writing gas data and
 * updating firmware, with results and errors sent to the OnSmitUtilListener. dt() splits the work
 * by device name. Devices whose names start with "03" go through the shared Smit SDK, whose
 * replies to exec requests arrive in onSmitListener.onResponse; that method stores results and
 * issues the next request. Other devices are handed to HBAuthentication2 and its HBGasCard2. The
 * Smit chain relies on shared fields, chiefly tsk, isShiHZ, isR and writeNum, so calls must follow
 * the order setOnSmitUtilListener, getDeviceList, getSmitTsk, then read, verify or write calls.
 */
package com.brivevel.life001.snowlotus.hb;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.valrerio.smit.CustomInfoUtil;
import com.valrerio.smit.InitSDK;
import com.valrerio.smit.Logger;
import com.valrerio.smit.NumberConversion;
import com.valrerio.smit.OnSmitUtilListener;
import com.valrerio.smit.Path;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import smit.app.lib.Smit;
import smit.app.lib.TypeConvert;
import smit.server.LibServer;

public class GasCardInit2 {

    public static int CPU_INFO_CARD_NO = 1;
    public static int CPU_INFO_SET_FILE = 2;
    public static int CPU_INFO_CARD_RANDOM_NO = 3;
    public static int CPU_INFO_CARD_USER_FILE = 4;
    public static int CPU_INFO_CARD_ANTI_WRITE_FILE = 5;
    public static int CPU_INFO_CARD_PURSE_FILE = 6;

    private static final String TAG = "GasCardActivity";

    /**
     * Message type passed to listener.onResponse by stopSmitSdk when a selected device is
     * disconnected.
     */
    public static final int STOP_SMIT_SDK =12121;

    /**
     * Codes that mhandle switches on. Only SCAN_OVER, FAILED and SUCESSS have cases there; a
     * message carrying CONNECTED, OVERTIME or SENDAPDU_SUC passes through the switch with no
     * effect.
     */
    private static final int DEV_MSG_SCAN_OVER = 0;
    private static final int DEV_MANAGER_MSG_FAILED = 1;
    private static final int DEV_MANAGER_MSG_SUCESSS = 2;
    private static final int DEV_MANAGER_MSG_CONNECTED = 3;
    private static final int DEV_MANAGER_MSG_OVERTIME = 4;

    private static final int DEV_MSG_SENDAPDU_SUC = 5;

    private Context ctx;
    /**
     * Only dev_sn has an initializer here; the other three are set in the constructor. dev_sn is
     * never reassigned in this class, so the dev_sn.equals("") tests in getDeviceList are true on
     * every call.
     */
    private String appId,token,pubkey,dev_sn = "";
    private CustomInfoUtil cusUtil;// 个人信息文件保存类
    private String cardType = "IC";
    private HandlerThread mythread=null;
    /**
     * Handler on the "scan" HandlerThread. Each getDeviceList call replaces it, and it is null
     * until the first call, so mhandle's SCAN_OVER case relies on a scan having been started.
     */
    private android.os.Handler scanHandle=null;
    private ArrayList<BluetoothDevice> list;
    private BluetoothDevice selectDevice;
    public Smit smit_2;
    /**
     * Written by the scan runnable on the background thread and read by mhandle on its own thread
     * after the SCAN_OVER message. It is reset to null at the start of each scan run.
     */
    protected BluetoothDevice[] device;

    /**
     * Set from the "voltage" field of a 0x4016 reply. The 0x6008 handler compares it with 3.67. It
     * stays 0.0 until such a reply arrives, and that value makes the check report low battery.
     */
    protected  double voltageDou;

    /**
     * Passed to verify as its second argument. For non-"03" devices, verify uses it to choose
     * between the password-check call (true, from setCardpin) and the write call (false, from the
     * two write methods); the Smit path ignores it.
     */
    private boolean verifyOnRead = true;//读卡时的校验标记
    private boolean verifyOnWrite = false;//写卡时的校验标记

    protected   String paytype;
    protected   String icCardno;//燃气卡表号
    /**
     * Copied from HBAuthentication2 in the constructor. temp supplies the public key sent with the
     * 0x6002 request, and both temp and temp1 are passed with the device's encrypted key to
     * LibServer.xlcardGetTsk.
     */
    private     String temp,temp1;
    protected   String out_trade_no;//订单号
    protected   String req_consumerseq;//操作流水号
    protected   String sel_serialno;//卡识别码
    protected   String payamount;//订单金额
    protected   String buydate;//订单时间
    protected   String deviceSn;//设备串号
    protected   String cardpin;//卡密码
    protected   String tokenCode;//气量token码
    protected   String leftql;//气量
    protected   String totalGasNum;//总购气次数
    protected   String backupGasNum;//补气次数
    protected   String buyTimes;
    protected   String branchid;//营业分部ID
    protected   String random;//随机数
    protected   String orderSubmitTime;
    protected   String seqno;
    protected   String u1;
    protected   String u2;
    protected   String u3;
    protected   String u4;
    protected   String u5;
    protected   String u6;
    protected   String u7;
    protected   String u8;
    //CPU卡 持有者类型
    protected     String userType1; //个人卡
    protected     String userType2; //非个人卡
    protected     String gasinfo; //气量信息
    /**
     * Hex text of the 16-byte session key taken from a successful 0x6002 reply, so it is 32 hex
     * characters long. Every xlcardTskEncrypt and xlcardTskDecrypt call in this class uses it, so
     * read, verify and write requests on the Smit path depend on that reply; before it the field
     * is null.
     */
    protected     String tsk; //tsk
    private       String gasinfo1; //气量后18组信息
    protected     String data;
    protected     String u11;

    private String isAsycIdenty;
    protected boolean isRefreshSuccess;
    protected boolean hasLeftGas;

    private OnSmitUtilListener listener;
    private Path path;
    private String filePath;


    /**
     * Field initializers such as mhandle, runnable and onSmitListener have already run when this
     * body executes. hbAuthentication is set here, and the handlers read it only when messages or
     * callbacks arrive later.
     */
    public GasCardInit2 (Context ctx, String appId, String token, String pubkey){
        this.ctx=ctx;
        this.appId=appId;
        this.token=token;
        this.pubkey=pubkey;
        list = new ArrayList<>();
        // The cast needs ctx to be an Activity; any other Context throws ClassCastException here.
        cusUtil = new CustomInfoUtil((Activity)ctx);
        // temp and temp1 are copied from the HBAuthentication2 instance once. If that instance
        // later reassigns those fields, this class does not see the new values.
        hbAuthentication = HBAuthentication2.ins(ctx,token,pubkey,appId);
        temp = hbAuthentication.temp;
        temp1 = hbAuthentication.temp1;
    }

    public void setOnSmitUtilListener(OnSmitUtilListener listener) {
        this.listener = listener;
    }

    /**
     * Created with the no-argument Handler constructor while the object is initialised, so it
     * binds to the Looper of the constructing thread, which must have one. The scan runnable posts
     * to it, and getSmitTsk also hands it to hbAuthentication.connectDev.
     */
    public Handler mhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DEV_MSG_SCAN_OVER:
                    // The runnable has already run at this point; this drops any copy of it still
                    // queued on the current scanHandle.
                    scanHandle.removeCallbacks(runnable);
                    if (device != null && device.length > 0) {

                        // This local list shadows the field of the same name. The device array is
                        // copied into a new list on each scan, so the listener gets its own List.
                        final ArrayList<BluetoothDevice> list=new ArrayList<>();
                        for(BluetoothDevice d:device){
                            list.add(d);
                        }
                        // listener must be set through setOnSmitUtilListener before scanning,
                        // because the cases here call it directly.
                        listener.onScanFinished(list);

                    } else {
                        listener.onFailed("未搜索到设备");
                    }
                    break;
                case DEV_MANAGER_MSG_FAILED:
                    listener.onFailed("蓝牙连接失败");
                    // With selectDevice cleared, dt() returns 1 and the next getDeviceList skips
                    // the disconnect step.
                    selectDevice = null;
                    break;
                case DEV_MANAGER_MSG_SUCESSS:
                    try {
                        // After a successful connection on the non-"03" path, authentication is
                        // delegated with the same listener. A JSONException is only printed, so
                        // the listener hears nothing in that case.
                        hbAuthentication.devAuth(listener);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        };
    };
    private HBAuthentication2 hbAuthentication;

    /**
     * 扫描设备
     *
     * @param sn
     */
    public void getDeviceList(String sn) {
        // Clears the list field that the Smit onScanFinished filter checks, before a new scan
        // starts.
        list.clear();
        BluetoothAdapter.getDefaultAdapter();
        // If a device from an earlier session is still selected and the SDK exists, that device is
        // disconnected first. Because dev_sn stays empty, only the first two tests decide.
        if(selectDevice!=null&&smit_2!=null&&dev_sn.equals("")){
            stopSmitSdk();
        }
        // With dev_sn empty this runs on every call: the shared Smit instance is started again and
        // onSmitListener is registered again.
        if (selectDevice == null || dev_sn.equals("")) {
        initBluetooth();
            }
        // Quitting the previous thread ends its Looper, so repeated scans do not leave idle
        // threads behind; a scan still pending on that thread is dropped.
        if(mythread!=null){
            mythread.quit();
        }
        mythread=new HandlerThread("scan");
        mythread.start();
        // scanHandle is bound to the new thread's Looper, so the runnable posted next runs off the
        // caller's thread.
        scanHandle = new Handler(mythread.getLooper());
        scanHandle.post(runnable);
    }

    /**
     * 连接选中的设备
     * @param selectDevice
     */
    public void getSmitTsk (BluetoothDevice selectDevice){
        // The device chosen from the scan result. dt() reads its name to pick the path, so it is
        // stored before the switch.
        this.selectDevice=selectDevice;
        // isR is cleared so the first HL102 read after connecting returns the password block.
        // isShiHZ goes back to "YES" so readGasCard classifies the next IC card afresh.
        isR = false;
        isShiHZ="YES";
        // For 0, a successful Smit connection arrives in onDeviceConnected, which starts the key
        // chain with getTSK. For 1, the device and mhandle go to hbAuthentication.connectDev.
        switch (dt()) {
            case 0:
                smit_2.connect(this.selectDevice);
                break;
            case 1:
                hbAuthentication.connectDev(selectDevice,mhandle);
                break;
        }

    }

    /**
     * 设备类型 0:名称以03开头的设备 1:其他设备
     */
    public int dt(){
        // Needs a device name: a selected device whose getName() returns null throws
        // NullPointerException here. With no selected device the result is 1. Example: a device
        // named "030000000000" gives 0, and one named "123456789012" gives 1.
        if(selectDevice!=null&&selectDevice.getName().startsWith("03")){
            return 0;
        }else {
            return 1;
        }
    }

    public  void setCardType(String cardType){
        this.cardType=cardType;
        // Only the exact text "CPU" selects CPU handling. Any other value, including null, resets
        // isShiHZ to "YES" and so discards a card model detected by an earlier read.
        if("CPU".equals(cardType)){
            isShiHZ="CPU";
        }else {
            isShiHZ="YES";
        }
        // hbAuthentication receives the same mode value for the non-"03" path.
        hbAuthentication.setCardType(isShiHZ);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the scan thread. device is cleared, filled from
            // hbAuthentication.getDevList(), and then announced to mhandle, which reads it on its
            // own thread.
            device = null;
            device = hbAuthentication.getDevList();
            mhandle.sendEmptyMessage(DEV_MSG_SCAN_OVER);
        }
    };

    /**
     * 获取固件信息，开始获取密钥流程
     */
    public void getTSK(){
        // Works only once smit_2 exists and is connected. A "00" reply to 0x400F reports
        // firmware_ver and requests 0x4001 for the device serial.
        smit_2.exec(0x400F, null);
    }

    /**
     * Flattens one level of a JSON object into strings by replacing each value with its
     * toString(), so nested objects and arrays become JSON text. Example: {"a":null,"b":5,"c":"x"}
     * yields a="", b="5", c="x".
     */
    public Map<String, String> toMap(JSONObject jsonObject) {
        HashMap<String, String> map = new HashMap<>();
        try {
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jsonObject.get(key).toString();
                // JSONObject.NULL prints as "null", so both a JSON null and the literal string
                // "null" become empty text.
                if (value == null || "null".equals(value)) {
                    value = "";
                }
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 系统回调信息
     */
    private Smit.OnSmitListener onSmitListener = new Smit.OnSmitListener() {
        @Override
        public void onScanFinished(List<BluetoothDevice> list) {
            //过滤设备列表
            List<BluetoothDevice> ll = new ArrayList<>();
            // ll starts as a copy of the scan result. Devices are removed from ll while the
            // original list is iterated, so the list being looped over is never modified.
            ll.clear();
            ll.addAll(list);
            for (BluetoothDevice device : list) {
                Logger.d(device.getName());
                if (device.getName() == null) {
                    ll.remove(device);
                } else {
                    // Keeps a device only if its name is exactly twelve digits and it is not in
                    // the outer list field. That field is only cleared or replaced in this class,
                    // so in practice the name test decides. Example: "030000000000" is kept, while
                    // "03AB" and unnamed devices are dropped.
                    if (!GasCardInit2.this.list.contains(device) && NumberConversion.match("^\\d{12}$", device.getName())) {
                    } else {
                        ll.remove(device);
                    }
                }
            }
            listener.onScanFinished(ll);
        }

        /*
        * 系统回调信息
        * */
        @Override
        public void onResponse(int msgtype, Object object) {
            Logger.e("=====走=GasCardInit2=======onResponse================msgType=:"+msgtype+"======response======="+object.toString());
            try {
                // The reply must be a String holding JSON with a "status" field. Otherwise the
                // exception is caught below and its message goes to onFailed.
                JSONObject jsonObjectS = new JSONObject((String) object);
                Logger.d("jsonObjectS:"+jsonObjectS);
                String status = jsonObjectS.getString("status");
                // Replies with status "5A" are ignored for every message type: no callback is made
                // and no next request is sent.
                if(status.equals("5A")){
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                // Successful replies issue the next request: 0x400F requests 0x4001, 0x4016
                // requests 0x6002, 0x6002 requests 0x6008, 0x6008 requests 0x2223, 0x2223 requests
                // 0x2222, and 0x2222 leads to 0x6003 or 0x2224.
                switch (msgtype){
                    // Stores the serial number that sendErr2H5 adds for error "404"; the chain
                    // does not continue from here.
                    case 0x4001://获取设备信息
                        if(object != null){
                            switch (status){
                                case "00":
                                    deviceSn = jsonObjectS.getString("device_sn");
                                    break;
                                default:
                                    listener.onFailed("获取设备信息异常");
                                    break;
                            }
                        }
                        break;
                    // Replies other than "00" fall through without any callback.
                    case 0x400F://获取Firmware信息
                        switch (status){
                            case "00":
                                JSONObject jsonObject1 = new JSONObject();
                                jsonObject1.put("firmware_ver", jsonObjectS.getString("firmware_ver"));
                                jsonObject1.put("flag", "1");
                                // Requests device information, whose reply fills deviceSn, and
                                // then reports the firmware version to the listener.
                                smit_2.exec(0x4001,null);
                                listener.onResponse(0x400F, jsonObject1.toString());
                                break;
                        }
                        break;
                    case 0x4011://固件升级进度
                        try{
                            // Each poll from mhandler produces one of these replies. A non-"00"
                            // status stops polling and reports failure.
                            if(status.equals("00")){
                                int pd = jsonObjectS.getInt("schedule");
                                // At 100% the polling timer is cancelled; update() starts a new one.
                                if(pd==100){
                                    timer.cancel();
                                }
                                JSONObject jsonObject1 = new JSONObject();
                                jsonObject1.put("schedule",pd);
                                listener.onResponse(0x4011, jsonObject1);
                            }else{
                                timer.cancel();
                                listener.onFailed("固件升级失败!");
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                            ex.getMessage();
                        }
                        break;
                    // The key chain continues from the battery reply. voltage is kept for the
                    // 0x6008 check, and a 0x6002 request carries the public key. Any exception,
                    // including a missing voltage field, is reported as a failure to get the key.
                    case 0x4016://电量，之后获取TSK密钥
                        try{
                            JSONObject jsonObject1 = new JSONObject(object.toString());
                            voltageDou = jsonObject1.getDouble("voltage");
                            JSONObject jsonObject11 = new JSONObject();
                            // The last 256 characters of temp are sent as the public key. temp
                            // must be at least that long, or the exception is caught here and the
                            // chain fails.
                            jsonObject11.put("pub_key",temp.substring(temp.length()-256));
                            smit_2.exec(0x6002,jsonObject11.toString());
                        }catch (Exception ex){
                            ex.printStackTrace();
                            listener.onFailed("获取TSK失败");
                        }

                        break;
                    // On "00" the next step depends on isShiHZ: HL102 reads the card again, CPU
                    // powers it on, and any other value reports readiness and, for cardType "IC",
                    // starts reading.
                    case 0x2222://设置卡类型
                        switch (status) {
                            case "00":
                                // Reached after readGasCard sent card_type 0x11 for an
                                // unclassified card. The same encrypted read that readGasCard()
                                // sends goes out here, so the card is read again under the new
                                // type.
                                if(isShiHZ.equals("HL102")){
                                    // 密钥密码分散因子
                                    String str = "310004";
                                    byte[] apdu1 = TypeConvert.hexStringToBytes(str);
                                    byte[] key0 = LibServer.xlcardTskEncrypt(tsk, apdu1);
                                    byte[] codeBytes = new byte[4];
                                    byte[] dataBytes = new byte[key0.length-4];
                                    System.arraycopy(key0, 0, codeBytes, 0, 4);
                                    System.arraycopy(key0, 4, dataBytes, 0, key0.length-4);
                                    String dataHex = TypeConvert.bytesToHexString(dataBytes);
                                    Logger.d("dataHex:"+dataHex);
                                    JSONObject jsonObj = new JSONObject();
                                    jsonObj.put("data", dataHex);
                                    Logger.d("MSG_TYPE_EX_IC_SET_TYPE==success");
                                    smit_2.exec(0x6003, jsonObj.toString());
                                }else if(isShiHZ.equals("CPU")){
                                    JSONObject jsonObject2=new JSONObject();
                                    jsonObject2.put("card_type", 0);
                                    smit_2.exec(0x2224, jsonObject2.toString());
                                }else{
                                    // Reports status "0" under type 0x6002 for this 0x2222 reply.
                                    // For cardType "IC", the first read request follows.
                                    JSONObject jsonObject2=new JSONObject();
                                    jsonObject2.put("status", "0");
                                    listener.onResponse(0x6002, jsonObject2);
                                    if("IC".equals(cardType)){
                                    readGasCard();
                                    }
                                }
                                break;
                            default:
                                listener.onFailed("设置卡类型失败!");
                                break;
                        }

                        break;
                    // Reached after 0x6008 has confirmed the card and the battery. A successful
                    // reply sets card_type 0x10, and the 0x2222 reply to that request then selects
                    // the read path.
                    case 0x2223://读取卡类型
                        switch (status) {
                            case "00":
                                JSONObject jsonObject2=new JSONObject();
                                jsonObject2.put("card_type", 0x10);
                                smit_2.exec(0x2222, jsonObject2.toString());
                                break;
                            default:
                                listener.onFailed("读取卡类型失败");
                                break;
                        }
                        break;
                    // CPU power-on, power-off and APDU replies on the "03" path are passed through
                    // unchanged. The listener therefore gets the same message types as from the
                    // direct answers of powerOn, powerOff and sendCpuCardOrder on the other path.
                    case 0x2224://CPU上电
                        listener.onResponse(0x2224,jsonObjectS);
                        break;
                    case 0x2225://CPU下电
                        listener.onResponse(0x2225,jsonObjectS);
                        break;
                    case 0x2226://CPUapdu
                        listener.onResponse(0x2226,jsonObjectS);
                        break;
                    case 0x6000://外部认证
                        switch (status){
                            case "00":
                                "2".equals(isAsycIdenty);
                                break;
                            default:
                                listener.onFailed("外部认证失败");
                                break;
                        }
                        break;
                    case 0x6001://设备加密随机数
                        if(object != null){
                            switch (status){
                                case "00":
                                    jsonObjectS.getString("encrypt_data");
                                    break;
                                default:
                                    listener.onFailed("设备加密随机数异常");
                                    break;
                            }
                        }

                        break;
                    // The device's encrypted key is unwrapped with temp and temp1. The result
                    // holds a 4-byte code followed by the 16-byte key; only code 0 stores tsk and
                    // moves on to 0x6008.
                    case 0x6002://获取TSK密钥
                        if(object != null){
                            switch (status) {
                                case "00":
                                    String encrypt_tsk = jsonObjectS.getString("encrypt_tsk");
                                    byte[] tskBt =  LibServer.xlcardGetTsk(temp,temp1,encrypt_tsk);

                                    byte[] codeBytes = new byte[4];
                                    byte[] tskBytes = new byte[16];
                                    System.arraycopy(tskBt, 0, codeBytes, 0, 4);
                                    // tskBt must hold at least 20 bytes. A shorter array throws,
                                    // and the outer catch reports that through onFailed.
                                    System.arraycopy(tskBt, 4, tskBytes, 0, 16);
                                    int value = (int) TypeConvert.bytesToLong(codeBytes);
                                    // Four zero bytes give 0 whatever byte order bytesToLong uses;
                                    // any non-zero code is reported as a failure.
                                    if(value==0){
                                        tsk = TypeConvert.bytesToHexString(tskBytes);
                                        smit_2.exec(0x6008,null);
                                    }else{
                                        listener.onFailed("获取TSK失败");
                                    }
                                    break;
                                default:
                                    listener.onFailed("获取TSK失败");
                                    break;
                            }
                        }
                        break;
                    // The data of a successful reply is the encrypted card content, which
                    // readGasCard(String) decrypts and classifies. A failure is reported once and
                    // nothing further is sent.
                    case 0x6003://读卡
                        String readData = null;
                        if(object != null){
                            switch (status) {
                                case "00":
                                    readData = jsonObjectS.getString("data");
                                    break;
                                default:
                                    listener.onFailed("读卡失败");
                                    break;
                            }
                        }
                        if(readData != null){
                            readGasCard(readData);
                        }
                        break;
                    // A "00" reply to the first half of an HL102 write, when writeNum is 2, sends
                    // the second half instead of reporting success.
                    case 0x6004://写卡
                        if(object != null){
                            switch (status) {
                                case "00":
                                    if("HL102".equals(isShiHZ) && writeNum == 2){
                                        write2GasCardpin();
                                        return;
                                    }
                                    jsonObject.put("status", "00");
                                    listener.onResponse(0x6004, jsonObject);
                                    break;
                                default:
                                    listener.onFailed("写卡失败");
                                    break;
                            }
                            // The if covers only the stopSmitSdk line. Everything below runs on
                            // every write reply, success or not, except the successful first half
                            // of an HL102 write: the shared SDK is stopped,
                            // InitSDK's instance is cleared and the card fields are reset. A new
                            // getDeviceList is therefore needed before the next operation.
                            if(selectDevice!=null)
                            stopSmitSdk();
                            smit_2.stop();
                            smit_2 = null;
                            // With the shared reference cleared, the next initBluetooth builds a
                            // new Smit instead of reusing the stopped one.
                            InitSDK.getInitSDK().smit = smit_2;
                            selectDevice =null;
                            icCardno=null;
                            u1=null;
                            u2=null;
                            u3=null;
                            u4=null;
                            u5=null;
                            cardpin="";
                            leftql=null;
                            hasLeftGas=false;
                        }
                        break;
                    // isR tells why the PIN was checked. It is true after the first HL102 read, so
                    // the full read follows; otherwise the write follows.
                    case 0x6005://校验密码
                        if(object != null){
                            switch (status) {
                                case "00":
                                    if(isR){
                                        readGasCard();
                                    }else{
                                        write2GasCardpin();
                                    }
                                    break;
                                default:
                                    listener.onFailed("校验密码失败");
                                    break;
                            }
                        }
                        break;
                    case 0x6006://获取随机数
                        switch (status) {
                            case "00":
                                random = jsonObjectS.getString("random");
                                break;
                            default:
                                listener.onFailed("获取随机数失败");
                                break;
                        }
                        break;
                    // Only a non-"00" reply changes state: isRefreshSuccess is cleared and failure
                    // is reported. A "00" reply leaves the flag as it was.
                    case 0x6007://更新密钥
                        if(object != null && !status.equals("00")){
                            isRefreshSuccess = false;
                            listener.onFailed("秘钥更新失败");
                        }
                        break;
                    // The card must be inserted (inserted equals 1) and voltageDou must be at
                    // least 3.67 before the card type is read. Example: a voltage of 3.66 reports
                    // "电量不足", while 3.67 continues with 0x2223.
                    case 0x6008://检查插卡和电量
                        switch (status) {
                            case "00":
                                if(jsonObjectS.getInt("inserted") != 1){
                                    listener.onFailed("未插卡");
                                }else if(voltageDou >= 3.67){
                                    smit_2.exec(0x2223, null);
                                }else{
                                    listener.onFailed("电量不足");
                                }
                                break;
                            default:
                                listener.onFailed("未插卡");
                                break;
                        }
                        break;
                }
            } catch (Exception ex) {
                ex.getMessage();
                // Any exception in the handlers above, including JSON errors, a failed cast and a
                // substring past the end of data, is reported as its message through onFailed.
                listener.onFailed(ex.getMessage());
            }
        }

        @Override
        public void onError(int errorcode, String message) {

        }

        @Override
        public void onDeviceConnected(final BluetoothDevice device) {
            // A successful Smit connection starts the key chain through getTSK.
            getTSK();
        }

        @Override
        public void onDeviceDisconnect(BluetoothDevice device) {
        }

        @Override
        public void onFoundDevice(List<BluetoothDevice> list, BluetoothDevice device) {


        }
    };
    /**
     * Card mode that the Smit reply handlers and readGasCard branch on. "YES" is an IC card not
     * yet classified and "CPU" a CPU card; readGasCard changes it to "HL442", "QF442" or "HL102"
     * after decoding. getSmitTsk and setCardType reset it, and powerOn sets "CPU".
     */
    private String isShiHZ="YES";
    /**
     * 初始化蓝牙设备
     */
    private void initBluetooth() {
        // The Smit instance lives in InitSDK and is shared. It is created only when none exists,
        // so after the write reply or unRegisted clears it, a new instance is built here. It is
        // then started and given this class's onSmitListener.
        if (InitSDK.getInitSDK().smit == null) {
            InitSDK.getInitSDK().smit = new Smit(ctx,"{\"protocol_type\":0,\"work_mode\":8,\"encrypt_type\":{\"type\":0,\"key\":\"null\"},\"ip\":\"192.168.1.115\",\"port\":7700,\"tmsip\":\"192.168.1.115\",\"tmsport\":8800}");
        }
        smit_2 = InitSDK.getInitSDK().smit;
        smit_2.start();
        smit_2.setOnSmitListener(onSmitListener);
        // A new list for the onScanFinished filter.
        list = new ArrayList<>();
    }

    /**
     * 发送apdu指令 CPU卡读卡
     *
     * @param cpuOrder
     * @throws JSONException
     */
    public void sendCpuCardOrder(final String cpuOrder) throws JSONException {
        // The "03" path sends the APDU and answers later through the 0x2226 reply. The other path
        // runs it synchronously and at once reports the result under the same type with status
        // "00".
        switch (dt()) {
            case 0://03开头pos机
                JSONObject jsonObject1=new JSONObject();
                jsonObject1.put("data", cpuOrder);
                jsonObject1.put("card_type", 0);
                smit_2.exec(0x2226, jsonObject1.toString());
                break;
            case 1://普通气卡
                // A new HBGasCard2 replaces hbAuthentication.gasCard on each call, and verify
                // later uses whichever instance is stored there.
                hbAuthentication.gasCard =new HBGasCard2();
                hbAuthentication.gasCard.listener = listener;
                String data = hbAuthentication.gasCard.sendApduTouchCpuCard(cpuOrder, true,hbAuthentication.mTSKKey);
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("data",data);
                jsonObject2.put("status","00");
                listener.onResponse(0x2226, jsonObject2);
                break;
        }
    }

    /**
     * 读卡上电
     *
     * @param
     * @throws JSONException
     */
    public void powerOn() throws JSONException {
        // On the "03" path power-on takes two steps: this 0x2222 request with card_type 0 and
        // isShiHZ set to "CPU", then the 0x2224 request that its "00" reply sends. The listener's
        // 0x2224 callback comes from the second reply.
        switch (dt()) {
            case 0:
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("card_type", 0);
                isShiHZ="CPU";
                smit_2.exec(0x2222, jsonObject1.toString());
                break;
            case 1:
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status","00");
                // The other path has no separate power step and reports success at once.
                listener.onResponse(0x2224, jsonObject);
                break;
        }
    }

    /**
     * 读卡下电
     *
     * @param
     * @throws JSONException
     */
    public void powerOff() throws JSONException {
        // Sent directly as 0x2225, and its reply is forwarded unchanged; the other path reports
        // success at once.
        switch (dt()) {
            case 0:
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("card_type", 0);
                smit_2.exec(0x2225, jsonObject1.toString());
                break;
            case 1:
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status","00");
                listener.onResponse(0x2225, jsonObject);
                break;
        }
    }

    /**
     * 解密读卡数据并判断卡类型
     *
     * @throws JSONException
     */
    private void readGasCard(String outerDate) throws JSONException {
        // Decrypts a 0x6003 reply with tsk. The decrypted bytes start with a 4-byte result code,
        // and the rest is the card data as hex. A payload longer than 16 hex characters is
        // classified according to isShiHZ. A shorter one takes the last branch, which checks its
        // first 8 hex characters and may send another read.
        JSONObject charJson = new JSONObject();
        Logger.d("readGasCard");
        byte[] apduDe = TypeConvert.hexStringToBytes(outerDate);
        byte[] charData = LibServer.xlcardTskDecrypt(tsk, apduDe);
        byte[] codeBytes = new byte[4];
        byte[] dataBytes = new byte[charData.length - 4];
        System.arraycopy(charData, 0, codeBytes, 0, 4);
        System.arraycopy(charData, 4, dataBytes, 0, charData.length - 4);
        String charStr = TypeConvert.bytesToHexString(dataBytes);
        // Code 0 means decryption succeeded. The cast from long to int keeps only the low 32 bits.
        int value = (int) TypeConvert.bytesToLong(codeBytes);
        Logger.d("code==" + value);
        if (value == 0) {
            data = charStr;
            Logger.d("dataDecryptedBytes==" + dataBytes.toString());
            Logger.d("dataDecrypted==" + data);
            // Offsets passed to comp and substring count hex characters, so (28, 30) is byte 14 of
            // the payload and 512 characters are 256 bytes.
            if (data.length() > 16) {
                Logger.d("isShiHZ==" + isShiHZ);
                if(isShiHZ!=null){
                    // An unclassified card is tested first as HL442, then as QF442, and otherwise
                    // switched to HL102.
                    if (isShiHZ.equals("YES")) {
                        JSONObject jsonObject = new JSONObject();
                        // HL442 needs hex characters 28-29 to match the converted "32" and
                        // characters 60-61 to match the converted "5". comp converts each decimal
                        // literal before comparing, and data must hold at least 62 characters or
                        // comp throws.
                        if (comp(28, 30, "32", 0) && comp(60, 62, "5", 0)) {//HL442卡类型
                            isShiHZ = "HL442";
                            jsonObject.put("ICcardType", "HL442");
                            // data must hold at least 512 hex characters (256 bytes). A shorter
                            // payload throws, and onResponse's catch reports it through onFailed.
                            jsonObject.put("icc", data.substring(0, 512));
                            JSONObject jsonObjectData = new JSONObject();
                            jsonObjectData.put("content",jsonObject.toString());
                            listener.onResponse(0x6003, jsonObject);
                            Logger.d(("HL442==" + data.substring(0, 512)));
                        } else if ((comp(32, 34, "255", 1) && comp(34, 36, "255", 1) && comp(36, 38, "255", 1) &&
                                comp(38, 40, "255", 1) && comp(40, 42, "255", 1) && comp(40, 42, "49", 0)) || comp(40, 42, "254", 0)) {//QF442
                            isShiHZ = "QF442";
                                jsonObject.put("ICcardType", "QF442");
                                jsonObject.put("icc", data.substring(0, 512));
                                JSONObject jsonObjectData = new JSONObject();
                                jsonObjectData.put("content",jsonObject.toString());
                                Logger.d("QF442==" + data.substring(0, 512));
                                listener.onResponse(0x6003, jsonObject);
                        } else {
                            // Any other card is treated as HL102. The type is set with card_type
                            // 0x11, the 0x2222 reply sends a new read, and that reply comes back
                            // here with isShiHZ "HL102".
                            isShiHZ = "HL102";
                            Logger.d("HL102==MSG_TYPE_EX_IC_SET_TYPE");
                            charJson.put("card_type", 0x11);
                            smit_2.exec(0x2222, charJson.toString());
                        }
                    }else if(isShiHZ.equals("HL102")){
                        JSONObject jsonObject = new JSONObject();
                        if(isShiHZ.equals("HL102")){
                            Logger.d("HL102=="+comp(4, 6, "5", 0));
                            Logger.d("HL102=="+comp(4, 6, "21", 0));
                            // Both HL102 reads require hex characters 4-5 to match the converted
                            // "5" or "21". Otherwise the card is rejected and isR is left
                            // unchanged.
                            if (comp(4, 6, "5", 0) || comp(4, 6, "21", 0)) {//燃气表卡类型
                                Logger.d("isR=="+isR);
                                // isR alternates between the two HL102 reads. The first returns
                                // the first 44 hex characters (22 bytes) as passWord and sets isR.
                                // After setCardpin passes, the 0x6005 reply reads again, and this
                                // branch returns 356 characters (178 bytes) as icc and clears isR.
                                if (isR) {
                                    isR = false;
                                    jsonObject.put("ICcardType", "HL102");
                                    jsonObject.put("icc", data.substring(0, 356));
                                    String r = data.substring(0, 356);
                                    JSONObject jsonObjectData = new JSONObject();
                                    jsonObjectData.put("content",jsonObject.toString());
                                    Logger.d("HL102=second="+r);
                                    listener.onResponse(0x6003, jsonObject);
                                } else {
                                    isR = true;
                                    jsonObject.put("ICcardType", "HL102");
                                    jsonObject.put("passWord", data.substring(0, 44));
                                    String r = data.substring(0, 44);
                                    Logger.d("data=="+data);

                                    Logger.d("HL102=first="+r);
                                    JSONObject jsonObjectData = new JSONObject();
                                    jsonObjectData.put("content",jsonObject.toString());
                                    listener.onResponse(0x6003, jsonObject);

                                }
                            } else {
                                listener.onFailed("无此类型燃气卡，请检查燃气卡并退出重试!");

                            }
                            JSONObject jsonObjectData = new JSONObject();
                            jsonObjectData.put("content",jsonObject.toString());
                        }
                    }
                }

            } else {
                // Reached when the payload has 16 hex characters or fewer. data must still hold at
                // least 8, or substring throws and onFailed reports it.
                String str = "00000000";
                String str03 = "03000000";
                String hexStr = data.substring(0, 8);
                Logger.d(hexStr);
                // Two specific leading values are reported as a password problem on the card. Any
                // other value leads to one more encrypted read with a fixed 8-byte command.
                if (hexStr.equals(str03) || hexStr.equals(str)) {
                    listener.onFailed("燃气卡密码存在异常，请到燃气卡公司重置密码");
                } else {
                    // 密钥密码分散因子
                    byte[] apdu = new byte[8];
                    apdu[0] = TypeConvert.intToByte(0x30);
                    apdu[1] = 0x00;
                    apdu[2] = TypeConvert.intToByte(0xFF);
                    byte[] key0 = LibServer.xlcardTskEncrypt(tsk, apdu);
                    byte[] keyBytes = new byte[key0.length - 4];
                    System.arraycopy(key0, 0, codeBytes, 0, 4);
                    System.arraycopy(key0, 4, keyBytes, 0, key0.length - 4);
                    String data11 = TypeConvert.bytesToHexString(keyBytes);
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("data", data11);
                    smit_2.exec(0x6003, jsonObj.toString());
                }
            }
        } else {
            listener.onFailed("读卡失败");
        }
    }


    /**
     * 返回给H5相关信息
     *@param error
     */
    public void sendErr2H5(String error){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("errorType", error);
            if (error.equals("404")) {
                jsonObject.put("dev_sn", deviceSn);
            }
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("content",jsonObject.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True between the first HL102 read, which returns the password block, and the second. The
     * 0x6005 reply handler reads it to choose between reading and writing.
     */
    private boolean isR = false;//校验密码通过后是否继续读卡
    /**
     * 发送读卡指令
     */
    protected void readGasCard() throws JSONException {
        // 密钥密码分散因子
        String str = "310004";
        // Each Smit request that carries card data is encrypted with tsk and sent without the
        // 4-byte result code that xlcardTskEncrypt puts first. This one sends the fixed read
        // command, and readGasCard(String) decodes the reply.
        byte[] apdu = TypeConvert.hexStringToBytes(str);
        byte[] key0 = LibServer.xlcardTskEncrypt(tsk, apdu);
        byte[] codeBytes = new byte[4];
        byte[] dataBytes = new byte[key0.length - 4];
        System.arraycopy(key0, 0, codeBytes, 0, 4);
        System.arraycopy(key0, 4, dataBytes, 0, key0.length - 4);
        String data11 = TypeConvert.bytesToHexString(dataBytes);
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("data", data11);
        smit_2.exec(0x6003, jsonObj.toString());
    }

    /**
     * 设置卡密码并校验
     * @param password
     */
    public void setCardpin(String password){
        // PIN check on the read side. The non-"03" path calls the password-check form of
        // vertifyPwd. On the "03" path, a passing 0x6005 reply reads the full card when isR is
        // set.
        this.cardpin = password;
        verify(IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102,verifyOnRead);
    }

    /**
     * 设置并写卡燃气表HL102
     * @param password 密码
     * @param GasNum 气量
     * @param GasTime 气量后续信息
     */
    public void writeHL102CardInfo(String password, String GasNum, String GasTime) {
        // writeNum 1 makes the first half of the HL102 write go out first. isR false makes the
        // 0x6005 reply start the write instead of a read.
        this.cardpin = password;
        this.gasinfo = GasNum;
        this.gasinfo1 = GasTime;
        isR = false;
        writeNum = 1;
        verify(IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102,verifyOnWrite);
    }

    /**
     * 设置并写卡燃气表QF442
     * @param password 密码
     * @param GasNum 气量
     */
    public void write442CardInfo(String password, String GasNum) {
        // writeNum is not reset here. The 442 layout is used whenever isShiHZ is not "HL102" at
        // the time write2GasCardpin runs.
        this.cardpin = password;
        this.gasinfo = GasNum;
        isR = false;
        verify(IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard442,verifyOnWrite);
    }

    /**
     * On the "03" path, the PIN hex is encrypted with tsk and sent in a 0x6005 request, and the
     * reply handler continues with a read or a write. On the other path, hbAuthentication.gasCard
     * does the check or the write directly, using the listener and mTSKKey.
     */
    private void verify(IUkeyInterface_Wulumuqi.LogicEnCardType logicEnCardType, boolean isReadOrWrite){
        switch (dt()){
            case 0:
                // 密钥密码分散因子
                byte[] apdu11 = TypeConvert.hexStringToBytes(this.cardpin);
                byte[] key = LibServer.xlcardTskEncrypt(tsk, apdu11);
                byte[] codeBytes = new byte[4];
                byte[] keyBytes = new byte[key.length - 4];
                System.arraycopy(key, 0, codeBytes, 0, 4);
                System.arraycopy(key, 4, keyBytes, 0, key.length - 4);
                String keyHex = TypeConvert.bytesToHexString(keyBytes);
                try {
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("data", keyHex);
                    smit_2.exec(0x6005, jsonObj.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 1:
                if(isReadOrWrite){
                    //验证密码
                    hbAuthentication.gasCard.vertifyPwd(logicEnCardType,HBAuthentication2.hb,cardpin,listener,hbAuthentication.mTSKKey,"HL102",isReadOrWrite,isReadOrWrite,"");
                }else{
                    //写卡
                    hbAuthentication.gasCard.vertifyPwd(logicEnCardType,gasinfo,gasinfo1,cardpin);
                }
                break;
        }
    }

    /**
     * 写卡燃气表
     */
    private void write2GasCardpin() {
        // Builds the plaintext as hex text: cardpin, a fixed three-byte command, then the gas
        // data. Example: writeHL102CardInfo("A1B2", "0102", "0304") sends "A1B2301640" + "0102"
        // first and "A1B2305c40" + "0304" second; other modes send cardpin + "3000FF" + gasinfo
        // once.
        byte[] apdu11 = null;
        if(isShiHZ!=null){
            if(isShiHZ.equals("HL102")){
                switch (writeNum) {
                    // First half: carries gasinfo and sets writeNum to 2, which makes the 0x6004
                    // reply call this method again.
                    case 1:
                        apdu11 = TypeConvert.hexStringToBytes(cardpin + "301640" + gasinfo);
                                writeNum = 2;
                        break;
                    // Second half: carries gasinfo1 and sets writeNum back to 1. The next 0x6004
                    // reply therefore reports success and tears down the session.
                    case 2:
                        writeNum = 1;
                        apdu11 = TypeConvert.hexStringToBytes(cardpin + "305c40" + gasinfo1);
                        break;
                }
            }else{
                apdu11 = TypeConvert.hexStringToBytes(cardpin + "3000FF" + gasinfo);
            }
        }

        try {
            // Only JSONException is caught here. Other errors from encryption or the array copies
            // propagate to the caller, which for the reply handlers is onResponse's catch.
            byte[] key1 = LibServer.xlcardTskEncrypt(tsk, apdu11);
            byte[] codeBytes = new byte[4];
            byte[] dataBytes = new byte[key1.length - 4];
            System.arraycopy(key1, 0, codeBytes, 0, 4);
            System.arraycopy(key1, 4, dataBytes, 0, key1.length - 4);
            String data11 = TypeConvert.bytesToHexString(dataBytes);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("data", data11);
            smit_2.exec(0x6004, jsonObject2.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Which half of an HL102 write comes next: 1 before the first half, 2 after it.
     * writeHL102CardInfo sets it and write2GasCardpin toggles it.
     */
    private int writeNum;




    /**
     * 断开设备连接
     */
    public void stopSmitSdk(){
        // Does nothing when no device is selected. Otherwise both transports are told to
        // disconnect and the listener gets STOP_SMIT_SDK; smit_2 must be non-null whenever a
        // device is selected.
        if(selectDevice!=null){
            smit_2.disconnect(selectDevice.getAddress());
            hbAuthentication.hbDisconnect();
            listener.onResponse(STOP_SMIT_SDK,"设备断开链接");
        }
    }

    /**
     * 取消注册，断开设备，stop SDK
     */
    public void unRegisted(){
        // Full teardown: the device is disconnected, upgrade polling stops, and the shared Smit is
        // stopped and cleared, so a later getDeviceList creates a new one.
        stopSmitSdk();
        timer.cancel();
        if(InitSDK.getInitSDK().smit!=null){
            InitSDK.getInitSDK().smit.stop();
            InitSDK.getInitSDK().smit=null;
        }
    }

    /**
     * 判断二数是否正确的方法
     *
     * @param start    截取数的其实位
     * @param end      截取数的结束位
     * @param value    需要和拿数比较的数值
     * @param judgment 0:判断二数是否等价 1:判断二数是否不等价
     * @return boolean  判断结果
     */
    private boolean comp(int start, int end, String value, int judgment) {
        // Compares the hex characters of data from start to end with value, after value is parsed
        // as decimal, converted by NumberConversion.mbinto16 and padded with a leading "0" if the
        // result has one character. judgment 0 asks for a case-insensitive match; any other value
        // asks for a mismatch. Example: if mbinto16 gives "5" for "5", data "0005…" with start 2
        // and end 4 yields true for judgment 0.
        String k_10 = value;
        String k_16 = NumberConversion.mbinto16(Integer.parseInt(k_10));
        Logger.d("k_16==" + k_16);
        if (k_16.length() == 1) {
            k_16 = "0" + k_16;
        }
        Logger.d("k_16==" + k_16);
        // Throws if data is shorter than end. The callers in readGasCard rely on onResponse's
        // catch to report that.
        String num = data.substring(start, end);
        boolean comp = true;
        if (judgment == 0) {
            if (num.equalsIgnoreCase(k_16)) {
                comp = true;
            } else {
                comp = false;
            }
        } else {
            if (num.equalsIgnoreCase(k_16)) {
                comp = false;
            } else {
                comp = true;
            }
        }
        return comp;
    }

    /**
     * 固件升级
     */
    public void updateFirmware(){
        // Requires a selected device and a connected SDK. The check calls smit_2, so smit_2 must
        // exist whenever a device is selected.
        if(selectDevice!=null&&smit_2.isConnected()){
            update();
        }else{
            listener.onFailed("请先连接设备");
        }
    }

    /**
     * 执行升级
     */
    public void update() {
        try {
            // The asset's name is also used as the cached file name in getFilePath. The stream is
            // closed in finally even if preparing the file fails.
            InputStream inputStream = ctx.getAssets().open("SM11-Z32HUA-APP-SIGN-NV0216.bin");
            try {
                getFilePath(inputStream);
            } finally {
                inputStream.close();
            }
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("filename", filePath);
                jsonObject1.put("fw_devicename", "MPOS600A");
                jsonObject1.put("fw_swversion", "NV0402");
                jsonObject1.put("fw_hwversion", "MPOS-5.4.2-600");
                // The upgrade request names the cached file, the target device and the versions.
                // Its progress is then polled with 0x4011 requests.
                smit_2.exec(0x4010, jsonObject1.toString());
                // Polls progress every 2000 ms, starting after 2000 ms. The timer thread posts to
                // mhandler, which sends 0x4011. A TimerTask can be scheduled only once and a
                // cancelled Timer not at all, so each update gets new ones.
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 固件地址
     *
     * @param inputStream
     */
    private void getFilePath(InputStream inputStream) {
        // The cache path is computed once per instance, and on that first call any file already at
        // the path is deleted. copyFile is then called with the stream whenever no file exists at
        // the path.
        if (filePath == null) {
            path = new Path();
            path.creatDirectory();
            path.creatCacheDirectory();
            filePath = path.getCachePath() + "/SM11-Z32HUA-APP-SIGN-NV0216.bin";
            try {
                File file = new File(filePath);
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Log.i(TAG, filePath);
        }
        if (filePath != null) {
            File file = new File(filePath);
            if (!file.exists()) {
                copyFile(inputStream, this.filePath);
            }
        }
    }

    private void copyFile(InputStream inputStream, String filePath) {

    }

    /**
     * Created during object initialisation, so it runs on the Looper of the constructing thread.
     * Each timer tick becomes a 0x4011 progress request on that thread, which keeps Smit calls off
     * the Timer thread.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    smit_2.exec(0x4011, null);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Starts as a Timer with nothing scheduled, so unRegisted and the 0x4011 handler can cancel it
     * before any upgrade; update() replaces it.
     */
    Timer timer = new Timer();
    // update() makes the task it schedules.
    TimerTask timerTask;

}
