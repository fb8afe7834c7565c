package smit.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * The headset-jack link to an audio reader: frames go out and come back as audio through the
 * audio modem; plugging and unplugging the headset is reported to the callback.
 */
public class AudioController {

    public interface Callback {
        void onAudioData(byte[] data);

        void onHeadsetJackOn();

        void onHeadsetJackOff();
    }

    private final Context context;
    private final AudioManager audioManager;
    private AudioModem modem;
    private Callback callback;
    private boolean receiverRegistered;

    private final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (callback == null) {
                return;
            }
            if (intent.getIntExtra("state", 0) == 1) {
                callback.onHeadsetJackOn();
            } else {
                callback.onHeadsetJackOff();
            }
        }
    };

    public AudioController(Context context) {
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.context.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        receiverRegistered = true;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private AudioModem modem() {
        if (modem == null) {
            modem = new AudioModem(context);
            modem.setListener(data -> {
                if (callback != null) {
                    callback.onAudioData(data);
                }
            });
        }
        return modem;
    }

    public boolean isHeadsetConnected() {
        return audioManager != null && audioManager.isWiredHeadsetOn();
    }

    public boolean isHeadsetJackOn() {
        return isHeadsetConnected();
    }

    /** Starts listening for the reader's audio. */
    public void connect() {
        modem().startRecording();
    }

    public void send(byte[] data) {
        AudioModem m = modem();
        m.setPendingData(data);
        m.startPlayback();
    }

    public void stop() {
        if (modem != null) {
            modem.release();
            modem = null;
        }
        if (receiverRegistered) {
            context.unregisterReceiver(headsetReceiver);
            receiverRegistered = false;
        }
    }
}
