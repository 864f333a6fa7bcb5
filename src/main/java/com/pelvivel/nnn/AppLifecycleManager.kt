package com.pelvivel.nnn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.elrivel.lithe.settings.AppLog
import com.elrivel.lithe.settings.StringDecoder

/**
 * 在每个生命周期回调中打印线程名和宿主的日志
 */
object AppLifecycleManager : DefaultLifecycleObserver {
    @JvmField
    public val TAG = StringDecoder.decode("")

    /**
     * APP是否处于前台
     */
    @JvmStatic
    fun isAppInForeground(): Boolean {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED)
    }

    override fun onCreate(owner: LifecycleOwner) {
        AppLog.logger.tag(StringDecoder.decode(""))
        AppLog.logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onStart(owner: LifecycleOwner) {
        AppLog.logger.tag(StringDecoder.decode(""))
        AppLog.logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onResume(owner: LifecycleOwner) {
        AppLog.logger.tag(StringDecoder.decode(""))
        AppLog.logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onPause(owner: LifecycleOwner) {
        AppLog.logger.tag(StringDecoder.decode(""))
        AppLog.logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onStop(owner: LifecycleOwner) {
        val currentTimeMillis = System.currentTimeMillis()
        AppLog.logger.tag(StringDecoder.decode(""))
        AppLog.logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppLog.logger.tag(StringDecoder.decode(""))
        AppLog.logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }
}
