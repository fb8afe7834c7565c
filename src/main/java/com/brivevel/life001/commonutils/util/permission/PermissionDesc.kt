/*
 * Fixed Chinese title and explanation texts for the permission explanation popup; each Name
 * constant pairs with the Value constant of the same prefix when getPermissionDesc builds a
 * PairNameValue row.
 */
package com.brivevel.life001.commonutils.util.permission

object PermissionDesc {
    const val locationName = "位置访问权限使用说明"
    const val locationValue = "使用附近设备、推荐附近商家需要使用位置访问功能"

    const val bluetoothName = "蓝牙(访问附近设备)权限使用说明"
    const val bluetoothValue = "使用充值宝硬件设备，连接设备、读写数据需要使用蓝牙功能（访问附近设备）"

    const val notificationsName = "通知栏权限使用说明"
    const val notificationsValue = "用户接收平台通知消息、账户状态信息通知需要用到通知栏提示用户"

    const val cameraName = "相机权限使用说明"
    const val cameraValue = "用户更换头像、业务功能上传必要图片需要调用摄像头拍摄照片"

    /**
     * Used for both read and write external storage.
     */
    const val externalStorageName = "访问本地存储文件权限使用说明"
    const val externalStorageValue = "用户更换头像、业务功能上传必要图片需要访问本地存储文件"

    const val mediaImageName = "访问照片、视频权限使用说明"
    const val mediaImageValue = "用户更换头像、业务功能上传必要图片需要访问相册照片和视频"
}
