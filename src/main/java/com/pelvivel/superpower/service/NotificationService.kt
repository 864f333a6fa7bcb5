/*
 * Keeps a started service whose only job is to refresh the step notification. Creation, each start
 * command and each date-change event all call updateNotification with force set to true, and that
 * hands the service to StepNotification.update. The service registers on the event bus in onCreate
 * and unregisters in onDestroy, after it drops its foreground state.
 */
package com.pelvivel.superpower.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.elrivel.lithe.settings.DateChangeEvent
import com.elrivel.lithe.settings.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.elrivel.lithe.settings.EventBusHelper

class NotificationService : Service() {

     private val permissions: Array<String> by lazy { arrayOf<String>(StringDecoder.decode("")) }

    override fun onCreate() {
        super.onCreate()
        EventBusHelper.register(this)
        updateNotification(true)
    }


    /**
     * Delivered on the main thread, so the refresh runs there whichever thread posted the date
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent) {
        updateNotification(true)
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Returning null means the service can't be bound and is driven only by start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification(true)
        return super.onStartCommand(intent, flags, startId)
    }


    fun updateNotification(force: Boolean) {
        StepNotification.update(this, force)
    }


    companion object
}
