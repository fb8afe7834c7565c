/*
 * Manages a single Android BLE GATT client link and reports its events to a caller-supplied
 * Handler as numbered messages. One shared instance comes from getInstance. connect opens a link
 * to a device address. The caller then discovers services, looks them up by UUID, enables
 * notifications, and reads or writes characteristics through the held BluetoothGatt. The anonymous
 * callback updates the connection state and flags and forwards received bytes and write results to
 * the Handler. When a link drops, the callback runs disconnect and close itself so the next
 * connect starts from a new client.
 */
package com.seltarix.communicate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;

import com.seltarix.logmanager.LogManager;
import com.seltarix.utils.PubUtils;

import java.util.List;
import java.util.UUID;

public class BluetoothLeService {

	/**
	 * Element 0 of a new exception's stack trace is this class's static initializer, so this
	 * yields the fully qualified class name that TAG wraps in angle brackets.
	 */
	static private String CLASS_NAME = new Exception().getStackTrace()[0]
			.getClassName();
	static private String TAG = "<" + CLASS_NAME + ">";

	public static String CLIENT_CHARACTERISTIC_CONFIG = "000ffe1-0000-1000-8000-00805f9b34fb";

	/**
	 * Set true each time a characteristic write completes. Nothing in this class ever clears it.
	 */
	public static volatile boolean isSendSuc = true;

	/**
	 * Raised by onDescriptorWrite whatever the write status was. Nothing in this class resets it
	 * to false.
	 */
	public static volatile boolean desWriteFin = false;

	/**
	 * These private values, not BluetoothProfile's constants, are what travel as arg1 of handler
	 * message 1.
	 */
	private final static int STATE_CONNECTED = 0;
	private final static int STATE_DISCONNECTED = 1;
	private final static int STATE_CONNECTING = 2;

	/**
	 * Created once by getInstance. Later calls return this object and ignore their own context and
	 * handler.
	 */
	private static BluetoothLeService mBluetoothLeService;
	private BluetoothManager mBluetoothManager;
	private BluetoothAdapter mBluetoothAdapter;
	private String mBluetoothDeviceAddress;
	private BluetoothGatt mBluetoothGatt;
	private int mConnectionState = STATE_DISCONNECTED;
	BluetoothDevice m_currentDevice;

	/**
	 * Holds the status from the last onCharacteristicWrite. It starts at 0, which equals
	 * GATT_SUCCESS, so getWriteStatus reports success before any write has finished.
	 */
	private int mWriteStatus = 0;

	boolean BLE_SERVICE_DBG = true;

	/**
	 * True once disconnect() has been issued locally. connect resets it, so a later disconnected
	 * callback can tell a local disconnect from a link loss.
	 */
	boolean bDisconnect = false;

	private Handler mHandler;

	private Context mContext;

	// Handler message codes: 1 = state change, 2 = data read,
	// 3 = write finished, 6 = services discovered
	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newStatus) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "mGattCallback   connect status:" + status);
				LogManager.LogD(TAG, "mGattCallback   connect newStatus:"
						+ newStatus);
				LogManager.PutLogFile(TAG + "mGattCallback   connect status:"
						+ status);
			}

			// Despite its name, newStatus carries the new profile state. status is the GATT result
			// code and is only logged.
			if (newStatus == BluetoothProfile.STATE_CONNECTED) {
				mConnectionState = STATE_CONNECTED;
				mHandler.obtainMessage(1,
						mConnectionState, -1).sendToTarget();
				if (BLE_SERVICE_DBG) {
					LogManager.LogD(TAG, "Connected to GATT server.");
					LogManager.PutLogFile(TAG + "Connected to GATT server.");
				}

			} else if (newStatus == BluetoothProfile.STATE_DISCONNECTED) {
				mConnectionState = STATE_DISCONNECTED;
				if (BLE_SERVICE_DBG) {

					LogManager.LogD(TAG, "Disconnected from GATT server.");
					LogManager.PutLogFile(TAG
							+ "Disconnected from GATT server.");
				}
				// A false flag means the link dropped without a local disconnect(). Calling it
				// first issues gatt.disconnect and sets the flag before close releases the client.
				if (!bDisconnect) {
					LogManager.LogD(TAG, "mGattCallback close old connect.");
					LogManager.PutLogFile(TAG
							+ "mGattCallback close old connect.");
					disconnect();
				}
				// close sets mBluetoothGatt to null, so read, write and discovery calls return
				// early until connect builds a new client.
				close();
				mHandler.obtainMessage(1,
						mConnectionState, -1).sendToTarget();
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "mGattCallback Discovered");
				LogManager.PutLogFile(TAG + "mGattCallback Discovered");
			}

			// Message 6 is posted whatever the discovery status is, with the current connection
			// state as arg1. Callers learn whether lookup succeeded only from
			// getSupportedGattService.
			mHandler.obtainMessage(6,
					mConnectionState, -1).sendToTarget();

		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "mGattCallback onCharacteristicRead");
			}

			// Failed reads are dropped silently, so the handler sees no message for them.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				dataUpdate(characteristic);
			}
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "mGattCallback DescriptorWrite = " + status
						+ ", descriptor =" + descriptor.getUuid().toString());
			}
			desWriteFin = true;
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "mGattCallback onCharacteristicChanged-----");
			}
			characteristic.getValue();
			dataUpdate(characteristic);
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "mGattCallback rssi = " + rssi);
			}
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {

			LogManager.LogD(TAG, "onCharacteristicWrite status =" + status);

			// arg1 of message 3 is the raw GATT status, which is 0 on success.
			mWriteStatus = status;
			mHandler.obtainMessage(3,
					mWriteStatus, -1).sendToTarget();
			BluetoothLeService.isSendSuc = true;
		}
	};

	public BluetoothLeService(Context context, Handler handler) {
		mContext = context;
		mHandler = handler;

		// On a freshly constructed object this field is always null, so the system service is
		// always fetched here.
		if (mBluetoothManager == null) {
			mBluetoothManager = (BluetoothManager) mContext
					.getSystemService(Context.BLUETOOTH_SERVICE);
			if (mBluetoothManager == null) {
				LogManager.LogD(TAG, "Unable to initialize BluetoothManager.");
				LogManager.PutLogFile(TAG
						+ " Unable to initialize BluetoothManager.");
			}
		}
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		if (mBluetoothAdapter == null) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "Unable to obtain a BluetoothAdapter.");
			}

		}
	}

	/**
	 * The lock is the passed context object, so only callers that pass the same context are
	 * serialized against each other.
	 */
	public static BluetoothLeService getInstance(Context context, Handler handler) {
		synchronized (context) {
			if (mBluetoothLeService == null) {
				mBluetoothLeService = new BluetoothLeService(context, handler);
			}
			return mBluetoothLeService;
		}
	}

	private void dataUpdate(BluetoothGattCharacteristic characteristic) {
		byte[] b = characteristic.getValue();
		if (BLE_SERVICE_DBG) {
			LogManager.LogD(TAG, "R = " + PubUtils.HexTostr(b, b.length));
			LogManager.PutLogFile(TAG + " R = " + PubUtils.HexTostr(b, b.length));

		}
		// Message 2 carries the byte count in arg1 and the value array itself as obj. Empty or
		// null values post nothing.
		if (b != null && b.length > 0) {
			mHandler.obtainMessage(2,
					b.length, -1, b).sendToTarget();
		}
	}

	public boolean connect(final String address) {
		if (mBluetoothAdapter == null || address == null) {
			if (BLE_SERVICE_DBG) {
				LogManager
						.LogD(TAG,
								"BluetoothAdapter not initialized or unspecified address.");
				LogManager
						.PutLogFile(TAG
								+ " BluetoothAdapter not initialized or unspecified address.");
			}
			return false;
		}

		final BluetoothDevice device = mBluetoothAdapter
				.getRemoteDevice(address);
		if (device == null) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "Device not found.  Unable to connect.");
				LogManager.PutLogFile(TAG
						+ " Device not found.  Unable to connect.");
			}

			return false;
		}

		// 如果已经连接，关闭
		if (mBluetoothGatt != null) {

			// disconnect is only issued when the old device is neither connecting nor
			// disconnected, for example when it is connected. The old client is closed in every
			// case before a new one is made.
			if (m_currentDevice != null
					&& (mBluetoothManager.getConnectionState(m_currentDevice, BluetoothProfile.GATT) != BluetoothProfile.STATE_CONNECTING)
					&& (mBluetoothManager.getConnectionState(m_currentDevice,
							BluetoothProfile.GATT) != BluetoothProfile.STATE_DISCONNECTED)) {
				LogManager.LogD(TAG, "connect close old connect.");
				LogManager.PutLogFile(TAG + "connect close old connect.");
				disconnect();
			}
			close();
		}

		m_currentDevice = device;

		bDisconnect = false;

		// autoConnect is false, so the stack tries a direct connection instead of waiting for the
		// device to appear.
		mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);

		mBluetoothDeviceAddress = address;
		mConnectionState = STATE_CONNECTING;
		// The CONNECTING state (2) is posted before the outcome is known. The later callback posts
		// 0 or 1.
		mHandler.obtainMessage(1,
				mConnectionState, -1).sendToTarget();
		if (mBluetoothGatt !=null) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "Trying to create a new connection.");
				LogManager.PutLogFile(TAG + "Trying to create a new connection.");
			}
			mBluetoothGatt.connect();
		} else {
			if (BLE_SERVICE_DBG) {
				LogManager.LogD(TAG, "mBluetoothGatt null.");
				LogManager.PutLogFile(TAG + "mBluetoothGatt null.");
			}
		}
		// The method returns true even when connectGatt returned null, so the only sign of that
		// case is the missing state callback.
		return true;
	}

	public void disconnect() {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogE(TAG, "BluetoothAdapter not initialized");
				LogManager.PutLogFile(TAG + "BluetoothAdapter not initialized");
			}
			return;
		}

		BluetoothGatt gatt = mBluetoothGatt;
		if (gatt != null) {
			// This only asks the stack to drop the link. The client stays open until close, which
			// onConnectionStateChange calls once the disconnected state arrives.
			gatt.disconnect();
		}
		bDisconnect = true;
	}

	public void close() {
		if (null == mBluetoothGatt) {
			return;
		}
		if (BLE_SERVICE_DBG) {
			LogManager.LogD(TAG, "mBluetoothGatt close");
			LogManager.PutLogFile(TAG + "mBluetoothGatt close");
		}
		mBluetoothGatt.close();
		mBluetoothGatt = null;
	}

	public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
		// A disabled adapter is treated as a lost link: the client is closed and handler message 1
		// reports state 1.
		if (!mBluetoothAdapter.isEnabled()) {
			mConnectionState = STATE_DISCONNECTED;
			close();
			mHandler.obtainMessage(1,
					mConnectionState, -1).sendToTarget();
			LogManager.LogE(TAG, "BluetoothAdapter not isEnabled");
			return;
		}
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogE(TAG, "BluetoothAdapter not initialized");
				LogManager.PutLogFile(TAG + " BluetoothAdapter not initialized");
			}
			return;
		}
		LogManager.LogD(TAG, "==== writeCharacteristic");
		BluetoothGatt gatt = mBluetoothGatt;
		if (gatt != null) {
			// Completion is reported later through onCharacteristicWrite as message 3.
			gatt.writeCharacteristic(characteristic);
		}
	}

	public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogE(TAG, "BluetoothAdapter not initialized");
			}
			return;
		}
		if (mBluetoothGatt != null) {
			// A successful read returns through onCharacteristicRead and dataUpdate as message 2.
			mBluetoothGatt.readCharacteristic(characteristic);
		}
	}

	public void setCharacteristicNotification(
			BluetoothGattCharacteristic characteristic, boolean enabled,
			UUID descuuid) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			if (BLE_SERVICE_DBG) {
				LogManager.LogE(TAG, "BluetoothAdapter not initialized");
			}
			return;
		}
		BluetoothGatt gatt = mBluetoothGatt;
		if(gatt != null) {
			// This only enables local delivery of onCharacteristicChanged. The peer starts sending
			// only after the descriptor write below.
			boolean flag = gatt.setCharacteristicNotification(characteristic,
					enabled);
			if (!flag && BLE_SERVICE_DBG) {
				LogManager.LogE(TAG, "register notify fail !");
			}
			// Client Characteristic Configuration descriptor
			UUID uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

			BluetoothGattDescriptor descriptor = characteristic.getDescriptor(uuid);
			// Polls every 10 ms until the characteristic yields the descriptor, and blocks the
			// calling thread for as long as it is missing.
			while (descriptor == null) {
				if (BLE_SERVICE_DBG) {
					LogManager.LogE(TAG, "descriptor is null");
				}
				descriptor = characteristic.getDescriptor(uuid);
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
			// Disabling writes two zero bytes, which turns both notifications and indications off.
			byte[] val = enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
					: new byte[] { 0x00, 0x00 };
			descriptor.setValue(val);
			if (descriptor != null) {
				if (BLE_SERVICE_DBG) {
					LogManager.LogE(TAG, "write descriptor");
				}
				// The write result arrives in onDescriptorWrite, which raises desWriteFin.
				gatt.writeDescriptor(descriptor);
			}

		}

	}

	// 获取服务列表
	public List<BluetoothGattService> getSupportedGattServices() {
		BluetoothGatt gatt = mBluetoothGatt;
		if (gatt == null)
			return null;
		return gatt.getServices();
	}

	// 服务列表中发现特征服务列表
	public BluetoothGattService getSupportedGattService(UUID uuid) {
		if (mBluetoothGatt == null)
			return null;
		// Returns null while no services have been discovered yet. Callers should run
		// doDiscoverServices and wait for message 6 first.
		if(mBluetoothGatt.getServices().size() != 0) {
			return mBluetoothGatt.getService(uuid);
		}

		return null;
	}

	public boolean doDiscoverServices() {
		BluetoothGatt gatt = mBluetoothGatt;
		if (gatt == null)
			return false;
		boolean b = true;
		// true only means discovery started. Its result arrives later as message 6.
		b = gatt.discoverServices();
		return b;
	}

	public boolean getRssiVal() {
		if (mBluetoothGatt == null)
			return false;
		// The returned boolean only says whether the request started. The RSSI value itself
		// reaches onReadRemoteRssi, which just logs it.
		return mBluetoothGatt.readRemoteRssi();
	}

	public boolean getWriteStatus() {
		// This reflects only the most recent completed write, not any write that is still pending.
		return (mWriteStatus == BluetoothGatt.GATT_SUCCESS);
	}
}
