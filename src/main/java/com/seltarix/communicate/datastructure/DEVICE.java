package com.seltarix.communicate.datastructure;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the derived one
 * and breaks reading older serialized objects.
 */
public class DEVICE implements Serializable {

	/*business data*/
	public String	shakeHandStr	= "BBBBBBBBBB";
	/** 该key设备标识 */
	public String szKeySerialNumber;
	/** 接触式卡设备名 */
	public String strDeviceName;
	/** 接触式卡设备Atr */
	public String strAtr;
	/** 设备版本 */
	public int iVersion;
	/** //产品类型 */
	public int iType;
	/** //标志 */
	public int iFlags;
	/** //设备状态 */
	public int iState;
	/** //在用 */
	public int iInUse;
	/** //引用 */
	public int iRefCount;
	/** //会话密钥 */
	public String strSessionKey;
	/** //屏蔽段 */
	public boolean bInSecurityMode;
	/** Atr数据长度 */
	public int iAtrLen;

	/** 校验是否校验 */
	public boolean bValid = false;

	/** 设备句柄 */
	// 动态库接口提供
	public Object hHandle = null;
	// 动态库接口提供
	public int iRevered1 = 1;
	// 动态库接口提供
	public int iRevered2;
	// 动态库接口提供
	public String strDeviceInfo;
	// 动态库接口提供
	public String strDevicePath;

}
