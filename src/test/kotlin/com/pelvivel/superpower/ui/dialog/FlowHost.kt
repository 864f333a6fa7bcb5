package com.pelvivel.superpower.ui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.BackendStandIn
import com.pelvivel.superpower.awaitOnMainLooper
import com.pelvivel.superpower.runMainLooperFor
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** What the flow tests share: the backend stand-in on 127.0.0.1, a host screen, the looper and the dialogs on screen. */
abstract class FlowHost {
    @get:Rule
    val backend = BackendStandIn()
    protected val server get() = backend.server
    protected lateinit var host: ActivityController<FragmentActivity>
    protected val activity: FragmentActivity get() = host.get()

    @Before
    fun startHost() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "", "0123456789abcdef")
        // what the startup provider does on a device: the app counts as in the foreground while a screen is started
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val app = com.pelvivel.superpower.app.SuperPowerApplication.getInstance()
        com.milavia.ad.sdk.FunAdSdk.init(app) { app.sdkInitDone = true } // the ad SDK's start in initAppServices()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    @After
    fun stopHost() {
        runCatching { host.pause().stop().destroy() } // the screens' event subscribers go with it
    }

    protected fun run(millis: Long = 200) = runMainLooperFor(millis)

    protected fun await(what: String = "condition", done: () -> Boolean) = awaitOnMainLooper(what, done)

    /** Shows [tab] as the main screen hosts it and returns its view once [millis] have run. */
    protected fun showTab(tab: Fragment, millis: Long = 1500): View {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        run(millis)
        return tab.requireView()
    }

    /** Shows the home tab as the main screen hosts it. */
    protected fun showHome(): View = showTab(com.pelvivel.superpower.ui.main.fragment.HomeFragment.newInstance())

    /** Shows the home tab and clicks its view [id]. */
    protected fun clickOnHome(id: Int) {
        showHome().findViewById<View>(id).performClick()
        run(100)
    }

    protected fun show(dialog: DialogFragment): DialogFragment {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        run(50)
        return dialog
    }

    /** The dialog fragments on screen now, by class. */
    protected fun shown(): List<DialogFragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    protected inline fun <reified T : DialogFragment> shownOf(): T? = shown().filterIsInstance<T>().lastOrNull()
}
