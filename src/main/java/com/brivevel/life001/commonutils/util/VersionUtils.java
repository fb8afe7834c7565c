/*
 * Sets up and starts the app's update check. initUpdateVersion registers on the shared
 * UpdateConfig the check URL, a parser that turns the server JSON into an Update, and the dialog
 * strategy and notifiers. Each check overload builds an UpdateBuilder for an Activity and starts a
 * check. The first overload records a found update in the static hasUpdate flag and shows toasts
 * only for manual checks. The second passes results to the caller's CheckCallback, and both
 * register download callbacks that do nothing.
 */
package com.brivevel.life001.commonutils.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.brivevel.life001.commonutils.bean.Version;
import com.brivevel.life001.commonutils.bean.VersionApi;
import com.brivevel.life001.commonutils.versionupate.UpdateBuilder;
import com.brivevel.life001.commonutils.versionupate.UpdateConfig;
import com.brivevel.life001.commonutils.versionupate.base.CheckCallback;
import com.brivevel.life001.commonutils.versionupate.base.DownloadCallback;
import com.brivevel.life001.commonutils.versionupate.model.Update;
import com.brivevel.life001.commonutils.versionupate.ysyimpl.AllDialogShowStrategy;
import com.brivevel.life001.commonutils.versionupate.ysyimpl.UpdateDialogManager;

import java.io.File;
import java.util.regex.Pattern;

public class VersionUtils {
  /**
   * Set to true only by the hasUpdate callback in check(boolean, Activity); nothing in this class
   * sets it back to false.
   */
  public static boolean hasUpdate = false;//请求更新标识
  private static final String CHECK_URL = "https://update-server.example/api//api/v1/system/versionInfo?code=android";

  /**
   * 初始化更新版本
   */
  public static void initUpdateVersion() {
    // Sets every option on the global UpdateConfig in one chain; the parser below returns null
    // when the response is empty or has no data object.
    UpdateConfig.getConfig()
        .setUrl(CHECK_URL)
        .setUpdateParser(json -> {
          if (TextUtils.isEmpty(json)) {
            return null;
          }
          VersionApi versionApi = GsonUtil.jsonToBean(json, VersionApi.class);
          if (versionApi != null && versionApi.data != null) {
            Version version = versionApi.data;
            final Update update = new Update();
            update.setUpdateUrl(version.downloadUrl);
            // The version code is filled in only when the version string is all digits: "12"
            // becomes 12, while "1.2" or null leaves it unset.
            if (VersionUtils.isNumeric(version.version)) {
              update.setVersionCode(Integer.valueOf(version.version));
            }
            update.setVersionName(version.versionName);
            update.setUpdateContent(version.updateDesc);
            // Only the exact string "Y" makes the update forced; "y", "N" or null all give a
            // non-forced update.
            update.setForced("Y".equals(version.isMust)); // 是否强制更新
            update.setIgnore(false); // 是否显示忽略此版本
            return update;
          }
          return null;
        })
        .setUpdateStrategy(new AllDialogShowStrategy())
        .setCheckNotifier(new UpdateDialogManager.DialogCheckNotifier())
        .setDownloadNotifier(new UpdateDialogManager.DialogDownloadNotifier());
  }

  /**
   * 检查更新
   *
   * @param isManual true 非后台调用提示已经是最新版本
   */
  public static void check(final boolean isManual, final Activity activity) {

    // isManual only decides whether the no-update and error outcomes show a toast; the start,
    // ignore and cancel callbacks do nothing.
    UpdateBuilder.create(activity).setCheckCallback(new CheckCallback() {
          @Override
          public void onCheckStart() {
          }

          @Override
          public void hasUpdate(Update update) {
            hasUpdate = true;
            LogUtils.e("=====升级数据====:" + update.toString());
          }

          @Override
          public void noUpdate() {
            if (isManual) {
              ToastUtils.showSuccessToast("当前已经是最新版本！");
            }
          }

          @Override
          public void onCheckIgnore(Update update) {
          }

          @Override
          public void onCheckError(Throwable t) {
            LogUtils.e("=====升级错误====:" + t.getMessage());
            t.printStackTrace();
            if (isManual) {
              ToastUtils.showWarningToast("没有检测到新版本！");
            }
          }

          @Override
          public void onUserCancel() {
          }
        })
        .setDownloadCallback(new DownloadCallback() {
          @Override
          public void onDownloadStart() {
          }

          @Override
          public void onDownloadComplete(File file) {
          }

          @Override
          public void onDownloadProgress(long current, long total) {
          }

          @Override
          public void onDownloadError(Throwable t) {
          }
        }).check();
  }

  /**
   * 检查更新
   *
   * @param checkCallback 检查结果回调
   */
  public static void check(final CheckCallback checkCallback, final Activity activity) {

    // Results go straight to the caller's checkCallback, so the hasUpdate flag is not touched on
    // this path.
    UpdateBuilder.create(activity).setCheckCallback(checkCallback)
        .setDownloadCallback(new DownloadCallback() {
          @Override
          public void onDownloadStart() {
          }

          @Override
          public void onDownloadComplete(File file) {
          }

          @Override
          public void onDownloadProgress(long current, long total) {
          }

          @Override
          public void onDownloadError(Throwable t) {
          }
        }).check();
  }

  /**
   * Returns 0 when the package manager cannot find this package, so 0 means the version code is
   * unknown.
   */
  private static int getAppVersionCode(Context context) {
    int appVerCode = 0;
    PackageManager manager = context.getPackageManager();
    try {

      PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      appVerCode = info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // 找不到包信息时返回 0
    }
    return appVerCode;
  }

  private static boolean isNumeric(String str) {
    // Null and empty are rejected first because "[0-9]*" would otherwise match the empty string;
    // matches() needs the whole string to be digits, so "007" passes while "-1" and "12a" fail.
    if (str == null || "".equals(str)) {
      return false;
    }
    Pattern pattern = Pattern.compile("[0-9]*");
    return pattern.matcher(str).matches();
  }
}
