package com.seltarix.appInterface;

import android.bluetooth.BluetoothDevice;

import com.seltarix.app.listener.GenTSKListener;
import com.seltarix.app.listener.GetCpuATRinfoListener;
import com.seltarix.bean.ReadCardResult;

/**
 * Implemented by Wulumuqi. While no device is open, int-returning calls answer 2, String calls
 * answer null, and callbacks get error 2, all before any command is sent. scan takes its timeout
 * in seconds.
 */
public interface IUkeyInterface_Wulumuqi {

	/**
	 * 扫描USBKEY
	 * 
	 * @param msec 扫描超时（秒）
	 * @return BluetoothDevice 扫描到的设备；不支持蓝牙BLE时返回null
	 */
	BluetoothDevice[] scan(int msec);

	/**
	 * 连接USBKEY
	 * 
	 * @param strSN
	 *            设备地址
	 * @return boolean 是否打开成功
	 */
	boolean openWithAddress(String strSN, int msec);

	/**
	 * 关闭蓝牙设备
	 */
	void close();

	/**
	 * 查询是否连接 true 链接状态
	 * 
	 * @return boolean 获取连接状态
	 * 
	 */
	boolean isOpened();

	/**
	 * 重新连接上次保存的设备
	 * 
	 * @return boolean 是否连接成功
	 */
	boolean reopen();

	/**
	 * 发送APDU指令 返回响应数据及状态字
	 * 
	 * @param sendBuff 要发送的指令
	 * @return byte[] 响应数据，失败返回null
	 */
	byte[] exchangeWithData(byte[] sendBuff, int sendLen);

	/**
	 * 发送厂商认证指令 返回参数被认证的随机数
	 * 
	 * @param pinfo
	 *            认证信息
	 * @return String 被认证的随机数
	 */
	String devAuth(String pinfo);

	/**
	 * 获取厂商随机数 返回参数随机数
	 * 
	 * @return String 随机数
	 */
	String getDeviceRandom();

	/**
	 * 发送交易认证指令 返回参数被认证的返回码
	 * 
	 * @param pinfo
	 *            认证信息
	 * @return 0 认证成功 大于0 失败
	 */
	int exAuth(String pinfo);

	/**
	 * 获取TSK值，结果通过监听返回
	 * 
	 * @param strKeyIndex
	 *            密钥索引
	 * @param mGenTSKListener
	 *            获取TSK的监听
	 */
	void genTSK(String strKeyIndex, GenTSKListener mGenTSKListener);

	/**
	 * 获取版本号
	 * 
	 * @return 返回设备版本号
	 */
	String getDeviceVersion();

	/**
	 * 逻辑加密卡读卡
	 * 
	 * @param cardType
	 *            逻辑加密卡卡类型
	 * @param strKeyIndex
	 *            密钥索引
	 * @param mOnline
	 *            是否联机
	 * @return 读卡结果
	 */
	ReadCardResult ReadLogicEnCard(LogicEnCardType cardType,
			String strKeyIndex, boolean mOnline);

	/**
	 * 逻辑加密卡写卡
	 * 
	 * @param cardType
	 *            逻辑加密卡卡类型
	 * @param strBlockInfos
	 *            要写入的数据
	 * @param mOnline
	 *            是否联机
	 * @return 0 成功 其他 失败
	 */
	int WriteLogicEnCard(LogicEnCardType cardType, String strBlockInfos,
			boolean mOnline);

	/**
	 * M1卡、加密卡、普通卡的读卡
	 * 
	 * @param strKeyIndex
	 *            密钥索引
	 * @param mOnline
	 *            是否联机
	 * @return 读卡结果
	 */
	ReadCardResult ReadM1Card(String strKeyIndex, boolean mOnline);

	/**
	 * M1卡写卡
	 * 
	 * @param strBlock
	 *            要写入的数据
	 * @param mOnline
	 *            是否联机
	 * @return 0 成功 其他 失败
	 */
	int WriteM1Card(String strBlock, boolean mOnline);

	/**
	 * M1卡扇区验证
	 * 
	 * @param strKey
	 *            密钥
	 * @param strSector
	 *            扇区
	 * @param mOnline
	 *            是否联机
	 * @return int 0 成功 其他 失败
	 */
	int SectorAuthentication(String strKey, String strSector, boolean mOnline);

	/**
	 * 接触CPU卡
	 * 
	 * @param pinput
	 *            输入参数
	 * @param mOnline
	 *            是否联机
	 * @return String 返回值
	 */
	String SendApduTouchCpuCard(String pinput, boolean mOnline);

	/**
	 * 非接触CPU卡
	 * 
	 * @param pinput
	 *            输入参数
	 * @param mOnline
	 *            是否联机
	 * @return String 返回值
	 */
	String SendApduNontouchCpuCard(String pinput, boolean mOnline);

	/**
	 * 获取设备SN 返回参数为usbkey SN
	 * 
	 * @return String SN
	 */
	String getSN();

	/**
	 * 发送升级指令，升级进度通过回调返回
	 * 
	 * @param path
	 *            固件文件路径
	 * @param updateCallback
	 *            升级回调
	 */
	void updateFirmwareProcess(String path, IBTReaderCallback updateCallback);

	/**
	 * usbkey软件版本号
	 * 
	 * @return 版本号例如V1.0.1
	 */
	String softwareVersion();

	/**
	 * 校验PIN
	 * 
	 * @param cardType
	 *            卡类型
	 */
	int checkPin(LogicEnCardType cardType, String pin, boolean mOnline);

	/**
	 * @param mkey
	 *            密钥原文
	 * @param index
	 *            密钥索引号
	 * @return 0成功，其他值为错误代码
	 */
	int syncKey(String mkey, String index);

	/**
	 * 获取电池电量（返回电池电量百分比，例如：80%）
	 * 
	 * @return String 电池电量百分比（例如：80%）
	 */
	String getBatteryPercentage();

	/**
	 * 获取CPU卡ATR信息
	 * 
	 * @param cardType
	 *            卡类型
	 * @param mGetCpuATRinfoListener
	 *            获取CPUATR的回调接口
	 */
	void getCpuATRinfo(LogicEnCardType cardType,
			GetCpuATRinfoListener mGetCpuATRinfoListener);

	/**
	 * 启用加密卡时调用
	 * 
	 * @param cardType
	 *            卡类型
	 * @param back
	 *            启用加密卡的回调接口
	 * @return 0：成功;
	 *         其它：失败（可以是通讯异常,也可以是设备返回的错误原因（例如：作废的加密卡，该卡长时间没使用和不符合要求的加密卡等））【实际失败原因请参考接口的通用状态返回值】
	 */
	int enableCard(LogicEnCardType cardType, EnableCardCallBack back);
	
	
	/**
	 * 更改主密钥/更改PIN码接口
	 * @param CardType 卡的物理类型,这是固定写法。
	 * @param szKey 主密钥/更改PIN码的十六进制格式。例如“1234568799ADDCEEFFFE1234567899EE”或者“1234568799ADDCEEFFFE” 16或32字节
	 * @param CalMac 是否联机计算MAC： 0：脱机计算MAC;  1：联机计算MAC（该选项会进行联机MAC校验，同时会记录交易）
	 * @return   大于等于0：操作状态返回码;
     小于0：MAC校验失败（可以是通讯异常,也可以是设备返回的错误原因（例如：作废的加密卡，该卡长时间没使用和不符合要求的加密卡等））;
	 */
	int changeMasterPin(LogicEnCardType CardType,String szKey, boolean CalMac);

	/**
	 * Wulumuqi passes the business layer's firmware events to this callback unchanged.
	 */
	public interface IBTReaderCallback {

		void updateFirmwareProcess(String mProcess);

		void onSuccess();

		/**
		 * iError 2 means no device was open when the update was requested.
		 */
		void onError(int iError, String strError);

	}

	/**
	 * 逻辑加密卡类型 LogicEnCard442(442逻辑加密卡）; LogicEnCard102(102逻辑加密卡);
	 * LogicEnCard153(153逻辑加密卡）; LogicEnCard1608(1608加密卡); TouchCPUCard(接触式CPU卡);
	 * NoTouchCPUCard(非接触式CPU卡）;
	 * */
	public enum LogicEnCardType {

		/**
		 * Each constant's name string equals its identifier. Wulumuqi.getCardType switches on
		 * these, so a new constant needs a case there or it is handled as 442.
		 */
		LogicEnCard442("LogicEnCard442"), LogicEnCard102("LogicEnCard102"), LogicEnCard153(
				"LogicEnCard153"), LogicEnCard1608("LogicEnCard1608"), TouchCPUCard(
				"TouchCPUCard"), NoTouchCPUCard("NoTouchCPUCard");

		private String name;

		LogicEnCardType(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * When the device is not open, onError(2, ...) is called and enableCard also returns 2, so
	 * both paths report the failure.
	 */
	public interface EnableCardCallBack {
		/**
		 * 启用卡成功时回调
		 * 
		 * @param runData
		 *            runData： 0：正常使用; 1：空白卡（未初始化); -1：无法识别的卡; -2：启用加密卡错误
		 * 
		 * @param checkCode
		 *            MAC校验码（请记录该值，用于后续流程校验）;
		 */
		void onSuccess(int runData, String checkCode);

		/**
		 * 启用卡失败时回调
		 * 
		 * @param iError
		 *            错误代码
		 * @param reason
		 *            失败原因（例如：作废的加密卡，该卡长时间没使用和不符合要求的加密卡等）
		 */
		void onError(int iError, String reason);
	}

}
