/*
 * Downloads an image by URL at its original size with Glide, turns it into a Bitmap, writes it as
 * a JPEG into the pictures directory and then registers it with the system gallery. saveImg builds
 * an Rx chain: the load step blocks on Glide's future, the next step passes the bitmap to
 * saveToSystemGallery, and the subscriber ignores both success and failure. saveToSystemGallery
 * does the disk work only inside the image-permission callback and reports the outcome with
 * toasts.
 */
package com.brivevel.life001.commonutils.util

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.idcard.utils.ImageUtils
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUrlKt {
    /**
     * 保存网络图片到本地
     *
     * @param imageUrl 网络图片地址
     */
    fun saveImg(imageUrl: String) {
        // submit(...).get() blocks the calling thread until the download finishes; a load error is
        // thrown here and ends in the empty onFail, so the user sees nothing.
        Observable.just(imageUrl)
                .map<Drawable> { imgPath ->
                    Glide.with(Utils.getContext())
                            .load(imgPath)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get()
                }
                .compose(RxScheduler.sync())
                .map { drawable ->
                    val bmp = ImageUtils.drawableToBitmap(drawable)
                    saveToSystemGallery(bmp)
                    drawable
                }
                .subscribe(object : AppCallBack<Drawable>() {
                    override fun onSuccess(result: Drawable) {
                        //不用处理
                    }

                    override fun finished(isFinish: Boolean) {}
                    override fun onFail(e: ApiException) {
                        //不用处理
                    }
                })
    }

    /**
     * 保存图片到系统相册
     *
     * @param bmp
     */
    private fun saveToSystemGallery(bmp: Bitmap) {
        // The permission request is made against whichever activity is on top of ActivityTask at
        // the moment of the call.
        val currentActivity = ActivityTask.getInstance().currentActivity()
        PermissionUtils.checkImagesAccessPermission(currentActivity, true) { granted: Boolean ->
            if (granted) {
                //生成路径
                val root = Environment.DIRECTORY_PICTURES
                val dirName = FileConstants.getSDFile(Utils.getContext(), root)

                // 目录不存在，创建之.
                if (!dirName.exists()) {
                    dirName.mkdirs()
                }

                //文件名为时间戳
                val fileName = System.currentTimeMillis().toString() + ".jpg"
                // The name is the current time in milliseconds plus .jpg; FileOutputStream
                // replaces any file that already has that path.
                val file = File(dirName, fileName)

                //保存图片
                try {
                    // Quality 100 is the highest JPEG setting, and use closes the stream even if
                    // compress or flush throws.
                    FileOutputStream(file).use { fos ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // On a write failure the lambda returns early, so the gallery is not updated
                    // and no success toast appears.
                    return@checkImagesAccessPermission
                } catch (e: IOException) {
                    e.printStackTrace()
                    return@checkImagesAccessPermission
                }

                //其次把文件插入到系统图库
                MediaHelper.updatePhotoAlbum(file.absolutePath)
                //最后通知图库更新
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.absolutePath))
                // The intent's data is replaced with a file URI for the same file, which overrides
                // the path parsed in the constructor.
                val uri = Uri.fromFile(file)
                mediaScanIntent.data = uri
                ActivityTask.getInstance().currentActivity().sendBroadcast(mediaScanIntent)
                ToastUtils.showSuccessToast("已保存到系统相册")
            } else {
                ToastUtils.showErrorToast("获取存储权限失败！")
            }
        }
    }
}
