/*
 * Runs PBOC transaction steps on the reader through Msp, and every send carries the bEncryptMode
 * flag set by setTransMode. Build55Field walks a fixed sequence on one reused RetDataAPDU: an
 * opening command that must answer 0x9000, a 7E1401 command that must answer 0x9001, a put-data
 * command shaped by nTransType from the amount and current time, and a matching get-data command.
 * ExecScript sends caller hex data for the same four type codes and closes with 7E1402, which must
 * answer 0x9002. On a failure once those opening steps are past, both methods send 7E1403 and
 * report the status word of that last command.
 */
package com.seltarix.busniess;

import com.seltarix.communicate.Msp;
import com.seltarix.communicate.datastructure.DEVICE;
import com.seltarix.communicate.datastructure.RetDataAPDU;
import com.seltarix.logmanager.LogManager;
import com.seltarix.utils.PubUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * PBOC标准protocol的业务逻辑
 */
public class PbocBusniess
{
    Msp msp;

    /**
     * Passed as the encryption flag to every SendData call; it stays false until setTransMode
     * changes it.
     */
    boolean bEncryptMode = false;

    //构造函数，默认不加密
    public PbocBusniess(Msp msp){
        this.msp = msp;
    }

    public void setTransMode(boolean bEncryptMode){
        this.bEncryptMode = bEncryptMode;
    }

    //组交易55域
    public String Build55Field(DEVICE device, String sAmount, int nTransType)
    {
        String recvData = "";
        RetDataAPDU apdu = new RetDataAPDU();

        // apdu is reused for each step, so every SW check reads the reply to the most recent
        // SendData; no transport return value in this method is checked.
        msp.SendData(device, bEncryptMode,"7E10000100",apdu, 0);

        if (apdu.SW == 0x9000)
        {
            msp.SendData(device, bEncryptMode,"7E14010000",apdu, 0);
            // This step counts as success on 0x9001, not 0x9000.
            if (apdu.SW == 0x9001)
            {
                //获取系统时间
                Date currentTime = new Date();
                SimpleDateFormat sdformatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
                String dateStriingLong = sdformatter.format(currentTime);


                String dataStr = "";
                try
                {
                    // The time is formatted, parsed back, reformatted and stripped of its first
                    // two digits, leaving 12 digits in yyMMddHHmmss order; on ParseException
                    // dataStr stays empty.
                    dataStr = sdf1.format(sdformatter.parse(dateStriingLong));
                    dataStr = dataStr.substring(2, dataStr.length());
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }

                String sPutDataString = "";
                // Types 0, 1 and 3 use a fixed length byte. For type 0, 0C is 12 bytes: 6 for the
                // amount if FormatCash yields 12 digits, plus 6 for the time. Any type outside 0
                // to 3 leaves the command empty, and that empty string is still sent.
                if (nTransType == 0)
                {
                    sPutDataString = "7E4300000C" + PubUtils.FormatCash(sAmount, "%012d") + dataStr;
                }
                else if (nTransType == 1)
                {
                    // 1A is 26 bytes: 6 for the amount, 6 for the time, 2 for FF03, 7 for the
                    // 14-digit 2.00 field and 5 for the trailing constant.
                    sPutDataString = "7E4000001A" + PubUtils.FormatCash(sAmount, "%012d") + dataStr;
                    sPutDataString = sPutDataString + "FF03" + PubUtils.FormatCash("2.00", "%014d");
                    sPutDataString = sPutDataString + "DD009C0160";

                }
                else if (nTransType == 2)
                {
                    // Type 2 builds prefixed fields instead: the first six time digits after 9A03,
                    // the last six after 9F2103, then FF05, the byte count of sAmount and sAmount
                    // itself, so sAmount is expected as hex text.
                    dataStr = "9A03" + dataStr.substring(0, 6) + "9F2103" + dataStr.substring(6, 12) + "FF05" +
                            PubUtils.PaddingHexintToString(sAmount.length() / 2, 2) + sAmount;

                    sPutDataString = dataStr + "FF06" + PubUtils.PaddingHexintToString(4, 2) + "BAE3B1A6DD01009C0140";
                    // Here the length is computed over the whole body, unlike the fixed length
                    // bytes of the other types.
                    sPutDataString = "7E4B0200" + PubUtils.PaddingHexintToString(sPutDataString.length()/2, 2) + sPutDataString;
                }
                else if (nTransType == 3)
                {
                    // 11 is 17 bytes: 6 for the amount, 6 for the time and 5 for the constant.
                    sPutDataString = "7E41000011" + PubUtils.FormatCash(sAmount, "%012d") + dataStr;
                    sPutDataString += "DD009C0160";
                }


                msp.SendData(device, bEncryptMode,sPutDataString,apdu, 0);
                if (apdu.SW == 0x9000)
                {
                    // The put-data reply is saved here because apdu is reused for the get-data
                    // command that follows.
                    byte[] iccString = new byte[apdu.retDataLen + 1];
                    System.arraycopy(apdu.retData, 0, iccString, 0, apdu.retDataLen);

                    String sGetDataString = "";
                    // The get-data command matches the type used for put-data; an unmatched type
                    // again sends an empty string.
                    if (nTransType == 0)
                    {
                        sGetDataString = "7E43000100";
                    }
                    else if (nTransType == 1)
                    {
                        sGetDataString = "7E40000100";
                    }
                    else if (nTransType == 2)
                    {
                        sGetDataString = "7E4B020100";
                    }
                    else if (nTransType == 3)
                    {
                        sGetDataString = "7E41000100";
                    }

                    msp.SendData(device, bEncryptMode,sGetDataString,apdu, 0);
                    if (apdu.SW == 0x9000)
                    {
                        byte[] Result55 = new byte[apdu.retDataLen + 10];
                        System.arraycopy(apdu.retData, 0, Result55, 0, apdu.retDataLen);
                        String rst55 = PubUtils.HexTostr(Result55);
                        // Only the first 74 hex characters of the get-data reply are kept, from a
                        // buffer padded with ten zero bytes beyond retDataLen. The result is that
                        // prefix, a bar, then the saved put-data reply in hex.
                        recvData = rst55.substring(0, 74);
                        recvData += "|";
                        recvData += PubUtils.HexTostr(iccString);
                    }
                    else
                    {
                        // 7E1403 is sent first, so the returned text is that command's status
                        // word, not the failing one's; Integer.toHexString gives lowercase, e.g.
                        // 6985, or ffffffff for -1.
                        msp.SendData(device, bEncryptMode,"7E14030000",apdu, 0);
                        recvData = Integer.toHexString(apdu.SW);
                    }
                }
                else
                {
                    msp.SendData(device, bEncryptMode,"7E14030000",apdu, 0);
                    recvData = Integer.toHexString(apdu.SW);
                }
            }
            else
        {
            // Failures in the two opening steps return the hex status word of the failing command
            // without sending 7E1403.
            recvData = Integer.toHexString(apdu.SW);
        }
        }
        else
        {
            recvData = Integer.toHexString(apdu.SW);
        }



        return recvData;
    }

    public int ExecScript(DEVICE device, String data, int diff){
        RetDataAPDU apdu = new RetDataAPDU();
        LogManager.LogD("WYG", "sPutDataString=" + data + " diff = " + diff);
        String sPutDataString = "";
        // diff 0 and 1 use fixed heads and append data as is. diff 2 and 3 pass data's byte count,
        // e.g. 20 for 40 hex characters, through PaddingHexintToString. Any other diff sends an
        // empty command.
        if(diff == 0){
            sPutDataString = "7E4301001B00" + data;
        }
        else if(diff == 1){
            sPutDataString = "7E4001002400" + data;
        }
        else if(diff == 2 ){
            sPutDataString = "7E4B0300" + PubUtils.PaddingHexintToString(data.length()/2, 2) + data;
        }
        else if(diff == 3 ){
            sPutDataString = "7E410100" + PubUtils.PaddingHexintToString(data.length()/2, 2) + data;
        }

        msp.SendData(device, bEncryptMode,sPutDataString,apdu, 0);

        // Type 2 needs a second fixed command after a 0x9000 reply. A status of -1 returns at once
        // and skips both closing commands, while other statuses fall through to the 7E1403 branch.
        if(diff == 2){
            if (apdu.SW == 0x9000)
            {
                msp.SendData(device, bEncryptMode, "7E4B030105008A023030", apdu, 0);
            }
            else if (apdu.SW == -1)
            {
                return apdu.SW;
            }
        }

        if (apdu.SW == 0x9000)
        {
            msp.SendData(device, bEncryptMode,"7E14020000",apdu, 0);

            // Completion must answer 0x9002 for a return of 0. Otherwise the raw int status word
            // of the follow-up 7E1403 is returned, not a mapped error code as in the card classes.
            if (apdu.SW == 0x9002)
            {
                return 0;
            }
            else
            {
                msp.SendData(device, bEncryptMode,"7E14030000",apdu, 0);
                return apdu.SW;
            }
        }
        else
        {
            msp.SendData(device, bEncryptMode,"7E14030000",apdu, 0);
            return apdu.SW;
        }
    }
}
