package com.ixbemex.adx.service.objecs

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixbemex.adx.service.enums.AdFormat
import com.ixbemex.adx.service.enums.AdMediation
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.utils.AdShowLastTime
import com.ixbemex.adx.service.utils.MyCache
import com.ixbemex.adx.service.utils.elog

/**
 * One ad placement as the ad config (ads.json or the server) describes it, with its live state.
 * ad_timeout and ad_distance are in seconds; among placements of one name the lowest ad_index wins.
 */
class MyAd(var ad_name: String = "") {
    var ad_tag: String? = null
    var ad_version: String? = null
    var ad_enable: Boolean = false
    var ad_id: String = ""
    var app_id: String? = null
    var ad_index: Int = 0
    /**
     * In seconds; 12 when the config gives none.
     */
    var ad_timeout: Int = 12
    var ad_distance: Int = 0
    var ad_format: String? = null
    var ad_mediation: String? = null

    /**
     * Transient fields hold live state, not config, and are skipped when a placement is
     * serialized.
     */
    @Transient
    var ad_cache: Any? = null

    @Transient
    var id: String = ""

    @Transient
    var adState: AdState = AdState.Init

    @Transient
    private val _adStateLive = MutableLiveData<MyAd>()

    /** Each change of adState, on the main thread. */
    val adStateLive: LiveData<MyAd>
        get() = _adStateLive

    /**
     * A missing or unknown value is read as Admob.
     */
    fun adMediation(): AdMediation = AdMediation.values().firstOrNull { it.name == ad_mediation } ?: AdMediation.Admob

    fun adFormat(): AdFormat = AdFormat.values().firstOrNull { it.name == ad_format } ?: AdFormat.Interstitial

    /** Keeps the loaded ad object (null drops it) and reports the new state. */
    fun setState(context: Context, cache: Any?, state: AdState) {
        ad_cache = cache
        adState = state
        // Only interstitial and open ads stamp AdShowLastTime; reward, banner and native shows
        // leave it unchanged.
        if (state == AdState.Show && (adFormat() == AdFormat.Interstitial || adFormat() == AdFormat.OpenAd)) {
            MyCache.putLongValueByName(context, AdShowLastTime, System.currentTimeMillis())
        }
        // setValue throws off the main thread, so other threads post instead. Posted values can
        // merge, so an observer may see only the latest state.
        if (Looper.myLooper() == Looper.getMainLooper()) _adStateLive.value = this else _adStateLive.postValue(this)
    }

    /**
     * Once the remove-ad product is bought, this is false for every placement.
     */
    fun isCanShow(context: Context): Boolean = ad_enable && !ixbemexIsPayRemoveAd(context)

    companion object {
        fun toTable(ads: List<MyAd>) {
            ads.forEach { elog("|", it.ad_name, "|", it.adFormat(), "|", it.ad_index, "|", it.ad_timeout, "|", it.ad_distance, "|") }
        }
    }
}
