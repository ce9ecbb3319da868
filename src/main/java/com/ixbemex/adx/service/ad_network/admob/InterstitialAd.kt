/*
 * Loads and shows an AdMob interstitial for a placement. A loaded ad is kept in myAd.ad_cache.
 * showAd gives it a callback from fullScreenState, so its show, failure, click and dismissal
 * return as states of myAd. Those events clear the cache, so the next load makes a new request.
 */
package com.ixbemex.adx.service.ad_network.admob

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.objecs.AdFormatManager
import com.ixbemex.adx.service.objecs.MyAd
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.elog
import com.google.android.gms.ads.interstitial.InterstitialAd as AdmobInterstitialAd

/** Calls to show need context to be an Activity. */
class InterstitialAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        // An ad that is already cached is reported Loaded again at once, with no new request.
        if (myAd.ad_cache is AdmobInterstitialAd) {
            myAd.setState(context, myAd.ad_cache, AdState.Loaded)
            return
        }
        // When IS_TESTING is set, a fixed unit id replaces the placement's ad_id.
        val adId = if (IS_TESTING) "ca-app-pub-3940256099942544/1033173712" else myAd.ad_id
        AdmobInterstitialAd.load(context, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                elog("InterstitialAd", "onAdFailedToLoad", adError.message)
                myAd.setState(context, null, AdState.Error)
            }

            override fun onAdLoaded(ad: AdmobInterstitialAd) = myAd.setState(context, ad, AdState.Loaded)
        })
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val ad = myAd.ad_cache as? AdmobInterstitialAd ?: return myAd.setState(context, null, AdState.Error)
        ad.fullScreenContentCallback = fullScreenState(context, myAd)
        // The cast needs this manager to have been built with an Activity as its context.
        ad.show(context as Activity)
    }
}
