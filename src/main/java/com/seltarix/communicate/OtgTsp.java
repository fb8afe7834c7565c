/*
 * Drives a USB CCID-class device over Android bulk transfers, sending hex-string commands and
 * reassembling the replies. The constructor blocks until the system lists a USB device and picks
 * the first one with vendor 0x14D6 and product 37123 or 37122. TSP_Open then claims its
 * smart-card-class interface, finds the bulk endpoints and sends a power-on frame, and only after
 * that can TSP_Apdu exchange commands. Commands longer than 108 hex characters go out as chained
 * frames. Replies spanning several packets are joined in CcidToApdu through RECV_COUNT and
 * APDU_LEN, which persist between calls and are zeroed when a reply completes, fails or times out.
 */
package com.seltarix.communicate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Handler;
import android.os.HandlerThread;

import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.communicate.datastructure.PubKeyTypes;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.logmanager.LogManager;
import com.seltarix.utils.PubUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * usbManager and usbDevice are static, so every instance shares them, while the endpoints,
 * connection and reassembly counters belong to one instance; TSP_Apdu is synchronized so one
 * exchange at a time uses them.
 */
public class OtgTsp extends BaseTsp implements DataConstant, PubKeyTypes {
    /**********************************USB************************************/
    private static UsbManager usbManager;
    /**
     * Set only by DeviceScan when a matching vendor/product pair is found; if no pair matches it
     * keeps its previous value, which may be null, and TSP_Open then refuses to open.
     */
    private static UsbDevice usbDevice;
    private static final String ACTION_USB_DEVICE_DETACHED = "com.seltarix.app.USB_DEVICE_ATTACHED";
    private static final String ACTION_USB_PERMISSION = "com.seltarix.app.USB_PERMISSION";
    /**
     * Compared with each listed device's vendor ID in DeviceScan.
     */
    private final int VendorID = 0x14D6;

    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;
    private UsbEndpoint intEndPoint;
    private UsbInterface usbInterface;
    private UsbDeviceConnection connection;

    public int Ret = 0;
    public int CommandType;
    String strResult = "";

    /**
     * The stack trace is taken inside this class's static initializer, so frame 0 names this
     * class; the name is used only to build TAG for logging.
     */
    private static String CLASS_NAME = new Exception().getStackTrace()[0]
            .getClassName();
    private static String TAG = "<" + CLASS_NAME + ">";


    private Context mContext;
    private HandlerThread mythread = null;
    private HandlerThread usbPermissionThread = null;
    private Handler tspWaitHandle = null;
    private Handler usbPermissionHandle = null;
    public String strSendCommand = "";
    public DEVICE TspDev = null;

    private PendingIntent pendingIntent;
    private Intent intent;
    HashMap<String, UsbDevice> map = null;
    private Handler OtgHandler = null;
    /**
     * Byte 9 of the last received frame; CcidToApdu branches on it (0, 1, 2 or 3).
     */
    private int CMD_NUM = 0;
    private boolean UN_REGISTER = false;
    /**
     * Expected reply length taken from the first packet of a multi-packet reply; 0 means no
     * multi-packet reply is in progress.
     */
    private int APDU_LEN = 0;
    private int RECV_COUNT = 0;   //已经接收返回的字节
    private int SUM_RECV_COUNT = 0;
    /**
     * Loop flag of runnable: TSP_Open sets it, and an interrupt of the thread running runnable
     * clears it.
     */
    private boolean isWaiting = false;
    private int isWaitingTimes = 0;
    private boolean bUsbPermission = false;
    private boolean bUsbOpen = false;
    private static int receiverCount = 0;

    /**
     * Blocks in DeviceScan until at least one USB device is listed or the thread is interrupted,
     * then starts the "tspWait" thread for tspWaitHandle.
     */
    public OtgTsp(Context context, Handler handle) {
        LogManager.LogD(TAG, "OtgTsp");
        LogManager.PutLogFile(TAG + "OtgTsp");
        mContext = context;
        receiverCount = 0;
        // "usb" is the value of Context.USB_SERVICE; the application context is used so the
        // manager is not bound to a shorter-lived context.
        usbManager = (UsbManager) mContext.getApplicationContext().getSystemService("usb");

        // Runs before the handler thread exists, so construction does not return until at least
        // one USB device is listed or the scan is interrupted.
        DeviceScan();
        mythread = new HandlerThread("tspWait");
        mythread.start();
        // Work posted to tspWaitHandle runs on the "tspWait" looper thread, not on the caller's
        // thread.
        tspWaitHandle = new Handler(mythread.getLooper());
        this.OtgHandler = handle;
    }

    @Override
    public int TSP_ListDevices(DEVICE[] deviceList) {
        return 0;
    }

    @Override
    public int TSP_Open(DEVICE device) {
        // An invalid handle is rejected before any device field or wait state is changed.
        if (!device.bValid) {
            return 0x80001002;
        }
        device.iInUse = 1;
        device.iFlags = 1;
        device.iRevered1 = 2;

        // Resets the counters that runnable advances every 500 ms while isWaiting stays true.
        isWaitingTimes = 0;
        isWaiting = true;
        bUsbOpen = false;

        LogManager.LogD(TAG, "  isWaitingTimes000=" + isWaitingTimes);
        // Without a device chosen by DeviceScan and a USB permission already granted, nothing is
        // opened and the generic error code is returned.
        if (usbDevice != null && usbManager.hasPermission(usbDevice)) {
            LogManager.PutLogFile(TAG + "  usbManager.hasPermission");
            LogManager.LogD(TAG, "  usbManager.hasPermission");
            findInterface();
            // findInterface leaves connection null when no class-11 interface exists or openDevice
            // fails.
            if (connection == null) {
                return 0x80000000;
            }
            RetDataAPDU dataAPDU = new RetDataAPDU();
            // A null command makes AdpuToDataCcid build the 10-byte power-on frame, and TSP_Apdu
            // then stops at the first packet received; its result is not checked, so the open
            // reports success once a connection exists.
            TSP_Apdu(null, false, null, dataAPDU, 1);
            return 0;
        } else {
            LogManager.LogD(TAG, "  isWaitingTimes=" + isWaitingTimes);
        }

        return 0x80000000;
    }

    @Override
    public int TSP_Close(DEVICE device) {
        device.iInUse = 0;
        // Uses the connection and interface set by a successful TSP_Open.
        connection.releaseInterface(usbInterface);
        connection.close();
        return 0;
    }

    @Override
    public int TSP_Reset(DEVICE device, RetDataAPDU dataAPDU) {
        return 0;
    }

    @Override
    public void TSP_DestroyParams() {
        // Only the "tspWait" thread is stopped here; the USB connection is left to TSP_Close.
        if (mythread != null) {
            mythread.quit();
            mythread = null;
        }
    }

    /**
     * Polls every 100 ms until the USB device list is non-empty. UN_REGISTER, set when the
     * waiting thread is interrupted, ends the wait early and is cleared for the next call.
     */
    private void DeviceScan() {
        do {
            // Set by a previous interrupt; the wait ends at once and the flag is cleared. If the
            // interrupt happened while the list was already non-empty, the loop exits with the
            // flag still set, so the next DeviceScan call returns immediately without choosing a
            // device.
            if (UN_REGISTER) {
                UN_REGISTER = false;
                return;
            }
            map = usbManager.getDeviceList();
            if (map.isEmpty()) {
                LogManager.LogD(TAG, "usb dev list = null");
            }
            try {
                // Thread.sleep clears the thread's interrupt status when it throws, so only
                // UN_REGISTER records that the interrupt happened.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
                UN_REGISTER = true;
            }
        } while (map.isEmpty());


        // The first device in map iteration order matching either product ID wins; the break stops
        // the search there.
        for (UsbDevice device : map.values()) {
            LogManager.LogD(TAG, "vid: " + device.getVendorId() + "   pid:"
                    + device.getProductId() + "   " + device.getDeviceName());
            if ((device.getVendorId() == VendorID)
                    && (device.getProductId() == 37123)) {
                usbDevice = device;
                LogManager.LogD(TAG, "device Id  " + usbDevice.getDeviceId());
                LogManager.LogD(TAG, "device class  " + usbDevice.getDeviceClass());
                LogManager.LogD(TAG, "device Protocol  " + usbDevice.getDeviceProtocol());
                LogManager.LogD(TAG, "device sub class  " + usbDevice.getDeviceSubclass());
                break;
            } else if ((device.getVendorId() == VendorID)
                    && (device.getProductId() == 37122)) {
                usbDevice = device;
                LogManager.LogD(TAG, "device Id  " + usbDevice.getDeviceId());
                LogManager.LogD(TAG, "device class  " + usbDevice.getDeviceClass());
                LogManager.LogD(TAG, "device Protocol  " + usbDevice.getDeviceProtocol());
                LogManager.LogD(TAG, "device sub class  " + usbDevice.getDeviceSubclass());
                break;
            }
        }
    }
    /**
     * Counts 500 ms ticks in isWaitingTimes for as long as isWaiting stays true; an interrupt
     * during the sleep ends the loop.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            while (isWaiting) {
                try {
                    HandlerThread.sleep(500);
                } catch (InterruptedException e) {
                    isWaiting = false;
                    e.printStackTrace();
                }
                isWaitingTimes++;
            }
        }
    };

    /**
     * Sends the strSendCommand field as one frame, with byte 8 zero, on whichever thread runs it;
     * the bulkTransfer result is only logged and no reply is read here.
     */
    Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            byte[] buff = AdpuToDataCcid(strSendCommand);
            String strApdu = PubUtils.HexTostr(buff);
            LogManager.LogD(TAG, "Apdu to send is   " + strApdu);
            int ret_out = connection.bulkTransfer(outEndpoint, buff, buff.length, 3000);
            LogManager.LogD(TAG, "out:" + ret_out);
        }
    };

    /**
     * Parses one received packet: a 10-byte header, then up to packLen payload bytes appended to
     * Response.retData at RECV_COUNT. Returns -1 on a bad packet, 0 when the reply is complete,
     * or, for chained packets, how many bytes are still expected, which TSP_Apdu uses to decide
     * whether to request more.
     */
    public int CcidToApdu(byte[] dada, RetDataAPDU Response) {
        // Byte 9 is read before the header check, so CMD_NUM changes even for packets that are
        // then rejected.
        CMD_NUM = dada[9];

        byte[] LenBs = new byte[4];
        int packLen; //Ccid包长度

        String ccid_ret;
        ccid_ret = PubUtils.HexTostr(dada, 1);
        LogManager.PutLogFile(TAG + " ccid_font =" + ccid_ret);
        // Only frames whose first byte is 0x80 are accepted.
        if (!(ccid_ret.equals("80"))) {
            LogManager.PutLogFile(TAG + "return data error");
            return -1;
        }
        // Bytes 1..4 are copied in reverse order, so the base-16 parse reads them little-endian:
        // header bytes 05 00 00 00 give LenBs 00 00 00 05 and a length of 5.
        for (int j = 1; j < 5; j++) {
            LenBs[4 - j] = dada[j];
        }
        long parsedLen = Long.parseLong(PubUtils.ByteArrayToHex(LenBs), 16);
        // Rejects lengths running past the received buffer or past the caller's retData, and
        // zeroes the reassembly state so the next exchange starts clean.
        if (parsedLen < 0 || 10 + parsedLen > dada.length
                || RECV_COUNT + parsedLen > Response.retData.length) {
            LogManager.PutLogFile(TAG + "return data length error");
            RECV_COUNT = 0;
            APDU_LEN = 0;
            return -1;
        }
        packLen = (int) parsedLen;
        LogManager.PutLogFile(TAG + " packLen =" + packLen);
        LogManager.LogD(TAG, "packLen =" + packLen);
        // Case 0, a reply in one packet: it must hold at least the two status bytes. Those are
        // turned into SW, then dropped from retDataLen, so 5 payload bytes leave retDataLen 3.
        if (CMD_NUM == 0x00) {      //第一次发送的第一包
            if (packLen < 2) {
                LogManager.PutLogFile(TAG + "return data length error");
                RECV_COUNT = 0;
                APDU_LEN = 0;
                return -1;
            }
            System.arraycopy(dada, 10, Response.retData, RECV_COUNT, packLen);
            Response.retDataLen = packLen;
            Response.SW = PubUtils.GetDeviceStateResponse(Response.retData, Response.retDataLen);
            Response.retDataLen = Response.retDataLen - 2;
            APDU_LEN = 0;
            RECV_COUNT = 0;
            return 0;
        } else if (CMD_NUM == 0x01) {
            LogManager.LogD(TAG, "000CMD_NUM ==1  APDU_LEN =" + APDU_LEN
                    + " RECV_COUNT=" + RECV_COUNT);
            // Only the first chained packet sets the expected length: bytes 11 and 12, big-endian,
            // plus 4. For example 0x01 0x00 gives 256 + 4 = 260.
            if (APDU_LEN == 0) {
                APDU_LEN = ((dada[11] & 0x00ff) * 256 + (dada[12] & 0x00ff))
                        + 1 + 2 + 1;
                LogManager.PutLogFile(TAG + " APDU_LEN =" + APDU_LEN);
            }
            System.arraycopy(dada, 10, Response.retData, RECV_COUNT, packLen);
            LogManager.PutLogFile(TAG + " recv ="
                    + PubUtils.HexTostr(Response.retData, RECV_COUNT + packLen));
            RECV_COUNT = RECV_COUNT + packLen;
            LogManager.LogD(TAG, "1111CMD_NUM ==1  APDU_LEN =" + APDU_LEN
                    + " RECV_COUNT=" + RECV_COUNT);
            // Remaining bytes, counting 2 more than APDU_LEN: with APDU_LEN 260 and one 54-byte
            // packet this is 262 - 54 = 208. A positive value makes TSP_Apdu ask for more, 0 ends
            // the exchange as success without setting SW, and a negative value is an error.
            return APDU_LEN + 2 - RECV_COUNT;
        } else if (CMD_NUM == 0x02) {
            // Case 2, the last chained packet: the combined data must still contain the two status
            // bytes.
            if (RECV_COUNT + packLen < 2) {
                LogManager.PutLogFile(TAG + "return data length error");
                RECV_COUNT = 0;
                APDU_LEN = 0;
                return -1;
            }
            System.arraycopy(dada, 10, Response.retData, RECV_COUNT, packLen);
            LogManager.PutLogFile(TAG + " recv ="
                    + PubUtils.HexTostr(Response.retData, RECV_COUNT
                    + packLen - 2));
            // The total covers every earlier chained packet plus this one, so SW comes from the
            // final two bytes of the whole reply.
            Response.retDataLen = RECV_COUNT + packLen;

            Response.SW = PubUtils.GetDeviceStateResponse(Response.retData, Response.retDataLen);
            Response.retDataLen = Response.retDataLen - 2;
            LogManager.LogD(TAG, "ret.SW = " + Integer.toHexString(Response.SW));
            LogManager.PutLogFile(TAG + " ret.SW = " + Integer.toHexString(Response.SW));
            RECV_COUNT = 0;
            APDU_LEN = 0;

            return 0;
        } else if (CMD_NUM == 0x03) {
            // Case 3, a middle chained packet: appended like case 1, but APDU_LEN is kept from the
            // first packet.
            System.arraycopy(dada, 10, Response.retData, RECV_COUNT, packLen);
            LogManager.PutLogFile(TAG + " recv ="
                    + PubUtils.HexTostr(Response.retData, RECV_COUNT
                    + packLen));
            RECV_COUNT = RECV_COUNT + packLen;
            return APDU_LEN + 2 - RECV_COUNT;
        }
        // Other byte-9 values return 0 with nothing copied, which TSP_Apdu treats as a finished
        // reply.
        return 0;
    }

    /**
     * Builds one outgoing frame, a 10-byte header followed by the decoded hex payload, with byte 8
     * set to i. TSP_Apdu passes 1 for the first chunk of a split command, 3 for middle chunks and
     * 2 for the last one.
     */
    public byte[] AdpuToDataCcid(String data, int i) {
        int len_count, packetLen = 0;
        int CommadType;
        byte[] off_LL;
        byte[] APDU_data;

        // 0: icc power on, 1: XfrBlock, 2: reset
        if (data == null) {
            CommadType = 0;
        } else {
            if (data.equals("reset")) {
                CommadType = 2;
            } else {
                CommadType = 1;
            }
        }

        // Power-on and "reset" frames are header only; any other string adds one byte per two hex
        // characters.
        if ((0 == CommadType)
                || (2 == CommadType)) {
            len_count = 10;
        } else {
            // For example "00A40400" has 8 characters, giving 4 payload bytes and a 14-byte frame.
            len_count = data.length() / 2 + 10;
        }

        off_LL = new byte[len_count];

        LogManager.LogD(TAG, "Apdu data is " + data);
        switch (CommadType) {
            case 0: {
                LogManager.LogD(TAG, "Command type is icc Power On");
                off_LL[0] = (byte) 0x62;
                off_LL[1] = (byte) 0x00;
                off_LL[2] = (byte) 0x00;
                off_LL[3] = (byte) 0x00;
                off_LL[4] = (byte) 0x00;
                off_LL[5] = (byte) 0x00;
                off_LL[6] = (byte) 0x00;
                off_LL[7] = (byte) 0x00;
                off_LL[8] = (byte) 0x00;
                off_LL[9] = (byte) 0x00;
            }
            break;
            case 1:  //SPE080钱包只发送当前的这个数据包
            {
                LogManager.LogD(TAG, "Command type is PC_RDR_XfrBlock");
                APDU_data = PubUtils.StrToHex(data);
                packetLen = data.length() / 2;
                for (int j = 0; j < APDU_data.length; j++) {
                    off_LL[j + 10] = APDU_data[j];
                }
                off_LL[0] = (byte) 0x6F;
                // Bytes 1..4 hold the payload length little-endian: 54 bytes gives 36 00 00 00.
                off_LL[1] = (byte) packetLen;
                off_LL[2] = (byte) (packetLen >> 8);
                off_LL[3] = (byte) (packetLen >> 16);
                off_LL[4] = (byte) (packetLen >> 24);
                off_LL[5] = 0;
                off_LL[6] = 0;
                off_LL[7] = 0;
                // Carries the chunk position from the caller; the single-argument overload writes
                // 0 here.
                off_LL[8] = (byte) i;
                off_LL[9] = (byte) 0x00;
            }
            break;
            case 2: {
                off_LL[0] = 0x6F;
                off_LL[1] = 0;
                off_LL[2] = 0;
                off_LL[3] = 0;
                off_LL[4] = 0;
                off_LL[5] = 0;
                off_LL[6] = 0;
                off_LL[7] = 0;
                // The "reset" frame differs from an empty XfrBlock only by 0x10 in byte 8;
                // TSP_Apdu sends it to ask for the next packet of a chained reply.
                off_LL[8] = 0x10;
                off_LL[9] = 0;
            }
            break;
            default:
                break;
        }


        return off_LL;
    }

    /**
     * Same frame layout as the two-argument overload, but byte 8 is always 0; used for commands
     * sent in a single frame and for the "reset" request.
     */
    public byte[] AdpuToDataCcid(String data) {
        int len_count, packetLen = 0;
        int CommadType;
        byte[] off_LL;
        byte[] APDU_data;

        // 0: icc power on, 1: XfrBlock, 2: reset
        if (data == null) {
            CommadType = 0;
        } else {
            if (data.equals("reset")) {
                CommadType = 2;
            } else {
                CommadType = 1;
            }
        }

        if ((0 == CommadType)
                || (2 == CommadType)) {
            len_count = 10;
        } else {
            len_count = data.length() / 2 + 10;
        }

        off_LL = new byte[len_count];

        LogManager.LogD(TAG, "Apdu data is " + data);
        switch (CommadType) {
            case 0: {
                LogManager.LogD(TAG, "Command type is icc Power On");
                off_LL[0] = (byte) 0x62;
                off_LL[1] = (byte) 0x00;
                off_LL[2] = (byte) 0x00;
                off_LL[3] = (byte) 0x00;
                off_LL[4] = (byte) 0x00;
                off_LL[5] = (byte) 0x00;
                off_LL[6] = (byte) 0x00;
                off_LL[7] = (byte) 0x00;
                off_LL[8] = (byte) 0x00;
                off_LL[9] = (byte) 0x00;
            }
            break;
            case 1:  //SPE080钱包只发送当前的这个数据包
            {
                LogManager.LogD(TAG, "Command type is PC_RDR_XfrBlock");
                APDU_data = PubUtils.StrToHex(data);
                packetLen = data.length() / 2;
                for (int j = 0; j < APDU_data.length; j++) {
                    off_LL[j + 10] = APDU_data[j];
                }
                off_LL[0] = (byte) 0x6F;
                off_LL[1] = (byte) packetLen;
                off_LL[2] = (byte) (packetLen >> 8);
                off_LL[3] = (byte) (packetLen >> 16);
                off_LL[4] = (byte) (packetLen >> 24);
                off_LL[5] = (byte) 0x00;
                off_LL[6] = (byte) 0x00;
                off_LL[7] = (byte) 0x00;
                off_LL[8] = (byte) 0x00;
                off_LL[9] = (byte) 0x00;
            }
            break;
            case 2: {
                off_LL[0] = 0x6F;
                off_LL[1] = 0;
                off_LL[2] = 0;
                off_LL[3] = 0;
                off_LL[4] = 0;
                off_LL[5] = 0;
                off_LL[6] = 0;
                off_LL[7] = 0;
                off_LL[8] = 0x10;
                off_LL[9] = 0;
            }
            break;
            default:
                break;
        }


        return off_LL;
    }

    /**
     * Chooses the interface and endpoints, then opens and claims the device; on any failure it
     * returns early and leaves connection as it was, which TSP_Open checks.
     */
    private void findInterface() {
        LogManager.LogD(TAG, "Interface count "
                + Integer.toString(usbDevice.getInterfaceCount()));
        boolean Myddid_Find = false;
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            UsbInterface usbInterface = usbDevice.getInterface(i);
            LogManager.LogD(TAG, "usbInterface is " + usbInterface.getClass().toString());
            LogManager.LogD(TAG, "Id is " + Integer.toString(usbInterface.getId()));
            LogManager.LogD(TAG, "Interface class is " + Integer.toString(usbInterface.getInterfaceClass()));
            LogManager.LogD(TAG, "Interface sub class is " + Integer.toString(usbInterface.getInterfaceSubclass()));
            LogManager.LogD(TAG, Integer.toString(usbInterface.getInterfaceProtocol()));

            // 11 is the value of UsbConstants.USB_CLASS_CSCID; the loop does not break, so if
            // several interfaces have this class the last one is used.
            if (11 == usbInterface.getInterfaceClass()) {
                LogManager.LogD(TAG, "Find My HB CCID device ");
                this.usbInterface = usbInterface;
                Myddid_Find = true;
            } else {
                LogManager.LogD(TAG, "My HB CCID device not found ");
            }
        }
        if (!Myddid_Find) {
            LogManager.LogD(TAG, "Not find my device ");
            return;
        }
        int k;
        int EndpointCount = usbInterface.getEndpointCount();
        LogManager.LogD(TAG, "EndpointCount = " + Integer.toString(EndpointCount));
        for (k = 0; k < EndpointCount; k++) {
            LogManager.LogD(TAG, "k = " + Integer.toString(k));
            UsbEndpoint usbEndpoint = usbInterface.getEndpoint(k);
            LogManager.LogD(TAG, "Type " + usbEndpoint.getType());
            LogManager.LogD(TAG, "direction " + usbEndpoint.getDirection());
            LogManager.LogD(TAG, "Attribute " + usbEndpoint.getAttributes());
            LogManager.LogD(TAG, "Address  " + usbEndpoint.getAddress());
            LogManager.LogD(TAG, "Interval  " + usbEndpoint.getInterval());
            LogManager.LogD(TAG, "Max  " + usbEndpoint.getMaxPacketSize());
            LogManager.LogD(TAG, "Class  " + usbEndpoint.getClass());
            // Outgoing endpoints of type 0x02, the value of USB_ENDPOINT_XFER_BULK, become
            // outEndpoint; a later matching endpoint replaces an earlier one.
            if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                if (usbEndpoint.getType() == 0x02) {
                    LogManager.LogD(TAG, "outEndpoint ready");
                    outEndpoint = usbEndpoint;
                }
            } else if (usbEndpoint.getDirection() == 0x80) {
                if (usbEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    LogManager.LogD(TAG, "inEndpoint ready");
                    inEndpoint = usbEndpoint;
                } else if (usbEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                    LogManager.LogD(TAG, "intEndPoint ready");
                    intEndPoint = usbEndpoint;
                }

            }
        }

        // Requires the USB permission checked in TSP_Open; otherwise no connection is returned.
        connection = usbManager.openDevice(usbDevice); // no connection to
        if (connection == null) // reader
        {
            LogManager.LogD(TAG, "usbManager openDevice fail");
            return;
        }
        LogManager.LogD(TAG, "usbDevice" + usbDevice.toString());
        // force = true lets Android detach a kernel driver holding the interface; the result is
        // only logged and the method continues either way.
        if (true == connection.claimInterface(usbInterface, true)) {
            LogManager.LogD(TAG, "claimInterface ok");
        } else {
            LogManager.LogD(TAG, "claimInterface fail");
        }
        LogManager.LogD(TAG, "usbInterface" + usbInterface.toString());
    }

    /***
     * @para dev TSP设备句柄
     * @para UseCheckSum:是否启用校验和 TRUE:启用，FALSE：禁用
     * @para strSendCommand:发送的命令包
     * @para retData:返回的包
     * @para 预留
     ***/
    @Override
    public synchronized int TSP_Apdu(DEVICE dev, boolean UseCheckSum,
                                     String strSendCommand, RetDataAPDU retData,
                                     int backType) {
        // Sends the command first, then reads replies through a UsbRequest on inEndpoint until
        // CcidToApdu reports completion, an error, or ten failed waits.
        byte[] buff;
        // Above 108 hex characters (54 bytes) the command is split. A 250-character command goes
        // out as 108 characters with byte 8 = 1, 108 with byte 8 = 3 and a final 34 with byte 8 =
        // 2. Exactly 216 characters gives one first chunk and a 108-character last chunk.
        if ((strSendCommand != null) && (strSendCommand.length() > 108)) { //4k的发送起始包
            int AdpuIndex = 0;
            while (strSendCommand.length() - AdpuIndex > 0) {
                if (strSendCommand.length() - AdpuIndex > 108) {
                    if (AdpuIndex == 0) {
                        buff = AdpuToDataCcid(strSendCommand.substring(AdpuIndex, AdpuIndex + 108), 1);
                    } else {
                        buff = AdpuToDataCcid(strSendCommand.substring(AdpuIndex, AdpuIndex + 108), 3);
                    }
                    String strApdu = PubUtils.HexTostr(buff);
                    LogManager.LogD(TAG, "Apdu to send is   " + strApdu);
                    LogManager.PutLogFile(TAG + " Apdu to send is   " + strApdu);
                    int ret_out = connection.bulkTransfer(outEndpoint, buff, buff.length, 3000);
                    // After each non-final chunk one 64-byte packet is read back with a blocking
                    // transfer; its content is only logged, and the reply loop starts after the
                    // last chunk.
                    AdpuIndex = AdpuIndex + 108;
                    buff = new byte[64];
                    int ret_in = connection.bulkTransfer(inEndpoint, buff, 64, 3000);
                    LogManager.PutLogFile(TAG + " receive  =" + PubUtils.HexTostr(buff, 64));
                    LogManager.LogD(TAG, " receive  =" + PubUtils.HexTostr(buff, 64));
                } else {
                    buff = AdpuToDataCcid(strSendCommand.substring(AdpuIndex), 2);
                    String strApdu = PubUtils.HexTostr(buff);
                    LogManager.LogD(TAG, "Apdu to send is   " + strApdu);
                    LogManager.PutLogFile(TAG + " Apdu to send is   " + strApdu);
                    int ret_out = connection.bulkTransfer(outEndpoint, buff, buff.length, 3000);
                    break;
                }
            }
        } else {
            // Commands of up to 108 characters, the power-on request (null) and "reset" all go out
            // as one frame with byte 8 zero.
            buff = AdpuToDataCcid(strSendCommand);
            String strApdu = PubUtils.HexTostr(buff);
            LogManager.LogD(TAG, "Apdu to send is   " + strApdu);
            LogManager.PutLogFile(TAG + " Apdu to send is   " + strApdu);
            int ret_out = connection.bulkTransfer(outEndpoint, buff, buff.length, 3000);
        }

        int inMax = inEndpoint.getMaxPacketSize();
        // The read buffer is one max-size packet plus 10 bytes; CcidToApdu rejects any header
        // length that would run past it.
        inMax = inMax + 10; //加头
        LogManager.PutLogFile(TAG + " inMax  =" + inMax);
        ByteBuffer byteBufferIn = ByteBuffer.allocate(inMax);

        UsbRequest usbRequest = new UsbRequest();

        boolean ret_init = usbRequest.initialize(connection, inEndpoint);
        if (!ret_init) {
            LogManager.LogD(TAG, "usbRequest inEndpoint initialize fail");
        }

        // only failed waits count towards the retry limit
        int count = 0;
        while (count < 10) {
            // The same buffer is queued again for each packet, so array() may still hold bytes
            // from an earlier packet past the new data; CcidToApdu reads only as far as the header
            // length says.
            usbRequest.queue(byteBufferIn, inMax);
            // Completion of any other request counts as a failed wait. Successful packets never
            // raise count, so a long chained reply can take any number of rounds.
            if (connection.requestWait() != usbRequest) {
                count++;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogManager.LogD(TAG, "count  " + count);
            } else {
                LogManager.LogD(TAG, "connection.requestWait() == usbRequest");
                byte[] tempBuff = byteBufferIn.array();
                // For the power-on request the first packet received ends the exchange without
                // parsing, and 0 is returned.
                if (strSendCommand == null) {
                    break;
                } else {
                    int temp_ret = CcidToApdu(tempBuff, retData);
                    // More data is expected, so the "reset" frame is sent and the loop queues
                    // another read.
                    if (temp_ret > 0) {
                        buff = AdpuToDataCcid("reset");
                        String strApdu = PubUtils.HexTostr(buff);
                        LogManager.LogD(TAG, "Apdu to send is   " + strApdu);
                        LogManager.PutLogFile(TAG + " Apdu to send is   " + strApdu);
                        connection.bulkTransfer(outEndpoint, buff, buff.length, 3000);
                    } else if (temp_ret < 0) {
                        usbRequest.close();
                        return 0x80000000; //Tsp错误
                    } else {
                        LogManager.PutLogFile(TAG + " Response.sw  = " + retData.SW);
                        LogManager.PutLogFile(TAG + " Response.data  = " + PubUtils.HexTostr(retData.retData, retData.retDataLen));
                        usbRequest.close();
                        return 0;
                    }
                }
            }
        }
        usbRequest.close();
        // Ten failed waits abort the exchange; the counters are zeroed so a half-received reply
        // does not leak into the next call.
        if (count >= 10) {
            RECV_COUNT = 0;
            APDU_LEN = 0;
            return 0x80000000; //Tsp错误

        }
        return 0;
    }

    /**
     * Returns whatever was stored in the public TspDev field, which starts as null.
     */
    public DEVICE TSP_GetDevState() {
        return TspDev;

    }

}
