// Stand-in for the reader SDK's native library (libsmitapp): frames commands for the reader and reads its replies; no native code exists here.
package smit.app.lib;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * What the native library does for Pos: {@link #request} turns a command and its JSON into a frame
 * for the reader (result code 4096), {@link #responseMpos} turns a reader frame back into the
 * command's JSON reply (result code = the command). Results are byte arrays of a four-byte code
 * followed by the data; {@link #parseResult} splits them.
 * <p>
 * Frame: 02, 00, payload length (two bytes), payload = command (two bytes) + JSON, XOR of the
 * length and payload bytes, 40.
 */
public class LibSmitApp {

    public static final int RESULT_TO_DEVICE = 4096;
    public static final int RESULT_TO_SERVER = 4097;

    private String config = "{}";

    public static final class Result {
        private final int code;
        private final byte[] data;

        Result(int code, byte[] data) {
            this.code = code;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public byte[] getData() {
            return data;
        }
    }

    public void init(String json) {
        config = json;
    }

    public byte[] request(int cmd, byte[] data) {
        return result(RESULT_TO_DEVICE, frame(cmd, data == null ? new byte[0] : data));
    }

    /** A reply frame of the reader as (command, JSON); null when it is no well-formed frame. */
    public byte[] responseMpos(byte[] frame) {
        if (frame == null || frame.length < 8 || (frame[0] & 0xFF) != 0x02) {
            return null;
        }
        int len = ((frame[2] & 0xFF) << 8) | (frame[3] & 0xFF);
        if (len < 2 || frame.length < len + 6 || (frame[len + 5] & 0xFF) != 0x40) {
            return null;
        }
        int cmd = ((frame[4] & 0xFF) << 8) | (frame[5] & 0xFF);
        byte[] json = new byte[len - 2];
        System.arraycopy(frame, 6, json, 0, json.length);
        return result(cmd, json);
    }

    /** What a reader server sends is handed on to the reader as it is. */
    public byte[] responseServer(byte[] data) {
        return data == null ? null : result(RESULT_TO_DEVICE, data);
    }

    public Result parseResult(byte[] res) {
        if (res == null || res.length < 4) {
            return null;
        }
        int code = ((res[0] & 0xFF) << 24) | ((res[1] & 0xFF) << 16) | ((res[2] & 0xFF) << 8) | (res[3] & 0xFF);
        byte[] data = new byte[res.length - 4];
        System.arraycopy(res, 4, data, 0, data.length);
        return new Result(code, data);
    }

    /** Builds the frame of a command and its data (also what the reader answers with). */
    public static byte[] frame(int cmd, byte[] data) {
        int len = data.length + 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x02);
        out.write(0x00);
        out.write(len >> 8);
        out.write(len);
        out.write(cmd >> 8);
        out.write(cmd);
        out.write(data, 0, data.length);
        byte[] body = out.toByteArray();
        byte xor = 0;
        for (int i = 2; i < body.length; i++) {
            xor ^= body[i];
        }
        out.write(xor);
        out.write(0x40);
        return out.toByteArray();
    }

    public static byte[] frame(int cmd, String json) {
        return frame(cmd, json.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] result(int code, byte[] data) {
        byte[] res = new byte[data.length + 4];
        res[0] = (byte) (code >> 24);
        res[1] = (byte) (code >> 16);
        res[2] = (byte) (code >> 8);
        res[3] = (byte) code;
        System.arraycopy(data, 0, res, 4, data.length);
        return res;
    }
}
