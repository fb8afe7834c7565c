package smit.sdk;

import android.content.Context;

/**
 * The Bluetooth link the reader SDK creates for its Bluetooth protocol types.
 */
public class AudioPlayer extends BluetoothController {

    public AudioPlayer(Context context) {
        super(context);
    }
}
