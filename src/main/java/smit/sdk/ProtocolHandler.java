package smit.sdk;

/**
 * Takes the raw bytes a link (Bluetooth, USB, serial port) receives and feeds them to the frame
 * assembler, which reports whole frames.
 */
public class ProtocolHandler {
    private final FrameAssembler assembler;

    public ProtocolHandler(FrameAssembler assembler) {
        this.assembler = assembler;
    }

    public void handle(byte[] data, Object tag) {
        if (data != null) {
            assembler.feed(data, tag);
        }
    }
}
