/*
 * Drives the ad configuration functions with JSON lists built by ad, checking which entries
 * initAds keeps, how lookups pick among them and when a placement may load or show. remoteAdxies
 * and AD_CONFIG_VERSION_DEFAULT are process-wide, so the setup empties them before each test.
 * Tests that wait on callbacks or messages drain the main looper with shadowOf(...).idle() before
 * asserting.
 */
package com.ixbemex.adx.service.objecs

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixbemex.adx.service.utils.AD_CONFIG_VERSION_DEFAULT
import com.ixbemex.adx.service.utils.AdShowLastTime
import com.ixbemex.adx.service.utils.MyCache
import com.ixbemex.adx.service.utils.remoteAdxies
import mtools.activity.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** The ad configuration's filters and the rules that decide whether a placement may show now. */
@RunWith(RobolectricTestRunner::class)
class AdConfigRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val app = "com.garrotix.barcode.qrcode.scanner.creater"

    /**
     * Every entry has ad_distance 30 and ad_timeout 5; only the named parameters vary, so each
     * test changes just the field it filters on.
     */
    private fun ad(name: String, index: Int = 1, enable: Boolean = true, appId: String = app, version: String = "v2",
                   tag: String = "on", format: String = "Interstitial", id: String = "unit") =
        """{"ad_name":"$name","ad_index":$index,"ad_enable":$enable,"app_id":"$appId","ad_version":"$version",
            "ad_tag":"$tag","ad_format":"$format","ad_id":"$id","ad_distance":30,"ad_timeout":5}"""

    @Before
    fun emptyConfig() {
        remoteAdxies = CopyOnWriteArrayList()
        AD_CONFIG_VERSION_DEFAULT = "default"
    }

    @Test
    fun initAdsKeepsOnlyEnabledEntriesOfThisAppAndVersion() {
        // Of the five entries only Kept survives: Off is disabled, Other names another app, Old
        // has version v1 and NoUnit has an empty ad_id.
        context.initAds("v2", "[" + listOf(
            ad("Kept"), ad("Off", enable = false), ad("Other", appId = "com.other"),
            ad("Old", version = "v1"), ad("NoUnit", id = "")).joinToString(",") + "]")
        assertEquals(listOf("Kept"), remoteAdxies.map { it.ad_name })
        assertEquals("v2", AD_CONFIG_VERSION_DEFAULT)
        // the first non-empty load wins
        context.initAds("v2", "[" + ad("Later") + "]")
        assertEquals(listOf("Kept"), remoteAdxies.map { it.ad_name })
    }

    @Test
    fun aBrokenConfigLeavesNoPlacements() {
        // Unparseable JSON leaves the list empty without throwing, and isHasAd then finds nothing.
        context.initAds("v2", "not json")
        assertTrue(remoteAdxies.isEmpty())
        assertFalse(isHasAd("Kept"))
    }

    @Test
    fun tagsAndTheLowestIndexDecide() {
        context.initAds("v2", "[" + listOf(ad("A", index = 3, id = "third"), ad("A", index = 1, id = "first"),
            ad("B", tag = "off"), ad("C", tag = "other")).joinToString(",") + "]")
        // Two A entries: index 1 beats index 3, so both the entry and getValueByKey give the ad_id
        // first.
        assertEquals("first", getAdByAdName("A").ad_id)
        assertEquals("first", getValueByKey("A", "none"))
        assertEquals("none", getValueByKey("Missing", "none"))
        assertEquals("Missing", getAdByAdName("Missing").ad_name)
        assertTrue(getConfigByTag("A"))
        // getConfigByTag is true only for the tag on; off, any other tag and a missing name give
        // false.
        assertFalse(getConfigByTag("B"))
        assertFalse(getConfigByTag("C"))
        assertFalse(getConfigByTag("Missing"))
        // ad_timeout 5 comes back multiplied by 1000.
        assertEquals(5000, getAdTimetut("A"))
    }

    @Test
    fun aFullScreenAdWaitsItsDistanceAfterTheLastOne() {
        context.initAds("v2", "[" + listOf(ad("Full"), ad("Small", format = "Banner"), ad("Off", enable = false)).joinToString(",") + "]")
        assertTrue(ixbemexIsCanShowOrLoadNow(context, "Full"))
        // A full-screen ad shown 20 s ago is inside the 30 s distance, so Full is refused while
        // the Banner Small is not held back by it.
        MyCache.putLongValueByName(context, AdShowLastTime, System.currentTimeMillis() - 20_000)
        assertFalse(ixbemexIsCanShowOrLoadNow(context, "Full"))
        assertTrue(ixbemexIsCanShowOrLoadNow(context, "Small"))
        // At 31 s the distance has passed and Full may show again.
        MyCache.putLongValueByName(context, AdShowLastTime, System.currentTimeMillis() - 31_000)
        assertTrue(ixbemexIsCanShowOrLoadNow(context, "Full"))
        // a placement that the config lacks or disables never shows, but on the splash everything may
        assertFalse(ixbemexIsCanShowOrLoadNow(context, "Missing"))
        // The overall switch lets even a placement absent from the config through.
        ixbemexSetCanShowAdOverAll(context, true)
        assertTrue(ixbemexIsCanShowOrLoadNow(context, "Missing"))
    }

    @Test
    fun aFailedAdClosesOnceAndAnUnknownOneAtOnce() {
        context.initAds("v2", "[" + ad("Full") + "]")
        var closed = 0
        // An unknown placement calls back at once, before the looper runs.
        ixbemexLoadAndShowAdWaitFor(context, "Missing", com.ixbemex.adx.service.enums.LoadingType.None, android.widget.LinearLayout(context)) { closed++ }
        assertEquals(1, closed)
        ixbemexLoadAndShowAdWaitFor(context, "Full", com.ixbemex.adx.service.enums.LoadingType.None, android.widget.LinearLayout(context)) { closed++ }
        assertEquals(1, closed)
        // Full calls back only once queued main-thread work runs, and its entry ends in Error.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, closed)
        assertEquals(com.ixbemex.adx.service.enums.AdState.Error, getAdByAdName("Full").adState)
        context.showAd("Full", android.widget.LinearLayout(context)) {}
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("a show that failed is no longer observed", getAdByAdName("Full").adStateLive.hasObservers())
    }

    @Test
    fun theCounterCountsFromOne() {
        // In this run getCountTime returns 1 on a key's first call and one more on each later
        // call, counting each key apart.
        assertEquals(1, MainActivity.getCountTime(context, "qr_create"))
        assertEquals(2, MainActivity.getCountTime(context, "qr_create"))
        assertEquals(1, MainActivity.getCountTime(context, "other"))
    }

    @Test
    fun aMessageReachesRegisteredReceiversOnly() {
        val other = android.content.ContextWrapper(context)
        val got = mutableListOf<String>()
        IxbemexInAppMessage.receiver(context) { got += "app:" + it.key + "=" + it.datas["isDone"] }
        IxbemexInAppMessage.receiver(other) { got += "other:" + it.key }
        // Only context stays registered; the receiver of other is removed before anything is sent.
        IxbemexInAppMessage.unregister(other)
        IxbemexInAppMessage.send("ixbemex:intro_screen", "isDone" to true)
        // Idling the main looper lets any posted delivery run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        IxbemexInAppMessage.unregister(context)
        assertEquals(listOf("app:ixbemex:intro_screen=true"), got)
    }
}
