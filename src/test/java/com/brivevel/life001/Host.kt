package com.brivevel.life001

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

import server.StandInServer

import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the part of the device for the program under Robolectric: starts the activity that the
 * manifest's launcher intent names, launches every activity the program starts (by intent or by
 * ARouter), brings results back to the activity that asked for them, honours singleTask /
 * singleTop, and lets time pass on the main thread while network and image threads work.
 */
class Host {

    private class Entry(
        val controller: ActivityController<out Activity>,
        val requester: Activity?,
        val requestCode: Int,
        val intent: Intent
    ) {
        val activity: Activity get() = controller.get()
        var destroyed = false
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Entry>()

    /** The activity on top, or null when none is open. */
    val top: Activity? get() = stack.lastOrNull { !it.destroyed }?.activity

    /** Starts the program as the launcher does; [shown] sees the launcher activity before it starts others. */
    fun launch(shown: (Activity) -> Unit = {}): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no launcher activity")
        open(intent, null, -1)
        shadowOf(Looper.getMainLooper()).idle()
        top?.let(shown)
        settle()
        return top ?: error("nothing is open after the launch")
    }

    /**
     * Lets [ms] milliseconds pass on the main thread, launching what the program starts, then lets
     * the program finish the requests it has sent meanwhile ([awaitAnswers]).
     */
    fun run(ms: Long) {
        var left = ms
        while (left > 0) {
            val slice = minOf(50L, left)
            step(slice)
            left -= slice
        }
        awaitAnswers()
    }

    private fun step(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
        Thread.sleep(5)
    }

    /**
     * Runs until [condition] holds or [timeoutMs] of real time have passed (the stand-in answers on
     * real threads; main-thread time passes at least as fast); true when it holds.
     */
    fun runUntil(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            step(50)
        }
        return condition()
    }

    /**
     * Waits (in real time, up to [timeoutMs]) until the stand-in answers no request and has received
     * none for [quietMs], delivering the answers on the main thread meanwhile (and, when [launching],
     * launching what they start); main-thread time stands still, so no timer of the program fires.
     */
    fun awaitAnswers(quietMs: Long = 60, timeoutMs: Long = 10_000, launching: Boolean = true) {
        val server = StandInServer.get() ?: return
        val end = System.currentTimeMillis() + timeoutMs
        var received = server.received()
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            if (launching) settle() else shadowOf(Looper.getMainLooper()).idle()
            val now = System.currentTimeMillis()
            if (server.answering() > 0 || server.received() != received) {
                received = server.received()
                quietSince = now
            } else if (now - quietSince >= quietMs) {
                return
            }
            Thread.sleep(10)
        }
    }

    /** Waits for an activity of the class to be on top. */
    fun <T : Activity> waitFor(type: Class<T>, timeoutMs: Long = 20_000): T {
        check(runUntil(timeoutMs) { type.isInstance(top) }) {
            "${type.simpleName} did not come up; on top: ${top?.javaClass?.simpleName}"
        }
        @Suppress("UNCHECKED_CAST")
        return top as T
    }

    /** Launches started activities, delivers results and tears down finished ones, until nothing changes. */
    private fun settle() {
        var changed = true
        while (changed) {
            changed = false
            shadowOf(Looper.getMainLooper()).idle()
            val next = nextStarted()
            if (next != null) {
                open(next.first, top, next.second)
                changed = true
            }
            for (entry in stack.toList()) {
                if (!entry.destroyed && entry.activity.isFinishing) {
                    close(entry)
                    changed = true
                }
            }
        }
    }

    private val pending = ArrayDeque<Pair<Intent, Int>>()

    /** The next activity the program started (first started, first launched) with its request code. */
    private fun nextStarted(): Pair<Intent, Int>? {
        // any activity's shadow reads the one list of started activities
        val shadow = shadowOf((top ?: stack.lastOrNull()?.activity) ?: return pending.removeFirstOrNull())
        val drained = mutableListOf<Pair<Intent, Int>>()
        while (true) {
            val started = shadow.nextStartedActivityForResult ?: break
            shadow.nextStartedActivity
            drained.add(started.intent to started.requestCode)
        }
        // the lists give the latest first
        pending.addAll(drained.asReversed())
        return pending.removeFirstOrNull()
    }

    private fun open(intent: Intent, requester: Activity?, requestCode: Int) {
        val info = resolve(intent) ?: error("no activity in the manifest for $intent")
        val type = Class.forName(info.name).asSubclass(Activity::class.java)
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
            val existing = stack.lastOrNull { !it.destroyed && type.isInstance(it.activity) }
            if (existing != null && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || existing.activity === top)) {
                // the activities above it are finished (singleTask), it gets the intent
                stack.filter { !it.destroyed && stack.indexOf(it) > stack.indexOf(existing) }
                    .reversed().forEach { it.activity.finish(); close(it) }
                existing.controller.newIntent(Intent(intent).setClassName(app, info.name))
                resume(existing)
                return
            }
        }
        stack.lastOrNull { !it.destroyed }?.let { below ->
            below.controller.pause()
        }
        val controller = Robolectric.buildActivity(type, Intent(intent).setClassName(app, info.name))
        val entry = Entry(controller, requester, requestCode, intent)
        stack.add(entry)
        controller.setup()
        if (!controller.get().isFinishing) {
            stack.filter { it !== entry && !it.destroyed }.forEach { if (!it.activity.isFinishing) stopQuietly(it) }
        }
    }

    private fun resolve(intent: Intent): ActivityInfo? {
        val component = intent.component
        if (component != null) {
            return app.packageManager.getActivityInfo(component, PackageManager.GET_META_DATA)
        }
        return app.packageManager.resolveActivity(intent, 0)?.activityInfo
    }

    private fun close(entry: Entry) {
        if (entry.destroyed) return
        entry.destroyed = true
        val activity = entry.activity
        val requester = entry.requester
        if (requester != null && entry.requestCode >= 0 && !requester.isFinishing) {
            val shadow = shadowOf(activity)
            shadowOf(requester).receiveResult(entry.intent, shadow.resultCode, shadow.resultIntent)
        }
        try {
            entry.controller.pause().stop().destroy()
        } catch (e: IllegalStateException) {
            // already past that state
            try {
                entry.controller.destroy()
            } catch (_: Exception) {
            }
        }
        stack.lastOrNull { !it.destroyed }?.let { resume(it) }
    }

    private fun resume(entry: Entry) {
        try {
            entry.controller.restart()
        } catch (_: Exception) {
        }
        try {
            entry.controller.resume()
        } catch (_: Exception) {
        }
    }

    private fun stopQuietly(entry: Entry) {
        try {
            entry.controller.stop()
        } catch (_: Exception) {
        }
    }

    // ------------------------------------------------------------------ looking at the screen

    /** Saves what the top activity shows as target/screens/NAME.png and gives the file. */
    fun screenshot(name: String, activity: Activity = top!!): File {
        val view = activity.window.decorView
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "$name.png")
        val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        dialog()?.window?.decorView?.let { dialogView ->
            // a dialog shows dimmed over its activity, in the middle
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((bitmap.width - dialogView.width) / 2f, (bitmap.height - dialogView.height) / 2f)
            dialogView.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The texts shown on the top activity, top to bottom as laid out. */
    fun texts(activity: Activity = top!!): List<String> = texts(activity.window.decorView)

    private fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) found.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The dialog last shown, while it is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the showing dialog. */
    fun dialogTexts(): List<String> = dialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** The first shown view whose text is [text] in the showing dialog, else on the top activity. */
    fun viewWithText(text: String): View? {
        dialog()?.let { d -> find(d.window!!.decorView, text)?.let { return it } }
        return top?.let { find(it.window.decorView, text) }
    }

    /** Clicks the view showing [text]; fails when there is none. */
    fun click(text: String) {
        val view = viewWithText(text) ?: error("no \"$text\" on screen; texts: ${texts()} ${dialogTexts()}")
        check(view.isEnabled) { "\"$text\" is disabled" }
        view.performClick()
        settle()
    }

    private fun find(root: View, text: String): View? {
        var match: View? = null
        fun walk(view: View) {
            if (match != null || !view.isShown) return
            if (view is TextView && view.text?.toString()?.trim() == text) match = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return match
    }
}
