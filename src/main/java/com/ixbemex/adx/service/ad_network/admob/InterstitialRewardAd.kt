/*
 * Loads and shows an AdMob rewarded interstitial for a placement. The loaded ad waits in
 * myAd.ad_cache until showAd. The fullScreenState callback reports show, failure, click and
 * dismissal, and each of these clears the cache. A separate reward listener reports Done.
 */
package com.ixbemex.adx.service.ad_network.admob

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.objecs.AdFormatManager
import com.ixbemex.adx.service.objecs.MyAd
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.elog

/** A rewarded interstitial; calls to show need context to be an Activity. */
class InterstitialRewardAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        // A cached ad is reported Loaded again at once, with no new request.
        if (myAd.ad_cache is RewardedInterstitialAd) {
            myAd.setState(context, myAd.ad_cache, AdState.Loaded)
            return
        }
        // When IS_TESTING is set, a fixed unit id replaces the placement's ad_id.
        val adId = if (IS_TESTING) "ca-app-pub-3940256099942544/5354046379" else myAd.ad_id
        RewardedInterstitialAd.load(context, adId, AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                elog("InterstitialRewardAd", "onAdFailedToLoad", adError.message)
                myAd.setState(context, null, AdState.Error)
            }

            override fun onAdLoaded(ad: RewardedInterstitialAd) = myAd.setState(context, ad, AdState.Loaded)
        })
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val ad = myAd.ad_cache as? RewardedInterstitialAd ?: return myAd.setState(context, null, AdState.Error)
        ad.fullScreenContentCallback = fullScreenState(context, myAd)
        // The reward listener reports Done when the reward is earned, apart from the Show and
        // Close that the callback reports. So one showing can produce both Done and Close. The
        // cast needs an Activity context.
        ad.show(context as Activity) { myAd.setState(context, null, AdState.Done) }
    }
}
