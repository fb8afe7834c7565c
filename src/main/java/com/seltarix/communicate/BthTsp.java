/*
 * Moves hex-string APDU commands to a Bluetooth device and waits for its reply. The constructor
 * starts two HandlerThreads. One runs the tick-counting runnable. The other handles messages from
 * BluetoothChatService: state changes update mStatus, and incoming frames are copied into the
 * shared nRet buffer. TSP_Open and TSP_Apdu start a request, post the runnable, then poll every 5
 * ms until the state or nRet changes or the tick count reaches its limit. TSP_Open must succeed
 * before TSP_Apdu, because TSP_Apdu needs mStatus 3 and the runnable reads the device that
 * TSP_Open looks up.
 */
package com.seltarix.communicate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.Toast;

import com.seltarix.arith.AlgoManager;
import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.communicate.datastructure.PubKeyTypes;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.logmanager.LogManager;
import com.seltarix.utils.PubUtils;

import java.util.Arrays;

public class BthTsp extends BaseTsp implements DataConstant, PubKeyTypes {

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
    public static final String TOAST = "toast";

    /**
     * The top stack frame of an exception created in the static initializer names this class, so
     * TAG becomes the class name in angle brackets for every log line.
     */
    private static String CLASS_NAME = new Exception().getStackTrace()[0].getClassName();
    private static String TAG = "<" + CLASS_NAME + ">";

    /**
     * These flags gate debug logging and file logging; only TSP_FILE_LOG_WITH_PROTOCOL starts
     * false, so raw frames with their headers are not written to the log file unless it is
     * switched on.
     */
    boolean TSP_SENDDBG = true;
    boolean TSP_DECODEDBG = true;
    boolean TSP_COMMONDBG = true;
    boolean TSP_FILE_LOG = true;
    boolean TSP_FILE_LOG_WITH_PROTOCOL=false;
    boolean TSP_DBG = true;

    public static int BTHEADER = 10;
    public static int OFFEST_START_FLAG = 0;
    public static int OFFEST_CMDNUMBER = 1;
    public static int OFFEST_CMDLEN = 3;
    public static int OFFEST_CMDRESPONSE = 5;
    public static int OFFEST_APDU = 5;
    public static int OFFEST_APDURESPONSE = 6;

    public static byte BT_CARD_HEADER_BEGIN_TAG = 0x02;    // STX
    public static byte BT_CARD_HEADER_END_TAG = 0x03;      // ETX

    public static byte BT_CARD_RSP_BEGIN_TAG = (byte) 0x82;    // 0x80 | STX
    public static byte BT_CARD_RSP_END_TAG = (byte) 0x83;      // 0x80 | ETX


    /**
     * Reused for every request: TSP_Apdu clears it and then fills byte 0 and the length bytes, so
     * a second call on this object would overwrite the header of the first.
     */
    byte[] BtMsgHeader = new byte[BTHEADER];
    private static int u4TradNumber = 0xffff;

    private static byte RESPONSE_SUCCESS = 0;
    private static byte RESPONSE_CMDERR = 1;
    private static byte RESPONSE_FAIL = 2;
    private static byte RESPONSE_TIMEOUT = 3;

    private BluetoothAdapter mBluetoothAdapter = null;
    private BluetoothChatService mChatService = null;
    /**
     * Shared reply buffer. The message thread writes the payload, length and SW under its lock,
     * and TSP_Apdu resets SW to 0 before each write, so a nonzero SW means a new reply has
     * arrived.
     */
    public RetDataAPDU nRet = new RetDataAPDU();

    /**
     * Tick counter and flag shared between the polling caller and the runnable on the tspWait
     * thread; they are volatile so each thread sees the other's writes without locking.
     */
    private volatile int isWaitingTimes = 0;
    private volatile boolean isWaiting = false;
    private HandlerThread mythread = null;
    private HandlerThread Messagethread = null;
    private Handler tspSendHandle = null;
    private Handler MessageHandle = null;
    private int mStatus = 0;
    private Context mContext = null;
    private BluetoothDevice device;
    long start_currenttime=0;
    long recv_currenttime=0;


    /**
     * Returns early when the platform has no Bluetooth adapter, leaving the threads, handlers and
     * chat service null. Otherwise it asks a disabled adapter to turn on and continues without
     * waiting for it. dev is captured by the message handler, which keeps copying later state
     * changes into dev.iState.
     */
    public BthTsp(Context context, DEVICE dev) {
        LogManager.CreateLogFile();
        mContext = context;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return;
        } else {
            if (!mBluetoothAdapter.isEnabled()) {

                mBluetoothAdapter.enable();
            }
        }
        mythread = new HandlerThread("tspWait");
        mythread.start();
        tspSendHandle = new Handler(mythread.getLooper());
        Messagethread = new HandlerThread("tspMessage");
        Messagethread.start();
        // Handles chat-service callbacks on the tspMessage thread, separate from the thread that
        // polls for the result.
        MessageHandle = new Handler(Messagethread.getLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MESSAGE_STATE_CHANGE:
                        // mStatus is the value TSP_Apdu checks against 3 before sending and again
                        // when a reply arrives.
                        mStatus = (int) msg.arg1;
                        dev.iState = mStatus;
                        break;
                    case MESSAGE_WRITE:
                        break;
                    case MESSAGE_READ:
                        byte[] rcvBuf = ((byte[]) msg.obj);
                        int rcvlen = msg.arg1;
                        // Frames shorter than the 10-byte header plus two status bytes, longer
                        // than the buffer, or with more payload than nRet.retData can hold are
                        // dropped; the waiting caller then times out.
                        if (rcvBuf == null || rcvlen < BTHEADER + 2 || rcvlen > rcvBuf.length
                                || rcvlen - BTHEADER > nRet.retData.length) {
                            LogManager.LogD(TAG, " invalid frame length=" + rcvlen);
                            break;
                        }

                        LogManager.LogD(TAG, " rcvbuff0000=" + PubUtils.HexTostr(rcvBuf, msg.arg1));
                        if (TSP_FILE_LOG_WITH_PROTOCOL) {
                            PubUtils.WriteLog("(key->phone):", PubUtils.HexTostr(rcvBuf, msg.arg1));
                        }
                        // Example: a 14-byte frame gives 4 bytes after the header. The last two
                        // are status bytes, so retDataLen ends at 2, and
                        // PubUtils.GetDeviceStateResponse computes SW from all 4 bytes. Setting SW
                        // here is what releases the polling loop in TSP_Apdu.
                        synchronized (nRet) {
                            nRet.retDataLen = (rcvlen - BTHEADER);
                            System.arraycopy(rcvBuf, BTHEADER, nRet.retData, 0, rcvlen - BTHEADER);
                            nRet.retDataLen -= 2;
                            nRet.SW = PubUtils.GetDeviceStateResponse(nRet.retData, nRet.retDataLen + 2);
                        }
                        break;
                    case MESSAGE_DEVICE_NAME:
                        break;
                    case MESSAGE_TOAST:
                        Toast.makeText(mContext, msg.getData().getString(TOAST), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };

        mChatService = new BluetoothChatService(context, MessageHandle);
        dev.iInUse = 1;

    }



    /**
     * Fills slot 1 of the caller's array as a type 256 device and marks it valid; the array must
     * hold a DEVICE object at index 1.
     */
    @Override
    public int TSP_ListDevices(DEVICE[] dev) {
        dev[1].iType = 256;
        dev[1].bValid = true;

        return 0;
    }


    /**
     * Returns a fixed negative error code for an entry that is not valid, 0 once the chat service
     * reaches state 3, Integer.MIN_VALUE if it drops to state 0 or 1, and 1 after 60 ticks.
     * dev.strDeviceName goes to getRemoteDevice, so it must hold the device's hardware address.
     */
    @Override
    public int TSP_Open(DEVICE dev) {
        if (!dev.bValid) {
            return -2147479550;
        }

        dev.iInUse = 1;
        dev.iFlags = 0x00000001;
        dev.iRevered1 = 2;
        device = mBluetoothAdapter.getRemoteDevice(dev.strDeviceName);

        // Resetting the counter and raising isWaiting before posting the runnable lets the
        // runnable's loop run and count from zero.
        isWaitingTimes = 0;
        isWaiting = true;
        mChatService.connect(device);
        synchronized (tspSendHandle) {
            tspSendHandle.post(runnable);
        }
        // The runnable adds one tick per 100 ms only while the device is bonded. The limit of 60
        // is therefore about 6 seconds of bonded time, and time spent unbonded does not use it up.
        while (isWaitingTimes < 60) {

            if (mChatService.mState == 3) {
                // Each exit clears isWaiting so the runnable's loop ends, and removes the runnable
                // in case it has not started yet.
                isWaiting = false;
                tspSendHandle.removeCallbacks(runnable);
                dev.iState = mChatService.mState;
                return 0;
            } else {

                if (mChatService.mState == 1 || mChatService.mState == 0) {
                    isWaiting = false;
                    tspSendHandle.removeCallbacks(runnable);
                    dev.iState = mChatService.mState;
                    return Integer.MIN_VALUE;
                } else {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }
                }


            }


        }

        isWaiting = false;
        tspSendHandle.removeCallbacks(runnable);
        dev.iState = mChatService.mState;
        return 1;
    }


    @Override
    public int TSP_Close(DEVICE dev) {
        dev.iInUse = 0;
        if (mChatService != null) {
            mChatService.stop();
            dev.iState = 0;
        }
        return 0;
    }

    /**
     * strApduIn is a hex string with two characters per byte; fIsDummy and iTimes are not read
     * here. Returns Integer.MIN_VALUE if the link is not in state 3 before sending or when a reply
     * comes. Returns 0 with the reply or SW2 copied into nRetApduData, and 1 after 200 ticks,
     * about 20 seconds of bonded time.
     */
    @Override
    public int TSP_Apdu(DEVICE dev, boolean fIsDummy, String strApduIn, RetDataAPDU nRetApduData, int iTimes) {
        if (mStatus != 3) {
            dev.iState = mStatus;
            return Integer.MIN_VALUE;
        }

        if (TSP_FILE_LOG){
            PubUtils.WriteLog("(phone->key):",strApduIn);
        }

        // Example: "00A4040000" has 10 characters, so byteCmdLen is 5 and sendBuf is 15 bytes: the
        // 10-byte header followed by the 5 command bytes.
        int byteCmdLen = strApduIn.length() / 2;


        byte[] tmpByteCmdLen = PubUtils.int2byte(byteCmdLen);
        Arrays.fill(BtMsgHeader, (byte) 0);
        // The header starts with 111, followed by the bytes PubUtils.int2byte returns for the
        // command length; the remaining header bytes stay zero from the fill.
        BtMsgHeader[0] = 111;
        for (int i = 0; i < tmpByteCmdLen.length; i++)
            BtMsgHeader[i + 1] = tmpByteCmdLen[i];


        byte[] dataBuf = new byte[strApduIn.length() / 2];
        // StrToHex must return at least byteCmdLen bytes for the copy into sendBuf below.
        dataBuf = PubUtils.StrToHex(strApduIn);
        byte[] sendBuf = new byte[byteCmdLen + BTHEADER];
        System.arraycopy(BtMsgHeader, 0, sendBuf, 0, BTHEADER);
        System.arraycopy(dataBuf, 0, sendBuf, BTHEADER, strApduIn.length() / 2);


        if (TSP_SENDDBG) {
            String sendStr = PubUtils.HexTostr(sendBuf);
            LogManager.LogD(TAG, "SendStr=" + sendStr);
        }

        if (TSP_FILE_LOG_WITH_PROTOCOL){
            PubUtils.WriteLog("(phone->key):",PubUtils.HexTostr(sendBuf));
        }



        // Taken before the write, so timer_ms covers the round trip until the polling loop sees
        // the reply, to within its 5 ms sleep.
        start_currenttime = System.currentTimeMillis();

        nRet.SW = 0; //默认0标识没有收到返回数据，收到数据改值
        // SW2 is cleared as well, so a value left over from an earlier exchange cannot end this
        // wait.
        nRet.SW2 = 0;
        mChatService.write(sendBuf);

        isWaitingTimes = 0;
        isWaiting = true;
        synchronized (tspSendHandle) {
            tspSendHandle.post(runnable);
        }
        while (isWaitingTimes < 200) {

            if (hasSW()) {//接收到数据

                recv_currenttime=System.currentTimeMillis()-start_currenttime;

                nRetApduData.timer_ms=(int) recv_currenttime;


                if (mStatus != 3) {
                    dev.iState = mStatus;
                    return Integer.MIN_VALUE;
                } else {
                    nRetApduData.SW = nRet.SW;
                    nRetApduData.retDataLen = nRet.retDataLen;
                    // retDataLen excludes the two status bytes, so only the payload is copied;
                    // nRetApduData.retData must be at least that long.
                    System.arraycopy(nRet.retData, 0, nRetApduData.retData, 0, nRetApduData.retDataLen);
                    dev.iState = mStatus;
                    isWaiting = false;
                    tspSendHandle.removeCallbacks(runnable);


                    if (TSP_SENDDBG) {
                        String rcvStr = PubUtils.HexTostr(nRetApduData.retData, nRetApduData.retDataLen + 2);
                        LogManager.LogD(TAG, "RcvStr=" + rcvStr+"  SW =" + PubUtils.PaddingHexintToString(nRetApduData.SW,4));
                    }
                    if (TSP_FILE_LOG){
                        PubUtils.WriteLog("(key->phone):",PubUtils.HexTostr(nRet.retData, nRet.retDataLen + 2));
                    }

                    return 0;
                }
            } else {

                // When SW stays 0 but SW2 becomes nonzero, only SW2 is handed back, and the call
                // still returns 0.
                if(nRet.SW2 != 0) {
                    recv_currenttime=System.currentTimeMillis()-start_currenttime;

                    nRetApduData.timer_ms=(int) recv_currenttime;

                    if (mStatus != 3) {
                        dev.iState = mStatus;
                        return Integer.MIN_VALUE;
                    } else {
                        nRetApduData.SW2 = nRet.SW2;
                        dev.iState = mStatus;
                        isWaiting = false;
                        tspSendHandle.removeCallbacks(runnable);
                        if(TSP_SENDDBG) {
                            LogManager.LogD(TAG, "RcvStr=  SW2 =" + nRet.SW2);
                        }
                        return 0;
                    }
                }

                else{
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }
                }

            }

        }


        // Timeout: the wait ended without SW or SW2, or TSP_DestroyParams or TSP_RemoveRunnable
        // forced the counter past the limit.
        isWaiting = false;
        tspSendHandle.removeCallbacks(runnable);
        dev.iState = mStatus;


        return 1;
    }

    /**
     * Sends five zero bytes as an ordinary APDU, so it has the same return codes and 200-tick
     * limit as TSP_Apdu.
     */
    @Override
    public int TSP_Reset(DEVICE dev, RetDataAPDU nRetBuf) {
        return TSP_Apdu(dev, false, "0000000000", nRetBuf, 1);

    }



    /**
     * Encrypts cmd with sessionkey through AlgoManager.TDesCryption. When bDummy is set, the byte
     * count of cmd comes first, padded to four characters by PubUtils.PaddingHexintToString, and
     * "01" is put in front of the encrypted result. For example, a 4-character cmd counts as 2
     * bytes.
     */
    private String TSP_sessionProcess(String cmd, String sessionkey, boolean bDummy) {
        Boolean isEnc = false;
        String Ret = "";
        if (bDummy == true) {
            Ret = "01" + AlgoManager.TDesCryption(sessionkey, PubUtils.PaddingHexintToString(cmd.length() / 2, 4) + cmd, true, false, isEnc);
        } else {
            Ret = AlgoManager.TDesCryption(sessionkey, cmd, true, false, isEnc);
        }
        return Ret;
    }

    /**
     * Stops the chat service and quits both looper threads. It then sets the counter to 1000, so a
     * caller still polling in TSP_Open or TSP_Apdu leaves its loop at the next check and gets 1.
     */
    @Override
    public void TSP_DestroyParams() {
        if (mChatService != null) {
            mChatService.stop();
        }
        if (mythread != null) {
            mythread.quit();
            mythread = null;
        }
        if (Messagethread != null) {
            Messagethread.quit();
            Messagethread = null;
        }
        isWaitingTimes = 1000;
        if (tspSendHandle != null) {
            tspSendHandle.removeCallbacks(runnable);
        }
    }

    /**
     * Ends any current wait the same way, but leaves the chat service and the threads running.
     */
    public void TSP_RemoveRunnable() {

        isWaitingTimes = 1000;
        tspSendHandle.removeCallbacks(runnable);
    }

    /**
     * XOR of u4Len bytes starting at u4Offset. For example, 0x01, 0x02 and 0x03 give 0x00, and a
     * u4Len of 0 gives 0.
     */
    private byte btCardVerifyValue(byte[] pszData, int u4Offset, int u4Len) {
        byte u1Sum;
        int u4Loop = 0;

        u1Sum = 0;
        for (; u4Loop < u4Len; u4Loop++) {
            u1Sum ^= pszData[u4Loop + u4Offset];
        }
        return u1Sum;
    }


    /**
     * Reads SW under the same lock the message thread holds while filling nRet, and SW is written
     * last there, so a nonzero result means the length and payload are already in place.
     */
    private boolean hasSW() {
        synchronized (nRet) {
            return nRet.SW != 0;
        }
    }

    // Counts wait ticks only while the remote device is bonded
    private Runnable runnable = new Runnable() {
        // Loops on the tspWait thread until isWaiting is cleared, sleeping 100 ms per pass; an
        // interrupt also ends the loop. It reads the device field set by TSP_Open.
        public void run() {
            while (isWaiting) {
                try {
                    HandlerThread.sleep(100);
                } catch (InterruptedException e) {
                    isWaiting = false;
                    e.printStackTrace();
                }
                LogManager.LogD(TAG, " isWaitingTimes=" + isWaitingTimes);

                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    isWaitingTimes++;
                }

            }

        }

    };

}
