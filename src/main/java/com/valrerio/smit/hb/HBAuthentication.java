/*
 * Runs a chained device authentication against a server, then a gas purchase that rewrites card
 * data, all through one static device handle and one singleton. devAuth starts the chain: server
 * random, device answer, optional device binding, server auth checked with exAuth, optional key
 * sync, then TSK generation. Each step starts the next from inside the previous reply handler. The
 * purchase side runs http_GasUserInfo, then http_GettokenCode, which leads to http_paymentIdenty
 * and a card write through HBGasCard. Later steps read fields set by earlier ones, such as
 * deviceSn, random, mTSKKey, gasCard, cardpin and payamount, so this order must hold.
 */
package com.valrerio.smit.hb;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.valrerio.smit.CustomInfoUtil;
import com.valrerio.smit.HttpUtils;
import com.valrerio.smit.InitComm;
import com.valrerio.smit.Logger;
import com.valrerio.smit.MapSortToString;
import com.valrerio.smit.MyApp;
import com.valrerio.smit.OnSmitUtilListener;
import com.seltarix.app.Wulumuqi;
import com.seltarix.app.listener.GenTSKListener;
import com.seltarix.appInterface.IUkeyInterface_Wulumuqi;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import smit.app.lib.TypeConvert;
import smit.server.LibServer;

/**
 * Drives the device authentication chain against the server and the gas card purchase steps, all
 * on one shared device handle. Every server reply is decrypted with the token and must carry ec
 * "0". Its signature is checked with the public key before any field is used. A JSON or other
 * exception inside a reply handler goes to the listener's onFailed.
 */
public class HBAuthentication {
	/**
	 * Static device handle, reassigned on each construction; every device call in this class goes
	 * through it, and gasCard gets the same handle, so all of them share one device.
	 */
	public static  IUkeyInterface_Wulumuqi hb;
	/**
	 * Set by ins only on the first call, before the constructor runs, because the constructor
	 * reads it to get the device handle.
	 */
	private static Context ctx;
	/**
	 * token, appId and pubkey come from the first ins call; token decrypts every reply and pubkey
	 * checks each reply signature. deviceSn is filled in the random reply handler of devAuth and
	 * is sent by later device requests.
	 */
	private String token,appId,pubkey,deviceSn;
	/**
	 * Set only by devAuth; every reply handler and device callback reports through it, so devAuth
	 * must run before any other request method.
	 */
	private OnSmitUtilListener listener;
	/**
	 * Shared decrypter, built from ctx cast to Activity on the first ins call; a Context that is
	 * not an Activity throws ClassCastException there.
	 */
	private static CustomInfoUtil cusUtil;
	/**
	 * gasNum, icCardno and paytype are kept by http_GasUserInfo for the payment step; paytype
	 * keeps the caller's raw value such as FF, not the mapped 01 or 02. random holds the device
	 * random from serviceAuth and is sent again by http_AsyncKey.
	 */
	private String gasNum,icCardno,paytype,random;
	/**
	 * Hex form of the 16 TSK bytes, set in getTsk only when the status word is zero; the card read
	 * and the password check receive it.
	 */
	public String mTSKKey;
	/**
	 * Set from the token reply in http_GettokenCode and sent by http_paymentIdenty.
	 */
	protected String tokenCode;
    /**
     * Created in getTsk only when cardType is YES; http_paymentIdenty reads its str, so a purchase
     * needs that path to have run first.
     */
    public HBGasCard gasCard;
    
	public static int CPU_INFO_CARD_NO = 1;
    public static int CPU_INFO_SET_FILE = 2;
    public static int CPU_INFO_CARD_RANDOM_NO = 3;
    public static int CPU_INFO_CARD_USER_FILE = 4;
    public static int CPU_INFO_CARD_ANTI_WRITE_FILE = 5;
    public static int CPU_INFO_CARD_PURSE_FILE = 6;
	
	public static  final int STATE_NONE = 0;       	// we're doing nothing
	public static final int STATE_CONNECTED = 3;   	// now connected to a remote device
	public static final int STATE_DISCONNECTED = 4;	// disconnect device
	public static final int STATE_CHANGED = 5;         // connect state changed
	
	/**
	 * True after syncKey returns 0; http_AyncKey_Notice turns it into flag 1 or 2.
	 */
	private boolean isRefreshSuccess;

	private static HBAuthentication hbAuth;
	/**
	 * Returns one shared instance; the arguments are used only on the first call and are ignored
	 * after that.
	 */
	public static HBAuthentication ins(Context ctx,String token,String pubkey,String appId){
		if(hbAuth == null){
			HBAuthentication.ctx = ctx;
			hbAuth = new HBAuthentication();
			cusUtil = new CustomInfoUtil((Activity)ctx);
			hbAuth.token = token;
			hbAuth.appId = appId;
			hbAuth.pubkey = pubkey;
		}
		return hbAuth;
	}

	public HBAuthentication() {
		// Reads the static ctx, which ins sets just before calling this; a direct call without ins
		// uses whatever ctx was last stored.
		hb = Wulumuqi.getInstance(ctx, 2);
	}

	public  BluetoothDevice[] getDevList() {
		return hb.scan(3);
	}

	/**
	 * connect to device 
	 */ 
	public void connectDev(final BluetoothDevice device, final Handler mhandle) {
		
		// Opens the device on a new thread so the caller is not blocked; the outcome reaches the
		// caller only as an empty handler message, 2 on success and 1 on failure.
		new Thread() {
			int iState;
			@Override
			public void run() {
				if (hb.openWithAddress(device.getAddress(),15)) {
					mhandle.sendEmptyMessage(DEV_MANAGER_MSG_SUCESSS);
					iState = STATE_CONNECTED;
				} else {
					iState = STATE_DISCONNECTED;
					mhandle.sendEmptyMessage(DEV_MANAGER_MSG_FAILED);
				}
			}
		}.start();

	}
	
	/**
	 * What-codes for handler messages; connectDev sends DEV_MANAGER_MSG_SUCESSS and
	 * DEV_MANAGER_MSG_FAILED.
	 */
	private static final int DEV_MANAGER_MSG_SUCESSS = 2;
	private static final int DEV_MANAGER_MSG_FAILED = 1;
	private static final int DEV_MANAGER_MSG_OVERTIME = 4;
	private static final int DEV_MANAGER_MSG_CONNECTED = 3;
	private static final int DEV_MSG_SCAN_OVER = 0;
	private static final int DEV_MSG_SENDAPDU_SUC = 5;

	
/////////////////////////////认证////////////////////////////////////
	
	
	
	/**
	 * get device version and device id 
	 * @throws JSONException 
	 */
	public void devAuth(final OnSmitUtilListener listener) throws JSONException{
		// Stored first because every later reply handler, including those reached from other
		// request methods, reports through this field.
		this.listener = listener;
	    
	 	JSONObject tmp = new JSONObject();
		tmp.put("firmware_ver", hb.getDeviceVersion());
		tmp.put("flag",  "1");
 		// The firmware version goes to the listener at once with code 16399, before the random
 		// request starts, so the caller gets it even if the chain fails later.
 		listener.onResponse(16399, tmp.toString());
		String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode"};
		String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020539"};
		String url = MyApp.getInstance().GETRANDOM;
		PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
			private String random,req_consumerseq;
			private String jsonArray;
			
			@Override
			public void OnFinished(String result) {
				try {
		        	// Each reply wraps its payload in a cipher field decrypted with the token; a
		        	// missing cipher or bad JSON throws and is reported as a failure by the catch
		        	// blocks.
		        	jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
					JSONObject  urlJson = new JSONObject(jsonArray);
					if(urlJson.getString("ec").equals("0")){
						String sign = urlJson.getString("sign");
						// The sign entry is removed before the map is built, so the signature is
						// checked over every other field of the reply.
						urlJson.remove("sign");
						new HashMap<>();
						HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
						// checkSign gets the remaining fields, the received signature, the public
						// key and the request url; a false result stops the chain with a failure.
						if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
							req_consumerseq = urlJson.getString("req_consumerseq");
							random = urlJson.getString("random_num");
							
						    // The server random goes to the device, and its answer is sent back
						    // with the server's sequence; deviceSn must be read before sendEncrypt
						    // because that request carries it.
						    String devAuth = hb.devAuth(random);
							String req_consumerseq = urlJson.getString("req_consumerseq");
							deviceSn = hb.getSN();
							sendEncrypt(devAuth,req_consumerseq);
							
						}else{
							listener.onFailed("返回报文验签失败");
						}
					}else{
						listener.onFailed(urlJson.getString("em"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listener.onFailed("设备认证失败");
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailed("设备认证失败");
				}
			}
			
			@Override
			public void OnFailed(String error) {
				listener.onFailed("服务器请求随机数异常");
			}
		},token,pubkey,appId,ctx);
	}
	
	

		/**
		 * Reached from sendEncrypt: reads a fresh random from the device, stores it in the field
		 * for a later key sync, and sends it with the device serial.
		 */
		private void serviceAuth() throws JSONException {
			String random =  this.random = hb.getDeviceRandom();
			String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode","dev_sn","random_num"};
			String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020542",deviceSn,random};
			String url = MyApp.getInstance().SERVICEIDENTY;
			PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
			        	String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								// A missing flag counts as 1, which skips the key sync and goes
								// straight to getTsk; only flag 2 leads to http_AsyncKey.
								String flag = urlJson.has("flag")?urlJson.getString("flag"):"1";
								// The server's encrypt value goes to the device for external auth;
								// only a return of 0 lets the chain go on.
								if(hb.exAuth(urlJson.getString("encrypt"))==0){
									if(flag.equals("2")){
										http_AsyncKey();
									}else{
										getTsk();
									}
									
								}else{
									listener.onFailed("外部认证失败");
								}
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("服务加密设备随机数请求异常");
				}
			},token,pubkey,appId,ctx);

	}
		/**
		 * Sends the same request as getTsk but only stores temp and temp1 into the fields, without
		 * generating a TSK or reporting success.
		 */
		private void http_getTemp2Tsk() throws JSONException {
			String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode"};
			String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020549"};
			String url = MyApp.getInstance().RSASECURITY;
			PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
			        	String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								temp = urlJson.getString("temp");
								temp1 = urlJson.getString("temp1");
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("网络请求失败");
				}
			},token,pubkey,appId,ctx);
		}
		
		/**
		 * Filled only by http_getTemp2Tsk; getTsk works on its own local temp and temp1.
		 */
		protected String temp,temp1;
		/**
		 * 与后台同步设备秘钥
		 */
		private void http_AsyncKey() throws JSONException {
			// Reached only when serviceAuth got flag 2, after it stored random; that device random
			// is sent again with type 1.
			String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode","dev_sn","random_num","type"};
			String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020541",deviceSn,random,"1"};
			String url = MyApp.getInstance().SYNCIDENTYENCRYKEY;
			PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
			        	String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								String encrypt = urlJson.getString("encrypt");
								String mac = urlJson.getString("mac");
								// Only the first 8 characters of mac go to the device; a shorter
								// mac throws, and the step fails.
								isRefreshSuccess = hb.syncKey(encrypt, 1, mac.substring(0, 8))==0;
								// A failed sync stops the chain here; the notice step runs only on
								// success.
								if(isRefreshSuccess){
									http_AyncKey_Notice();
								}else{
									listener.onFailed("充值宝同步认证失败");
								}
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("网络请求失败");
				}
			},token,pubkey,appId,ctx);
		}
		/**
		 * Reached only after a successful sync, so the flag sent is 1 in this chain; a reply
		 * status of 1 then leads to getTsk and any other status fails.
		 */
		private void http_AyncKey_Notice() throws JSONException {
			String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode","dev_sn","flag"};
			String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020544",deviceSn,isRefreshSuccess?"1":"2"};
			String url = MyApp.getInstance().SYNCENCRYKEYNOTICE;
			PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
			        	String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								if(urlJson.getString("status").equals("1")){
									getTsk();
								}else{
									listener.onFailed("服务端秘钥更新失败");
								}
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("网络请求失败");
				}
			},token,pubkey,appId,ctx);
		}
		/**
		 * 发送加密后的信息到服务器完成验证
		 * @param encyptradom
		 * @param req_consumerseq
		 * @throws JSONException 
		 */
		private void sendEncrypt(final String encyptradom,final String req_consumerseq) throws JSONException{
			// Sends the device answer with the server sequence; success leads to serviceAuth,
			// while ec F00001 leads to binding the device and then this same call again with the
			// same two values.
			String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode","dev_sn","encrypt","req_consumerseq"};
			String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020540",deviceSn,encyptradom,req_consumerseq};
			String url = MyApp.getInstance().DEVICEIDENTY;
			PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
			        	String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								serviceAuth();
								
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							// F00001 is the one error code handled here instead of failing; any
							// other non-zero ec ends the chain with the server's em text.
							if("F00001".equals(urlJson.getString("ec"))){
								http_BindDev(encyptradom,req_consumerseq);
							}else
								listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("网络请求失败");
				}
			},token,pubkey,appId,ctx);
		}
		/**
    	 * 绑定设备，准备好之后再次调用设备认证
    	 * @param encyptradom
    	 * @param req_consumerseq
		 * @throws JSONException 
    	 */
    	private void http_BindDev(final String encyptradom,final String req_consumerseq) throws JSONException{
    		// Uses the same business code as sendEncrypt but different upper-case keys, the device
    		// serial and MyApp.CUSID; on ec 0 it repeats sendEncrypt with the values it was given.
    		String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode","DEV_SN","TRAN_TYPE","CUST_NO"};
    		String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020540",deviceSn,"1",MyApp.CUSID};
    		String url = MyApp.getInstance().BINDDEV;
    		PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
    			private String jsonArray;
    			@Override
    			public void OnFinished(String result) {
    				try {
    					Logger.d(result);
    					jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
    					JSONObject  urlJson = new JSONObject(jsonArray);
    					if(urlJson.getString("ec").equals("0")){
    						sendEncrypt(encyptradom, req_consumerseq);
    					}else{
    						listener.onFailed(urlJson.getString("em"));
    					}
    				} catch (JSONException e) {
    					e.printStackTrace();
    					listener.onFailed("设备认证失败");
    				} catch (Exception e) {
    					e.printStackTrace();
    					listener.onFailed("设备认证失败");
    				}
    				
    			}
    			
    			@Override
    			public void OnFailed(String error) {
    				listener.onFailed("设备绑定请求异常");
    			}
    		},token,pubkey,appId,ctx);
    	}
    	
    	/**
    	 * Final auth step: fetches temp and temp1, has the device generate its part from the tail
    	 * of temp, then combines both through LibServer to get the TSK.
    	 */
    	private void getTsk() throws JSONException{
			String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode"};
			String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020549"};
			String url = MyApp.getInstance().RSASECURITY;
			PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
						String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								final String temp = urlJson.getString("temp");
								final String temp1 = urlJson.getString("temp1");
								
								// Only the last 256 characters of temp go to the device: a temp of
								// 300 characters passes characters 44 to 299, and one shorter than
								// 256 makes substring throw, which the catch below reports as a
								// failure.
								hb.genTSK(temp.substring(temp.length()-256), new GenTSKListener() {
									@Override
									public void onGenTskSuccess(String strGetTSK) {
										// The result holds 4 status bytes followed by 16 TSK
										// bytes; a result shorter than 20 bytes makes arraycopy
										// throw.
										byte[] bGetTskTemp = LibServer
												.xlcardGetTsk(temp, temp1,
														strGetTSK);
										byte[] lowByte = new byte[4];
										byte[] Msg = new byte[16];
										// 前4字节为状态，后16字节为tsk
										System.arraycopy(bGetTskTemp, 0, lowByte, 0, 4);
										System.arraycopy(bGetTskTemp, 4, Msg, 0, 16);
										int ll = (int) TypeConvert.bytesToLong(lowByte);
										// A status of zero from the first 4 bytes means success;
										// any other value fails with a fixed message and leaves
										// mTSKKey as it was.
										if (ll == 0) {
											mTSKKey = TypeConvert.bytesToHexString(Msg);
											JSONObject jsonObject = new JSONObject();
											try {
												jsonObject.put("status", "0");
											} catch (JSONException e) {
												e.printStackTrace();
											}

											// Code 24578 with status 0 tells the caller auth has
											// ended; the card read below starts only after this.
											listener.onResponse(24578, jsonObject);
											
											// 认证成功获取tsk之后开始读卡
											if ("YES".equals(cardType)) {
												gasCard = new HBGasCard();
												// The new HBGasCard gets this object, the device
												// handle and the TSK, so its later calls run on the
												// same device session.
												gasCard.readGasCard(gasNum, HBAuthentication.this,
														IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard442, hb, "A3000000FF",
														mTSKKey, listener, "YES", false);
											
											}
											
										} else {
											listener.onFailed("验证失败");
										}
										
									}
									@Override
									public void onGenTskError(int arg0) {
										listener.onFailed("genTSK失败");
									}
								});
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("设备认证失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("网络请求失败");
				}
			},token,pubkey,appId,ctx);
		}
    	
    	/**
    	 * 缴纳表信息查询
    	 * @param gasNum 燃气号
    	 * @throws JSONException
    	 */
    	public void http_GasUserInfo(final String gasNum,String payType,String iccardno,String ffUserValue,String u11,String u22,String u33,String u44,String u55)throws JSONException{
    		// Fields go on the singleton before payType is mapped, so paytype keeps the raw value
    		// that http_paymentIdenty tests later.
    		hbAuth.gasNum = gasNum;hbAuth.icCardno = iccardno;
    		hbAuth.paytype = payType;
    		String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode","gasnum","paytype",
    				"iccardno","cardgasnum","u11","u22","u33","u44","u55"};
    		// Example: FF or ff becomes 01; any other value, such as Ff or AB, becomes 02. A null
    		// payType throws before any request is sent.
    		if(payType.equals("FF") || payType.equals("ff"))
    		{
    			payType = "01";
    		}else{
    			payType = "02";
    		}
    		
    		// For type 01, u11 gets ffUserValue, u22 gets 000000 and u33 to u55 are empty; for 02
    		// the five u values go as given. cardgasnum is always 0.
    		String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020587",gasNum,payType,
    				iccardno,"0",payType.equals("01")?ffUserValue:u11,payType.equals("01")?"000000":u22,payType.equals("01")?"":u33,payType.equals("01")?"":u44,payType.equals("01")?"":u55};
    		String url = MyApp.getInstance().UCMB_USERQUERY;
    		PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
						String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								// leftql is stored before the check so the payment step can send
								// it; it must be exactly 00, so a reply of 05 fails with a message
								// that includes 05.
								HBAuthentication.this.leftql = urlJson.getString("leftql");
								
								//判断表端是否有余气
								if(!leftql.equals("00")){
									listener.onFailed("当前卡内有余气"+urlJson.getString("leftql"));
								}else{
									JSONObject tmp = new JSONObject();
									// cardpin, gasinfo and payamount are kept for the payment and
									// the card write; the other fields go to the caller only.
									HBAuthentication.this.cardpin = urlJson.getString("cardpin");
									HBAuthentication.this.gasinfo = urlJson.getString("gasinfo");
									tmp.put("userno", urlJson.getString("userno"));
									tmp.put("username", urlJson.getString("username"));
									tmp.put("address", urlJson.getString("address"));
									tmp.put("totalamount", urlJson.getString("totalamount"));
									tmp.put("acctbalance", urlJson.getString("acctbalance"));
									HBAuthentication.this.payamount = urlJson.getString("payamount");
									tmp.put("payamount", payamount);
									tmp.put("price", urlJson.getString("price"));
									tmp.put("gaspk", urlJson.getString("gaspk"));
									tmp.put("ICcardType", "WLMQ");
									// sel_serialno and out_trade_no are kept for
									// http_paymentIdenty; code 24579 then hands the user data to
									// the caller.
									sel_serialno = urlJson.getString("sel_serialno");
									out_trade_no = urlJson.getString("out_trade_no");
									listener.onResponse(24579, tmp);
								}							
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("网络请求失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("网络请求失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("网络请求失败");
				}
			},token,pubkey,appId,ctx);
    	}
    	
    	/**
    	 * Set by the user info reply; cardpin feeds vertifyPwd, gasinfo is written to the card,
    	 * and leftql is sent as iccardgasnum, which is 00 by then.
    	 */
    	protected String payamount,cardpin,gasinfo,leftql;
    	//交易流水号
    	protected String sel_serialno;
    	protected String out_trade_no;
    	
    	/**
    	 * 燃气后台请求购气接口
    	 * @param acctNo 用户号
    	 * @param acctName 用户名
    	 * @throws JSONException
    	 */
    	private void http_paymentIdenty(String acctNo,String acctName)throws JSONException{
    		// Runs only from the token reply, so tokenCode is set; it also needs deviceSn from
    		// auth and the fields kept by http_GasUserInfo.
    		String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode","dev_sn","acctno",
    				"acctname","iccardno","gasnum","payamount","iccardgasnum","sel_serialno","dev_sn",
    				"isBizDevice","out_trade_no","tokenCode"};
    		String[] PARAM_VALUE = new String[]{"JSON","1301","1","MB020584",deviceSn,acctNo,acctName,
    				icCardno,gasNum,payamount,leftql,sel_serialno,deviceSn,"1",out_trade_no,tokenCode};
    		String url = MyApp.getInstance().UCMB_GASPAYMENT;
    		PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
						String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								// Reply values are stored before the card buffer is changed; most
								// of them are spliced into gasCard.str below.
								buyTimes = urlJson.getString("accountpaynum");
								totalGasNum = urlJson.getString("accountgasnum");
								buydate = urlJson.getString("paygasdate");
								branchid = urlJson.getString("branch_id");
								backupGasNum = urlJson.getString("gasnum");
								seqno = urlJson.getString("seqno");
								orderSubmitTime = urlJson.getString("orderSubmitTime");
								String temp = gasCard.str;
								// paytype is the raw caller value: FF or ff writes the server's
								// gasinfo as is, while any other type rewrites parts of the card
								// buffer read earlier.
								if(paytype!=null && (paytype.equals("FF")||paytype.equals("ff"))){
                                    writeGasInfo = hbAuth.gasinfo;
								}else{
									// Each splice replaces a fixed span of the hex buffer, such as
									// 288 to 319 with gasinfo; a value whose length differs from
									// its span shifts every later field, and a buffer shorter than
									// 320 throws.
									gasCard.str = gasCard.str.substring(0, 288) + gasinfo + gasCard.str.substring(320);
									// buyTimes fills 4 characters at 108 and totalGasNum 8
									// characters at 112, so both must arrive already as hex of
									// exactly that length.
									gasCard.str = gasCard.str.substring(0, 108) + buyTimes + gasCard.str.substring(112);
									gasCard.str = gasCard.str.substring(0, 112) + totalGasNum + gasCard.str.substring(120);
									// The date goes through string2HexString and is written twice,
									// at 128 and 192, each span 16 characters; the MOBT marker and
									// the branch id are also written twice.
									gasCard.str = gasCard.str.substring(0, 128) + PubUtil.string2HexString(buydate) + gasCard.str.substring(144);
									gasCard.str = gasCard.str.substring(0, 192) + PubUtil.string2HexString(buydate) + gasCard.str.substring(208);
									gasCard.str = gasCard.str.substring(0, 152) + PubUtil.string2HexString("MOBT") + gasCard.str.substring(160);
									gasCard.str = gasCard.str.substring(0, 184) + PubUtil.string2HexString("MOBT") + gasCard.str.substring(192);
									gasCard.str = gasCard.str.substring(0, 144) + PubUtil.string2HexString(branchid) + gasCard.str.substring(152);            
									gasCard.str = gasCard.str.substring(0, 212) + PubUtil.string2HexString(branchid) + gasCard.str.substring(220);
									// backupGasNum becomes 2 bytes, written as 4 hex characters at
									// 208 to 211. A non-numeric value throws in parseInt, and the
									// step fails.
									gasCard.str = gasCard.str.substring(0, 208) + PubUtil.bytes2HexStr(PubUtil.mbinttobcd(Integer.parseInt(backupGasNum), 2)) + gasCard.str.substring(212);

									writeGasInfo = gasCard.str;
								}
								// The card password check gets cardpin, the TSK and the data to
								// write; the device and card work after that happen inside
								// HBGasCard.
								gasCard.vertifyPwd(IUkeyInterface_Wulumuqi.LogicEnCardType.LogicEnCard442, hb, cardpin, listener, mTSKKey, null, false, false,writeGasInfo);
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("网络请求失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("网络请求失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("网络请求失败");
				}
			},token,pubkey,appId,ctx);
    	}
    	/**
    	 * Filled from the payment reply; buyTimes, totalGasNum, buydate, branchid and backupGasNum
    	 * are spliced into the card buffer, and writeGasInfo holds what is finally passed on to be
    	 * written.
    	 */
    	protected String totalGasNum,buydate,branchid,backupGasNum,buyTimes;
    	protected String seqno;
    	protected String orderSubmitTime;
    	protected String writeGasInfo;
    	/**
    	 * 获取支付tokenCode
    	 * @param acctno 用户号
    	 * @param acctName 用户名
    	 * @throws JSONException
    	 */
		public void http_GettokenCode(final String acctno,final String acctName) throws JSONException {
    		// Entry to the purchase step after http_GasUserInfo: the token reply leads to
    		// http_paymentIdenty with the account number and name given here. logRecordFlag is 0
    		// in this request, unlike the others.
    		String[] PARAM_NAME = new String[]{"responseFormat","channel","logRecordFlag","currentBusinessCode"};
    		String[] PARAM_VALUE = new String[]{"JSON","1301","0","MB020108"};
    		String url = MyApp.getInstance().UCMB_GETTOKEN;
    		PubUtil.startHttp(PARAM_NAME, PARAM_VALUE, url, new HttpUtils.OnLoadDownListener() {
				@Override
				public void OnFinished(String result) {
					try {
						String jsonArray = cusUtil.decrypt(token, new JSONObject(result).getString("cipher"));
						JSONObject  urlJson = new JSONObject(jsonArray);
						if(urlJson.getString("ec").equals("0")){
							String sign = urlJson.getString("sign");
							urlJson.remove("sign");
							new HashMap<>();
							HashMap<String, String> map = (HashMap) PubUtil.toMap(urlJson);
							if(MapSortToString.getIns().checkSign(map, sign, pubkey,url)){
								tokenCode = urlJson.getString("tokenCode");
								
								http_paymentIdenty(acctno, acctName);
							}else{
								listener.onFailed("返回报文验签失败");
							}
						}else{
							listener.onFailed(urlJson.getString("em"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						listener.onFailed("网络请求失败");
					} catch (Exception e) {
						e.printStackTrace();
						listener.onFailed("网络请求失败");
					}
				}
				
				@Override
				public void OnFailed(String error) {
					listener.onFailed("网络请求失败");
				}
			},token,pubkey,appId,ctx);
    	}
    
	

	void updateFirmWare(String path) {
		// A null or empty path returns without calling the device or telling the listener.
		if (path == null || path.isEmpty()) {
			return;
		}
		// Progress goes out as 16405 with the record ID and success as 16400; errors go to the
		// listener's onFailed.
		hb.updateFirmwareProcess(path,new IUkeyInterface_Wulumuqi.IBTReaderCallback() {
			
			@Override
			public void updateFirmwareProcess(String recordID) {
				listener.onResponse(16405,recordID);
			}
			@Override
			public void onSuccess() {
				listener.onResponse(16400,"更新固件成功");
			}
			@Override
			public void onError(int relCode, String error) {
				listener.onFailed(error);
				
			}
		});
	}
	
	
	
	public void closeView() {
		// Dismisses the shared loading dialog only when it exists and is showing.
		if (InitComm.init().loadingDialog != null
				&& InitComm.init().loadingDialog.isShowing()) {
			InitComm.init().loadingDialog.dismiss();
		}
	}

	/**
	 * 给h5发送错误提示
	 * 
	 * @param type
	 */
	public void sendErr2H5(String type) {
		try {
			// Closes the dialog first, then reports through onFailed a JSON whose content field
			// holds another JSON string carrying errorType.
			closeView();
			JSONObject temp = new JSONObject();
			temp.put("errorType", type);
			// Only type 404 adds dev_sn, taken from getDevSn.
			if (type.equals("404")) {
				temp.put("dev_sn", "".equals("")?"":getDevSn());
			}
			JSONObject err = new JSONObject();
			err.put("content", temp.toString());
			listener.onFailed(err.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
    
    /**
     * Set by setCardType; getTsk compares it with YES to decide whether to read the card.
     */
    private String cardType;
	public void setCardType(String type) {
		this.cardType = type;
	}
	
	public String getDevSn(){
		return "";
	}
   
	public void hbDisconnect() {
		// Closes the device only if the handle exists and reports itself open.
		if (hb != null) {
			if(hb.isOpened())
			    hb.close();
		}
	}
    
    
}
