/*
 * Loads an ad configuration list into the shared remoteAdxies list and then loads and shows
 * individual ads by name. getAdsRemote reads a version name from Firebase Remote Config, downloads
 * the matching JSON and, when that fails, falls back to the bundled ads.json asset. initAds keeps
 * only entries that match the version and the running package. Lookups pick the entry with the
 * lowest ad_index for a name. loadAd and showAd start work through AdmobAdManager and then watch
 * the entry's adStateLive until a final state or a timeout job fires, so lookups only return
 * configured entries after getAdsRemote or initAds has filled the list.
 */
package com.ixbemex.adx.service.objecs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixbemex.adx.service.ad_network.admob.AdmobAdManager
import com.ixbemex.adx.service.databinding.DiglogLoadAdBinding
import com.ixbemex.adx.service.enums.AdFormat
import com.ixbemex.adx.service.enums.AdMediation
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.utils.AD_CONFIG_VERSION_DEFAULT
import com.ixbemex.adx.service.utils.AD_VERSION
import com.ixbemex.adx.service.utils.ADX_SERVICE_URL
import com.ixbemex.adx.service.utils.AdShowLastTime
import com.ixbemex.adx.service.utils.IAP_ID
import com.ixbemex.adx.service.utils.IS_PREMIUM
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.MyCache
import com.ixbemex.adx.service.utils.MyConnection
import com.ixbemex.adx.service.utils.elog
import com.ixbemex.adx.service.utils.ixbemexEventTracking
import com.ixbemex.adx.service.utils.ixbemexLog
import com.ixbemex.adx.service.utils.pushDebugNotify
import com.ixbemex.adx.service.utils.remoteAdxies
import com.ixbemex.adx.service.views.getLines
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * loadAdsToCache uses this as its gate: at least one entry must be configured and the device must
 * be online.
 */
fun Context.isAdVersionReady(): Boolean {
    return remoteAdxies.size > 0 && MyConnection.ixbemexIsOnline(this)
}

/**
 * Calls ready at once when the list is already filled or the device is offline. Otherwise it
 * fetches in GlobalScope and calls ready on the main dispatcher once the list fills or about six
 * seconds pass.
 */
fun Context.getAdsRemote(ready: () -> Unit) {
    if (remoteAdxies.size > 0 || !MyConnection.ixbemexIsOnline(this)) {
        elog("AdsRemoted")
        ready()
    } else {
        val packageName = this.packageName
        val start = System.currentTimeMillis()
        GlobalScope.launch {
            // The fetch runs in a child coroutine so the parent can poll remoteAdxies meanwhile.
            // The Remote Config and download callbacks arrive asynchronously, so the list can
            // still be empty after this child returns.
            launch {
                val url = "$ADX_SERVICE_URL/ad_version/$packageName.json"
                pushDebugNotify("getAdConfigFromRemote $url")
                // The version name passed to onDone is used for the downloaded JSON. If the
                // download yields the "[]" default, the bundled asset is parsed under the default
                // version name.
                getAdConfigFromRemote({
                    ixbemexGetJsonFromUrlByKtor(url, "[]") { jsonString ->
                        if (jsonString != "[]") {
                            pushDebugNotify("getAdConfigFromRemote success")
                            initAds(it, jsonString)
                        } else {
                            pushDebugNotify("getAdConfigFromRemote fail", isError = true)
                            // initAds returns early once the list holds entries, so whichever
                            // fallback or success path finishes first decides the configuration.
                            initAds(AD_CONFIG_VERSION_DEFAULT, assets.open("ads.json").bufferedReader().use { it.readText() })
                            val s = (System.currentTimeMillis() - start).toDouble() / 1000.0
                            pushDebugNotify("getAdConfigFromAssets for `${s}s` Adx size: `${remoteAdxies.size}` `${AD_CONFIG_VERSION_DEFAULT}` version", isError = remoteAdxies.size > 0)
                        }
                    }
                }, {
                    // This path runs only when the onDone callback throws. It retries the same URL
                    // but files the result under the default version.
                    elog("getAdConfigFromRemote", "onError", AD_CONFIG_VERSION_DEFAULT)
                    ixbemexGetJsonFromUrlByKtor(url, "[]") { jsonString ->
                        if (jsonString != "[]") {
                            pushDebugNotify("getAdConfigFromDefault success")
                            initAds(AD_CONFIG_VERSION_DEFAULT, jsonString)
                        } else {
                            pushDebugNotify("getAdConfigFromDefault fail", isError = true)
                            initAds(AD_CONFIG_VERSION_DEFAULT, assets.open("ads.json").bufferedReader().use { it.readText() })
                            val s = (System.currentTimeMillis() - start).toDouble() / 1000.0
                            pushDebugNotify("getAdConfigFromAssets for `${s}s` Adx size: `${remoteAdxies.size}` `${AD_CONFIG_VERSION_DEFAULT}` version", isError = remoteAdxies.size > 0)
                        }
                    }
                })
            }
            // Busy-polls until entries appear or the deadline passes. Example: starting at T, the
            // deadline is T+6000 ms, and a list filled at T+2500 breaks the loop and reports 2.5s.
            var isTimeout = false
            val tryEndTime = start + 6 * 1000
            while (!isTimeout && System.currentTimeMillis() < tryEndTime) {
                if (remoteAdxies.size > 0) {
                    isTimeout = true
                    val s = (System.currentTimeMillis() - start).toDouble() / 1000.0
                    pushDebugNotify("getAdsRemoteDoneFor `${s}s` with ${remoteAdxies.size} adx")
                    break
                }
            }
            // An empty list while online triggers the asset fallback. An offline device leaves the
            // list empty and still reaches ready.
            if (remoteAdxies.isEmpty() && MyConnection.ixbemexIsOnline(this@getAdsRemote)) {
                pushDebugNotify("getAdsRemote timeout but user is online - ads size: ${remoteAdxies.size}", isError = remoteAdxies.size == 0 || remoteAdxies.isEmpty())
                initAds(AD_CONFIG_VERSION_DEFAULT, assets.open("ads.json").bufferedReader().use { it.readText() })

                val s = (System.currentTimeMillis() - start).toDouble() / 1000.0
                pushDebugNotify("getAdConfigFromAssets for `${s}s` Adx size: `${remoteAdxies.size}` `${AD_CONFIG_VERSION_DEFAULT}` version", isError = remoteAdxies.size > 0)
            }
            // ready always runs on the main thread, whichever branch filled or left the list.
            withContext(Dispatchers.Main) {
                ready()
            }
        }
    }

}

/**
 * Returns true only when the first entry with this name has ad_tag "on". Any other tag gives
 * false, and so does a missing name, because first() throws and the catch keeps false.
 */
fun getConfigByTag(name: String): Boolean {
    var tag = false
    try {
        val myAd = remoteAdxies.filter { it.ad_name == name }.first()
        tag = when (myAd.ad_tag) {
            "on" -> true
            "off" -> false
            else -> {
                false
            }
        }
    } catch (e: Exception) {
    }
    return tag
}


/**
 * Module-level holder, filled on first use by getConsentInformation.
 */
lateinit var consentInformation: ConsentInformation

/**
 * Created once from the first Context passed in and reused for every later call.
 */
fun Context.getConsentInformation(): ConsentInformation {
    if (!::consentInformation.isInitialized) {
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
    }
    return consentInformation
}


fun ixbemexGetRemoteData(key: String, callback: (txt: String) -> Unit) {
    val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    // In testing the minimum interval is 0, so every call fetches. Otherwise Remote Config may
    // reuse values fetched within the last hour.
    val configSettings: FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(if (IS_TESTING) 0 else 3600)
            .build()
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    // The listener runs whether the fetch succeeded or failed, so the callback gets whatever value
    // is currently active for the key.
    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
        val value = firebaseRemoteConfig.getString(key)
        callback(value)
    }
}


/**
 * onError fires only when onDone throws. A failed Remote Config fetch still goes to onDone with
 * the active value.
 */
fun getAdConfigFromRemote(onDone: (adVersion: String) -> Unit, onError: () -> Unit) {
    ixbemexGetRemoteData(AD_VERSION) {
        try {
            onDone(it)
        } catch (e: Exception) {
            onError()
        }
    }
}


/**
 * Fills remoteAdxies at most once: any later call returns while the list holds entries.
 */
fun Context.initAds(adVersionName: String, jsonString: String) {
    if (remoteAdxies.size > 0) {
        return
    }
    // In testing the existing default version is kept, so the version name passed in is ignored.
    AD_CONFIG_VERSION_DEFAULT = if (IS_TESTING) {
        AD_CONFIG_VERSION_DEFAULT
    } else {
        adVersionName
    }

    try {
        // Keeps enabled entries whose ad_version equals the chosen version. Example: with version
        // v2 and entries tagged v1, v2 and a disabled v2, only the enabled v2 entry survives.
        val jsonAdx = Gson().fromJson<List<MyAd>>(jsonString, object : TypeToken<List<MyAd>>() {}.type)

        val listAdxValue = jsonAdx.filter {
            (it.ad_version != null && it.ad_version == AD_CONFIG_VERSION_DEFAULT && it.ad_enable)
        }.toMutableList()
        remoteAdxies.clear()
        remoteAdxies.addAll(listAdxValue)
    } catch (e: Exception) {
        // A parse failure leaves an empty list, so the setup block below is skipped.
        remoteAdxies = CopyOnWriteArrayList()
        e.message?.let { elog("------------> initAds", "error", it) }
        pushDebugNotify("initAds error ${e.message}", isError = true)
    }

    // The second pass drops entries lacking ad_id or app_id and those whose app_id is not this
    // app's package name. The result replaces the list with a new CopyOnWriteArrayList.
    remoteAdxies = CopyOnWriteArrayList(remoteAdxies.filter {
        (it.ad_id != null && it.ad_id!!.isNotEmpty() && it.app_id != null && it.app_id!!.isNotEmpty() && it.app_id == this.packageName && it.ad_enable)
    })

    val pushAdSize = "initAds Success with `${remoteAdxies.size}` adx for `${AD_CONFIG_VERSION_DEFAULT}` version"
    pushDebugNotify(pushAdSize)
    if (remoteAdxies.size > 0) {
        // Each surviving entry gets a fresh random id, and adMediation and adFormat are called on
        // it before any load.
        remoteAdxies.forEach {
            it.adMediation()
            it.adFormat()
            it.id = UUID.randomUUID().toString()
        }
        remoteAdxies.forEachIndexed { index, myAd ->
            elog("${index + 1}, _${myAd.ad_version}_ **${myAd.ad_name}** `${myAd.adState.name}` - _${myAd.adFormat().name}_ - ${myAd.ad_tag} - `${myAd.ad_id}`")
        }
        MyAd.toTable(remoteAdxies)
        try {
            // IAP ids come from the config and are cached under IAP_ID. A failure here is only
            // logged and does not undo the ad list.
            val iapIDs = ixbemexGetDataConfigString("iap", "remote_ad")
            MyCache.putStringValueByName(this, IAP_ID, iapIDs)
        } catch (e: Exception) {
            e.message?.let { elog("------------> initAds", "error", it) }
            pushDebugNotify("initAds error ${e.message}", isError = true)
        }
    }
}


/**
 * Offline it reports failure at once with a placeholder MyAd. Online it shows a non-cancelable
 * loading dialog, loads into a throwaway layout, dismisses the dialog and forwards the result.
 * Exceptions from show and dismiss are swallowed, so onComplete still runs when the dialog cannot
 * be displayed.
 */
fun Context.showDialogLoadAd(adName: String, onComplete: (success: Boolean, MyAd) -> Unit) {
    if (!MyConnection.ixbemexIsOnline(this)) {
        onComplete(false, MyAd(adName))
        return
    }
    val dialog = AlertDialog.Builder(this)
    val loadingBinding = DiglogLoadAdBinding.inflate(LayoutInflater.from(this))
    dialog.setView(loadingBinding.root)

    dialog.setCancelable(false)
    val dialogShow = dialog.create()
    try {
        dialogShow.show()
    } catch (e: java.lang.Exception) {
    }

    loadAd(adName, LinearLayout(this)) { success, myAd ->
        try {
            if (dialogShow.isShowing) {
                dialogShow.dismiss()
            }
        } catch (e: java.lang.Exception) {
        }

        onComplete(success, myAd)
    }
}


fun Context.initAdZone(ad: MyAd, viewContainer: LinearLayout?) {
    // Only Native and Banner get an ad zone in the container. Full-screen formats need none here.
    when (ad.adFormat()) {
        AdFormat.Native,
        AdFormat.Banner -> {
            MyAdZone(this).showAdZone(ad, viewContainer)
        }
        else -> {
        }
    }
}

/**
 * For premium users this only sets adState to Error. loadAd calls it right after resetting the
 * state to Init.
 */
fun Context.isCanLoad(ad: MyAd) {
    if (MyCache.getBooleanValueByName(this, IS_PREMIUM, false)) {
        ad.adState = AdState.Error
    }
}

/**
 * Preloads only when the config is ready and the device is online. Results go to empty callbacks.
 */
fun Context.loadAdsToCache(vararg adNames: String) {
    if (isAdVersionReady()) {
        loadAdsInBackgroud(*adNames)
    }
}

/**
 * Loaded ads stay in their entries, so a later loadAd for the same name hits its Loaded-with-cache
 * shortcut.
 */
fun Context.loadAdsInBackgroud(vararg adNames: String) {
    adNames.forEach {
        loadAd(it, LinearLayout(this)) { _, _ ->
        }
    }
}


/**
 * True when any enabled entry carries the name. A failure while filtering counts as no ad.
 */
fun isHasAd(adName: String): Boolean {
    var isShow = true
    try {
        val myAd = remoteAdxies.filter { it.ad_name == adName && it.ad_enable }
        if (myAd.isEmpty()) {
            isShow = false
        }
    } catch (e: java.lang.Exception) {
        isShow = false
    }
    return isShow
}

/**
 * Looks at the first enabled entry in list order, not the lowest ad_index one that getAdByAdName
 * picks.
 */
fun isAdLoaded(adName: String): Boolean {
    var isLoaded = false
    try {
        isLoaded = remoteAdxies.filter { it.ad_name == adName && it.ad_enable }.first().adState == AdState.Loaded
    } catch (e: java.lang.Exception) {
        isLoaded = false
    }
    return isLoaded

}

/**
 * Several entries may share a name, and the smallest ad_index wins: indices 3 and 1 return the
 * index 1 entry. A missing name yields a new MyAd(adName), never null.
 */
fun getAdByAdName(adName: String): MyAd {
    return try {
        remoteAdxies.filter { it.ad_name == adName }.sortedWith { o1, o2 ->
            compareValues(o1.ad_index, o2.ad_index)
        }.first()
    } catch (e: java.lang.Exception) {
        MyAd(adName)
    }
}

/**
 * Ad timeout in milliseconds, 12 seconds when the ad cannot be read.
 */
fun getAdTimetut(adName: String): Int {
    // ad_timeout is in seconds, so a value of 10 gives 10000 ms.
    return try {
        getAdByAdName(adName).ad_timeout * 1000
    } catch (e: Exception) {
        12000
    }
}

/**
 * Both consent checks use the ConsentInformation cached by getConsentInformation.
 */
fun Context.ixbemexIsCanRequestAds(): Boolean {
    return getConsentInformation().canRequestAds()

}

fun Context.ixbemexIsPrivacyOptionsRequired(): Boolean {
    return getConsentInformation().privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

}

fun Context.ixbemexFirebaseScreenTracking(screen_name: String, screen_class: String) {
    FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, androidx.core.os.bundleOf(Pair(FirebaseAnalytics.Param.SCREEN_NAME, screen_name), Pair(FirebaseAnalytics.Param.SCREEN_CLASS, screen_class)))

}

/**
 * A background loop waits 400 ms per turn and posts a main-thread update that sets a random line
 * from getLines. The counter is raised inside those updates, and the loop ends once it reaches
 * 250.
 */
fun Context.setTextLoading(str: String, tvHello: TextView) {
    val s = getLines(this, str)
    GlobalScope.launch {
        var count = 0
        while (count < 250) {
            Thread.sleep(400)
            MainScope().launch {
                tvHello.text = s.shuffled()[0]
                count++
            }
        }
    }
}

/**
 * The same event name goes to Firebase Analytics with the pairs as parameters and to
 * ixbemexEventTracking with isCount.
 */
fun Context.ixbemexFirebaseEventTracking(isCount: Boolean, event: String, vararg pair: Pair<String, Any?>) {
    FirebaseAnalytics.getInstance(this).logEvent(event, bundleOf(*pair))
    ixbemexEventTracking(this, isCount, event)
}

/**
 * True when any Interstitial or OpenAd entry is currently in Show state. The full-screen check
 * below uses it to refuse a second one.
 */
fun ixbemexIsOneAdOpenFullScreen(): Boolean {
    try {
        val item = remoteAdxies.filter { it.adFormat() == AdFormat.Interstitial || it.adFormat() == AdFormat.OpenAd }
            .filter { it.adState == AdState.Show }.firstOrNull()
        if (item != null) {
            return true
        }

    } catch (e: Exception) {
    }
    return false
}

/**
 * Decision order: the overall allowance returns true first, then a false isCanShow returns false.
 * Banners and natives then pass, while full-screen formats need the spacing check and no other
 * full-screen ad showing.
 */
fun ixbemexIsCanShowOrLoadNow(context: Context, adName: String): Boolean {
    val myAd = getAdByAdName(adName)
    elog("ixbemexGetCanShowAd", ixbemexGetCanShowAdOverAll(context))
    elog("isCanShow", myAd.isCanShow(context))
    if (ixbemexGetCanShowAdOverAll(context)) {
        return true
    }
    if(!myAd.isCanShow(context)) {
        return false
    }

    elog("myAd.isCanShow(context)", myAd.isCanShow(context))
    return when (myAd.adFormat()) {
        AdFormat.Interstitial, AdFormat.OpenAd -> {
            // Example: a last show 45000 ms ago gives lineTime 45, which is refused with
            // ad_distance 60 and allowed with 30. With no stored time, the gap is the whole
            // current clock value and passes.
            val time = System.currentTimeMillis() - MyCache.getLongValueByName(context, AdShowLastTime, 0)
            val lineTime = time / 1000
            val adDistance = myAd.ad_distance
            var isCanShow = true

            if (lineTime < adDistance) {
                isCanShow = false
            }

            pushDebugNotify("Ad is Can Show `$isCanShow` _${lineTime}/${adDistance}_")
            // Checked after the spacing so the debug note is sent in both cases.
            if (ixbemexIsOneAdOpenFullScreen()) {
                return false
            }
            isCanShow

        }
        else -> {
            true
        }
    }

}

/**
 * Returns ad_id of the lowest-index entry named key, which may itself be null. With no such entry
 * the !! throws and the catch returns defValue.
 */
fun getValueByKey(key: String, defValue: String): String? {
    return try {
        remoteAdxies.filter { it.ad_name == key }.sortedWith { o1, o2 ->
            compareValues(o1.ad_index, o2.ad_index)
        }.firstOrNull()!!.ad_id
    } catch (e: Exception) {
        defValue
    }
}

/**
 * Reuses an entry already Loaded with a cache. Otherwise it resets to Init, starts the load and
 * waits on adStateLive for Loaded, Error or Timeout, then calls callback and unregisters. A
 * remove-ad purchase short-circuits with failure.
 */
fun Context.loadAd(adName: String, viewContainer: LinearLayout, callback: (Boolean, MyAd) -> Unit) {
    elog("loadAd", adName)
    val myAd = getAdByAdName(adName)
    if (myAd == null || ixbemexIsPayRemoveAd(this)) {
        callback(false, MyAd(adName))
        return
    }
    if (myAd.adState == AdState.Loaded && myAd.ad_cache != null) {
        callback(true, myAd)
        return
    }
    myAd.setState(this, null, AdState.Init)
    isCanLoad(myAd)
    initAdZone(myAd, viewContainer)
    elog("loadAd", adName, myAd.adMediation())
    when (myAd.adMediation()) {
        AdMediation.Admob -> {
            AdmobAdManager(this).loadAd(myAd, viewContainer)
        }
        else -> {
        }
    }
    // The timeout job waits in 12 equal delays and then sets Timeout: 12000 ms gives twelve 1000
    // ms delays. Loaded, Error or Timeout cancel it through the observer.
    val time = getAdTimetut(adName).toLong()
    val step = 12
    val job = GlobalScope.launch {
        repeat(step) {
            delay(time / step)
        }
        myAd.setState(this@loadAd, null, AdState.Timeout)
    }

    // Declared before assignment so the lambda can refer to itself when unregistering.
    var observer: Observer<MyAd>? = null
    observer = Observer {
        when (it.adState) {
            // Init only logs an ad_request event, and only while online.
            AdState.Init -> {
                if (MyConnection.ixbemexIsOnline(this)) {
                    ixbemexLog(this, "ad_request", adName)
                }
            }
            AdState.Loaded -> {
                job.cancel()
                callback(true, it)
                observer?.let { obs ->
                    myAd.adStateLive.removeObserver(obs)
                }
            }
            AdState.Error, AdState.Timeout -> {
                job.cancel()
                callback(false, it)
                observer?.let { obs ->
                    myAd.adStateLive.removeObserver(obs)
                }
            }
            else -> {
            }
        }
    }
    // observeForever has no lifecycle owner, so the observer stays registered until one of the
    // final states removes it.
    myAd.adStateLive.observeForever(observer)
}

/**
 * show Ad and then Ad return Ad Status
 */
 fun Context.showAd(adName: String, viewContainer: LinearLayout, callback: (MyAd) -> Unit) {
    // Lookup and remove-ad check mirror loadAd. The mediation show call is dispatched to the main
    // thread through MainScope.
    val myAd = getAdByAdName(adName)
    if (myAd == null || ixbemexIsPayRemoveAd(this)) {
        callback(MyAd(adName))
        return
    }
    MainScope().launch {
        when (myAd.adMediation()) {
            AdMediation.Admob -> {
                AdmobAdManager(this@showAd).showAd(myAd, viewContainer)
            }
            else -> {
            }
        }
    }
    // Same 12-step timeout as loadAd. It is cancelled on Show, not on Close.
    val time = getAdTimetut(adName).toLong()
    val step = 12
    val job = GlobalScope.launch {
        repeat(step) {
            delay(time / step)
        }
        myAd.setState(this@showAd, null, AdState.Timeout)
    }

    // For Banner and Native the observer is removed on Show. Full-screen formats keep observing
    // until Close, Error or Timeout, so the callback can run several times for one call.
    var observer: Observer<MyAd>? = null
    observer = Observer {
        when (it.adState) {
            AdState.Show -> {
                callback(it)
                if (it.adFormat() == AdFormat.Banner || it.adFormat() == AdFormat.Native) {
                    observer?.let { obs ->
                        myAd.adStateLive.removeObserver(obs)
                    }
                }
                job.cancel()
            }
            AdState.Close, AdState.Error, AdState.Timeout -> {
                callback(myAd)
                observer?.let { obs ->
                    myAd.adStateLive.removeObserver(obs)
                }
            }
            else -> {
                // Any other state also reaches the caller, so callers must read adState instead of
                // treating a call as final.
                callback(myAd)
            }
        }
    }
    // The observer outlives the call until Close, Error, Timeout or, for Banner and Native, Show
    // removes it.
    myAd.adStateLive.observeForever(observer)
}
