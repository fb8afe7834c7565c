/*
 * Collects byte chunks passed to feed into one buffer and looks for a single frame at its start. A
 * frame is group 0x02 with an XOR check or group 0x03 with a CRC-16, the same layout AudioModem
 * receives. A frame that passes is copied to the FrameListener with the caller's tag, and the
 * buffer is cleared. While bytes wait without a complete frame, a Handler timer fires after 4
 * seconds, tells the TimeoutListener and clears the buffer; each such feed restarts the timer.
 */
package smit.sdk;

import android.os.Handler;

import java.util.Arrays;

import smit.app.lib.TypeConvert;

public class FrameAssembler {

    private byte[] buffer = new byte[2048];
    private int bufferLength = 0;
    private FrameListener frameListener;
    /**
     * Created without a Looper argument, so it uses the constructing thread, and timeouts run
     * there.
     */
    private Handler handler = new Handler();
    private boolean pending = false;
    private long timeoutMillis = 4000;
    private TimeoutListener timeoutListener;

    public void setFrameListener(FrameListener listener) {
        frameListener = listener;
    }

    public void reset() {
        Arrays.fill(buffer, TypeConvert.intToByte(0));
        bufferLength = 0;
        pending = false;
    }

    public void feed(byte[] buffer, Object tag) {
        if (buffer == null) {
            return;
        }
        int feedLength = Math.min(buffer.length, this.buffer.length);
        // A chunk that would overflow 2048 bytes replaces the contents instead of being appended;
        // a chunk over 2048 bytes is cut to 2048.
        if (bufferLength + feedLength > 2048) {
            System.arraycopy(buffer, 0, this.buffer, 0, feedLength);
            bufferLength = feedLength;
        } else {
            System.arraycopy(buffer, 0, this.buffer, bufferLength, feedLength);
            bufferLength += feedLength;
        }
        pending = true;
        parseFrames(tag);
        // pending stays true only when parseFrames did not reset the buffer.
        if (pending) {
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, timeoutMillis);
        }
    }

    private void parseFrames(Object tag) {
        // Only the frame starting at index 0 is examined; any bytes after it are dropped by the
        // reset.
        if (bufferLength >= 6) {
            byte[] msg;
            int length = ((buffer[2] & 0xFF) << 8) + (buffer[3] & 0xFF);
            int group = TypeConvert.byteToInt(buffer[0]);
            // The caps keep the terminator index inside the buffer, since 2042 + 5 and 2041 + 6
            // are both 2047. An oversized length reports a timeout but keeps the buffer.
            if (length > 2042 || (group == 0x03 && length > 2041)) {
                if (timeoutListener != null) {
                    timeoutListener.onTimeout();
                }
                return;
            }
            if (group == 0x02 && TypeConvert.byteToInt(buffer[length + 5]) == 0x40) {
                byte xor = xorChecksum(buffer, 2, length + 2);
                if (xor == buffer[length + 4]) {
                    msg = new byte[length + 6];
                    System.arraycopy(buffer, 0, msg, 0, msg.length);
                    if (frameListener != null) {
                        frameListener.onFrame(msg, tag);
                    }
                    reset();
                }
            } else if (group == 0x03 && TypeConvert.byteToInt(buffer[length + 6]) == 0x40) {
                msg = new byte[length + 2];
                System.arraycopy(buffer, 2, msg, 0, msg.length);
                String msgCRC16 = Crc16.crcHex(TypeConvert.bytesToHexString(msg));
                byte[] bPack = new byte[2];
                bPack[0] = buffer[length + 4];
                bPack[1] = buffer[length + 5];
                String bCRC16 = TypeConvert.bytesToHexString(bPack);
                if (msgCRC16 != null && msgCRC16.toUpperCase().equals(bCRC16)) {
                    msg = new byte[length + 7];
                    System.arraycopy(buffer, 0, msg, 0, msg.length);
                    if (frameListener != null) {
                        frameListener.onFrame(msg, tag);
                    }
                    reset();
                }
            }
            // Once the whole frame's length is present and it was not delivered, the buffer is
            // discarded.
            if (group == 0x03 && bufferLength >= length + 7) {
                reset();
            } else if (group == 0x02 && bufferLength >= length + 6) {
                reset();
            }
        }
    }

    private byte xorChecksum(byte[] buffer, int start, int length) {
        byte checksum = 0;
        for (int i = start; i < start + length; i++) {
            checksum ^= buffer[i];
        }
        return checksum;
    }

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (pending && timeoutListener != null) {
                timeoutListener.onTimeout();
            }
            reset();
        }
    };

    public void setTimeoutListener(TimeoutListener listener) {
        timeoutListener = listener;
    }

    public interface FrameListener {
        void onFrame(byte[] frame, Object tag);
    }

    public interface TimeoutListener {
        void onTimeout();
    }
}
