/*
 * Walks the avatar change end to end. It opens user info from settings and puts a 400×400 green
 * PNG in the gallery. It then routes the activity results by hand: from the gallery to
 * PictureSelectorActivity, and from the picker back to user info. After the crop is confirmed, it
 * waits for the server record to gain an avatarKey. It downloads the avatar URL and checks the
 * centre pixel is the same green, then checks the shown ImageView and the cached user too. One
 * flat colour lets the centre-pixel checks ignore where the crop falls.
 */
package com.brivevel.life001.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView

import com.brivevel.life001.commonutils.photo.PictureSelectorActivity
import com.brivevel.life001.commonutils.util.Data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.ByteArrayOutputStream
import java.net.URL

/**
 * The avatar from settings → user info: a photo picked in the gallery is cropped, uploaded through
 * the Qiniu path to the server and becomes the user's avatar there and on the screen.
 */
class AvatarTest : MineTestBase() {

    @Test
    fun avatar_pickedPhotoIsUploadedAndShown() {
        val userId = toSettings("13900002007")
        val info = tapTo(R.id.mine_setting_user, SettingsTest.USER_INFO)
        val app = RuntimeEnvironment.getApplication()
        // The image permissions are granted up front so the picker's permission checks pass
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a gallery app on the device, holding a green photo
        val green = Color.rgb(30, 160, 60)
        val photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(green) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = gallery(photo, 7)

        tapId(R.id.mine_user_info_update_head)
        val sheet = findList(host.dialog()!!.window!!.decorView)
        // Row 1 of the sheet's list is chosen to go to the picker.
        sheet.performItemClick(null, 1, 1L)
        shadowOf(Looper.getMainLooper()).idle()
        // the picker opens the gallery, where the user picks the photo
        val toPicker = shadowOf(info).nextStartedActivityForResult
        shadowOf(info).nextStartedActivity
        // The picker is built from the exact intent that the info screen sent.
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, toPicker.intent).setup().get()
        val toGallery = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).nextStartedActivity
        shadowOf(picker).receiveResult(toGallery.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The picker's own result is delivered to the info screen under the original request.
        shadowOf(info).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.run(500)
        // the crop screen (it decodes the file: the test JVM needs --add-opens java.base/java.io=ALL-UNNAMED)
        waitFor("com.brivevel.life001.mine.mvp.ImageCropActivity")
        tapId(R.id.sure)
        // The upload counts as done when the server record's avatarKey starts with "user_"; the
        // wait is up to 20 s.
        assertTrue(screen(), host.runUntil(20_000) { (userInfo(userId)["avatarKey"] as String?)?.startsWith("user_") == true })
        val avatar = userInfo(userId)["avatar"] as String
        val served = URL(avatar).readBytes()
        val image = BitmapFactory.decodeByteArray(served, 0, served.size)
        assertEquals(green, image.getPixel(image.width / 2, image.height / 2))
        assertTrue(screen(), host.runUntil {
            val shown = info.findViewById<ImageView>(R.id.mine_user_info_head).drawable as? BitmapDrawable
            shown != null && shown.bitmap.getPixel(shown.bitmap.width / 2, shown.bitmap.height / 2) == green
        })
        // The cached user in Data must hold the same URL the server stored.
        assertEquals(avatar, Data.getUser()!!.userInfo.avatar)
    }

    /**
     * A child without a ListView makes firstNotNullOf throw, and runCatching turns that into null
     * so the search moves on. At the top level no list at all throws.
     */
    private fun findList(view: View): ListView =
        view as? ListView ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            (view.getChildAt(it) as? ViewGroup)?.let { child -> runCatching { findList(child) }.getOrNull() }
        }
}
