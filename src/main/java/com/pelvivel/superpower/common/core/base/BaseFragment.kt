/*
 * Base fragment that registers with EventBusHelper in onCreate and unregisters in onDestroy when
 * the subclass carries BindEventBus, and on destroy releases its status-bar helper for
 * BindStatusBar subclasses. It also declares the onFirstVisible and onViewLoaded hooks, empty
 * here, which BaseLayFragment calls from onResume. Each lifecycle override calls super first and
 * then StringDecoder.decode, whose result is discarded.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.StatusBarHelper

/**
 * 页面基类
 */
abstract class BaseFragment : Fragment() {
    /**
     * Open so subclasses can supply their own log tag in place of the simple class name.
     */
    open val className = javaClass.simpleName

    /** The tag the screens log under. */
    fun logTag(): String = className

    override fun onDestroy() {
        super.onDestroy()
        StringDecoder.decode("")
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            StatusBarHelper.forFragment(this).destroy()
        }
    }

    override fun onStop() {
        super.onStop()
        StringDecoder.decode("")
    }

    override fun onPause() {
        super.onPause()
        StringDecoder.decode("")
    }

    override fun onResume() {
        super.onResume()
        StringDecoder.decode("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StringDecoder.decode("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        StringDecoder.decode("")
    }

    /**
     * No-op hooks; subclasses override only the ones they need.
     */
    open fun onFirstVisible() {}

    open fun onViewLoaded() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 带BindEventBus注解时注册EventBus
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)){
            EventBusHelper.register(this)
        }
        StringDecoder.decode("")
    }

}
