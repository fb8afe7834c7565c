/*
 * Sends and receives bytes as square-wave audio. Outgoing bytes become runs of full-scale 16-bit
 * mono PCM samples at 44100 Hz, written to an AudioTrack. Microphone samples from an AudioRecord
 * are decoded back into bits, bytes and framed messages. Three worker threads share the instance:
 * PlayThread polls pendingData every 100 ms and plays it, ReceiveThread feeds each recorded sample
 * to decodeSample, and VolumeThread steps the volume up. Frames that pass their check are copied
 * and handed through a Handler to the DataListener. Call release last; it stops both directions
 * and frees the audio objects.
 */
package smit.sdk;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import smit.app.lib.TypeConvert;

public class AudioModem {

    private Context context;
    private Handler handler;
    private AudioTrack audioTrack = null;
    /**
     * Holds one read from the recorder; it is sized to the recorder's minimum buffer size in the
     * constructor.
     */
    short[] recordBuffer = null;
    private int recordBufferSize;
    private int sampleRate = 44100;
    private int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private short highLevel = Short.MAX_VALUE; // 最高脉冲电平
    private short lowLevel = Short.MIN_VALUE; // 最低脉冲电平
    /**
     * Level of the last sample written by encodeByte; toggleLevel flips it between highLevel and
     * lowLevel, and each encoded byte starts again from lowLevel.
     */
    private short currentLevel = lowLevel; // 当前脉冲电平
    /**
     * A bit lasts 20 samples. A '1' splits it into two 10-sample halves, which decodeSample tells
     * apart from a 20-sample '0' by its threshold of 11.
     */
    private int samplesPerBit = 20; // 每位的采样点数
    private short[] encodedSamples = null; // 编码结果
    /**
     * Volatile because the play and receive loops read these flags while other threads clear them.
     */
    private volatile boolean playing = false;
    private volatile boolean recording = false;
    private AudioRecord audioRecord = null;
    private PlayThread playThread;
    private ReceiveThread receiveThread;
    private VolumeThread volumeThread;
    /**
     * PlayThread takes this and sets it to null under the modem's monitor, so each array is played
     * at most once. Setting it again before the thread picks it up replaces the earlier data.
     */
    private byte[] pendingData; // 临时存放待播放的数据
    private DataListener listener; // 数据监听器
    private boolean volumeAdjusting = false; // 音量是否正在调节中
    private final int mode = 1;
    /**
     * 1024 bytes caps a frame; processFrame drops any frame whose length field would need more.
     */
    private byte[] recvBuffer = new byte[1024];   // 接收报文缓冲
    private int bufferPos = 0;      // 接收缓冲尾部位置

    /**
     * Builds the Handler with the calling thread's Looper, so DataListener callbacks run on that
     * thread, and that thread needs a Looper.
     */
    public AudioModem(Context context) {
        this.context = context;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, audioFormat, minBufferSize, AudioTrack.MODE_STREAM);
        audioTrack.setStereoVolume(0, 0.75f);

        recordBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, recordBufferSize);
        recordBuffer = new short[recordBufferSize];
        reset();

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // processFrame only posts what 0, and obj is a fresh copy of the frame, so the
                // listener may keep it.
                if (msg.what == 0) {
                    byte[] data = (byte[]) msg.obj;
                    if (listener != null && data != null) {
                        listener.onData(data);
                    }
                }
            }
        };
    }

    // 启动音量调节
    public void adjustVolume() {
        startVolumeAdjust();
    }

    // 开始音量调节
    public void startVolumeAdjust() {
        // Interrupts any earlier adjuster first, so only one VolumeThread is tracked at a time.
        stopVolumeAdjust();
        volumeAdjusting = true;
        this.volumeThread = new VolumeThread();
        this.volumeThread.start();
    }

    // 停止音量调节
    public void stopVolumeAdjust() {
        volumeAdjusting = false;
        if (volumeThread != null) {
            volumeThread.interrupt();
            volumeThread = null;
        }
    }

    public void startPlayback() {
        // Stopping first, which also stops the track, means at most one PlayThread is tracked.
        stopPlayback();
        playing = true;
        playThread = new PlayThread();
        playThread.start();
    }

    public void stopPlayback() {
        playing = false;
        if (playThread != null) {
            // interrupt only cuts PlayThread's 100 ms sleep short; its loop ends when it next
            // reads playing as false.
            playThread.interrupt();
            playThread = null;
        }
        audioTrack.stop();
    }

    // 设置待播放数据
    public void setPendingData(byte[] data) {
        // Same monitor PlayThread locks when it takes and clears the data.
        synchronized (this) {
            pendingData = data;
        }
    }

    /**
     * 将一个字节编码为脉冲采样点
     *
     * @param value
     *            原始字节
     */
    private short[] encodeByte(byte value) {
        // Builds 11 periods of samplesPerBit samples: a low header, the 8 data bits least
        // significant first, an even-parity bit, and a tail. Every period after the header starts
        // by flipping the level, and a '1' flips again halfway. Example for 0x01 at 20 samples per
        // bit: 20 low, then 10 high and 10 low for the 1, then seven 0s of 20 at alternating
        // levels. The odd count of ones makes the parity period split, the tail is split too, and
        // the total is 220 samples.
        String bitstr = toBitString(value);
        int length = bitstr.length();
        short[] result = new short[(length + 3) * samplesPerBit];
        int pos = 0; // 当前位置
        // Resetting makes every byte's header low, whatever level the previous byte ended on.
        currentLevel = lowLevel;
        for (int s = 0; s < samplesPerBit; s++) { // 报文头
            result[pos++] = currentLevel;
        }
        for (int i = 0; i < length; i++) { // 数据正文
            int cnt = samplesPerBit;
            if (bitstr.charAt(i) == '1') {
                toggleLevel();
                while (cnt-- > 0) {
                    // cnt has already been decremented, so with 20 samples the flip happens on the
                    // eleventh sample, giving halves of 10 and 10.
                    if (cnt == (samplesPerBit / 2 - 1)) {
                        toggleLevel();
                    }
                    result[pos++] = currentLevel;
                }
            } else {
                toggleLevel();
                while (cnt-- > 0) {
                    result[pos++] = currentLevel;
                }
            }
        }
        int sum = 0; // 求校验和
        for (int i = 0; i < bitstr.length(); i++) {
            if (bitstr.charAt(i) == '1') {
                sum++;
            }
        }
        int cnt = samplesPerBit; // 校验位
        if (sum % 2 == 0) {
            toggleLevel();
            while (cnt-- > 0) {
                result[pos++] = currentLevel;
            }
        } else {
            toggleLevel();
            while (cnt-- > 0) {
                if (cnt == (samplesPerBit / 2 - 1)) {
                    toggleLevel();
                }
                result[pos++] = currentLevel;
            }
        }
        cnt = samplesPerBit; // 报文尾
        toggleLevel();
        while (cnt-- > 0) {
            if (cnt == (samplesPerBit / 2 - 1)) {
                toggleLevel();
            }
            result[pos++] = currentLevel;
        }
        return result;
    }

    /**
     * Concatenates encodeByte outputs. encodeByte returns (8 + 3) * samplesPerBit samples,
     * matching the 11 periods per byte here, so byte i starts at sample i * 220. Returns null for
     * null input and an empty array for an empty one.
     */
    public short[] encodeBytes(byte[] buffer) {
        short[] result = null;
        if (buffer != null) {
            result = new short[buffer.length * samplesPerBit * 11];
            for (int i = 0; i < buffer.length; i++) {
                short[] bytes = encodeByte(buffer[i]);
                System.arraycopy(bytes, 0, result, i * bytes.length,
                        bytes.length);
            }
        }
        return result;
    }

    private void toggleLevel() {
        if (currentLevel == highLevel) {
            currentLevel = lowLevel;
        } else {
            currentLevel = highLevel;
        }
    }

    /**
     * Returns the 8 bits as '0'/'1' characters, least significant first: 0x06 gives "01100000".
     */
    private String toBitString(byte value) {
        StringBuffer buf = new StringBuffer(8);
        int v = value & 0xff;
        String bitstr = Integer.toBinaryString(v);
        while (bitstr.length() < 8) {
            bitstr = "0" + bitstr;
        }
        char[] bitChars = new char[8];
        for (int i = 0; i < 8; i++) {
            bitChars[i] = bitstr.charAt(8 - i - 1);
        }
        buf.append(bitChars);
        return buf.toString();
    }

    /**
     * In stream mode the write blocks until the track has accepted all samples.
     */
    private void writeSamples(short[] samples) {
        if (samples != null) {
            // Rewinds the receive buffer position, so a frame being assembled is abandoned.
            bufferPos = 0;
            audioTrack.write(samples, 0, samples.length);
        }
    }

    /**
     * Decoder state is static, so it is shared by every AudioModem instance; ReceiveThread updates
     * it through decodeSample.
     */
    private static short lastSample = 0; // 上次采样点电平
    private static int lowRun = 0; // 负脉冲（低电平）持续采样点数
    private static int highRun = 0; // 正脉冲（高电平）持续采样点数
    private static int bitPending = 0; // 上次设置过位值
    private static int bitValue = 0; // 随后将设置的位值
    private static int lastLevelState = 0; // 当前电平状态（正或负脉冲）
    private static int silentCount = 0; // 静音计数（连续静音采样点个数）
    private static byte bitBuffer = 0; // 缓存已收到的位
    /**
     * 20 means idle and waiting for a start bit; 0 to 8 count the bits of the current character.
     */
    private static int bitIndex = 0; // 正在收到第几位(为20时等待起始位)
    private int frameState = 0; // 报文头

    /**
     * bitBuffer is not cleared here; the next start bit clears it.
     */
    private void reset() {
        lowRun = 0;
        highRun = 0;
        bitPending = 0;
        bitValue = 0;
        lastLevelState = 0;
        bitIndex = 20;
        frameState = 0;
        bufferPos = 0;
    }

    /**
     * 接收数据时，对解码后的PCM数据（采样点）逐个处理，解析出字节正文。
     *
     * @param value
     *            采样点
     */
    public void decodeSample(short value) {
        // Counts how long the signal stays beyond ±1650 and judges each run when the level flips.
        // A run over 11 samples is a 0, a shorter one is half of a 1, and only the first half of a
        // pair yields the bit. lastLevelState is 0 when idle, 1 for low and 2 for high; samples
        // inside ±1650 count as silence.
        lastSample = value;

        if (value < -1650) {
            lowRun++;
            silentCount = 0;
            // Only the first low sample after a high run judges that run; any other low sample
            // just extends the low run.
            if (lastLevelState != 2) {
                lastLevelState = 1;
                highRun = 0;
                return;
            }
            lowRun = 0;
            lastLevelState = 1;
            if (highRun > 11) { // 长度 > 11则为0
                highRun = 0;
                bitValue = 0;
            } else {
                highRun = 0;
                // Second half of a 1: the flag is cleared and nothing is emitted, because the
                // first half already produced the bit.
                if (bitPending != 0) {
                    bitPending = 0;
                    return;
                }
                bitPending = 1;
                bitValue = 1;
            }
        } else if (value > 1650) {
            highRun++;
            silentCount = 0;
            // Mirror of the low branch; coming from low, the low run is judged, while from idle or
            // high the sample only extends the high run.
            if (lastLevelState == 1) {
                highRun = 0;
                lastLevelState = 2;
                if (lowRun > 11) { // 长度 > 11则为0
                    lowRun = 0;
                    bitValue = 0;
                } else {
                    lowRun = 0;
                    if (bitPending != 0) {
                        bitPending = 0;
                        return;
                    }
                    bitPending = 1;
                    bitValue = 1;
                }
            } else {
                lastLevelState = 2;
                lowRun = 0;
                return;
            }
        } else { // 静音的长度 > 4时，把所有状态归为初始值
            // Five quiet samples in a row drop the run state, so a run broken by silence is never
            // judged; bitIndex and stored bytes are kept.
            silentCount++;
            if (silentCount > 4) {
                silentCount = 0;
                lowRun = 0;
                highRun = 0;
                lastLevelState = 0;
                bitPending = 0;
            }
            return;
        }
        // Bits are ORed in least significant first. The ninth, the parity bit, lands on bit 8 and
        // is lost when the result is narrowed back to a byte.
        if (bitIndex < 20) {
            bitBuffer |= bitValue << bitIndex;
            bitIndex++;
            // After 9 bits the character is stored; when the position reaches 1024 it wraps to 0.
            if (bitIndex >= 9) {
                frameState = 13;
                if (bufferPos >= 1024) {
                    bufferPos = 0;
                }
                recvBuffer[bufferPos] = bitBuffer; // 接收缓冲
                // A frame may only start with 0x02 or 0x03. Any other first byte leaves the
                // position at 0 and is overwritten by the next byte.
                if (bufferPos == 0 && (recvBuffer[0] == 0x02
                        || recvBuffer[0] == 0x03)) {
                    bufferPos++;
                    processFrame();
                } else if (bufferPos > 0) { // Head => Buffer[0]
                    bufferPos++;
                    processFrame();
                }
                // Back to idle. The tail period reads as a 1 and is ignored until a 0 starts the
                // next character.
                bitIndex = 20;
            }
        } else if (bitValue == 0) {
            bitBuffer = 0;
            bitIndex = 0;
        }
    }

    /**
     * Zero-fills, so positions not yet received read as 0 in processFrame's terminator check.
     */
    private void clearBuffer() {
        Arrays.fill(recvBuffer, TypeConvert.intToByte(0));
        bufferPos = 0;
    }

    private void processFrame() {
        // Runs after every stored byte. The layout is: group byte, one byte, a big-endian length
        // at indexes 2-3, then the payload from index 4. Group 0x02 ends with an XOR byte and
        // 0x40, length + 6 bytes in all; group 0x03 ends with two CRC bytes and 0x40, length + 7.
        // Until 0x40 appears at its place, nothing happens.
        if (bufferPos >= 6) {
            byte xor;
            int length = ((recvBuffer[2] & 0xFF) << 8)
                    + (recvBuffer[3] & 0xFF);
            int group = TypeConvert.byteToInt(recvBuffer[0]);
            // Keeps the whole frame within 1024 bytes, since 1018 + 6 and 1017 + 7 both make 1024;
            // a larger length discards the buffer.
            if (length > 1018 || (group == 0x03 && length > 1017)) {
                clearBuffer();
                return;
            }
            int checkpos = length + 4;
            int lastpos = checkpos + 2;
            if (group == 0x02) {
                if (TypeConvert.byteToInt(recvBuffer[checkpos + 1]) == 0x40) {
                    // The XOR covers the two length bytes and the payload, indexes 2 to length +
                    // 3. Example: length 1 with payload 0x05 gives 0x00 ^ 0x01 ^ 0x05 = 0x04.
                    xor = xorChecksum(recvBuffer, 2, length + 2);
                    if (xor == recvBuffer[checkpos]) {
                        byte[] msg = new byte[length + 6];
                        System.arraycopy(recvBuffer, 0, msg, 0, msg.length);
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        message.obj = msg;
                        handler.sendMessage(message);
                        clearBuffer();
                    } else {
                        clearBuffer();
                    }
                }
            } else if (group == 0x03) {
                if (TypeConvert.byteToInt(recvBuffer[lastpos]) == 0x40) {
                    // The CRC input is the length bytes plus the payload, indexes 2 to length + 3.
                    byte[] msg = new byte[length + 2];
                    System.arraycopy(recvBuffer, 2, msg, 0, msg.length);
                    // crcHex puts the low CRC byte first, so the frame must carry the low byte at
                    // length + 4 and the high byte at length + 5.
                    String msgCRC16 = Crc16.crcHex(
                            TypeConvert.bytesToHexString(msg));
                    byte[] bPack = new byte[2];
                    bPack[0] = recvBuffer[checkpos];
                    bPack[1] = recvBuffer[checkpos + 1];
                    String bCRC16 = TypeConvert.bytesToHexString(bPack);
                    if (msgCRC16 != null
                            && msgCRC16.toUpperCase().equals(bCRC16)) {
                        msg = new byte[length + 7];
                        System.arraycopy(recvBuffer, 0, msg, 0, msg.length);
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        message.obj = msg;
                        handler.sendMessage(message);
                        clearBuffer();
                    } else {
                        clearBuffer();
                    }
                }
            }
        }
    }

    public void setListener(DataListener listener) {
        this.listener = listener;
    }

    /**
     * XORs length bytes from start; a length of 0 gives 0.
     */
    private byte xorChecksum(byte[] buffer, int start, int length) {
        byte checksum = 0;
        for (int i = start; i < start + length; i++) {
            checksum ^= buffer[i];
        }
        return checksum;
    }

    public void startRecording() {
        stopRecording();
        recording = true;
        receiveThread = new ReceiveThread();
        receiveThread.start();
    }

    public void stopRecording() {
        recording = false;
        if (receiveThread != null) {
            receiveThread.interrupt();
            receiveThread = null;
        }
        audioRecord.stop();
    }

    // 停止收发并释放播放和录音资源，等播放线程结束后再释放
    public void release() {
        // Keeps a reference because stopPlayback clears playThread, then joins it so the track is
        // not released while PlayThread may still be using it.
        Thread play = playThread;
        stopPlayback();
        stopRecording();
        try {
            if (play != null) {
                play.join();
            }
        } catch (InterruptedException e) {}
        audioTrack.release();
        audioRecord.release();
    }

    class ReceiveThread extends Thread {

        private ReceiveThread() {}

        @Override
        public void run() {
            try {
                int readCount;
                audioRecord.startRecording();
                List<String> bufferList = new ArrayList<String>();
                while (recording) {
                    readCount = audioRecord.read(recordBuffer, 0,
                            recordBufferSize);
                    // ERROR_BAD_VALUE ends the loop; other negative results skip decoding because
                    // the for loop does not run.
                    if (readCount == AudioRecord.ERROR_BAD_VALUE) {
                        recording = false;
                        continue;
                    }
                    for (int i = 0; i < readCount; i++) {
                        decodeSample(recordBuffer[i]);
                    }
                }
                audioRecord.stop();
            } catch (Exception e) {
                Log.e("Receive message E", e.toString());
            }
        }
    }

    public interface DataListener {
        void onData(byte[] data);
    }

    class PlayThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Each pass plays at most one pending array: start the track, take and clear
            // pendingData under the lock, encode and write, stop, then sleep 100 ms.
            while (playing) {
                audioTrack.play();
                byte[] data;
                synchronized (AudioModem.this) {
                    data = pendingData;
                    pendingData = null;
                }
                if (data != null) {
                    encodedSamples = encodeBytes(data);
                    writeSamples(encodedSamples);
                }
                audioTrack.stop();
                try {
                    // An interrupt from stopPlayback ends the sleep early, and the loop then sees
                    // playing as false.
                    sleep(100);
                } catch (Exception e) {}
            }
        }
    }

    // 音量调节线程
    class VolumeThread extends Thread {
        private VolumeThread() { }

        @Override
        public void run() {
            // Raises the volume one step, then once more for each step between the current and
            // maximum music volume, 50 ms apart. From 10 of 15 that is 6 raises. It runs once,
            // clears volumeAdjusting when done, and an interrupt only cuts a sleep short.
            if (volumeAdjusting) {
                AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int maxPlayTone = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int playTone = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                am.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                while (playTone < maxPlayTone) {
                    am.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                    playTone++;
                    try { sleep(50); } catch(Exception e) {}
                }
                volumeAdjusting = false;
            }
        }
    }
}
