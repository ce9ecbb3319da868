/*
 * Loads and shows an AdMob app-open ad for a placement. The loaded ad waits in myAd.ad_cache.
 * showAd attaches the fullScreenState callback, whose events report states and clear the cache for
 * the next load.
 */
package com.ixbemex.adx.service.ad_network.admob

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.objecs.AdFormatManager
import com.ixbemex.adx.service.objecs.MyAd
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.elog

/** Calls to show need context to be an Activity. */
class OpenAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        // An ad that is already cached is reported Loaded again, with no new request.
        if (myAd.ad_cache is AppOpenAd) {
            myAd.setState(context, myAd.ad_cache, AdState.Loaded)
            return
        }
        // When IS_TESTING is set, a fixed unit id replaces the placement's ad_id.
        val adId = if (IS_TESTING) "ca-app-pub-3940256099942544/9257395921" else myAd.ad_id
        AppOpenAd.load(context, adId, AdRequest.Builder().build(), object : AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                elog("OpenAd", "onAdFailedToLoad", adError.message)
                myAd.setState(context, null, AdState.Error)
            }

            override fun onAdLoaded(ad: AppOpenAd) = myAd.setState(context, ad, AdState.Loaded)
        })
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val ad = myAd.ad_cache as? AppOpenAd ?: return myAd.setState(context, null, AdState.Error)
        ad.fullScreenContentCallback = fullScreenState(context, myAd)
        // The cast needs this manager's context to be an Activity.
        ad.show(context as Activity)
    }
}
