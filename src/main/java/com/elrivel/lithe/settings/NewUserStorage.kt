/*
 * Stores new-user values in a private SharedPreferences file named "storage", taken from the
 * application instance. Each setter writes one key with apply(), so the disk write happens
 * asynchronously. Each getter reads the same key and returns an empty string, false, 0 or 0L when
 * the key was never set.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.content.SharedPreferences

import com.pelvivel.superpower.app.SuperPowerApplication

object NewUserStorage {

    /**
     * Resolved once, on first access to the object, so the application instance must already exist
     * by then.
     */
    private val preferences: SharedPreferences = SuperPowerApplication.getInstance()
        .getSharedPreferences("storage", Context.MODE_PRIVATE)

    fun setNewUserCashJson(newUserCashJson: String) {
        preferences.edit()
            .putString("newUserCashJson", newUserCashJson)
            .apply()
    }

    fun getNewUserCashJson(): String {
        return preferences.getString("newUserCashJson", "") ?: ""
    }

    fun setNewUserCalendarEnable(isNewUserCalendarEnable: Boolean) {
        preferences.edit()
            .putBoolean("isNewUserCalendarEnable", isNewUserCalendarEnable)
            .apply()
    }

    fun isNewUserCalendarEnable(): Boolean {
        return preferences.getBoolean("isNewUserCalendarEnable", false)
    }

    fun setNewUserCashValue(newUserCashValue: Int) {
        preferences.edit()
            .putInt("newUserCashValue", newUserCashValue)
            .apply()
    }

    fun getNewUserCashValue(): Int {
        return preferences.getInt("newUserCashValue", 0)
    }

    fun setNewUserCashDays(newUserCashDays: Int) {
        preferences.edit()
            .putInt("newUserCashDays", newUserCashDays)
            .apply()
    }

    fun getNewUserCashDays(): Int {
        return preferences.getInt("newUserCashDays", 0)
    }

    /**
     * This object has no setter for firstOpenTime, so the getter returns 0 until that key is
     * stored.
     */
    fun getFirstOpenTime(): Long {
        return preferences.getLong("firstOpenTime", 0)
    }

    fun setFirstOpenNewCashTime(firstOpenNewCashTimeInMills: Long) {
        preferences.edit()
            .putLong("firstOpenNewCashTime", firstOpenNewCashTimeInMills)
            .apply()
    }

    fun getFirstOpenNewCashTime() : Long {
        return preferences.getLong("firstOpenNewCashTime", 0)
    }
}
