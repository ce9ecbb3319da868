/*
 * Sets up shared app state and analytics each time the process starts. It records launch counters
 * and logs the open event with geo data. It then fills the global values read elsewhere: product
 * id, config defaults, app id and version, geo result, user id and session. Tracking and key/value
 * events go to Firebase Analytics through the two overrides.
 */
package com.ixbemex.adx.service.app

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbemex.adx.service.objecs.ixbemexGetUserID
import com.ixbemex.adx.service.utils.AD_CONFIG_VERSION_DEFAULT
import com.ixbemex.adx.service.utils.DATA_CONFIG_VERSION_DEFAULT
import com.ixbemex.adx.service.utils.HASH_UMP_TEST
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.KEY_TRACKING
import com.ixbemex.adx.service.utils.PRODUCTS
import com.ixbemex.adx.service.utils._appId
import com.ixbemex.adx.service.utils._appVersionCode
import com.ixbemex.adx.service.utils._appVersionName
import com.ixbemex.adx.service.utils._geoIP
import com.ixbemex.adx.service.utils._session
import com.ixbemex.adx.service.utils._userId
import com.ixbemex.adx.service.utils.elog
import com.ixbemex.adx.service.utils.ixbemexGetAppVersionCode
import com.ixbemex.adx.service.utils.ixbemexGetAppVersionName
import com.ixbemex.adx.service.utils.ixbemexGetGeoIP
import com.ixbemex.adx.service.utils.ixbemexLog
import com.ixbemex.adx.service.utils.initGeoIP
import com.ixbemex.adx.service.utils.setCount
import com.ixbemex.adx.service.utils.upCount
import core.app.AdApplication

open class IxbemexApplication : AdApplication() {
    override fun onCreate() {
        super.onCreate()
        // Runs only after the base AdApplication onCreate has finished.
        initApp()
    }

    /** The older version's events go to Firebase Analytics. */
    override fun TrackingFirebase(event: String) {
        // The event is sent with no parameters.
        FirebaseAnalytics.getInstance(this).logEvent(event, null)
    }

    override fun LogFirebase(key: String, `val`: String) {
        // key becomes the event name, and the value is sent as the single VALUE parameter.
        FirebaseAnalytics.getInstance(this).logEvent(key, Bundle().apply { putString(FirebaseAnalytics.Param.VALUE, `val`) })
    }

    private fun initApp() {
        HASH_UMP_TEST = "F7EB8E91BAB6191FA8F87015557D41A5"
        ixbemexSetupApplication(this,"remove_ad")
    }

    /** Sets up open-time tracking, product ids, config defaults and app/session info.
     * idProducts: stored as PRODUCTS
     */
    fun ixbemexSetupApplication(application: IxbemexApplication,idProducts: String) {
        // The tracking counter is set back to 1 on every launch, while the open_time count below
        // comes back from upCount and is logged.
        setCount(application, KEY_TRACKING,1)
        val openCount: Long = upCount(application, "open_time", 1, 0)
        elog("upCount", openCount)
        // The log uses this launch's openCount and the raw JSON of the geo result.
        ixbemexGetGeoIP {
            ixbemexLog(this@IxbemexApplication, "open_app_time",it.jsonOriginal,openCount)
        }
        PRODUCTS = idProducts
        // Outside testing, both config versions are forced to "default"; in testing they keep
        // their existing values.
        if (!IS_TESTING) {
            AD_CONFIG_VERSION_DEFAULT = "default"
            DATA_CONFIG_VERSION_DEFAULT = "default"
        }
        _appId = packageName
        _appVersionCode = ixbemexGetAppVersionCode(this).toString()
        _appVersionName = ixbemexGetAppVersionName(this).toString()
        initGeoIP {
            _geoIP = it
        }
        _userId = ixbemexGetUserID(this).toString()
        // The session id is the launch time in milliseconds, so each process start gets a new one.
        _session = System.currentTimeMillis().toString()
    }
}
