package com.ixbemex.adx.service.utils

import android.content.Context
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import com.ixbemex.adx.service.objecs.MyAd
import com.ixbemex.adx.service.objecs.ixbemexGetJsonFromUrlByKtor
import java.util.concurrent.CopyOnWriteArrayList

var HASH_UMP_TEST = ""
var IS_TESTING = false
var AD_CONFIG_VERSION_DEFAULT = "default"
var DATA_CONFIG_VERSION_DEFAULT = "default"
var PRODUCTS = ""
var _appId = ""
var _appVersionCode = ""
var _appVersionName = ""
var _userId = ""
var _session = ""
var _geoIP: GeoIP? = null

/** The ad placements of this app and config version (see initAds). */
var remoteAdxies: CopyOnWriteArrayList<MyAd> = CopyOnWriteArrayList()

/** Remote-config key of the ad config version. */
const val AD_VERSION = "ad_version"
const val AdShowLastTime = "ad_show_last_time"
const val IAP_ID = "iap_id"
const val IS_PREMIUM = "is_premium"
const val KEY_TRACKING = "key_tracking"

/** The ad-config server; a setting (system property ixbemex.service.url), this machine by default. */
val ADX_SERVICE_URL: String
    get() = System.getProperty("ixbemex.service.url") ?: "http://127.0.0.1:8089"

/** The geo-IP lookup; a setting (system property ixbemex.geoip.url), this machine by default. */
val GEO_IP_URL: String
    get() = System.getProperty("ixbemex.geoip.url") ?: "http://127.0.0.1:8089/json"

/** Where this device is, as the lookup answered it. */
class GeoIP(val jsonOriginal: String)

fun elog(vararg values: Any?) {
    /**
     * Values are joined by single spaces under the tag "ixbemex"; null values show as "null".
     */
    Log.d("ixbemex", values.joinToString(" "))
}

fun ixbemexLog(context: Context, event: String, vararg values: Any?) {
    elog(context.packageName, event, *values)
}

fun pushDebugNotify(message: String, isError: Boolean = false) {
    if (isError) Log.w("ixbemex", message) else elog(message)
}

fun setCount(context: Context, key: String, value: Int) {
    // Stored as a Long so that upCount, which reads with getLongValueByName, reads the same type
    // back.
    MyCache.putLongValueByName(context, key, value.toLong())
}

/** Adds step to the counter (default when it was never set) and returns the new value. */
fun upCount(context: Context, key: String, step: Int, default: Int): Long {
    // Example: a stored 4 with step 1 becomes 5, which is stored and returned. A key never set,
    // with default 0 and step 1, gives 1.
    val value = MyCache.getLongValueByName(context, key, default.toLong()) + step
    MyCache.putLongValueByName(context, key, value)
    return value
}

fun ixbemexEventTracking(context: Context, isCount: Boolean, event: String) {
    // When isCount is false, the count is null and is logged as the word "null".
    val count = if (isCount) upCount(context, event, 1, 0) else null
    ixbemexLog(context, event, count)
}

fun ixbemexGetAppVersionCode(context: Context): Long =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

fun ixbemexGetAppVersionName(context: Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName

/** Asks the geo-IP lookup; the callback runs only when it answers. */
fun ixbemexGetGeoIP(callback: (GeoIP) -> Unit) {
    // An empty answer is dropped, so a failed lookup never calls back.
    ixbemexGetJsonFromUrlByKtor(GEO_IP_URL, "") { json ->
        if (json.isNotEmpty()) callback(GeoIP(json))
    }
}

fun initGeoIP(callback: (GeoIP) -> Unit) = ixbemexGetGeoIP(callback)
