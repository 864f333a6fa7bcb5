package com.elrivel.lithe.settings

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.pelvivel.superpower.app.SuperPowerApplication
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's SharedPreferences. The value is stored under [key]; where the
 * given key is empty it is stored under the owner's class name and the property's name.
 * Booleans, numbers and strings are stored as such, other values as JSON ([elementClass] is the
 * element type of a list value, or the value's class where the default is null).
 */
class PreferenceDelegate<T>(
    private val key: String,
    private val default: T,
    private val elementClass: Class<*>? = null,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = store.preferences()
        val name = keyFor(thisRef, property)
        if (!prefs.contains(name)) return default
        @Suppress("UNCHECKED_CAST")
        return when (default) {
            is Boolean -> prefs.getBoolean(name, default)
            is Int -> prefs.getInt(name, default)
            is Long -> prefs.getLong(name, default)
            is Float -> prefs.getFloat(name, default)
            is String -> prefs.getString(name, default)
            else -> gson.fromJson<T>(prefs.getString(name, null), valueType())
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val name = keyFor(thisRef, property)
        store.preferences().edit().apply {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                is String -> putString(name, value)
                null -> remove(name)
                else -> putString(name, gson.toJson(value))
            }
        }.apply()
    }

    private fun keyFor(thisRef: Any?, property: KProperty<*>): String =
        key.ifEmpty { (thisRef?.javaClass?.simpleName?.let { "$it." } ?: "") + property.name }

    private fun valueType(): java.lang.reflect.Type {
        val valueClass = (default ?: return elementClass!!).javaClass
        return if (elementClass != null) TypeToken.getParameterized(valueClass, elementClass).type else valueClass
    }

    /** The SharedPreferences file all delegates use, in the running application. */
    class Store internal constructor() {
        private var context: Context? = null

        fun initialize(context: Context) {
            this.context = context.applicationContext
        }

        internal fun preferences(): SharedPreferences =
            (SuperPowerApplication.getInstance() ?: context!!).getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val FILE_NAME = "lithe_settings"
        private val gson = Gson()

        @JvmField
        val store = Store()

        @JvmStatic
        fun attach(context: Context) {
            store.initialize(context)
        }
    }
}
