/*
 * Sends hex-string commands to the device over the socket kept by WifiChatService, then waits for
 * the reply by polling. The constructor starts two HandlerThreads: "tspWait" runs a tick counter
 * while a call waits, and "tspMessage" receives the service's state, read and toast messages,
 * whose codes match the WIFI_MESSAGE_* values. Replies land in the shared nRet, and a nonzero SW
 * there marks one as complete; state changes are copied into mStatus. Call TSP_Open before
 * TSP_Apdu or TSP_Reset, and call TSP_DestroyParams last, because it stops both threads.
 */
package com.seltarix.communicate;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.Toast;

import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.communicate.datastructure.PubKeyTypes;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.logmanager.LogManager;
import com.seltarix.utils.PubUtils;

import java.util.Arrays;

/**
 * WifiTsp is used to access the device over a Wifi socket connection.
 * 
 */

public class WifiTsp extends BaseTsp implements DataConstant, PubKeyTypes {

	private static final boolean WITHOUTHEADER = true;

	// 类名用于log输出显示
	private static String CLASS_NAME = new Exception().getStackTrace()[0].getClassName();
	private static String TAG = "<" + CLASS_NAME + ">";

	// 蓝牙头标志字节长度
	public static int BTHEADER = 10;

	// 发送过程log开关
	boolean TSP_SENDDBG = true;

	// 报文解析log开关
	boolean TSP_DECODEDBG = true;

	// 常用log开关
	boolean TSP_COMMONDBG = true;

	// 日志收集功能
	boolean TSP_FILE_LOG = true;

	// DBG 总开关
	boolean TSP_DBG = true;

	// 蓝牙头缓冲
	byte BtMsgHeader[] = new byte[BTHEADER];

	private BluetoothAdapter mBluetoothAdapter = null;

	private WifiChatService mChatService = null;

	public RetDataAPDU nRet = new RetDataAPDU();

	private volatile int isWaitingTimes = 0;
	private volatile boolean isWaiting = false;

	private HandlerThread mythread = null;
	private HandlerThread Messagethread = null;
	private Handler tspSendHandle = null;
	private Handler MessageHandle = null;
	private Context mContext = null;
	/**
	 * Adds one to isWaitingTimes about every 50 ms until isWaiting is cleared or the thread is
	 * interrupted, so the waiting loops measure elapsed time by counting ticks.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			while (isWaiting) {
				try {
					mythread.sleep(50);
				} catch (InterruptedException e) {
					isWaiting = false;
					e.printStackTrace();
				}
				isWaitingTimes++;
			}
		}
	};
	// Message types sent from the WifiChatService Handler
	public static final int MESSAGE_STATE_CHANGE = 1;
	public static final int MESSAGE_READ = 2;
	public static final int MESSAGE_WRITE = 3;
	public static final int MESSAGE_DEVICE_NAME = 4;
	public static final int MESSAGE_TOAST = 5;
	// Key names received from the WifiChatService Handler
	public static final String TOAST = "toast";
	public static final int WIFI_MESSAGE_STATE_CHANGE = 1;// 通知消息的发送状态
	public static final int WIFI_MESSAGE_COMMAND_RECEIVED = 2;// 消息读取标记
	public static final int WIFI_MESSAGE_WRITE = 3;// 数据写入标记
	public static final int WIFI_MESSAGE_DEVICE_NAME = 4;// 设备名称标记
	public static final int WIFI_MESSAGE_TOAST = 5;// Toast信息标记
	public static final int WIFI_START_SERVER_OK = 6;
	public static final int WIFI_CLIENT_CONNECTED_OK = 7;
	public final static int WIFI_MESSAGE_AUDIODATA_RECEIVED = 8;
	public final static int WIFI_MESSAGE_MULTI_COMMAND_RECEIVED = 9;

	//线程消息状态
	private int mStatus = 0;

	public WifiTsp(Context context) {
		mContext = context;
		// 为TSP新建并启动一个接口等待线程
		mythread = new HandlerThread("tspWait");
		mythread.start();
		tspSendHandle = new Handler(mythread.getLooper());

		Messagethread = new HandlerThread("tspMessage");
		Messagethread.start();
		MessageHandle = new Handler(Messagethread.getLooper()) {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case WIFI_MESSAGE_STATE_CHANGE:
					// arg1 holds the new state, which TSP_Apdu checks before it sends anything.
					mStatus = msg.arg1;
					break;
				case WIFI_MESSAGE_COMMAND_RECEIVED:
					byte[] obj = (byte[]) msg.obj;
					synchronized (nRet) {
						// Copies only arg1 bytes, and nRet is locked so that hasSW never sees a
						// half-written reply.
						System.arraycopy(obj, 0, nRet.retData, 0, msg.arg1);
						// The last two bytes are left out of retDataLen, so a 6-byte read gives 4;
						// SW is worked out from the whole buffer.
						nRet.retDataLen = msg.arg1 - 2;
						nRet.SW = PubUtils.GetDeviceStateResponse(nRet.retData, msg.arg1);
					}
					break;

				case WIFI_MESSAGE_TOAST:
					Toast.makeText(mContext, msg.getData().getString(TOAST), Toast.LENGTH_SHORT).show();
					break;
				}
			}
		};
		mChatService = new WifiChatService(context, MessageHandle);

	}

	/**
	 * List the devices
	 * 
	 * @param device
	 *            List the device.
	 * @return 0 is successful, <0 is error.
	 */
	@Override
	public int TSP_ListDevices(DEVICE device[]) {
		// Only index 1 is filled in, so the caller's array needs at least two elements.
		device[1].iType = 131072;
		device[1].bValid = true;
		return 0;
	}

	/**
	 * Open the device by name.
	 * 
	 * @param device
	 *            Open the device.
	 * @return 0 is successful, <0 is error.
	 */
	@Override
	public int TSP_Open(DEVICE device) {
		if (device.bValid == false)
			return 0x80001002;

		device.iInUse = 1;
		device.iFlags = 1;
		device.iRevered1 = 2;
		// 打开服务端的连接，如果失败，则超时退出
		isWaitingTimes = 0;
		isWaiting = true;
		if (mChatService == null)
			mChatService = new WifiChatService(mContext, MessageHandle);
		// connect() blocks until the socket opens or fails, so the loop below usually sees the
		// final state on its first check.
		mChatService.connect();
		synchronized (tspSendHandle) {
			tspSendHandle.post(runnable);
		}

		// 100 ticks of about 50 ms each give a timeout of roughly 5 seconds, checked every 5 ms.
		while (isWaitingTimes < 100) {// 连接超时为100*50毫秒
			if (mChatService.mState == WifiChatService.STATE_CONNECTED) {
				isWaiting = false;
				tspSendHandle.removeCallbacks(runnable);
				device.iState = mChatService.mState;
				return 0;
			}
			try {
				mythread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		isWaiting = false;
		tspSendHandle.removeCallbacks(runnable);
		device.iState = mChatService.mState;
		// Both the timeout path and a failed connect end here, after the tick runnable is stopped.
		return Integer.MIN_VALUE;
	}

	/**
	 * Close the device
	 * 
	 * @param device
	 *            Close the device.
	 * @return 0 is successful, <0 is error.
	 */
	@Override
	public int TSP_Close(DEVICE device) {
		device.iInUse = 0;

		if (mChatService != null) {
			mChatService.stop();
			// Setting this to null makes TSP_Apdu fail at once and makes the next TSP_Open build a
			// new service.
			mChatService = null;
		}
		return 0;
	}

	/**
	 * According unstructured or structure to send the command.
	 * 
	 * @param device
	 *            Send data use the device.
	 * @param comm
	 *            is true. 非结构则是将头加到命令前面, else是结构发送是将数据封装成帧发送
	 * @param command
	 *            need to send data.
	 * @param retData
	 *            return data.
	 * @param type
	 *            is parameters expresses.
	 * @return 0 is successful, <0 is error.
	 */
	@Override
	public int TSP_Apdu(DEVICE device, boolean comm, /* out */String command, RetDataAPDU retData, int type) {
		// Checks mStatus, which is set from handler messages, rather than the service's own field.
		if (mChatService == null || mStatus != WifiChatService.STATE_CONNECTED) {
			device.iState = mStatus;
			return Integer.MIN_VALUE;
		}
		// 发送数组转移
		int wTemp = command.length() / 2;
		byte DData[] = PubUtils.int2byte(wTemp);

		Arrays.fill(BtMsgHeader, (byte) 0);
		// The header is 0x6f, then the int2byte length bytes starting at index 1, with zero
		// padding up to BTHEADER.
		BtMsgHeader[0] = 0x6f;
		for (int i = 0; i < DData.length; i++) {
			BtMsgHeader[i + 1] = DData[i];
		}

		byte bb[] = new byte[command.length() / 2];
		bb = PubUtils.StrToHex(command);

		byte[] sendData = new byte[BTHEADER + command.length() / 2];
		System.arraycopy(BtMsgHeader, 0, sendData, 0, BTHEADER);
		System.arraycopy(bb, 0, sendData, BTHEADER, command.length() / 2);

		if (TSP_SENDDBG) {
			String SendStr = PubUtils.HexTostr(sendData);
			LogManager.LogD(TAG, "SendStr=" + SendStr);
		}
		// Clears SW before sending so that hasSW waits for this reply and does not match the
		// previous one.
		nRet.SW = 0;
		// The framed sendData built above is used only for the log; writeBytes puts each character
		// of command on the socket as one byte.
		mChatService.write(command);

		isWaitingTimes = 0;
		isWaiting = true;
		synchronized (tspSendHandle) {
			tspSendHandle.post(runnable);
		}
		// 500 ticks give a reply timeout of roughly 25 seconds.
		while (isWaitingTimes < 500) {
			if (hasSW()) {
				retData.SW = nRet.SW;
				retData.retDataLen = nRet.retDataLen;
				// Copies retDataLen bytes, so the two trailing bytes stay only in nRet.
				System.arraycopy(nRet.retData, 0, retData.retData, 0, retData.retDataLen);
				device.iState = mStatus;
				isWaiting = false;
				tspSendHandle.removeCallbacks(runnable);
				if (TSP_SENDDBG) {
					// Adds 2 to the length so the log also shows the trailing two bytes.
					String RcvStr = PubUtils.HexTostr(nRet.retData, retData.retDataLen + 2);
					LogManager.LogD(TAG, "RcvStr=" + RcvStr);
				}
				return 0;
			}
			try {
				mythread.sleep(5);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		isWaiting = false;
		tspSendHandle.removeCallbacks(runnable);
		device.iState = mStatus;
		return Integer.MIN_VALUE;

	}

	/**
	 * A zero SW means no reply yet, because SW is cleared before each send.
	 */
	private boolean hasSW() {
		synchronized (nRet) {
			return nRet.SW != 0x0000;
		}
	}

	/**
	 * Reset the device.
	 * 
	 * @param device
	 *            Reset the device
	 * @param retData
	 *            返回从硬件复位ATR
	 * @return 0 is successful, <0 is error.
	 */
	@Override
	public int TSP_Reset(DEVICE device, RetDataAPDU retData) {
		int ret;
		// Sends five zero bytes as a normal command; TSP_Apdu never reads comm or type, so the
		// reply is treated like any other.
		ret = TSP_Apdu(device, !WITHOUTHEADER, "0000000000", retData, 1);
		return ret;
	}

	/**
	 * Destroy parameters.
	 */
	@Override
	public void TSP_DestroyParams() {
		// 断开所有与服务端的连接
		if (mChatService != null)
			mChatService.stop();

		// Once these threads are quit, the waiting runnable cannot be posted and incoming messages
		// are not handled, so the object cannot be used after this call.
		if (mythread != null) {
			mythread.quit();
			mythread = null;
		}

		if (Messagethread != null) {
			Messagethread.quit();
			Messagethread = null;
		}

	}

}
