package com.brivevel.life001.tfpayment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import com.brivevel.life001.commonutils.idcard.camera.IDCardCamera
import com.brivevel.life001.commonutils.photo.config.PictureMimeType
import com.brivevel.life001.commonutils.photo.entity.LocalMedia
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.tfpayment.mvp.energyapply.EnergyApplyActivity
import com.brivevel.life001.tfpayment.mvp.energychange.BusinessChangeActivity
import com.brivevel.life001.tfpayment.ui.HandleSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.TfpaymentServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/**
 * A new connection, a business change and a name change, filled in as a user does (ID
 * card through the card camera, house papers from the album, region from the picker), submitted to
 * the server stand-in and answered by the result page; a change the server could not be reached
 * for is sent again from that page.
 */
class BusinessApplyTest : TfpaymentTest() {

    private companion object {
        const val ID = "110101199003074514"
    }

    /** A picture the camera or the album hands back. */
    private val photo by lazy {
        File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
    }

    @Before
    fun device() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun newConnection_filledInStepByStep_isSubmittedAndShowsItsOrder() {
        assertEquals("李四", submitNewConnection(null).yhmc)
    }

    @Test
    fun newConnection_theContactPhoneTyped_isTheOrdersContactPhone() {
        // a contact phone other than the signed-in user's mobile
        assertEquals("13912345678", submitNewConnection("13912345678").lxrdh)
    }

    @Test
    fun newConnection_anotherApplicant_theHousePapersAfterTheCardsIdCard_showInTheHousePapers() {
        startApp()
        link("TFT_XZSQ")
        val apply = agreeNotice(host.waitFor(EnergyApplyActivity::class.java))
        apply.findViewById<CheckBox>(R.id.cb_e).isChecked = true
        // not the householder: the electricity card asks for the applicant's own ID card
        tapId(R.id.user)
        choose("否")
        tapId(R.id.next_button)
        fillPapers(apply, apply.findViewById<View>(R.id.apply_e).findViewById(R.id.icv_card), apply.findViewById(R.id.common_hpv_card))
    }

    /** Files a new electricity connection for 李四 step by step, with [contactPhone] typed when given. */
    private fun submitNewConnection(contactPhone: String?): TfpaymentServer.WorkOrder {
        startApp()
        link("TFT_XZSQ")
        val apply = agreeNotice(host.waitFor(EnergyApplyActivity::class.java))
        apply.findViewById<CheckBox>(R.id.cb_e).isChecked = true
        tapId(R.id.next_button)
        // step 2: the kind of use, the contact with the ID card, the house papers and the place
        apply.findViewById<View>(R.id.apply_e).findViewById<View>(R.id.energy_type).performClick()
        choose("居民用电新装")
        apply.findViewById<EditText>(R.id.common_contact_name).setText("李四")
        contactPhone?.let { apply.findViewById<EditText>(R.id.common_contact_phone).setText(it) }
        fillPapers(apply, apply.findViewById(R.id.common_icv_card), apply.findViewById(R.id.common_hpv_card))
        apply.findViewById<EditText>(R.id.common_address_detail).setText("2栋3单元301")
        assertTrue(host.runUntil { apply.findViewById<View>(R.id.next_button).isEnabled })
        tapId(R.id.next_button)
        // step 3: the operator and the ID, then submit
        apply.findViewById<EditText>(R.id.operator).setText("李四")
        tapId(R.id.card_type)
        choose("居民身份证")
        apply.findViewById<EditText>(R.id.card_number).setText(ID)
        tapId(R.id.next_button)
        return resultShowsOrder("新装申请已提交成功，我们将尽快处理")
    }

    @Test
    fun businessChange_ofABoundAccount_isSubmittedAndShowsItsOrder() {
        submitChange(capacityChange())
        assertEquals("F/E-MK01", resultShowsOrder("变更申请已提交成功，我们将尽快处理").ywlbbh)
    }

    @Test
    fun businessChange_whenTheServerCannotBeReached_isSubmittedAgainFromTheResultPage() {
        fillChange(capacityChange())
        val server = System.getProperty(StandInServer.PROPERTY)
        // the server is out of reach for the first submit: nothing listens where the app calls
        System.setProperty(StandInServer.PROPERTY, ServerSocket(0, 1, InetAddress.getLoopbackAddress())
            .use { "http://${it.inetAddress.hostAddress}:${it.localPort}" })
        try {
            tapId(R.id.next_step)
            host.waitFor(HandleSuccessActivity::class.java)
            assertShows("网络连接失败，请检查网络", "返回修改", "继续提交")
        } finally {
            System.setProperty(StandInServer.PROPERTY, server)
        }
        tap("继续提交")
        assertEquals("F/E-MK01", resultShowsOrder("变更申请已提交成功，我们将尽快处理").ywlbbh)
    }

    @Test
    fun nameChange_fromItsLink_isSubmittedAndShowsItsOrder() {
        tf.bindAccounts(userId, "1000000001")
        startApp()
        ServerLinkUtils.getInstance().navigationByServer("Y", "APP_JUMP", "YK_GM", "更名",
            """{"ynlx":"A","ywlbcode":"YK_GM","ywlbSubCode":"YK_GM","showTitle":"更名"}""")
        val change = agreeNotice(host.waitFor(BusinessChangeActivity::class.java))
        assertTrue(host.texts().toString(), waitText { it == "1000000001" })
        submitChange(change)
        assertEquals("YK_GM", resultShowsOrder("变更申请已提交成功，我们将尽快处理").ywlbbh)
    }

    private fun agreeNotice(screen: Activity): Activity {
        screen.findViewById<CheckBox>(R.id.check).isChecked = true
        tapId(R.id.start_handle)
        return screen
    }

    /** Opens the business change of a bound account from its link and picks a capacity increase of electricity. */
    private fun capacityChange(): Activity {
        tf.bindAccounts(userId, "1000000001")
        startApp()
        link("TFT_BGSQ")
        val change = agreeNotice(host.waitFor(BusinessChangeActivity::class.java))
        assertTrue(host.texts().toString(), waitText { it == "1000000001" })
        tapId(R.id.change_class_type)
        choose("电")
        tapId(R.id.change_type)
        choose("用电增容")
        tapId(R.id.card_text)
        choose("居民身份证")
        return change
    }

    /** Fills what both change forms ask besides their types and submits. */
    private fun submitChange(form: Activity) {
        fillChange(form)
        tapId(R.id.next_step)
    }

    /** Fills the papers, region, ID number and operator of a change form, until it may be submitted. */
    private fun fillChange(form: Activity) {
        fillPapers(form, form.findViewById(R.id.icv_card), form.findViewById(R.id.hpv_card))
        form.findViewById<EditText>(R.id.card_number).setText(ID)
        form.findViewById<EditText>(R.id.operator).setText("王五")
        assertTrue(host.runUntil { form.findViewById<View>(R.id.next_step).isEnabled })
    }

    /** The result page of a submission: the order the server opened for this user, by its number. */
    private fun resultShowsOrder(title: String): TfpaymentServer.WorkOrder {
        host.waitFor(HandleSuccessActivity::class.java)
        assertTrue(host.texts().toString(), waitText { it == title })
        val order = tf.workOrders.values.last { it.userId == userId }
        assertTrue(host.texts().toString(), host.texts().contains(order.gdbh))
        return order
    }

    /**
     * Takes both sides of the ID card with the card camera, picks the house papers in the album
     * and the first region in the area picker.
     */
    private fun fillPapers(screen: Activity, card: View, papers: View) {
        card.findViewById<View>(R.id.iv_front).performClick()
        answer(screen, IDCardCamera.RESULT_CODE, Intent().putExtra(IDCardCamera.IMAGE_PATH, photo.path))
        card.findViewById<View>(R.id.iv_background).performClick()
        answer(screen, IDCardCamera.RESULT_CODE, Intent().putExtra(IDCardCamera.IMAGE_PATH, photo.path))
        assertTrue(host.runUntil { !card.findViewById<View>(R.id.tv_msg).isShown && !card.findViewById<View>(R.id.tv_msg_front).isShown })
        assertTrue(host.runUntil { papers.findViewById<View>(R.id.cl_add) != null })
        papers.findViewById<View>(R.id.cl_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val album = host.viewWithText("从相册中选择")!!
        (album.parent as ListView).performItemClick(album, 0, 0L)
        answer(screen, Activity.RESULT_OK, Intent().putExtra("extra_result_media",
            arrayListOf(LocalMedia(photo.path, PictureMimeType.ofImage()))))
        assertTrue(host.runUntil { papers.findViewById<View>(R.id.image)?.isShown == true })
        tapId(R.id.common_energy_area)
        host.click("确定")
    }

    /** Answers the screen [screen] just started for a result (the camera, the album) as it does. */
    private fun answer(screen: Activity, resultCode: Int, data: Intent) {
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity
        shadowOf(screen).receiveResult(started.intent, resultCode, data)
        host.run(500)
    }

    /** Picks [item] in the list dialog once it shows. */
    private fun choose(item: String) {
        assertTrue(host.dialogTexts().toString(), host.runUntil { host.dialogTexts().contains(item) })
        tap(item)
    }
}
