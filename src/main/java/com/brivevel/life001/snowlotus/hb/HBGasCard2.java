/*
 * Reads and writes gas-card data through a ukey card interface, picking the command format by
 * logical card type and reporting results through an OnSmitUtilListener rather than return values.
 * readGasCard sends a read, falls back to the 102 type on failure or blank data, and passes the
 * hex text to fenxiData to classify the card and build a JSON reply. Writes go through vertifyPwd,
 * which checks the PIN and calls writeGasCard; for the 102 type these alternate twice, driven by
 * writeNum. The interface, listener, session key and type flag live in shared fields, so later
 * calls depend on earlier ones storing them.
 */
package com.brivevel.life001.snowlotus.hb;

import com.valrerio.smit.Logger;
import com.valrerio.smit.OnSmitUtilListener;
import com.valrerio.smit.hb.DesEncrypt;
import com.valrerio.smit.hb.ErroMsg;
import com.valrerio.smit.hb.PubUtil;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;
import com.seltarix.bean.ReadCardResult;

import org.json.JSONException;
import org.json.JSONObject;
import smit.app.lib.Smit;

/**
 * @Description: 恒宝燃气卡相关操作
 */

public class HBGasCard2 {
    /**
     * Two data strings for the 102 two-part write, stored by the short vertifyPwd overload;
     * gasInfo1 is written first and gasInfo2 second.
     */
    String gasInfo1;
    String gasInfo2;
    private String gasNum;
    /**
     * Kept so writeGasCard can pass the same PIN to vertifyPwd before the second 102 write.
     */
    String pwd;
    IUkeyInterface_Wulumuqi ukeyInterface;
    IUkeyInterface_Wulumuqi.LogicEnCardType cardType;
    OnSmitUtilListener listener;
    String mTSKKey;
    String isShiHZ;  //卡类型标识：YES（未知）、HL102、HL442、QF442、CPU
    boolean isR;
    /**
     * Goes from 0 to 1 after the first 102 write and back to 0 after the second, and vertifyPwd
     * reads it to choose which part to send.
     */
    int writeNum;  // 102卡写卡次数标识
    HBAuthentication2 hbAut;
    boolean readOrWrite;//是否是 读卡 || 写卡； true：读卡；false：写卡

    int nLen = 0;  //每次读取的数据长度
    /**
     * Read by readGasCard and writeGasCard; when true, commands get a length prefix and 3DES
     * encryption with mTSKKey, and replies are decrypted.
     */
    boolean cmdTypeCiper = false;//指令类型是否是密文指令。false：明文；true：密文。

    /**
     * Holds the hex text of the latest read, plain or decrypted, before fenxiData parses it.
     */
    public String str;
    //读出的数据若包含在其中（全F），则改按102卡重新读取
    private String QC102 = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF00";

    /**
     * 读燃气卡相关配置参数
     */
    public void readGasCard(String gasNum, HBAuthentication2 hbAut, IUkeyInterface_Wulumuqi.LogicEnCardType cardType, IUkeyInterface_Wulumuqi ukeyInterface, String apdu, String mTSKKey, OnSmitUtilListener listener, String isShiHZ, boolean isR) {
        // All arguments go into fields first, because the recursive fallback, fenxiData and later
        // write calls read them from there.
        this.cardType = cardType;
        this.ukeyInterface = ukeyInterface;
        this.listener = listener;
        this.mTSKKey = mTSKKey;
        this.isShiHZ = isShiHZ;
        this.isR = isR;
        this.gasNum = gasNum;
        this.hbAut = hbAut;
        //nLen 每次查询读取的数据长度
        if (apdu.substring(0, 2).equalsIgnoreCase("A3") || apdu.substring(0, 2).equalsIgnoreCase("A4")) {   //读取文件
            nLen = PubUtil.HexToInt(apdu.substring(6, 10));
        } else if (apdu.substring(0, 2).equalsIgnoreCase("A5") || apdu.substring(0, 2).equalsIgnoreCase("A6")) {   //从CPU卡读取文件
            nLen = PubUtil.HexToInt(apdu.substring(6, 8));
        } else {
            nLen = 65535;
        }
        // In cipher mode a four-digit hex byte count is put in front before encryption, e.g. the
        // ten-character "A3000000B2" is five bytes, giving "0005A3000000B2".
        ReadCardResult result = ukeyInterface.ReadLogicEnCard(cardType, cmdTypeCiper ? new DesEncrypt().Des3EncryptOrDecyrpt(String.format("%04x", apdu.length() / 2) + apdu, mTSKKey, true) : apdu, cmdTypeCiper);
        PubUtil.checkCode(result.getResultCode());
        // The retry passes LogicEnCard102 explicitly, so the recursion goes at most one level
        // deep: a failed 102 read reports the error instead of retrying.
        if (result.getResultCode() != 0) {  //如果失败，非102卡改按102卡再次读卡
            if (cardType.equals((IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102))) {
                listener.onFailed(PubUtil.checkCode(result.getResultCode()));
            } else {
                readGasCard(gasNum, hbAut, IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102, ukeyInterface, apdu, mTSKKey, listener, isShiHZ, isR);
            }
        } else if (result.getResult() != null) {
            if (cmdTypeCiper) {
                String decRes = PubUtil.desCryptData(result.getResult(), mTSKKey);
                // The decrypted text starts with a four-digit hex byte count; if it reads 3,
                // substring(4, 10) keeps the six hex characters of payload and drops any trailing
                // padding.
                str = decRes.substring(4, (PubUtil.HexToInt(decRes.substring(0, 4)) + 2) * 2);
                //判断使用的是否为非应用卡，增加容错逻辑
                if (QC102.contains(str.toUpperCase()) && IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102.equals(cardType)) {
                    listener.onFailed("读卡失败");
                } else if (QC102.contains(str.toUpperCase())) {
                    readGasCard(gasNum, hbAut, IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102, ukeyInterface, apdu, mTSKKey, listener, isShiHZ, isR);

                } else {
                    fenxiData(isShiHZ, isR, str, listener, ukeyInterface, mTSKKey);
                }
            } else {
                str = PubUtil.HexTostr(result.getResult());
                if (QC102.contains(str.toUpperCase()) && IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102.equals(cardType)) {
                    listener.onFailed("读卡失败");
                } else if (QC102.contains(str.toUpperCase())) {
                    readGasCard(gasNum, hbAut, IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102, ukeyInterface, apdu, mTSKKey, listener, isShiHZ, isR);
                } else {
                    fenxiData(isShiHZ, isR, str, listener, ukeyInterface, mTSKKey);
                }
            }
        } else {
            // A zero result code with a null payload is also reported as a failure.
            listener.onFailed("读卡失败");
        }
    }

    /**
     * 写燃气卡相关配置参数
     *
     * @param cardType     卡的类型
     * @param ukeyInterface 卡对象
     * @param apdu   //写参数
     */
    public void writeGasCard(IUkeyInterface_Wulumuqi.LogicEnCardType cardType, IUkeyInterface_Wulumuqi ukeyInterface, String apdu, String mTSKKey) {
        this.cardType = cardType;
        this.ukeyInterface = ukeyInterface;
        this.mTSKKey = mTSKKey;
        // listener is not a parameter here, so it must already have been stored by readGasCard or
        // vertifyPwd.
        int ret = ukeyInterface.WriteLogicEnCard(cardType, cmdTypeCiper ? new DesEncrypt().Des3EncryptOrDecyrpt(String.format("%04x", apdu.length() / 2) + apdu, mTSKKey, true) : apdu, cmdTypeCiper);
        JSONObject object = new JSONObject();
        if (ret != 0) {
            listener.onFailed(ErroMsg.getErrorMsg(ret));
        } else {
            // For the 102 type success is reported only after the second write; the first success
            // sets writeNum to 1 before calling vertifyPwd, so the next command carries gasInfo2.
            if (IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102.equals(cardType)) {  //102卡分两次写入，写第二段前再次校验密码
                if (writeNum == 0) {
                    writeNum = 1;
                    // readOrWrite false sends vertifyPwd straight back into writeGasCard, which
                    // closes the two-step loop.
                    vertifyPwd(cardType, ukeyInterface, pwd, listener, mTSKKey, "HL102", isR, false, gasInfo2);  //继续执行
                } else {
                    writeNum = 0;
                    try {
                        object.put("status", "00");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    listener.onResponse(Smit.MSG_TYPE_XLCARD_WRITE_GAS_CARD, object);
                }
            } else {  //其它卡直接写卡成功
                try {
                    object.put("status", "00");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listener.onResponse(Smit.MSG_TYPE_XLCARD_WRITE_GAS_CARD, object);
            }
        }
    }

    /**
     * 校验密码
     *
     * @param cardType     卡类型
     * @param ukeyInterface 卡对象
     * @param pwd          卡密码
     * @param listener     回调监听
     * @param mTSKKey      会话密钥
     * @param isShiHZ      卡类型标识
     * @param readOrWrite  是否是 读卡 || 写卡； true：读卡；false：写卡
     * @param data         要写入的数据
     */
    public void vertifyPwd(IUkeyInterface_Wulumuqi.LogicEnCardType cardType, IUkeyInterface_Wulumuqi ukeyInterface, String pwd, OnSmitUtilListener listener, String mTSKKey, String isShiHZ, boolean isR, boolean readOrWrite, String data) {
        this.cardType = cardType;
        this.ukeyInterface = ukeyInterface;
        this.pwd = pwd;
        this.listener = listener;
        this.mTSKKey = mTSKKey;
        this.isShiHZ = isShiHZ;
        this.isR = isR;
        this.readOrWrite = readOrWrite;
        // The PIN command depends on type: 102 and 442 put a fixed four-character header before
        // pwd, and any other type sends pwd as given.
        int ret = -1;
        String apdu;
        //verifyPwd

        if (IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102.equals(cardType)) {
            apdu = "A702" + pwd;
        }else if(IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard442.equals(cardType)){
            apdu = "A903" + pwd;
        }
        else{
            apdu =  pwd;
        }
        ret = ukeyInterface.checkPin(cardType,apdu , false);
        if (ret == 0) {
            // readOrWrite false means write; the data argument is used only for the 442 type,
            // because the 102 branch takes gasInfo1 or gasInfo2 from the fields according to
            // writeNum.
            if(!readOrWrite) {  //读写标识

                    if (IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard442.equals(cardType)) {
                        int len = data.length() / 2;
                        String temp = PubUtil.IntToHexString(len);
                        // Lengths up to 255 get the eight-character header before the hex length,
                        // larger ones a seven-character header.
                        apdu = len <= 255 ?"A4000000" + temp+ data : "A400000" + temp + data;
                    } else if (IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102.equals(cardType)) { //102燃气卡与其它卡写信息方式不同
                        // writeNum 0 sends gasInfo1 after "A4001600", otherwise gasInfo2 after
                        // "A4005C00", each followed by its byte count in hex.
                        apdu = writeNum == 0 ? "A4001600" + PubUtil.IntToHexString(gasInfo1.length()/2) + gasInfo1 : "A4005C00" + PubUtil.IntToHexString(gasInfo2.length()/2) + gasInfo2;
                    } else {
                        apdu = "";
                    }
                    writeGasCard(cardType, ukeyInterface, apdu, mTSKKey);
            } else {  //读取需要的配置参数
                // Only the 102 type starts a read here, with a fixed command; other types get no
                // callback on this path.
                if (IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard102.equals(cardType)) {
                    readGasCard(gasNum, hbAut, cardType, ukeyInterface, "A3000000B2", mTSKKey, listener, this.isShiHZ, isR);
                }
            }
        } else {
            // Any non-zero checkPin result is reported as a wrong card password.
            listener.onFailed("卡密码错误");
        }
    }


    void fenxiData(String isShiHZ, boolean isR, String data, OnSmitUtilListener listener, IUkeyInterface_Wulumuqi ukeyInterface, String mTSKKey) {
        this.ukeyInterface = ukeyInterface;
        this.listener = listener;
        this.mTSKKey = mTSKKey;
        this.isShiHZ = isShiHZ;
        this.isR = isR;
        try {
            // The "YES" flag triggers classification, and the found type is stored in this.isShiHZ
            // so later calls that pass the field, such as the read started by vertifyPwd, take the
            // matching branch below.
            if (null != isShiHZ && isShiHZ.equals("YES")) {  //卡类型未知，先进行卡类型判断
                JSONObject object = new JSONObject();
                // Classification rests on PubUtil.comp results for fixed character ranges of data;
                // ranges 28–30 and 60–62 must both pass for HL442, whose reply carries a
                // fixed-length prefix of the data as icc.
                if (PubUtil.comp(28, 30, "32", 0, data) && PubUtil.comp(60, 62, "5", 0, data)) {
                    this.isShiHZ = "HL442";
                    object.put("ICcardType", "HL442");
                    object.put("icc",data.substring(0, 510));
                    JSONObject object1 = new JSONObject();
                    object1.put("content", object.toString());
                    listener.onResponse(Smit.MSG_TYPE_XLCARD_READ_GAS_CARD, object);
                    Logger.d("HL442==" + data.substring(0, 510));
                } else if (PubUtil.comp(32, 34, "255", 1, data) && PubUtil.comp(34, 36, "255", 1, data) && PubUtil.comp(36, 38, "255", 1, data) && PubUtil.comp(38, 40, "255", 1, data) &&
                        PubUtil.comp(40, 42, "255", 1, data) && PubUtil.comp(40, 42, "49", 0, data) || PubUtil.comp(40, 42, "254", 0, data)) {
                    this.isShiHZ = "QF442";
                    object.put("ICcardType", "QF442");
                    object.put("icc", data.substring(0, 510));
                    JSONObject obj = new JSONObject();
                    obj.put("content", object.toString());
                    Logger.d("QF442==" + data.substring(0, 510));
                    listener.onResponse(Smit.MSG_TYPE_XLCARD_READ_GAS_CARD, object);
                } else {
                    // Anything not matched above is treated as HL102, and the reply carries the
                    // first 44 hex characters as passWord instead of icc.
                    this.isShiHZ = "HL102";
                    object.put("ICcardType", "HL102");
                    object.put("passWord", data.substring(0,44));
                    String str=data.substring(0, 44);
                    Logger.d("data=="+data);
                    Logger.d("HL102=first="+str);
                    listener.onResponse(Smit.MSG_TYPE_XLCARD_READ_GAS_CARD, object);
                }
            } else if (this.isShiHZ.equals("HL102")) {
                JSONObject object = new JSONObject();
                Logger.d("HL102==" +PubUtil.comp(4, 6, "5", 0, data));
                Logger.d("HL102==" +PubUtil.comp(4, 6, "21", 0, data));
                // If neither check matches, the type switches to CPU and the read is reported as
                // failed.
                if (PubUtil.comp(4, 6, "5", 0, data) || PubUtil.comp(4, 6, "21", 0, data)) {
                    Logger.d("isR==" +isR);
                    // isR picks the reply: true returns a longer fixed prefix as icc, false
                    // returns the first 44 characters as passWord, the same shape as an
                    // unclassified HL102 card.
                    if (isR) {
                        object.put("ICcardType", "HL102");
                        object.put("icc",data.substring(0,356));
                        Logger.d("HL102=second="+data.substring(0,356));
                        listener.onResponse(Smit.MSG_TYPE_XLCARD_READ_GAS_CARD, object);
                    } else {
                        object.put("ICcardType", "HL102");
                        object.put("passWord", data.substring(0,44));
                        String str=data.substring(0, 44);
                        Logger.d("data=="+data);
                        Logger.d("HL102=first="+str);
                        listener.onResponse(Smit.MSG_TYPE_XLCARD_READ_GAS_CARD, object);
                    }
                } else {
                    JSONObject object2 = new JSONObject();
                    object2.put("card_type", 0);
                    this.isShiHZ = "CPU";
                    listener.onFailed("读卡失败");
                }
            } else {  //其它卡类型直接返回读取的数据
                // Any other type string, such as HL442, QF442 or CPU, gets the full data under its
                // own type name.
                JSONObject object = new JSONObject();
                object.put("ICcardType", this.isShiHZ);
                object.put("icc", data);
                listener.onResponse(Smit.MSG_TYPE_XLCARD_READ_GAS_CARD, object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 输入卡密码、卡的两次对应内容
     * @param type
     * @param gasInfo1
     * @param gasInfo2
     * @param pwd
     */
    public void vertifyPwd(IUkeyInterface_Wulumuqi.LogicEnCardType type, String gasInfo1, String gasInfo2, String pwd){
        // Stores the two write parts and the PIN, then starts the write with the interface,
        // listener, key, type flag and isR left in fields by an earlier call, passing gasInfo1 as
        // data and false as readOrWrite.
        this.gasInfo1 = gasInfo1;
        this.gasInfo2 = gasInfo2;
        this.pwd = pwd;
        vertifyPwd(type, ukeyInterface, pwd, listener, mTSKKey, isShiHZ, isR, false, gasInfo1);
    }

    /**
     * 加密要发送的指令，发送指令，解密返回数据
     * @param apdu                  操作指令
     * @param isEncodeInstructions  是否需要加密指令
     * @param sid                   会话密钥
     *
     * @return
     */
    public String sendApduTouchCpuCard(String apdu,boolean isEncodeInstructions,String sid){
        // sid replaces the stored session key, which decrypt uses next.
        mTSKKey = sid;
        String responseASCII = "";
        String returnStr1 = "";
        if (isEncodeInstructions) {
            // Same framing as in readGasCard: a four-digit hex byte count, then 3DES with mTSKKey.
            String desS = String.format("%04x", apdu.length() / 2);
            apdu = desS + apdu;
            returnStr1 = new DesEncrypt().Des3EncryptOrDecyrpt(apdu, mTSKKey, true);
        }else{
            returnStr1 = apdu;
        }

        // The command goes through the static HBAuthentication2.hb, not the ukeyInterface field.
        responseASCII = HBAuthentication2.hb.SendApduTouchCpuCard(returnStr1,isEncodeInstructions);
        String newCiperShow = "";
        // The last four characters are taken as the status word and stripped before decryption,
        // even when the command was sent unencrypted; replies of four characters or fewer,
        // including empty ones, come back unchanged.
        if (!responseASCII.equals("")) {
            if(responseASCII.length() > 4) {
                newCiperShow = responseASCII.substring(0, (responseASCII.length() - 4));
                responseASCII = decrypt(newCiperShow);
            }
        }
        return  responseASCII;
    }

    /**
     * 解密卡片返回的数据
     * @param newCiperShow
     * @return
     */
    private String decrypt(String newCiperShow) {
        String returnStr="";
        // 解密并解析数据
        String returnStr2=PubUtil.desCryptCpuData(newCiperShow, mTSKKey);
        // An empty decryption result triggers onFailed, yet the method still returns "9000".
        if ("".equals(returnStr2)) {
            listener.onFailed("读卡失败，请检查插入卡是否为中新建一卡通！");
        }else {
            // If the length header cannot be parsed or the cut runs past the end, the exception is
            // swallowed and the whole decrypted text is kept.
            try {// 截取数据的长度、数据获得解密后的数据
                int len = PubUtil.HexToInt(returnStr2.substring(0, 4));
                returnStr2 = returnStr2.substring(4, (len + 2) * 2);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Appending "9000" puts back a status word in place of the four characters stripped before
        // decryption.
        returnStr =returnStr2+"9000";
        return returnStr;
    }
}
