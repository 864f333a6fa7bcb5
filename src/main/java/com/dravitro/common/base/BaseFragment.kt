/*
 * Base fragment that registers subclasses annotated with BindEventBus with EventBusHelper in
 * onCreate and unregisters them in onDestroy. It destroys the StatusBarHelper of BindStatusBar
 * subclasses in onDestroy. Each lifecycle override calls super first. Then, only when DebugConfig
 * reports debug mode, it logs the thread name, the tag from getLogTag and the callback name.
 * onFirstLoad and onLazyLoad are empty hooks that this class never calls; subclasses such as
 * BaseLayFragment invoke them.
 */
package com.dravitro.common.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dravitro.common.base.annotation.BindEventBus
import com.dravitro.common.base.annotation.BindStatusBar
import com.elrivel.lithe.settings.DebugConfig
import com.elrivel.lithe.settings.Logger
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.EventBusHelper

abstract class BaseFragment : Fragment() {

    /**
     * Evaluated once at construction on the runtime class, so it holds the concrete subclass's
     * simple name rather than BaseFragment.
     */
    private val tagName: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
        val logTag = getLogTag()
        if (DebugConfig.isDebug()) {
            Logger.tag("")
            val threadName = Thread.currentThread().name
            // The thread name, tag and callback are joined with no separator before the bracket.
            // For example, thread main and tag HomeFragment give "mainHomeFragment] onCreate".
            Logger.debug("$threadName$logTag] onCreate")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logTag = getLogTag()
        if (DebugConfig.isDebug()) {
            Logger.tag("")
            val threadName = Thread.currentThread().name
            Logger.debug("$threadName$logTag] onViewCreated")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val logTag = getLogTag()
        if (DebugConfig.isDebug()) {
            Logger.tag("")
            val threadName = Thread.currentThread().name
            Logger.debug("$threadName$logTag] onDestroyView")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val logTag = getLogTag()
        if (DebugConfig.isDebug()) {
            Logger.tag("")
            val threadName = Thread.currentThread().name
            Logger.debug("$threadName$logTag] onDestroy")
        }
        // Unregistering here mirrors the registration in onCreate, so a BindEventBus fragment
        // stays registered for its whole created lifetime, across view recreation.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            StatusBarHelper.forFragment(this).destroy()
        }

    }

    override fun onResume() {
        super.onResume()
        val logTag = getLogTag()
        if (DebugConfig.isDebug()) {
            Logger.tag("")
            val threadName = Thread.currentThread().name
            Logger.debug("$threadName$logTag] onResume")
        }
    }

    override fun onPause() {
        super.onPause()
        val logTag = getLogTag()
        if (DebugConfig.isDebug()) {
            Logger.tag("")
            val threadName = Thread.currentThread().name
            Logger.debug("$threadName$logTag] onPause")
        }
    }

    override fun onStop() {
        super.onStop()
        val logTag = getLogTag()
        if (DebugConfig.isDebug()) {
            Logger.tag("")
            val threadName = Thread.currentThread().name
            Logger.debug("$threadName$logTag] onStop")
        }
    }

    open fun onFirstLoad() {
    }

    open fun onLazyLoad() {
    }

    /**
     * Override this to replace the class simple name in every lifecycle log line written by this
     * class.
     */
    open fun getLogTag(): String {
        return tagName
    }
}
