package com.brivevel.life001.mine

import android.app.Activity
import android.view.View
import android.widget.EditText

import com.brivevel.life001.AppTest
import com.brivevel.life001.StartApp

import server.MineServer
import server.StandInServer

/**
 * What the mine tests share besides [AppTest]'s helpers: users known by their phone, the mine tab,
 * and views the layouts give to the activity's onClick.
 */
abstract class MineTestBase : AppTest() {

    protected val mine: MineServer get() = StandInServer.get().part(MineServer::class.java)

    /** The id of the user with this phone, registered now when there is none. */
    protected fun user(mobile: String): String {
        @Suppress("UNCHECKED_CAST")
        comm.users.entries.firstOrNull { (it.value["userInfo"] as Map<String, Any?>?)?.get("mobile") == mobile }
            ?.let { return it.key }
        return register(mobile)
    }

    /** The user with this phone is signed in (registered when new); gives the user id. */
    override fun login(mobile: String): String = loginAs(user(mobile))

    /** Signed in as [mobile] (set up on the server by [prepare]), on the mine tab; gives the user id. */
    protected fun toMineTab(mobile: String, prepare: (String) -> Unit = {}): String {
        val main = toMain()
        prepare(user(mobile))
        val userId = login(mobile)
        StartApp.clickTab(main, 4)
        host.run(1_500)
        return userId
    }

    /** Signed in, on the settings screen. */
    protected fun toSettings(mobile: String): String {
        val userId = toMineTab(mobile)
        tapTo("设置", SettingsTest.SETTING)
        return userId
    }

    @Suppress("UNCHECKED_CAST")
    protected fun userInfo(userId: String) = comm.users[userId]!!["userInfo"] as Map<String, Any?>

    /**
     * Taps a view whose layout names the activity's onClick for it (android:onClick): the activity
     * gets the click.
     */
    protected fun tapXml(id: Int, activity: Activity = top) {
        (activity as View.OnClickListener).onClick(activity.findViewById(id))
        host.run(300)
    }

    protected fun type(id: Int, text: String) {
        top.findViewById<EditText>(id).setText(text)
    }
}
