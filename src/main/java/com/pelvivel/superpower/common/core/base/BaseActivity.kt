/*
 * Base activity that serves cached resources and a wrapped layout inflater, and ties lifecycle
 * events to shared helpers. EventBus registration in onCreate and removal in onDestroy both depend
 * on the BindEventBus annotation, so they stay paired. onDestroy also releases the status-bar
 * helper for BindStatusBar subclasses. A result whose request code equals activityRequestCode runs
 * StartupHelper.initialize.
 */
package com.pelvivel.superpower.common.core.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.InflaterWrapper
import com.elrivel.lithe.settings.ResourceCache
import com.elrivel.lithe.settings.StartupHelper
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.StatusBarHelper

/**
 * 页面基类
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * 缓存经过包装的LayoutInflater
     */
    private var layoutInflater: LayoutInflater? = null
    private val className = javaClass.simpleName
    /**
     * Subclasses may override this to choose which request code triggers startup initialization.
     */
    open val activityRequestCode = 100111


    override fun getResources(): Resources {
        // Falls back to the platform resources only when the cache returns null.
        return ResourceCache.get()?:super.getResources()
    }

    override fun getSystemService(name: String): Any? {
        // For the one service name from the decoder, the first call takes super's service, throws
        // if it is null, wraps it with InflaterWrapper bound to this activity and caches it. Later
        // calls return the cached wrapper, and every other name goes straight to super.
        return if (StringDecoder.decode("") == name) {
            if (layoutInflater == null) {
                layoutInflater = super.getSystemService(name) as LayoutInflater?
                    ?: throw NullPointerException(StringDecoder.decode(""))
                layoutInflater = InflaterWrapper.wrap(
                    layoutInflater!!,
                    this
                )
            }
            layoutInflater
        } else super.getSystemService(name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (activityRequestCode == requestCode) {
            StartupHelper.initialize(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 带BindEventBus注解时注册EventBus
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            StatusBarHelper.forActivity(this).destroy()
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
