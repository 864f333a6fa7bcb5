package com.pelvivel.superpower

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * "Starts the program": finds the launcher activity in AndroidManifest.xml, launches it under
 * Robolectric and prints the texts that are visible on screen. Not picked up by a plain `mvn test`
 * (the name matches no default surefire include); run it with
 *   mvn -q test -Dtest=ScreenDump -Dsurefire.failIfNoSpecifiedTests=false
 * Optional: -Dscreen.click=<id name> clicks that view first (e.g. -Dscreen.click=open_dialog).
 * The app's backend is the stand-in backend.BackendServer, started here on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenDump {
    @Test
    fun run() {
        System.setProperty(com.elrivel.lithe.settings.RequestDispatcher.BASE_URL_PROPERTY, backend.BackendServer().start())
        val app = RuntimeEnvironment.getApplication()
        // the device's part: its id setting, under the (hidden) key MainActivity asks for
        android.provider.Settings.Secure.putString(app.contentResolver, "", "0123456789abcdef")
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<out Activity>
        var activity: Activity = Robolectric.buildActivity(cls, launch).setup().get()
        System.getProperty("screen.click")?.takeIf { it.isNotBlank() }?.let { name ->
            idle()
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            windowRoots(activity).firstNotNullOf { it.findViewById<View>(id) }.performClick()
        }
        idle()
        // the screens the app goes on to start: each is started as the system would start it
        repeat(5) {
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            val nextCls = Class.forName(next.component?.className ?: return@repeat)
            println("=== ${activity.javaClass.name} started ${nextCls.name} ===")
            @Suppress("UNCHECKED_CAST")
            val built = runCatching { Robolectric.buildActivity(nextCls as Class<out Activity>, next).setup().get() }
            built.exceptionOrNull()?.let { error ->
                println("=== ${nextCls.name} stopped: $error")
                error.stackTrace.take(3).forEach { println("    at $it") }
                println("=== the screen before it:")
                return@repeat
            }
            activity = built.getOrThrow()
            idle()
        }
        println("=== screen of ${activity.javaClass.name} (${activity.title}) ===")
        for (root in windowRoots(activity)) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            dump(root)
        }
        println("=== end of screen ===")
    }

    private fun idle() {
        val deadline = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun windowRoots(activity: Activity): List<View> {
        val roots = mutableListOf(activity.window.decorView)
        // dialogs and popups have their own windows
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { roots += it.window!!.decorView }
        return roots
    }

    private fun dump(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) {
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            println("[${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}] ${v.text}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i))
    }
}
