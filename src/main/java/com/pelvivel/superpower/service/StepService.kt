/*
 * Counts daily steps from the hardware step sensors and stores the total in StepPreferences,
 * restarting the count when the stored last date is no longer today. onCreate registers on the
 * event bus and, when allowed, attaches one sensor listener through registerStepSensor; a
 * StepPermissionGrantedEvent can attach it later. Each reading updates the stored totals, posts a
 * StepUpdateEvent and refreshes the notification without forcing it, while creation, start
 * commands and date changes force a refresh. The registered flag stops a second listener from
 * being attached and is cleared in onDestroy along with the listener.
 */
package com.pelvivel.superpower.service

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import com.elrivel.lithe.settings.DateChangeEvent
import com.elrivel.lithe.settings.StepPreferences
import com.elrivel.lithe.settings.StepUpdateEvent
import com.elrivel.lithe.settings.StringDecoder
import org.greenrobot.eventbus.Subscribe
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.StepPermissionGrantedEvent
import com.elrivel.lithe.settings.TimeUtils
import com.elrivel.lithe.settings.PermissionHelper

class StepService : Service() {

    /**
     * Set before any sensor lookup, so a device with neither sensor also stays marked registered
     * and later calls do nothing.
     */
    private var registered = false
    /**
     * Kept so onDestroy can unregister the same listener instance that was attached.
     */
    private var stepListener: SensorEventListener? = null
    private val permissions: Array<String> by lazy { arrayOf<String>(StringDecoder.decode("")) }

    private fun registerStepSensor() {
        if (!registered) {
            // Zeroes a count left from an earlier day, but lastDate is not moved here, so the
            // first reading still takes the new-day branch in the listener.
            if (!TimeUtils.isSameDay(System.currentTimeMillis(), StepPreferences.getInstance().lastDate)) {
                StepPreferences.getInstance().setSteps(0)
            }
            registered = true
            val sensorManager =
                getSystemService(StringDecoder.decode("")) as SensorManager
            val detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            val counterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            // The step detector is preferred; the counter is used only when there is no detector,
            // and with neither no listener is attached.
            if (detectorSensor != null) {
                sensorManager.registerListener(object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent?) {
                        val values = event?.values?.firstOrNull()?.toDouble()
                        // Each detector event reporting 1.0 counts as one step; a null event or
                        // any other value is ignored.
                        if (values == 1.0) {
                            if (!TimeUtils.isSameDay(System.currentTimeMillis(), StepPreferences.getInstance().lastDate)) {
                                StepPreferences.getInstance().lastDate = System.currentTimeMillis()
                                StepPreferences.getInstance().setSteps(0)
                                // On the first step of a new day, lastDate moves to now and the
                                // count and counter baseline are zeroed before this step is added,
                                // so the day starts at 1.
                                StepPreferences.getInstance().setLastSensorValue(0)
                            }
                            StepPreferences.getInstance().setSteps(StepPreferences.getInstance().getSteps() + 1)
                            EventBusHelper.post(StepUpdateEvent())
                            updateNotification(false)
                        }
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
                }.also { stepListener = it }, detectorSensor, SensorManager.SENSOR_DELAY_FASTEST)
            } else if (counterSensor != null) {
                sensorManager.registerListener(object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent?) {
                        // A null event or empty values reads as 0 and goes through the same
                        // arithmetic below.
                        val reading = event?.values?.firstOrNull() ?: 0f
                        val sensorValue = reading.toLong()
                        // On a new day the baseline becomes the current reading, so the delta
                        // below is 0 and the day starts at zero rather than at the counter's
                        // running total.
                        if (!TimeUtils.isSameDay(System.currentTimeMillis(), StepPreferences.getInstance().lastDate)) {
                            StepPreferences.getInstance().lastDate = System.currentTimeMillis()
                            StepPreferences.getInstance().setSteps(0)
                            StepPreferences.getInstance().setLastSensorValue(sensorValue)
                        }
                        // If the reading has gone backwards, the baseline drops to it, so the
                        // delta is 0 instead of negative.
                        if (sensorValue < StepPreferences.getInstance().getLastSensorValue()) {
                            StepPreferences.getInstance().setLastSensorValue(sensorValue)
                        }
                        // Example: with a baseline of 1000 and a reading of 1012, 12 steps are
                        // added and the baseline becomes 1012.
                        val stepsToAdd = sensorValue - StepPreferences.getInstance().getLastSensorValue()
                        StepPreferences.getInstance().setSteps(StepPreferences.getInstance().getSteps() + stepsToAdd)
                        StepPreferences.getInstance().setLastSensorValue(sensorValue)
                        // update steps and notify the listeners
                        EventBusHelper.post(StepUpdateEvent())
                        updateNotification(false)
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
                }.also { stepListener = it }, counterSensor, SensorManager.SENSOR_DELAY_FASTEST)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBusHelper.register(this)
        // 如果有【步数】权限，就直接注册监听了
        val sensorManager =
            getSystemService(StringDecoder.decode("")) as SensorManager
        // With no detector or an SDK below Q it registers at once; otherwise it registers only if
        // the permissions in the array are already held, and a StepPermissionGrantedEvent does it
        // later.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            registerStepSensor()
        } else {
            if (PermissionHelper.hasPermissions(this, *permissions)) {
                registerStepSensor()
            }
        }
        updateNotification(true)
    }

    /**
     * With no thread mode given, this runs on whichever thread posted the date change.
     */
    @Subscribe
    fun onDateChangeEvent(event: DateChangeEvent) {
        updateNotification(true)
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
        EventBusHelper.unregister(this)
        // Unregisters only if a listener was attached; resetting registered afterwards lets a new
        // instance register again.
        stepListener?.let { (getSystemService(StringDecoder.decode("")) as SensorManager).unregisterListener(it) }
        registered = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification(true)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Runs on the posting thread; the registered flag makes repeated grant events harmless.
     */
    @Subscribe
    fun onStepPermissionGrantEvent(event: StepPermissionGrantedEvent) {
        registerStepSensor()
    }

    fun updateNotification(force: Boolean) {
        StepNotification.update(this, force)
    }

    companion object
}
