package com.brivevel.life001.commonutils.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.torroria.rxpanda.interceptor.ServerInterceptor;

public class QiNiuUtils {
	// 商家入驻	businessEnter
	public static final String BUSINESS_ENTER ="businessEnter_";
	// 商品图片
	public static final String PREFIX_PRODUCT ="product_";
	// 用户头像	user
	public static final String PREFIX_USER ="user_";

	public static final String REFUND="refund_";

	public static final String SHARE_SKILL = "shareskill_";

	public static final String COMPLAINT_AND_PRAISE = "complaintAndpraise_";

	public static final String RELEASE_DYNAMIC="releaseDynamic_";

	private Configuration config;

	private UploadManager uploadManager ;

	/**
	 * Each instance builds its own config and upload manager.
	 */
	private QiNiuUtils(){
		initDefaultConfig();
		uploadManager = new UploadManager(config);
	}

	/**
	 * Every call returns a new UploadManager rather than a shared one.
	 */
	public static UploadManager getDefault(){
		return new QiNiuUtils().uploadManager;
	}

	private void initDefaultConfig(){
		// Files over 512 KB upload in 256 KB chunks; a 1 MB file goes as 4 chunks.
		// With the server setting (ServerInterceptor) uploads go to that server, keeping the path.
		String server = ServerInterceptor.server() == null ? null : ServerInterceptor.server().newBuilder().encodedPath("/").build().toString().replaceAll("/$", "");
		config = new Configuration.Builder()
				.chunkSize(256 * 1024)         // 分片上传时，每片的大小
				.putThreshhold(512 * 1024)       // 启用分片上传阀值
				.connectTimeout(10)             // 链接超时（秒）
				.responseTimeout(60)            // 服务器响应超时（秒）
				.zone(server == null ? Zone.zone0 : new FixedZone(new ServiceAddress(server), new ServiceAddress(server)))
				.build();
	}
}
