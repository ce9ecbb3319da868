/*
 * Loads and shows AdMob rewarded ads for a MyAd entry, reporting every outcome through
 * MyAd.setState. loadAd either reuses a RewardedAd already held in ad_cache or requests a new one
 * and passes it to setState. showAd shows only what ad_cache holds, and wires the full-screen
 * callbacks to the matching AdState values.
 */
package com.ixbemex.adx.service.ad_network.admob

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.objecs.AdFormatManager
import com.ixbemex.adx.service.objecs.MyAd
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.elog

class RewardAd(ixbemexActivity: Context) : AdFormatManager(ixbemexActivity) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        // The let yields null when ad_cache is null, so both a missing cache and a cache of
        // another type fall through to a fresh load.
        if (myAd.ad_cache?.let { it is RewardedAd } == true) {
            val nativeAd: RewardedAd = myAd.ad_cache as RewardedAd
            // A cached ad is reported as Loaded at once, with no network request.
            myAd.setState(context, nativeAd, AdState.Loaded)
        } else {
            // With IS_TESTING set, the fixed unit id replaces the configured myAd.ad_id.
            val adId: String = if (IS_TESTING) "ca-app-pub-3940256099942544/5224354917" else myAd.ad_id
            RewardedAd.load(context, adId, AdRequest.Builder().build(), object :
                RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    elog("RewardedAd", "onAdFailedToLoad", adError.message)
                    myAd.setState(context, null, AdState.Error)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    elog("RewardedAd", "onAdLoaded")
                    myAd.setState(context, rewardedAd, AdState.Loaded)
                }
            })
        }
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        // This is the same type check as in loadAd, so anything other than a RewardedAd in
        // ad_cache ends in the Error branch below.
        if (myAd.ad_cache?.let { it is RewardedAd } == true) {
            val rewardedAd: RewardedAd = myAd.ad_cache as RewardedAd
            // The callback is set before show so that the Show, Error, Close and AdClick states
            // reach MyAd.
            rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    myAd.setState(context, null, AdState.Show)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    myAd.setState(context, null, AdState.Error)
                }

                override fun onAdDismissedFullScreenContent() {
                    myAd.setState(context, null, AdState.Close)
                }

                override fun onAdClicked() {
                    myAd.setState(context, null, AdState.AdClick)
                }
            }

            // context must be an Activity here, or the cast throws ClassCastException.
            rewardedAd.show(context as Activity) { rewardItem ->
                myAd.setState(context, null, AdState.Done)
                rewardItem.amount
                rewardItem.type
            }
        } else {
            myAd.setState(context, null, AdState.Error)
        }
    }
}
