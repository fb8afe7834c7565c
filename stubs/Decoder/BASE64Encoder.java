// Stand-in for the bare Decoder package (a repackaged sun.misc Base64, not served): MIME Base64 encoding over java.util.Base64.
package Decoder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Encoder {
    /** Base64 in lines of 76 characters, each ending in a newline. */
    public String encodeBuffer(byte[] data) {
        String text = new String(Base64.getMimeEncoder(76, new byte[]{'\n'}).encode(data), StandardCharsets.US_ASCII);
        return text.isEmpty() ? text : text + "\n";
    }
}
