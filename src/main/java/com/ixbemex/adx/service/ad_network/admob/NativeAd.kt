/*
 * Loads an AdMob native ad for a placement and shows only its headline, as a TextView, in the
 * container. Unlike the full-screen formats, loadAd always makes a new request, even when an ad is
 * already cached.
 */
package com.ixbemex.adx.service.ad_network.admob

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.objecs.AdFormatManager
import com.ixbemex.adx.service.objecs.MyAd
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.elog
import com.google.android.gms.ads.nativead.NativeAd as AdmobNativeAd

/** A native ad, shown in the container by its headline. */
class NativeAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        val adId = if (IS_TESTING) "ca-app-pub-3940256099942544/2247696110" else myAd.ad_id
        // The loaded ad arrives through forNativeAd. Failures and clicks arrive through the
        // listener.
        AdLoader.Builder(context, adId)
            .forNativeAd { ad -> myAd.setState(context, ad, AdState.Loaded) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    elog("NativeAd", "onAdFailedToLoad", loadAdError.message)
                    myAd.setState(context, null, AdState.Error)
                }

                // A click passes the cached ad back in, so the ad stays in ad_cache after the
                // state change.
                override fun onAdClicked() = myAd.setState(context, myAd.ad_cache, AdState.AdClick)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val ad = myAd.ad_cache as? AdmobNativeAd ?: return myAd.setState(context, null, AdState.Error)
        // Earlier content is cleared, so the container holds only this headline.
        viewContainer.removeAllViews()
        viewContainer.addView(TextView(context).apply { text = ad.headline })
        myAd.setState(context, ad, AdState.Show)
    }
}
