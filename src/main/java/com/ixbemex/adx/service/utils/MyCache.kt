/*
 * Each getter and setter opens the same private preferences file by name and reads or writes one
 * typed value under a key. A getter returns the caller's default when the key is absent. A key
 * must be read with the type it was stored with, or the platform throws a ClassCastException.
 */
package com.ixbemex.adx.service.utils

import android.content.Context
import android.content.SharedPreferences

/** The ad layer's own values, kept in shared preferences. */
object MyCache {
    /**
     * The file is looked up again on each call. MODE_PRIVATE keeps it to this app.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("ixbemex_cache", Context.MODE_PRIVATE)

    fun getIntValueByName(context: Context, name: String, default: Int): Int = prefs(context).getInt(name, default)

    /**
     * apply() queues the disk write and returns at once, and a read in this process sees the new
     * value straight away.
     */
    fun putIntValueByName(context: Context, name: String, value: Int) = prefs(context).edit().putInt(name, value).apply()

    fun getLongValueByName(context: Context, name: String, default: Long): Long = prefs(context).getLong(name, default)

    fun putLongValueByName(context: Context, name: String, value: Long) = prefs(context).edit().putLong(name, value).apply()

    fun getBooleanValueByName(context: Context, name: String, default: Boolean): Boolean = prefs(context).getBoolean(name, default)

    fun putBooleanValueByName(context: Context, name: String, value: Boolean) = prefs(context).edit().putBoolean(name, value).apply()

    /**
     * The elvis operator keeps the result non-null even if the platform call hands back null.
     */
    fun getStringValueByName(context: Context, name: String, default: String): String = prefs(context).getString(name, default) ?: default

    fun putStringValueByName(context: Context, name: String, value: String) = prefs(context).edit().putString(name, value).apply()
}
