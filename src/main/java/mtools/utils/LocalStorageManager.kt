/*
 * Stores six on/off scan settings in a private preferences file, one key each, and each getter
 * returns its default until the matching setter has written that key. Every member goes through
 * prefs, so init has to run first; setters save with apply, which updates the in-memory values at
 * once and writes to disk in the background.
 */
package mtools.utils

import android.content.Context
import android.content.SharedPreferences

/** The settings of the scan results, kept in shared preferences; init runs when the app starts. */
object LocalStorageManager {
    /**
     * Assigned only in init; any getter or setter called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("local_storage", Context.MODE_PRIVATE)
    }

    fun isAutoCopyAfterScan(): Boolean = prefs.getBoolean("auto_copy", false)

    fun setAutoCopyAfterScan(value: Boolean) = prefs.edit().putBoolean("auto_copy", value).apply()

    fun isEnableSound(): Boolean = prefs.getBoolean("enable_sound", true)

    fun setEnableSound(value: Boolean) = prefs.edit().putBoolean("enable_sound", value).apply()

    fun isEnableVibrate(): Boolean = prefs.getBoolean("enable_vibrate", true)

    fun setEnableVibrate(value: Boolean) = prefs.edit().putBoolean("enable_vibrate", value).apply()

    fun isEnableSaveCodeImage(): Boolean = prefs.getBoolean("enable_save_code_image", true)

    fun setEnableSaveCodeImage(value: Boolean) = prefs.edit().putBoolean("enable_save_code_image", value).apply()

    fun isAutoAccessUrl(): Boolean = prefs.getBoolean("auto_access_url", false)

    fun setAutoAccessUrl(value: Boolean) = prefs.edit().putBoolean("auto_access_url", value).apply()

    fun isAutoMakeCall(): Boolean = prefs.getBoolean("auto_make_call", false)

    fun setAutoMakeCall(value: Boolean) = prefs.edit().putBoolean("auto_make_call", value).apply()
}
