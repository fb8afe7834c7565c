/*
 * Wraps a serial device file as one input stream and one output stream opened on the same file.
 * UartManager reads the input stream on its own thread, while send writes to the output stream and
 * flushes it. The line settings are left as the system has them, and the baud rate is only
 * recorded.
 */
package smit.uart.lib;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One open serial port (a device file such as /dev/ttyS1). The line settings (baud rate) are set
 * by the system; this class only reads and writes the device file.
 */
public class SerialPort {
    private static final String TAG = "SerialPort";

    private final String name;
    private final int baudRate;
    private final FileInputStream in;
    private final FileOutputStream out;

    SerialPort(String name, int baudRate) throws IOException {
        this.name = name;
        this.baudRate = baudRate;
        File file = new File(name);
        this.in = new FileInputStream(file);
        // The input stream is already open here, so if the output fails to open it is closed
        // before the exception is rethrown, and a failed constructor holds no open stream.
        try {
            this.out = new FileOutputStream(file);
        } catch (IOException e) {
            try {
                in.close();
            } catch (IOException closeError) {
                Log.d(TAG, "close: " + closeError.getMessage());
            }
            throw e;
        }
    }

    public String getName() {
        return name;
    }

    public int getBaudRate() {
        return baudRate;
    }

    InputStream getInputStream() {
        return in;
    }

    /**
     * Every IOException is logged and turned into false, so callers only learn success or failure,
     * never the cause.
     */
    public boolean send(byte[] data) {
        try {
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "send on " + name + " failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Each stream is closed in its own try, so a failure closing the input still lets the output
     * close; failures are only logged.
     */
    void close() {
        try {
            in.close();
        } catch (IOException e) {
            Log.d(TAG, "close: " + e.getMessage());
        }
        try {
            out.close();
        } catch (IOException e) {
            Log.d(TAG, "close: " + e.getMessage());
        }
    }
}
