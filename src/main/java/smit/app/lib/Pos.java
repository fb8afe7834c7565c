/*
 * Connects an app to a payment terminal over one transport and passes byte frames between the
 * terminal, a LibSmitApp processing core and optional network servers. The init JSON picks the
 * transport (Bluetooth, UART, USB bulk or USB-to-serial), and initAudio plus connectByAudio switch
 * to audio. exec hands a command to LibSmitApp, and the result code decides where the bytes go:
 * 4096 goes to the terminal, 4097 goes to a server, and any other code goes to the listeners.
 * Bytes coming back from the transports go through ProtocolHandler and FrameAssembler into
 * handleMposResponse, which sends them through LibSmitApp and routes them the same way. Server
 * data reaches handleServerResponse through the handler thread. An optional ResendCtrl sends the
 * last request again until any frame arrives.
 */
package smit.app.lib;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import smit.sdk.AudioController;
import smit.sdk.AudioPlayer;
import smit.sdk.BluetoothController;
import smit.sdk.FrameAssembler;
import smit.sdk.PacketBuilder;
import smit.sdk.ProtocolHandler;
import smit.sdk.ResponseData;
import smit.sdk.ServerListener;
import smit.sdk.TransferType;
import smit.sdk.UsbBulkDevice;
import smit.sdk.UsbEventListener;
import smit.sdk.UsbSerialDevice;
import smit.server.LibServer;
import smit.server.Server;
import smit.uart.lib.SerialPort;
import smit.uart.lib.UartManager;

public class Pos {

    private final String TAG = "Pos";

    /**
     * Return values of connectByAudio are ERROR_CODE_NONE, ERROR_CODE_AUDIO_HEADSET_JACK_OFF and
     * ERROR_CODE_AUDIO_HAVE_NOT_INIT; listener onError uses the separate literals 12 and 13.
     */
    public final static int ERROR_CODE_NONE = -1;
    public final static int ERROR_CODE_GET_DEVICE_INFO = 0;
    public final static int ERROR_CODE_DEVICE_AUTH = 1;
    public final static int ERROR_CODE_UPDATE_KEY_ONLINE = 2;
    public final static int ERROR_CODE_READ_CARD = 3;
    public final static int ERROR_CODE_READ_PIN = 4;
    public final static int ERROR_CODE_CANCEL = 5;
    public final static int ERROR_CODE_AUDIO_HEADSET_JACK_OFF = 6;
    public final static int ERROR_CODE_AUDIO_HAVE_NOT_INIT = 7;

    public enum UsbResType {
        DATALEN,
        DATA
    }

    // Communication Mode
    public static final int COMMUNICATION_MODE_NONE = -1;
    /**
     * Chosen from protocol_type in the constructor: 0 or 1 gives BLUETOOTH, 2 gives SERIAL_PORT, 3
     * gives USB and 4 gives USB_TO_SERIAL. AUDIO is set only by connectByAudio.
     */
    public static final int COMMUNICATION_MODE_BLUETOOTH = 0;
    public static final int COMMUNICATION_MODE_AUDIO = 1;
    public static final int COMMUNICATION_MODE_SERIAL_PORT = 2;
    public static final int COMMUNICATION_MODE_USB = 3;
    public static final int COMMUNICATION_MODE_USB_TO_SERIAL = 4;

    private Context context;
    private LibSmitApp libSmitApp;

    /**
     * Preferences file name and mode shared by setRecord and getRecord, so both read and write the
     * same store.
     */
    private String recordPrefsName = "SmitSP";
    private int recordPrefsMode = Context.MODE_PRIVATE;

    private UsbBulkDevice usbHost;
    private UsbResType usbResType;

    private Server server;
    private Server tmsServer;

    private AudioController audio;
    private BluetoothController bluetooth;
    private FrameAssembler bluetoothLink;

    private int communicationMode = COMMUNICATION_MODE_NONE;
    /**
     * Stays 3 unless work_mode is read from the init JSON; connectByAudio uses it to pick the
     * first command it sends.
     */
    private int workMode = 3;

    /**
     * Its address is passed to bluetooth.send; while it is null, Bluetooth sends go out with a
     * null address.
     */
    private BluetoothDevice selectedDevice;
    /**
     * Written by the Bluetooth onTick callback and returned by isPrepared.
     */
    private boolean prepared = false;

    /**
     * Two listener channels: one listener set by setOnPosListener and a list filled by
     * addOnPosListener. Most events go to both, but some, such as USB events, RSSI and closeUart,
     * reach only the single listener.
     */
    private OnPosListener listener;
    private List<OnPosListener> listeners;
    /**
     * Bluetooth, UART and USB bytes all go through protocol.handle, which feeds bluetoothLink;
     * finished frames come out in bluetoothCallback.
     */
    private ProtocolHandler protocol;
    private UartManager uartManager;

    /**
     * Defaults to 0, so a missing or unreadable protocol_type selects Bluetooth.
     */
    int protocolType = 0;

    /**
     * {
     * "work_mode": 1,
     * "encrypt_type": {
     * "type": 2,
     * "key": "xxxxxxxxxxxxxxxx",
     * "bypass_data": 157
     * },
     * "ip": "192.168.1.1",
     * "port": 8000,
     * "tmsip": "192.168.1.2",
     * "tmsport": 8080
     * }
     */
    public Pos(Context context, String initString) {
        this.context = context;
        int encryptType = 1;
        String encryptKey = null;
        int bypassData = 0;

        int serverPort = 7700;
        String serverIp = null;

        int tmsServerPort = 8800;
        String tmsServerIp = null;

        int resendTimeout = -1;

        // If protocol_type, work_mode or encrypt_type is missing, the exception jumps to the outer
        // catch and nothing after it is read. The defaults then stay in place: Bluetooth, work
        // mode 3, encrypt type 1, no key, no servers and no resend control.
        try {
            JSONObject json = new JSONObject(initString);

            protocolType = json.getInt("protocol_type");
            workMode = json.getInt("work_mode");

            // 加密方式
            JSONObject encryptInfo = json.getJSONObject("encrypt_type");
            encryptType = encryptInfo.getInt("type");
            encryptKey = encryptInfo.getString("key");
            try {
                // bypass_data is optional and falls back to 0.
                bypassData = encryptInfo.getInt("bypass_data");
            } catch (Exception e) {
                bypassData = 0x00;
            }

            // Server
            try {
                // The four keys are read in order, and the first missing one stops the rest. For
                // example, with ip present but port absent, the server uses port 7700 and tmsIp
                // stays null, so no TMS server is created.
                serverIp = json.getString("ip");
                serverPort = json.getInt("port");
                tmsServerIp = json.getString("tmsip");
                tmsServerPort = json.getInt("tmsport");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Resend Ctrl
            try {
                // The value is used as the postDelayed delay, in milliseconds, between resends.
                if (json.has("resend_timeout")) {
                    resendTimeout = json.getInt("resend_timeout");
                    resendCtrl = new ResendCtrl(resendTimeout);
                } else {
                    resendCtrl = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bluetooth controller is created only for protocol types 0 and 1, and uartManager
        // only for type 2. Methods that use them need the matching type.
        if (protocolType == 1 ||
                protocolType == 0) {
            setCommunicationMode(COMMUNICATION_MODE_BLUETOOTH);
            bluetooth = new AudioPlayer(context);
            bluetooth.setAutoConnect(false);

        } else if (protocolType == 2) {
            setCommunicationMode(COMMUNICATION_MODE_SERIAL_PORT);
            uartManager = new UartManager();
            uartManager.setOnMainManagerListener(uartListener);
        } else if (protocolType == 3) {
            setCommunicationMode(COMMUNICATION_MODE_USB);
        } else if (protocolType == 4) {
            setCommunicationMode(COMMUNICATION_MODE_USB_TO_SERIAL);
        }

        listeners = new ArrayList<>();

        libSmitApp = new LibSmitApp();
        // The key and other values are put into the JSON text without escaping, so a quote or
        // backslash inside the key would change the parsed structure.
        libSmitApp.init("{" +
                "\"work_mode\":" + workMode + "," +
                "\"encrypt_type\":{" +
                "\"type\":" + encryptType + "," +
                "\"key\":\"" + encryptKey + "\"," +
                "\"bypass_data\":" + bypassData +
                "}}");

        // Created for every protocol type, since each transport except audio delivers its bytes
        // through this assembler.
        bluetoothLink = new FrameAssembler();
        bluetoothLink.setFrameListener(bluetoothCallback);
        protocol = new ProtocolHandler(bluetoothLink);

        // A server object exists only when "ip" was read, and sendServer checks for it before
        // sending.
        if (serverIp != null) {
            server = new Server();
            server.setOnServerListener(serverListener);
            LibServer.initServer(server, "{" +
                    "\"ip\":\"" + serverIp + "\"," +
                    "\"port\":" + serverPort +
                    "}");
        }

        if (tmsServerIp != null) {
            tmsServer = new Server();
            tmsServer.setOnServerListener(serverListener);
            LibServer.initTMSServer(tmsServer, "{" +
                    "\"tmsip\":\"" + tmsServerIp + "\"," +
                    "\"tmsport\":" + tmsServerPort +
                    "}");
        }
    }

    /**
     * USB events go only to the single listener, not to the listeners list.
     */
    private UsbEventListener usbCallback = new UsbEventListener() {
        @Override
        public void onConnected(UsbDevice device) {
            if (usbHost == null) {
                Log.e(TAG, "mUsb is null");
            }

            listener.onUsbConnected(device);

        }

        @Override
        public void onDisconnected(UsbDevice device) {
            listener.onUsbDisConnected(device);
        }

        @Override
        public void onData(byte[] data) {
            // Raw USB bytes go through the protocol handler with a null device, so the resulting
            // onResponse calls carry no BluetoothDevice.
            Log.i("TAG", TypeConvert.bytesToHexString(data));
            if (data != null) {
                protocol.handle(data, null);
            }

        }

        @Override
        public void onConnectFailed(Exception e, Object obj) {
            listener.onUsbConnectFailed(e, obj);
        }
    };

    /**
     * UART bytes go to the protocol handler with a null device, the same way as USB.
     */
    UartManager.OnMainManagerListener uartListener = new UartManager.OnMainManagerListener() {
        @Override
        public void onReceive(String name, int code, byte[] buffer) {
            if (buffer != null) {
                Log.d(TAG, "uart: onRead:" + TypeConvert.bytesToHexString(buffer));
                Log.d(TAG, "uart: buffer length: " + buffer.length);
            }
            protocol.handle(buffer, null);
        }
    };


    /**
     * obj is the device passed to protocol.handle: the Bluetooth device for Bluetooth reads and
     * null for UART and USB. The cast therefore assumes Bluetooth or null.
     */
    private FrameAssembler.FrameListener bluetoothCallback = new FrameAssembler.FrameListener() {
        @Override
        public void onFrame(byte[] data, Object obj) {
            if (data != null) {
                Log.d(TAG, "response:" + TypeConvert.bytesToHexString(data));
                handleMposResponse(data, (BluetoothDevice) obj);
            }
        }
    };

    /**
     * Audio data skips ProtocolHandler and FrameAssembler and goes straight to handleMposResponse,
     * so each audio callback is treated as one whole frame.
     */
    private AudioController.Callback audioCallback = new AudioController.Callback() {

        @Override
        public void onAudioData(byte[] data) {
            Pos.this.handleMposResponse(data, null);
        }

        @Override
        public void onHeadsetJackOn() {
            if (listener != null) {
                listener.onHeadsetJackOn();
            }
            if (listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onHeadsetJackOn();
                }
            }

        }

        @Override
        public void onHeadsetJackOff() {
            if (listener != null) {
                listener.onHeadsetJackOff();
            }
            if (listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onHeadsetJackOff();
                }
            }
        }
    };

    /**
     * A Handler with no arguments binds to the Looper of the thread that builds Pos, so that
     * thread needs a Looper. Work posted here, including resend timers, runs on it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // what 0 is raw server data posted by serverListener.
                    Pos.this.handleServerResponse((byte[]) msg.obj);
                    break;

                case 1:
                    // what 1 is the result of an asynchronous exec. busy is cleared before the
                    // listeners run, so a listener can start another asynchronous command from
                    // inside onResponse.
                    busy = false;
                    Pos.this.notifyResponse(msg.arg1,
                            new String((byte[]) msg.obj), null);
                    break;
            }
        }
    };

    /**
     * Server data may arrive on another thread; posting it to the handler moves
     * handleServerResponse onto the handler's thread.
     */
    private ServerListener serverListener = new ServerListener() {
        @Override
        public void onServerData(byte[] data) {
            Message msg = handler.obtainMessage();
            msg.what = 0;
            msg.obj = data;
            handler.sendMessage(msg);
        }
    };

    /**
     * Passed to the Bluetooth controller by setOnPosListener and addOnPosListener. Scan,
     * connection and tick events are passed on to both listener channels, and read data goes into
     * the protocol handler.
     */
    private BluetoothController.Listener bluetoothListener = new BluetoothController.Listener() {

        @Override
        public void onScanFinished(List<BluetoothDevice> devices) {
            if (Pos.this.listener != null) {
                Pos.this.listener.onScanFinished(devices);
            }
            if (Pos.this.listeners.size() > 0) {
                for (OnPosListener listener : Pos.this.listeners) {
                    listener.onScanFinished(devices);
                }
            }
        }

        @Override
        public void onFoundDevice(List<BluetoothDevice> devices, BluetoothDevice device, int rssi, byte[] scanData) {
            if (Pos.this.listener != null) {
                Pos.this.listener.onFoundDevice(devices, device);
            }
            if (Pos.this.listeners.size() > 0) {
                for (OnPosListener listener : Pos.this.listeners) {
                    listener.onFoundDevice(devices, device);
                }
            }
        }

        @Override
        public void onRead(byte[] buffer, BluetoothDevice device) {
            if (buffer != null) {
                Log.d(TAG, "onRead:" + TypeConvert.bytesToHexString(buffer));
            }
            protocol.handle(buffer, device);
        }

        @Override
        public void onConnected(BluetoothDevice device) {
            // A null device means the connection failed, which is reported as error 12 instead of
            // a connect event.
            if (device != null) {
                if (Pos.this.listener != null) {
                    Pos.this.listener.onDeviceConnected(device);
                }
                if (Pos.this.listeners.size() > 0) {
                    for (OnPosListener listener : Pos.this.listeners) {
                        listener.onDeviceConnected(device);
                    }
                }
            } else {
                if (Pos.this.listener != null) {
                    Pos.this.listener.onError(12, "Unable to connect device");
                }
                if (Pos.this.listeners.size() > 0) {
                    for (OnPosListener listener : Pos.this.listeners) {
                        listener.onError(12, "Unable to connect device");
                    }
                }
            }
        }

        @Override
        public void onDisconnect(BluetoothDevice device) {
            if (Pos.this.listener != null) {
                Pos.this.listener.onDeviceDisconnect(device);
            }
            if (Pos.this.listeners.size() > 0) {
                for (OnPosListener listener : Pos.this.listeners) {
                    listener.onDeviceDisconnect(device);
                }
            }
        }

        @Override
        public void onTick(int diff, boolean prepared, boolean scanning,
                           List<BluetoothDevice> devices) {
            // Stored so that isPrepared can answer without waiting for the next tick.
            Pos.this.prepared = prepared;

            if (Pos.this.listener != null) {
                Pos.this.listener.onTick(diff, prepared, scanning);
            }
            if (Pos.this.listeners.size() > 0) {
                for (OnPosListener listener : Pos.this.listeners) {
                    listener.onTick(diff, prepared, scanning);
                }
            }
        }

        @Override
        public void onRssi(BluetoothDevice device, short rssi) {
            if (Pos.this.listener != null) {
                Pos.this.listener.onUpdateDeviceRssi(device, rssi);
            }
        }

    };

    /**
     * Re-initialises LibSmitApp with the current workMode and the new type and key. No bypass_data
     * is sent, unlike the constructor's call.
     */
    public void setEncryptMode(int type, String key) {
        libSmitApp.init("{" +
                "\"work_mode\":" + workMode + "," +
                "\"encrypt_type\":{" +
                "\"type\":" + type + "," +
                "\"key\":\"" + key +
                "\"}}");
    }

    /**
     * Only protocol types 3 and 4 create a device. The bulk device is started here, while the
     * serial device is only built.
     */
    public void openUsb(int vid, int pid) {
        if (protocolType == 3) {
            usbHost = new UsbBulkDevice(vid, pid, context, usbCallback);
            usbHost.start();
        } else if (protocolType == 4) {
            usbHost = new UsbSerialDevice(vid, pid, context, usbCallback);
        }
    }

    /**
     * Needs uartManager, which exists only for protocol type 2. A baud of -1 or a null name is
     * refused without touching the port.
     */
    public boolean openUart(String uartName, int baud) {
        boolean isOpen = false;
        if (uartName != null && baud != -1) {
            isOpen = uartManager.open(uartName, baud);
            if (isOpen) {
                Log.i(TAG, "open uart success");
                setCommunicationMode(COMMUNICATION_MODE_SERIAL_PORT);
            } else {
                Log.e(TAG, "In openUart: open uart failed ");
            }
        } else {
            Log.e(TAG, "In openUart: wrong uartName or wrong baudRate");
        }
        return isOpen;
    }

    /**
     * On success, only the single listener is told, with a null device.
     */
    public boolean closeUart(String uartName) {
        boolean isClosed = false;
        if (uartName != null) {
            isClosed = uartManager.close(uartName);
            if (isClosed) {
                Log.i(TAG, "close uart success");
                if (listener != null) {
                    listener.onDeviceDisconnect(null);
                }
            } else {
                Log.e(TAG, "In closeUart: close uart failed ");
            }
        }
        return isClosed;
    }

    /**
     * Init the audio functions
     */
    public void initAudio() {
        // Must be called before connectByAudio, which returns ERROR_CODE_AUDIO_HAVE_NOT_INIT while
        // audio is null.
        audio = new AudioController(context);
        audio.setCallback(audioCallback);
    }

    /**
     * Get Bluetooth instance
     */
    public BluetoothController getBluetooth() {
        return bluetooth;
    }

    /**
     * Get current selected device
     */
    public BluetoothDevice getSelectedDevice() {
        return selectedDevice;
    }

    /**
     * Mark current selected device
     */
    public void setSelectedDevice(BluetoothDevice device) {
        this.selectedDevice = device;
    }

    /**
     * Writes one request through the current transport. It returns true whenever data is non-null,
     * even if the mode matched no transport or audio was null, so true does not confirm delivery.
     * The only false result for non-null data is USB mode with no usbHost.
     */
    private boolean sendRequest(byte[] data) {

        // Called before the null check, so the resend timer is armed as the request goes out;
        // handleMposResponse disarms it when any frame arrives.
        notifyResend(data);
        boolean rst = false;

        if (debugListener != null) {
            debugListener.onSend(TypeConvert.bytesToHexString(data));
        }

        if (data != null) {
            Log.d(TAG, "request:" + TypeConvert.bytesToHexString(data));
            if (communicationMode == COMMUNICATION_MODE_AUDIO) {
                if (audio != null) {
                    audio.send(data);
                }
            } else if (communicationMode == COMMUNICATION_MODE_BLUETOOTH) {
                bluetooth.send(data, selectedDevice == null ? null : selectedDevice.getAddress());
            } else if (communicationMode == COMMUNICATION_MODE_SERIAL_PORT) {
                SerialPort sp = uartManager.getCurrentSerialPort();
                if (sp != null) {
                    sp.send(data);
                }
            } else if (communicationMode == COMMUNICATION_MODE_USB) {
                Log.i(Pos.class.getName(), "usb write debug 1");
                if (usbHost == null) {
                    Log.i(Pos.class.getName(), "usb write debug 2");
                    return false;
                }
                Log.i(Pos.class.getName(), "usb write debug 3");
                usbResType = UsbResType.DATALEN;
                // 125000 is the timeout given to sendApdu for the bulk write.
                usbHost.sendApdu(TransferType.BULK, data, 125000);
                Log.i(Pos.class.getName(), "usb write debug 4");
            } else if (communicationMode == COMMUNICATION_MODE_USB_TO_SERIAL) {
                usbResType = UsbResType.DATALEN;
                // The payload is wrapped by PacketBuilder and exchanged, and then a 12-byte zero
                // block is sent after it.
                byte[] packet = PacketBuilder.buildPacket(data);
                usbHost.exchangeApdu(TransferType.BULK, packet, 5000);
                usbHost.sendData(TransferType.BULK, new byte[12], 5000);
            } else {
                Log.e(TAG, "error communicationMode" + communicationMode);
            }
            rst = true;
        }
        return rst;
    }

    /**
     * Forwards to the main server through the static LibServer; returns false when data is null or
     * no server was configured.
     */
    private boolean sendServer(byte[] data) {
        boolean rst = false;

        if (data != null && server != null) {
            Log.d(TAG, "request:" + TypeConvert.bytesToHexString(data));
            LibServer.send(data);
            rst = true;
        }

        return rst;
    }

    /**
     * Same as sendServer but for the TMS server, which exists only when "tmsip" was read.
     */
    private boolean sendTms(byte[] data) {
        boolean rst = false;

        if (data != null && tmsServer != null) {
            Log.d(TAG, "request:" + TypeConvert.bytesToHexString(data));
            LibServer.sendtms(data);
            rst = true;
        }

        return rst;
    }

    /**
     * Replaces the single listener. The Bluetooth listener is attached only in Bluetooth mode, so
     * in other modes this only stores the callback.
     */
    public void setOnPosListener(OnPosListener listener) {
        if (communicationMode == COMMUNICATION_MODE_BLUETOOTH) {
            bluetooth.setListener(bluetoothListener);
        }
        this.listener = listener;
    }

    /**
     * Calls the bluetooth controller directly, so it needs protocol type 0 or 1, where that
     * controller exists.
     */
    public void addOnPosListener(OnPosListener listener) {
        bluetooth.addListener(bluetoothListener);
        this.listeners.add(listener);
    }

    public void removeOnCommunicationListener(OnPosListener listener) {
        bluetooth.removeListener(bluetoothListener);
        this.listeners.remove(listener);
    }

    /**
     * data transfromed to ReponseData
     */
    public ResponseData getResponseData(byte[] data) {
        // Frame layout: byte 0 is the start byte 0x02 or 0x03, bytes 2-3 hold the payload length,
        // the payload starts at byte 4, and the last byte must be 0x40. The payload holds ret,
        // console, devType, a 2-byte body length and then the body. Example: a 12-byte frame whose
        // length field reads 7 passes 7 <= 12 - 4. A body length of 2 then passes 2 <= 7 - 5, and
        // the 2 body bytes are copied from payload offset 5.
        if (data == null || data.length < 6) {
            return null;
        }

        int stx = TypeConvert.byteToInt(data[0]);
        int etx = 0x40;
        if ((stx != 0x02 && stx != 0x03)
                || TypeConvert.byteToInt(data[data.length - 1]) != etx) {
            return null;
        }

        int ret = 0;
        int console = 0;

        byte[] dataLenArray = new byte[2];
        System.arraycopy(data, 2, dataLenArray, 0, 2);
        int dataLen = TypeConvert.bytesToInt(dataLenArray);
        if (dataLen < 5 || dataLen > data.length - 4) {
            return null;
        }

        byte[] dataJson = new byte[dataLen];
        System.arraycopy(data, 4, dataJson, 0, dataLen);
        ret = TypeConvert.byteToInt(dataJson[0]);
        console = TypeConvert.byteToInt(dataJson[1]);
        int devType = TypeConvert.byteToInt(dataJson[2]);
        byte[] cmdArray = new byte[2];
        System.arraycopy(dataJson, 3, cmdArray, 0, 2);
        int cmd = TypeConvert.bytesToInt(cmdArray);
        // Rejects a body longer than the payload space left after the 5 header bytes, so the
        // arraycopy below stays in bounds.
        if (cmd < 0 || cmd > dataLen - 5) {
            return null;
        }

        byte[] buffer = new byte[cmd];
        System.arraycopy(dataJson, 5, buffer, 0, cmd);
        return new ResponseData(ret, console, devType, buffer);
    }

    /**
     * Sends one result to the single listener first and then to each listener in the list, in the
     * order they were added.
     */
    private void notifyResponse(int cmd, Object data, BluetoothDevice device) {
        if (listener != null) {
            listener.onResponse(cmd, data, device);
        }

        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onResponse(cmd, data, device);
            }
        }
    }

    /**
     * Runs on the handler thread for each chunk of server data. LibSmitApp turns the chunk into a
     * result, and its code chooses where the result goes, as for terminal data.
     */
    private void handleServerResponse(byte[] data) {
        if (data != null) {
            Log.d(TAG, "response from server:" + TypeConvert.bytesToHexString(data));
        }

        byte[] resData = libSmitApp.responseServer(data);
        LibSmitApp.Result rst = libSmitApp.parseResult(resData);

        if (rst == null) {
            return;
        }

        // 4096: forward to the device, 4097: forward to the server
        switch (rst.getCode()) {
            case 4096:
                sendRequest(rst.getData());
                break;

            case 4097:
                if (server != null) {
                    // Sends straight through LibServer, guarded the same way as sendServer but
                    // without its logging.
                    LibServer.send(rst.getData());
                }
                break;

            default:
                try {
                    // new String throws if the result data is null; that is caught here, so no
                    // listener is told.
                    notifyResponse(rst.getCode(), new String(rst.getData()), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Handles each complete frame from the terminal, coming from FrameAssembler or straight from
     * audio.
     */
    private void handleMposResponse(byte[] data, BluetoothDevice device) {
        // Any incoming frame counts as the reply and stops a pending resend, whatever its content.
        onReceiveAck();
        if (debugListener != null) {
            debugListener.onRecv(TypeConvert.bytesToHexString(data));
        }

        if (data != null) {
            Log.d(TAG, "responseFromMpos:" + TypeConvert.bytesToHexString(data));
        }

        byte[] resData = libSmitApp.responseMpos(data);
        LibSmitApp.Result rst = libSmitApp.parseResult(resData);

        if (rst == null) {
            return;
        }

        // 4096: forward to the device, 4097: forward to the server
        switch (rst.getCode()) {
            case 4096:
                sendRequest(rst.getData());
                break;

            case 4097:
                sendServer(rst.getData());
                break;

            default:
                try {
                    notifyResponse(rst.getCode(), new String(rst.getData()), device);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Start work
     */
    public void start(String ip, String port, String timeout, String times) {
        // Only Bluetooth mode starts anything; serial mode is a no-op, and other modes only log.
        if (communicationMode == COMMUNICATION_MODE_BLUETOOTH) {
            bluetooth.start(ip, port, timeout, times);
        } else if (communicationMode == COMMUNICATION_MODE_SERIAL_PORT) {

        } else {
            Log.e(TAG, "In start: unknown communicationMode: " + communicationMode);
        }
    }

    public void stop() {
        // Closes only the transport for the current mode. For example, switching to audio through
        // connectByAudio and then calling stop leaves an open UART untouched.
        switch (communicationMode) {
            case COMMUNICATION_MODE_BLUETOOTH:
                bluetooth.stop();
                break;
            case COMMUNICATION_MODE_SERIAL_PORT:
                uartManager.closeAll();
                break;
            case COMMUNICATION_MODE_USB:
            case COMMUNICATION_MODE_USB_TO_SERIAL:
                if (usbHost != null) {
                    usbHost.stop();
                }
                break;
            case COMMUNICATION_MODE_AUDIO:
                if (audio != null) {
                    audio.stop();
                }
                break;
            default:
                Log.e(TAG, "In stop: error communicationMode: " + communicationMode);
                break;
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void scan() {
        bluetooth.scan();
    }

    public void cancelScan() {
        if (communicationMode == COMMUNICATION_MODE_BLUETOOTH) {
            bluetooth.cancel();
        }
    }

    public void connect(String address) {
        bluetooth.connect(address);
    }

    public boolean connect(BluetoothDevice device) {
        return bluetooth.connect(device);
    }

    public void disconnect(String name) {
        bluetooth.disconnect(name);
    }

    /**
     * Static, so one asynchronous command at a time is allowed across every Pos instance in the
     * process.
     */
    private static boolean busy = false;

    /**
     * data must be a String or null, because it is cast to String. Commands 24585 to 24589 run on
     * a worker thread, need a non-null data, and return "" at once. If one is already running, the
     * call is dropped and "" is returned. All other commands run on the caller's thread, and the
     * result code decides the forwarding.
     */
    public String exec(int cmd, final Object data) {
        byte[] rstData = null;
        switch (cmd) {
            case 24585:
            case 24586:
            case 24587:
            case 24588:
            case 24589:
                // Runs on a worker thread; the result is delivered through the handler
                if (!busy) {
                    final int command = cmd;
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Native setup called on the worker thread before each asynchronous
                            // request.
                            setEnv();
                            byte[] resData = libSmitApp.request(command, ((String) data).getBytes());
                            LibSmitApp.Result rst = libSmitApp.parseResult(resData);
                            // Clearing busy here is needed because no message 1 is sent on this
                            // path; otherwise every later asynchronous call would be dropped.
                            if (rst == null) {
                                busy = false;
                                return;
                            }
                            // The asynchronous path does no 4096/4097 forwarding: whatever code
                            // LibSmitApp returns goes to listeners as the onResponse code.
                            byte[] rstData = rst.getData();
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = rst.getCode();
                            msg.obj = rstData;
                            handler.sendMessage(msg);
                        }
                    });
                    // Set on the calling thread before the worker starts, so a call made right
                    // after this one sees it. Message 1 on the handler clears it, or the worker
                    // when the result cannot be parsed.
                    busy = true;
                    thread.start();
                }

                return "";
        }

        // The synchronous path; the returned string is the result data whatever the routing was.
        byte[] resData = libSmitApp.request(cmd, data == null ? null : ((String) data).getBytes());
        LibSmitApp.Result rst = libSmitApp.parseResult(resData);

        if (rst != null) {
            rstData = rst.getData();
            switch (rst.getCode()) {
                // Forward to the device
                case 4096:
                    boolean rev = sendRequest(rstData);
                    Log.i("Pos", "rst=" + rev);
                    // For these commands, onReceiveAck right after sending cancels the resend
                    // timer that sendRequest just armed, so they are never sent again.
                    switch (cmd) {
                        case 28672:
                        case 28673:
                        case 28674:
                            onReceiveAck();
                            break;
                    }
                    break;

                // Forward to the TMS server for these commands, else to the server
                case 4097:

                    // Example: exec(12305, "x") with result code 4097 goes to sendTms; if no TMS
                    // server was configured, nothing is sent, but the data is still returned as a
                    // string.
                    switch (cmd) {
                        case 12301:
                        case 12302:
                        case 12303:
                        case 12304:
                        case 12305:
                        case 12306:
                        case 12307:
                        case 12308:
                        case 12309:
                        case 12310:
                        case 12311:
                        case 12312:
                        case 12313:
                        case 12315:
                        case 12319:
                        case 12320:
                        case 12321:
                            sendTms(rstData);
                            break;
                        default:
                            sendServer(rstData);
                            break;
                    }
                    break;

                // Listeners hear about this code only when the caller passed null data; with data,
                // the result is only returned.
                case 16390:
                    if (data == null && rstData != null) {
                        notifyResponse(rst.getCode(), new String(rstData), null);
                    }
                    break;

                default:
                    if (rstData != null) {
                        notifyResponse(rst.getCode(), new String(rstData), null);
                    }
                    break;
            }
        }

        // An empty string stands for both a null result and no result at all.
        return rstData == null ? "" : new String(rstData);
    }

    public void setCommunicationMode(int mode) {
        this.communicationMode = mode;
    }

    public int getCommunicationMode() {
        return this.communicationMode;
    }

    public AudioController getAudio() {
        return this.audio;
    }

    /**
     * Sets audio as the mode before checking the headset, so the mode stays audio even when
     * ERROR_CODE_AUDIO_HEADSET_JACK_OFF is returned. Work modes 1 and 3 send command 16385, work
     * mode 6 sends 8194, and any other mode connects without sending a command.
     */
    public int connectByAudio() {
        int errorCode = Pos.ERROR_CODE_NONE;
        if (audio == null) {
            errorCode = Pos.ERROR_CODE_AUDIO_HAVE_NOT_INIT;
            return errorCode;
        }
        setCommunicationMode(Pos.COMMUNICATION_MODE_AUDIO);
        if (getAudio().isHeadsetConnected()) {
            audio.connect();
            if (workMode == 1
                    || workMode == 3) {
                exec(16385, null);
            } else if (workMode == 6) {
                exec(8194, null);
            }
        } else {
            errorCode = Pos.ERROR_CODE_AUDIO_HEADSET_JACK_OFF;
        }
        return errorCode;

    }

    /**
     * save sdk record
     */
    public void setRecord(String deviceSN, String configPath, int blockLen) {
        // Stored with apply, which writes in the background; getRecord on the same process sees
        // the values at once through the SharedPreferences cache.
        SharedPreferences sharedPreferences = context.getSharedPreferences(recordPrefsName, recordPrefsMode);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("deviceSn", deviceSN);
        edit.putString("path", configPath);
        edit.putInt("packNum", blockLen);
        edit.apply();
    }

    /**
     * get sdk record
     * <p>
     * {
     * "deviceSn": "123456",
     * "path": "/data/smit/appdata/record.conf",
     * "packNum":256,
     * }
     *
     * @return return null if fail
     */
    public String getRecord() {
        // Missing keys come back as "default" for text and -1 for packNum. The result is null only
        // if building the JSON throws.
        SharedPreferences sharedPreferences = context.getSharedPreferences(recordPrefsName, recordPrefsMode);
        String snValue = sharedPreferences.getString("deviceSn", "default");
        String pathValue = sharedPreferences.getString("path", "default");
        int blockLenValue = sharedPreferences.getInt("packNum", -1);
        String result = null;
        try {
            JSONObject json = new JSONObject();
            json.put("deviceSn", snValue);
            json.put("path", pathValue);
            json.put("packNum", blockLenValue);
            result = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Native method, called on the exec worker thread before each asynchronous LibSmitApp request.
     */
    public static native void setEnv();

    /**
     * Field initializers run before the constructor body, so this null does not overwrite the
     * ResendCtrl the constructor builds from resend_timeout.
     */
    private ResendCtrl resendCtrl = null;

    /**
     * Has no effect when resend_timeout was absent from the init JSON.
     */
    private void notifyResend(byte[] data) {
        if (resendCtrl != null) {
            resendCtrl.setCommand(data);
        }
    }

    private void onReceiveAck() {
        if (resendCtrl != null) {
            resendCtrl.receiveCommand();
        }
    }

    /**
     * Holds one request at a time and sends it again until any frame arrives or the tries run out.
     * Its timers run on the shared handler.
     */
    class ResendCtrl {

        private boolean enabled = true;
        private byte[] command = null;
        private int timeout = -1;
        /**
         * -1 means idle; 0 to 3 count how many resends have already been made for the current
         * command.
         */
        private int state = -1;
        private Runnable resendTask = new Runnable() {
            @Override
            public void run() {
                resend();
            }
        };

        public ResendCtrl(int timeout) {
            this.timeout = timeout;
            Log.i("ResendCtrl", "Init ResendCtrl, timeout = " + timeout);
        }

        public void setCommand(byte[] data) {
            // Arms only when idle, so a new request sent while one is pending neither replaces the
            // stored command nor restarts the timer. This also stops resend's own sendRequest call
            // from re-arming.
            if (state == -1) {
                this.command = data;
                state = 0;
                handler.postDelayed(resendTask, timeout);

                Log.i("ResendCtrl", "In setCommand :" + "data: " + TypeConvert.bytesToHexString(command));
            }
        }

        public void receiveCommand() {
            reset();
            Log.i("ResendCtrl", "recvCommand");
        }

        public void reset() {
            handler.removeCallbacks(resendTask);
            command = null;
            state = -1;
        }

        /**
         * Each timeout raises state and sends the stored command again, up to three resends.
         * Example with a 2000 ms timeout and no reply: resends at about 2 s, 4 s and 6 s, then at
         * about 8 s state 3 resets and reports error 13.
         */
        private void resend() {
            switch (state) {
                case -1:
                    // Nothing
                    break;
                case 0:
                case 1:
                case 2:
                    state += 1;
                    Log.i("ResendCtrl", "--------------- Resend " + state + " ---------------");
                    sendRequest(command);
                    handler.postDelayed(resendTask, timeout);
                    break;
                case 3:
                    // reset comes first so that the command is dropped and state is idle before
                    // the listeners run, letting them send a new request.
                    reset();
                    if (listener != null) {
                        listener.onError(13, "No response receive");
                    }
                    if (listeners != null) {
                        for (int i = 0; i < listeners.size(); i++) {
                            listeners.get(i).onError(13, "No response receive");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Native method that takes a Pos instance.
     */
    public native void initPosToC(Pos mPos);

    /**
     * Callbacks from Pos; the ones tied to a transport are called only in the matching mode.
     */
    public interface OnPosListener {

        void onScanFinished(List<BluetoothDevice> devices);

        void onFoundDevice(List<BluetoothDevice> devices, BluetoothDevice device);

        void onResponse(int code, Object result, BluetoothDevice device);

        void onDeviceConnected(BluetoothDevice device);

        void onDeviceDisconnect(BluetoothDevice device);

        void onTick(int diff, boolean prepared, boolean scanning);

        void onUpdateDeviceRssi(BluetoothDevice device, short rssi);

        /**
         * Pos reports 12 for a failed Bluetooth connection and 13 when ResendCtrl gives up after
         * its last resend.
         */
        void onError(int mode, String message);

        void onHeadsetJackOn();

        void onHeadsetJackOff();

        void onUsbConnected(UsbDevice device);

        void onUsbDisConnected(UsbDevice device);

        void onUsbConnectFailed(Exception e, Object obj);

    }

    /**
     * Receives each outgoing request and each incoming frame as a hex string.
     */
    private OnPosDebugListener debugListener;

    public void setOnPosDebugListener(OnPosDebugListener debugListener) {
        this.debugListener = debugListener;
    }

    public interface OnPosDebugListener {
        void onSend(String data);

        void onRecv(String data);
    }
}
