/*
 * Wraps a Pos instance as the app-facing card-reader API. It opens links over Bluetooth, UART, USB
 * or audio, runs an authentication handshake once a link is up, and relays device replies and
 * errors to app listeners. Requests go out through pos.exec or Pos link methods, and replies come
 * back on the private posListener, whose onResponse either advances the handshake or forwards the
 * reply. The shared fields connectTask, authType, workMode and oldProtocol decide which path a
 * reply takes, and connected is set when a path ends. Any public exec call resets connectTask, so
 * an exec during the handshake diverts the remaining replies to the listener.
 */
package smit.app.lib;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import smit.sdk.BluetoothController;
import smit.sdk.Version;

@SuppressWarnings("unused")
public class Smit {
    /**
     * Values handed to Pos through setCommunicationMode. connect() switches to
     * COMMUNICATION_MODE_BLUETOOTH before it opens a link, and getCommunicationMode reads the
     * current value back from Pos.
     */
    public static final int COMMUNICATION_MODE_SERIAL_PORT = 2;
    public static final int COMMUNICATION_MODE_BLUETOOTH = 0;
    public static final int COMMUNICATION_MODE_AUDIO = 1;
    public static final int COMMUNICATION_MODE_USB = 3;
    public static final int COMMUNICATION_MODE_USB_TO_SERIAL = 4;
    public static final int COMMUNICATION_MODE_NONE = -1;

    /**
     * Chooses how connecting ends. With AUTH_TYPE_AUTO the handshake in posListener must succeed
     * before connected becomes true. AUTH_TYPE_MANUAL reports the device connected as soon as the
     * link is up. Read from the optional auth_type key of the init JSON.
     */
    public static final int AUTH_TYPE_AUTO = 0;
    public static final int AUTH_TYPE_MANUAL = 1;

    /**
     * Read from work_mode in the init JSON. It picks which connect branch runs in connect() and
     * posListener.onDeviceConnected, and which command ids sendDeviceAuth and syncWorkKey send.
     * WORK_MODE_ALL and WORK_MODE_XLCARD report connected without any handshake.
     */
    public static final int WORK_MODE_ALL = 1;
    public static final int WORK_MODE_BBPOS = 2;
    public static final int WORK_MODE_3RD = 3;
    public static final int WORK_MODE_EX_MPOS = 4;
    public static final int WORK_MODE_ONLY_MPOS = 6;
    public static final int WORK_MODE_ONLY_SERVER = 7;
    public static final int WORK_MODE_XLCARD = 8;

    /**
     * Written as protocol_type in the init JSON that Pos receives; the constructors that take no
     * JSON argument use PROTOCOL_TYPE_SPP.
     */
    public static final int PROTOCOL_TYPE_SPP = 0;
    public static final int PROTOCOL_TYPE_GATT = 1;
    public static final int PROTOCOL_TYPE_AUTO = 2;

    public static final int TEST_MODE_EX_MPOS = 5;

    /**
     * ENCRYPT_TYPE_* values go into the encrypt_type.type field built by the three-argument
     * constructor, while ENCRYPT_MODE_* values are passed to Pos through setEncryptMode.
     */
    public static final int ENCRYPT_TYPE_NONE = 0;
    public static final int ENCRYPT_TYPE_FIXED_KEY = 1;
    public static final int ENCRYPT_TYPE_DYNAMIC_KEY = 2;

    public static final int ENCRYPT_MODE_PLAIN = 0;
    public static final int ENCRYPT_MODE_FIXED = 1;
    public static final int ENCRYPT_MODE_DYNAMIC = 2;

    /**
     * Result and error codes the app sees. connectByAudio returns SMIT_NO_ERROR,
     * SMIT_ERROR_AUDIO_HEADSET_JACK_OFF or SMIT_FAIL, and posListener.onError reports others
     * through OnSmitListener.onError.
     */
    public static final int SMIT_SUCCESS = 1;
    public static final int SMIT_FAIL = 2;
    public static final int SMIT_TIMEOUT = 3;
    public static final int SMIT_CANCELED = 4;
    public static final int SMIT_NOT_CONNECTED = 5;
    public static final int SMIT_NO_ERROR = 6;
    public static final int SMIT_ERROR_PARAM = 7;
    public static final int SMIT_ERROR_CONNECT = 8;
    public static final int SMIT_ERROR_READ_CARD_DATA = 9;
    public static final int SMIT_ERROR_READ_PIN = 10;
    public static final int SMIT_ERROR_AUDIO_HEADSET_JACK_OFF = 11;
    public static final int SMIT_CONNECT_FAILED = 12;
    public static final int SMIT_COMMUNICATION_TIMEOUT = 13;

    /**
     * Stored in connectTask to record which connect flow is running. posListener.onResponse
     * continues the handshake only while it equals TASK_CONNECT, and checks the audio and UART
     * values when a work-key sync reply arrives.
     */
    public static final int TASK_NONE = -1;
    public static final int TASK_CONNECT = 4;
    public static final int TASK_CONNECT_BY_AUDIO = 8;
    public static final int TASK_CONNECT_BY_SERIAL_UART = 9;
    public static final int TASK_CONNECT_BY_USB = 10;
    public static final int TASK_CONNECT_BY_USB_TO_SERIAL = 11;

    /**
     * Command ids passed to exec and echoed back as msgType in OnSmitListener.onResponse. The
     * device-info, random, auth and work-key ids are also sent internally during the connect
     * handshake.
     */
    public static final int MSG_TYPE_MPOS = 4096;
    public static final int MSG_TYPE_SERVER = 4097;

    public static final int MSG_TYPE_MPOS_CANCEL_TRADE = 8203;
    public static final int MSG_TYPE_MPOS_EXTERNAL_AUTH = 8193;
    public static final int MSG_TYPE_MPOS_GET_RAND = 8192;
    public static final int MSG_TYPE_MPOS_DEVICE_INFO = 8194;
    public static final int MSG_TYPE_MPOS_FIRMWARE_INFO = 8195;
    public static final int MSG_TYPE_MPOS_FIRMWARE_STM32_INFO = 8196;
    public static final int MSG_TYPE_MPOS_FIRMWARE_THK88_INFO = 8197;
    public static final int MSG_TYPE_MPOS_READ_MAG = 8198;
    public static final int MSG_TYPE_MPOS_SYNC_WKEY = 8199;
    public static final int MSG_TYPE_MPOS_GET_PIN_INFO = 8200;
    public static final int MSG_TYPE_MPOS_READ_IC = 8201;
    public static final int MSG_TYPE_MPOS_READ_BLUETOOTH_VERSION = 8202;
    public static final int MSG_TYPE_MPOS_READ_MAG_IC = 8204;
    public static final int MSG_TYPE_MPOS_READ_MAG_TIMEOUT = 8205;
    public static final int MSG_TYPE_MPOS_READ_MAG_ERROR = 8206;
    public static final int MSG_TYPE_MPOS_READ_IC_ERROR = 8207;

    public static final int MSG_TYPE_SERVER_CARD_CONSUME = 12296;
    public static final int MSG_TYPE_SERVER_LOGIN = 12288;
    public static final int MSG_TYPE_SERVER_DEVICE_AUTH = 12291;
    public static final int MSG_TYPE_SERVER_EXTERNAL_AUTH = 12293;
    public static final int MSG_TYPE_SERVER_FIND_PASSWORD = 12290;
    public static final int MSG_TYPE_SERVER_REGISTER = 12289;
    public static final int MSG_TYPE_SERVER_GET_RANDOM = 12292;
    public static final int MSG_TYPE_SERVER_UPDATE_KEY_ONLINE = 12294;

    public static final int MSG_TYPE_SERVER_GET_PLATFORM_NUMBER = 12295;
    public static final int MSG_TYPE_SERVER_GET_RECORD_LIST = 12297;
    public static final int MSG_TYPE_SERVER_GET_RECORD_DETAIL = 12298;
    public static final int MSG_TYPE_SERVER_SIGNATURE = 12299;
    public static final int MSG_TYPE_SERVER_GET_MSG_INFO = 12301;
    public static final int MSG_TYPE_SERVER_GET_MSG_LIST = 12302;
    public static final int MSG_TYPE_SERVER_MSG_MARK_AS_READ = 12303;
    public static final int MSG_TYPE_SERVER_GET_UPDATE_STATUS = 12304;
    public static final int MSG_TYPE_SERVER_UPDATE_FIRMWARE = 12305;
    public static final int MSG_TYPE_SERVER_COMMODITY_ADD = 12306;
    public static final int MSG_TYPE_SERVER_COMMODITY_DELETE = 12307;
    public static final int MSG_TYPE_SERVER_COMMODITY_MODIFY = 12308;
    public static final int MSG_TYPE_SERVER_COMMODITY_SEARCH = 12309;
    public static final int MSG_TYPE_SERVER_COMMODITY_GET_ALL = 12310;
    public static final int MSG_TYPE_SERVER_COMMODITY_INFO = 12311;
    public static final int MSG_TYPE_SERVER_UPLOAD = 12312;
    public static final int MSG_TYPE_SERVER_UPLOAD_FINISH = 12313;
    public static final int MSG_TYPE_SERVER_DOWNLOAD_REQUEST = 12314;
    public static final int MSG_TYPE_SERVER_DOWNLOAD = 12315;
    public static final int MSG_TYPE_SERVER_VERIFY_CODE = 12316;
    public static final int MSG_TYPE_SERVER_AMOUNTS_AND_RATES = 12317;
    public static final int MSG_TYPE_SERVER_RETURN_ICDATA = 12300;
    public static final int MSG_TYPE_SERVER_DELETE_FILE = 12319;

    public static final int MSG_TYPE_SERVER_UPDATE_PASSWORD = 12318;
    public static final int MSG_TYPE_SERVER_GET_HELP = 12320;
    public static final int MSG_TYPE_SERVER_GET_LINK = 12321;
    public static final int MSG_TYPE_SERVER_GET_MY_INFO = 12322;
    public static final int MSG_TYPE_SERVER_UPDATE_PHOTO = 12323;
    public static final int MSG_TYPE_SERVER_DEVICE_AUTH_COMMON = 12324;
    public static final int MSG_TYPE_SERVER_GET_DEVICES = 12325;
    public static final int MSG_TYPE_SERVER_BIND_DEVICE = 12326;
    public static final int MSG_TYPE_SERVER_UNBIND_DEVICE = 12327;
    public static final int MSG_TYPE_GET_TSK = 8806;
    public static final int MSG_TYPE_UPDATE_MAIN_KEY = 8807;
    public static final int MSG_TYPE_KEY_DELETE = 8809;

    public static final int MSG_TYPE_LOGIN = 16384;
    public static final int MSG_TYPE_DEVICE_INFO = 16385;
    public static final int MSG_TYPE_EXTERNAL_AUTH = 16386;
    public static final int MSG_TYPE_DEVICE_AUTH = 16387;
    public static final int MSG_TYPE_SYNC_WKEY = 16388;
    public static final int MSG_TYPE_GET_PIN_INFO = 16390;
    public static final int MSG_TYPE_READ_IC = 16391;
    public static final int MSG_TYPE_READ_MAG = 16389;
    public static final int MSG_TYPE_GET_IC_PIN = 16392;
    public static final int MSG_TYPE_CONSUME_ONLINE = 16393;
    public static final int MSG_TYPE_CONSUME_SIGNATURE = 16394;
    public static final int MSG_TYPE_CANCEL_TRADE = 16395;
    public static final int MSG_TYPE_TRADE_TIMEOUT = 16396;
    public static final int MSG_TYPE_TRADE_ERROR = 16397;
    public static final int MSG_TYPE_IC_BACK_DATA = 16398;
    public static final int MSG_TYPE_GET_FIRMWARE_INFO = 16399;
    public static final int MSG_TYPE_UPDATE_FIRMWARE = 16400;
    public static final int MSG_TYPE_UPDATE_SCHEDULE = 16401;
    public static final int MSG_TYPE_SYNC_WKEY_FROM_SERVER = 16402;
    public static final int MSG_TYPE_READ_CARD = 16403;
    public static final int MSG_TYPE_GET_BUSINESS_LIB_VERSION = 16404;
    public static final int MSG_TYPE_UPDATE_FIRMWARE_SET_STATUS = 16405;
    public static final int MSG_TYPE_GET_DEVICE_VOLTAGE = 16406;
    public static final int MSG_TYPE_READ_IC_PART_DATA = 16407;
    public static final int MSG_TYPE_READ_IC_PIN_PAN = 16408;
    public static final int MSG_TYPE_READ_FLASH_DATA = 16409;
    public static final int MSG_TYPE_RESET_MPOS = 16410;
    public static final int MSG_TYPE_GET_DOL_TAG_VALUE = 16411;

    public static final int MSG_TYPE_EX_DP_CLEAR_SCREEN = 8704;
    public static final int MSG_TYPE_EX_DP_SET_DISPLAY_MODE = 8705;
    public static final int MSG_TYPE_EX_DP_SET_REFRESH_MODE = 8706;
    public static final int MSG_TYPE_EX_DP_GET_CURSOR_POSITION = 8708;
    public static final int MSG_TYPE_EX_DP_SET_CURSOR_POSITION = 8707;
    public static final int MSG_TYPE_EX_DP_GET_LCD_ATTRIBUTE = 8709;
    public static final int MSG_TYPE_EX_DP_DISPLAY_BITMAP = 8710;
    public static final int MSG_TYPE_EX_DP_DRAW_HORIZONTAL_LINE = 8711;
    public static final int MSG_TYPE_EX_DP_DRAW_RECTANGLE = 8712;
    public static final int MSG_TYPE_EX_DP_REFRESH = 8713;
    public static final int MSG_TYPE_EX_DP_SET_BACKLIGHT = 8714;
    public static final int MSG_TYPE_EX_DP_GET_FONT_SIZE = 8715;
    public static final int MSG_TYPE_EX_DP_SET_FONT_COLOUR = 8716;
    public static final int MSG_TYPE_EX_DP_DISPLAY_STRING = 8717;
    public static final int MSG_TYPE_EX_DP_DISPLAY_BATTERY_LEVEL = 8718;
    public static final int MSG_TYPE_EX_KEY_VALUE_WITHOUT_TIMEOUT = 8719;
    public static final int MSG_TYPE_EX_KEY_VALUE_WITH_TIMEOUT = 8720;
    public static final int MSG_TYPE_EX_KEY_INPUT_STRING = 8721;
    public static final int MSG_TYPE_EX_FILE_OPEN = 8722;
    public static final int MSG_TYPE_EX_FILE_CLOSE = 8723;
    public static final int MSG_TYPE_EX_FILE_READ = 8724;
    public static final int MSG_TYPE_EX_FILE_WRITE = 8725;
    public static final int MSG_TYPE_EX_FILE_MOVE_RECORD_POINTER = 8726;
    public static final int MSG_TYPE_EX_FILE_GET_LENGTH = 8727;
    public static final int MSG_TYPE_EX_FILE_DELETE = 8728;
    public static final int MSG_TYPE_EX_FILE_WHETHER_EXIST = 8729;
    public static final int MSG_TYPE_EX_FILE_RENAME = 8730;
    public static final int MSG_TYPE_EX_FILE_GET_RECORD_POSITION = 8731;
    public static final int MSG_TYPE_EX_FILE_GET_USAGE_STATE = 8732;
    public static final int MSG_TYPE_EX_MAG_OPEN = 8733;
    public static final int MSG_TYPE_EX_MAG_CLOSE = 8734;
    public static final int MSG_TYPE_EX_MAG_READ_ASYMMETRIC = 8735;
    public static final int MSG_TYPE_EX_MAG_READ_AUTHENTICATION = 8736;
    public static final int MSG_TYPE_EX_MAG_READ_SYMMETRIC = 8737;
    public static final int MSG_TYPE_EX_IC_SET_TYPE = 8738;
    public static final int MSG_TYPE_EX_IC_CHECK = 8739;
    public static final int MSG_TYPE_EX_IC_POWER_ON = 8740;
    public static final int MSG_TYPE_EX_IC_POWER_OFF = 8741;
    public static final int MSG_TYPE_EX_IC_COMMUNICATION = 8742;
    public static final int MSG_TYPE_EX_NFC_SET_TYPE = 8743;
    public static final int MSG_TYPE_EX_NFC_POWER_ON = 8744;
    public static final int MSG_TYPE_EX_NFC_POWER_OFF = 8745;
    public static final int MSG_TYPE_EX_NFC_COMMUNICATION = 8746;
    public static final int MSG_TYPE_EX_SR_GET_RANDOM = 8748;
    public static final int MSG_TYPE_EX_SR_READ_DEVICE_INFO = 8747;
    public static final int MSG_TYPE_EX_SR_DEVICE_AUTH = 8749;
    public static final int MSG_TYPE_EX_SR_UPDATE_PUBKEY_ONLINE = 8750;
    public static final int MSG_TYPE_EX_SR_EXTERNAL_AUTH = 8751;
    public static final int MSG_TYPE_EX_SR_UPDATE_SECRET_KEY = 8752;
    public static final int MSG_TYPE_EX_SR_FILL_PUBLIC_KEY = 8753;
    public static final int MSG_TYPE_EX_SR_CREATE_SECRET_KEY = 8754;
    public static final int MSG_TYPE_EX_SR_WRITE_DEVICE_INFO = 8755;
    public static final int MSG_TYPE_EX_PW_LOAD_MAIN_KEY = 8757;
    public static final int MSG_TYPE_EX_PW_INPUT_SYMMETRIC = 8756;
    public static final int MSG_TYPE_EX_PW_ENCRYPT_DECRYPT = 8758;
    public static final int MSG_TYPE_EX_PW_CALCULATE_MAC = 8759;
    public static final int MSG_TYPE_EX_PW_LOAD_WORK_KEY = 8760;
    public static final int MSG_TYPE_EX_PW_INPUT_RSA = 8761;
    public static final int MSG_TYPE_EX_PW_INPUT_TWO_CLASS = 8762;
    public static final int MSG_TYPE_EX_PBOC_SET_PUBLIC_KEY = 8771;
    public static final int MSG_TYPE_EX_PBOC_SET_AID = 8772;
    public static final int MSG_TYPE_EX_PBOC_SET_TRADE_ATTRIBUTE = 8773;
    public static final int MSG_TYPE_EX_PBOC_SET_SIMPLE_PROCESS = 8774;
    public static final int MSG_TYPE_EX_PBOC_SET_STANDARD_PROCESS = 8775;
    public static final int MSG_TYPE_EX_PBOC_SET_SECOND_AUTH = 8776;
    public static final int MSG_TYPE_EX_PBOC_QPBOC_PROCESS = 8777;
    public static final int MSG_TYPE_EX_PBOC_GET_FIELD_DATA = 8778;
    public static final int MSG_TYPE_EX_TM_BEEPER = 8779;
    public static final int MSG_TYPE_EX_TM_LED_FLASHING = 8780;
    public static final int MSG_TYPE_EX_TM_SCAN = 8781;
    public static final int MSG_TYPE_EX_TM_GET_TIME_DATE = 8783;
    public static final int MSG_TYPE_EX_TM_SET_TIME_DATE = 8782;
    public static final int MSG_TYPE_EX_TM_SET_PARAMETER = 8784;
    public static final int MSG_TYPE_EX_TM_GET_PARAMETER = 8785;
    public static final int MSG_TYPE_EX_TM_CANCEL_RESET = 8786;
    public static final int MSG_TYPE_EX_PRINT_SET_FONT_LIBRARY = 8766;
    public static final int MSG_TYPE_EX_PRINT_SET_VERTICAL_SPACING = 8767;
    public static final int MSG_TYPE_EX_PRINT_SET_CONCENTRATION = 8768;
    public static final int MSG_TYPE_EX_PRINT_SET_FONT = 8769;
    public static final int MSG_TYPE_EX_PRINT = 8770;
    public static final int MSG_TYPE_EX_PRINT_INITIALIZATION = 8763;
    public static final int MSG_TYPE_EX_PRINT_GET_STATUS = 8764;
    public static final int MSG_TYPE_EX_PRINT_PAPER_FEED = 8765;
    public static final int MSG_TYPE_EX_TM_GET_FIRMWARE_INFO = 8787;
    public static final int MSG_TYPE_EX_DECRYPT_TRACK_DATA = 8788;
    public static final int MSG_TYPE_EX_ENCRYPT_PIN_DATA = 8789;
    public static final int MSG_TYPE_EX_ENCRYPT_PIN_WITH_PAN = 8790;
    public static final int MSG_TYPE_CD_SEND_DATA = 8791;
    public static final int MSG_TYPE_CD_CHAR_STATUS = 8792;
    public static final int MSG_TYPE_CD_CURSOR_MOVE = 8794;
    public static final int MSG_TYPE_CD_CURSOR_STATUS = 8793;
    public static final int MSG_TYPE_CD_CLEAR = 8796;
    public static final int MSG_TYPE_CD_CURSOR_CLEAR = 8797;
    public static final int MSG_TYPE_CD_INIT = 8795;
    public static final int MSG_TYPE_EX_MAG_REOPEN = 8798;
    public static final int MSG_TYPE_EX_INPUT_PIN = 8799;
    public static final int MSG_TYPE_EX_INPUT_PIN_CANCEL = 8801;
    public static final int MSG_TYPE_EX_UNPLOAD_PIN = 8800;
    public static final int MSG_TYPE_EX_INPUT_PIN_TIMEOUT = 8802;
    public static final int MSG_TYPE_READ_ALL_CARD = 8803;
    public static final int MSG_TYPE_SMKEY_ENCRYPT_DATA = 8804;
    public static final int MSG_TYPE_UPDATE_PUBLIC_KEY_ONLINE = 8805;
    public static final int MSG_TYPE_DISPLAY_PAN = 8808;

    public static final int MSG_TYPE_BBPOS_DEVICE_INFO = 20480;
    public static final int MSG_TYPE_BBPOS_AUTH = 20481;
    public static final int MSG_TYPE_BBPOS_CHECK_CARD = 20482;
    public static final int MSG_TYPE_BBPOS_START_EMV = 20483;
    public static final int MSG_TYPE_BBPOS_SET_AMOUNT = 20484;
    public static final int MSG_TYPE_BBPOS_CANCEL_SET_AMOUNT = 20485;
    public static final int MSG_TYPE_BBPOS_CANCEL_SELECT_APPLICATION = 20486;
    public static final int MSG_TYPE_BBPOS_START_PIN_ENTRY = 20487;
    public static final int MSG_TYPE_BBPOS_BYPASS_PIN_ENTRY = 20488;
    public static final int MSG_TYPE_BBPOS_SEND_PIN_ENTRY = 20489;
    public static final int MSG_TYPE_BBPOS_CANCEL_PIN_ENTRY = 20490;
    public static final int MSG_TYPE_BBPOS_SEND_FINAL_CONFIRM_RESULT = 20491;
    public static final int MSG_TYPE_BBPOS_CANCEL_CHECK_CARD = 20492;
    public static final int MSG_TYPE_BBPOS_GET_EMV_CARD_DATA = 20495;
    public static final int MSG_TYPE_BBPOS_GET_EMV_CARD_NUMBER = 20496;
    public static final int MSG_TYPE_BBPOS_GET_MAGSTRIPE_CARD_NUMBER = 20497;
    public static final int MSG_TYPE_BBPOS_ENCRYPT_DATA = 20498;
    public static final int MSG_TYPE_BBPOS_SET_READ_CARD_MODE = 20493;
    public static final int MSG_TYPE_BBPOS_SELECT_APPLICATION = 20494;

    public static final int MSG_TYPE_CASHIER_DESK_SET_AMOUNT = 28672;
    public static final int MSG_TYPE_CASHIER_DESK_SET_CHARACTER = 28673;
    public static final int MSG_TYPE_CASHIER_DESK_CLEAR = 28674;

    public static final int MSG_TYPE_XLCARD_EXTERNAL_AUTH = 24576;
    public static final int MSG_TYPE_XLCARD_GET_TSK = 24578;
    public static final int MSG_TYPE_XLCARD_DEVICE_AUTH = 24577;
    public static final int MSG_TYPE_XLCARD_READ_GAS_CARD = 24579;
    public static final int MSG_TYPE_XLCARD_WRITE_GAS_CARD = 24580;
    public static final int MSG_TYPE_XLCARD_VERIFY_GAS_CARD = 24581;
    public static final int MSG_TYPE_XLCARD_GET_RANDOM = 24582;
    public static final int MSG_TYPE_XLCARD_SYNC_AUTH_KEY = 24583;
    public static final int MSG_TYPE_XLCARD_DETECT_GAS_CARD = 24584;
    public static final int MSG_TYPE_XLBUSCARD_INIT = 24585;
    public static final int MSG_TYPE_XLBUSCARD_RECORD_QUERY = 24586;
    public static final int MSG_TYPE_XLBUSCARD_CHECK = 24587;
    public static final int MSG_TYPE_XLBUSCARD_RECHARGE_REQUEST = 24588;
    public static final int MSG_TYPE_XLBUSCARD_RECHARGE = 24589;
    public static final int MSG_TYPE_XLBUSCARD_SET_COMMUNICATION_TYPE = 24590;

    private static String sKey1 = "1122334455667788aa22334455667788";
    private static String sKey2 = "1122334455667788aa22334455667788";
    private static String sKey3 = "1122334455667788bb22334455667788";
    private static String sKey4 = "1122334455667788bb22334455667788";
    private static String sKeyData1 = "4A233C40D189C8226B0CA292C785F169E2E71F241B323C3C2D53F2FBBCD5C4216681F49032437F2FA4517912B2010F19430CB60B5136FC4BC7FC0827D961F3256CDBC883D338A13748E8E583B2AC43E8E0DB3A2A44FAA1B70A531AEC79E6F7658DDB1A44F57BAB45FF3EA59482B9948A48BE313FD8662D6EC50A44AAB1984671";
    private static String sKeyData2 = "10E9BEEA2EA35723FAF5F3F4B64DE94835BA7251435F0F7CCEFE72D5593C0F356B74443DCD29B6CF4096519FA13A3A9E91BC499F85549CF410D87F67CFE0D79E37AB81FB9290611F3D42E5C5934CB7C85CBA4B59F22E8771352DC60EBC05D2D920DC02FDFB98F4E338C9378BF4A829ADAA1CC7DD7BD0AFB928587705AA97ABFD";

    /**
     * App callbacks. Every call site checks the stored listener for null, so the listener may be
     * left unset. onDeviceConnected receives null when the link is UART or USB.
     */
    public interface OnSmitListener {
        void onDeviceConnected(BluetoothDevice device);

        void onDeviceDisconnect(BluetoothDevice device);

        void onScanFinished(List<BluetoothDevice> list);

        void onFoundDevice(List<BluetoothDevice> list, BluetoothDevice device);

        void onResponse(int msgType, Object result);

        void onError(int error, String message);
    }

    /**
     * onAudioConnected is called here when a work-key sync reply arrives while connectTask is
     * TASK_CONNECT_BY_AUDIO.
     */
    public interface OnSmitAudioListener {
        void onAudioConnected();

        void onAudioDisconnected();
    }

    /**
     * Receives the RSSI updates that Pos reports for a Bluetooth device, relayed unchanged by
     * posListener.
     */
    public interface OnSmitExListener {
        void onUpdateDeviceRssi(BluetoothDevice device, short rssi);
    }

    /**
     * Receives the raw strings Pos reports as sent and received, relayed through posDebugListener.
     */
    public interface OnSmitDebugListener {
        void onSend(String data);

        void onRecv(String data);
    }

    /**
     * Used for the Toast messages shown from the headset-jack callbacks; the same context is
     * handed to Pos when it is created.
     */
    private Context context;
    /**
     * The connect flow in progress, as a TASK_* value. exec resets it to TASK_NONE, after which
     * replies are forwarded to the listener instead of driving the handshake.
     */
    private int connectTask;
    /**
     * Owns all device links and command execution. It is created only in initialize, which every
     * constructor calls, so each method can assume it is set.
     */
    private Pos pos;
    private OnSmitListener listener;
    private OnSmitAudioListener audioListener;
    private OnSmitExListener exListener;
    private OnSmitDebugListener debugListener;
    /**
     * Set true when a connect path completes. Cleared on disconnect, a failed UART open, a closed
     * UART or a failed work-key sync under TASK_CONNECT. isConnected returns it.
     */
    private boolean connected;
    private int workMode;
    private int authType;
    /**
     * The random returned in the newer handshake's GET_RANDOM reply, sent back unchanged in the
     * EX_SR_DEVICE_AUTH request.
     */
    private String posRandom;
    private String serverKey;
    /**
     * Serial number taken from a device-info reply. sendDeviceAuth receives it, and syncWorkKey
     * embeds it in its request.
     */
    private String deviceSn;
    /**
     * True only when the init JSON has is_old_protocol equal to 1. It selects the older handshake,
     * which starts with MSG_TYPE_DEVICE_INFO, over the newer one, which starts with
     * MSG_TYPE_EX_SR_READ_DEVICE_INFO.
     */
    private boolean oldProtocol;

    /**
     * Uses a fixed init JSON: SPP protocol, work mode 3, and encrypt type 0 with the literal key
     * text null.
     */
    public Smit(Context context) {
        connectTask = TASK_NONE;
        connected = false;
        workMode = WORK_MODE_3RD;
        authType = AUTH_TYPE_AUTO;
        posRandom = "";
        serverKey = "";
        oldProtocol = false;
        String pos_init_json = "{\"protocol_type\":0,\"work_mode\":3,\"encrypt_type\":{\"type\":0,\"key\":\"null\"}}";
        initialize(context, pos_init_json);
    }

    /**
     * Takes the whole init JSON from the caller. It must contain work_mode. If that key is
     * missing, initialize also skips is_old_protocol and auth_type and keeps the defaults set
     * here.
     */
    public Smit(Context context, String json) {
        connectTask = TASK_NONE;
        connected = false;
        workMode = WORK_MODE_3RD;
        authType = AUTH_TYPE_AUTO;
        posRandom = "";
        serverKey = "";
        oldProtocol = false;
        initialize(context, json);
    }

    /**
     * Builds the same init JSON as the one-argument constructor, but with the caller's encrypt
     * type and key.
     */
    public Smit(final Context context, int encryptType, String key) {
        connectTask = TASK_NONE;
        connected = false;
        workMode = WORK_MODE_3RD;
        authType = AUTH_TYPE_AUTO;
        posRandom = "";
        serverKey = "";
        oldProtocol = false;
        // Fallback text, used only if building the JSONObject below throws. Here the key is
        // concatenated as-is, whereas JSONObject escapes quotes in it.
        String pos_init_json = "{\"protocol_type\":0,\"work_mode\":3,\"encrypt_type\":{\"type\":" + encryptType + ",\"key\":\"" + key + "\"}}";
        try {
            JSONObject object = new JSONObject();
            object.put("protocol_type", PROTOCOL_TYPE_SPP);
            object.put("work_mode", WORK_MODE_3RD);
            JSONObject enctypeTypeObj = new JSONObject();
            enctypeTypeObj.put("type", encryptType);
            enctypeTypeObj.put("key", key);
            object.put("encrypt_type", enctypeTypeObj);
            pos_init_json = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialize(context, pos_init_json);
    }


    private void logVersion() {
        Log.i(getClass().getSimpleName(), "Version: JV " + Version.getVersion());
    }

    /**
     * Reads work_mode, then the optional is_old_protocol and auth_type, and finally creates Pos
     * from the same JSON string. Pos is created even when parsing fails, so the object stays
     * usable with the constructor's defaults.
     */
    private void initialize(Context context, String json) {
        this.context = context;
        logVersion();
        try {
            JSONObject object = new JSONObject(json);
            // getInt throws when work_mode is absent or not numeric. The outer catch then skips
            // the optional keys below as well.
            workMode = object.getInt("work_mode");
            if (object.has("is_old_protocol")) {
                int isOldProtocol = object.getInt("is_old_protocol");
                Log.d("Smit", "is_old_protocol = " + isOldProtocol);
                if (isOldProtocol == 1) {
                    oldProtocol = true;
                    Log.d("Smit", "use old protocol");
                }
            }
            // Has its own try block, so a missing auth_type keeps AUTH_TYPE_AUTO without undoing
            // what was already read.
            try {
                authType = object.getInt("auth_type");
            } catch (Exception e) {
                // auth_type is optional; keep the default
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pos = new Pos(context, json);
        // Listeners are attached right after Pos is built, so replies to start, connect or exec
        // reach posListener.
        pos.setOnPosListener(posListener);
        pos.setOnPosDebugListener(posDebugListener);
    }

    public String getVersion() {
        return Version.getVersion();
    }

    public boolean isHeadsetJackOn() {
        return pos.getAudio().isHeadsetJackOn();
    }

    public int getCommunicationMode() {
        return pos.getCommunicationMode();
    }

    public void setCommunicationMode(int mode) {
        pos.setCommunicationMode(mode);
    }

    public boolean isConnected() {
        return connected;
    }

    public Pos getPos() {
        return pos;
    }

    public BluetoothController getBluetooth() {
        return pos.getBluetooth();
    }

    /**
     * Starts Pos with null for all four values. The four-argument overload passes the caller's
     * keys through unchanged.
     */
    public void start() {
        pos.start(null, null, null, null);
    }

    public void start(String mainKey, String macKey, String pinKey, String trackKey) {
        pos.start(mainKey, macKey, pinKey, trackKey);
    }

    /**
     * Passes an ENCRYPT_MODE_* value and its key straight to Pos.
     */
    public void setEncryptMode(int encryptMode, String key) {
        pos.setEncryptMode(encryptMode, key);
    }

    /**
     * Zero or negative ids are ignored without any callback. After a real open, the outcome
     * arrives through posListener.onUsbConnected or onUsbConnectFailed.
     */
    public void openUsb(int vendorId, int productId) {
        if (vendorId > 0 && productId > 0) {
            pos.openUsb(vendorId, productId);
        }
    }

    /**
     * Returns false and changes nothing for a null path or a negative baud rate; a rate of 0
     * passes the check. With AUTH_TYPE_AUTO it returns true before the handshake finishes, so
     * connected turns true only on the final reply. With manual auth the listener is told at once,
     * with a null device.
     */
    public boolean openUart(String path, int baudRate) {
        if (path == null || baudRate < 0) return false;
        // Set before opening, so a failed open leaves connectTask at the UART value.
        connectTask = TASK_CONNECT_BY_SERIAL_UART;
        if (pos.openUart(path, baudRate)) {
            if (authType == AUTH_TYPE_AUTO) {
                // Switched to TASK_CONNECT so that onResponse treats the replies that follow as
                // handshake steps.
                connectTask = TASK_CONNECT;
                if (oldProtocol) {
                    queryDeviceInfo();
                } else {
                    readDeviceInfo();
                }
            } else {
                connected = true;
                if (listener != null) {
                    listener.onDeviceConnected(null);
                }
            }
            return true;
        }
        connected = false;
        return false;
    }

    /**
     * connected drops only when Pos reports that the close succeeded.
     */
    public boolean closeUart(String path) {
        if (pos.closeUart(path)) {
            connected = false;
            return true;
        }
        return false;
    }

    public void stop() {
        pos.stop();
    }

    /**
     * Restarts Pos, passing the four UUID strings into the same Pos.start parameters that
     * start(...) fills with keys.
     */
    public void changUUID(String readUUID, String writeUUID, String readCharacteristicUUID, String writeCharacteristicUUID) {
        pos.stop();
        pos.start(readUUID, writeUUID, readCharacteristicUUID, writeCharacteristicUUID);
    }

    /**
     * Returns false, and starts no scan, until Pos reports it is prepared.
     */
    public boolean scan() {
        if (pos.isPrepared()) {
            pos.scan();
            return true;
        }
        return false;
    }

    public void cancelScan() {
        pos.cancelScan();
    }

    /**
     * device must be non-null, since its address is read right away. If Bluetooth already holds a
     * link to that address, the handshake for workMode runs directly. Otherwise Pos opens the link
     * and posListener.onDeviceConnected takes over.
     */
    public void connect(BluetoothDevice device) {
        connectTask = TASK_CONNECT;
        setCommunicationMode(COMMUNICATION_MODE_BLUETOOTH);
        pos.setSelectedDevice(device);

        if (pos.getBluetooth().isConnected(device.getAddress())) {
            // Same branches as posListener.onDeviceConnected, but without its 300 ms wait. Work
            // modes that have no case here produce no callback and leave connected false.
            switch (workMode) {
                case WORK_MODE_3RD:
                    if (authType == AUTH_TYPE_AUTO) {
                        if (oldProtocol) {
                            queryDeviceInfo();
                        } else {
                            readDeviceInfo();
                        }
                    } else {
                        connected = true;
                        if (listener != null) {
                            listener.onDeviceConnected(device);
                        }
                    }
                    break;
                case WORK_MODE_ONLY_MPOS:
                    if (authType == AUTH_TYPE_AUTO) {
                        // Sends MSG_TYPE_DEVICE_INFO directly, so this mode always runs the older
                        // chain, whatever oldProtocol says.
                        pos.exec(MSG_TYPE_DEVICE_INFO, null);
                    } else {
                        connected = true;
                        if (listener != null) {
                            listener.onDeviceConnected(device);
                        }
                    }
                    break;
                case WORK_MODE_ALL:
                case WORK_MODE_XLCARD:
                    connected = true;
                    if (listener != null) {
                        listener.onDeviceConnected(device);
                    }
                    break;
                default:
                    break;
            }
        } else {
            pos.connect(device);
        }
    }

    /**
     * getRemoteDevice throws IllegalArgumentException for a malformed address. The resulting
     * device goes through connect(BluetoothDevice).
     */
    public void connect(String address) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        connect(device);
    }

    public void disconnect(String address) {
        pos.disconnect(address);
    }

    public void disconnect() {
        // Passes null to Pos in place of an address.
        pos.disconnect(null);
    }

    /**
     * Runs after a status 00 reply to the EX_SR device-info request. It asks the device for a
     * random with num 8, and the reply is handled under MSG_TYPE_EX_SR_GET_RANDOM.
     */
    private void requestPosRandom() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("num", 8);
            pos.exec(MSG_TYPE_EX_SR_GET_RANDOM, obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last request of the newer chain. It echoes posRandom back, and a status 00 reply under
     * MSG_TYPE_EX_SR_DEVICE_AUTH completes the connect.
     */
    private void sendRandomAuth() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("random", posRandom);
            Log.d("Smit", "random = " + posRandom);
            pos.exec(MSG_TYPE_EX_SR_DEVICE_AUTH, obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the newer chain; its reply lands in the MSG_TYPE_EX_SR_READ_DEVICE_INFO case.
     */
    private void readDeviceInfo() {
        pos.exec(MSG_TYPE_EX_SR_READ_DEVICE_INFO, null);
    }

    /**
     * Third step of the newer chain, sent once the random has been stored. It carries no payload.
     */
    private void externalAuth() {
        pos.exec(MSG_TYPE_EX_SR_EXTERNAL_AUTH, null);
    }

    /**
     * Opens the older chain; its reply lands in the MSG_TYPE_DEVICE_INFO case, which reads
     * device_sn.
     */
    private void queryDeviceInfo() {
        pos.exec(MSG_TYPE_DEVICE_INFO, null);
    }

    /**
     * Marks the audio flow, so a later work-key sync reply calls
     * OnSmitAudioListener.onAudioConnected. A Pos result of -1 returns SMIT_NO_ERROR (6), 6
     * returns SMIT_ERROR_AUDIO_HEADSET_JACK_OFF (11), and any other value returns SMIT_FAIL (2).
     */
    public int connectByAudio() {
        connectTask = TASK_CONNECT_BY_AUDIO;
        int result = pos.connectByAudio();
        // map the Pos result codes to the SMIT_* codes
        switch (result) {
            case -1:
                return SMIT_NO_ERROR;
            case 6:
                return SMIT_ERROR_AUDIO_HEADSET_JACK_OFF;
        }
        return SMIT_FAIL;
    }

    /**
     * Resets connectTask before delegating, so replies to this command and later ones go to the
     * listener even if a connect handshake was running. Returns whatever Pos.exec returns.
     */
    public String exec(int cmd, Object data) {
        connectTask = TASK_NONE;
        return pos.exec(cmd, data);
    }

    /**
     * Calls BluetoothDevice.removeBond through reflection, since it is not part of the public SDK
     * surface. Any failure, including a missing method, is logged by its message and swallowed, so
     * the caller gets no result either way.
     */
    public void unpairDevice(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("Smit", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Older-chain step taken after a status 00 device-auth reply; its reply is handled under
     * MSG_TYPE_EXTERNAL_AUTH.
     */
    private void startExternalAuth() {
        pos.exec(MSG_TYPE_EXTERNAL_AUTH, null);
    }

    /**
     * WORK_MODE_ONLY_SERVER sends MSG_TYPE_SERVER_DEVICE_AUTH, and every other mode sends
     * MSG_TYPE_DEVICE_AUTH. Only a MSG_TYPE_DEVICE_AUTH reply continues the chain in onResponse,
     * because the server id falls to the default branch and is forwarded.
     */
    private void sendDeviceAuth(String sn_id) {
        int cmd = MSG_TYPE_DEVICE_AUTH;
        switch (workMode) {
            case WORK_MODE_ALL:
            case WORK_MODE_3RD:
                cmd = MSG_TYPE_DEVICE_AUTH;
                break;
            case WORK_MODE_ONLY_SERVER:
                cmd = MSG_TYPE_SERVER_DEVICE_AUTH;
                break;
        }
        // The serial is placed into the JSON text as-is. For example, sn_id ABC gives
        // {"random_num":8,"device_sn":"ABC"}.
        pos.exec(cmd, "{\"random_num\":8,\"device_sn\":\"" + sn_id + "\"}");
    }

    /**
     * Last step of the older chain, run after the external-auth reply whatever its status. ALL and
     * 3RD send MSG_TYPE_SYNC_WKEY, and ONLY_MPOS and ONLY_SERVER send
     * MSG_TYPE_SERVER_UPDATE_KEY_ONLINE. Other modes keep the MSG_TYPE_SYNC_WKEY default. deviceSn
     * is inserted into the text unescaped.
     */
    private void syncWorkKey() {
        String xml = "{\"pin_key_request\":17,\"mac_key_request\":18,\"encrypt_key_request\":19,\"device_sn\":\"" + deviceSn + "\"}";
        int cmd = MSG_TYPE_SYNC_WKEY;
        switch (workMode) {
            case WORK_MODE_ALL:
            case WORK_MODE_3RD:
                cmd = MSG_TYPE_SYNC_WKEY;
                break;
            case WORK_MODE_ONLY_MPOS:
            case WORK_MODE_ONLY_SERVER:
                cmd = MSG_TYPE_SERVER_UPDATE_KEY_ONLINE;
                break;
        }
        pos.exec(cmd, xml);
    }

    /**
     * Attaches posListener to Pos again, then stores the listener. Passing null silences app
     * callbacks, since each call site checks for null.
     */
    public void setOnSmitListener(OnSmitListener listener) {
        pos.setOnPosListener(posListener);
        this.listener = listener;
    }

    public void setOnSmitAudioListener(OnSmitAudioListener listener) {
        this.audioListener = listener;
    }

    /**
     * Returns a bit mask of granted permissions: BLUETOOTH 1, BLUETOOTH_ADMIN 2,
     * ACCESS_COARSE_LOCATION 4, ACCESS_FINE_LOCATION 8. For example, 15 means all four are
     * granted, and 9 means only BLUETOOTH and ACCESS_FINE_LOCATION.
     */
    public int checkPermissions(Context context) {
        int result = 0;
        result += (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) ? 1 : 0;
        result += (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED) ? 2 : 0;
        result += (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) ? 4 : 0;
        result += (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ? 8 : 0;
        return result;
    }

    public void setOnSmitExListener(OnSmitExListener listener) {
        this.exListener = listener;
    }

    public void setOnSmitDebugListener(OnSmitDebugListener listener) {
        this.debugListener = listener;
    }

    /**
     * Receives every Pos event. onResponse advances the handshake one reply at a time, and in most
     * steps the next request is sent only when the previous reply has status 00.
     */
    private Pos.OnPosListener posListener = new Pos.OnPosListener() {
        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            // Blocks the Pos callback thread for 300 ms before selecting the device and sending
            // any handshake command.
            SystemClock.sleep(300);
            pos.setSelectedDevice(device);
            // Modes without a case here (BBPOS, EX_MPOS, ONLY_SERVER) produce no callback and
            // leave connected false.
            switch (workMode) {
                case WORK_MODE_ALL:
                    connected = true;
                    if (listener != null) {
                        listener.onDeviceConnected(device);
                    }
                    break;

                case WORK_MODE_3RD:
                    if (authType == AUTH_TYPE_AUTO) {
                        if (oldProtocol) {
                            queryDeviceInfo();
                        } else {
                            readDeviceInfo();
                        }
                    } else {
                        connected = true;
                        if (listener != null) {
                            listener.onDeviceConnected(device);
                        }
                    }
                    break;

                case WORK_MODE_ONLY_MPOS:
                    if (authType == AUTH_TYPE_AUTO) {
                        pos.exec(MSG_TYPE_DEVICE_INFO, null);
                    } else {
                        connected = true;
                        if (listener != null) {
                            listener.onDeviceConnected(device);
                        }
                    }
                    break;

                case WORK_MODE_XLCARD:
                    connected = true;
                    if (listener != null) {
                        listener.onDeviceConnected(device);
                    }
                    break;
            }
        }

        @Override
        public void onFoundDevice(List<BluetoothDevice> devices, BluetoothDevice device) {
            if (listener != null) {
                listener.onFoundDevice(devices, device);
            }
        }

        @Override
        public void onScanFinished(List<BluetoothDevice> devices) {
            if (listener != null) {
                listener.onScanFinished(devices);
            }
        }

        @Override
        public void onResponse(int tradeStep, Object data, BluetoothDevice device) {
            // Each handshake case runs its step only while authType is AUTO and connectTask is
            // TASK_CONNECT. Otherwise the reply is forwarded unchanged, so the same ids also work
            // as ordinary commands through exec.
            Log.i("Smit", "msgType: " + tradeStep + " response: " + data);
            switch (tradeStep) {
                // Older chain, step 1: reads device_sn and sends device auth. A reply that is not
                // JSON or lacks device_sn ends the chain with only a stack trace and no callback.
                case MSG_TYPE_DEVICE_INFO:
                case MSG_TYPE_MPOS_DEVICE_INFO:
                    if (authType == AUTH_TYPE_AUTO && connectTask == TASK_CONNECT) {
                        try {
                            JSONObject object = new JSONObject((String) data);
                            deviceSn = object.getString("device_sn");
                            Log.i("Smit", "Device sn:" + deviceSn);
                            sendDeviceAuth(deviceSn);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponse(tradeStep, data);
                        }
                    }
                    break;

                // Newer chain, final step: status 00 sets connected and reports the device, and
                // any other status reports SMIT_ERROR_CONNECT. A null reply produces no callback
                // at all.
                case MSG_TYPE_EX_SR_DEVICE_AUTH:
                    if (authType == AUTH_TYPE_AUTO && connectTask == TASK_CONNECT) {
                        try {
                            String jsonStr = (String) data;
                            Log.i("Smit", "Go in the MSG_TYPE_EX_SR_DEVICE_AUTH" + jsonStr);
                            if (jsonStr != null) {
                                JSONObject jsonObj = new JSONObject(jsonStr);
                                String status = jsonObj.getString("status");
                                if (status.equals("00")) {
                                    connected = true;
                                    if(listener != null){
                                        listener.onDeviceConnected(device);
                                    }
                                } else {
                                    if(listener != null){
                                        listener.onError(SMIT_ERROR_CONNECT,"read  ex device info failed");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponse(tradeStep, data);
                        }
                    }
                    break;
                // Newer chain, step 1: status 00 stores device_sn and requests the random.
                case MSG_TYPE_EX_SR_READ_DEVICE_INFO:
                    if (authType == AUTH_TYPE_AUTO && connectTask == TASK_CONNECT) {
                        try {
                            String jsonStr = (String) data;
                            Log.i("Smit", "Go in the MSG_TYPE_EX_SR_READ_DEVICE_INFO" + jsonStr);
                            if (jsonStr != null) {
                                JSONObject jsonObj = new JSONObject(jsonStr);
                                String status = jsonObj.getString("status");
                                if (status.equals("00")) {
                                    deviceSn = jsonObj.getString("device_sn");
                                    requestPosRandom();
                                } else {
                                    if (listener != null) {
                                        listener.onError(SMIT_ERROR_CONNECT, "read  ex device info failed");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponse(tradeStep, data);
                        }
                    }
                    break;
                // Newer chain, step 2: status 00 stores pos_random and moves on to external auth.
                case MSG_TYPE_EX_SR_GET_RANDOM:
                    if (authType == AUTH_TYPE_AUTO && connectTask == TASK_CONNECT) {
                        try {
                            String jsonStr = (String) data;
                            Log.i("Smit", "Go in the MSG_TYPE_EX_SR_GET_RANDOM" + jsonStr);
                            if (jsonStr != null) {
                                JSONObject jsonObj = new JSONObject(jsonStr);
                                String status = jsonObj.getString("status");
                                if (status.equals("00")) {
                                    posRandom = jsonObj.getString("pos_random");
                                    externalAuth();
                                } else {
                                    if (listener != null) {
                                        listener.onError(SMIT_ERROR_CONNECT, "read  ex device info failed");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponse(tradeStep, data);
                        }
                    }
                    break;
                // Newer chain, step 3: status 00 sends the device auth that carries posRandom
                // back.
                case MSG_TYPE_EX_SR_EXTERNAL_AUTH:
                    if (authType == AUTH_TYPE_AUTO && connectTask == TASK_CONNECT) {
                        try {
                            String jsonStr = (String) data;
                            Log.i("Smit", "Go in the MSG_TYPE_EX_SR_EXTERNAL_AUTH" + jsonStr);
                            if (jsonStr != null) {
                                JSONObject jsonObj = new JSONObject(jsonStr);
                                String status = jsonObj.getString("status");
                                if (status.equals("00")) {
                                    sendRandomAuth();
                                } else {
                                    if (listener != null) {
                                        listener.onError(SMIT_ERROR_CONNECT, "ex external auth failed");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponse(tradeStep, data);
                        }
                    }
                    break;

                // Older chain, step 3: a non-00 status is logged and forwarded to the listener,
                // but syncWorkKey still runs in both cases.
                case MSG_TYPE_EXTERNAL_AUTH:
                    if (authType == AUTH_TYPE_AUTO && connectTask == TASK_CONNECT) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) data);
                            String status = jsonObject.getString("status");
                            if (status.equals("00")) {
                                Log.i("Smit", "external auth success");
                            } else {
                                Log.i("Smit", "external auth failed");
                                if (listener != null) {
                                    listener.onResponse(tradeStep, data);
                                }
                            }
                            syncWorkKey();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponse(tradeStep, data);
                        }
                    }
                    break;

                // Older chain, step 2: status 00 moves on to external auth. A failure is forwarded
                // to the listener under MSG_TYPE_SYNC_WKEY rather than this id, with the device's
                // reply as data.
                case MSG_TYPE_DEVICE_AUTH:
                    if (authType == AUTH_TYPE_AUTO && connectTask == TASK_CONNECT) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) data);
                            String status = jsonObject.getString("status");
                            if (status.equals("00")) {
                                Log.i("Smit", "Device auth success");
                                startExternalAuth();
                            } else {
                                if (listener != null) {
                                    listener.onResponse(MSG_TYPE_SYNC_WKEY, data);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponse(tradeStep, data);
                        }
                    }
                    break;

                // connected is set true on every work-key sync reply, before connectTask or status
                // are checked. Only the TASK_CONNECT failure path in WORK_MODE_3RD sets it back to
                // false. TASK_CONNECT in any other work mode does nothing further.
                case MSG_TYPE_SYNC_WKEY:
                    connected = true;
                    if (connectTask == TASK_CONNECT) {
                        if (workMode == WORK_MODE_3RD) {
                            try {
                                JSONObject jsonObject = new JSONObject((String) data);
                                String status = jsonObject.getString("status");
                                if (status.equals("00")) {
                                    Log.i("Smit", "Sync Wkey success");
                                    if (authType == AUTH_TYPE_AUTO) {
                                        connected = true;
                                        if (listener != null) {
                                            listener.onDeviceConnected(device);
                                        }
                                    } else {
                                        // With manual auth, a success reply here is forwarded as a
                                        // response rather than reported as a connect.
                                        if (listener != null) {
                                            listener.onResponse(tradeStep, data);
                                        }
                                    }
                                } else {
                                    connected = false;
                                    if (listener != null) {
                                        listener.onError(SMIT_ERROR_CONNECT, "sync work key failed");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (connectTask == TASK_CONNECT_BY_AUDIO) {
                        if (audioListener != null) {
                            audioListener.onAudioConnected();
                        }
                    } else if (connectTask == TASK_CONNECT_BY_SERIAL_UART) {
                        // Reached only while connectTask is still TASK_CONNECT_BY_SERIAL_UART,
                        // that is, after a manual-auth or failed openUart. Any sync reply then
                        // reports connected with a null device, whatever its status.
                        connected = true;
                        if (listener != null) {
                            listener.onDeviceConnected(null);
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponse(tradeStep, data);
                        }
                    }
                    break;
                // All other ids, including every result of a public exec, go straight to the
                // listener.
                default:
                    if (listener != null) {
                        listener.onResponse(tradeStep, data);
                    }
                    break;
            }
        }

        // Tick events from Pos are ignored.
        @Override
        public void onTick(int tick, boolean state, boolean stateChange) {

        }

        // Codes 0 to 4 map to SMIT_* errors with fixed messages. Codes 12 and 13 keep the Pos
        // message and map to SMIT_CONNECT_FAILED and SMIT_COMMUNICATION_TIMEOUT. Any other code
        // produces no callback.
        @Override
        public void onError(int tradeStep, String message) {
            // error codes reported by Pos
            switch (tradeStep) {
                case 0:
                    if (listener != null) {
                        listener.onError(SMIT_ERROR_CONNECT, "Get device info failed");
                    }
                    break;
                case 1:
                    if (listener != null) {
                        listener.onError(SMIT_ERROR_CONNECT, "Device auth failed");
                    }
                    break;
                case 2:
                    if (listener != null) {
                        listener.onError(SMIT_ERROR_CONNECT, "Update key failed");
                    }
                    break;
                case 3:
                    if (listener != null) {
                        listener.onError(SMIT_ERROR_READ_CARD_DATA, "Read card data failed");
                    }
                    break;
                case 4:
                    if (listener != null) {
                        listener.onError(SMIT_ERROR_READ_PIN, "Read PIN data failed");
                    }
                    break;
                case 13:
                    if (listener != null) {
                        listener.onError(SMIT_COMMUNICATION_TIMEOUT, message);
                    }
                    break;
                case 12:
                    if (listener != null) {
                        listener.onError(SMIT_CONNECT_FAILED, message);
                    }
                    break;
            }
        }

        // Clears connected before notifying, so isConnected already returns false inside the app's
        // callback.
        @Override
        public void onDeviceDisconnect(BluetoothDevice device) {
            connected = false;
            if (listener != null) {
                listener.onDeviceDisconnect(device);
            }
        }

        // Toast.makeText needs a thread with a Looper, so Pos must deliver the jack events on such
        // a thread. The app's listeners are not told about jack changes.
        @Override
        public void onHeadsetJackOn() {
            Toast.makeText(context, "onHeadsetJackOn", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onHeadsetJackOff() {
            Toast.makeText(context, "onHeadsetJackOff", Toast.LENGTH_LONG).show();
        }

        // Relays RSSI updates only when an OnSmitExListener is set.
        @Override
        public void onUpdateDeviceRssi(BluetoothDevice device, short rssi) {
            if (exListener != null) {
                exListener.onUpdateDeviceRssi(device, rssi);
            }
        }

        // Starts like a successful openUart: TASK_CONNECT and the chain chosen by oldProtocol
        // under auto auth, or an immediate connect report with a null device under manual auth.
        // workMode is not consulted.
        @Override
        public void onUsbConnected(UsbDevice device) {
            connectTask = TASK_CONNECT;
            if (authType == AUTH_TYPE_AUTO) {
                if (oldProtocol) {
                    queryDeviceInfo();
                } else {
                    readDeviceInfo();
                }
            } else {
                connected = true;
                if (listener != null) {
                    listener.onDeviceConnected(null);
                }
            }
        }

        // Reuses the Bluetooth disconnect path with a null device, so connected is cleared and the
        // app gets onDeviceDisconnect(null).
        @Override
        public void onUsbDisConnected(UsbDevice device) {
            onDeviceDisconnect(null);
        }

        // The exception and the extra object are dropped. The app sees only SMIT_ERROR_CONNECT
        // with a fixed message, and connected keeps its value.
        @Override
        public void onUsbConnectFailed(Exception e, Object o) {
            if (listener != null) {
                listener.onError(SMIT_ERROR_CONNECT, "connect failed");
            }
        }
    };

    /**
     * Forwards the raw traffic strings from Pos unchanged whenever a debug listener is set.
     */
    private Pos.OnPosDebugListener posDebugListener = new Pos.OnPosDebugListener() {
        @Override
        public void onSend(String cmd) {
            if (debugListener != null) {
                debugListener.onSend(cmd);
            }
        }

        @Override
        public void onRecv(String rec) {
            if (debugListener != null) {
                debugListener.onRecv(rec);
            }
        }
    };

}
