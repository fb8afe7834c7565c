/*
 * Drives a custom logic card through the shared Msp channel. Each method builds a hex command
 * string, sends it unencrypted with SendData into a fresh RetDataAPDU, and maps the outcome to an
 * int code. A non-zero transport result is translated by LogticEnCardErrorcode.TSPErrorToRetError,
 * a status word of 0x9000 yields 0, and any other status word goes through swToErrorCode.
 * Detection is switched on and off by two fixed commands, while read, write and PIN verification
 * splice caller-supplied hex into the command. The string read overload skips this mapping and
 * returns the response as text.
 */
package com.seltarix.busniess;

import com.seltarix.communicate.Msp;
import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.errcode.LogticEnCardErrorcode;

/**
 * 自定义卡逻辑层业务代码
 */
public class LogicEnCardBusniess {

    /**
     * Channel used by every command; it is set once by the constructor and dereferenced in all
     * methods, so it must not be null.
     */
    Msp msp;

    public LogicEnCardBusniess(Msp msp){
        this.msp = msp;
    }

    //使能刷卡动作
    public int EnableLogicEnCardDetect(DEVICE device){
        // Differs from the disable command only in its third byte, 01 here versus 00.
        String sCmd = "7E65010000";
        RetDataAPDU RetApdu = new RetDataAPDU();

        int iRet = 0;
        iRet = msp.SendData(device, false, sCmd, RetApdu, 0);

        if (iRet != 0)
        {
            // The transport result is checked first, because SW is only consulted once SendData
            // itself reports 0.
            return LogticEnCardErrorcode.TSPErrorToRetError(iRet);
        }
        if (RetApdu.SW == 0x9000)
        {
            return 0;
        }
        else
        {
            return LogticEnCardErrorcode.swToErrorCode(RetApdu.SW);
        }
    }
    //禁止刷卡动作
    public int DisableLogicEnCardDetect(DEVICE device){
        String sCmd = "7E65000000";
        RetDataAPDU RetApdu = new RetDataAPDU();

        int iRet = 0;
        iRet = msp.SendData(device, false, sCmd, RetApdu, 0);

        if (iRet != 0)
        {
            return LogticEnCardErrorcode.TSPErrorToRetError(iRet);
        }
        if (RetApdu.SW == 0x9000)
        {
            return 0;
        }
        else
        {
            return LogticEnCardErrorcode.swToErrorCode(RetApdu.SW);
        }
    }

    /**读取卡数据
     * @param device 设备系统
     * @param sOffset   地址偏移量，十六进制字符串
     * @param length    读取长度，以两位十六进制下发
     * @param output    返回结果
     * @return 错误码
     */
    public int ReadLogicEnCard(DEVICE device, String sOffset, int length, byte[] output)
    {
        RetDataAPDU RetApdu = new RetDataAPDU();

        StringBuffer lpCmd = new StringBuffer();
        lpCmd.append("7E6601");
        lpCmd.append("0002");
        // sOffset is inserted verbatim after the fixed 0002 field, so it must already be hex text
        // of the width the card expects; nothing here validates it.
        lpCmd.append(sOffset);
        // length is written as lowercase hex with at least two digits, e.g. 16 becomes 10 and 255
        // becomes ff; values above 255 produce three digits and lengthen the command.
        lpCmd.append(String.format("%02x", length));
        int iRet = msp.SendData(device, false, lpCmd.toString(), RetApdu, 0);

        if (iRet != 0)
        {
            return LogticEnCardErrorcode.TSPErrorToRetError(iRet);
        }

        if (RetApdu.SW == 0x9000)
        {
            // output must hold at least retDataLen bytes or arraycopy throws
            // IndexOutOfBoundsException; on every failure path output is left untouched.
            System.arraycopy(RetApdu.retData, 0, output, 0, RetApdu.retDataLen);
            return 0;
        }
        else
        {
            return LogticEnCardErrorcode.swToErrorCode(RetApdu.SW);
        }
    }

    /**
     * Sends the same command as the array overload, but neither the SendData result nor the status
     * word is inspected; whatever getAPDUDataAndSw returns for the response is handed back.
     */
    public String ReadLogicEnCard(DEVICE device, String sOffset, int length)
    {
        RetDataAPDU RetApdu = new RetDataAPDU();

        StringBuffer lpCmd = new StringBuffer();
        lpCmd.append("7E6601");
        lpCmd.append("0002");
        lpCmd.append(sOffset);
        lpCmd.append(String.format("%02x", length));
        msp.SendData(device, false, lpCmd.toString(), RetApdu, 0);

        return RetApdu.getAPDUDataAndSw(RetApdu);
    }

    /**写卡数据
     * @param device 设备系统
     * @param sOffset 地址偏移量，十六进制字符串
     * @param sData  写入的数据，十六进制字符串
     * @return 错误码
     */
    public int WriteLogicEnCard(DEVICE device, String sOffset, String sData)
    {
        RetDataAPDU RetApdu = new RetDataAPDU();

        // The length byte counts offset and data together in bytes at two hex characters each:
        // offset 0010 plus data AABBCC gives (4+6)/2 = 5, sent as 05.
        int dataLen = (sOffset.length() + sData.length())/2;
        String authLen = String.format("%02x", dataLen);

        StringBuffer lpCmd = new StringBuffer();
        lpCmd.append("7E660200");
        lpCmd.append(authLen);
        lpCmd.append(sOffset);
        lpCmd.append(sData);

        int iRet = 0;
        iRet = msp.SendData(device, false, lpCmd.toString(), RetApdu, 0);

        if (iRet != 0)
        {
            return LogticEnCardErrorcode.TSPErrorToRetError(iRet);
        }
        if (RetApdu.SW == 0x9000)
        {
            return 0;
        }
        else
        {
            return LogticEnCardErrorcode.swToErrorCode(RetApdu.SW);
        }
    }

    /**验证PIN码
     * @param device 设备系统
     * @param pin  PIN数据，十六进制字符串
     * @return 错误码
     */
    public int VerifyPinLogicEnCard(DEVICE device, String pin)
    {
        RetDataAPDU RetApdu = new RetDataAPDU();

        // Halving the PIN hex length gives its byte count, e.g. 123456 gives 3, sent as 03; an odd
        // length rounds down.
        int dataLen = pin.length()/2;
        String authLen = String.format("%02x", dataLen);

        StringBuffer lpCmd = new StringBuffer();
        lpCmd.append("7E660000");
        lpCmd.append(authLen);
        lpCmd.append(pin);

        int iRet = 0;
        iRet = msp.SendData(device, false, lpCmd.toString(), RetApdu, 0);

        if (iRet != 0)
        {
            return LogticEnCardErrorcode.TSPErrorToRetError(iRet);
        }
        if (RetApdu.SW == 0x9000)
        {
            return 0;
        }
        else
        {
            return LogticEnCardErrorcode.swToErrorCode(RetApdu.SW);
        }
    }
}
