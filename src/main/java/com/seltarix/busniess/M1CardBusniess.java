/*
 * Controls M1 card operations over the shared Msp link: detection on and off, sector
 * authentication with key A or B, and block read and write. Every method formats one hex command,
 * sends it unencrypted via SendData and checks the reply status word, with 0x9000 meaning success.
 * The int-returning methods translate a non-zero transport result with
 * M1CardErrorcode.TSPErrorToRetError and other status words with swToErrorCode, and return 0 on
 * success. The string read variant instead returns the data or null. Sector authentication is a
 * separate command; reads and writes take only a block index and this class does not link them to
 * it.
 */
package com.seltarix.busniess;

import com.seltarix.communicate.Msp;
import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.errcode.M1CardErrorcode;

/**
 * M1卡业务层
 */
public class M1CardBusniess {
    /**
     * Channel used by all commands, supplied once by the constructor.
     */
    Msp msp;

    public M1CardBusniess(Msp msp){
        this.msp = msp;
    }

    //使能刷卡
    public int EnableM1CardDetect(DEVICE device ){
        RetDataAPDU apdu = new RetDataAPDU();
        int iRet = 0;
        // The enable and disable commands differ only in their third byte, 01 versus 00.
        iRet = msp.SendData(device, false, "7E60010000", apdu, 0);
        if (iRet != 0)
            return M1CardErrorcode.TSPErrorToRetError(iRet);
        if (apdu.SW == 0x9000)
        {
            return 0;
        }
        else
        {
            return M1CardErrorcode.swToErrorCode(apdu.SW);
        }
    }
    //禁止刷卡
    public int DisableM1CardDetect(DEVICE device ){

        RetDataAPDU apdu = new RetDataAPDU();
        int iRet = 0;
        iRet = msp.SendData(device, false, "7E60000000", apdu, 0);
        if (iRet != 0)
            return M1CardErrorcode.TSPErrorToRetError(iRet);
        if (apdu.SW == 0x9000)
        {
            return 0;
        }
        else
        {
            return M1CardErrorcode.swToErrorCode(apdu.SW);
        }
    }


    /**M1卡扇区认证操作
     * @param device 设备系统
     * @param keyType         密钥类型：0-KEY A验证，其他-KEY B验证
     * @param nSectorIndex      扇区索引
     * @param sSectorKey        扇区密钥
     * @return 错误码
     */
    public int SectorAuthentication(DEVICE device, int keyType , int nSectorIndex,  String sSectorKey)
    {
        RetDataAPDU apdu = new RetDataAPDU();

        StringBuffer lpCmd = new StringBuffer("");

        // The payload is a byte count, a four-digit hex sector index and the key, with 2 added to
        // the count for the index bytes: a 12-character key for sector 3 gives 08, then 0003, then
        // the key.
        String sectorKey = String.format("%02x%04x%s", (sSectorKey.length()/2 + 2), nSectorIndex, sSectorKey);

        // Only keyType 0 selects the A-suffixed command; every other value, negatives included,
        // selects the B-suffixed one.
        if (keyType == 0)
        {
            lpCmd.append("7E61000A");
            lpCmd.append(sectorKey);
        }
        else
        {
            lpCmd.append("7E61000B");
            lpCmd.append(sectorKey);
        }

        int iRet = 0;
        iRet = msp.SendData(device, false, lpCmd.toString(), apdu, 0);
        if (iRet != 0)
            return M1CardErrorcode.TSPErrorToRetError(iRet);

        if (apdu.SW == 0x9000)
        {
            return 0;
        }
        else
        {
            return M1CardErrorcode.swToErrorCode(apdu.SW);
        }
    }

    /**M1卡读操作
     * @param device 设备系统
     * @param nBlockIndex 块索引
     * @return 返回读取卡的信息的String形式，失败返回null
     */
    public String ReadM1Card(DEVICE device, int nBlockIndex)
    {
        RetDataAPDU apdu = new RetDataAPDU();

        // The fixed 0002 length covers the two-byte block index, so block 4 gives a command ending
        // in 0004; indexes above 0xFFFF would add digits.
        String blockIndexStr = String.format("7E61010002%04x", nBlockIndex);

        // The transport result is not checked here; the outcome rests on SW alone, and any status
        // other than 0x9000 gives null.
        msp.SendData(device, false, blockIndexStr, apdu, 0);

        if (apdu.SW == 0x9000)
        {
            return apdu.getAPDUData(apdu);
        }
        else
        {
            return null;
        }
    }

    /**M1卡读操作
     * @param device 设备系统
     * @param nBlockIndex 块索引
     * @param output 读取到的数据
     * @return 错误码
     */
    public int ReadM1Card(DEVICE device, int nBlockIndex, byte[] output)
    {
        RetDataAPDU apdu = new RetDataAPDU();

        String blockIndexStr = String.format("7E61010002%04x", nBlockIndex);

        int iRet = 0;
        iRet = msp.SendData(device, false, blockIndexStr, apdu, 0);


        if (iRet != 0)
            return M1CardErrorcode.TSPErrorToRetError(iRet);
        if (apdu.SW == 0x9000)
        {
            // output must hold at least retDataLen bytes or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(apdu.retData, 0, output, 0, apdu.retDataLen);
            return 0;
        }
        else
        {
            return M1CardErrorcode.swToErrorCode(apdu.SW);
        }
    }

    /**M1卡写操作
     * @param device  设备系统
     * @param nBlockIndex 块索引
     * @param sWriteData 写入卡的数据
     * @return 错误码
     */
    public int WriteM1Card(DEVICE device, int nBlockIndex,  String sWriteData )
    {
        RetDataAPDU apdu = new RetDataAPDU();
        // The length byte is the data bytes plus 2 for the block index: 32 hex characters of data
        // give 16+2 = 18, written as 12.
        String writeCard = String.format("7E610200%02x%04x%s",sWriteData.length()/2+2, nBlockIndex, sWriteData);
        int iRet = 0;
        iRet = msp.SendData(device, false, writeCard, apdu, 0);
        if (iRet != 0)
            return M1CardErrorcode.TSPErrorToRetError(iRet);

        if (apdu.SW == 0x9000)
        {
            return 0;
        }
        else
        {
            return M1CardErrorcode.swToErrorCode(apdu.SW);
        }
    }
}
