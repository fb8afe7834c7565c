/*
 * Small integer error codes from 0 to 18, each value used once, and a lookup that turns a code
 * into a Chinese message.
 */
package com.seltarix.errcode;

/**
 * 对安全控件返回错误码进行统一
 *
 */
public class Errorcode {

    public static final int HANDLE_SUCCESS = 0;
    public static final int HANDLE_FAULT = 1;

    public static final int ERROR_PARAM = 3;
    public static final int ERROR_LENGTH = 4;
    public static final int ERROR_READ = 5;
    public static final int ERROR_EXTERNAL_AUTHORIZATION = 6;
    public static final int ERROR_WRITE = 7;
    public static final int ERROR_GET_TSK = 8;
    public static final int ERROR_APDU = 9;
    public static final int ERROR_ENABLEDETECT = 10;
    public static final int ERROR_INTERNAL_AUTHORIZATION = 11;
    public static final int ERROR_UPDATE_FIRMWARE_FILE = 12;
    public static final int ERROR_UPDATE_FIRMWARE_COMMOND = 13;
    public static final int CHECK_PIN_ERROR = 14;
    public static final int ERROR_SYNCHR_AUTHORIZATION = 15;
    public static final int ERROR_UNCARD = 16;
    public static final int ERRPR_GETATR = 17;
    /**
     * Value 2 fills the gap between HANDLE_FAULT and ERROR_PARAM although it is declared out of
     * order.
     */
    public static final int ERROR_UNCONNECT_DEVICE = 2;
    public static final int ERROR_UNKOWN = 18;


    /**
     * 返回错误码的提示信息
     *
     * @param ErrorCode 错误码
     * @return 返回错误码的具体解释信息
     */
    public static String errorCodeMsg(int ErrorCode) {
        // Only the two firmware update codes, 12 and 13, get a specific text; every other value,
        // including HANDLE_SUCCESS 0, returns the unknown-error text.
        if (ERROR_UPDATE_FIRMWARE_FILE == ErrorCode) {
            return "固件更新文件出错";
        } else if (ERROR_UPDATE_FIRMWARE_COMMOND == ErrorCode) {
            return "固件更新指令执行出错";
        } else {
            return "未知错误";
        }
    }
}
