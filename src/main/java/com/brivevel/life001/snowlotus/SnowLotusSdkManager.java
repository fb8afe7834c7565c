/*
 * Drives a Bluetooth card reader to read and top up utility cards in three ordered stages.
 * searchBluetoothDevices creates the reader and finds devices. readCard connects, authenticates
 * and reads the card, then asks the server for the user and keeps yhbh. writeCard needs that yhbh:
 * it gets a receipt serial and write data from the server, then writes to the card. Device events
 * are posted to the main thread and routed to whichever search, read, write or single-command
 * callback is set, and every result method clears its callback before invoking it. Card data read
 * into fields is shared by the read and write paths.
 */
package com.brivevel.life001.snowlotus;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import io.reactivex.Observable;
import com.valrerio.smit.OnSmitUtilListener;
import com.brivevel.life001.base.TfRequestHelper;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.UpLogHelper;
import com.brivevel.life001.nfc.util.CardUtils;
import com.brivevel.life001.snowlotus.api.SnowApiService;
import com.brivevel.life001.snowlotus.callback.BluetoothSearchCallback;
import com.brivevel.life001.snowlotus.callback.ReadCardCallback;
import com.brivevel.life001.snowlotus.callback.SimpleCpuTransferCallback;
import com.brivevel.life001.snowlotus.callback.WriteCardCallback;
import com.brivevel.life001.snowlotus.hb.GasCardInit2;
import com.brivevel.life001.tfpayment.api.TFApiService;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import smit.app.lib.Smit;

/**
 * 充值宝/农银宝（蓝牙读卡设备）读写卡：搜索设备、连接认证、读卡后向营销系统查询用户信息，支付后取写卡报文写入卡片。
 * 设备事件由 GasCardInit2 回调到这里（onScanFinished / onFailed / onResponse），再转给当前的搜索、读卡或写卡回调。
 */
public class SnowLotusSdkManager extends OnSmitUtilListener {

    private static final String TAG = "SnowLotusSdkManager";
    /**
     * Armed by readCard; cleared when the device authenticates, when an IC read result arrives, on
     * any read success or error, and in onDestroy.
     */
    private static final long CONNECT_TIMEOUT = 30000;

    /**
     * A lazily created singleton; onDestroy releases the reader but keeps this instance.
     */
    private static SnowLotusSdkManager instance;

    private String XLB_APP_ID = "YOUR_APP_ID";
    private String XLB_TOKEN = "YOUR_TOKEN";
    private String XLB_PUB_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJtzvQlo93xtVGOT8+1h8bEn8wvUZO0AuslHlEtjV4Wen7hwPf0SO5gK6b3z/4KsvBdhKTSCeh7ksMAc/6oSsZTfEZWTUeUpKKP7yx0n+qoxbU8RYPsw/xtIXNBDIBUV1pqWQvaPTfTNfdnak8bzesH5btIlevhGrznj56pV6GLQIDAQAB";

    /**
     * Created on the first search and set back to null by onDestroy; readCard and writeCard refuse
     * to run while it is null.
     */
    private GasCardInit2 gasCardInit;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TFApiService tfApi;
    private final SnowApiService snowApi;

    private String cardType = "CPU";        //CPU / IC
    private String cardProperty = "03";     //01电 02水 03燃气，用于选择文件目录
    private BluetoothSearchCallback mSearchCallback;
    private ReadCardCallback mReadCallback;
    private WriteCardCallback mWriteCallback;
    /**
     * The callback for the single power-on or card command in flight; it is set before each send
     * and cleared when the response or failure arrives.
     */
    private SimpleCpuTransferCallback mSimpleCallback;
    /**
     * Prefixed to every CPU command error message, so a failure names its step and command.
     */
    private String cpuTransferStep = "";
    /**
     * When true, the charge count sent with the user query is one higher than the count on the
     * card.
     */
    private boolean isReplenishmentCard;
    /**
     * Logged and added to the read result as BluetoothDeviceName.
     */
    private String deviceName = "";

    //读出的卡片信息
    private String wlCardId = "";
    private String icCardCode = "";
    private String walletFile = "";
    private String chargeCountFile = "0";
    private String reverseFileStr = "";
    private String kxh = "0000";
    private String icCardType = "";
    private String icc = "";
    private String cardPin = "";
    /**
     * The user number from a successful user query; writeCard refuses to run while it is empty,
     * and each readCard clears it.
     */
    private String yhbh = "";
    /**
     * The latest random number from the card, used for external authentication and for the MAC
     * requests.
     */
    private String randomStr = "";

    /**
     * Reports through readError, so a timeout reaches only a pending read callback.
     */
    private final Runnable connectTimeout = () -> readError("蓝牙设备连接设备超时");

    public static synchronized SnowLotusSdkManager getInstance() {
        // The getInstance method is synchronized, so concurrent first calls still create a single
        // instance.
        if (instance == null) {
            instance = new SnowLotusSdkManager();
        }
        return instance;
    }

    private SnowLotusSdkManager() {
        tfApi = TfRequestHelper.Companion.get().getTfApi();
        snowApi = TfRequestHelper.Companion.get().getSnowApi();
    }

    /**
     * 卡片属性，写入日志
     */
    public String getCardProperty() {
        return "cardType=" + cardType + ",cardProperty=" + cardProperty + ",device=" + deviceName
                + ",wlCardId=" + wlCardId + ",icCardCode=" + icCardCode + ",icCardType=" + icCardType
                + ",walletFile=" + walletFile + ",chargeCount=" + chargeCountFile;
    }

    /**
     * 搜索蓝牙设备
     *
     * @param cardType     CPU / IC
     * @param cardProperty 01电 02水 03燃气
     */
    public void searchBluetoothDevices(Context context, String cardType, String cardProperty, BluetoothSearchCallback callback) {
        // An empty card type falls back to CPU, while an empty cardProperty keeps the previous
        // value, which starts as "03".
        this.cardType = TextUtils.isEmpty(cardType) ? "CPU" : cardType;
        if (!TextUtils.isEmpty(cardProperty)) {
            this.cardProperty = cardProperty;
        }
        mSearchCallback = callback;
        // Clearing the read and write callbacks makes onFailed report to the search callback.
        mReadCallback = null;
        mWriteCallback = null;
        try {
            // Any exception here, including the Activity cast in initGasCard, ends in searchError.
            initGasCard(context);
            // Results come back through onScanFinished or onFailed.
            gasCardInit.getDeviceList("");
        } catch (Exception e) {
            e.printStackTrace();
            searchError();
        }
    }

    /**
     * 连接设备并读卡
     */
    public void readCard(BluetoothDevice device, ReadCardCallback callback, boolean isReplenishmentCard) {
        mReadCallback = callback;
        mSearchCallback = null;
        this.isReplenishmentCard = isReplenishmentCard;
        // The reader is null when no search has run yet or after onDestroy.
        if (device == null || gasCardInit == null) {
            readError("没有连接设备");
            return;
        }
        deviceName = device.getName() == null ? "" : device.getName();
        // Clears the previous card's data so that a failed read cannot leave stale values for
        // writeCard.
        clearCardInfo();
        uploadLog("开始读卡，设备：" + deviceName + "，卡类型：" + cardType);
        // Removing first keeps a repeated readCard from leaving two timeouts armed.
        mainHandler.removeCallbacks(connectTimeout);
        mainHandler.postDelayed(connectTimeout, CONNECT_TIMEOUT);
        try {
            // Completion arrives as MSG_TYPE_XLCARD_GET_TSK in handleResponse.
            gasCardInit.getSmitTsk(device);
        } catch (Exception e) {
            e.printStackTrace();
            readError("蓝牙连接失败");
        }
    }

    /**
     * 支付后写卡
     *
     * @param buyNum  购气量（IC卡）
     * @param payCode 支付方式编码（0-ZFB,1-WX,2-ABC,3-TELECOM_WING...）
     * @param money   充值金额
     * @param orderSn 订单流水号
     */
    public void writeCard(int buyNum, String payCode, double money, String orderSn, boolean isRetry, WriteCardCallback callback) {
        mWriteCallback = callback;
        uploadLog("开始写卡，支付方式" + payCode + "，金额" + money + "，购买量" + buyNum + "，订单流水号=" + orderSn + "，重试=" + isRetry);
        // yhbh is set only by a successful user query, so a write without a prior read stops here.
        if (gasCardInit == null || TextUtils.isEmpty(yhbh)) {
            writeError("请先读卡后再写卡");
            return;
        }
        if (TextUtils.isEmpty(payCode)) {
            writeError("支付后写卡参数错误");
            return;
        }
        // Without an order serial, the current date in yyyyMMdd form is used as the serial.
        String lsh = TextUtils.isEmpty(orderSn) ? new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()) : orderSn;
        // Starts the receipt serial lookup as request number 1 of at most 3.
        getSslsh(lsh, payCode, buyNum, 1);
    }

    /**
     * 释放设备
     */
    public void onDestroy() {
        mainHandler.removeCallbacks(connectTimeout);
        mSearchCallback = null;
        mReadCallback = null;
        mWriteCallback = null;
        mSimpleCallback = null;
        if (gasCardInit != null) {
            try {
                // Unregistering stops the reader's events; setting the reader to null makes the
                // next search create a new one and register this listener again.
                gasCardInit.unRegisted();
            } catch (Exception e) {
                e.printStackTrace();
            }
            gasCardInit = null;
        }
    }

    private void initGasCard(Context context) {
        if (gasCardInit == null) {
            // The context must be an Activity; searchBluetoothDevices catches the cast failure.
            Activity activity = (Activity) context;
            gasCardInit = new GasCardInit2(activity, XLB_APP_ID, XLB_TOKEN, XLB_PUB_KEY);
            gasCardInit.setOnSmitUtilListener(this);
        }
        // CPU 卡走透传指令，IC 卡由设备读取逻辑加密卡
        gasCardInit.setCardType("CPU".equals(cardType) ? "CPU" : "IC");
    }

    private void clearCardInfo() {
        wlCardId = "";
        icCardCode = "";
        walletFile = "";
        chargeCountFile = "0";
        reverseFileStr = "";
        kxh = "0000";
        icCardType = "";
        icc = "";
        cardPin = "";
        yhbh = "";
    }

    // ------------------------------------------------------------------ 设备回调

    @Override
    public void onScanFinished(List<BluetoothDevice> devList) {
        // Every device callback is posted to the main thread, so the callback fields and card data
        // are only touched there.
        mainHandler.post(() -> {
            if (mSearchCallback != null) {
                BluetoothSearchCallback callback = mSearchCallback;
                mSearchCallback = null;
                callback.bluetoothSearchSuccess(devList);
            }
        });
    }

    @Override
    public void onFailed(String message) {
        mainHandler.post(() -> {
            Log.d(TAG, "onFailed:" + message);
            // Failures are routed to the first pending callback in this order: search, write,
            // single command, and finally read.
            if (mSearchCallback != null) {
                searchError();
            } else if (mWriteCallback != null) {
                writeError(message);
            } else if (mSimpleCallback != null) {
                SimpleCpuTransferCallback callback = mSimpleCallback;
                mSimpleCallback = null;
                callback.error(message);
            } else {
                readError(message);
            }
        });
    }

    @Override
    public void onResponse(int action, Object obj) {
        mainHandler.post(() -> handleResponse(action, obj));
    }

    private void handleResponse(int action, Object obj) {
        switch (action) {
            // The connect timeout covers only connecting and authentication.
            case Smit.MSG_TYPE_XLCARD_GET_TSK: //设备认证完成
                mainHandler.removeCallbacks(connectTimeout);
                // For IC cards nothing is done here; the device's read result arrives as
                // MSG_TYPE_XLCARD_READ_GAS_CARD.
                if ("CPU".equals(cardType)) {
                    readCpuCard();
                }
                break;
            case Smit.MSG_TYPE_XLCARD_READ_GAS_CARD: //IC卡读卡结果
                mainHandler.removeCallbacks(connectTimeout);
                onIcCardRead(obj);
                break;
            case Smit.MSG_TYPE_XLCARD_WRITE_GAS_CARD: //IC卡写卡结果
                try {
                    JSONObject jb = (JSONObject) obj;
                    // A write counts as successful only when the status is "00"; any other value,
                    // or a missing status, reports a write error.
                    if ("00".equals(jb.getString("status"))) {
                        writeSuccess();
                    } else {
                        writeError("写卡失败，返回数据不为00");
                    }
                } catch (Exception e) {
                    writeError("写卡异常" + e.getMessage());
                }
                break;
            case Smit.MSG_TYPE_EX_IC_POWER_ON: //cpu卡上电
            case Smit.MSG_TYPE_EX_IC_POWER_OFF: //cpu卡下电
            case Smit.MSG_TYPE_EX_IC_COMMUNICATION: //cpu卡透传
                onCpuResponse(action, obj);
                break;
            case Smit.MSG_TYPE_GET_FIRMWARE_INFO:
                Log.d(TAG, "返回固件版本" + obj);
                break;
            default:
                break;
        }
    }

    private void onCpuResponse(int action, Object obj) {
        // A response with no command pending is dropped.
        SimpleCpuTransferCallback callback = mSimpleCallback;
        if (callback == null) {
            return;
        }
        // Cleared before the callback runs, because success usually sends the next command, which
        // sets a new callback.
        mSimpleCallback = null;
        try {
            JSONObject jb = obj instanceof JSONObject ? (JSONObject) obj : new JSONObject(String.valueOf(obj));
            if (!"00".equals(jb.optString("status"))) {
                callback.error(cpuTransferStep + (action == Smit.MSG_TYPE_EX_IC_POWER_ON ? "CPU卡上电失败" : "CPU卡指令执行失败,返回不为00，而是：" + jb.optString("status")));
                return;
            }
            // Power-on and power-off results are passed on unchanged once the status is "00".
            if (action != Smit.MSG_TYPE_EX_IC_COMMUNICATION) {
                callback.success(jb);
                return;
            }
            String data = jb.optString("data");
            // For a command, the data must end in "9000", and that suffix is stripped before the
            // callback gets it; for example "1234ABCD9000" becomes "1234ABCD", and "12AB6A82" is
            // an error.
            if (data.length() < 4) {
                callback.error(cpuTransferStep + "CPU卡指令执行失败，返回数据长度小于4位！" + data);
            } else if (data.endsWith("9000")) {
                jb.put("data", data.substring(0, data.length() - 4));
                callback.success(jb);
            } else {
                callback.error(cpuTransferStep + "CPU卡指令执行失败，返回数据不为9000！而是：" + data);
            }
        } catch (Exception e) {
            callback.error(cpuTransferStep + "CPU卡指令执行异常" + e.getMessage());
        }
    }

    // ------------------------------------------------------------------ CPU卡指令

    private void cpuCardPowerOn(SimpleCpuTransferCallback callback) {
        // Naming the step here makes a power-on failure carry "CPU卡上电".
        cpuTransferStep = "CPU卡上电";
        mSimpleCallback = callback;
        try {
            gasCardInit.powerOn();
        } catch (JSONException e) {
            mSimpleCallback = null;
            callback.error("CPU上电异常");
        }
    }

    private void cpuCardPowerOff() {
        mSimpleCallback = null;
        if (gasCardInit != null) {
            try {
                gasCardInit.powerOff();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void cpuCardTransfer(String step, String command, SimpleCpuTransferCallback callback) {
        // For example, step "读取钱包文件" with command C produces the prefix "读取钱包文件，执行指令：C,".
        cpuTransferStep = step + "，执行指令：" + command + ",";
        mSimpleCallback = callback;
        try {
            // Commands are sent in upper case, whatever case the card utilities or server produce.
            gasCardInit.sendCpuCardOrder(command.toUpperCase(Locale.ROOT));
        } catch (JSONException e) {
            mSimpleCallback = null;
            callback.error(command + "发送命令异常!");
        }
    }

    /**
     * 接收一个结果（卡片或服务器的应答、失败原因、要发送的指令）
     */
    private interface Take<T> {
        void take(T value);
    }

    /**
     * 一步CPU卡指令：步骤名，指令的来源（固定指令，或先向服务器取密文/MAC），对卡片返回数据的检查（返回错误信息，null 为通过）
     */
    private static final class CpuStep {
        interface Command {
            void get(Take<String> send, Take<String> failed);
        }

        interface Check {
            String check(String data);
        }

        final String name;
        final Command command;
        final Check check;

        CpuStep(String name, Command command, Check check) {
            this.name = name;
            this.command = command;
            this.check = check;
        }
    }

    /**
     * Wraps a fixed command as a step whose command source sends it at once.
     */
    private static CpuStep step(String name, String command, CpuStep.Check check) {
        return new CpuStep(name, (send, failed) -> send.take(command), check);
    }

    /**
     * 上电后逐条执行指令，全部成功后下电并执行 done；上电失败交给 powerOnFailed，之后任一步失败交给 failed
     */
    private void runOnCard(List<CpuStep> steps, Take<String> powerOnFailed, Take<String> failed, Runnable done) {
        cpuCardPowerOn(new SimpleCpuTransferCallback() {
            @Override
            public void success(JSONObject object) {
                // Starts the chain at index 0 only after the card has powered on.
                runSteps(steps, 0, failed, () -> {
                    // The card is powered off before done runs, so server queries that follow
                    // happen with the card released.
                    cpuCardPowerOff();
                    done.run();
                });
            }

            @Override
            public void error(String message) {
                powerOnFailed.take(message);
            }
        });
    }

    private void runSteps(List<CpuStep> steps, int index, Take<String> failed, Runnable done) {
        // When every step has run, done is called; an empty list calls done at once.
        if (index == steps.size()) {
            done.run();
            return;
        }
        CpuStep step = steps.get(index);
        // A command source may first query the server; it gets failed as well, so a server error
        // also ends the chain.
        step.command.get(command -> cpuCardTransfer(step.name, command, new SimpleCpuTransferCallback() {
            @Override
            public void success(JSONObject jb) {
                // A step without a check always passes; a check that returns text stops the chain
                // with that text as the failure.
                String problem = step.check == null ? null : step.check.check(jb.optString("data"));
                if (problem != null) {
                    failed.take(problem);
                } else {
                    // The next step starts only after this one's response has passed its check, so
                    // only one command is ever in flight.
                    runSteps(steps, index + 1, failed, done);
                }
            }

            @Override
            public void error(String message) {
                failed.take(message);
            }
        }), failed);
    }

    private String ynlx() {
        // "01" maps to E and "02" to W; every other value, including the default "03", maps to G.
        return "01".equals(cardProperty) ? "E" : "02".equals(cardProperty) ? "W" : "G";
    }

    /**
     * CPU卡读卡：上电、读物理卡号、选目录、读参数文件、钱包文件、反写文件，再查营销系统用户信息
     */
    private void readCpuCard() {
        final String ynlx = ynlx();
        runOnCard(Arrays.asList(
                step("读取物理卡号", CardUtils.INSTANCE.getCommand(CardUtils.COMMAND_TAG_READ_CARD_ID, CardUtils.P_CPU, ynlx), data -> {
                    if (data.length() < 20) {
                        return "读取物理卡号失败，长度小于20";
                    }
                    wlCardId = data.substring(4, 20);
                    return null;
                }),
                step("设置文件目录", "00a40000023f" + cardProperty, null),
                step("读取参数文件", CardUtils.INSTANCE.getCommand(CardUtils.COMMAND_TAG_READ_PARAMS_FILE, CardUtils.P_CPU, ynlx), param -> {
                    // The card code is characters 20 to 31 (12 characters) and kxh is characters
                    // 32 to 35, so at least 36 characters are required.
                    if (param.length() < 36) {
                        return "参数文件长度小于36";
                    }
                    icCardCode = param.substring(20, 32);
                    kxh = param.substring(32, 36);
                    return null;
                }),
                step("读取钱包文件", CardUtils.INSTANCE.getCommand(CardUtils.COMMAND_TAG_READ_MONEY_FILE, CardUtils.P_CPU, ynlx), money -> {
                    // The 16 characters split into a balance half, characters 0 to 7, and a charge
                    // count half, characters 8 to 15.
                    if (money.length() != 16) {
                        return "钱包文件长度不等于16";
                    }
                    walletFile = money.substring(0, 8);
                    chargeCountFile = money.substring(8);
                    return null;
                }),
                step("读取反写文件", CardUtils.INSTANCE.getCommand(CardUtils.COMMAND_TAG_READ_REVERSE_FILE, CardUtils.P_CPU, ynlx), data -> {
                    // The raw reverse file is kept as it is and sent to the server as FXWJ.
                    reverseFileStr = data;
                    return null;
                })
        ), this::readError, this::readFailed, () -> queryCpuCardUser(ynlx));
    }

    /**
     * 读卡步骤失败时下电并报读卡失败
     */
    private void readFailed(String message) {
        cpuCardPowerOff();
        readError(message);
    }

    /**
     * 请求服务器，应答回到主线程交给 onSuccess；失败时把原因交给 onFail
     */
    private <T> void request(Observable<T> call, Take<T> onSuccess, Take<String> onFail) {
        call.compose(RxScheduler.sync())
                .subscribe(new AppCallBack<T>() {
                    @Override
                    protected void onSuccess(T data) {
                        onSuccess.take(data);
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // A null exception is reported as an empty reason.
                        onFail.take(e == null ? "" : e.getMessage());
                    }
                });
    }

    private Map<String, Object> queryMap() {
        // Copies the shared base query map, so adding request fields never changes the shared map.
        return new HashMap<>(TfRequestHelper.Companion.get().getQueryMap());
    }

    /**
     * 查到的用户信息补上能源类型、卡种和设备名后作为读卡结果
     */
    private void userFound(JsonObject user, String ynlx, String cardKind) {
        // Keeping yhbh here is what lets writeCard run afterwards.
        yhbh = user.get("YHBH").getAsString();
        user.addProperty("ynlx", ynlx);
        user.addProperty("cardKind", cardKind);
        user.addProperty("BluetoothDeviceName", deviceName);
        readSuccess(user);
    }

    private void queryCpuCardUser(String ynlx) {
        Map<String, Object> params = queryMap();
        params.put("CXKBJBXX_IN.ICKH", icCardCode);
        params.put("CXKBJBXX_IN.YNLXDM", ynlx);
        params.put("CXKBJBXX_IN.CJBM", "00");
        // The card's charge count is hexadecimal; for example "0000000A" is 10, which becomes 11
        // for a replenishment card.
        int czcs = Integer.parseInt(chargeCountFile, 16) + (isReplenishmentCard ? 1 : 0);
        params.put("CXKBJBXX_IN.CZCS", String.valueOf(czcs));
        params.put("CXKBJBXX_IN.KXH", kxh);
        params.put("CXKBJBXX_IN.KNYL", 0);
        params.put("CXKBJBXX_IN.FXWJ", reverseFileStr);
        request(tfApi.getICCardInfo(params), element -> {
            uploadLog("获取用户信息，请求参数：" + params + ",返回结果:" + element);
            // The server may answer with an object or with a non-empty array, and in the array
            // case the first entry is used.
            JsonObject user = element != null && element.isJsonObject() ? element.getAsJsonObject()
                    : element != null && element.isJsonArray() && element.getAsJsonArray().size() > 0
                    ? element.getAsJsonArray().get(0).getAsJsonObject() : null;
            if (user == null || !user.has("YHBH")) {
                readError("获取用户信息失败");
                return;
            }
            user.addProperty("czcs", String.valueOf(czcs));
            userFound(user, ynlx, "P-CPU");
        }, reason -> readError("获取用户信息失败，原因：" + reason));
    }

    // ------------------------------------------------------------------ IC卡

    private void onIcCardRead(Object obj) {
        try {
            JSONObject jb = obj instanceof JSONObject ? (JSONObject) obj : new JSONObject(String.valueOf(obj));
            icCardType = jb.optString("ICcardType");
            // A password without icc returns without any result; the read completes only when a
            // later READ_GAS_CARD message carries icc.
            if (jb.has("passWord") && !jb.has("icc")) {
                // HL102 卡先读出密码区，校验密码后再读卡内容
                cardPin = jb.getString("passWord").substring(0, 6);
                gasCardInit.setCardpin(cardPin);
                return;
            }
            icc = jb.optString("icc");
            if (TextUtils.isEmpty(icc)) {
                readError("读卡失败");
                return;
            }
            queryIcCardUser();
        } catch (Exception e) {
            readError("读卡信息异常" + e.getMessage());
        }
    }

    private void queryIcCardUser() {
        Map<String, Object> params = queryMap();
        params.put("ICCARDTYPE", icCardType);
        params.put("ICC", icc);
        params.put("YNLX", ynlx());
        request(snowApi.getCardInfo(params), user -> {
            uploadLog("IC卡获取用户信息，请求参数：" + params + ",返回结果:" + user);
            if (user == null || !user.has("YHBH")) {
                readError("获取用户信息失败");
                return;
            }
            // When the server supplies KMM, it replaces the PIN read from the card, and that PIN
            // is used when writing the IC card.
            if (user.has("KMM")) {
                cardPin = user.get("KMM").getAsString();
            }
            // The card kind joins the IC prefix and the card type, for example "IC-HL102".
            userFound(user, ynlx(), "IC-" + icCardType);
        }, reason -> readError("获取用户信息失败，原因：" + reason));
    }

    // ------------------------------------------------------------------ 写卡

    private void getSslsh(String lsh, String payCode, int buyNum, int requestCount) {
        Map<String, Object> params = queryMap();
        params.put("SSLSH_IN.DDLSH", lsh);
        params.put("SSLSH_IN.YHBH", yhbh);
        request(tfApi.getPayOrderInfo(params), json -> {
            uploadLog("获取实收流水号，请求次数：" + requestCount + "，请求参数：" + params + "，返回数据：" + json);
            // A reply without a non-empty SSLSH fails at once; only request failures are retried.
            if (json != null && json.has("SSLSH") && !TextUtils.isEmpty(json.get("SSLSH").getAsString())) {
                getWriteCardFile(json.get("SSLSH").getAsString(), payCode, buyNum);
            } else {
                writeError("获取实收流水号失败");
            }
        }, reason -> {
            // Retries after 2 seconds: request 1 fails and leads to request 2, then request 3, and
            // a third failure reports the error.
            if (requestCount < 3) {
                mainHandler.postDelayed(() -> getSslsh(lsh, payCode, buyNum, requestCount + 1), 2000);
            } else {
                writeError("获取实收流水号失败，原因" + reason);
            }
        });
    }

    private void getWriteCardFile(String sslsh, String payCode, int buyNum) {
        Map<String, Object> params = queryMap();
        params.put("YKTCZGMXLB_IN.SSLSH", sslsh);
        params.put("YKTCZGMXLB_IN.YHBH", yhbh);
        params.put("YKTCZGMXLB_IN.YNLXDM", ynlx());
        // The card code sent is the one read from the card: the parameter file code for CPU cards,
        // icc for IC cards.
        params.put("YKTCZGMXLB_IN.ICKH", "CPU".equals(cardType) ? icCardCode : icc);
        params.put("YKTCZGMXLB_IN.CZRBS", CardUtils.INSTANCE.getCzyBs(ynlx(), payCode));
        request(tfApi.queryFile(params), json -> {
            uploadLog("获取写卡报文，请求参数：" + params + "，返回结果：" + json);
            if (json == null) {
                writeError("写卡失败（YKTCZGMXLB）");
            } else if ("CPU".equals(cardType)) {
                writeCpuCard(json);
            } else {
                writeIcCard(json, buyNum);
            }
        }, reason -> writeError("写卡失败（YKTCZGMXLB）：" + reason));
    }

    private void writeIcCard(JsonObject json, int buyNum) {
        if (!json.has("GASINFO")) {
            writeError("写卡失败（YKTCZGMXLB）");
            return;
        }
        String gasInfo = json.get("GASINFO").getAsString();
        // HL102 cards take two write parts, and an empty second part is sent when GASINFO1 is
        // missing; every other IC type uses the 442 write.
        if ("HL102".equals(icCardType)) {
            String gasInfo1 = json.has("GASINFO1") ? json.get("GASINFO1").getAsString() : "";
            gasCardInit.writeHL102CardInfo(cardPin, gasInfo, gasInfo1);
        } else {
            gasCardInit.write442CardInfo(cardPin, gasInfo);
        }
        // The write result arrives later as MSG_TYPE_XLCARD_WRITE_GAS_CARD; buyNum is only logged.
        uploadLog("IC卡写卡，卡型" + icCardType + "，购买量" + buyNum);
    }

    /**
     * CPU卡写卡：外部认证（服务器Enc8）后按参数、钱包、反写文件逐个带MAC写入
     */
    private void writeCpuCard(JsonObject json) {
        // All three strings must be present before the card is powered on.
        if (!json.has("MONEYSTR") || !json.has("PARAMINFO") || !json.has("FXWJSTR")) {
            writeError("写卡失败（YKTCZGMXLB）");
            return;
        }
        final String moneyStr = json.get("MONEYSTR").getAsString().toUpperCase(Locale.ROOT);
        final String paramInfo = json.get("PARAMINFO").getAsString().toUpperCase(Locale.ROOT);
        final String fxwjStr = json.get("FXWJSTR").getAsString().toUpperCase(Locale.ROOT);
        final String ynlx = ynlx();
        // External authentication uses the first random number together with the physical id; all
        // three file writes then use the random number from the second 获取随机数 step, since no step
        // between them replaces randomStr.
        runOnCard(Arrays.asList(
                step("设置文件目录", "00a40000023f" + cardProperty, null),
                step("获取随机数", "0084000008", this::keepRandom),
                externalCertification(ynlx),
                step("获取随机数", "0084000008", this::keepRandom),
                writeFile(ynlx, CardUtils.WRITE_PARAMS_FILE, paramInfo),
                writeFile(ynlx, CardUtils.WRITE_MONEY_FILE, moneyStr),
                writeFile(ynlx, CardUtils.WRITE_REVERSE_FILE, fxwjStr)
        ), this::writeFailed, this::writeFailed, this::writeSuccess);
    }

    /**
     * 写卡步骤失败时下电并报写卡失败
     */
    private void writeFailed(String message) {
        cpuCardPowerOff();
        writeError(message);
    }

    /**
     * 记下卡片给出的随机数（前16位），供外部认证和计算MAC
     */
    private String keepRandom(String data) {
        // Longer data is cut to 16 characters, for example 20 characters of data keep the first
        // 16.
        randomStr = data.length() > 16 ? data.substring(0, 16) : data;
        return null;
    }

    private CpuStep externalCertification(String ynlx) {
        // The command is built only when the step runs, so it uses randomStr from the step just
        // before it; the card then receives "0082000708" followed by Enc8.
        return new CpuStep("外部认证", (send, failed) -> {
            Map<String, Object> params = queryMap();
            params.put("YKTCZ_IN.FileID", CardUtils.INSTANCE.getFileId(ynlx));
            params.put("YKTCZ_IN.CardID8", wlCardId);
            params.put("YKTCZ_IN.Rand8", randomStr);
            fromServer(tfApi.externalCertification(params), "Enc8", "0082000708", "外部认证失败（JMJWBRZ），", send, failed);
        }, null);
    }

    private CpuStep writeFile(String ynlx, int writeType, String content) {
        // The write command prefix is computed once, and the card receives the command, then the
        // content, then MAC8.
        final String command = CardUtils.INSTANCE.getWriteCommand(ynlx, writeType);
        return new CpuStep("写卡文件" + writeType, (send, failed) -> {
            Map<String, Object> params = queryMap();
            params.put("YKTCZ_IN.WJSY", CardUtils.INSTANCE.getWjsy(ynlx, writeType));
            params.put("YKTCZ_IN.KH", wlCardId);
            params.put("YKTCZ_IN.MLBW", command + content);
            params.put("YKTCZ_IN.SJS", randomStr);
            fromServer(tfApi.writeWallet(params), "MAC8", command + content, "获取Mac码失败（JMJJM）", send, failed);
        }, null);
    }

    /**
     * 指令由服务器给出的密文/MAC补全：应答带有 field 时发送 prefix + 其值，否则报失败
     */
    private void fromServer(Observable<JsonObject> call, String field, String prefix, String failText,
                            Take<String> send, Take<String> failed) {
        request(call, data -> {
            // A reply that lacks the field, or has it empty, fails with text naming that field.
            if (data == null || !data.has(field) || TextUtils.isEmpty(data.get(field).getAsString())) {
                failed.take(failText + "原因：" + field + "缺失");
            } else {
                send.take(prefix + data.get(field).getAsString());
            }
        }, reason -> failed.take(failText + "原因：" + reason));
    }

    // ------------------------------------------------------------------ 结果

    private void searchError() {
        if (mSearchCallback != null) {
            BluetoothSearchCallback callback = mSearchCallback;
            mSearchCallback = null;
            callback.bluetoothSearchError();
        }
    }

    private void readSuccess(JsonObject result) {
        // Success also cancels the connect timeout, so a late timeout cannot report an error after
        // the result.
        mainHandler.removeCallbacks(connectTimeout);
        uploadLog("读卡成功：" + result);
        if (mReadCallback != null) {
            ReadCardCallback callback = mReadCallback;
            mReadCallback = null;
            callback.readCardSuccess(result);
        }
    }

    private void readError(String message) {
        mainHandler.removeCallbacks(connectTimeout);
        // The log carries the card properties, so failures can be matched to the card type and the
        // data read.
        uploadLog("读卡失败：" + message + "&&" + getCardProperty());
        if (mReadCallback != null) {
            ReadCardCallback callback = mReadCallback;
            mReadCallback = null;
            callback.readCardError(message);
        }
    }

    private void writeSuccess() {
        if (mWriteCallback != null) {
            WriteCardCallback callback = mWriteCallback;
            mWriteCallback = null;
            callback.success();
        }
    }

    private void writeError(String message) {
        if (mWriteCallback != null) {
            WriteCardCallback callback = mWriteCallback;
            mWriteCallback = null;
            callback.error(message);
        }
    }

    private void uploadLog(String content) {
        // Every read and write step is logged under the XLB_PAYMENT tag.
        UpLogHelper.Companion.uplog("XLB_PAYMENT", content);
    }
}
