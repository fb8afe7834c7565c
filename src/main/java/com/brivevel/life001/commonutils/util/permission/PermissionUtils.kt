/*
 * Asks the user for feature-level groups of runtime permissions, choosing the concrete Android
 * permissions by SDK level and then handing them all to checkPermission. checkPermission first
 * collects one explanation row for each distinct description of a permission not yet granted, and
 * shows the rows in a PermissionDescribePop. It then requests the whole set through RxPermissions.
 * When the single combined result arrives, it dismisses the popup, may show a dialog leading to
 * this app's system settings page, and finally passes the Boolean to the caller's granted
 * callback. The permissionName label is used only in that refusal dialog text.
 */
package com.brivevel.life001.commonutils.util.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.flyco.animation.FadeEnter.FadeEnter
import com.flyco.dialog.widget.NormalDialog
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import com.brivevel.life001.commonutils.bean.PairNameValue
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.view.xpopup.PermissionDescribePop

/**
 * Holds no state; every entry point sits in the companion object, so callers use
 * PermissionUtils.checkXxx without an instance.
 */
class PermissionUtils {

    companion object {
        fun checkBleAccessPermission(
            activity: Activity,
            showRefuseDialog: Boolean = true,
            granted: (permissionGranted: Boolean) -> Unit
        ) {

            val permissions = mutableListOf<String>()
            // From Android 12, Bluetooth access is covered by the nearby-devices permissions;
            // below that, the request falls back to coarse and fine location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //android 12+
                permissions.add(Manifest.permission.BLUETOOTH_SCAN)
                permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // The label follows the same SDK split, so the refusal dialog names the group that was
            // actually requested.
            val permissionName =
                (if (VERSION.SDK_INT >= VERSION_CODES.S) "附近设备" else "位置信息") + "权限"
            checkPermission(activity, showRefuseDialog, permissionName, granted, *permissions.toTypedArray())
        }

        fun checkWifiAccessPermission(
            activity: Activity,
            showRefuseDialog: Boolean = true,
            granted: (permissionGranted: Boolean) -> Unit,
            denied: () -> Unit
        ) {
            val permissions = mutableListOf<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //android 13+
                permissions.add(Manifest.permission.NEARBY_WIFI_DEVICES)
            } else {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            val permissionName =
                (if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) "附近wifi设备" else "位置信息") + "权限"
            // Wraps the callback: granted always receives the result, and denied runs afterwards
            // only when the result is false.
            checkPermission(activity, showRefuseDialog, permissionName, { hasPermission ->
                granted.invoke(hasPermission)
                if (!hasPermission) {
                    denied.invoke()
                }
            }, *permissions.toTypedArray())
        }

        fun checkImagesAccessPermission(
            activity: Activity,
            showRefuseDialog: Boolean = true,
            granted: (permissionGranted: Boolean) -> Unit
        ) {
            val permissions = mutableListOf<String>()
            // Android 13+ asks only for READ_MEDIA_IMAGES; older versions ask for read and write
            // external storage, which share one description row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //android 13+
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val permissionName =
                (if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) "图片" else "媒体信息") + "权限"
            checkPermission(activity, showRefuseDialog, permissionName, granted, *permissions.toTypedArray())
        }

        /**
         * Camera and image permissions are requested together and reported as one Boolean, so
         * granting the camera but refusing storage still yields false.
         */
        fun checkCameraImagesAccessPermission(
            activity: Activity,
            showRefuseDialog: Boolean = true,
            granted: (permissionGranted: Boolean) -> Unit
        ) {
            val permissions = mutableListOf<String>()
            permissions.add(Manifest.permission.CAMERA)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //android 13+
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val permissionName = (if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) "相机、图片" else "相机、媒体信息") + "权限"
            checkPermission(activity, showRefuseDialog, permissionName, granted, *permissions.toTypedArray())
        }

        fun checkNotificationsPermission(
            activity: Activity,
            showRefuseDialog: Boolean = true,
            granted: (permissionGranted: Boolean) -> Unit
        ) {
            val permissions = mutableListOf<String>()
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            // Below Android 13 nothing is requested and granted is never invoked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //android 13+
                checkPermission(activity, showRefuseDialog, "通知", granted, *permissions.toTypedArray())
            }
        }

        /**
         * 检查权限
         */
        fun checkPermission(activity: Activity, showRefuseDialog: Boolean, permissionName: String,
                            granted: (permissionGranted: Boolean) -> Unit, vararg permissions: String) {
            // Collects description rows only for permissions that have a description and are not
            // yet granted. The contains check compares PairNameValue instances with equals, so
            // under value equality a repeated description is added once. Example on Android 11 for
            // Bluetooth: coarse and fine location both map to the location pair, so one row
            // appears if either is ungranted, and none appears if both are granted.
            val list = mutableListOf<PairNameValue>()
            for (permission in permissions) {
                val permissionDesc = getPermissionDesc(permission)
                //先判断是否已经获取到了权限
                val hasPermission = checkSelfPermission(activity, permission)
                val contains = list.contains(permissionDesc)
                if (permissionDesc != null && !hasPermission && !contains) {
                    list.add(permissionDesc)
                }
            }
            //弹出权限说明
            val loadingPop = XPopup.Builder(activity).asCustom(PermissionDescribePop(activity, list))
            if (list.isNotNullEmpty()) {
                loadingPop.show()
            }

            // The request covers every permission passed in, including ones already granted;
            // RxPermissions emits a single Boolean that is true only when all of them are granted.
            RxPermissions(activity)
                .request(*permissions)
                .subscribe { hasPermission ->
                    loadingPop.dismiss()
                    // The refusal dialog opens before the callback runs, and only when the caller
                    // allowed it.
                    if (!hasPermission && showRefuseDialog) {
                        showPermissionDialog(activity, permissionName)
                    }
                    granted.invoke(hasPermission)
                }
        }

        /**
         * 显示无权限提示框
         */
        private fun showPermissionDialog(context: Activity, permissionName: String) {
            // The dialog text embeds permissionName, e.g. the nearby-devices label on Android 12+.
            // Its first button only dismisses the dialog; the second opens the system details page
            // for this app.
            val dialog = NormalDialog(context)
            val text = "为正常使用该功能，请前往系统“应用设置-管理”中允许访问${permissionName}"
            dialog.content(text)
                .isTitleShow(false)
                .style(0)
                .showAnim(FadeEnter())
                .show()
            dialog.setOnBtnClickL({ dialog.dismiss() }, {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package-scheme URI built from this app's package name makes the settings
                // intent open this app's own details page.
                val uri: Uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
                dialog.dismiss()
            })
        }

        /**
         * 判断是否已授予单个权限
         */
        private fun checkSelfPermission(context: Context, permission: String): Boolean {
            // True only for PERMISSION_GRANTED; any other result counts as not granted and earns a
            // description row.
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 获取权限的描述
         */
        private fun getPermissionDesc(permission: String): PairNameValue? = when (permission) {
            // Each case returns a fresh PairNameValue, so deduplication in checkPermission depends
            // on equality rather than identity. Any permission without a case returns null and
            // contributes no popup row.
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                -> PairNameValue(PermissionDesc.externalStorageName, PermissionDesc.externalStorageValue)
            Manifest.permission.READ_MEDIA_IMAGES,
                -> PairNameValue(PermissionDesc.mediaImageName, PermissionDesc.mediaImageValue)
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
                -> PairNameValue(PermissionDesc.locationName, PermissionDesc.locationValue)
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
                -> PairNameValue(PermissionDesc.bluetoothName, PermissionDesc.bluetoothValue)
            Manifest.permission.POST_NOTIFICATIONS,
                -> PairNameValue(PermissionDesc.notificationsName, PermissionDesc.notificationsValue)
            Manifest.permission.CAMERA,
                -> PairNameValue(PermissionDesc.cameraName, PermissionDesc.cameraValue)
            else -> null
        }
    }

}
