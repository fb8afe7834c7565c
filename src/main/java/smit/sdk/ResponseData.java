package smit.sdk;

/**
 * One reply frame of the reader, split into its header fields and body.
 */
public class ResponseData {
    private final int ret;
    private final int console;
    private final int devType;
    private final byte[] data;

    public ResponseData(int ret, int console, int devType, byte[] data) {
        this.ret = ret;
        this.console = console;
        this.devType = devType;
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public int getConsole() {
        return console;
    }

    public int getDevType() {
        return devType;
    }

    public byte[] getData() {
        return data;
    }
}
