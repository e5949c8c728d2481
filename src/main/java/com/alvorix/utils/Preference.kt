package com.alvorix.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in SharedPreferences under the given key; the default value fixes its type
 * (Long, Int, String, Boolean or Float). Every read and write goes to the preferences file, so
 * instances built from one key share the value.
 */
class Preference<T>(private val context: Context, private val name: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName + "_preference", Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = find(name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = put(name, value)

    @Suppress("UNCHECKED_CAST")
    private fun find(key: String, value: T): T = with(prefs) {
        val res: Any? = when (value) {
            is Long -> getLong(key, value)
            is Int -> getInt(key, value)
            is String -> getString(key, value)
            is Boolean -> getBoolean(key, value)
            is Float -> getFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type")
        }
        res as T
    }

    private fun put(key: String, value: T) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(key, value)
            is Int -> putInt(key, value)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type")
        }
        apply()
    }
}
