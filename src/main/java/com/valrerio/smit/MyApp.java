package com.valrerio.smit;

/**
 * Settings of the gas-card reader's server (the older, server-assisted card flow): its service
 * addresses, the customer id, and the session cookie the server sets.
 */
public class MyApp {
    private static final MyApp INSTANCE = new MyApp();

    private static final String HOST = "https://api.company.example/xlcard/";

    public static String CUSID = "0000";

    /** Session cookie of the reader server, set from its answers. */
    public String cookie = "";

    public String BINDINFOQUREY = HOST + "bindInfoQuery.do";
    public String BINDDEV = HOST + "bindDevice.do";
    public String GETRANDOM = HOST + "getRandom.do";
    public String DEVICEIDENTY = HOST + "deviceIdentify.do";
    public String SERVICEIDENTY = HOST + "serviceIdentify.do";
    public String RSASECURITY = HOST + "rsaSecurity.do";
    public String SYNCIDENTYENCRYKEY = HOST + "syncIdentifyEncryptKey.do";
    public String SYNCENCRYKEYNOTICE = HOST + "syncEncryptKeyNotice.do";
    public String UCMB_GASCARDRECHARGE = HOST + "ucmb/gasCardRecharge.do";
    public String UCMB_GASPAYMENT = HOST + "ucmb/gasPayment.do";
    public String UCMB_GETTOKEN = HOST + "ucmb/getToken.do";
    public String UCMB_USERQUERY = HOST + "ucmb/userQuery.do";
    public String GET_IMAGEVERIFY_CODE = HOST + "imageVerifyCode.do";

    public static MyApp getInstance() {
        return INSTANCE;
    }
}
