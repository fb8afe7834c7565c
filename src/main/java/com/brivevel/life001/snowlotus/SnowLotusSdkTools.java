/*
 * Drives a Bluetooth gas-card reader through the GasCardInit2 SDK wrapper to connect, power a CPU
 * card up and down, send card commands and run external authentication against a backend service.
 * Each operation is a chain of asynchronous steps: a method stores a per-step callback in
 * mSimpleCallback and issues an SDK call, and the SDK later reports back through onResponse, which
 * checks status and data and routes the result to that stored callback. Only one callback is held
 * at a time, so each step is issued from the previous step's success handler. initSnowLotusSdk
 * must run first, because the card methods skip the SDK call while gasCardInit is null, and then
 * no callback fires.
 */
package com.brivevel.life001.snowlotus;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valrerio.smit.OnSmitUtilListener;
import com.google.gson.JsonObject;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.base.TfRequestHelper;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.snowlotus.api.SnowApiService;
import com.brivevel.life001.snowlotus.callback.SimpleCpuTransferCallback;
import com.brivevel.life001.snowlotus.callback.SimpleWriteCardCallback;
import com.brivevel.life001.snowlotus.hb.GasCardInit2;
import com.brivevel.life001.tfpayment.api.TFApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import smit.app.lib.Smit;

/**
 * Extends OnSmitUtilListener so that SDK replies arrive in onResponse; initSnowLotusSdk registers
 * this instance as the listener.
 */
public class SnowLotusSdkTools extends OnSmitUtilListener {

    private static final String TAG = "SnowLotusSdkTools";
    /**
     * Read in the transfer branch of onResponse: while true, the next reply with non-empty data is
     * passed through without its status word being checked or stripped, and the flag is then reset
     * to false.
     */
    private boolean cpuCardTransferAlone = false; //该字段标识是否只单独传送指令,而不是为了写卡操作

    /**
     * Null until initSnowLotusSdk and again after gasCardRelease; every card method checks it
     * before calling the SDK.
     */
    private GasCardInit2 gasCardInit;
    /**
     * These three values are passed unchanged to the GasCardInit2 constructor in initSnowLotusSdk.
     */
    private String XLB_APP_ID = "YOUR_APP_ID";
    private String XLB_TOKEN = "YOUR_TOKEN";
    private String XLB_PUB_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJtzvQlo93xtVGOT8+1h8bEn8wvUZO0AuslHlEtjV4Wen7hwPf0SO5gK6b3z/4KsvBdhKTSCeh7ksMAc/6oSsZTfEZWTUeUpKKP7yx0n+qoxbU8RYPsw/xtIXNBDIBUV1pqWQvaPTfTNfdnak8bzesH5btIlevhGrznj56pV6GLQIDAQAB";
    //雪莲宝cpu卡通讯回调监听
    private SimpleCpuTransferCallback mSimpleCallback;
    //交易失败或异常时cpu卡执行到哪个环节,方便调试时快速定位故障可能出现的位置
    private String cpuTransferStep;

    /**
     * Appended to the select-directory command and mapped to the FileID request parameter in
     * externalCertification: "01" gives 35, "03" gives 36, any other value gives 0.
     */
    private String cardProperty="03"; //普通cpu卡卡片属性，用于选择文件目录
    private TFApiService tfApi;
    private SnowApiService snowApi;
    /**
     * Base request parameters from TfRequestHelper; externalCertification copies them into a new
     * map per request instead of writing into this one.
     */
    private Map<String, Object> queryMap;
    /**
     * When this equals "FC019000", transfer replies keep their full data and skip the trailing
     * "9000" check in onResponse.
     */
    private String countryPasswordCardFlag;//为FC019000时透传返回不做后4位校验
    /**
     * Takes both API services and the shared query map from the TfRequestHelper singleton, so
     * construction needs no Context.
     */
    public SnowLotusSdkTools(){
        tfApi= TfRequestHelper.Companion.get().getTfApi();
        snowApi=TfRequestHelper.Companion.get().getSnowApi();
        queryMap=TfRequestHelper.Companion.get().getQueryMap();

    }
    @Override
    public void onScanFinished(List<BluetoothDevice> devList) {
    }

    @Override
    public void onFailed(String message) {
    }

    /**
     * Single entry point for SDK replies; each card case first drops the reply if no callback is
     * stored, then reports success or error to mSimpleCallback, and an exception inside a case
     * becomes an error message.
     */
    @Override
    public void onResponse(int action, Object obj) {
        switch (action) {
            // The read reply is parsed as JSON when possible; otherwise the raw text is wrapped as
            // {"data": text} so the callback still receives a JSONObject.
            case Smit.MSG_TYPE_XLCARD_READ_GAS_CARD: //雪莲宝读卡
                if (mSimpleCallback == null) return;
                try {
                    Log.d(TAG,"雪莲宝读卡成功："+obj.toString());
                    mSimpleCallback.success(new JSONObject(obj.toString()));
                } catch (Exception e) {
                    JSONObject jb=new JSONObject();
                    try {
                        jb.put("data",obj.toString());
                        mSimpleCallback.success(jb);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        mSimpleCallback.error("CPU卡读卡信息异常");
                    }

                }

                break;
            case Smit.MSG_TYPE_EX_IC_POWER_OFF: //cpu卡下电
                if (mSimpleCallback == null) return;
                try {
                    // If the SDK delivers something other than a JSONObject, the cast throws and
                    // the generic catch reports a power-off exception.
                    JSONObject jb = (JSONObject) obj;
                    if ("00".equals(jb.getString("status"))) {
                        mSimpleCallback.success(jb);
                    } else {
                        mSimpleCallback.error("CPU卡下电失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mSimpleCallback.error("CPU卡下电异常");
                }
                break;
            case Smit.MSG_TYPE_XLCARD_WRITE_GAS_CARD: //雪莲宝写卡
                if (mSimpleCallback == null) return;
                try {
                    JSONObject jb = (JSONObject) obj;
                    if ("00".equals(jb.getString("status"))) {
                        mSimpleCallback.success(jb);
                        Log.d(TAG,"雪莲宝写卡成功"+obj.toString());
                    } else {
                        mSimpleCallback.error("雪莲宝购气写卡失败，返回数据不为00");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mSimpleCallback.error("雪莲宝写卡异常"+e.getMessage());
                }

                break;
            // Transfer reply handling: status must be "00" and data non-empty, then the last four
            // characters are the card status word. Example: data "1A2B9000" succeeds with data
            // replaced by "1A2B"; "6A82" is long enough but is not "9000", so it errors; "90" is
            // shorter than four characters and errors.
            case Smit.MSG_TYPE_EX_IC_COMMUNICATION: //cpu卡透传
                if (mSimpleCallback == null) return;
                try {
                    JSONObject jb = (JSONObject) obj;
                    if ("00".equals(jb.getString("status"))) {
                        String data = jb.getString("data");
                        if (TextUtils.isEmpty(data)) {
                            mSimpleCallback.error(cpuTransferStep+"CPU卡指令执行返回数据为空!");
                        } else {
                            if (cpuCardTransferAlone){   //如果是第一条分开发送的命令,则不用截取检验9000
                                mSimpleCallback.success(jb);
                                cpuCardTransferAlone=false;
                                return;
                            }
                            // Guards the substring below, which would throw on data shorter than
                            // four characters.
                            if (data.length() < 4) {
                                mSimpleCallback.error(cpuTransferStep+"CPU卡指令执行失败，返回数据长度小于4位！" + data);
                            } else {
                                // The pass-through branch puts the same data back, so the callback
                                // sees the raw reply including its status word.
                                if ("FC019000".equals(countryPasswordCardFlag)){ //返回后不做后4位校验
                                    jb.put("data", data);
                                    mSimpleCallback.success(jb);
                                }else if ("9000".equals(data.substring(data.length() - 4, data.length()))) {
                                    // 去掉状态码,只返回数据给上层调用业务接口
                                    jb.put("data", data.substring(0, data.length() - 4));
                                    mSimpleCallback.success(jb);

                                } else {
                                    mSimpleCallback.error(cpuTransferStep+"CPU卡指令执行失败，返回数据不为9000！而是：" + data);
                                }
                            }
                        }
                    } else {
                        // cpuTransferStep prefixes every error here, so the message names the step
                        // label and commands sent.
                        mSimpleCallback.error(cpuTransferStep+"CPU卡指令执行失败,返回不为00，而是：" + jb.getString("status"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mSimpleCallback.error(cpuTransferStep+"CPU卡指令执行异常" + e.getMessage());
                }
                break;
            case Smit.MSG_TYPE_EX_IC_POWER_ON://cpu卡上电
                if (mSimpleCallback == null) return;
                try {
                    JSONObject jb = (JSONObject) obj;
                    if ("00".equals(jb.getString("status"))) {
                        mSimpleCallback.success(jb);
                    } else {
                        mSimpleCallback.error("CPU卡上电失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mSimpleCallback.error("CPU卡上电异常");
                }

                break;
            // The connect reply uses status "0", not the "00" checked by the other cases, and
            // success is reported with a null object, so callbacks for this step must not read
            // their argument.
            case Smit.MSG_TYPE_XLCARD_GET_TSK: //雪莲宝验证准备工作
                    if (mSimpleCallback == null) return;
                    try {
                        JSONObject jb = (JSONObject) obj;
                        if (jb.has("status") && "0".equals(jb.getString("status"))) {
                            mSimpleCallback.success(null);
                        }else {
                            mSimpleCallback.error("雪莲宝验证准备工作失败，返回数据不为0");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mSimpleCallback.error("雪莲宝验证准备工作异常"+e.getMessage());
                    }
                break;
            // Firmware information is only logged; no callback is invoked for it.
            case Smit.MSG_TYPE_GET_FIRMWARE_INFO:
                Log.d(TAG, "返回固件版本"+obj.toString());
                break;
            default:
                break;
        }
    }

    /**
     * Releases any earlier SDK instance before creating a new one, so calling this twice leaves a
     * single registered listener.
     */
    public void initSnowLotusSdk(Context ctx) {

        initData();
        //初始化GasCardInit2
        gasCardInit = new GasCardInit2(ctx, XLB_APP_ID, XLB_TOKEN, XLB_PUB_KEY);
        // Registration must happen before any card call, or replies would not reach onResponse.
        gasCardInit.setOnSmitUtilListener(this);

        /**
         *设置卡类型
         */
        gasCardInit.setCardType("CPU");
    }

    /**
     * 释放已有的gasCardInit
     *
     */
    private void initData() {
        if (gasCardInit != null) {
            gasCardRelease();
        }
    }

    /**
     * Connects to the device and, once the connect reply reports status "0", starts the power-on
     * and authentication chain with no write data.
     */
    public void writeCard(BluetoothDevice device){
        checkBluetoothDevice(device, new SimpleCpuTransferCallback() {
            @Override
            public void success(JSONObject jb) {
                writeCpuCard(null, new SimpleWriteCardCallback() {
                    @Override
                    public void success(JSONObject jb) {
                        Log.d("SnowLotusSdkManager","writeCpuCard success");
                    }

                    @Override
                    public void error(String errorMsg) {
                        Log.d("SnowLotusSdkManager","writeCpuCard errorMsg");
                    }
                });
            }

            @Override
            public void error(String errorMsg) {

            }
        });
    }
    /**
     * 连接蓝牙设备
     */
    private void checkBluetoothDevice(BluetoothDevice device, SimpleCpuTransferCallback simpleCpuTransferCallback) {
        if (gasCardInit != null) {
            mSimpleCallback = simpleCpuTransferCallback;
            try {
                gasCardInit.getSmitTsk(device);
            } catch (Exception e) {
                e.printStackTrace();
                simpleCpuTransferCallback.error("连接蓝牙设备异常" + e.getMessage());
            }
        }
    }


    /**
     * cpu卡透传指令
     *
     * @param transferContent
     * @param simpleCpuTransferCallback
     */
    private void cpuCardTransfer(String transferContent, SimpleCpuTransferCallback simpleCpuTransferCallback) {
        // The step text grows with every command sent, even when the command is empty or no SDK
        // instance exists; externalCertification resets the label before each stage, so an error
        // message shows the current stage plus the commands sent since then.
        cpuTransferStep=cpuTransferStep+"，执行指令："+transferContent+",";
        if (gasCardInit != null) {
            if (TextUtils.isEmpty(transferContent)) {
                simpleCpuTransferCallback.error("参数不能为空！");
            } else {
                try {
                    // The callback is stored before sending because the reply may arrive as soon
                    // as the command is out.
                    mSimpleCallback = simpleCpuTransferCallback;
                    gasCardInit.sendCpuCardOrder(transferContent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    simpleCpuTransferCallback.error(transferContent+"发送命令异常!");
                }

            }
        }
    }

    /**
     * CPU卡上电
     */
    private void cpuCardPowerOn(SimpleCpuTransferCallback simpleCpuTransferCallback) {
        if (gasCardInit != null) {
            try {
                // Same ordering as for transfers: store the callback, then trigger power-on, whose
                // reply must report status "00".
                mSimpleCallback = simpleCpuTransferCallback;
                gasCardInit.powerOn();
            } catch (JSONException e) {
                e.printStackTrace();
                simpleCpuTransferCallback.error("CPU上电异常");
            }
        }
    }

    /**
     * CPU下电
     */
    private void cpuCardPowerOff(boolean isCpuCardTransfer) {
        if (gasCardInit != null) {
            try {
                // Clearing the callback first means the power-off reply hits the null guard in
                // onResponse and is dropped, so callers get no notice of power-off.
                mSimpleCallback = null;
                gasCardInit.powerOff();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写cpu卡
     * @param writeInfo
     * @param callback
     */
    public void writeCpuCard(JsonObject writeInfo, SimpleWriteCardCallback callback) {
        //1. cpu上电
        cpuCardPowerOn(new SimpleCpuTransferCallback() {
            @Override
            public void success(JSONObject jb) {
                //2.外部认证
                externalCertification(writeInfo, "1", new SimpleWriteCardCallback() {
                    @Override
                    public void success(JSONObject jb) {

                    }

                    @Override
                    public void error(String errorMsg) {
                        callback.error(errorMsg);
                        cpuCardPowerOff(false);
                    }
                });
            }

            @Override
            public void error(String errorMsg) {
                callback.error(errorMsg);
                cpuCardPowerOff(false);
            }
        });
    }
    /**
     * Runs select directory, get random number, a backend call and the authentication command in
     * sequence, each started from the previous step's success; any step's error goes straight to
     * callback.
     */
    private void externalCertification(JsonObject writeInfo, String type, SimpleWriteCardCallback callback) {
            // Declared final so the anonymous callbacks below can capture it.
            final int fileid;
            if ("01".equals(cardProperty)){
                fileid=35;
            }else if ("03".equals(cardProperty)){
                fileid=36;
            }else {
                fileid=0;
            }
            cpuTransferStep = "普通Cpu卡设置文件目录";
            Log.d("SnowLotusSdkTools","发送设置文件目录指令");
            //发送卡片设置文件目录指令
            cpuCardTransfer("00a40000023f"+ cardProperty, new SimpleCpuTransferCallback() {
                @Override
                public void success(JSONObject jb) {
                    cpuTransferStep = "普通Cpu卡获取随机数";
                    // The reply data, with its status word already removed by onResponse, is the
                    // value uploaded below as Rand8.
                    cpuCardTransfer("0084000008", new SimpleCpuTransferCallback() {
                        @Override
                        public void success(JSONObject jb) {

                            // A fresh copy per request keeps FileID, CardID8 and Rand8 out of the
                            // shared base map.
                            Map<String, Object> queryMap2 = new HashMap<>(queryMap);
                            queryMap2.put("YKTCZ_IN.FileID", fileid);
                            //固定卡号
                            queryMap2.put("YKTCZ_IN.CardID8", "000000000121904A");
                            //上传随机数
                            queryMap2.put("YKTCZ_IN.Rand8",  jb.optString("data"));
                            Log.d("SnowLotusSdkTools","雪莲宝系统外部认证,普通cpu卡调用营销接口I_ZZFWQD_JMJWBRZ，请求参数："+queryMap2.toString());
                            // The request result arrives through AppCallBack: onSuccess with the
                            // response body or onFail with an ApiException.
                            tfApi.externalCertification(queryMap2).doOnSubscribe(disposable -> {
                            }).compose(RxScheduler.sync()).subscribe(new AppCallBack<JsonObject>() {
                                @Override
                                protected void onSuccess(JsonObject element) {
                                    Log.d("SnowLotusSdkTools","雪莲宝系统外部认证,普通cpu卡调用营销接口I_ZZFWQD_JMJWBRZ成功，返回数据："+element.toString());
                                    // Enc8 must be present and non-empty, because it is
                                    // concatenated straight into the next card command.
                                    if (!element.has("Enc8") || TextUtils.isEmpty(element.get("Enc8").getAsString())) {
                                        callback.error("雪莲宝系统外部认证,普通cpu卡调用营销接口I_ZZFWQD_JMJWBRZ服务器返回错误数据");
                                        return;
                                    }
                                    //将后台返回的Enc8认证码发送到卡片进行外部认证
                                    String enc8 = element.get("Enc8").getAsString();
                                    cpuTransferStep = "普通Cpu卡外部认证";
                                    // The card checks the backend-issued value; a reply ending in
                                    // "9000" counts as accepted.
                                    cpuCardTransfer("0082000708" + enc8,new SimpleCpuTransferCallback() {
                                        @Override
                                        public void success(JSONObject jb) {
                                            // After the card accepts authentication the card is
                                            // powered off.
                                            cpuCardPowerOff(false);
                                        }

                                        @Override
                                        public void error(String errorMsg) {
                                            callback.error(errorMsg);
                                        }
                                    });
                                }

                                @Override
                                protected void onFail(ApiException e) {
                                    // A null exception produces no callback at all.
                                    if (e!=null)
                                    callback.error("雪莲宝系统外部认证,普通cpu卡调用营销接口I_ZZFWQD_JMJWBRZ失败，原因:"+e.getMessage());
                                }

                                @Override
                                protected void finished(boolean success) {

                                }
                            });
                        }

                        @Override
                        public void error(String errorMsg) {
                            callback.error(errorMsg);
                        }
                    });
                }

                @Override
                public void error(String errorMsg) {
                    callback.error(errorMsg);
                }
            });
    }
    /**
     * 释放gasCardInit
     *
     */
    private void gasCardRelease() {
        if (gasCardInit != null) {
            try {
                gasCardInit.unRegisted();
            } catch (Exception e) {
                e.printStackTrace();
            }
            gasCardInit=null;
        }
    }
}
