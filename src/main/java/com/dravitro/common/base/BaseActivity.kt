/*
 * Base activity that switches features on by class annotation. Subclasses marked BindEventBus are
 * registered with EventBusHelper in onCreate and unregistered in onDestroy. Subclasses marked
 * BindStatusBar have their StatusBarHelper destroyed in onDestroy. Resources also always come back
 * with the default font scale.
 */
package com.dravitro.common.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravitro.common.base.annotation.BindEventBus
import com.dravitro.common.base.annotation.BindStatusBar
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.EventBusHelper

open class BaseActivity : AppCompatActivity() {

    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        if (this.javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            StatusBarHelper.forActivity(this).destroy()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    //禁止字体大小跟随系统变化
    override fun getResources(): Resources {
        val resources = super.getResources()
        // Runs on every resources lookup. With a system font scale of 1.3, a fresh default
        // Configuration replaces the current one, so fontScale becomes 1.0 and later lookups skip
        // this branch. Every other configuration field is reset to its default as well.
        if (resources.configuration.fontScale != 1.0f) {
            val configuration: Configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }


}
