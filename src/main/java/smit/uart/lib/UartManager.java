/*
 * Keeps the open serial ports by device path, in the order they were opened. Each port gets one
 * reader thread, and every chunk it reads goes to the listener on the main thread, tagged with the
 * port path and code 0. A repeated open of an already open path reuses that port, and the last
 * opened or reused port becomes current. Only the calls shown are synchronized on the manager. A
 * reader thread stops only when a read throws or returns end of stream.
 */
package smit.uart.lib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The serial ports opened for readers on the serial port: a read thread per port, received bytes
 * reported on the main thread; the last opened port is the current one.
 */
public class UartManager {
    private static final String TAG = "UartManager";

    public interface OnMainManagerListener {
        void onReceive(String name, int code, byte[] buffer);
    }

    private final Map<String, SerialPort> ports = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnMainManagerListener listener;
    private SerialPort current;

    public void setOnMainManagerListener(OnMainManagerListener listener) {
        this.listener = listener;
    }

    /**
     * For a path that is already open, this returns true and makes that port current; the new
     * baudRate is ignored and the original settings are kept.
     */
    public synchronized boolean open(final String name, int baudRate) {
        if (ports.containsKey(name)) {
            current = ports.get(name);
            return true;
        }
        final SerialPort port;
        try {
            port = new SerialPort(name, baudRate);
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "open " + name + " failed: " + e.getMessage());
            return false;
        }
        ports.put(name, port);
        current = port;
        new Thread("Uart-" + name) {
            @Override
            public void run() {
                // The one 1024-byte buffer is reused by every read, so each chunk is copied into
                // an array of exactly n bytes before posting. Otherwise the next read could
                // overwrite the data before the main thread handles it; for example, a read of 7
                // bytes posts a 7-byte array.
                byte[] buffer = new byte[1024];
                while (true) {
                    int n;
                    try {
                        n = port.getInputStream().read(buffer);
                    } catch (IOException e) {
                        break;
                    }
                    if (n < 0) {
                        break;
                    }
                    final byte[] data = new byte[n];
                    System.arraycopy(buffer, 0, data, 0, n);
                    main.post(() -> {
                        // The listener field is read when the posted message runs, not when the
                        // data arrived, so with no listener set at that moment the chunk is
                        // dropped.
                        if (listener != null) {
                            listener.onReceive(name, 0, data);
                        }
                    });
                }
            }
        }.start();
        return true;
    }

    /**
     * Returns false for a path that is not open. If the closed port was current, current becomes
     * null and no other open port is chosen.
     */
    public synchronized boolean close(String name) {
        SerialPort port = ports.remove(name);
        if (port == null) {
            return false;
        }
        port.close();
        if (current == port) {
            current = null;
        }
        return true;
    }

    public synchronized void closeAll() {
        for (SerialPort port : ports.values()) {
            port.close();
        }
        ports.clear();
        current = null;
    }

    public synchronized SerialPort getCurrentSerialPort() {
        return current;
    }
}
