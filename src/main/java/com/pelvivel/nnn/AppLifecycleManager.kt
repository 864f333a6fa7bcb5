/*
 * Logs each of the six lifecycle callbacks it receives by setting a logger tag and then logging
 * the current thread name, TAG and the owner. isAppInForeground does not use the owners passed to
 * the callbacks. It reads the process-wide lifecycle instead.
 */
package com.pelvivel.nnn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.Logger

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
        // The process lifecycle counts as foreground when it is STARTED or RESUMED. It is not
        // foreground when it is only CREATED or DESTROYED.
        return ProcessLifecycleOwner.get().lifecycle.currentState
                .isAtLeast(Lifecycle.State.STARTED)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Logger.tag(StringDecoder.decode(""))
        // Every callback follows the same two steps. It sets the tag first and then logs one
        // string, so each message goes out under that tag.
        Logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger.tag(StringDecoder.decode(""))
        Logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.tag(StringDecoder.decode(""))
        Logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger.tag(StringDecoder.decode(""))
        Logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onStop(owner: LifecycleOwner) {
        val currentTimeMillis = System.currentTimeMillis()
        Logger.tag(StringDecoder.decode(""))
        Logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.tag(StringDecoder.decode(""))
        // The destroy callback logs like the others and does not unregister this object from the
        // owner's lifecycle.
        Logger.log("${Thread.currentThread().name}${TAG + StringDecoder.decode("") + (StringDecoder.decode("") + owner)}")
    }
}
