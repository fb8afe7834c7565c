/*
 * Covers jobs outside the main flows: location before privacy consent, QR generation and the scan
 * route, the photo picker's round trip, the image preview and the call confirmation. Most tests
 * start at the main screen through toMain, but the consent test launches from the start so
 * PrivacyConsentManager still reports no agreement. The photo test drives activity results by hand
 * with Robolectric shadows: it reads the intent main started, builds the picker from that intent
 * and feeds the gallery's answer back into the picker.
 */
package com.brivevel.life001.commonutils

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.photo.PictureSelector
import com.brivevel.life001.commonutils.photo.PictureSelectorActivity
import com.brivevel.life001.commonutils.photo.config.PictureMimeType
import com.brivevel.life001.commonutils.privacy.PrivacyConsentManager
import com.brivevel.life001.commonutils.util.PhoneHelper
import com.brivevel.life001.commonutils.util.location.LocationUtils
import com.brivevel.life001.commonutils.view.scanview.QrcodeUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File

/** Privacy consent, QR codes, picking a photo and the phone-call confirm. */
class MiscJobsTest : CommonutilsTestBase() {

    /**
     * The Robolectric application, fetched on each use; it is the context for the location call
     * and the shadow that records the dial intent.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun nothingIsCollectedBeforeThePrivacyTermsAreAgreed() {
        host.launch()
        waitFor(PRIVACY)
        assertFalse(PrivacyConsentManager.isPrivacyAgreed())
        var asked = false
        // Before consent the callback must run with a null location; asked is checked right after
        // without running the looper, so the callback has to run during this call.
        LocationUtils.location(app) { location ->
            asked = true
            assertNull(location)
        }
        assertTrue(asked)
        host.click("同意")
        assertTrue(PrivacyConsentManager.isPrivacyAgreed())
        waitFor(MAIN, 30_000)
    }

    @Test
    fun qrImageReadsBackAndTheScanPageOpens() {
        toMain()
        val text = "https://invite.example/r?code=K7Q2"
        // Encodes the text into a 400 by 400 bitmap and decodes its pixels with ZXing's
        // QRCodeReader, so the image must be a readable QR code holding exactly the input text.
        val image = QrcodeUtils.createImage(text, 400, 400, null)!!
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
        assertEquals(text, read.text)
        ARouter.getInstance().build("/common/scan").navigation()
        val scan = waitFor("com.brivevel.life001.commonutils.ui.qr.CustomQrScanActivity")
        assertTrue((scan as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.isNotEmpty())
    }

    @Test
    fun aPickedPhotoComesBackAsAFileOfTheApp() {
        val main = toMain()
        // a gallery app on the device, holding a photo
        val photo = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
        // The uri returned here is the one handed back below as the gallery's pick.
        val uri = gallery(photo, 42)
        // forResult(16) only starts the picker from main; the request code is read back from
        // main's shadow to confirm it.
        PictureSelector.create(main).openGallery(PictureMimeType.ofImage()).forResult(16)
        val toPicker = shadowOf(main).nextStartedActivityForResult
        assertEquals(16, toPicker.requestCode)
        // The picker is built from the exact intent main started, and during setup it starts a
        // GET_CONTENT request, which the next lines check.
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, toPicker.intent).setup().get()
        val toGallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.intent.action)
        // the user picks the photo in the gallery
        shadowOf(picker).receiveResult(toGallery.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = PictureSelector.obtainMultipleResult(shadowOf(picker).resultIntent)
        assertEquals(1, picked.size)
        // The returned path has to name a file whose bytes equal the eight picked bytes, not
        // merely echo the uri.
        assertArrayEquals(photo, File(picked[0].path).readBytes())
    }

    @Test
    fun previewShowsThePicturesPageByPage() {
        toMain()
        val base = server.StandInServer.get().url()
        ARouter.getInstance().build("/common/preview")
            .withSerializable("imgArray", arrayListOf("$base/files/meter-1.jpg", "$base/files/meter-2.jpg"))
            .withInt("currentPageOnStart", 1)
            .navigation()
        waitFor("com.brivevel.life001.commonutils.view.photoview.PreviewActivity")
        // currentPageOnStart 1 selects the second of the two pictures, so the page counter should
        // read 2/2.
        assertTrue(host.texts().contains("2/2"))
    }

    @Test
    fun dialingAskedFirstThenTheDialerOpens() {
        val main = toMain()
        PhoneHelper.dialPhone(main, "09931234567")
        // dialPhone first shows a confirm dialog naming the number; only its 拨打 button starts the
        // ACTION_DIAL intent with the tel: uri, read from the application's shadow.
        assertTrue(host.runUntil { host.dialogTexts().contains("拨打电话:09931234567") })
        host.viewWithText("拨打")!!.performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09931234567", dial.dataString)
    }
}
