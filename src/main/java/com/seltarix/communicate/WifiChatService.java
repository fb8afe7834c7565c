package com.seltarix.communicate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.seltarix.logmanager.LogManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;

/**
 * This class sets up and manages the Wifi socket connection to the device. It has a thread that reads the incoming
 * data and passes it to the handler.
 */
public class WifiChatService {
    private final static int MAX_COMMAND_NUMBER = 500;
    private final static int MAX_COMMAND_LENGTH = 256;

    private static final boolean WITHOUTHEADER = true;// 定义为true,标识为无头发送
    private final static int MAX_AUDIO_DATA_LEN = 4096 * 150;

    // Member fields
    private final Handler mHandler;
    private Thread mThreadServer = null;
    private volatile boolean serverRuning = false;
    String[] arrayData;

    private String audioBuffer;
    Socket socket;
    InputStream inStream;
    OutputStream outStream;
    private String serverIp = null;

    // 类名用于log输出显示
    private static String CLASS_NAME = new Exception().getStackTrace()[0].getClassName();
    private static String TAG = "<" + CLASS_NAME + ">";

    // 通知上层调用，服务已经启动
    public static final int SERVICES_STARTED = 0;
    // 通知上层调用，获取到客户端的连接
    public static final int CLIENT_CONNECTED = 1;
    /**
     * 不使用的状态
     */
    public static final int STATE_NONE = 0;

    /**
     * 准备连接状态
     */
    public static final int STATE_LISTEN = 1;

    /**
     * 开始连接状态
     */
    public static final int STATE_CONNECTING = 2;

    /**
     * 连接成功状态
     */
    public static final int STATE_CONNECTED = 3;

    public int mBusinessType = -1;


    /**
     * 线程启动
     */
    private Runnable mcreateRunnable = new Runnable() {
        /**
         * Keeps reading from the input stream while the server is running and passes each received block to the
         * handler.
         */
        @Override
        public void run() {

            // Each MESSAGE_READ carries its own copy of the bytes read, so the next read does not
            // overwrite them; arg1 tells the receiver how many bytes are valid.
            int nBufLen = 1024;// 初始化读取数据时每次读取的字节数
            int nRcvLen;// 每次从输入流中读到的字节数
            byte[] cInBuf = new byte[nBufLen];// 从输入流中读取数据时使用的字节数据

            DataInputStream is = new DataInputStream(inStream);
            while (serverRuning) {
                try {
                    nRcvLen = is.read(cInBuf);
                    // read returns -1 only when the peer has closed the stream; this ends the loop
                    // the same way an IOException does.
                    if (nRcvLen < 0) {// 对端已关闭连接
                        connectionLost();
                        break;
                    }
                    mHandler.obtainMessage(WifiTsp.MESSAGE_READ, nRcvLen, -1, Arrays.copyOf(cInBuf, nRcvLen)).sendToTarget();
                } catch (IOException e) {
                    LogManager.LogD(TAG, "disconnected " + e);
                    if (serverRuning) {
                        connectionLost();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Constructor without a handler.
     *
     * @param context The UI Activity Context
     */
    public WifiChatService(Context context) {
        mHandler = null;
        mContext = context;
    }

    /**
     * Constructor.
     *
     * @param context The UI Activity Context
     * @param handler A Handler to send messages back to the UI Activity
     */
    public WifiChatService(Context context, Handler handler) {
        mHandler = handler;
        mContext = context;
    }


    public synchronized int getState() {
        return mState;
    }

    /**
     * mState is set at once, and the same value is also posted as arg1 of MESSAGE_STATE_CHANGE, so
     * a handler can mirror it.
     */
    private synchronized void setState(int state) {
        mState = state;

        // Give the new state to the Handler so the UI Activity can update
        mHandler.obtainMessage(WifiTsp.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    // 连接到服务端
    public boolean connect() {
        try {
            setState(STATE_CONNECTING);

            if (socket != null) {
                serverRuning = false;
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            socket = new Socket("192.168.137.248", 4000);
            // Both streams must exist before start(), because the reader thread wraps inStream as
            // soon as it runs.
            outStream = socket.getOutputStream();
            inStream = socket.getInputStream();

            setState(STATE_CONNECTED);
            start();
        } catch (IOException e) {
            e.printStackTrace();
            connectionFailed();
            return false;
        }
        return true;
    }

    /**
     * Sets serverRuning before the thread starts, so the read loop does not exit on its first
     * check.
     */
    private synchronized void start() {

        // Start the thread that reads from the socket
        serverRuning = true;
        mThreadServer = new Thread(mcreateRunnable);
        mThreadServer.start();
    }

    /**
     * 查找第一个头标追
     */
    private int findFirstHeader(byte[] buf) {
        int nFirstHeader;
        int header0 = 0x80;
        nFirstHeader = 0;

        for (int i = 0; i < buf.length; i++) {
            if ((buf[i] & 0xFF) == header0) {
                nFirstHeader = i;
                break;
            }
        }
        return nFirstHeader;
    }

    /**
     * 连接失败
     */
    private void connectionFailed() {
        setState(STATE_LISTEN);

        // Send a failure message back to the Activity
        Message msg = mHandler.obtainMessage(WifiTsp.MESSAGE_TOAST);
        Bundle bundle = new Bundle();
        bundle.putString(WifiTsp.TOAST, "Unable to connect device");
        msg.setData(bundle);
        mHandler.sendMessage(msg);

    }

    /**
     * 连接丢失
     */
    private void connectionLost() {
        setState(STATE_LISTEN);

        // Send a failure message back to the Activity
        Message msg = mHandler.obtainMessage(WifiTsp.MESSAGE_TOAST);
        Bundle bundle = new Bundle();
        bundle.putString(WifiTsp.TOAST, "Device connection was lost");
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    private Context mContext = null;

    /**
     * Read directly, without the lock, by WifiTsp while it polls for the connection.
     */
    public int mState = STATE_NONE;

    /**
     * Get the site-local ip address of this device.
     */
    private String getLocalIpAddress() {
        String ip = null;

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress.isSiteLocalAddress()) {
                        ip = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            LogManager.LogE(TAG, "exception:" + ex.getMessage() + "\n");
            return null;
        }
        return ip;
    }

    /**
     * Returns 1 after the bytes are written, and 0 when not running, when there is no socket, when
     * the array is empty, or when the write throws.
     */
    public int write(byte[] out) {

        // Perform the write unsynchronized
        if (!serverRuning || socket == null)
            return 0;

        if (out.length <= 0)
            return 0;

        try {
            DataOutputStream outStream = new DataOutputStream(this.outStream);
            outStream.write(out);
            mHandler.obtainMessage(WifiTsp.MESSAGE_WRITE, -1, -1, out).sendToTarget();
        } catch (Exception e) {
            return 0;
        }
        return 1;
    }

    /**
     * writeBytes sends only the low byte of each char, so a hex string goes out as text, one byte
     * per character: "00A4" becomes 4 bytes, not 2.
     */
    public int write(String out) {

        // Perform the write unsynchronized
        if (!serverRuning || socket == null)
            return 0;

        if (out.length() <= 0)
            return 0;

        try {
            DataOutputStream outStream = new DataOutputStream(this.outStream);
            outStream.writeBytes(out);
            mHandler.obtainMessage(WifiTsp.MESSAGE_WRITE, -1, -1, out).sendToTarget();
        } catch (Exception e) {
            return 0;
        }
        return 1;
    }

    /**
     * Close the connection
     */
    public synchronized void stop() {
        serverRuning = false;
        try {
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (mThreadServer != null) {
            mThreadServer = null;
        }
        setState(STATE_NONE);
    }

    /**
     * Left-pads with zeros to 4 characters, so "1A" becomes "001A". Empty strings and strings of 4
     * or more characters come back unchanged.
     */
    public String format4CharLen(String str) {
        int strlen = str.length();
        if (strlen == 1) {
            str = "000" + str;
        } else if (strlen == 2) {
            str = "00" + str;
        } else if (strlen == 3) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Digits are not padded and are lowercase, so {0x0A, 0x41} gives "a41". The result cannot be
     * split back into chars.
     */
    public static String toHexString(char[] chars) {
        String s = "";
        for (int i = 0; i < chars.length; i++)
            s = s + Integer.toHexString((int) chars[i]);
        return s;

    }
}
