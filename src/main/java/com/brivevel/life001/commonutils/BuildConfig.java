package com.brivevel.life001.commonutils;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brivevel.life001.commonutils";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
  public static final String ONLINE_SERVER = "http://chat16.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID";
  public static final String APP_DOWNURL = "https://api.appvendor.example/api/api/v1/system/download?code=android";
  public static final String API_HOST = "https://api.appvendor.example/api/";
  public static final String RESOURCE_HOST = "https://img.appvendor.example/";
  public static final String API_MALL_HOST = "https://api.appvendor.example/mallapi/api/";
  public static final String API_TF = "https://api.appvendor.example/nyapi/tfny/kb/";
  public static final String WAP_HOST = "https://api.appvendor.example/h5";
  public static final String API_REPAIR = "https://api.appvendor.example/bsbxapi/";
  public static final String WECHAT_APPID_TFJF = "YOUR_WECHAT_APPID";
  public static final String PAY_HOST = "https://api.appvendor.example/paymentapi";
  public static final String THIRD_PAY_API = "https://api.appvendor.example/nyapi/";
  public static final String PIGLET_URL = "https://tf.pigletshop.example";
  public static final String RESOURCE_HOST_UAT = "https://img.appvendor.example/";
  public static final Boolean IS_TONGLIAN = true;
  public static final boolean LOG_SWITCH = false;
}
