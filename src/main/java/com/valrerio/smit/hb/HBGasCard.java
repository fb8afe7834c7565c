/*
 * Reads, identifies and writes logical encrypted gas cards through an IUkeyInterface_Wulumuqi
 * device and reports each outcome to an OnSmitUtilListener. readGasCard sends a read command,
 * retries as LogicEnCard102 when the first type fails or returns text found in QC102, and passes
 * the decoded text to fenxiData. fenxiData classifies the card and either answers the listener
 * with raw data or, through fenxiWlmq, extracts fields and forwards them to
 * HBAuthentication.http_GasUserInfo. Writing starts at the four-argument vertifyPwd, which reuses
 * the device, listener, key and flags stored in fields by earlier calls such as readGasCard. For
 * 102 cards, writeGasCard and vertifyPwd call each other to write two blocks, with writeNum
 * counting the step. cmdTypeCiper chooses between plain commands and 3DES-wrapped ones that carry
 * a four-hex-digit byte-length prefix.
 */
package com.valrerio.smit.hb;

import com.valrerio.smit.Logger;
import com.valrerio.smit.OnSmitUtilListener;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi.LogicEnCardType;
import com.seltarix.bean.ReadCardResult;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class HBGasCard {


    /**
     * Decoded text of the most recent successful read, kept after the length prefix (cipher mode)
     * or hex conversion (plain mode) has been applied.
     */
    public String str;
    boolean isReadOnly;
    private String gasNum;
    IUkeyInterface_Wulumuqi hb;
    LogicEnCardType cardType;
    boolean cmdTypeCiper = false;//false-通道1 明文;true-通道2 密文
    String pwd;
    HBAuthentication hbAut;
    OnSmitUtilListener listener;
    String mTSKKey;
    String isShiHZ;
    boolean isRead;
    /**
     * Two-step counter for 102 writes: 0 means the next write is gasInfo1 at offset 1600, and 1
     * means gasInfo2 at offset 5C00. It is reset to 0 only after the second write succeeds, so a
     * failed write leaves it unchanged.
     */
    int writeNum;
    private String icCardno;
    private String segment1;
    private String segment2;
    private String segment3;
    private String segment4;
    private String segment5;
    private String segment6;
    private String segment7;
    private String segment8;
    private String paytype;
    private boolean hasLeftGas;
    private String leftql;
    private String userType1;
    private String userType2;
    private String userTypeXor;
    /**
     * Card data blocks stored by the four-argument vertifyPwd and read again during the 102
     * two-block write sequence.
     */
    String gasInfo1, gasInfo2;
    int nLen = 0;

    /**
     * Reference text for read results: any decoded result that occurs inside it, compared
     * upper-cased, is not analysed and triggers a re-read as LogicEnCard102.
     */
    private String QC102 = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00";

    /**
     * Stores every argument in fields so that later write and analysis steps can reuse them, then
     * issues a single read command and routes the result. The command header decides nLen: for
     * "A3000000B2" the slice at characters 6–10 is "00B2".
     */
    public void readGasCard(String gasNum, HBAuthentication hbAut, LogicEnCardType cardType, IUkeyInterface_Wulumuqi hb,
                            String readData, String mTSKKey, OnSmitUtilListener listener, String isShiHZ, boolean isRead) {
        this.cardType = cardType;
        this.hb = hb;
        this.listener = listener;
        this.mTSKKey = mTSKKey;
        this.isShiHZ = isShiHZ;
        this.isRead = isRead;
        this.gasNum = gasNum;
        this.hbAut = hbAut;
        String temp = readData.substring(0, 2);
        if (temp.equalsIgnoreCase("A3") || temp.equalsIgnoreCase("A4")) {
            nLen = PubUtil.HexToInt(readData.substring(6, 10));
        } else if (temp.equalsIgnoreCase("A5") || temp.equalsIgnoreCase("A6")) {
            nLen = PubUtil.HexToInt(readData.substring(6, 8));
        } else {
            nLen = 0xffff;
        }
        String result = "";
        ReadCardResult readCardResult = null;
        int resultCode = 0;
        // In cipher mode the command is prefixed with its byte length as four hex digits before
        // 3DES encryption, e.g. a 10-character command becomes "0005" followed by the command.
        readCardResult = hb.ReadLogicEnCard(cardType, cmdTypeCiper ? (new DesEncrypt()).Des3EncryptOrDecyrpt(String.format("%04x", readData.length() / 2) + readData, mTSKKey, true) : readData,
                cmdTypeCiper);
        resultCode = readCardResult.getResultCode();
        result = PubUtil.checkCode(resultCode);
        // A failure on any type other than 102 is retried once as 102; a failure on 102 goes
        // straight to the listener, so this branch cannot recurse further.
        if (readCardResult.getResultCode() != 0) {
            if (cardType.equals(LogicEnCardType.LogicEnCard102)) {
                listener.onFailed(PubUtil.checkCode(readCardResult.getResultCode()));
            } else {
                readGasCard(gasNum, hbAut, LogicEnCardType.LogicEnCard102, hb, readData, mTSKKey, listener, isShiHZ, isRead);
            }
        } else {
            if ((readCardResult.getResult()) != null) {
                if (cmdTypeCiper) {
                    result = PubUtil.desCryptData(readCardResult.getResult(), mTSKKey);
                    // The decrypted text begins with a four-hex-digit byte count; substring(4,
                    // (leng + 2) * 2) keeps exactly leng bytes after it, e.g. leng 3 gives
                    // substring(4, 10), six hex characters.
                    int leng = PubUtil.HexToInt(result.substring(0, 4));
                    str = result.substring(4, (leng + 2) * 2);
                    if (QC102.contains(str.toUpperCase())) {
                        readGasCard(gasNum, hbAut, LogicEnCardType.LogicEnCard102, hb, readData, mTSKKey, listener, isShiHZ, isRead);
                        readGasCard(gasNum, hbAut, LogicEnCardType.LogicEnCard102, hb, readData, mTSKKey, listener, isShiHZ, isRead);
                    } else {
                        fenxiData(isShiHZ, isRead, str, listener, hb, mTSKKey);
                    }
                } else {
                    // Plain mode receives hex and converts it with HexTostr before the QC102
                    // check.
                    str = PubUtil.HexTostr(readCardResult.getResult());
                    if (QC102.contains(str.toUpperCase())) {
                        readGasCard(gasNum, hbAut, LogicEnCardType.LogicEnCard102, hb, readData, mTSKKey, listener, isShiHZ, isRead);
                    } else {
                        fenxiData(isShiHZ, isRead, str, listener, hb, mTSKKey);
                    }
                }
            } else {
                listener.onFailed("读卡失败");
            }
        }
    }


    /**
     * Sends one write command (wrapped the same way as reads when cmdTypeCiper is set) and, on
     * success, either continues the 102 sequence or reports status "00" to the listener with code
     * 24580. A non-zero result is reported through ErroMsg and ends the sequence.
     */
    public void writeGasCard(LogicEnCardType cardType, IUkeyInterface_Wulumuqi hb, String writeData, String mTSKKey) {
        this.cardType = cardType;
        this.hb = hb;

        this.mTSKKey = mTSKKey;
        int resultCode = hb.WriteLogicEnCard(cardType,
                cmdTypeCiper ? (new DesEncrypt()).Des3EncryptOrDecyrpt(String.format("%04x", writeData.length() / 2) + writeData, mTSKKey, true) : writeData
                , cmdTypeCiper);
        JSONObject j = new JSONObject();
        if (resultCode != 0) {
            listener.onFailed(ErroMsg.getErrorMsg(resultCode));
        } else {
            // For 102 cards the first successful write calls vertifyPwd again so that the PIN is
            // re-checked before gasInfo2 is written; only the second success produces the status
            // response.
            if (LogicEnCardType.LogicEnCard102.equals(cardType)) {
                if (writeNum == 0) {
                    writeNum = 1;
                    vertifyPwd(cardType, hb, pwd, listener, mTSKKey, "HL102", isRead,false,gasInfo2);
                } else {
                    writeNum = 0;
                    try {
                        j.put("status", "00");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    listener.onResponse(24580, j);
                }
            } else {
                try {
                    j.put("status", "00");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listener.onResponse(24580, j);
            }

        }
    }


    /**
     * Requires checkPin to return 0 before doing anything else; a wrong PIN is reported as a
     * failure. Read-only mode re-reads only 102 cards, using the fixed command "A3000000B2".
     * Otherwise it builds an "A400" write command of offset, length and data and hands it to
     * writeGasCard.
     */
    public void vertifyPwd(LogicEnCardType cardType, IUkeyInterface_Wulumuqi hb, String pwd, OnSmitUtilListener listener
            , String mTSKKey, String isShiHZ, boolean isRead, boolean isReadOnly, String datainfo) {
        this.cardType = cardType;
        this.hb = hb;
        this.pwd = pwd;
        this.listener = listener;
        this.mTSKKey = mTSKKey;
        this.isShiHZ = isShiHZ;
        this.isRead = isRead;
        this.isReadOnly = isReadOnly;
        if (this.hb.checkPin(cardType, pwd) == 0) {
            if (isReadOnly) {
                if (LogicEnCardType.LogicEnCard102.equals(cardType)) {
                    readGasCard(gasNum, hbAut, cardType, hb, "A3000000B2", mTSKKey, listener, this.isShiHZ, isRead);
                }

            } else {
                String writeData = "";
                // 442 cards take the data as given, at offset 0000. Lengths up to 255 bytes get
                // four padding zeros before the length and larger ones get three.
                if (LogicEnCardType.LogicEnCard442.equals(cardType)) {
                    String datainfo2 = datainfo;
                    int dataLen = datainfo2.length() / 2;
                    String temlen = PubUtil.IntToHexString(dataLen);
                    if (dataLen <= 255)
                        writeData = "A400" + "0000" + temlen + datainfo2;
                    else
                        writeData = "A400" + "000" + temlen + datainfo2;
                } else if (LogicEnCardType.LogicEnCard102.equals(cardType)) {
                    // writeNum selects which stored block is written, so the order gasInfo1 then
                    // gasInfo2 depends on writeGasCard updating it between calls.
                    if (writeNum == 0) {
                        String gasinfo1 = gasInfo1;
                        String temlen = PubUtil.IntToHexString(gasinfo1.length() / 2);
                        writeData = "A400" + "1600" + temlen + gasinfo1;
                    } else {
                        String gasinfo2 = gasInfo2;
                        String temlen = PubUtil.IntToHexString(gasinfo2.length() / 2);
                        writeData = "A400" + "5C00" + temlen + gasinfo2;
                    }
                }
                // Card types other than 442 and 102 reach here with an empty writeData.
                writeGasCard(cardType, hb, writeData, mTSKKey);
            }
        } else {
            listener.onFailed("卡密码错误");
        }
    }

    /**
     * Determines the IC card type from the read data and reports it to the listener.
     */
    void fenxiData(String isShiHZ, boolean isRead, String data, OnSmitUtilListener listener, IUkeyInterface_Wulumuqi hb, String mTSKKey) {
        this.hb = hb;
        this.listener = listener;
        this.mTSKKey = mTSKKey;
        this.isShiHZ = isShiHZ;
        this.isRead = isRead;
        try {
            // Any isShiHZ other than "YES" uses the previously known type: null selects the
            // Wulumuqi parser, "HL102" is checked again, and any other value is echoed back as the
            // card type with the full data.
            if (isShiHZ == null || !isShiHZ.equals("YES")) {

                if (this.isShiHZ == null) {
                    fenxiWlmq(data, listener);
                } else {
                    if (this.isShiHZ.equals("HL102")) {
                        JSONObject json = new JSONObject();
                        Logger.d("HL102==" + PubUtil.comp(4, 6, "5", 0, data));
                        Logger.d("HL102==" + PubUtil.comp(4, 6, "21", 0, data));
                        // When neither PubUtil.comp test on characters 4–6 holds, isShiHZ becomes
                        // "CPU" and the listener gets no response from this call.
                        if (!(PubUtil.comp(4, 6, "5", 0, data) || PubUtil.comp(4, 6, "21", 0, data))) {
                            JSONObject j = new JSONObject();
                            j.put("card_type", 0);
                            this.isShiHZ = "CPU";
                        } else {
                            Logger.d("isR==" + isRead);
                            // A read sends the first 356 hex characters as icc, and a non-read
                            // sends the first 44 as passWord. Shorter data throws
                            // StringIndexOutOfBoundsException, which the JSONException handler
                            // does not catch.
                            if (isRead) {
                                json.put("ICcardType", "HL102");
                                json.put("icc", data.substring(0, 356));
                                Logger.d("HL102=second=" + data.substring(0, 356));
                                listener.onResponse(24579, json);
                            } else {
                                json.put("ICcardType", "HL102");
                                json.put("passWord", data.substring(0, 44));
                                String first = data.substring(0, 44);
                                Logger.d("data==" + data);
                                Logger.d("HL102=first=" + first);
                                listener.onResponse(24579, json);
                            }
                        }
                    } else {
                        JSONObject json = new JSONObject();
                        json.put("ICcardType", this.isShiHZ);
                        json.put("icc", data);
                        listener.onResponse(24579, json);
                    }
                }
            } else {
                JSONObject json = new JSONObject();

                // With isShiHZ "YES" the type is detected from the content. HL442 needs both comp
                // checks on characters 28–30 and 60–62 to hold, and its response carries the first
                // 510 hex characters.
                if (PubUtil.comp(28, 30, "32", 0, data) && PubUtil.comp(60, 62, "5", 0, data)) {
                    this.isShiHZ = "HL442";
                    json.put("ICcardType", "HL442");
                    json.put("icc", data.substring(0, 510));
                    JSONObject j = new JSONObject();
                    j.put("content", json.toString());
                    listener.onResponse(24579, json);
                    Logger.d("HL442==" + data.substring(0, 510));
                } else if (PubUtil.comp(32, 34, "255", 1, data) && PubUtil.comp(34, 36, "255", 1, data) &&
                        PubUtil.comp(36, 38, "255", 1, data) && PubUtil.comp(38, 40, "255", 1, data) &&
                        PubUtil.comp(40, 42, "255", 1, data) && PubUtil.comp(40, 42, "49", 0, data) ||
                        PubUtil.comp(40, 42, "254", 0, data)) {
                    // QF442 also responds with the first 510 hex characters. The type is recorded
                    // in isShiHZ so that later vertifyPwd calls made without an explicit type
                    // reuse it.
                    this.isShiHZ = "QF442";
                    json.put("ICcardType", "QF442");
                    json.put("icc", data.substring(0, 510));
                    JSONObject j = new JSONObject();
                    j.put("content", json.toString());
                    Logger.d("QF442==" + data.substring(0, 510));
                    listener.onResponse(24579, json);
                } else {
                    // Content that matches neither 442 check is treated as HL102, and only the
                    // first 44 hex characters are sent, as passWord.
                    this.isShiHZ = "HL102";
                    json.put("ICcardType", "HL102");
                    json.put("passWord", data.substring(0, 44));
                    String first = data.substring(0, 44);
                    Logger.d("data==" + data);
                    Logger.d("HL102=first=" + first);
                    listener.onResponse(24579, json);

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Characters 16–18 give paytype. A value other than FF means the card number comes from
     * characters 16–32 and five fixed slices become segment1–5. FF selects a second layout with a
     * "JK"-prefixed card number, a user type built by XOR, and a remaining-gas check.
     */
    private void fenxiWlmq(String data, OnSmitUtilListener listener) throws JSONException {
        if (!(paytype = data.substring(16, 18)).equals("FF") && !paytype.equals("ff")) {
            icCardno = PubUtil.hexString2String(data.substring(16, 32));
            segment1 = data.substring(32, 40);
            segment2 = data.substring(224, 230);
            segment3 = data.substring(288, 320);
            segment4 = data.substring(320, 326);
            segment5 = data.substring(262, 286);
        } else {
            // A card number containing any character that URLEncoder has to percent-escape is
            // rejected with the orientation message, and nothing more is sent.
            if (!URLEncoder.encode(PubUtil.hexString2String(data.substring(192, 204))).contains("%")) {
                this.icCardno = "JK" + URLEncoder.encode(PubUtil.hexString2String(data.substring(192, 204)));
                this.userType1 = data.substring(64, 66);
                this.userType2 = data.substring(108, 110);
                // The two user-type bytes are XORed and padded to two hex digits, e.g. 0x12 ^ 0x17
                // = 0x05 gives "05", while 0x30 ^ 0x05 = 0x35 gives "35".
                if ((Integer.parseInt(userType1, 16) ^ Integer.parseInt(userType2, 16)) < 16) {
                    userTypeXor = "0" + Integer.toHexString(Integer.parseInt(userType1, 16) ^ Integer.parseInt(userType2, 16));
                } else {
                    userTypeXor = Integer.toHexString(Integer.parseInt(userType1, 16) ^ Integer.parseInt(userType2, 16));
                }
                this.segment1 = data.substring(74, 76);
                this.segment2 = data.substring(88, 90);
                this.segment3 = data.substring(76, 78);
                this.segment4 = data.substring(90, 92);
                this.segment5 = data.substring(64, 66);
                this.segment6 = data.substring(92, 94);
                this.segment7 = data.substring(66, 68);
                this.segment8 = data.substring(94, 96);

                byte[] gasBytes = new byte[4];
                // The remaining gas counts as present only when segment7 XOR segment8 is 216. Each
                // digit is then a pair's XOR minus 131, e.g. 0xB3 ^ 0x00 = 179 gives 48, the
                // character '0', after a leading space (32).
                if ((0xff & (Integer.parseInt(segment7, 16) ^ Integer.parseInt(segment8, 16))) == 216) {
                    gasBytes[0] = 32;

                    gasBytes[1] = (byte) ((0xff & (Integer.parseInt(segment1, 16) ^ Integer.parseInt(segment2, 16))) - 131);
                    gasBytes[2] = (byte) ((0xff & (Integer.parseInt(segment3, 16) ^ Integer.parseInt(segment4, 16))) - 131);

                    gasBytes[3] = (byte) ((0xff & (Integer.parseInt(segment5, 16) ^ Integer.parseInt(segment6, 16))) - 131);

                    hasLeftGas = true;
                } else {
                    // Without the marker, leftql is set to three spaces followed by "0" and no
                    // remaining gas is flagged.
                    gasBytes[0] = 32;
                    gasBytes[1] = 32;
                    gasBytes[2] = 32;
                    gasBytes[3] = 48;
                    hasLeftGas = false;
                }
                this.leftql = new String(gasBytes);
            } else {
                listener.onFailed("读卡失败,请检查卡片方向是否正确");
                return;
            }
        }
        JSONObject j1 = new JSONObject();
        j1.put("iccardno", this.icCardno);
        if (paytype.equals("FF") || paytype.equals("ff")) {
            j1.put("u11", this.userTypeXor);
            j1.put("u22", "000000");
            j1.put("u33", "");
            j1.put("u44", "");
            j1.put("u55", "");
        } else {
            j1.put("u11", this.segment1);
            j1.put("u22", this.segment2);
            j1.put("u33", this.segment3.toLowerCase());
            j1.put("u44", this.segment4);
            j1.put("u55", this.segment5);
        }
        // A card that still holds gas is refused with leftql in the message; otherwise the
        // extracted fields go to the server lookup through hbAut, which readGasCard must have set.
        if (this.hasLeftGas) {
            listener.onFailed("当前卡上有余气" + leftql + "，暂时不能购买");
        } else {
            hbAut.http_GasUserInfo(gasNum, this.paytype, this.icCardno, userTypeXor, segment1, segment2, segment3, segment4, segment5);
        }

    }

    /**
     * Entry point for writing: it stores both blocks and the PIN, then reuses hb, listener,
     * mTSKKey, isShiHZ and isRead left in fields by earlier calls, so those calls must have run
     * first.
     */
    public void vertifyPwd(LogicEnCardType cardType, String gasinfo1, String gasinfo2, String pwd) {
        this.gasInfo1 = gasinfo1;
        this.gasInfo2 = gasinfo2;
        this.pwd = pwd;
        vertifyPwd(cardType, hb, pwd, listener, mTSKKey, isShiHZ, isRead,false,gasinfo1);
    }

    /**
     * With typecpu set, the APDU gets a four-hex-digit byte-length prefix and is 3DES-encrypted
     * before it is sent through the static HBAuthentication.hb. A reply of four characters or
     * fewer is returned unchanged.
     */
    public String sendApduTouchCpuCard(String apdu, boolean typecpu, String mTSKKey) {
        String Temp = "";
        this.mTSKKey = mTSKKey;
        if (typecpu) {
            apdu = String.format("%04x", apdu.length() / 2) + apdu;
            apdu = (new DesEncrypt()).Des3EncryptOrDecyrpt(apdu, this.mTSKKey, true);
        }
        Temp = HBAuthentication.hb.SendApduTouchCpuCard(apdu, typecpu);
        // strip the trailing status word before decrypting
        if (Temp.length() > 4) {
            Temp = Temp.substring(0, Temp.length() - 4);
            // Decryption runs on any longer reply, whether typecpu was set or not.
            Temp = decrypt(Temp);
        }
        return Temp;
    }

    /**
     * Decrypts with the session key, strips the four-hex-digit length prefix like readGasCard
     * does, and always appends "9000" so callers see a success status word.
     */
    private String decrypt(String data) {
        String result = PubUtil.desCryptCpuData(data, mTSKKey);

        // An empty decryption result is reported to the listener, but the method still returns
        // "9000".
        if ("".equals(result)) {
            listener.onFailed("读卡失败，请检查插入卡是否为城市一卡通！");

        } else {
            try {
                int leng = PubUtil.HexToInt(result.substring(0, 4));
                result = result.substring(4, (leng + 2) * 2);
            } catch (Exception e) {
                // If the length prefix is malformed or too long, the exception is swallowed and
                // the full decrypted text is kept.
                e.getMessage();
            }

        }
        result = result + "9000";
        return result;
    }

}
