/*
 * SPP link to a reader. connect first calls stop, then opens the socket on a worker thread. On
 * success, connected starts a read thread that forwards each chunk to the handler. Every state
 * change goes out as a handler message. mAttempt is a generation counter raised by each stop, so
 * connect and read threads from an earlier attempt cannot install a socket or report a state.
 * write sends only while connected.
 */
package com.seltarix.communicate;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import com.seltarix.communicate.datastructure.DataConstant;
import com.seltarix.logmanager.LogManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Classic Bluetooth (SPP) link to a reader: connects, reads on its own thread and reports state
 * changes and received bytes to the handler (MESSAGE_STATE_CHANGE with the state in arg1,
 * MESSAGE_READ with the length in arg1 and the bytes in obj).
 */
public class BluetoothChatService implements DataConstant {
	private static final String TAG = "BluetoothChatService";
	/**
	 * The well-known Serial Port Profile service UUID.
	 */
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	public static final int STATE_NONE = 0;
	public static final int STATE_LISTEN = 1;
	public static final int STATE_CONNECTING = 2;
	public static final int STATE_CONNECTED = 3;

	/**
	 * Volatile and changed only inside synchronized setState, so unsynchronized readers see the
	 * latest state.
	 */
	public volatile int mState = STATE_NONE;

	private final Handler mHandler;
	private BluetoothSocket mSocket;
	private OutputStream mOut;
	private Thread mReadThread;
	/**
	 * Raised by each stop. A connect thread whose captured value no longer matches closes its
	 * socket instead of using it. For example, connect captures 1, and a later stop raises it to
	 * 2, so the first thread's socket is discarded.
	 */
	private int mAttempt;

	public BluetoothChatService(Context context, Handler handler) {
		mHandler = handler;
	}

	private synchronized void setState(int state) {
		mState = state;
		// arg2 is unused and always -1.
		mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
	}

	public synchronized void connect(final BluetoothDevice device) {
		// Closes any current socket and invalidates connect threads still running.
		stop();
		// Captured after stop's increment, so it identifies this attempt.
		final int attempt = mAttempt;
		setState(STATE_CONNECTING);
		new Thread("BtConnect") {
			@Override
			public void run() {
				BluetoothSocket socket = null;
				try {
					socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
					// Blocking call, which is why it runs on its own thread.
					socket.connect();
					synchronized (BluetoothChatService.this) {
						if (attempt != mAttempt) {
							socket.close();
							return;
						}
						connected(socket);
					}
				} catch (IOException e) {
					LogManager.LogE(TAG, "connect failed: " + e.getMessage());
					if (socket != null) {
						try {
							socket.close();
						} catch (IOException ignored) {
						}
					}
					synchronized (BluetoothChatService.this) {
						// Only the current attempt reports the failure. A failure from a
						// superseded attempt sends no message.
						if (attempt == mAttempt) {
							setState(STATE_LISTEN);
						}
					}
				}
			}
		}.start();
	}

	/**
	 * Called under the lock from the connect thread, so the socket and stream are set before any
	 * write can see STATE_CONNECTED.
	 */
	private synchronized void connected(final BluetoothSocket socket) throws IOException {
		mSocket = socket;
		mOut = socket.getOutputStream();
		final InputStream in = socket.getInputStream();
		setState(STATE_CONNECTED);
		mReadThread = new Thread("BtRead") {
			@Override
			public void run() {
				byte[] buffer = new byte[1024];
				while (true) {
					try {
						int n = in.read(buffer);
						// A negative count means the stream has ended.
						if (n < 0) {
							break;
						}
						// Copied because the buffer is reused by the next read while the handler
						// may still hold this message.
						byte[] data = new byte[n];
						System.arraycopy(buffer, 0, data, 0, n);
						mHandler.obtainMessage(MESSAGE_READ, n, -1, data).sendToTarget();
					} catch (IOException e) {
						break;
					}
				}
				synchronized (BluetoothChatService.this) {
					// After stop, or after a newer connection, mSocket differs, so an old read
					// thread ends without sending a state.
					if (mSocket == socket) {
						setState(STATE_LISTEN);
					}
				}
			}
		};
		mReadThread.start();
	}

	/**
	 * Silently does nothing unless connected. The stream is taken under the lock but written
	 * outside it, so a slow write does not block other synchronized calls. A successful write is
	 * echoed to the handler as MESSAGE_WRITE.
	 */
	public void write(byte[] out) {
		OutputStream o;
		synchronized (this) {
			if (mState != STATE_CONNECTED) {
				return;
			}
			o = mOut;
		}
		try {
			o.write(out);
			mHandler.obtainMessage(MESSAGE_WRITE, -1, -1, out).sendToTarget();
		} catch (IOException e) {
			LogManager.LogE(TAG, "write failed: " + e.getMessage());
		}
	}

	public synchronized void stop() {
		// Invalidates any connect still in progress, even when no socket is open yet.
		mAttempt++;
		if (mSocket != null) {
			try {
				mSocket.close();
			} catch (IOException e) {
				LogManager.LogE(TAG, "close failed: " + e.getMessage());
			}
			mSocket = null;
			mOut = null;
		}
		// The read thread is not joined. Closing the socket makes its blocked read throw, and it
		// then ends.
		mReadThread = null;
		// Avoids sending a second STATE_NONE message when already idle.
		if (mState != STATE_NONE) {
			setState(STATE_NONE);
		}
	}
}
