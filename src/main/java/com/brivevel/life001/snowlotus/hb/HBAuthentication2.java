/*
 * Drives a Bluetooth card reader through connection, device authentication and key derivation for
 * the card-reading flow. A single instance comes from ins, and the reader object hb is held
 * statically, so every caller shares one connection. The expected order is ins, getDevList,
 * connectDev, then devAuth. devAuth stores the listener that getTsk, updateFirmWare and sendErr2H5
 * later report to. When key derivation succeeds and setCardType was given "YES" beforehand, a new
 * HBGasCard2 is created and asked to read the card with the derived key.
 */
package com.brivevel.life001.snowlotus.hb;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.valrerio.smit.CustomInfoUtil;
import com.valrerio.smit.InitComm;
import com.valrerio.smit.OnSmitUtilListener;
import com.seltarix.app.Wulumuqi;
import com.seltarix.app.listener.GenTSKListener;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;

import org.json.JSONException;
import org.json.JSONObject;

import smit.app.lib.TypeConvert;
import smit.app.lib.Smit;
import smit.server.LibServer;

public class HBAuthentication2 {

    private static Context ctx;
    public static IUkeyInterface_Wulumuqi hb;
    private static CustomInfoUtil cusUtil;
    private OnSmitUtilListener listener;
    public HBGasCard2 gasCard;

    private static HBAuthentication2 hbAuth;
    private String token, pubkey, deviceSn, appId;
    private String gasNum;
    private boolean isRefreshSuccess;
    public String mTSKKey;
    private String icCardno;
    private String cardType;

    /**临时存数据*/
    protected String cardpin;
    protected String branchid;
    protected String totalGasNum;
    protected String backupGasNum;
    protected String tokenCode;
    protected String seqno;
    protected String orderSubmitTime;
    protected String out_trade_no;
    protected String payamount;
    protected String leftql;
    protected String gasinfo;
    protected String writeGasInfo;
    protected String buyTimes;
    protected String sel_serialno;
    protected String buydate;
    private String paytype;

    public static int CPU_INFO_CARD_NO = 1;//获取读取卡号信息的命令
    public static int CPU_INFO_SET_FILE = 2;//获取session 信息的命令
    public static int CPU_INFO_CARD_RANDOM_NO = 3;
    public static int CPU_INFO_CARD_USER_FILE = 4;//卡内信息命令
    public static int CPU_INFO_CARD_ANTI_WRITE_FILE = 5;//灰锁命令
    public static int CPU_INFO_CARD_PURSE_FILE = 6;
    private static final int DEV_MSG_SCAN_OVER = 0;
    private static final int DEV_MANAGER_MSG_FAILED = 1;
    private static final int DEV_MANAGER_MSG_SUCESSS = 2;
    private static final int DEV_MANAGER_MSG_CONNECTED = 3;
    private static final int DEV_MANAGER_MSG_OVERTIME = 4;
    private static final int DEV_MSG_SENDAPDU_SUC = 5;
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_DISCONNECTED = 4;
    public static final int STATE_CHANGED = 5;


    /**
     * Reads the static ctx, so ins must assign ctx before calling this constructor.
     */
    public HBAuthentication2() {
        hb = Wulumuqi.getInstance(ctx, 2);
    }



    /**
     * Only the first call builds the instance and stores its arguments; later calls return it
     * unchanged and ignore their own arguments. ctx must be an Activity, because it is cast for
     * CustomInfoUtil.
     */
    public static HBAuthentication2 ins(Context ctx, String token, String pubkey, String appId) {
        if (hbAuth == null) {
            HBAuthentication2.ctx = ctx;
            hbAuth = new HBAuthentication2();
            cusUtil = new CustomInfoUtil((Activity) ctx);
            hbAuth.token = token;
            hbAuth.appId = appId;
            hbAuth.pubkey = pubkey;
        }
        return hbAuth;
    }

    public BluetoothDevice[] getDevList() {
        return hb.scan(3);
    }

    /**
     * 连接设备
     */
    public void connectDev(final BluetoothDevice device, final Handler mhandle) {

        // Opening blocks, so it runs on a new thread and reports through the handler: the
        // message's what is 2 on success and 1 on failure or exception. Those constants are
        // private, so handlers must match the raw values.
        new Thread() {
            int iState;

            @Override
            public void run() {
                BluetoothDevice bd = device;
                try {
                    if (hb.openWithAddress(bd.getAddress(), 15)) {
                        iState = STATE_CONNECTED;
                        mhandle.sendEmptyMessage(DEV_MANAGER_MSG_SUCESSS);
                    } else {
                        iState = STATE_DISCONNECTED;
                        mhandle.sendEmptyMessage(DEV_MANAGER_MSG_FAILED);
                    }
                } catch (Exception e) {
                    // If the open throws, the handler gets DEV_MANAGER_MSG_FAILED.
                    System.out.println(e);
                    iState = STATE_DISCONNECTED;
                    mhandle.sendEmptyMessage(DEV_MANAGER_MSG_FAILED);
                }

            }
        }.start();
    }

    /**
     * 设备认证
     */
    public void devAuth(final OnSmitUtilListener listener) throws JSONException {
        // The listener saved here is the one that getTsk, updateFirmWare and sendErr2H5 report to,
        // so devAuth must run before any of them.
        this.listener = listener;
        JSONObject pJson = new JSONObject();
        try {
            // The firmware version goes to the listener first; then the serial number is read and
            // key generation starts. Any exception along the way becomes a single onFailed
            // message.
            pJson.put("firmware_ver", hb.getDeviceVersion());
            pJson.put("flag", "1");
            listener.onResponse(Smit.MSG_TYPE_GET_FIRMWARE_INFO, pJson.toString());
            deviceSn = hb.getSN();
            getTsk();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed("蓝牙设备通信失败，请重新连接设备重试");
        }

    }

    /**
     * temp is passed to the reader's genTSK, and together with temp1 to LibServer.xlcardGetTsk
     * along with the reader's reply.
     */
    protected String temp = "YOUR_DEVICE_AUTH_KEY_1";
    protected String temp1 = "YOUR_DEVICE_AUTH_KEY_2";

    /**
     * TSK
     */
    private void getTsk() {
        hb.genTSK(temp, new GenTSKListener() {
            @Override
            public void onGenTskSuccess(String str) {
                // The returned bytes are read as a 4-byte status followed by a 16-byte key, so at
                // least 20 bytes are needed; status 0 means success.
                byte[] tskResult = LibServer.xlcardGetTsk(temp, temp1, str);

                byte[] tmpStat2 = new byte[4];
                byte[] tsk = new byte[16];
                System.arraycopy(tskResult, 0, tmpStat2, 0, 4);
                System.arraycopy(tskResult, 4, tsk, 0, 16);
                int ret = (int) TypeConvert.bytesToLong(tmpStat2);//验证成功后获取TSK 密钥

                if (ret == 0) {

                    // The 16 key bytes become a 32-character hex string, which is kept in mTSKKey
                    // and passed on to the card read.
                    mTSKKey = TypeConvert.bytesToHexString(tsk);
                    JSONObject statusJson = new JSONObject();
                    try {
                        statusJson.put("status", "0");//告之是否成功状态验证成功
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    listener.onResponse(Smit.MSG_TYPE_XLCARD_GET_TSK, statusJson);
                    // Only the exact string "YES" set through setCardType continues into the card
                    // read; otherwise the flow stops after reporting status 0.
                    if ("YES".equals(cardType)) {                                                           //根据传回的操作类型 判断是否进入IC 卡读取接口
                        gasCard = new HBGasCard2();
                        gasCard.readGasCard(gasNum, HBAuthentication2.this, IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard442, hb, "A3000000FF", mTSKKey, listener, cardType, false);
                    }
                } else {
                    listener.onFailed("验证失败");
                }

            }

            @Override
            public void onGenTskError(int i) {
                listener.onFailed("genTSK失败");

            }
        });

    }

    void updateFirmWare(String path) {
        // A null or empty path does nothing. Otherwise errors, completion and progress strings all
        // go to the listener stored by devAuth.
        if (path != null && !path.isEmpty()) {
            hb.updateFirmwareProcess(path, new IUkeyInterface_Wulumuqi.IBTReaderCallback() {
                @Override
                public void onError(int iType, String res) {
                    listener.onFailed(res);
                }

                @Override
                public void onSuccess() {
                    listener.onResponse(16400, "更新固件成功");//固件升级成功

                }

                @Override
                public void updateFirmwareProcess(String progress) {
                    listener.onResponse(16405, progress);
                }
            });

        }
    }

    /**
     * 关闭加载页面
     */
    public void closeView() {
        if (InitComm.init().loadingDialog != null && InitComm.init().loadingDialog.isShowing())
            InitComm.init().loadingDialog.dismiss();
    }

    /**
     * 与H5交互异常信息
     */
    public void sendErr2H5(String errorType) {
        // Wraps the error type in JSON held as a string under content: errorType "404" gives
        // {"content":"{\"errorType\":\"404\",\"dev_sn\":\"\"}"}. errorType must not be null, and
        // JSON errors are only printed.
        try {
            closeView();
            JSONObject pJsonData = new JSONObject();
            pJsonData.put("errorType", errorType);
            if (errorType.equals("404")) {
                pJsonData.put("dev_sn", "");
            }
            JSONObject pJson = new JSONObject();
            pJson.put("content", pJsonData.toString());
            listener.onFailed(pJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取设备序列号
     */
    public String getDevSn() {
        return "";
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void hbDisconnect() {
        // Closes only when a reader exists and is open, so repeated calls are harmless.
        if (hb != null && hb.isOpened())
            hb.close();
    }
}
