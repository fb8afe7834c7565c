/*
 * Carries hex APDU commands to a card reader over Bluetooth LE and rebuilds the replies from
 * notification frames. TSP_Open connects through the shared BluetoothLeService, waits for service
 * discovery, picks the RX and TX GATT services and characteristics by one of three UUID families,
 * and enables notifications. TSP_Apdu then wraps each command with AdpuToDataCcid, writes it in
 * 20-byte packets through senddata, and polls until the message thread has rebuilt a full response
 * in nRet. Three threads work together: the caller blocks in polling loops; the "tspWait" thread
 * runs a 100 ms tick counter (isWaitingTimes) that bounds every wait; the "tspMessage" thread
 * receives status, discovery and notification messages and updates mStatus,
 * serviceDiscoveryFinished and the reassembly counters. TSP_Open has to succeed before TSP_Apdu,
 * and TSP_DestroyParams ends both threads.
 */
package com.seltarix.communicate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.seltarix.busniess.SslChannel;
import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.communicate.datastructure.PubKeyTypes;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.logmanager.LogManager;
import com.seltarix.utils.PubUtils;

import java.util.List;

/**
 * TSP over Bluetooth LE
 *
 */
public class BleTsp extends BaseTsp implements DataConstant ,PubKeyTypes{
    String TSP_TAG = "BLETSP";
    protected static final String TAG = "BLETSP";
    String strRcv = new String();// 返回ic的数据
    String sendStr = new String();// 发送给ic的数据
    private BluetoothGattService mBluetoothGattRxService;
    private BluetoothGattService mBluetoothGattTxService;
    /**
     * Static, so every BleTsp instance shares the one service obtained in the constructor and the
     * characteristics found by the latest TSP_Open; senddata writes through mTxCharacteristic, so
     * it must be set before anything is sent.
     */
    private static BluetoothLeService mBluetoothLeService;
    private static BluetoothGattCharacteristic mTxCharacteristic;
    private static BluetoothGattCharacteristic mRxCharacteristic;

    private String mDeviceAddress;
    public static final String EXTRAS_DEVICE_NAME = "DEVICE_NAME";
    public static final String EXTRAS_DEVICE_ADDRESS = "DEVICE_ADDRESS";
    /**
     * Holds the most recent framed command built by senddata; each send overwrites it.
     */
    private byte[] SendApduByte;

    private HandlerThread mythread = null;
    private HandlerThread Messagethread = null;
    private HandlerThread writeThread = null;

    private Handler tspSendHandle = null;
    private Handler MessageHandle = null;

    /**
     * Link state taken from message what=1: 2 while connecting, 1 disconnected, 0 connected, and
     * -1 before any open. Volatile because the message thread writes it while the caller's wait
     * loops read it.
     */
    private volatile int mStatus = -1;
    /**
     * Reassembly state for the current response. BLE_APDU_LEN is the total payload length read
     * from the header frame, and cur_apdu_len is how many bytes are already in nRet.retData. Both
     * 0 means idle, waiting for a header. TSP_Apdu clears both before each send; being static,
     * they are shared by all instances.
     */
    private static int cur_apdu_len;
    private static int BLE_APDU_LEN;
    private Context mContext = null;
    /**
     * Response buffer filled on the message thread. A nonzero nRet.SW is the signal TSP_Apdu polls
     * for, so SW is only set once the whole response is in retData.
     */
    public RetDataAPDU nRet = new RetDataAPDU();
    // 是否需要打开线程循环开关，当发送命令在一定时间内收不到数据，则跳出循环，返回错误
    private volatile int isWaitingTimes = 0;
    /**
     * Tick limit for TSP_Apdu's response wait; the handler may restart the count with a limit of
     * 30 when one particular zero-length reply arrives.
     */
    private volatile int nWaitCounter = 0;// 等待计数器

    /**
     * Keeps runnable looping. Clearing it is what actually stops the counter, because
     * removeCallbacks only drops a post that has not started yet.
     */
    private volatile boolean isWaiting = false;

    /**
     * Start time of the current TSP_Apdu call, used for Ret.timer_ms.
     */
    long currenttime = 0;

    // 连接状态 从连接线程传过来
    private Handler BleHandler = null;

    /**
     * Resends made for the current command after a retryable status; TSP_Apdu stops resending at
     * 3.
     */
    private int iRepeatSendTimes = 0;

    /**
     * Selects which UUID family TSP_Open searches for the RX characteristic and for the TX service
     * and characteristic. It is set from whichever RX service UUID is matched first.
     */
    private int nPojectNum=0;//区分连接0-ym、1-ceb还是2-ceb_wx项目
    /**
     * Cleared at the start of each TSP_Open and set by message what=6; TSP_Open spins on it after
     * asking for service discovery.
     */
    private volatile boolean serviceDiscoveryFinished = false;
    /**
     * 等待计时线程，每100ms累加一次等待计数
     */
    private Runnable runnable = new Runnable() {

        // Loops inside a single post on the tspWait thread instead of reposting itself, so one
        // post keeps counting until isWaiting is cleared; an interrupt also ends it.
        @Override
        public void run() {
            while (isWaiting) {
                try {
                    HandlerThread.sleep(100);
                } catch (InterruptedException e) {
                    isWaiting = false;
                    e.printStackTrace();
                }
                LogManager.LogD(TSP_TAG, "isWaitingTimes=" + isWaitingTimes);
                // Only this thread increments the counter; the other threads only reset it to 0 or
                // read it.
                isWaitingTimes++;

            }

        }

    };

    /**
     * Starts the two looper threads and builds MessageHandle, and only then obtains
     * BluetoothLeService with that handler, so the handler exists before anything is posted to it.
     * With a null bleHandler, no disconnect notices are forwarded.
     */
    public BleTsp(Context context, Handler bleHandler) {
        LogManager.CreateLogFile();
        LogManager.LogD(TAG, "BleTsp");
        mContext = context;
        BleHandler = bleHandler;

        mythread = new HandlerThread("tspWait");
        mythread.start();

        // tspSendHandle only hosts runnable; its thread is busy inside runnable for as long as a
        // wait is active.
        tspSendHandle = new Handler(mythread.getLooper());

        Messagethread = new HandlerThread("tspMessage");
        Messagethread.start();

        MessageHandle = new Handler(Messagethread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // what=1 carries a new link state in arg1, what=6 marks service discovery as
                // finished, and what=2 carries one notification payload in obj; other codes are
                // ignored.
                switch (msg.what) {
                    case 1:
                        mStatus = msg.arg1;
                        LogManager.LogD(TSP_TAG, "ble mStayus=" + mStatus);
                        LogManager.PutLogFile(TSP_TAG + " " +
                                "ble mStayus=" + mStatus);
                        if (BleHandler != null) {
                            // Only a change to state 1 (disconnected) is forwarded to BleHandler,
                            // as what=1000 with type 2 and the state in the bundle; the connecting
                            // and connected states stay internal.
                            Message msg2 = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            bundle.putInt("state", mStatus);
                            msg2.setData(bundle);
                            msg2.what = 1000;
                            if (mStatus == 1) {
                                BleHandler.sendMessage(msg2);
                            }

                        }
                        break;
                    case 6:
                        serviceDiscoveryFinished = true;
                        break;
                    case 2:
                        // Each notification is either a header frame that starts a response or a
                        // continuation of the response being built; BLE_APDU_LEN and cur_apdu_len
                        // decide which.
                        byte readBuf[] = (byte[]) msg.obj;
                        if (readBuf == null || readBuf.length == 0) {
                            break;
                        }
                        LogManager.LogD("BLETSP",
                                "readBuf = "
                                        + PubUtils.HexTostr(readBuf,
                                        readBuf.length));
                        LogManager.LogD("BLETSP", "cur_apdu_len = "
                                + String.format("%x", cur_apdu_len)
                                + "BLE_APDU_LEN="
                                + String.format("%x", BLE_APDU_LEN));
                        LogManager.PutLogFile("BLETSP" + " " +
                                        "readBuf = "
                                        + PubUtils.HexTostr(readBuf,
                                        readBuf.length)
                                        + "\n"
                                        + "cur_apdu_len = "
                                        + String.format("%x", cur_apdu_len)
                                        + "BLE_APDU_LEN="
                                        + String.format("%x", BLE_APDU_LEN)

                        );
                        // A frame counts as a header only when no response is in progress (both
                        // counters equal, normally 0) and its first byte is 0x80 or 0x81. The
                        // total length is little-endian in bytes 1 and 2: readBuf[1]=0x2A and
                        // readBuf[2]=0x00 give 42. The payload starts at offset 10 of the header
                        // frame.
                        if (readBuf.length >= 3
                                && ((readBuf[0] & 0xFF) == 0x80
                                || (readBuf[0] & 0xFF) == 0x81)
                                && (cur_apdu_len == BLE_APDU_LEN)) {
                            BLE_APDU_LEN = ((readBuf[2] & 0xFF) * 256)
                                    + (readBuf[1] & 0xFF);
                            LogManager.LogD("BLETSP", "BLE_APDU_LEN = "
                                    + BLE_APDU_LEN);
                            LogManager
                                    .LogD("BLETSP",
                                            "readBuf = "
                                                    + PubUtils
                                                    .HexTostr(
                                                            readBuf,
                                                            readBuf.length));
                            LogManager
                                    .PutLogFile("BLETSP" + " " + "readBuf = "
                                            + PubUtils.HexTostr(readBuf,
                                            readBuf.length));
                        }
                        // A declared length larger than the response buffer is refused: the frame
                        // is dropped and the state goes back to idle.
                        if (BLE_APDU_LEN > nRet.retData.length) {
                            BLE_APDU_LEN = 0;
                            cur_apdu_len = 0;
                            break;
                        }
                        // Zero length means no payload, and the state returns to idle. SW stays 0
                        // unless the frame equals one of two fixed strings. The first sets SW to
                        // 0x9401, which TSP_Apdu treats as retryable. The second restarts the tick
                        // count with a 30-tick limit, about 3 s, for the pending wait. Any other
                        // zero-length frame is ignored.
                        if (BLE_APDU_LEN == 0) {
                            BLE_APDU_LEN = 0;
                            cur_apdu_len = 0;
                            if (PubUtils.HexTostr(readBuf) // 可以用于无卡上电
                                    // 的判别
                                    .equalsIgnoreCase("8000000000000040fe00")) {
                                nRet.SW = 0x9401;
                            }
                            if (PubUtils.HexTostr(readBuf).equalsIgnoreCase(
                                    "80000000000000800100")) {
                                isWaitingTimes = 0;
                                nWaitCounter = 30;
                            }

                            return;
                        } else if (BLE_APDU_LEN <= 0x0a) {

                            cur_apdu_len = BLE_APDU_LEN;
                            if (readBuf.length < 10 + cur_apdu_len) {
                                BLE_APDU_LEN = 0;
                                cur_apdu_len = 0;
                                break;
                            }
                            System.arraycopy(readBuf, 10, nRet.retData, 0,
                                    cur_apdu_len);
                            nRet.retDataLen = cur_apdu_len;

                            // One fixed payload keeps all of its bytes as data. Any other payload
                            // keeps all but its last two bytes. The status itself is then computed
                            // from the full cur_apdu_len bytes by GetDeviceStateResponse.
                            if (PubUtils.HexTostr(nRet.retData, nRet.retDataLen)
                                    .equals("3b808131fe15db")) {
                                LogManager.LogD("BLETSP", "get ATR");
                                nRet.SW = 0x9000;
                            } else {
                                // 减去 sw1sw2
                                nRet.retDataLen = cur_apdu_len - 2;
                            }
                            // Setting SW only after the data is copied is what releases TSP_Apdu's
                            // wait loop with a complete response.
                            nRet.SW = PubUtils.GetDeviceStateResponse(
                                    nRet.retData, cur_apdu_len);

                            LogManager.LogD(
                                    "BLETSP",
                                    "[only one] nRet.retData = "
                                            + PubUtils.HexTostr(nRet.retData,
                                            nRet.retDataLen));
                            LogManager.LogD(
                                    "BLETSP",
                                    "[only one] readBuf = "
                                            + PubUtils.HexTostr(readBuf,
                                            readBuf.length));

                            LogManager.PutLogFile("BLETSP" + " " +
                                            "[only one] nRet.retData = "
                                            + PubUtils.HexTostr(nRet.retData,
                                            nRet.retDataLen) + "\n"
                                            + "[only one] readBuf = "
                                            + PubUtils.HexTostr(readBuf,
                                            readBuf.length)

                            );
                            // Back to idle, so the next notification is read as a new header.
                            BLE_APDU_LEN = 0;
                            cur_apdu_len = 0;
                        } else {

                            // First frame of a multi-frame response: its 10 bytes after the header
                            // are the first 10 payload bytes, so it has to be a full 20-byte frame
                            // or the response is abandoned.
                            if (cur_apdu_len == 0) {
                                if (readBuf.length < 20) {
                                    BLE_APDU_LEN = 0;
                                    cur_apdu_len = 0;
                                    break;
                                }
                                System.arraycopy(readBuf, 10, nRet.retData, 0,
                                        10);
                                LogManager.LogD("BLETSP",
                                        "[first] nRet.retData = "
                                                + PubUtils.HexTostr(
                                                nRet.retData, 10));
                                LogManager.LogD("BLETSP",
                                        "[first] readBuf = "
                                                + PubUtils.HexTostr(readBuf,
                                                readBuf.length));
                                LogManager
                                        .PutLogFile("BLETSP" + " " +
                                                        "[first] nRet.retData = "
                                                        + PubUtils.HexTostr(
                                                        nRet.retData, 10) + "\n"
                                                        + "[first] readBuf = "
                                                        + PubUtils.HexTostr(readBuf,
                                                        readBuf.length));
                                cur_apdu_len += 10;
                            } else {
                                // Continuation frames carry raw payload from offset 0 with no
                                // header. When at most 20 bytes remain, this is the last frame and
                                // must hold all of them. Example with a total of 42: the first
                                // frame gives 10, a middle frame gives 20 (cur 30), and the last
                                // copies the remaining 12, so cur becomes 42, retDataLen 40, and
                                // SW is set.
                                if ((BLE_APDU_LEN - cur_apdu_len) <= 20) {
                                    if (readBuf.length < (BLE_APDU_LEN - cur_apdu_len)) {
                                        BLE_APDU_LEN = 0;
                                        cur_apdu_len = 0;
                                        break;
                                    }
                                    System.arraycopy(
                                            readBuf,
                                            0,
                                            nRet.retData,
                                            cur_apdu_len,
                                            (BLE_APDU_LEN - cur_apdu_len));
                                    cur_apdu_len = BLE_APDU_LEN;
                                    nRet.retDataLen = cur_apdu_len - 2;
                                    nRet.SW = PubUtils.GetDeviceStateResponse(
                                            nRet.retData, cur_apdu_len);

                                    LogManager.LogD(
                                            "BLETSP",
                                            "[last] nRet.retData = "
                                                    + PubUtils.HexTostr(
                                                    nRet.retData,
                                                    nRet.retDataLen));
                                    LogManager.LogD("BLETSP",
                                            "[last] readBuf = "
                                                    + PubUtils.HexTostr(readBuf,
                                                    readBuf.length));
                                    LogManager
                                            .PutLogFile("BLETSP" +
                                                            "[last] nRet.retData = "
                                                            + PubUtils.HexTostr(
                                                            nRet.retData,
                                                            nRet.retDataLen) + "\n"
                                                            + "[last] readBuf = "
                                                            + PubUtils.HexTostr(
                                                            readBuf, readBuf.length)

                                    );
                                    BLE_APDU_LEN = 0;
                                    cur_apdu_len = 0;

                                } else {
                                    // Middle frame: more than 20 bytes remain, so exactly 20 are
                                    // taken and the response stays in progress. A short frame
                                    // resets the whole response to idle.
                                    if (readBuf.length < 20) {
                                        BLE_APDU_LEN = 0;
                                        cur_apdu_len = 0;
                                        break;
                                    }
                                    System.arraycopy(readBuf, 0, nRet.retData,
                                            cur_apdu_len, 20);
                                    LogManager.LogD("BLETSP",
                                            "[Mid] readBuf = "
                                                    + PubUtils.HexTostr(readBuf,
                                                    readBuf.length));
                                    LogManager
                                            .PutLogFile("BLETSP" + " " +
                                                    "[Mid] readBuf = "
                                                    + PubUtils.HexTostr(readBuf, readBuf.length)

                                            );
                                    cur_apdu_len += 20;
                                }
                            }

                        }
                        break;

                    default:
                        break;
                }

            }

        };

        // Obtains the shared service with MessageHandle as its message target; the static field is
        // replaced each time a BleTsp is constructed.
        mBluetoothLeService = BluetoothLeService.getInstance(mContext,
                MessageHandle);

    }

    /**
     * 列出所有设备
     */
    @Override
    public int TSP_ListDevices(DEVICE[] Ret) {

        // Marks entry 1 as type 2 and valid, so Ret needs at least two elements; it always returns
        // 0.
        Ret[1].iType = 2;
        Ret[1].bValid = true;
        return 0;
    }

    /**
     * 初始化设备
     */
    @Override
    public int TSP_Open(DEVICE dev) {
        // Msp.tryConnectTimes grows by one on every call, including the recursive retries below. A
        // disconnect during opening retries only while it is at most 3.
        Msp.tryConnectTimes++;
        LogManager.LogD("BLETSP", "Msp.tryConnectTimes="+Msp.tryConnectTimes);
        LogManager.LogD("BLETSP", "TSP_Open");
        LogManager.PutLogFile("BLETSP" + "TSP_Open");
        // An invalid device returns 0x80001002 before any connection is tried. Other failures
        // return 0x80000000, and success returns 0.
        if (!dev.bValid)
            return 0x80001002;
        mDeviceAddress = dev.strDeviceName;

        // 2: 连接中, 1: 已断开, 0: 已连接
        mStatus = 2;
        // connect only starts the link. The outcome arrives later through mStatus, which is why
        // the method then polls.
        if (!mBluetoothLeService.connect(mDeviceAddress)) {
            LogManager.LogD(TAG, "mBluetoothLeService.connect fail");
            LogManager.PutLogFile("BLETSP" + "mBluetoothLeService.connect fail");
            return 0x80000000;
        } else {
            dev.iInUse = 1;
            dev.iFlags = 1;
            dev.iRevered1 = 2;

            // Starts the shared tick counter. The whole open, from link to notification setup, is
            // bounded by 150 ticks, about 15 s, and each return path below clears isWaiting.
            isWaitingTimes = 0;
            isWaiting = true;
            serviceDiscoveryFinished = false;
            synchronized (tspSendHandle) {
                tspSendHandle.post(runnable);
            }

            // Polls every 5 ms. State 1 means the link dropped while opening: the code retries by
            // recursion, or gives up once tryConnectTimes exceeds 3. State 0 runs the full
            // discovery sequence, which returns from inside.
            while (isWaitingTimes < 150) {

                if (mStatus==1){
                    if (Msp.tryConnectTimes>3){
                        isWaiting = false;
                        tspSendHandle.removeCallbacks(runnable);
                        return 0x80000000;
                    }else {
                        LogManager.LogE("BLETSP", "isWaitingTimes<150 mStatus == STATE_DISCONNECTED"
                                +",连接过程中设备异常断开重新再连接一次");
                        LogManager.PutLogFile("BLETSPisWaitingTimes<150 mStatus == STATE_DISCONNECTED"
                                +",连接过程中设备异常断开重新再连接一次");
                        // The counter is stopped before recursing because the nested call starts
                        // it again.
                        isWaiting = false;
                        tspSendHandle.removeCallbacks(runnable);
                        return TSP_Open(dev);
                    }
                }
                if (mStatus == 0) {
                    LogManager.LogD("BLETSP", "TSP_Open mStatus == STATE_CONNECTED");
                    LogManager.PutLogFile("BLETSP" + "TSP_Open mStatus == STATE_CONNECTED");
                    if (mBluetoothLeService == null) {
                        LogManager.LogD("BLETSP", "mBluetoothLeService is null");
                        LogManager.PutLogFile("BLETSP" + "mBluetoothLeService is null");
                    }
                    // Discovery finishes asynchronously, when message what=6 sets
                    // serviceDiscoveryFinished. On running out of ticks the loop breaks, and the
                    // code continues with whatever service list getSupportedGattServices returns.
                    mBluetoothLeService.doDiscoverServices();
                    while (!serviceDiscoveryFinished ) {
                        if(isWaitingTimes>=150){
                            break;
                        }
                        if (mStatus==1){
                            if (Msp.tryConnectTimes>3){
                                isWaiting = false;
                                tspSendHandle.removeCallbacks(runnable);
                                return 0x80000000;
                            }else {
                                LogManager.LogE("BLETSP", "serviceDiscoveryFinished " +
                                        "mStatus == STATE_DISCONNECTED"
                                        +",连接过程中设备异常断开重新再连接一次");
                                LogManager.PutLogFile("BLETSPserviceDiscoveryFinished " +
                                        "mStatus == STATE_DISCONNECTED"
                                        +",连接过程中设备异常断开重新再连接一次");
                                isWaiting = false;
                                tspSendHandle.removeCallbacks(runnable);
                                return TSP_Open(dev);
                            }
                        }
                    }

                    LogManager.LogD("BLETSP", "RX service finding");//Request for testing the required service
                    LogManager.PutLogFile("BLETSP" + "RX service finding");
                    List<BluetoothGattService> ServiceList = mBluetoothLeService
                            .getSupportedGattServices();

                    // A null service list closes the link, sets the device state to 1 and fails.
                    if (ServiceList == null) {
                        isWaiting = false;
                        tspSendHandle.removeCallbacks(runnable);
                        TSP_Close(dev);
                        LogManager.LogE("BLETSP",
                                "ServiceList==null TSP_Open RT_FAILED");
                        LogManager.PutLogFile("BLETSP"
                                + "ServiceList==null TSP_Open RT_FAILED");
                        dev.iState = 1;
                        return 0x80000000;// RT_FAILED;
                    }

                    int i;
                    // The first service whose UUID matches any of the three RX UUIDs is taken, and
                    // nPojectNum records its family. The characteristic and TX lookups below
                    // search only that family.
                    for (i = 0; i < ServiceList.size(); i++) {
                        if (ServiceList.get(i).getUuid()
                                .equals(UUID_CLIENT_RX_SERVICES_CONFIG)) {
                            mBluetoothGattRxService = ServiceList.get(i);
                            nPojectNum=0;
                            break;
                        } else if(ServiceList.get(i).getUuid()
                                .equals(UUID_CLIENT_RX_SERVICES_CONFIG_CEB)){
                            nPojectNum=1;
                            mBluetoothGattRxService = ServiceList.get(i);
                            break;
                        } else if(ServiceList.get(i).getUuid()
                                .equals(UUID_CLIENT_RX_SERVICES_CONFIG_CEB_WX)){
                            nPojectNum=2;
                            mBluetoothGattRxService = ServiceList.get(i);
                            break;
                        }
                    }

                    if (mBluetoothGattRxService != null) {
                        List<BluetoothGattCharacteristic> gattCharacteristics = mBluetoothGattRxService
                                .getCharacteristics();
                        int nTmpCharNumbers = gattCharacteristics.size();
                        boolean bFound = false;
                        i = 0;
                        // Searches the RX service for the characteristic of the chosen family;
                        // when bFound is true, i is left at the match.
                        for (; i < nTmpCharNumbers; i++) {
                            if(nPojectNum==0){
                                if (gattCharacteristics.get(i).getUuid()
                                        .equals(UUID_CLIENT_RX_CHARACTERISTIC_CONFIG)) {
                                    bFound = true;
                                    break;
                                }
                            }else if (nPojectNum==1){
                                if (gattCharacteristics.get(i).getUuid()
                                        .equals(UUID_CLIENT_RX_CHARACTERISTIC_CONFIG_CEB)) {
                                    bFound = true;
                                    break;
                                }
                            }else if (nPojectNum==2){
                                if (gattCharacteristics.get(i).getUuid()
                                        .equals(UUID_CLIENT_RX_CHARACTERISTIC_CONFIG_CEB_WX)) {
                                    bFound = true;
                                    break;
                                }
                            }
                        }

                        if (bFound) {
                            mRxCharacteristic = gattCharacteristics.get(i);

                            int charaProp = gattCharacteristics.get(i)
                                    .getProperties();
                            if ((charaProp | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                LogManager.LogD("BLETSP",
                                        "enable notification k=" + i + "UUId="
                                                + gattCharacteristics.get(i).getUuid());
                                LogManager.PutLogFile("BLETSP" + "enable notification k=" + i + "UUId="
                                        + gattCharacteristics.get(i).getUuid());
                                // desWriteFin is cleared before enabling notifications. The loop
                                // below then spins until it turns true, with the same tick limit
                                // and disconnect handling as the discovery wait. If it is still
                                // false afterwards, the link is closed and the open fails.
                                BluetoothLeService.desWriteFin = false;
                                mBluetoothLeService.setCharacteristicNotification(
                                        gattCharacteristics.get(i), true,
                                        gattCharacteristics.get(i).getUuid());
                                while (!BluetoothLeService.desWriteFin ) {
                                    if (isWaitingTimes>=150){
                                        break;
                                    }
                                    if (mStatus==1){
                                        if (Msp.tryConnectTimes>3){
                                            isWaiting = false;
                                            tspSendHandle.removeCallbacks(runnable);
                                            return 0x80000000;
                                        }else {
                                            isWaiting = false;
                                            tspSendHandle.removeCallbacks(runnable);
                                            return TSP_Open(dev);
                                        }
                                    }
                                }
                                if(!BluetoothLeService.desWriteFin){
                                    isWaiting = false;
                                    tspSendHandle.removeCallbacks(runnable);
                                    dev.iState = mStatus;
                                    TSP_Close(dev);
                                    LogManager.LogE("BLETSP",
                                            "mBluetoothGattRxService= null TSP_Open RT_FAILED");
                                    LogManager.PutLogFile("BLETSP"
                                            + "mBluetoothGattRxService= null TSP_Open RT_FAILED");
                                    return 0x80000000;
                                }
                            }

                        }
                        // The TX service is searched in the same list, restricted to the family
                        // chosen for RX.
                        LogManager.LogD("BLETSP", "Tx service finding");
                        LogManager.PutLogFile("BLETSP" + "Tx service finding");
                        int j = 0;
                        for (j = 0; j < ServiceList.size(); j++) {
                            if(nPojectNum==0){
                                if (ServiceList.get(j).getUuid()
                                        .equals(UUID_CLIENT_TX_SERVICES_CONFIG)) {
                                    mBluetoothGattTxService = ServiceList.get(j);
                                    break;
                                }
                            }else if (nPojectNum==1){
                                if (ServiceList.get(j).getUuid()
                                        .equals(UUID_CLIENT_TX_SERVICES_CONFIG_CEB)) {
                                    mBluetoothGattTxService = ServiceList.get(j);
                                    break;
                                }
                            }else if (nPojectNum==2){
                                if (ServiceList.get(j).getUuid()
                                        .equals(UUID_CLIENT_RX_SERVICES_CONFIG_CEB_WX)) {
                                    mBluetoothGattTxService = ServiceList.get(j);
                                    break;
                                }
                            }

                        }

                        // With a TX service found, its characteristic of the same family is looked
                        // up, the counter is stopped, and the state is copied to dev; after a
                        // one-second pause the open reports success.
                        if (mBluetoothGattTxService != null) {
                            List<BluetoothGattCharacteristic> txCharacteristics = mBluetoothGattTxService
                                    .getCharacteristics();
                            int nTxCharNumbers = txCharacteristics.size();
                            for (j = 0; j < nTxCharNumbers; j++) {
                                if(nPojectNum==0){
                                    if (txCharacteristics.get(j).getUuid()
                                            .equals(UUID_CLIENT_TX_CHARACTERISTIC_CONFIG)) {
                                        mTxCharacteristic = txCharacteristics
                                                .get(j);
                                        break;
                                    }
                                }else if (nPojectNum==1){
                                    if (txCharacteristics.get(j).getUuid()
                                            .equals(UUID_CLIENT_TX_CHARACTERISTIC_CONFIG_CEB)) {
                                        mTxCharacteristic = txCharacteristics
                                                .get(j);
                                        break;
                                    }

                                }else if (nPojectNum==2){
                                    if (txCharacteristics.get(j).getUuid()
                                            .equals(UUID_CLIENT_TX_CHARACTERISTIC_CONFIG_CEB_WX)) {
                                        mTxCharacteristic = txCharacteristics
                                                .get(j);
                                        break;
                                    }
                                }

                            }

                            isWaiting = false;
                            tspSendHandle.removeCallbacks(runnable);
                            dev.iState = mStatus;
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            LogManager.LogD("BLETSP", "TSP_Open RT_OK");
                            LogManager.PutLogFile("BLETSP" + "TSP_Open RT_OK");
                            return 0;
                        } else {

                            // No TX service: stop the counter, close the link and fail.
                            isWaiting = false;
                            tspSendHandle.removeCallbacks(runnable);
                            dev.iState = mStatus;
                            TSP_Close(dev);
                            LogManager.LogE("BLETSP",
                                    "mBluetoothGattTxService=null TSP_Open RT_FAILED");
                            LogManager.PutLogFile("BLETSP"
                                    + "mBluetoothGattTxService=null TSP_Open RT_FAILED");
                            return 0x80000000;// RT_FAILED;
                        }
                    } else {
                        // No RX service: stop the counter, close the link and fail.
                        isWaiting = false;
                        tspSendHandle.removeCallbacks(runnable);
                        dev.iState = mStatus;
                        TSP_Close(dev);
                        LogManager.LogE("BLETSP",
                                "mBluetoothGattRxService= null TSP_Open RT_FAILED");
                        LogManager.PutLogFile("BLETSP"
                                + "mBluetoothGattRxService= null TSP_Open RT_FAILED");
                        return 0x80000000;// RT_FAILED;
                    }

                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            LogManager.LogD(TSP_TAG, "===isWaitingTimes=" + isWaitingTimes);
            LogManager.PutLogFile("BLETSP" + "===isWaitingTimes=" + isWaitingTimes);
            // The ticks ran out without state 0 being reached, so the link is closed and the open
            // fails.
            TSP_Close(dev);
            isWaiting = false;
            tspSendHandle.removeCallbacks(runnable);
            dev.iState = mStatus;
            return 0x80000000;// RT_FAILED;
        }

    }

    /**
     * 关闭设备
     */
    @Override
    public int TSP_Close(DEVICE dev) {
        // Requests a disconnect and waits up to 150 ticks, about 15 s, for the message thread to
        // report state 1. ble_connect_TimerOut becomes 1 when that state is seen, so 0 is returned
        // once the disconnect is observed and 1 when the wait runs out. If the state is already 1,
        // it returns 0 at once.
        int ble_connect_TimerOut = 0;
        LogManager.LogD("BLETSP", "BLETSP_Close ");
        LogManager.PutLogFile("BLETSP" + "BLETSP_Close ");
        dev.iInUse = 0;
        isWaitingTimes = 0;
        isWaiting = true;
        synchronized (tspSendHandle) {
            tspSendHandle.post(runnable);
        }
        mBluetoothLeService.disconnect();

        while (isWaitingTimes < 150) {
            if (mStatus != 1) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            } else {

                ble_connect_TimerOut = 1;
                break;
            }
        }

        isWaiting = false;
        tspSendHandle.removeCallbacks(runnable);

        if (ble_connect_TimerOut != 0) {
            LogManager.LogD("BLETSP", "BLETSP_Close succeed");
            LogManager.PutLogFile("BLETSP" + "BLETSP_Close succeed");
            return 0;
        } else {
            LogManager.LogE("BLETSP", "BLETSP_Close failed");
            LogManager.PutLogFile("BLETSP" + "BLETSP_Close failed");
            return 1;
        }
    }


    /**
     * Frames a hex command and writes it to mTxCharacteristic, which TSP_Open must have set. The
     * method returns once the last packet has been handed to writeCharacteristic; the reply is
     * collected by TSP_Apdu.
     */
    public void senddata(String strSend) {

        LogManager.LogD(TSP_TAG, "writeRunnable   sendStr = " + sendStr);
        this.sendStr = strSend;

        // Byte count of the raw command. TSP_Apdu has already rejected empty or odd-length hex.
        int strLen = strSend.length() / 2;
        LogManager.LogD("BLETSP", "send len = " + strLen);

        // These two fixed ten-byte strings are written as they are, without the 10-byte header
        // that AdpuToDataCcid adds.
        if (sendStr.equals("62000000000000000000")
                || sendStr.equals("63000000000000000000")) {

            SendApduByte = PubUtils.StrToHex(sendStr);

            mTxCharacteristic.setValue(SendApduByte);
            mBluetoothLeService.writeCharacteristic(mTxCharacteristic);
        } else if (strLen <= 0x0a) {

            // A command of up to 10 bytes becomes a frame of at most 20 bytes after the 10-byte
            // header, so a single write carries it.
            SendApduByte = AdpuToDataCcid(sendStr, 0);

            LogManager.LogD("BLETSP",
                    "len < 0a W= " + PubUtils.HexTostr(SendApduByte));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mTxCharacteristic.setValue(SendApduByte);
            mBluetoothLeService.writeCharacteristic(mTxCharacteristic);

        } else {// strLen > 0x0a

            SendApduByte = AdpuToDataCcid(sendStr, 0);

            // 按20字节分包发送
            int packNUM = SendApduByte.length / 20;
            // Rounds up. A 25-byte command gives a 35-byte frame, and 35 / 20 is 1 with remainder
            // 15, so 2 packets of 20 and 15 bytes are sent.
            if (SendApduByte.length % 20 != 0)
                packNUM++;

            LogManager.LogD("BLETSP", "packNUM = " + packNUM);
            for (int m = 0; m < packNUM; m++) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // 等待上一包发送完成
                num = 0;
                // Before each packet, waits in 2 ms steps until BluetoothLeService.isSendSuc is
                // true. After 1000 steps, about 2 s, the rest of the command is not sent and the
                // method returns without reporting it.
                while (!BluetoothLeService.isSendSuc
                ) {
                    LogManager.LogD("BLETSP", "sleep--2--ms");
                    try {
                        Thread.sleep(2);
                        num++;
                        if (num > 1000) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                byte[] temp = new byte[20];
                // The last packet is sized to the remainder; every earlier one is exactly 20
                // bytes.
                if (m == packNUM - 1) {
                    int len = SendApduByte.length - m * 20;
                    temp = new byte[len];
                    System.arraycopy(SendApduByte, m * 20, temp, 0,
                            SendApduByte.length - m * 20);
                    LogManager.LogD("BLETSP",
                            "[" + m + "] >>>" + PubUtils.HexTostr(temp));
                    LogManager.PutLogFile("BLETSP" + " " +
                            "[" + m + "] >>>" + PubUtils.HexTostr(temp)

                    );

                    mTxCharacteristic.setValue(temp);
                } else {
                    System.arraycopy(SendApduByte, m * 20, temp, 0, 20);
                    LogManager.LogD("BLETSP",
                            "[" + m + "] >>>" + PubUtils.HexTostr(temp));
                    LogManager.PutLogFile("BLETSP" + " " +
                            "[" + m + "] >>>" + PubUtils.HexTostr(temp)

                    );
                    mTxCharacteristic.setValue(temp);

                }
                // Cleared just before the write, so the next packet waits until the flag is set
                // true again.
                BluetoothLeService.isSendSuc = false;
                mBluetoothLeService.writeCharacteristic(mTxCharacteristic);

            }
        }
    }

    /**
     * Poll counter for senddata's packet wait; it is a field, so all sends on this instance share
     * it.
     */
    int num = 0;

    /**
     * Reports no device state; callers always get null.
     */
    public DEVICE TSP_GetDevState() {
        return null;
    }


    /**
     * Sends one hex APDU and blocks until the message thread has assembled a response, the link
     * drops, or the tick limit passes. synchronized keeps a second exchange from resetting the
     * shared reassembly state in the middle of a response. Returns 0 with Ret filled, 3 on
     * disconnect (Ret.SW = -1), 1 on timeout, and 0x80000000 for empty or odd-length hex or a
     * failed SSL encryption.
     */
    @Override
    public synchronized int TSP_Apdu(DEVICE Device, boolean FlagSsl, String hexstrSendz,
                                     RetDataAPDU Ret, int slot) {

        // The previous response is cleared before sending, so a leftover SW cannot end the new
        // wait.
        currenttime = System.currentTimeMillis();
        nRet.SW = 0;
        cur_apdu_len = 0;
        BLE_APDU_LEN = 0;

        this.sendStr = hexstrSendz;
        // The length check runs on the plain input, before any SSL encryption.
        if (hexstrSendz.length()%2 !=0 || hexstrSendz.length() == 0){
            return 0x80000000;
        }

        String strTemp = hexstrSendz;
        String SendApdu="";
        // With FlagSsl the command is encrypted by SslChannel first, while strTemp keeps the
        // plaintext so that a resend encrypts it again.
        if (FlagSsl) {
            SendApdu = SslChannel.getInstance().SSLEnApdu(strTemp);
            if (SendApdu != null) {
                hexstrSendz = SendApdu;
            } else {
                return 0x80000000;// RT_FAILED;
            }

            senddata(hexstrSendz);

        } else {
            senddata(hexstrSendz);

        }

        // The counter starts only after the command has been written, so time spent in senddata is
        // not counted against the limit.
        isWaitingTimes = 0;
        isWaiting = true;
        iRepeatSendTimes=0;
        tspSendHandle.post(runnable);

        // Every branch sets 100 ticks, so each command waits about 10 s unless the handler changes
        // the limit.
        if (sendStr.indexOf("7E4300000c") != -1
                ||sendStr.indexOf("7E400000") != -1
                ||sendStr.indexOf("7E4B0200") != -1
                ) {
            nWaitCounter = 100;
        }else if(sendStr.indexOf("7E41000011")!=-1){
            nWaitCounter = 100;
        }else {
            nWaitCounter = 100;
        }


        // Polls every 1 ms. A nonzero nRet.SW means a complete response is ready.
        while (isWaitingTimes < nWaitCounter) {

            if (nRet.SW != 0) {
                // By operator precedence this reads (SW is not 0x6a88, 0x9401 or 0x7900) ||
                // retries >= 3. Any other status is returned at once; those three are resent up to
                // three times, after which the latest one is returned anyway. Example: 0x9401 four
                // times in a row gives three resends and then Ret.SW = 0x9401.
                if (nRet.SW != 0x6a88 && nRet.SW != 0x9401
                        && nRet.SW != 0x7900 || iRepeatSendTimes >= 3) {
                    Ret.SW = nRet.SW;
                    if (FlagSsl) {
                        // For SSL, two more bytes are dropped from the received length before the
                        // hex is decrypted. The decrypted string ends in a four-digit hex status:
                        // for "0102039000" the data is 3 bytes and Ret.SW becomes 0x9000. A null
                        // decryption leaves Ret.retDataLen at 0 and Ret.SW as received.
                        nRet.retDataLen -= 2;
                        byte[] temp = new byte[nRet.retDataLen];
                        System.arraycopy(nRet.retData, 0, temp, 0,
                                nRet.retDataLen);
                        String strTmp = PubUtils.HexTostr(temp);
                        String sDeRes = SslChannel.getInstance().SSLDecryptRes(strTmp);

                        if (sDeRes == null) {
                            Ret.retDataLen = 0;
                        } else {
                            byte[] destPSE = PubUtils.StrToHex(sDeRes);
                            Ret.retDataLen = destPSE.length - 2;
                            System.arraycopy(destPSE, 0, Ret.retData, 0,
                                    Ret.retDataLen);
                            Ret.SW = Integer.parseInt(sDeRes.substring(sDeRes.length() -
                                    4, sDeRes.length()), 16);
                            LogManager.LogD(TSP_TAG, "sDeRes=" + sDeRes);
                        }
                    } else {

                        // Without SSL, the data is copied as received; Ret.SW was already set
                        // above.
                        Ret.retDataLen = nRet.retDataLen;
                        System.arraycopy(nRet.retData, 0, Ret.retData, 0,
                                Ret.retDataLen);
                    }
                    LogManager.LogD("sss", " ========002====== dev.iState = " + Device.iState);
                    LogManager.LogD("sss", " ========003====== dev.iState = " + Device.iState);


                    isWaiting = false;
                    tspSendHandle.removeCallbacks(runnable);

                    String RcvStr = PubUtils.HexTostr(nRet.retData, nRet.retDataLen);
                    LogManager.LogD(TSP_TAG, "RcvStr=" + RcvStr);

                    String SW = String.format("%x", nRet.SW);
                    LogManager.LogD(TSP_TAG, "SW=" + SW);
                    // Elapsed time since the call began, including any resends.
                    Ret.timer_ms = (int) (System.currentTimeMillis() - currenttime);
                    LogManager.LogD(TSP_TAG, "resume time=" + Ret.timer_ms);

                    return 0;
                }else{
                    LogManager.LogD("BLETSP", "iRepeatSendTimes1111=" + iRepeatSendTimes);
                    // Restarts the tick count so each resend gets a full wait, and clears SW so
                    // the loop waits for the new reply.
                    isWaitingTimes = 0;// 重置等待时间
                    nRet.SW = 0;
                    iRepeatSendTimes++;
                    if (FlagSsl) {
                        SendApdu = SslChannel.getInstance().SSLEnApdu(strTemp);
                        if (SendApdu != null) {
                            hexstrSendz = SendApdu;
                        } else {
                            return 0x80000000;// RT_FAILED;
                        }

                        senddata(hexstrSendz);

                    } else {
                        senddata(hexstrSendz);
                    }
                }
            }

            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // A disconnect ends the wait at once with 3 and Ret.SW = -1.
            if (mStatus == 1) {

                LogManager.LogD(TSP_TAG, "=== 111 mStatus = STATE_DISCONNECTED");
                Ret.SW = -1;
                Device.iState = mStatus;
                isWaiting = false;
                tspSendHandle.removeCallbacks(runnable);
                return 3;
            }
        }

        // On timeout, a disabled adapter is treated as a disconnect: mStatus is set to 1 and the
        // same what=1 message is posted, so the handler notifies BleHandler as it does for a real
        // link loss.
        BluetoothAdapter mBluetoothAdapter = ((BluetoothManager) mContext
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (!mBluetoothAdapter.isEnabled()) {

            mStatus = 1;
            Device.iState = 1;
            Message msg = MessageHandle.obtainMessage();
            msg.what = 1;
            msg.arg1 = mStatus;

            MessageHandle.sendMessage(msg);
        }

        LogManager.LogD(TSP_TAG, "=== 111 isWaitingTimes=" + isWaitingTimes);
        isWaiting = false;
        tspSendHandle.removeCallbacks(runnable);
        // Timeout returns 1, and Device.iState receives the current state.
        Device.iState = mStatus;
        return 1;// RT_TIMEOUT;
    }

    /**
     * Builds a 10-byte header plus payload. null gives a header-only frame starting with 0x62.
     * "reset" gives a header-only frame starting with 0x6f and 0x10 in byte 8. Any other string is
     * hex APDU data placed after the header, with 0x6f, the byte length little-endian in bytes 1
     * to 4, and bSlot in byte 8. Example: "00A4040000" (5 bytes) gives 15 bytes: 6f 05 00 00 00 00
     * 00 00 slot 00, then the APDU.
     */
    public byte[] AdpuToDataCcid(String data, int bSlot) {
        /** No data */
        int CMD_TYPE_NODATA = 0;
        /** Command contain APDU */
        int CMD_TYPE_APDU = 1;
        /** Reset ccid */
        int CMD_TYPE_RESET = 2;

        int messageType = 0;
        int dataSize = 0;
        byte[] CCID_ICC;

        if (data == null) {
            messageType = CMD_TYPE_NODATA;
        } else if (data.equals("reset")) {
            messageType = CMD_TYPE_RESET;
        } else {
            messageType = CMD_TYPE_APDU;
        }

        if (messageType == CMD_TYPE_NODATA
                || CMD_TYPE_RESET == messageType) {
            CCID_ICC = new byte[10];
        } else {
            // The frame size comes from half the hex length, so the bytes from StrToHex below must
            // number no more than that to fit.
            CCID_ICC = new byte[10 + data.length() / 2];
        }

        LogManager.LogD(TAG, "Apdu data is " + data);
        switch (messageType) {
            case 0:
                LogManager.LogD(TAG, "Command type is icc Power On");

                CCID_ICC[0] = 0x62;
                CCID_ICC[1] = 0x00;
                CCID_ICC[2] = 0x00;
                CCID_ICC[3] = 0x00;
                CCID_ICC[4] = 0x00;
                CCID_ICC[5] = 0x00;
                CCID_ICC[6] = 0x00;
                CCID_ICC[7] = 0x00;
                CCID_ICC[8] = 0x00;
                CCID_ICC[9] = 0x00;
                break;
            case 1:
                LogManager.LogD(TAG, "Command type is PC_RDR_XfrBlock");

                byte[] ApduCommand = PubUtils.StrToHex(data);
                dataSize = data.length() / 2;
                // The APDU bytes go right after the 10-byte header.
                for (int i = 0; i < ApduCommand.length; i++)
                    CCID_ICC[i + 10] = ApduCommand[i];

                CCID_ICC[0] = 0x6f;
                CCID_ICC[1] = (byte) dataSize;
                CCID_ICC[2] = (byte) (dataSize >> 8);
                CCID_ICC[3] = (byte) (dataSize >> 16);
                CCID_ICC[4] = (byte) (dataSize >> 24);
                CCID_ICC[5] = 0x00;
                CCID_ICC[6] = 0x00;
                CCID_ICC[7] = 0x00;
                CCID_ICC[8] = (byte) bSlot;
                CCID_ICC[9] = 0x00;
                break;
            case 2:
                CCID_ICC[0] = 0x6f;
                CCID_ICC[1] = 0x00;
                CCID_ICC[2] = 0x00;
                CCID_ICC[3] = 0x00;
                CCID_ICC[4] = 0x00;
                CCID_ICC[5] = 0x00;
                CCID_ICC[6] = 0x00;
                CCID_ICC[7] = 0x00;
                CCID_ICC[8] = 0x10;
                CCID_ICC[9] = 0x00;
                break;
        }
        return CCID_ICC;
    }

    /**
     * Sends the fixed command "0000000000" as an ordinary framed APDU through TSP_Apdu without
     * SSL, so it has the same wait and return codes.
     */
    @Override
    public int TSP_Reset(DEVICE Device, RetDataAPDU Ret) {
        boolean FlagSsl = false;

        String Cmd = "0000000000";

        return TSP_Apdu(Device, FlagSsl, Cmd, Ret, 1);
    }

    /**
     * Closes the shared service and quits both looper threads. quit does not break a runnable that
     * is still looping, which ends only when isWaiting is cleared. Afterwards MessageHandle no
     * longer receives state or data messages, so the instance cannot complete another open or
     * exchange.
     */
    @Override
    public void TSP_DestroyParams() {

        if (mBluetoothLeService != null) {
            mBluetoothLeService.close();
        }

        if (mythread != null) {
            mythread.quit();
            mythread = null;
        }

        if (Messagethread != null) {
            Messagethread.quit();
            Messagethread = null;
        }

        if (writeThread != null) {
            writeThread = null;
        }
        LogManager.LogD("sss", "----------3 关闭");


    }


}
